/*
 * Reads audio and video rows from the shared external MediaStore, newest modification first, and
 * turns each row into a Song. Only files larger than 800,000 bytes are kept, and a title
 * containing a dash is split into singer and name. A separate helper turns a byte count into a
 * short text with B, KB, MB or GB using powers of 1024. Every method is static and keeps no state
 * between calls.
 */
package com.veldevel.yuntongnumber.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MusicUtils {
    public static List<Song> getMusicData(Context context) {List<Song> musicList = new ArrayList<>();
        String sortOrder = MediaStore.Audio.Media.DATE_MODIFIED + " DESC ";
        // A null projection returns every column. Each getColumnIndexOrThrow below throws
        // IllegalArgumentException if a column is missing. A null cursor falls through to an empty
        // list.
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, sortOrder);
        if (cursor != null){ try {
            while (cursor.moveToNext()){
                Song song = new Song();
                song.name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));//歌曲名称
                song.singer = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));//歌曲演唱者
                song.album = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM));//所在专辑名称
                song.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));//歌曲文件路径
                song.duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));//获取歌曲播放时间
                song.size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));//获取歌曲大小
                song.lastModified = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED));//添加日期
                song.fileType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE));//文件类型
                // The limit is 800 * 1000 = 800,000 bytes in decimal units, a little below 800 KiB
                // (819,200 bytes); smaller files are skipped.
                if (song.size > 800*1000){
                    // Splits on every dash: "A - B-Live" gives singer "A " and name " B" with
                    // spaces kept, and text after a second dash is dropped. A trailing dash
                    // leaves an empty name.
                    if (song.name.contains("-")){
                        String[] str = song.name.split("-", -1);
                        song.singer = str[0];
                        song.name = str[1];
                    }
                    musicList.add(song);
                }
            }
            } finally { cursor.close(); }
        }
        return musicList;
    }

    /**
     * Same steps as getMusicData on the video table, reusing Song, so name, singer and album carry
     * video metadata.
     */
    public static List<Song> getVedioData(Context context) {List<Song> videoList = new ArrayList<>();
        String sortOrder = MediaStore.Video.Media.DATE_MODIFIED + " DESC ";
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, sortOrder);
        if (cursor != null){ try {
            while (cursor.moveToNext()){
                Song video = new Song();
                video.name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));//视频名称
                video.singer = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.ARTIST));//演唱者
                video.album = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.ALBUM));//所在专辑名称
                video.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));//视频文件路径
                video.duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));//获取视频播放时间
                video.size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));//获取视频大小
                video.lastModified = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED));//添加日期
                video.fileType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE));//文件类型
                if (video.size > 800*1000){
                    if (video.name.contains("-")){
                        // The -1 limit keeps trailing empty strings, so a title such as "A-" still
                        // gives two elements and str[1] exists; the default limit would give only
                        // ["A"] and indexing str[1] would throw.
                        String[] str = video.name.split("-", -1);
                        video.singer = str[0];
                        video.name = str[1];
                    }
                    videoList.add(video);
                }
            }
            } finally { cursor.close(); }
        }
        return videoList;
    }

    /**
     * Uses binary steps: 1024 bytes, 1,048,576 (1024 squared) and 1,073,741,824 (1024 cubed). For
     * example, 1536 becomes 1536 / 1024 = 1.5, printed as 1.50KB.
     */
    public static String formatFileSize(long size) {
        // The pattern always prints two decimals, and with a HALF_EVEN rounding 1,048,575 bytes
        // gives 1023.999 and prints as 1024.00KB.
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        // Handled before formatting because "#.00" has no required integer digit and would print
        // zero as .00B.
        if (size == 0) {
            return "0B";
        }
        if (size < 1024) {
            fileSizeString = df.format((double) size) + "B";
        } else if (size < 1048576) {
            fileSizeString = df.format((double) size / 1024) + "KB";
        } else if (size < 1073741824) {
            fileSizeString = df.format((double) size / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) size / 1073741824) + "GB";
        }
        return fileSizeString;
    }
}
