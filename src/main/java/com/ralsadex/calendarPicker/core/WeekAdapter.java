/*
 * Supplies seven bold, centered weekday header labels coloured from a ColorScheme, in the same
 * column order MonthView uses. setStyle swaps the scheme and makes attached views rebuild.
 */
package com.ralsadex.calendarPicker.core;

import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import calendar.ColorScheme;

public class WeekAdapter extends BaseAdapter {

    /**
     * The array is public and static, so changing it changes the headers of every adapter.
     */
    public static String[] weekDayNames = {"日", "一", "二", "三", "四", "五", "六"};
    private ColorScheme style = new ColorScheme();

    public void setStyle(ColorScheme style) {
        this.style = style;
        // A null style falls back to a default ColorScheme.
        if (this.style == null) {
            this.style = new ColorScheme();
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return weekDayNames.length;
    }

    @Override
    public Object getItem(int position) {
        return weekDayNames[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new TextView is built on every call, and convertView is ignored.
        TextView textView = new TextView(parent.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(14);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        DisplayMetrics metrics = parent.getResources().getDisplayMetrics();
        final float dp = metrics.density;
        // Top and bottom padding is 7 dp in pixels, so density 3.0 gives 21 px.
        int top = (int) (dp * 7);
        textView.setPadding(0, top, 0, top);

        textView.setText(weekDayNames[position]);
        textView.setBackgroundColor(style.getWeekBackgroundColor());
        textView.setTextColor(style.getWeekTextColor());

        return textView;
    }
}
