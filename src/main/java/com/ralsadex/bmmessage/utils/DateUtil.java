/*
 * Parses and formats time strings with SimpleDateFormat in the default time zone and compares them
 * with the current moment. Each method builds its own formatter, so calls share no formatter
 * state. formatTime chains getDateTime, getDate and getDateOffsetNoLimit: it parses to
 * milliseconds, renders the day as yyyyMMdd and matches it against today's and yesterday's
 * yyyyMMdd. Most parsing methods catch failures, print the stack trace and return a default such
 * as the current time, an empty string, 0 or true.
 */
package com.ralsadex.bmmessage.utils;

import android.annotation.SuppressLint;

import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    public static final String TAG = "DateUtil";

    //format时间格式 2014-03-26 14:04:16
    @SuppressLint("SimpleDateFormat")
    public static long getDateTime(String str) {
        TLog.d(TAG, "getDateTime->" + str);
        // Starts from the current time, so an unparsable or null string returns now instead of
        // throwing.
        long dtLong = getTimeInMillis();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date currentTime = formatter.parse(str);
            dtLong = currentTime.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        TLog.d(TAG, "dtLong->" + dtLong);
        return dtLong;
    }

    public static String getDateTime() {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        long time = calendar.getTimeInMillis();
        String s = formatter.format(time);
        TLog.d(TAG, "time->" + s);

        return s;
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDateTime(String timeStr) {
        // Expects dash-separated fields down to minutes; a null or empty string returns "" before
        // any parsing.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        if (timeStr == null || "".equals(timeStr)) {
            return "";
        }
        Date date = null;
        try {
            date = format.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        // Builds the start of the current day: today's year, month and day with hour, minute and
        // second zeroed. The milliseconds field keeps its current value.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DATE);
        Calendar cal2 = Calendar.getInstance();
        cal2.set(Calendar.YEAR, year);
        cal2.set(Calendar.MONTH, month - 1);
        cal2.set(Calendar.DAY_OF_MONTH, day);
        cal2.set(Calendar.HOUR_OF_DAY, 0);
        cal2.set(Calendar.MINUTE, 0);
        cal2.set(Calendar.SECOND, 0);
        cal.setTime(date);
        // Any parsed time after that midnight counts as "today", including times on later days.
        if (cal.after(cal2)) {
            return "today";
        } else {
            return "not-doday";
        }
    }

    /**
     * 将历史记录时间格式化 如果是当天则 返回 今天 14:00,如果是昨天 则 返回昨天 14:00,否则按默认格式返回
     *
     * @param sourceFormat 原始时间格式
     * @param format1      匹配为今天 或昨天时 的格式
     * @param format2      默认时间时间格式
     * @return String类型
     */
    public static String formatTime(String sourceFormat, String format1, String format2) {

        if (!StringCheckUtils.isValidString(sourceFormat)) {
            return "";
        }
        // sourceFormat is a time string here, not a pattern. An unparsable value falls back to now
        // and so is labelled as today.
        long dtLong = getDateTime(sourceFormat);
        String timeStr = getDate(dtLong, "yyyyMMdd");

        // Offsets 0 and -1 give today and yesterday as yyyyMMdd. Calendar.add handles month and
        // year rollover, so only the day strings need comparing.
        if (getDateOffsetNoLimit(0).equals(timeStr)) {
            return "今天" + getDate(dtLong, format1);
        } else if (getDateOffsetNoLimit(-1).equals(timeStr)) {
            return "昨天" + getDate(dtLong, format1);
        } else {
            return getDate(dtLong, format2);
        }
    }

    @SuppressLint("SimpleDateFormat")
    public static String getDate(long time, String formatter) {
        String format;
        // A null pattern falls back to a millisecond-precision timestamp pattern.
        if (formatter == null) {
            format = "yyyy-MM-dd HH:mm:ss.SSS";
        } else {
            format = formatter;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);

        Calendar localCalendar = Calendar.getInstance();
        localCalendar.setTimeInMillis(time);
        return sdf.format(localCalendar.getTime());
    }

    /**
     * Subtracts the day-of-year numbers, so day 40 minus day 38 gives 2. The years are not
     * compared, and the result is negative when first is earlier in the year.
     */
    public static int getDateDiffValue(long first, long second) {
        Calendar firstC = Calendar.getInstance();
        firstC.setTimeInMillis(first);
        Calendar secondC = Calendar.getInstance();
        secondC.setTimeInMillis(second);
        return (firstC.get(Calendar.DAY_OF_YEAR) - secondC.get(Calendar.DAY_OF_YEAR));
    }


    public static String getDateOffset(int offset) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Calendar localCalendar = Calendar.getInstance();
        // Only positive offsets are applied; zero or negative offsets return today.
        if (offset > 0) {
            localCalendar.add(Calendar.DATE, offset);
        }
        return sdf.format(localCalendar.getTime());
    }

    public static String getDateOffsetNoLimit(int offset) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Calendar localCalendar = Calendar.getInstance();
        // Unlike getDateOffset, negative offsets move backwards, so -1 gives yesterday.
        localCalendar.add(Calendar.DATE, offset);
        return sdf.format(localCalendar.getTime());
    }


    /**
     * Turns a full timestamp string into just its hour and minute. A parse failure or null input
     * returns "".
     */
    public static String getDateTimeInHour(String timeString) {//传过来的时间字符串 转为hour的步骤
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatterHour = new SimpleDateFormat("HH:mm");
        String hourTime;
        try {
            Date date = formatter.parse(timeString);
            cal.setTime(date);
            hourTime = formatterHour.format(cal.getTime());
        } catch (Exception e) {
            hourTime = "";
            e.printStackTrace();
        }
        return hourTime;
    }

    public static int getSurplusTime(String startTime, String durationTime) {//传入启动时间(物理按键)字符串 返回剩余 时间(s秒为单位)
        int surplusTime = 0;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date time = formatter.parse(startTime);
            long startTimeOfMillis = time.getTime();
            long nowTimeOfMillis = Calendar.getInstance().getTime().getTime();
            // Elapsed whole seconds since startTime. durationTime is a decimal count of seconds,
            // so a duration of "60" started 45 seconds ago leaves 15. Values of zero or below stay
            // 0.
            long usedTimeBySecond = (nowTimeOfMillis - startTimeOfMillis) / 1000;
            long diffTime = Long.parseLong(durationTime) - usedTimeBySecond;
            if (diffTime > 0) {
                surplusTime = (int) diffTime;
            }

        } catch (Exception e) {
            e.printStackTrace();
            surplusTime = 0;
        }
        return surplusTime;
    }

    /**
     * Returns epoch milliseconds for a full timestamp string, or 0 when parsing fails.
     */
    public static long getTimeInMill(String timeString) {//传入2020-12-18 17:09:00  时间 字符串 返回readId对应的timeStamp时间 (ms 毫秒为单位)
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse(timeString);
            cal.setTime(date);
            return cal.getTimeInMillis();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static long getTimeInMillis() {
        Calendar cal = Calendar.getInstance();
        return cal.getTimeInMillis();
    }


    public static boolean isOverTime(String startTime, String durationTime) {//传入启动时间(物理按键)与持续 时间 判断时间是否超过启动时间与持续时间的和
        boolean result = true;
        // Missing input counts as expired. A parse failure also leaves the result true.
        if (startTime == null || "".equals(startTime) || durationTime == null || "".equals(durationTime)) {
            return result;
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date time = formatter.parse(startTime);
            long startTimeOfMillis = time.getTime();
            long nowTimeOfMillis = Calendar.getInstance().getTime().getTime();
            long usedTimeBySecond = (nowTimeOfMillis - startTimeOfMillis) / 1000;
            // Not over while elapsed seconds are at most the duration: with a duration of 60, 60
            // elapsed seconds gives false and 61 gives true.
            if (usedTimeBySecond <= Long.parseLong(durationTime)) {
                result = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    //时间戳转换成时间
    public static String stampToTime(String s) {
        String res;
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // s must be decimal epoch milliseconds. Long.parseLong throws NumberFormatException for
        // anything else, and nothing here catches it.
        long lt = Long.parseLong(s);
        date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

}
