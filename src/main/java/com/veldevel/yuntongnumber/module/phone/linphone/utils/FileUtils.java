/*
 * Helpers for shared files: a readable name for a Linphone Address, a storage file that does not
 * collide with existing ones, and image detection by extension. Images go to the pictures
 * directory and other files to downloads. Extensions are found after stripping the plain-VFS
 * suffix.
 */
package com.veldevel.yuntongnumber.module.phone.linphone.utils;

import android.content.Context;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

import org.linphone.core.Address;

public class FileUtils {
    public static final String VFS_PLAIN_FILE_EXTENSION = ".bctbx_evfs_plain";
    /**
     * Uses the display name when it is non-blank after trimming, otherwise the username.
     */
    public static String getDisplayName(Address address) {
        if (address.getDisplayName() != null && !address.getDisplayName().trim().isEmpty()) {
            return address.getDisplayName();
        }
        return address.getUsername();
    }
    /**
     * Only picks a name; no file is created. For example, if "a.png" exists, the result is
     * "1_a.png", then "2_a.png" if that exists too.
     */
    public static File getFileStoragePath(Context context, String fileName) {
        Boolean isImage = isExtensionImage(fileName);
        File path = getFileStorageDir(context, isImage);
        File storagePath = new File(path, fileName);

        int index = 1;
        while (storagePath.exists()) {
            storagePath = new File(path, index + "_" + fileName);
            index++;
        }

        return storagePath;
    }

    /**
     * Uses the app-specific external directory when storage is mounted. It falls back to the
     * internal files directory when storage is unmounted or getExternalFilesDir returns null.
     */
    public static File getFileStorageDir(Context context, Boolean isImages) {
        File path = null;

        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            String privateDirectory = Environment.DIRECTORY_DOWNLOADS;
            if (isImages) privateDirectory = Environment.DIRECTORY_PICTURES;
            path = context.getExternalFilesDir(privateDirectory);
        }

        if (path == null) {
            path = context.getFilesDir();
        }

        return path;
    }

    /**
     * True only when the MIME type mapped from the lowercased extension starts with "image/".
     */
    public static Boolean isExtensionImage(String path) {
        String extension = getExtensionFromFileName(path);
        extension = extension.toLowerCase(Locale.getDefault());
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (mime != null && mime.startsWith("image/")) {
            return true;
        }

        return false;
    }

    /**
     * For example, "photo.jpg.bctbx_evfs_plain" is trimmed to "photo.jpg", which yields "jpg".
     */
    public static String getExtensionFromFileName(String path) {
        if (path.endsWith(VFS_PLAIN_FILE_EXTENSION)) {
            path = path.substring(0, path.length() - VFS_PLAIN_FILE_EXTENSION.length());
        }

        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        // Fall back to the text after the last dot when MimeTypeMap finds no extension
        if (extension == null || extension.isEmpty()) {
            int index = path.lastIndexOf('.');
            // A dot at index 0, as in ".bashrc", is not treated as an extension separator.
            if (index > 0) {
                extension = path.substring(index + 1);
            }
        }
        return extension;
    }
}
