/*
 * A CursorLoader preset to query the external image collection, newest first by date added. It
 * reads id, title, path, size, bucket id and name, date and orientation, and keeps only three
 * picture types.
 */
package com.ralsadex.bmscreen.widget.filter.loader;

import android.content.Context;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

/** Queries the media store's jpeg, png and webp pictures, newest first. */
public class ImageLoader extends CursorLoader {
    private static final String[] IMAGE_PROJECTION = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.TITLE,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.ORIENTATION
    };

    public ImageLoader(Context context) {
        super(context);
        setProjection(IMAGE_PROJECTION);
        setUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        setSortOrder(MediaStore.Images.Media.DATE_ADDED + " DESC");
        // There are three OR'ed placeholders, filled in order by the three types below. A picture
        // of any other type, such as gif, is left out.
        setSelection(MediaStore.MediaColumns.MIME_TYPE + "=? or " + MediaStore.MediaColumns.MIME_TYPE + "=? or "
                + MediaStore.MediaColumns.MIME_TYPE + "=?");
        setSelectionArgs(new String[]{"image/jpeg", "image/png", "image/webp"});
    }
}
