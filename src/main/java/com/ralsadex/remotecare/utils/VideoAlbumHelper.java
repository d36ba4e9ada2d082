/*
 * Names and registers downloaded videos, and prepares guard record lists for date-grouped display.
 * buildMoviePath picks a path under the movies directory that does not exist yet, and saveToAlbum
 * inserts the finished file into MediaStore and requests a media scan. markDateGroups first runs
 * handleRecordData, which drops items with empty ids and pads date runs to even lengths. It then
 * walks the list in index pairs and sets each item's flag in place: 1 starts a date group, 2 marks
 * the partner of a group start, and 0 marks the rest.
 */
package com.ralsadex.remotecare.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.ralsadex.liblog.TLog;
import com.ralsadex.libbaseui.utils.FileUtils;
import com.ralsadex.remotecare.bean.VideoRecordBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoAlbumHelper {
    private static final String TAG = "a";

    /**
     * The name is the prefix followed by the eight-digit year-month-day of currentTimeMillis. If
     * that path exists, the suffixes (1), (2) and so on are tried, and the first path that did not
     * exist at check time is returned.
     */
    public static String buildMoviePath(Context context, String prefix, long currentTimeMillis) {
        String fileName = prefix + new SimpleDateFormat("yyyyMMdd").format(currentTimeMillis);
        String filePath = FileUtils.getFilePath(context, Environment.DIRECTORY_MOVIES, fileName);
        File dir = new File(filePath);
        if (dir.exists()) {
            // Append "(n)" until a path that does not exist yet is found
            for (int i = 1; i < Integer.MAX_VALUE; i++) {
                filePath = FileUtils.getFilePath(context, Environment.DIRECTORY_MOVIES, String.format(fileName + "(%d)", i));
                dir = new File(filePath);
                if (!dir.exists()) {
                    break;
                }
            }
        }
        return filePath;
    }

    /**
     * A null or empty path is logged and ignored. DATE_MODIFIED is stored in seconds, as
     * MediaStore expects, and the scan broadcast follows the insert for the same file.
     */
    public static void saveToAlbum(Context context, String filePath, long duration) {
        if (TextUtils.isEmpty(filePath)) {
            TLog.d(TAG, "filePath cannot be null....");
            return;
        }
        TLog.d(TAG, "movie save to album...." + filePath);
        ContentResolver resolver = context.getContentResolver();
        File file = new File(filePath);
        long timeSeconds = System.currentTimeMillis() / 1000;
        ContentValues cv = buildVideoValues(file, timeSeconds, duration);
        resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cv);
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    /**
     * SIZE is read from the file at this moment, so the file must already be fully written;
     * File.length gives 0 for a missing file. DURATION is added only when it is positive and only
     * on Android 10 (API 29, Q) or later.
     */
    private static ContentValues buildVideoValues(File file, long timeStamp, long duration) {
        ContentValues videoContentValues = new ContentValues();
        videoContentValues.put(MediaStore.Video.Media.TITLE, file.getName());
        videoContentValues.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        videoContentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        videoContentValues.put(MediaStore.Video.Media.DATE_MODIFIED, timeStamp);
        videoContentValues.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        videoContentValues.put(MediaStore.Video.Media.SIZE, file.length());
        if (duration <= 0 || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return videoContentValues;
        }
        videoContentValues.put(MediaStore.Video.Media.DURATION, duration);
        return videoContentValues;
    }

    /**
     * Relies on the padding from handleRecordData, so that each new date begins at an even index.
     * An even index compares its date with the current group start and may open a new group. An
     * odd index becomes 2 only when its even partner opened a group.
     */
    public static void markDateGroups(CopyOnWriteArrayList<VideoRecordBean.Item> recordList) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        if (recordList.size() == 0) {
            return;
        }
        // Processing anomalous data
        handleRecordData(recordList);
        // handleRecordData may leave the list empty after it removes the empty-id items.
        if (recordList.size() == 0) {
            return;
        }
        VideoRecordBean.Item previous = recordList.get(0);
        // The first item starts a date group
        previous.setFlag(1);
        for (int current = 1; current < recordList.size(); current++) {
            // Date of the item that started the current group
            String previousMillisecond = dateFormat.format(previous.getTime());
            // Date of the current item
            VideoRecordBean.Item presentItem = recordList.get(current);
            String presentMillisecond = dateFormat.format(presentItem.getTime());
            // Example with dates A,A,B,B: the flags become 1,2,1,2. With A,A,A,A they become
            // 1,2,0,0.
            if (current % 2 == 0) {
                if (previousMillisecond.equals(presentMillisecond)) {
                    presentItem.setFlag(0);
                } else {
                    // A new date starts a new group
                    presentItem.setFlag(1);
                    previous = presentItem;
                }
            } else {
                if (previousMillisecond.equals(presentMillisecond)) {
                    // Same date: check whether the previous item starts the group
                    VideoRecordBean.Item lastIndex = recordList.get(current - 1);
                    if (lastIndex.getFlag() == 1) {
                        presentItem.setFlag(2);
                    } else {
                        presentItem.setFlag(0);
                    }
                } else {
                    presentItem.setFlag(1);
                }
            }
        }
    }

    /**
     * Every exception is caught and only logged, so a failure leaves the list partly processed. A
     * list whose ids are all empty makes get(0) throw, and that case also ends here.
     */
    public static void handleRecordData(CopyOnWriteArrayList<VideoRecordBean.Item> recordList) {
        // Processing anomalous data
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            if (recordList == null || recordList.size() == 0) return;
            // CopyOnWriteArrayList iterators work on a snapshot. Removing or inserting during the
            // loop therefore neither throws nor changes which items the loop visits.
            for (VideoRecordBean.Item item : recordList) {
                // Reset the group flag
                item.setFlag(0);
                if (TextUtils.isEmpty(item.getId())) {
                    // Delete empty data
                    recordList.remove(item);
                }
            }
            // First item of the current date
            VideoRecordBean.Item fo = recordList.get(0);
            // Number of items with the current date
            int num = 0;
            for (VideoRecordBean.Item item : recordList) {
                if (dateFormat.format(fo.getTime()).equals(dateFormat.format(item.getTime()))) {
                    ++num;
                } else {
                    fo = item;
                    // An empty Item is inserted before a new date only when the run before it had
                    // odd length, and the last run is never padded. For example, A,A,A,B becomes
                    // A,A,A,(empty),B, while A,A,B,B stays unchanged.
                    if (num % 2 != 0) {
                        // Insert an empty item so that each date has an even count
                        int index = recordList.indexOf(item);
                        recordList.add(index, new VideoRecordBean.Item());
                    }
                    // The first item of the new date counts as one.
                    num = 1;
                }
            }
        } catch (Exception ex) {
            TLog.e(TAG, "handleRecordData ex : " + ex);
        }
    }
}
