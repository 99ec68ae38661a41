/*
 * Plain holder for an audio file's metadata, path, size, duration and type.
 */
package com.veldevel.yuntongnumber.utils;

public class Song {
    public String name;
    public String singer;
    public String album;
    public String path;
    public int duration;
    public long size;
    public String lastModified;
    public String fileType;
}
