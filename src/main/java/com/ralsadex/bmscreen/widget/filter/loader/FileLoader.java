package com.ralsadex.bmscreen.widget.filter.loader;

import android.content.Context;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

/**
 * Queries every non-media file of the external volume, newest first; FileLoaderCallbacks keeps
 * those whose name ends with one of the wanted suffixes.
 */
public class FileLoader extends CursorLoader {
    private static final String[] FILE_PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.TITLE,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.MIME_TYPE
    };

    public FileLoader(Context context) {
        super(context);
        setProjection(FILE_PROJECTION);
        setUri(MediaStore.Files.getContentUri("external"));
        setSortOrder(MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC");
        setSelection(MediaStore.Files.FileColumns.MEDIA_TYPE + "=?");
        setSelectionArgs(new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_NONE)});
    }
}
