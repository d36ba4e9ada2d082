package common;

import android.content.Context;

import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads the distribution channel written into the installed package.
 */
public class DialogViewHolder {
    private static final String CHANNEL_ENTRY = "META-INF/channel_";

    /**
     * The channel of an entry named META-INF/channel_NAME in the app's package; without one, or
     * when the package can't be read, the given default.
     */
    public static String resolveChannel(Context context, String defaultChannel) {
        if (context == null || context.getApplicationInfo() == null || context.getApplicationInfo().sourceDir == null) {
            return defaultChannel;
        }
        try (ZipFile apk = new ZipFile(context.getApplicationInfo().sourceDir)) {
            Enumeration<? extends ZipEntry> entries = apk.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                if (name.startsWith(CHANNEL_ENTRY) && name.length() > CHANNEL_ENTRY.length()) {
                    return name.substring(CHANNEL_ENTRY.length());
                }
            }
        } catch (Exception e) {
            return defaultChannel;
        }
        return defaultChannel;
    }
}
