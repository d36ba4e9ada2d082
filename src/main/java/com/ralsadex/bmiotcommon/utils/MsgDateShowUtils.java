/*
 * Turns timestamps written as "yyyy-MM-dd HH:mm:ss" into display labels, countdowns and checks
 * against the current clock. Most methods parse the text into epoch millis with the blankj
 * TimeUtils helpers and then format it again with a shorter pattern. The same-day, same-month and
 * same-year checks format both now and the given time with one pattern and compare the strings.
 * getLastMsgShowDate, getMsgShowDate and getAlarmDay pick a label by testing for today, then
 * (alarms only) yesterday and tomorrow, then this year, and otherwise fall back to the full date.
 * Separate helpers parse "W*H" resolution strings and format second counts; the second formatter
 * reuses a builder and Formatter held in static fields.
 */
package com.ralsadex.bmiotcommon.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MsgDateShowUtils {
    public final static String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Shared parser for the full timestamp pattern, used by getTimeYear, getTimeMonth,
     * msgInThisWeek and isThisTime; the other methods build their own parser on each call.
     */
    private final static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * A single space, not an empty string; it separates the date part from the time part in the
     * labels.
     */
    private final static String EMPTY = " ";
    /**
     * Created on first use in second2H_M_S and reused afterwards; mFormatter writes into this
     * builder.
     */
    private static StringBuilder mFormatBuilder;
    private static Formatter mFormatter;

    /**
     * 获取创建时间
     */
    public static String getCreateTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat(TIME_FORMAT);
        // format(Object) boxes the long and reads it as epoch millis, shown in the device's
        // default time zone.
        String date = sdf.format(time);
        return date;
    }

    /**
     * 是否到期
     */
    public static boolean isDated(String expiredTime) {
        long currUtcTime = System.currentTimeMillis();
        long expiredUtcTime = TimeUtils.string2Millis(expiredTime,
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        // A time equal to now already counts as due here, while timeExpired needs the expiry to be
        // strictly earlier than now.
        return currUtcTime >= expiredUtcTime;
    }

    /**
     * 是否已过期
     */
    public static boolean timeExpired(String expiredTime) {
        long currUtcTime = TimeUtils.getNowMills();
        long expiredUtcTime = TimeUtils.string2Millis(expiredTime,
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        return expiredUtcTime < currUtcTime;
    }

    public static int getHour(String expiredTime) {
        // Relies on fixed positions: characters 11 and 12 hold HH, so a value ending in "
        // 07:30:00" gives "07" and then 7. Shorter input throws StringIndexOutOfBoundsException.
        String hour = expiredTime.substring(11, 13);
        hour.startsWith("0");
        return Integer.parseInt(hour);
    }

    public static int getMinute(String expiredTime) {
        // Characters 14 and 15 hold mm, so the same " 07:30:00" example gives 30.
        String minute = expiredTime.substring(14, 16);
        minute.startsWith("0");
        return Integer.parseInt(minute);
    }

    /**
     * 计算剩余的天时分钟的数组 0 ：天 1：小时 2 ：分钟
     */
    public static int[] getD_H_MLeft(String goalExpiredTime, boolean isAlarmClock) {
        // Slot 0 holds days, slot 1 hours and slot 2 minutes; alarm mode looks only at the time of
        // day and leaves days at 0.
        int[] d_h_ms = new int[3];
        if (isAlarmClock) {
            // Current time of day as minutes since midnight, for example 23:00 gives 1380.
            int currTime = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) * 60 + Calendar.getInstance().get(Calendar.MINUTE);
            int goalTime = getHour(goalExpiredTime) * 60 + getMinute(goalExpiredTime) - currTime;
            if (goalTime >= 0) {
                d_h_ms[1] = goalTime / 60;
                d_h_ms[2] = goalTime % 60;
            } else {
                // A time of day that has already passed today is counted to tomorrow. With now
                // 23:00 (1380) and goal 07:30 (450), the difference is -930; adding 1440 gives
                // 510, which is 8 h 30 min.
                goalTime += 24 * 60;
                d_h_ms[1] = goalTime / 60;
                d_h_ms[2] = goalTime % 60;
            }

        } else {
            long currUtcTime = System.currentTimeMillis();
            // Uses the single-argument overload, so the library's default pattern parses the text,
            // not the static simpleDateFormat.
            long goalExpiredUtcTime = TimeUtils.string2Millis(goalExpiredTime);
            // Integer division truncates toward zero and drops leftover seconds. A goal in the
            // past gives negative minutes, which reach the else branch: -90 gives -1 hour and -30
            // minutes.
            int leftMinutes = (int) ((goalExpiredUtcTime - currUtcTime) / 1000 / 60);
            if (leftMinutes >= 24 * 60) {
                // Example: 3000 minutes gives 3000/1440 = 2 days, leaving 120 minutes, which is 2
                // h 0 min.
                d_h_ms[0] = leftMinutes / 60 / 24;
                int minutesCutD = leftMinutes - d_h_ms[0] * 24 * 60;
                d_h_ms[1] = minutesCutD / 60;
                d_h_ms[2] = minutesCutD % 60;
            } else {
                d_h_ms[1] = leftMinutes / 60;
                d_h_ms[2] = leftMinutes % 60;
            }
        }
        return d_h_ms;
    }

    @SuppressLint("SimpleDateFormat")
    public static String getTimeYear(String createTime) {
        SimpleDateFormat yearFormatter = new SimpleDateFormat("yyyy");
        String year = yearFormatter.format(new Date(TimeUtils.string2Millis(createTime, simpleDateFormat)));
        return year;
    }

    @SuppressLint("SimpleDateFormat")
    public static String getTimeMonth(String createTime) {
        SimpleDateFormat monthFormatter = new SimpleDateFormat("MM");
        String month = monthFormatter.format(new Date(TimeUtils.string2Millis(createTime, simpleDateFormat)));
        return month;
    }

    public static String formatTime2H_M(String time) {
        long date = TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        // Keeps only the hour and minute on a 24-hour clock.
        String dateStr = TimeUtils.millis2String(date, new SimpleDateFormat("HH:mm"));
        return dateStr;
    }

    public static String formatTime2M_D(String time) {
        long date = TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        String dateStr = TimeUtils.millis2String(date, new SimpleDateFormat("MM-dd"));
        return dateStr;
    }

    public static String formatTime2Y_M_D(String time) {
        long date = TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        // Despite the name, the result keeps the hour and minute. msgInYesterday and msgInTomorrow
        // parse it again with a date-only pattern, which reads only the leading date part.
        String dateStr = TimeUtils.millis2String(date, new SimpleDateFormat("yyyy-MM-dd HH:mm"));
        return dateStr;
    }

    public static String getLastMsgShowDate(String time) {
        // No space follows "今天" here, unlike getMsgShowDate. Today gives "今天HH:mm", another day
        // this year gives "MM-dd HH:mm", and any other year gives "yyyy-MM-dd HH:mm".
        return msgInToday(time) ? "今天" + formatTime2H_M(time) : msgInThisYear(time) ? formatTime2M_D(time)
                + EMPTY + formatTime2H_M(time) : formatTime2Y_M_D(time);
    }

    /**
     * 返回消息列表上消息的显示文本
     */
    public static String getMsgShowDate(Context context, String time) {
        return msgInToday(time) ? "今天" + EMPTY + formatTime2H_M(time) : msgInThisYear(time) ? formatTime2M_D(time)
                + EMPTY + formatTime2H_M(time) : formatTime2Y_M_D(time);
    }

    /**
     * 返回提醒列表上消息的显示文本
     */
    public static String getAlarmDay(Context context, String time) {
        // The order of checks matters: today, then yesterday, then tomorrow. Other days show
        // "MM-dd" within the current year and the full date with time otherwise.
        return msgInToday(time) ? "今天" :
                msgInYesterday(time) ? "昨天" :
                        msgInTomorrow(time) ? "明天" : msgInThisYear(time) ? formatTime2M_D(time)
                                : formatTime2Y_M_D(time);
    }

    /**
     * 返回当前的时间的显示文本
     */
    public static String getCurShowDate() {
        Date date = new Date();
        String dateStr = TimeUtils.millis2String(date.getTime(), new SimpleDateFormat("HH:mm"));
        return dateStr;
    }

    /**
     * 是否是今天的消息
     *
     * @param time 消息时间的格式是："yyyy-MM-dd HH:mm:ss"
     */
    public static boolean msgInToday(String time) {
        // Any time on the current calendar date in the default zone matches, whatever the hour.
        return isThisTime(time, "yyyy-MM-dd");
    }

    /**
     * 时间是否在本周
     */
    public static boolean msgInThisWeek(String time) {
        Calendar calendar = Calendar.getInstance();
        // The current week and millis are read before the calendar is moved to the message time.
        int currentWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        long currentMillis = calendar.getTimeInMillis();
        calendar.setTime(new Date(TimeUtils.string2Millis(time, simpleDateFormat)));
        int msgWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        // WEEK_OF_YEAR repeats every year, so the distance bound stops the same week number from
        // another year from matching.
        return currentWeek == msgWeek
                && Math.abs(currentMillis - calendar.getTimeInMillis()) < 8L * 24 * 60 * 60 * 1000;
    }

    /**
     * 时间是否在本年
     */
    public static boolean msgInThisYear(String time) {
        return isThisTime(time, "yyyy");
    }

    /**
     * 时间是否在本月
     */
    public static boolean msgInThisMonth(String time) {
        return isThisTime(time, "yyyy-MM");
    }

    /**
     * 按给定格式比较，时间是否与当前时间相同
     */
    @SuppressLint("SimpleDateFormat")
    public static boolean isThisTime(String time, String format) {
        // For example, with format "yyyy-MM" both instants become year-month strings, and equal
        // strings mean the same month in the default zone.
        Date date = new Date(TimeUtils.string2Millis(time, simpleDateFormat));
        DateFormat sdf = new SimpleDateFormat(format);
        String nowTime = sdf.format(new Date());
        String pattern = sdf.format(date);
        boolean isThisTime = nowTime.equals(pattern);
        return isThisTime;
    }


    @SuppressLint("SimpleDateFormat")
    public static boolean msgInYesterday(String msgTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Cuts the time back to "yyyy-MM-dd HH:mm"; parsing it below with the date-only pattern
        // gives midnight of the message's day.
        String dateStr = MsgDateShowUtils.formatTime2Y_M_D(msgTime);
        // Midnight today, found by formatting now as a date and parsing it again with the same
        // pattern.
        long todayTime = TimeUtils.string2Millis(TimeUtils.getNowString(sdf),
                sdf);
        long msgTimeI = TimeUtils.string2Millis(dateStr,
                sdf);
        // Needs the two midnights to be exactly 86,400,000 ms apart; that product still fits in an
        // int.
        return todayTime - msgTimeI == 1000 * 60 * 60 * 24;
    }

    @SuppressLint("SimpleDateFormat")
    public static boolean msgInTomorrow(String msgTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = MsgDateShowUtils.formatTime2Y_M_D(msgTime);
        long todayTime = TimeUtils.string2Millis(TimeUtils.getNowString(sdf),
                sdf);
        long msgTimeI = TimeUtils.string2Millis(dateStr,
                sdf);
        return msgTimeI - todayTime == 1000 * 60 * 60 * 24;
    }

    public static boolean isResolution(String str) {
        // Digits, a literal asterisk, then digits; because \d* allows nothing, either side may be
        // empty and "*" alone matches.
        String s = "^(\\d*)(\\*)(\\d*)$";
        Pattern pattern = Pattern.compile(s);
        Matcher m = pattern.matcher(str);
        return m.matches();
    }

    /**
     * 获取分辨率里面的宽高
     */
    public static int[] getHWFromResolution(String resolution) {
        int[] hw = new int[2];
        // For example, "1920*1080" splits into "1920" and "1080": the first number goes to slot 0
        // and the second to slot 1.
        String[] str = resolution.split("\\*");
        hw[0] = Integer.parseInt(str[0]);
        hw[1] = Integer.parseInt(str[1]);
        return hw;
    }

    public static String second2H_M_S(int seconds) {
        // Example: 3725 s gives 1 h, 2 min, 5 s and formats as "1:02:05"; 125 s has no hour and
        // gives "02:05". Hours are not capped at 24.
        int second = seconds % 60;
        int minute = (seconds / 60) % 60;
        int hour = seconds / 3600;

        if (mFormatBuilder == null) {
            mFormatBuilder = new StringBuilder();
        }
        if (mFormatter == null) {
            mFormatter = new Formatter(
                    mFormatBuilder, Locale.getDefault());
        }
        // The Formatter appends to the shared builder, so clearing it here keeps earlier output
        // out of this result.
        mFormatBuilder.setLength(0);

        if (hour > 0) {
            return mFormatter.format("%d:%02d:%02d",
                    new Object[]{Integer.valueOf(hour), Integer.valueOf(minute), Integer.valueOf(second)}).toString();
        } else {
            return mFormatter.format("%02d:%02d",
                    new Object[]{Integer.valueOf(minute), Integer.valueOf(second)}).toString();
        }
    }
}
