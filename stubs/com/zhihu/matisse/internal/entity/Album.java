// Stand-in for Matisse (com.zhihu.matisse.internal.entity.Album, (com.zhihu.android:matisse, not served)): one media bucket, or
// all media (id "-1"), as a row of the album loader's cursor.
package com.zhihu.matisse.internal.entity;

import android.database.Cursor;
import android.net.Uri;

import com.zhihu.matisse.internal.loader.AlbumLoader;

/**
 * Unlike Matisse's Album, which can be parcelled and gives back its cover, name and count, this
 * stub is not Parcelable and keeps those three without any getter.
 */
public class Album {

    public static final String ALBUM_ID_ALL = "-1";

    private final String mId;
    private final Uri mCoverUri;
    private final String mDisplayName;
    private final long mCount;

    public Album(String id, Uri coverUri, String displayName, long count) {
        mId = id;
        mCoverUri = coverUri;
        mDisplayName = displayName;
        mCount = count;
    }

    public static Album valueOf(Cursor cursor) {
        String cover = cursor.getString(cursor.getColumnIndexOrThrow(AlbumLoader.COLUMN_URI));
        return new Album(
                cursor.getString(cursor.getColumnIndexOrThrow(AlbumLoader.COLUMN_BUCKET_ID)),
                cover != null ? Uri.parse(cover) : null,
                cursor.getString(cursor.getColumnIndexOrThrow(AlbumLoader.COLUMN_BUCKET_DISPLAY_NAME)),
                cursor.getLong(cursor.getColumnIndexOrThrow(AlbumLoader.COLUMN_COUNT)));
    }

    public String getId() {
        return mId;
    }

    public boolean isAll() {
        return ALBUM_ID_ALL.equals(mId);
    }
}
