package rn;

import java.util.Locale;

/**
 * The music player's time labels.
 */
public class PlayTimeFormatter {
    /** A play position in milliseconds as "mm:ss" (minutes keep counting past 59: "75:03"). */
    public static String formatPosition(int millis) {
        int totalSeconds = Math.max(0, millis) / 1000;
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }
}
