/*
 * Shows a three-wheel year, month and day picker limited to a date window around the present.
 * setEndDayAfter or setStartDayBefore sets startDate and endDate, fills the year list and calls
 * setupPickers, which builds the wheels and preselects the date held in today. When a wheel moves,
 * the base class first calls onPickerSelected, which updates selectedYear or selectedMonth. It
 * then calls buildNextData, which rebuilds the month list after a year change and the day list
 * after a month change. Because autoSelectNext is on, a year change also reports the month wheel's
 * current item, so the day list follows. Call setDefaultDate before a range setter, since only
 * setupPickers reads today.
 */
package com.ralsadex.bmdialog.dialog.wheelpickerview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import wheel.WheelItem;

public class DatePickerSelectView extends DefaultWheelPickView<Object> {

    private CommonWheelPicker yearPicker;
    private CommonWheelPicker monthPicker;
    private CommonWheelPicker dayPicker;
    /**
     * Maps a month length to its full 01..N day list, so each 30-day month shares one list.
     * fillDayItems reaches it only through dayCacheRef.
     */
    Map<Integer, List<WheelItem>> dayCache = new HashMap<>();
    private SoftReference<Map<Integer, List<WheelItem>>> dayCacheRef = new SoftReference<>(dayCache);

    private Calendar startDate;
    private Calendar endDate;
    private List<WheelItem> yearItems = new ArrayList<>();
    private List<WheelItem> monthItems = new ArrayList<>();
    private List<WheelItem> dayItems = new ArrayList<>();
    private List<String> labelItems = new ArrayList<>();

    private int selectedYear;

    private int selectedMonth;
    private int selectedDay;
    private boolean enabled = true;

    /**
     * 0 preselects the last year, 1 the first, and 2 (the default) the real current year.
     * setStartDayBefore switches this to 0.
     */
    private int yearSelectMode = 2; //默认开始start结束end   0是endDate回溯

    /**
     * Any value other than "1" or null makes getDefaultSelectedYearPos look for today's year
     * before applying yearSelectMode. A value containing "-" is parsed into today.
     */
    private String defaultDate = "1";

    /**
     * The date to preselect. It starts as now and is overwritten by applyDefaultDate.
     */
    private Calendar today = Calendar.getInstance();

    public DatePickerSelectView(Context context) {
        this(context, null);
    }

    public DatePickerSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatePickerSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Makes a year change cascade: the month wheel is refilled, its current item is reported,
        // and that in turn refills the day wheel.
        this.autoSelectNext = true;

    }


    /**
     * Returns the index of today's day-of-month and stores that day in selectedDay. If the day is
     * missing, the first item is used. For example, with the list 05..30 and today on the 3rd, it
     * returns 0 and selectedDay becomes 5. dayItems must not be empty.
     */
    private int getDayPos() {
        int day = today.get(Calendar.DAY_OF_MONTH);

        for (int i = 0; i < dayItems.size(); i++) {
            if (day == Integer.parseInt(dayItems.get(i).getText())) {
                selectedDay = Integer.parseInt(dayItems.get(i).getText());
                return i;
            }
        }

        selectedDay = Integer.parseInt(dayItems.get(0).getText());
        return 0;
    }



    /**
     * Rebuilds monthItems in place as 01..12. That list object is what the month wheel holds.
     */
    private List<WheelItem> getDefaultMouth( ) {
        monthItems.clear();
        for (int i = 1; i <= 12; i++) {
            WheelItem wheelItem = new WheelItem();
            wheelItem.setText(formatTwoDigits(i));
            monthItems.add(wheelItem);
        }
        return monthItems;
    }


    /**
     * Finds today's month in the possibly trimmed list. For the list 03..12 with today in July
     * (MONTH 6 + 1 = 7), it matches at index 4. No match gives 0. A parse failure is logged and
     * also gives 0.
     */
    private int getDefaultSelectedMonthPos() {

        int pos = 0;

        try {
            int j;
            for (j = 0; j < monthItems.size(); j++) {
                if (Integer.parseInt(monthItems.get(j).getText()) == today.get(Calendar.MONTH) + 1) {
                    break;
                }
            }
            // 未找到时回到第一项
            pos = j < monthItems.size() ? j : 0;

            if (pos < 0) {
                return 0;
            }
            selectedMonth = Integer.parseInt(monthItems.get(pos).getText());
            return pos;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Works in two stages. A set default date first tries today's year. Otherwise yearSelectMode
     * decides the position. Every branch also sets selectedYear as a side effect, and setupPickers
     * depends on that.
     */
    private int getDefaultSelectedYearPos() {
        int pos = 0;
        if (!"1".equals(defaultDate) && defaultDate != null) {

            for (int i = 0; i < yearItems.size(); i++) {
                if (yearItems.get(i).getText().equals(String.valueOf(today.get(Calendar.YEAR)))) {
                    pos = i;
                    selectedYear = Integer.parseInt(yearItems.get(pos).getText());
                    return pos;
                }
            }
        }

        switch (yearSelectMode) {
            case 1:
                selectedYear = Integer.parseInt(yearItems.get(0).getText());
                pos = 0;
                break;
            case 0:
                pos = yearItems.size() - 1;
                selectedYear = Integer.parseInt(yearItems.get(pos).getText());
                break;
            case 2:
                // Compares against the real current year, not today. When that year is absent,
                // control falls into default and picks index 0.
                for (int i = 0; i < yearItems.size(); i++) {
                    if (yearItems.get(i).getText().equals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)))) {
                        pos = i;
                        selectedYear = Integer.parseInt(yearItems.get(pos).getText());
                        return pos;
                    }
                }

            default:
                selectedYear = Integer.parseInt(yearItems.get(0).getText());
                break;

        }
        return pos;
    }

    private String formatTwoDigits(int value) {
        return String.format(Locale.getDefault(), "%02d", value);
    }

    /**
     * Takes the real length of the month and trims it at the window edges. With startDate
     * 2024-02-10 and a later endDate, year 2024 and month 2 give 10..29. The month argument is
     * 1-based.
     */
    private List<WheelItem> getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Day 1 is set before the year and month so that, for example, a current date of the 31st
        // does not roll into the next month when a shorter month is set.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int startDay = 1;

        if (startDate.get(Calendar.YEAR) == year && startDate.get(Calendar.MONTH) + 1 == month && endDate.get(Calendar.YEAR) == year && endDate.get(Calendar.MONTH) + 1 == month) {
            startDay = startDate.get(Calendar.DAY_OF_MONTH);
            maxDay = endDate.get(Calendar.DAY_OF_MONTH);
        } else if (startDate.get(Calendar.YEAR) == year && startDate.get(Calendar.MONTH) + 1 == month) {
            startDay = startDate.get(Calendar.DAY_OF_MONTH);
        } else if (endDate.get(Calendar.YEAR) == year && endDate.get(Calendar.MONTH) + 1 == month) {
            maxDay = endDate.get(Calendar.DAY_OF_MONTH);
        }

        return fillDayItems(startDay, maxDay);

    }

    /**
     * Returns the shared dayItems list after refilling it. A trimmed start builds fresh items. A
     * list that starts at 1 reuses or stores the cached list for maxDay, so the WheelItem objects
     * are shared across months of the same length.
     */
    private List<WheelItem> fillDayItems(int startDay, int maxDay) {
        dayItems.clear();
        if (startDay != 1) {
            for (int i = startDay; i <= maxDay; i++) {

                WheelItem wheelItem = new WheelItem();
                wheelItem.setText(formatTwoDigits(i));
                dayItems.add(wheelItem);
            }
            return dayItems;
        }

        List<WheelItem> wheelItems = new ArrayList<>();
        wheelItems = dayCacheRef.get().get(maxDay);
        if (wheelItems ==null){
            wheelItems = new ArrayList<>();
            for (int i = 1; i <= maxDay; i++) {
                WheelItem wheelItem = new WheelItem(formatTwoDigits(i),null);
                wheelItems.add(wheelItem);
            }
            dayCacheRef.get().put(maxDay,wheelItems);
        }
        dayItems.addAll(wheelItems);
        return dayItems;
    }


    /**
     * Reads selectedYear rather than its argument. onPickerSelected updates selectedYear before
     * buildNextData runs. A single-year window gives startMonth..endMonth. The start year gives
     * startMonth..12, the end year gives 01..endMonth, and any year between them gives 01..12.
     */
    private List<WheelItem> getMonthItems(int year) {
        if (startDate.get(Calendar.YEAR) == endDate.get(Calendar.YEAR)) {
            return fillMonthItems(startDate.get(Calendar.MONTH) + 1, endDate.get(Calendar.MONTH) + 1);

        } else {
            if (selectedYear == startDate.get(Calendar.YEAR)) {
                int startMonth = startDate.get(Calendar.MONTH) + 1;
                fillMonthItems(startMonth, 12);
                return fillMonthItems(startMonth, 12);

            } else if (selectedYear == endDate.get(Calendar.YEAR)) {
                return fillMonthItems(1, endDate.get(Calendar.MONTH) + 1);
            }
        }

        return getDefaultMouth();
    }

    private List<WheelItem> fillMonthItems(int startMonth, int endMonth) {
        monthItems.clear();
        for (int i = startMonth; i <= endMonth; i++) {

            WheelItem wheelItem = new WheelItem();
            wheelItem.setText(formatTwoDigits(i));
            monthItems.add(wheelItem);
        }
        return monthItems;
    }

    /**
     * Parses a date such as "2023-07-15" into YEAR 2023, MONTH 6 and DAY 15, turning the month
     * into a 0-based value. Fewer than three parts, or no "-", leaves today unchanged. Non-numeric
     * parts throw NumberFormatException.
     */
    private void applyDefaultDate() {

        if (today == null) {
            today = Calendar.getInstance();
        }

        if (defaultDate != null && defaultDate.contains("-")) {
            String[] split = defaultDate.split("-");
            if (split.length < 3) {
                return;
            }

            today.set(Calendar.YEAR, Integer.parseInt(split[0]));
            today.set(Calendar.MONTH, Integer.parseInt(split[1]) - 1);
            today.set(Calendar.DAY_OF_MONTH, Integer.parseInt(split[2]));
        }

    }

    /**
     * The order of steps matters. setWheelData creates three wheels and puts the years on the
     * first. Next, getDefaultSelectedYearPos sets selectedYear before getMonthItems reads it. The
     * day list is then built from the resulting selectedYear and selectedMonth.
     */
    private void setupPickers() {
        //设置年
        setWheelData(yearItems, 3);
        yearPicker = pickers.get(0);
        monthPicker = pickers.get(1);
        dayPicker = pickers.get(2);

        monthPicker.setData(getMonthItems(getDefaultSelectedYearPos()));
        // Starts from the first listed month. getDefaultSelectedMonthPos replaces this only when a
        // default date is set.
        selectedMonth = Integer.parseInt(monthItems.get(0).getText());

        if (!TextUtils.isEmpty(defaultDate)) {
            yearPicker.setSelectedItemPosition(getDefaultSelectedYearPos());
            monthPicker.setSelectedItemPosition(getDefaultSelectedMonthPos());
        }

        List<WheelItem> polymericWheelItems = getDaysInMonth(this.selectedYear, this.selectedMonth);
        dayPicker.setData(polymericWheelItems);

        if (!TextUtils.isEmpty(defaultDate)) {
            dayPicker.setSelectedItemPosition(getDayPos());
        }

    }


    /**
     * 第一个和第二个联动
     */
    @Override
    protected List<?> buildNextData(CommonWheelPicker currentPicker, int position, WheelItem item, int selectedItemPosition) {
        // Year changes feed the month wheel and month changes feed the day wheel. The day wheel is
        // last, so it returns null and nothing follows.
        if (currentPicker.equals(this.yearPicker)) {
            return getMonthItems(selectedItemPosition);
        } else if (currentPicker.equals(dayPicker)) {
            return null;
        }
        return getDaysInMonth(selectedYear, selectedMonth);
    }

    /**
     * Keeps selectedYear and selectedMonth in step with the wheels, because getMonthItems and
     * getDaysInMonth read these fields. The day wheel is not tracked here.
     */
    @Override
    protected void onPickerSelected(CommonWheelPicker currentPicker, WheelItem item, int position) {
        if (currentPicker.equals(this.yearPicker)) {
            this.selectedYear = Integer.parseInt(item.getText());
        }
        if (currentPicker.equals(this.monthPicker)) {
            this.selectedMonth = Integer.parseInt(item.getText());
        }
    }


    /**
     * Only updates today. The wheels pick it up on the next setEndDayAfter or setStartDayBefore.
     */
    public void setDefaultDate(String date) {
        this.defaultDate = date;
        applyDefaultDate();

    }


    /**
     * 设置开始和结束的时间
     *
     * @param days 时间
     */
    public void setEndDayAfter(int days) {
        // The window runs from now to now plus days. The years run from the current year to the
        // end year, so 400 days yields two or three years. yearSelectMode is left as it was.
        applyDefaultDate();
        this.endDate = Calendar.getInstance();
        endDate.add(Calendar.DAY_OF_MONTH, days);

        this.startDate = Calendar.getInstance();
        int endDateYear = endDate.get(Calendar.YEAR);
        int currentTime = Calendar.getInstance().get(Calendar.YEAR);
        yearItems.clear();
        for (int i = currentTime; i <= endDateYear; i++) {
            WheelItem item = new WheelItem(String.valueOf(i));
            yearItems.add(item);
        }
        setupPickers();
    }


    /**
     * 开始日期为今天往前的天数，结束日期为今天
     *
     * @param days 时间
     */
    public void setStartDayBefore(int days) {
        // The window runs back from now. For 30 days from January 10, startDate becomes December
        // 11 of the previous year, and the years list holds both years. Mode 0 preselects the last
        // year unless a default date is set.
        applyDefaultDate();
        this.yearSelectMode = 0;
        this.yearItems.clear();
        this.startDate = Calendar.getInstance();
        this.startDate.add(Calendar.DAY_OF_MONTH, days * -1);
        // Temporary value only: setupPickers overwrites selectedYear through
        // getDefaultSelectedYearPos.
        this.selectedYear = this.startDate.get(Calendar.YEAR);
        this.endDate = Calendar.getInstance();
        for (int i = this.startDate.get(Calendar.YEAR); i <= Calendar.getInstance().get(Calendar.YEAR); i++) {
            WheelItem item = new WheelItem(String.valueOf(i));
            this.yearItems.add(item);
        }
        setupPickers();
    }

    public void setTitle(List<String> titles) {
        this.titles = titles;
        fillTitles();
    }

    /**
     * Sets defaultDate first so that applyDefaultDate inside setStartDayBefore moves today to that
     * date before the wheels are built.
     */
    public void setDefaultStartDayBefore(int days, String defaultBirthday) {
        this.defaultDate = defaultBirthday;
        setStartDayBefore(days);
    }

}
