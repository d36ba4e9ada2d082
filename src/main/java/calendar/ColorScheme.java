/*
 * Holds twelve picker colours as ARGB ints with defaults, each read by a getter and replaced by a
 * setter that returns the same scheme so calls can be chained.
 */
package calendar;

import android.graphics.Color;

/**
 * The colours of the date-range picker: week header, day cells by state, month background and
 * dividers.
 */
public class ColorScheme {

    private int weekBackgroundColor = Color.WHITE;
    /**
     * Color.parseColor reads #RRGGBB text as fully opaque ARGB, so every default here has full
     * alpha, as Color.WHITE does.
     */
    private int weekTextColor = Color.parseColor("#999999");
    private int normalBackgroundColor = Color.WHITE;
    private int normalTextColor = Color.parseColor("#333333");
    private int disabledTextColor = Color.parseColor("#CCCCCC");
    private int disabledBackgroundColor = Color.WHITE;
    private int rangeBackgroundColor = Color.parseColor("#E8F0FF");
    /**
     * Has no matching background field; only the text colour of a selected day is kept here.
     */
    private int selectedTextColor = Color.WHITE;
    private int todayTextColor = Color.parseColor("#1E6FFF");
    /**
     * Defaults to the same value as normalTextColor, so weekend days look like other days until
     * this is set.
     */
    private int weekendTextColor = Color.parseColor("#333333");
    private int monthBackgroundColor = Color.WHITE;
    private int dividerColor = Color.parseColor("#EEEEEE");

    public int getWeekBackgroundColor() {
        return weekBackgroundColor;
    }

    /**
     * Setters take any int without checks, alpha included; e.g. new
     * ColorScheme().setWeekTextColor(a).setDividerColor(b) changes two colours and keeps the other
     * ten defaults.
     */
    public ColorScheme setWeekBackgroundColor(int color) {
        weekBackgroundColor = color;
        return this;
    }

    public int getWeekTextColor() {
        return weekTextColor;
    }

    public ColorScheme setWeekTextColor(int color) {
        weekTextColor = color;
        return this;
    }

    public int getNormalBackgroundColor() {
        return normalBackgroundColor;
    }

    public ColorScheme setNormalBackgroundColor(int color) {
        normalBackgroundColor = color;
        return this;
    }

    public int getNormalTextColor() {
        return normalTextColor;
    }

    public ColorScheme setNormalTextColor(int color) {
        normalTextColor = color;
        return this;
    }

    public int getDisabledTextColor() {
        return disabledTextColor;
    }

    public ColorScheme setDisabledTextColor(int color) {
        disabledTextColor = color;
        return this;
    }

    public int getDisabledBackgroundColor() {
        return disabledBackgroundColor;
    }

    public ColorScheme setDisabledBackgroundColor(int color) {
        // Disabled text and background are set separately; setting one keeps the other's default,
        // white for the background.
        disabledBackgroundColor = color;
        return this;
    }

    public int getRangeBackgroundColor() {
        return rangeBackgroundColor;
    }

    public ColorScheme setRangeBackgroundColor(int color) {
        rangeBackgroundColor = color;
        return this;
    }

    public int getSelectedTextColor() {
        return selectedTextColor;
    }

    public ColorScheme setSelectedTextColor(int color) {
        selectedTextColor = color;
        return this;
    }

    public int getTodayTextColor() {
        return todayTextColor;
    }

    public ColorScheme setTodayTextColor(int color) {
        todayTextColor = color;
        return this;
    }

    public int getWeekendTextColor() {
        return weekendTextColor;
    }

    public ColorScheme setWeekendTextColor(int color) {
        weekendTextColor = color;
        return this;
    }

    public int getMonthBackgroundColor() {
        return monthBackgroundColor;
    }

    public ColorScheme setMonthBackgroundColor(int color) {
        monthBackgroundColor = color;
        return this;
    }

    public int getDividerColor() {
        return dividerColor;
    }

    /**
     * Like the other setters it mutates this instance, so a scheme shared between pickers changes
     * in all of them.
     */
    public ColorScheme setDividerColor(int color) {
        dividerColor = color;
        return this;
    }
}
