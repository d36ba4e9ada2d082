/*
 * A CursorLoader preset to query the external video collection, newest first by date added. It
 * reads id, title, path, size, bucket id and name, date and duration for one container type.
 */
package com.ralsadex.bmscreen.widget.filter.loader;

import android.content.Context;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

/** Queries the media store's mp4 videos, newest first. */
public class VideoLoader extends CursorLoader {
    private static final String[] VIDEO_PROJECTION = {
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.DURATION
    };

    public VideoLoader(Context context) {
        super(context);
        setProjection(VIDEO_PROJECTION);
        setUri(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        setSortOrder(MediaStore.Video.Media.DATE_ADDED + " DESC");
        // Only rows whose type is exactly video/mp4 match; a video stored as mkv or 3gp is not
        // returned.
        setSelection(MediaStore.MediaColumns.MIME_TYPE + "=?");
        setSelectionArgs(new String[]{"video/mp4"});
    }
}
