/*
 * Formats and parses dates with SimpleDateFormat. It uses the patterns "yyyy-MM-dd", "yyyy-MM-dd
 * HH:mm:ss", "HH:mm" and the joined "yyyy-MM-ddHH:mm", all in the device's default time zone and
 * locale. Most parsing helpers catch failures, print the stack trace and fall back to a default:
 * the current time, an empty string, 0, false or -1 values. A new formatter is built inside each
 * method, so no formatter object is shared between callers.
 */
package com.bridavio.meetlib.util;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {

    // 获取当前时间
    public static String getCurrentDate() {
        // Same pattern as getTimeByDateToSS, so the output matches getCurrentTimeToSs.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return sdf.format(new Date());
    }

    /**
     * Returns only today's date in yyyy-MM-dd form, with no clock time.
     */
    public static String getCurrentTime() {
        // 日历
        Calendar calendar = Calendar.getInstance();
        return getTimeByDate(calendar.getTime());
    }

    public static String getCurrentTimeToSs() {
        // 日历
        Calendar calendar = Calendar.getInstance();
        return getTimeByDateToSS(calendar.getTime());
    }

    // 往前推6个月
    public static String getHalfYearTime(String date) {
        // An empty or unparseable date leaves the calendar at the current moment, so the result is
        // then six months before today.
        Calendar calendar = getCalendarByDateStr(date, "yyyy-MM-dd");
        // Calendar.add also rolls the year back and clamps the day to the target month, so the
        // 31st moved back into a 30-day month lands on the 30th.
        calendar.add(Calendar.MONTH, -6);
        return getTimeByDate(calendar.getTime());
    }

    public static boolean isToday(String date) {
        try {
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date1 = null;
            try {
                date1 = dateFormat.parse(date);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Calendar calendar1 = Calendar.getInstance();
            // If parsing failed, date1 is null and setTime throws inside the outer try, so the
            // method returns false.
            calendar1.setTime(date1);
            int year1 = calendar1.get(Calendar.YEAR);
            // MONTH is zero-based, hence the +1; it is applied to both sides, so the comparison is
            // unaffected.
            int month1 = calendar1.get(Calendar.MONTH) + 1;
            int day1 = calendar1.get(Calendar.DAY_OF_MONTH);


            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(new Date()); // 当前日期
            int year2 = calendar2.get(Calendar.YEAR);
            int month2 = calendar2.get(Calendar.MONTH) + 1;
            int day2 = calendar2.get(Calendar.DAY_OF_MONTH);

            // Only year, month and day are compared in local time, so any time of day on today's
            // date counts.
            if (year1 == year2 && month1 == month2 && day1 == day2) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * On empty input or a parse failure the returned Calendar still holds the current time rather
     * than null. An invalid pattern is caught the same way.
     */
    public static Calendar getCalendarByDateStr(String timeStr, String pattern) {
        Calendar calendar = Calendar.getInstance();
        try {
            if (!TextUtils.isEmpty(timeStr)) {
                SimpleDateFormat sdf = new SimpleDateFormat(pattern);
                calendar.setTime(sdf.parse(timeStr));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return calendar;
    }

    /**
     * Splits a string like "09:30" into {9, 30}. Input that does not split into exactly two parts,
     * such as "09:30:00", keeps {-1, -1}. A non-numeric part throws NumberFormatException, which
     * is caught and printed. The values are not range-checked.
     */
    public static int[] getHourMinuteByStr(String timeStr) {
        int[] time = new int[2];
        time[0] = -1;
        time[1] = -1;
        try {
            if (!TextUtils.isEmpty(timeStr)) {
                if (timeStr.contains(":")) {
                    String[] split = timeStr.trim().split(":");
                    if (split.length == 2) {
                        time[0] = Integer.valueOf(split[0]);
                        time[1] = Integer.valueOf(split[1]);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return time;
    }


    public static String getTimeByDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        return sdf.format(date);
    }

    /**
     * HH is the 24-hour clock, so two in the afternoon prints as 14:00.
     */
    public static String getHourTimeByDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

        return sdf.format(date);
    }

    /**
     * Reduces a yyyy-MM-dd HH:mm:ss string to its yyyy-MM-dd part; empty, null or unparseable
     * input gives "".
     */
    public static String getTimeByDateStr(String dateStr) {
        try {
            if (!TextUtils.isEmpty(dateStr)) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = sdf.parse(dateStr);
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");

                return sdf1.format(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public static String getTimeByDateToSS(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return sdf.format(date);
    }

    public static boolean isMorning() {
        // AM_PM is read for the current moment, so 00:00 to 11:59 count as morning and noon onward
        // does not.
        Calendar cal = Calendar.getInstance();
        int apm = cal.get(Calendar.AM_PM);
        if (apm == Calendar.AM) {
            return true;
        }

        return false;
    }

    public static long getMillsTimeByDate(String dateStr, String timeStr) {
        // The date and time strings are joined without a separator, which is why the pattern has
        // none between dd and HH. The result is epoch milliseconds.
        DateFormat format = new SimpleDateFormat("yyyy-MM-ddHH:mm");
        long currentMills = 0;
        try {
            // A parse failure, including a null argument that turns into the text "null", leaves
            // the result at 0.
            currentMills = format.parse(dateStr + timeStr).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return currentMills;
    }

    /**
     * 根据时间字符串，返回周几
     *
     * @param dateStr 2020-07-02
     */
    public static int getWeek(String dateStr) {
        Calendar calendar = Calendar.getInstance();
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If parsing failed, the calendar keeps the current moment and today's weekday is
        // returned.
        if (date != null) {
            calendar.setTime(date);
        }

        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7. Subtracting 1 gives Monday=1 through
        // Saturday=6 and Sunday=0, which is remapped to 7. A Thursday yields 5 - 1 = 4.
        int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;

        if (week == 0) {
            return 7;
        }

        return week;
    }
}
