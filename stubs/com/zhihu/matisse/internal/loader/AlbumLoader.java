// Stand-in for Matisse (com.zhihu.matisse.internal.loader.AlbumLoader, (com.zhihu.android:matisse, not served)): loads the media
// buckets holding the types of SelectionSpec, newest first, after an "All" row (id "-1").
package com.zhihu.matisse.internal.loader;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

import com.zhihu.matisse.internal.entity.Album;

import java.util.LinkedHashMap;
import java.util.Map;

public class AlbumLoader extends CursorLoader {

    public static final String COLUMN_BUCKET_ID = "bucket_id";
    public static final String COLUMN_BUCKET_DISPLAY_NAME = "bucket_display_name";
    public static final String COLUMN_URI = "uri";
    public static final String COLUMN_COUNT = "count";

    public AlbumLoader(Context context) {
        super(context, MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.Files.FileColumns._ID, COLUMN_BUCKET_ID, COLUMN_BUCKET_DISPLAY_NAME},
                AlbumMediaLoader.selection(null), AlbumMediaLoader.selectionArgs(null),
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
    }

    @Override
    public Cursor loadInBackground() {
        Cursor media = super.loadInBackground();
        MatrixCursor albums = new MatrixCursor(
                new String[]{COLUMN_BUCKET_ID, COLUMN_BUCKET_DISPLAY_NAME, COLUMN_URI, COLUMN_COUNT});
        Map<String, Object[]> buckets = new LinkedHashMap<>();
        String allCover = null;
        long total = 0;
        if (media != null) {
            try {
                Uri files = MediaStore.Files.getContentUri("external");
                while (media.moveToNext()) {
                    String cover = ContentUris.withAppendedId(files, media.getLong(0)).toString();
                    String bucketId = media.getString(1);
                    Object[] row = buckets.get(bucketId);
                    if (row == null) {
                        buckets.put(bucketId, new Object[]{bucketId, media.getString(2), cover, 1L});
                    } else {
                        row[3] = (Long) row[3] + 1;
                    }
                    if (allCover == null) {
                        allCover = cover;
                    }
                    total++;
                }
            } finally {
                media.close();
            }
        }
        albums.addRow(new Object[]{Album.ALBUM_ID_ALL, "All", allCover, total});
        for (Object[] row : buckets.values()) {
            albums.addRow(row);
        }
        return albums;
    }
}
