/*
 * Measures and clears the app's internal and external cache folders. Both operations walk the
 * folder tree recursively: sizeOf adds up file lengths, and deleteContents empties each subfolder
 * before deleting it. A null or missing folder counts as zero bytes, or is skipped, so the code
 * still runs when the external cache folder is not available.
 */
package analytics;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The app's cache: its size and clearing it (the internal and the external cache folders).
 */
public class ListControlItem {

    /** Deletes everything inside the app's cache folders (the folders themselves stay). */
    public static void clearCache(Context context) throws Exception {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /** The cache folders' total size, formatted, e.g. "0B", "512.5KB", "12.34MB". */
    public static String getCacheSize(Context context) throws Exception {
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        return formatSize(size);
    }

    /**
     * Divides by 1024 until the value is below 1024 or the unit is TB, then rounds to two decimal
     * places and drops trailing zeros. For example, 1536 gives "1.5KB" and 1048576 gives "1MB".
     */
    static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        // unit starts at -1 because the first division already means KB. The cap keeps very large
        // sizes in TB: 2^50 bytes gives "1024TB" instead of an index past the array.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros()
                .toPlainString() + units[unit];
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for a folder that cannot be read, and such a folder then counts
        // as zero.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            // A failed delete is ignored. A folder can only be deleted once it is empty, which is
            // why its contents are removed first.
            child.delete();
        }
    }
}
