// Stand-in for Matisse (com.zhihu.matisse.internal.loader.AlbumMediaLoader, (com.zhihu.android:matisse, not served)): loads the
// media of one album (all media for "All") whose types SelectionSpec holds, newest first.
package com.zhihu.matisse.internal.loader;

import android.content.Context;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.util.ArrayList;
import java.util.List;

public class AlbumMediaLoader extends CursorLoader {

    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE,
            "duration"};

    public AlbumMediaLoader(Context context, Album album) {
        super(context, MediaStore.Files.getContentUri("external"), PROJECTION,
                selection(album), selectionArgs(album), MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
    }

    /** Rows of the spec's types with a size, in the album's bucket unless it is "All". */
    static String selection(Album album) {
        StringBuilder sb = new StringBuilder(MediaStore.MediaColumns.SIZE + ">0 AND "
                + MediaStore.MediaColumns.MIME_TYPE + " IN (");
        int types = SelectionSpec.getInstance().mimeTypeSet.size();
        for (int i = 0; i < types; i++) {
            sb.append(i == 0 ? "?" : ",?");
        }
        sb.append(')');
        if (album != null && !album.isAll()) {
            sb.append(" AND bucket_id=?");
        }
        return sb.toString();
    }

    static String[] selectionArgs(Album album) {
        List<String> args = new ArrayList<>();
        for (MimeType type : SelectionSpec.getInstance().mimeTypeSet) {
            args.add(type.toString());
        }
        if (album != null && !album.isAll()) {
            args.add(album.getId());
        }
        return args.toArray(new String[0]);
    }
}
