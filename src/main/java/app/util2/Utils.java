/*
 * Small static helpers for null checks and for file deletion that ignores security errors.
 */
package app.util2;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.Objects;

public class Utils {
    public static <T> T requireNonNull(T t) {
        return Objects.requireNonNull(t);
    }

    public static void deleteFile(String path) {
        // A null path returns at once instead of reaching the File constructor.
        if (path == null) return;
        try {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        } catch (SecurityException exception) {
            // Ignore
        }
    }

    public static <T> T firstNonNull(@Nullable T a, @Nullable T b) {
        // For example, firstNonNull(null, "x") gives "x", while firstNonNull(null, null) throws a
        // NullPointerException from requireNonNull.
        return a == null ? requireNonNull(b) : a;
    }
}
