package com.ralsadex.bmdashboard.beans;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Day strings of the dashboard ("yyyy-MM-dd", as the energy records carry them) and the day
 * arithmetic that the charts and requests use.
 */
public class DateUtils {
    private static final String DAY_PATTERN = "yyyy-MM-dd";
    private static final String MONTH_PATTERN = "yyyy-MM";

    public static String getDateStr(Date date) {
        return new SimpleDateFormat(DAY_PATTERN, Locale.getDefault()).format(date);
    }

    public static String getMonth(Date date) {
        return new SimpleDateFormat(MONTH_PATTERN, Locale.getDefault()).format(date);
    }

    public static Date preDate(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return calendar.getTime();
    }

    public static String preDateStr(Date date, int days) {
        return getDateStr(preDate(date, days));
    }

    /** Null when the string is empty or not a day string. */
    public static Date getDateFromStr(String dateStr) {
        if (dateStr == null || dateStr.isEmpty()) {
            return null;
        }
        try {
            return new SimpleDateFormat(DAY_PATTERN, Locale.getDefault()).parse(dateStr);
        } catch (ParseException e) {
            return null;
        }
    }

    public static boolean isSameDay(Date first, Date second) {
        if (first == null || second == null) {
            return false;
        }
        Calendar a = Calendar.getInstance();
        a.setTime(first);
        Calendar b = Calendar.getInstance();
        b.setTime(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** The short weekday name of a day string, empty when it can't be read. */
    public static String getWeekByDataStr(String dateStr) {
        Date date = getDateFromStr(dateStr);
        return date == null ? "" : new SimpleDateFormat("EEE", Locale.getDefault()).format(date);
    }

    public static int getCurrentMonthLastDay() {
        return Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
