package picture.picker;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.ralsadex.bmcomm.utils.FileUriUtils;

import java.io.File;

/**
 * Uris of the picture picker: the file a crop writes to, and the path of a picked or taken image.
 */
public final class ImageUriUtils {
    private static final String CROP_FILE_NAME = "crop_output.jpg";

    private ImageUriUtils() {
    }

    /**
     * A file uri in the app's (external, else internal) cache; each crop overwrites it.
     */
    public static String getOutputImageUri(Context context) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return Uri.fromFile(new File(dir, CROP_FILE_NAME)).toString();
    }

    /**
     * The file path behind a file or content uri; a content uri without a data column is copied
     * into the cache. Null when the uri is null or can't be read.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    path = cursor.getString(index);
                }
            }
        } catch (Exception e) {
            path = null;
        }
        if (TextUtils.isEmpty(path) || !new File(path).canRead()) {
            path = FileUriUtils.copyFileToCache(context, uri);
        }
        return path;
    }
}
