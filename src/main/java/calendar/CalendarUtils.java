/*
 * Date helpers for a month-grid calendar: converting between millis, Date and Calendar, parsing
 * and formatting date text, comparing and ordering dates, listing months between two dates and
 * mapping days to zero-based positions in a month. Position 0 is the 1st, a convention shared by
 * getTodayIndex, atDayOfMonth and buildSelection. Calendars are mostly built through getCalendar,
 * except in addMonths, isSameDay, isSameMonth and formatMonthOffset, which call
 * Calendar.getInstance() directly.
 */
package calendar;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalendarUtils {

    static public Calendar fromMillis(long millis){
        return getCalendar(new Date(millis));
    }

    /**
     * Builds a fresh Calendar per call, with Locale.CHINA week rules and the default time zone, so
     * callers may mutate the result freely.
     */
    public static Calendar getCalendar(Date date) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Returns null whenever parsing throws, as for null text or text not starting with a
     * yyyy-MM-dd date; the parsed value is local midnight.
     */
    @SuppressLint("SimpleDateFormat")
    static public Date parseDate(String yyyyMMdd) {
        Date result = null;
        try {
            result = new SimpleDateFormat("yyyy-MM-dd").parse(yyyyMMdd);
        } catch (Exception ignored) {
        }
        return result;
    }


    /**
     * Counts days inclusively in either argument order: the same time of day on the 1st and the
     * 4th gives 3 + 1 = 4, and equal dates give 1.
     */
    public static int countDays(Date startDate, Date endDate) {
        Calendar startCal = CalendarUtils.getCalendar(CalendarUtils.minDate(startDate,endDate));
        Calendar endCal = CalendarUtils.getCalendar(CalendarUtils.maxDate(startDate,endDate));

        // Adding the zone and DST offsets turns each instant into local wall-clock millis, so
        // whole days are counted from local midnight rather than UTC midnight.
        long startTime = startCal.getTimeInMillis() + startCal.get(Calendar.ZONE_OFFSET) + startCal.get(Calendar.DST_OFFSET);
        long endTime = endCal.getTimeInMillis() + endCal.get(Calendar.ZONE_OFFSET) + endCal.get(Calendar.DST_OFFSET);
        // 86,400,000 fits in an int; the truncating division counts a gap under 24 hours as 0 full
        // days before the +1.
        int oneDayMm = 1000 * 60 * 60 * 24;
        //计算出两个时间的差，根据时间差计算出天数
        int diffDay = (int) ((endTime - startTime) / oneDayMm) + 1;
        return diffDay;
    }

    /**
     * Maps a date range onto baseDate's month as zero-based positions: startValue/endValue are the
     * first and last covered positions, and startIndex/endIndex are where the range's own start
     * and end land. Each stays at IntRange2's -1 when it falls outside the month or nothing
     * overlaps, which is also the result for a null baseDate or range.
     */
    public static IntRange2 buildSelection(Date baseDate, Range<Date> valueSelection) {
        IntRange2 result = new IntRange2();

        if (baseDate == null || valueSelection == null) {
            return result;
        }

        Date rawLeftDate;
        Date rawRightDate;
        int maxDay = getMaxDayOfMonth(baseDate);

        // An open start defaults to the 1st of baseDate's month.
        if (valueSelection.getStartValue() == null) {
            Calendar calendar = CalendarUtils.getCalendar(baseDate);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            rawLeftDate = calendar.getTime();
        } else {
            rawLeftDate = new Date(valueSelection.getStartValue().getTime());
        }

        // An open end defaults to the later of the start and baseDate, with its day set to the
        // length of baseDate's month.
        if (valueSelection.getEndValue() == null) {
            Calendar calendar = CalendarUtils.getCalendar(CalendarUtils.maxDate(rawLeftDate,baseDate));
            calendar.set(Calendar.DAY_OF_MONTH, maxDay);
            rawRightDate = calendar.getTime();
        } else {
            rawRightDate = new Date(valueSelection.getEndValue().getTime());
        }
        Date leftDate = CalendarUtils.minDate(rawLeftDate, rawRightDate);
        Date rightDate = CalendarUtils.maxDate(leftDate, rawRightDate);


        Calendar[] calendars = new Calendar[]{
                CalendarUtils.getCalendar(baseDate),
                CalendarUtils.getCalendar(leftDate),
                CalendarUtils.getCalendar(rightDate)};

        // The earliest year among the three dates becomes the origin of a day numbering that keeps
        // working across year boundaries.
        Calendar yearMin = calendars[0];
        for (int i = 1; i < 3; i++) {
            {
                if (yearMin.get(Calendar.YEAR) > calendars[i].get(Calendar.YEAR)) {
                    yearMin = calendars[i];
                }
            }
        }

        long yearMinTime = yearMin.getTime().getTime();

        long[] dayOfYearCounts = new long[3];
        // For each date, sums the lengths of the whole years from the origin year up to, but not
        // including, its own year, so adding DAY_OF_YEAR gives comparable day numbers.
        for (int i = 0; i < 3; i++) {
            Calendar self = CalendarUtils.getCalendar(new Date(yearMinTime));
            int diff = calendars[i].get(Calendar.YEAR) - self.get(Calendar.YEAR);
            for (int j = 0; j < diff; j++) {
                dayOfYearCounts[i] += self.getActualMaximum(Calendar.DAY_OF_YEAR);
                self.add(Calendar.YEAR, 1);
            }
        }

        // Moving the base to the 1st makes currentIndex the day number of position 0.
        calendars[0].set(Calendar.DAY_OF_MONTH, 1);

        // Example: base 2024-03-15, range 2023-12-30 to 2024-03-05. The origin year is 2023, so
        // base and right end each add 365. That gives currentIndex = 365 + 61 = 426, leftIndex =
        // 364 and rightIndex = 365 + 65 = 430. Positions 0 to 4 are covered, so startValue is 0,
        // endValue is 4, endIndex is 4 and startIndex stays -1.
        long currentIndex = dayOfYearCounts[0] + calendars[0].get(Calendar.DAY_OF_YEAR);
        long leftIndex = dayOfYearCounts[1] + calendars[1].get(Calendar.DAY_OF_YEAR);
        long rightIndex = dayOfYearCounts[2] + calendars[2].get(Calendar.DAY_OF_YEAR);

        for (int i = 0; i < maxDay; i++) {
            long itemIndex = currentIndex + i;
            boolean inRange = itemIndex >= leftIndex && itemIndex <= rightIndex;

            if (!inRange) {
                continue;
            }

            // startValue is still -1 until the first in-range position, which fixes it; each later
            // in-range position moves endValue.
            if (result.getStartValue() < 0) {
                result.setStartValue(i);
            }
            result.setEndValue(i);

            if (leftIndex == itemIndex) {
                result.setStartIndex(i);
            }

            if (rightIndex == itemIndex) {
                result.setEndIndex(i);
            }
        }

        return result;
    }

    /**
     * Any exception from either get, such as one from a null calendar, counts as different.
     */
    static public boolean isFieldDifferent(Calendar c1, Calendar c2, int field) {
        try {
            return !(c1.get(field) == c2.get(field));
        } catch (Exception ignored) {
            return true;
        }
    }

    /**
     * Null input yields a one-element list holding the current time. Otherwise it returns one Date
     * per month, from the earlier date through one month past the later date, each keeping the
     * earlier date's day and time. For example, 2024-01-20 and 2024-03-05 give Jan 20, Feb 20, Mar
     * 20 and Apr 20.
     */
    public static List<Date> getMonths(Date startDate, Date endDate) {
        List<Date> result = new ArrayList<>();
        if (startDate == null || endDate == null) {
            result.add(new Date());
            return result;
        }

        Date end = maxDate(startDate, endDate);
        Calendar cd = getCalendar(end);
        cd.add(Calendar.MONTH, 1);
        end = cd.getTime();

        Date start = minDate(startDate, endDate);

        // end lies a month after the later input, so this always picks start.
        Date min = minDate(start, end);
        cd = getCalendar(min);

        int months = monthsBetween(start, end);
        for (int i = 0; i <= months; i++) {
            result.add(cd.getTime());
            // Calendar.add clamps to the month's length and the clamped day carries forward: Jan
            // 31, 2024 becomes Feb 29, then Mar 29.
            cd.add(Calendar.MONTH, 1);
        }

        return result;
    }

    /**
     * Gives 0 when the month's 1st is a Sunday, up to 6 for Saturday, because DAY_OF_WEEK runs
     * from 1 to 7; a month starting on Wednesday gives 3.
     */
    public static int getFirstDayOffset(Date monthDate) {
        Calendar cd = getCalendar(monthDate);
        cd.set(Calendar.DAY_OF_MONTH, 1);
        return cd.get(Calendar.DAY_OF_WEEK) - 1;
    }

    public static String formatMonthDay(Date monthDate) {
        @SuppressLint("SimpleDateFormat")
        DateFormat df = new SimpleDateFormat("MM-dd", Locale.CHINA);
        return df.format(monthDate);
    }

    @SuppressLint("SimpleDateFormat")
    public static Date addMonths(Date start, int monthCount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(start);
        calendar.add(Calendar.MONTH, monthCount);
        return calendar.getTime();
    }

    public static String formatDate(Date date) {
        @SuppressLint("SimpleDateFormat")
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return df.format(date);
    }

    /**
     * Compares year and day-of-year in the default time zone, so the time of day is ignored.
     */
    public static boolean isSameDay(Date date1, Date date2) {
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar1.setTime(date1);
        calendar2.setTime(date2);
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameMonth(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return false;
        }

        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar1.setTime(date1);
        calendar2.setTime(date2);
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH);
    }

    public static boolean isThisMonth(Date monthDate) {
        if (monthDate == null) {
            return false;
        }
        Calendar today = CalendarUtils.getCalendar(new Date());

        Calendar calendar = CalendarUtils.getCalendar(monthDate);

        return !isFieldDifferent(today, calendar, Calendar.YEAR) && !isFieldDifferent(today, calendar, Calendar.MONTH);
    }

    /**
     * Zero-based position of today in monthDate's month, or -1 for another month or year; on the
     * 15th it returns 14, the value atDayOfMonth expects.
     */
    public static int getTodayIndex(Date monthDate) {
        Calendar today = CalendarUtils.getCalendar(new Date());

        Calendar calendar = CalendarUtils.getCalendar(monthDate);

        if (isFieldDifferent(today, calendar, Calendar.YEAR)) {
            return -1;
        }
        if (isFieldDifferent(today, calendar, Calendar.MONTH)) {
            return -1;
        }
        return today.get(Calendar.DAY_OF_MONTH) - 1;
    }


    /**
     * Ties return date2 here, while minDate returns date1 on ties, so equal inputs passed to both
     * give back both objects.
     */
    static public Date maxDate(Date date1, Date date2) {
        if (date1.getTime() > date2.getTime()) {
            return date1;
        } else {
            return date2;
        }
    }

    static public Date minDate(Date date1, Date date2) {
        if (date1.getTime() <= date2.getTime()) {
            return date1;
        } else {
            return date2;
        }
    }

    /**
     * Counts month boundaries crossed, ignoring days and argument order: 2023-11-30 to 2024-02-01
     * gives 1 * 12 + (1 - 10) = 3.
     */
    static public int monthsBetween(Date date1, Date date2) {
        Date min = minDate(date1, date2);
        Calendar minC = getCalendar(min);

        Date max = maxDate(date1, date2);
        Calendar maxC = getCalendar(max);

        int diffY = maxC.get(Calendar.YEAR) - minC.get(Calendar.YEAR);
        int diffM = maxC.get(Calendar.MONTH) - minC.get(Calendar.MONTH);

        int months = diffY * 12 + diffM;
        return months;
    }

    static public int getMaxDayOfMonth(Date date) {
        return getCalendar(date).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Formats in the default locale; 2024-11 with offset 2 gives "2025-01", and a null date gives
     * an empty string.
     */
    @SuppressLint("SimpleDateFormat")
    static public String formatMonthOffset(Date date,int offset) {
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, offset);
        Date firstDate = calendar.getTime();
        return new SimpleDateFormat("yyyy-MM").format(firstDate);
    }



    /**
     * dayOfMonth is zero-based, so 0 yields the 1st of baseDate's month at 00:00:00.000 local
     * time.
     */
    static public Date atDayOfMonth(Date baseDate,int dayOfMonth){
        Calendar calendar = CalendarUtils.getCalendar(baseDate);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth + 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);//HOUR_OF_DAY 24小时，HOUR 12小时
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    @SuppressLint("SimpleDateFormat")
    static public String formatYearMonth(Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM").format(getCalendar(date).getTime());
    }



}
