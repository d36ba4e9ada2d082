/*
 * Static helpers that convert between date strings, Date, Calendar and epoch milliseconds using a
 * few fixed SimpleDateFormat patterns in the default locale and time zone. Most parsing helpers
 * catch their own failures and fall back to a default value (the current time, an empty string, 0,
 * -1 or false) instead of throwing. A new formatter is built on every call, so no formatter state
 * is shared between callers.
 */
package com.bridavio.p2plib.util;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * @Description: 时间日期辅助工具类
 */

public class TimeUtil {

    /**
     * 根据传入日期字符串返回日历对象
     *
     * @param date    日期字符串
     * @param pattern 模式
     * @return
     */
    public static Calendar getCalendarByDateStr(String date, String pattern) {
        // Starts as the current time and stays that way when date is empty or cannot be parsed
        // with pattern, so callers never receive null.
        Calendar calendar = Calendar.getInstance();

        try {
            if (!TextUtils.isEmpty(date)) {
                DateFormat datetFormatter = new SimpleDateFormat(pattern);
                Date time = datetFormatter.parse(date);
                calendar.setTime(time);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return calendar;
    }

    /**
     * Formats the current moment down to the second, e.g. 2016-02-29 08:30:05.
     */
    public static String getCurrentDate(){
        Date date = new Date();
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return df.format(date);
    }

    /**
     * 获取当前时间 样式 yyyy-MM-dd
     * @return
     */
    public static String getCurrentTime() {
        // Returns only today's date, without the time, through getTimeByDate.
        Calendar calendar = Calendar.getInstance();
        return getTimeByDate(calendar.getTime());
    }

    /**
     * 获取 系统时间半年前的时间
     *
     * @param beginTime 登录的系统时   传入例子：2016-2-29
     * @return
     */
    public static String getHalfYearTime(String beginTime) {
        // An empty beginTime leaves the calendar at now, so the result is then six months before
        // today.
        Calendar calendar = getCalendarByDateStr(beginTime, "yyyy-MM-dd");
        //往前推六个月
        calendar.add(Calendar.MONTH, -6);
        // Calendar.add clamps the day to the target month's length: 2016-08-31 gives 2016-02-29,
        // while 2016-02-29 gives 2015-08-29.
        return getTimeByDate(calendar.getTime());
    }


    /**
     * 根据时间字符串 获取  小时分钟时间数组
     *
     * @param fm
     * @return
     */
    public static int[] getHourMinuteByStr(String fm) {
        // -1 marks a part that was not parsed, and input without exactly one colon returns {-1,
        // -1}: 08:30 gives {8, 30}, but 08:30:00 gives {-1, -1}.
        int[] f = {-1, -1};
        try {
            if (!TextUtils.isEmpty(fm) && fm.contains(":")) {
                String[] tim = fm.trim().split(":");
                if (tim.length == 2) {
                    f[0] = Integer.valueOf(tim[0]);
                    // If the hour parses but the minute does not, the caught exception leaves
                    // {hour, -1}, e.g. 8:xx gives {8, -1}.
                    f[1] = Integer.valueOf(tim[1]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return f;
    }

    /**
     * 根据时间返回小时和分钟时间
     * @param date
     * @return
     */
    public static String getHourTimeByDate(Date date) {
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        return df.format(date);
    }

    /**
     * 根据年月，时分秒 日期
     *
     * @param dateStr yyyy-MM-dd
     * @param timeStr HH:mm
     * @return
     */
    public static long getMillsTimeByDate(String dateStr, String timeStr) {
        long millsTime = 0;
        // The pattern has no separator between the two parts, so dateStr and timeStr are joined
        // directly: 2016-02-29 plus 08:30 is parsed as 2016-02-2908:30.
        DateFormat alarmDatetFormatter = new SimpleDateFormat("yyyy-MM-ddHH:mm");
        try {
            Date time = alarmDatetFormatter.parse(dateStr + timeStr);
            // Milliseconds since the epoch, with the input read in the default time zone.
            millsTime = time.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            // 0 signals a parse failure, which callers cannot tell apart from the epoch itself.
            millsTime = 0;
        }
        return millsTime;
    }

    /**
     * 根据时间返回yyyy-MM-dd
     *
     * @param date
     * @return
     */
    public static String getTimeByDate(Date date) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(date);
    }

    /**
     * 解析时间字符串 yyyy-MM-dd HH:mm:ss 转成 yyyy-MM-dd
     *
     * @param dateStr
     * @return
     */
    public static String getTimeByDateStr(String dateStr) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

        try {
            if (!TextUtils.isEmpty(dateStr)) {
                DateFormat fmt = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss");
                // The input must include seconds. A date-only string fails here and the method
                // returns an empty string, as it also does for empty input.
                Date d = fmt.parse(dateStr);

                return df.format(d);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 根据时间返回yyyy-MM-dd HH:mm:ss时间
     *
     * @param date
     * @return
     */
    public static String getTimeByDateToSS(Date date) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.format(date);
    }

    /**
     * 获取某天星期
     *
     * @param date
     * @return
     */
    public static int getWeek(String date) {
        Calendar calendar = Calendar.getInstance();
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = null;

        try {
            date1 = df.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // When parsing fails with a ParseException, the calendar keeps the current time, so
        // today's weekday is returned.
        if (date1 != null) {
            calendar.setTime(date1);
        }
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7. Shifting by one and mapping 0 to 7 gives
        // Monday=1 through Sunday=7; a Sunday gives 1-1=0, which becomes 7.
        int today = calendar.get(Calendar.DAY_OF_WEEK);

        today = today - 1;
        if (today == 0) {
            today = 7;
        }
        return today;
    }

    /**
     * 判断是不是上午
     *
     * @return
     */
    public static boolean isMorning() {
        Calendar calendar = Calendar.getInstance();

        // AM_PM is 0 for AM, so this returns true from midnight up to noon, local time.
        int hour = calendar.get(Calendar.AM_PM);
        if (hour == 0) {
            return true;
        }

        return false;
    }

    /**
     * 是否是今天
     *
     * @param date
     * @return true表示是今天
     */
    public static boolean isToday(String date) {
        boolean isToday = false;

        try {
            DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
            Date newDate;

            try {
                newDate = fmt.parse(date);
            } catch (Exception e) {
                e.printStackTrace();
                newDate = null;
            }

            //获取传入日期
            Calendar calendar = Calendar.getInstance();
            // A null date from a failed parse makes setTime throw, and the outer catch then leaves
            // the result false.
            calendar.setTime(newDate);

            int year = calendar.get(Calendar.YEAR);
            // Only year, month and day are compared, so any time of day within today matches.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            //获取当前时间
            Calendar endTime = Calendar.getInstance();
            endTime.setTime(new Date());
            int year2 = endTime.get(Calendar.YEAR);
            int month2 = endTime.get(Calendar.MONTH) + 1;
            int day2 = endTime.get(Calendar.DAY_OF_MONTH);
            if (year == year2 && month == month2 && day == day2) {
                isToday = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isToday;
    }

}
