package com.ralsadex.tsmart.confignet.util;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Time zone text for requests.
 */
public class TimeZoneUtil {

    /**
     * The offset of the phone's time zone at the given date, daylight saving included, as
     * "GMT+08:00" / "GMT-03:30".
     */
    public static String getTimezoneTime(Date date) {
        int offsetMinutes = TimeZone.getDefault().getOffset(date.getTime()) / (60 * 1000);
        char sign = offsetMinutes < 0 ? '-' : '+';
        offsetMinutes = Math.abs(offsetMinutes);
        return String.format(Locale.US, "GMT%c%02d:%02d", sign, offsetMinutes / 60, offsetMinutes % 60);
    }
}
