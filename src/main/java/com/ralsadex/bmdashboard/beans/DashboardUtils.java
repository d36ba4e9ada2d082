/*
 * Static helpers for dashboard number formatting and calendar ranges, all working from the current
 * time through Calendar.getInstance(). The week helpers treat Monday as the first day and Sunday
 * as the last. getWeekStartCalendar and getWeekEndCalendar shift today to those bounds and clear
 * the time through resetCalendarDate, and getWeekDay, getWeekSpace and the string getters build on
 * them. Labels use Chinese year, month, day and week characters.
 */
package com.ralsadex.bmdashboard.beans;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DashboardUtils {
    /**
     * Chinese numerals indexed directly by the Calendar.WEEK_OF_MONTH value in weekOfYearMonth.
     */
    public static String[] weeks = {"零", "一", "二", "三", "四", "五", "六","七"};
    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#.##");


    /**
     * Rounds to two decimals by formatting with a US-locale pattern, so the separator is always
     * '.', and then parsing the text back: 12.3456f becomes "12.35" and then 12.35f.
     */
    public static float formatFloat(float datas) {
        DecimalFormat decimalFormat = new DecimalFormat("##0.00", DecimalFormatSymbols.getInstance(Locale.US));// 格式化小数
        String string = decimalFormat.format(datas);
        return Float.parseFloat(string);
    }




    /**
     * Sets half-up rounding on the shared formatter on every call, then formats with up to two
     * decimals and no trailing zeros: 7.125 gives "7.13".
     */
    public static String formatOneDecimal(double data) {
        DECIMAL_FORMAT.setRoundingMode(RoundingMode.HALF_UP);
        return DECIMAL_FORMAT.format(data);
    }


    public static int getDay() {
        Calendar instance = Calendar.getInstance();
        return instance.get(Calendar.DAY_OF_MONTH);
    }

    public static int getMonth() {
        Calendar instance = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so adding one gives 1 to 12.
        return instance.get(Calendar.MONTH) + 1;
    }

    /**
     * Labels the whole given month, with month in the range 1 to 12. The year prefix appears only
     * when year differs from the current year: February of a non-leap past year gives that year,
     * then 年2月1日-28日.
     */
    public static String getMonthSpace(int year, int month) {
        Calendar instance = Calendar.getInstance();
        int yearNow = instance.get(Calendar.YEAR);
        String yearStr = "";
        if (yearNow != year) {
            yearStr = year + "年";
        }
        // Setting the day to 1 before reading the maximum keeps today's day of month, such as the
        // 31st, from rolling the calendar into the next month.
        instance.set(year, month-1 , 1);
        int maxDate = instance.getActualMaximum(Calendar.DAY_OF_MONTH);
        return yearStr + month + "月1日-" + maxDate + "日";
    }


    /**
     * Returns the seven day-of-month numbers from Monday to Sunday of the current week, wrapping
     * to 1 when the week runs past the last day of the start month.
     */
    public static List<Integer> getWeekDay() {
        List<Integer> weekDays = new ArrayList<>();
        Calendar startCalendar = getWeekStartCalendar();
        int dayStart = startCalendar.get(Calendar.DAY_OF_MONTH);

        int maxDays = startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // This holds when dayStart + 6 <= maxDays. For a Monday on the 28th of a 30-day month, 31
        // >= 35 fails, so the else branch adds 28, 29 and 30, then 1 up to 4 (i < 28 - 30 + 7).
        if (maxDays + 1 >= dayStart + 7) {
            for (int i = 0; i < 7; i++) {
                weekDays.add(dayStart + i);
            }
        } else {
            // the week crosses into the next month
            for (int i = dayStart; i <= maxDays; i++) {
                weekDays.add(i);
            }
            for (int i = 1; i < dayStart - maxDays + 7; i++) {
                weekDays.add(i);
            }
        }
        return weekDays;
    }

    /**
     * Moves today forward to the Sunday of this week at midnight. With Monday as 2 and Sunday
     * remapped to 8, the shift of 8 - dayOfWeek days is 6 for Monday and 0 for Sunday.
     */
    public static Calendar getWeekEndCalendar() {
        Calendar now = Calendar.getInstance();
        int dayOfWeek = now.get(Calendar.DAY_OF_WEEK);
        // Sunday counts as the last day of the week
        if (dayOfWeek == 1) {
            dayOfWeek = 8;
        }
        now.add(Calendar.DATE, 7 - (dayOfWeek - 1));
        return resetCalendarDate(now);
    }


    /**
     * Formats this week's Sunday as yyyy-MM-dd in the default time zone.
     */
    public static String getWeekEndString() {
        Calendar weekEndCalendar = getWeekEndCalendar();
        Date date = weekEndCalendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * Shortens the label by dropping the end year when both ends share a year, and the end month
     * when they also share a month: a week from the 29th to the 4th of the next month prints both
     * months.
     */
    public static String getWeekSpace() {

        Calendar startCalendar = getWeekStartCalendar();
        Calendar endCalendar = getWeekEndCalendar();

        int startDate = startCalendar.get(Calendar.DAY_OF_MONTH);
        int startYear = startCalendar.get(Calendar.YEAR);
        int startMonth = startCalendar.get(Calendar.MONTH) + 1;

        int endDate = endCalendar.get(Calendar.DAY_OF_MONTH);
        int endYear = endCalendar.get(Calendar.YEAR);
        int endMonth = endCalendar.get(Calendar.MONTH) + 1;

        String space;
        if (startYear != endYear) {
            space = startYear + "年" + startMonth + "月" + startDate + "日-" + endYear + "年" + endMonth + "月" + endDate + "日";
        } else {
            if (startMonth != endMonth) {
                space = startMonth + "月" + startDate + "日-" + endMonth + "月" + endDate + "日";
            } else {
                space = startMonth + "月" + startDate + "日-" + endDate + "日";
            }
        }
        return space;

    }

    /**
     * Moves today back to the Monday of this week at midnight. The shift of 2 - dayOfWeek days is
     * 0 for Monday and -6 for Sunday, which is remapped to 8.
     */
    public static Calendar getWeekStartCalendar() {
        Calendar now = Calendar.getInstance();
        int dayOfWeek = now.get(Calendar.DAY_OF_WEEK);
        // Sunday counts as the last day of the week
        if (dayOfWeek == 1) {
            dayOfWeek = 8;
        }
        now.add(Calendar.DATE, -(dayOfWeek - 1) + 1);
        return resetCalendarDate(now);
    }


    /**
     * Formats this week's Monday as yyyy-MM-dd in the default time zone.
     */
    public static String getWeekStartString() {
        Calendar weekStartCalendar = getWeekStartCalendar();
        Date date = weekStartCalendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    public static int getYear() {
        Calendar instance = Calendar.getInstance();
        return instance.get(Calendar.YEAR);
    }

    public static boolean isSunday(){
        Calendar instance = Calendar.getInstance();
        int min = instance.get(Calendar.DAY_OF_WEEK);
        // Calendar.SUNDAY is 1.
        return min == 1;
    }

    /**
     * Mutates and returns the calendar it is passed, setting the time to midnight and leaving the
     * date fields as they are.
     */
    public static Calendar resetCalendarDate(Calendar instance) {
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        return instance;
    }



    /**
     * Divides by 100 before formatting: 12345 gives "123.45" and 500 gives "5".
     */
    public static String transformValue(double value) {
        return formatOneDecimal(value / 100);
    }

    /**
     * Builds a label of year, month and week number. On a Sunday the calendar first moves back one
     * day, so Sunday counts in the same week as the Monday to Saturday before it, as in the other
     * week helpers.
     */
    public static String weekOfYearMonth(){
        Calendar instance = Calendar.getInstance();
        if (isSunday()){
            // Adding to DAY_OF_WEEK moves the date back a day as Calendar.DATE would, so the month
            // and year change when today is the 1st.
            instance.add(Calendar.DAY_OF_WEEK,-1);
        }
        // Year and month come from the shifted calendar, so they match the week number.
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH) + 1;
        int week_of_month = instance.get(Calendar.WEEK_OF_MONTH);

        return year+"年"+month+"月第"+weeks[week_of_month]+"周";
    }

}
