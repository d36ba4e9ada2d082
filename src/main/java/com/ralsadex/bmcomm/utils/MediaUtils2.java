/*
 * Reads media duration through MediaMetadataRetriever, formats milliseconds as whole seconds and
 * maps a URL's extension to a MIME type. getDuration chooses by SDK level: on Android Q and later
 * the string is parsed as a Uri and opened through the context, and on earlier versions it is used
 * as a file path. Both readers release the retriever in finally and return 0 on any failure.
 */
package com.ralsadex.bmcomm.utils;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import com.ralsadex.liblog.TLog;

/**
 * 调用getDuration时,如果版本低于Android 10,需要传入音频路径,
 * 如果版本为Android 10及以上,需要传入音频Uri
 */
public class MediaUtils2 {
    /**
     * 是否是Android 10 及更高版本
     *
     * @return 版本是否满足条件
     */
    public static boolean isAndroidQOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * 获取多媒体文件时长
     * @param context 上下文
     * @param pathStr 文件路径或者Uri
     * @return 时长
     */
    public static long getDuration(Context context,String pathStr) {
        return isAndroidQOrLater() ? getDurationFromUri(context, Uri.parse(pathStr)) : getDurationFromPath(pathStr);
    }

    /**
     * 获取多媒体格式化,单位秒
     *
     * @param duration 多媒体文件时长
     * @return 格式化后的时长
     */
    public static String formatDurationSeconds(long duration) {
        TLog.d("MediaUtils", "the audio duration is " + duration);
        // Rounds up: 1001 ms gives "2", 1000 ms gives "1", 0 gives "0".
        return String.valueOf((int) Math.ceil(duration / (double) 1000));
    }

    /**
     * 获取多媒体文件时长,单位毫秒
     *
     * @param uri multimedia uri
     * @return duration
     */
    private static long getDurationFromUri(Context context,Uri uri) {
        final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            // extractMetadata yields the duration in milliseconds as text; a null or non-numeric
            // value throws into the catch and gives 0.
            return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            try {
                // Release can itself throw; catching here keeps the return value already chosen.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取多媒体文件时长,单位毫秒
     *
     * @param filePath multimedia file path
     * @return duration
     */
    private static long getDurationFromPath(String filePath) {
        final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * 获取MIME Type
     * @param url URL
     * @return MIME Type
     */
    public static String getMimeType(String url){
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        }
        if (type==null){
            return "*/*";
        }
        return type;
    }
}
