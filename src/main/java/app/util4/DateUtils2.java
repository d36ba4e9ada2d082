package app.util4;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import model.TimeSlot;

/**
 * Time labels and span tests of the playback timeline.
 */
public final class DateUtils2 {

    private DateUtils2() {
    }

    /**
     * HH:mm in the phone's time zone.
     */
    public static String formatTime(long ms) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(ms));
    }

    /**
     * True when the slot covers the whole span [startMs, endMs].
     */
    public static boolean isInRange(TimeSlot slot, long startMs, long endMs) {
        return slot != null && slot.getStartTime() <= startMs && slot.getEndTime() >= endMs;
    }

    /**
     * True when t lies in [startMs, endMs].
     */
    public static boolean isBetween(long t, long startMs, long endMs) {
        return t >= startMs && t <= endMs;
    }
}
