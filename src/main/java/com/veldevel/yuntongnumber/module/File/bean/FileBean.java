/*
 * Holds one file entry saved through LitePal. It combines file facts such as path, size,
 * modification time, MIME type and duration with task details such as task_id and text, plus list
 * flags for selection and edit mode.
 */
package com.veldevel.yuntongnumber.module.File.bean;

import org.litepal.crud.LitePalSupport;

public class FileBean extends LitePalSupport {

    private long id;
    public int status=0;
    public String name;
    public String showName;
    public String path;
    public long size;
    public long lastModified;
    public String fileType;//文件类型
    public String speed;
    public String text;
    public String volume;
    public Boolean isDir;
    public long duration;//时长
    public String task_id;
    public String voiceName;
    public String voiceType;
    public int file_count;
    public boolean isSelected=false;
    public boolean isEdit=false;
    public boolean isShowPerson=true;
    public boolean isShowTime=true;
    public String create_time;
    public boolean isNoSpace=false;
    public void setStatus(int status) {
        this.status = status;
    }
    public int getStatus() {
        return status;
    }

    /**
     * Turns the stored MIME type into a short label, e.g. audio/flac gives FLAC and video/mp4
     * gives MP4; any other type, such as audio/ogg, falls back to MP3. fileType must not be null,
     * since the first test calls equals on it.
     */
    public String getFileType() {
        if (fileType.equals("audio/mpeg")){
            return "MP3";
        }else if ("audio/x-ms-wma".equals(fileType)){
            return "WMA";
        }else if ("audio/flac".equals(fileType)){
            return "FLAC";
        }else if ("audio/x-wav".equals(fileType)){
            return "WAV";
        }else if ("video/mp4".equals(fileType)){
            return "MP4";
        }else {
            return "MP3";
        }
    }
}
