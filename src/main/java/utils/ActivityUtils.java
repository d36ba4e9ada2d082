package utils;

import java.util.Locale;

/**
 * 播放器界面用的工具
 */
public class ActivityUtils {

    /**
     * Formats milliseconds as mm:ss, or h:mm:ss from one hour on. Values at or below zero, and a
     * day or more, give 00:00.
     */
    public static String formatTime(long milliseconds) {
        if (milliseconds <= 0 || milliseconds >= 24 * 60 * 60 * 1000L) {
            return "00:00";
        }
        long totalSeconds = milliseconds / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }
}
