/*
 * Resolves where pictures are stored: the app-specific external Pictures directory, with a
 * fallback to the internal cache directory when external storage is not mounted.
 */
package picture.picker;

import android.content.Context;
import android.os.Environment;

import com.ralsadex.bmbase.frame.BaseApplication;

import java.io.File;

public final class PictureStorage {

    /**
     * Uses the application instance, so no activity is needed. getExternalFilesDir can return
     * null.
     */
    public static File getExternalPicturesDir() {
        // 返回的路径类似  /storage/emulated/0/Android/data/<包名>/files/Pictures
        return BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    public static String getPicturesPath(Context context) {
        String status = Environment.getExternalStorageState();
        String path;
        // Only MEDIA_MOUNTED picks the external directory; any other state uses the cache
        // directory.
        if (Environment.MEDIA_MOUNTED.equals(status)) {
            // 返回优先走 /storage/emulated/0/Android/data/<包名>/files/Pictures
            path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath();
        } else {
            // 该目录在应用内部目录
            path = context.getCacheDir().getPath();
        }
        return path;
    }

}
