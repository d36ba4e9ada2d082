package storage;

import android.content.Context;

import java.io.File;

public class StoragePathUtils {

    /**
     * The app's root storage folder: its external files folder, or its internal files folder when
     * no external storage is mounted.
     */
    public static String getRootPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
