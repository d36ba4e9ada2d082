package com.ralsadex.calendarPicker.core;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import calendar.CalendarUtils;
import calendar.ColorScheme;
import calendar.DateFormatter;
import calendar.DayClickListener;
import calendar.MonthData;
import calendar.Range;

/**
 * One page per month between the ends of the valid range, each a month title over its MonthView
 * grid; every page gets its own copy of the valid and the selected range.
 */
public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.MonthHolder> {

    public static final String DATE_FORMAT = "yyyy年MM月";

    private final List<Date> months = new ArrayList<>();
    private Date validStart;
    private Date validEnd;
    private Date selectedStart;
    private Date selectedEnd;
    private String startLabel = "开始";
    private String endLabel = "结束";
    private int selectMode = MonthData.SELECT_MODE_RANGE;
    private ColorScheme colorScheme = new ColorScheme();
    private DayClickListener dayClickListener;

    /** The days that may be picked; the pages run from the start's month to the end's month. */
    public void setValidRange(Date start, Date end) {
        validStart = start;
        validEnd = end;
        months.clear();
        if (start != null && end != null) {
            Calendar month = CalendarUtils.getCalendar(start.before(end) ? start : end);
            month.set(Calendar.DAY_OF_MONTH, 1);
            Date last = start.before(end) ? end : start;
            while (!month.getTime().after(last) || CalendarUtils.isSameMonth(month.getTime(), last)) {
                months.add(month.getTime());
                if (CalendarUtils.isSameMonth(month.getTime(), last)) {
                    break;
                }
                month.add(Calendar.MONTH, 1);
            }
        }
        notifyDataSetChanged();
    }

    /** The picked days; an end of null picks the start day alone. */
    public void setSelectedRange(Date start, Date end) {
        selectedStart = start;
        selectedEnd = end;
        notifyDataSetChanged();
    }

    public Date getSelectedStart() {
        return selectedStart;
    }

    public Date getSelectedEnd() {
        return selectedEnd;
    }

    public void setSelectionLabels(String startLabel, String endLabel) {
        this.startLabel = startLabel;
        this.endLabel = endLabel;
        notifyDataSetChanged();
    }

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    public void setColorScheme(ColorScheme colorScheme) {
        this.colorScheme = colorScheme == null ? new ColorScheme() : colorScheme;
        notifyDataSetChanged();
    }

    public void setOnDayClickListener(DayClickListener dayClickListener) {
        this.dayClickListener = dayClickListener;
        notifyDataSetChanged();
    }

    /** The page of the date's month, or -1 when it has none. */
    public int getMonthPosition(Date date) {
        for (int i = 0; i < months.size(); i++) {
            if (CalendarUtils.isSameMonth(months.get(i), date)) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        title.setPadding(0, padding, 0, padding);
        page.addView(title, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        MonthView monthView = new MonthView(context);
        page.addView(monthView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MonthHolder(page, title, monthView);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
        Date month = months.get(position);
        holder.title.setText(DateFormatter.formatDate(month, DATE_FORMAT));
        MonthData data = new MonthData(month)
                .setValidRange(new Range<Date>().setStartValue(validStart).setEndValue(validEnd))
                .setSelectedRange(new Range<Date>().setStartValue(selectedStart).setEndValue(selectedEnd))
                .setSelectionLabels(new Range<String>().setStartValue(startLabel).setEndValue(endLabel))
                .setSelectMode(selectMode);
        holder.monthView.setData(data, colorScheme);
        holder.monthView.setOnDayInMonthClickListener(dayClickListener);
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    static class MonthHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final MonthView monthView;

        MonthHolder(@NonNull LinearLayout page, TextView title, MonthView monthView) {
            super(page);
            this.title = title;
            this.monthView = monthView;
        }
    }
}
