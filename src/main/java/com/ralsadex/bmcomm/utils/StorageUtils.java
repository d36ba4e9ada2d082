package com.ralsadex.bmcomm.utils;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * common save data in system folder utils
 */
public class StorageUtils {

    /**
     * @return true if external storage is ready (mounted) else false
     */
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Get the app private absolute path:
     * when external exists, it will be sdcard/Android/data/{packageName}/files/{type}/fileName,
     * while external not exists, it will be /data/data/{packageName}/files/{packageName}/fileName
     * @param context context
     * @param type the path type, will be passed in {@link Environment},
     *             use {@link Environment#DIRECTORY_PICTURES} or {@link Environment#DIRECTORY_MUSIC}
     *             or other you want
     * @param fileName the file name you want to save
     * @return the absolute path will save
     */
    public static String getStoragePath(Context context, @NonNull String type, String fileName) {
        String privateRootPath;
        // type must be non-null because it is compared with equals. With external storage mounted,
        // only Movies, Pictures and Music get their own folder; any other type falls back to
        // Documents.
        if (isExternalStorageMounted()) {
            if (type.equals(Environment.DIRECTORY_MOVIES)) {
                privateRootPath = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath() + File.separator;
            } else if (type.equals(Environment.DIRECTORY_PICTURES)) {
                privateRootPath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator;
            } else if (type.equals(Environment.DIRECTORY_MUSIC)) {
                privateRootPath = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC).getAbsolutePath() + File.separator;
            } else {
                privateRootPath = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + File.separator;
            }
        } else {
            // The internal fallback nests a folder named after the package, giving
            // filesDir/<packageName>/fileName.
            privateRootPath = context.getFilesDir().getAbsolutePath() + File.separator + context.getPackageName() + File.separator;
        }
        File file = new File(privateRootPath);
        // Only the directory is created, not the file, so the returned path may name a file that
        // does not exist yet.
        if (!file.exists()) {
            file.mkdirs();
        }
        // privateRootPath always ends with a separator, so fileName is appended as-is; a null
        // fileName becomes the text "null".
        return privateRootPath + fileName;
    }

    /**
     * same as {@link #getStoragePath(Context, String, String)} with {@param type} == Pictures
     * @return the same as {@link #getStoragePath(Context, String, String)}
     */
    public static String getPicturesPath(Context context, String fileName) {
        return getStoragePath(context, Environment.DIRECTORY_PICTURES, fileName);
    }

    /**
     * same as {@link #getStoragePath(Context, String, String)} with {@param type} == Music
     * @return the same as {@link #getStoragePath(Context, String, String)}
     */
    public static String getMusicPath(Context context, String fileName) {
        return getStoragePath(context, Environment.DIRECTORY_MUSIC, fileName);
    }

}
