package com.ralsadex.bmmessage.view.widget.camera.util;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a captured picture.
 */
public class FileUtil {
    /**
     * Writes the bitmap as a JPEG to the path; false when it can't be written.
     */
    public static boolean saveBitmap(String path, Bitmap bitmap) {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Log.w("FileUtil", "cannot save " + path, e);
            return false;
        }
    }
}
