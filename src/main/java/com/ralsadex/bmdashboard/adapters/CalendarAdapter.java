/*
 * Binds one row per year in a RecyclerView, and each row holds a CalendarMonth view. That view
 * gets the year's first month, the shared end and selected month, and whether the year may be
 * clicked. The year bounds and the month selection are adapter fields that setData replaces
 * together before rebinding every row, while the list of years is fixed at construction. A month
 * tap comes back from the CalendarMonth through clickMonth and goes, with the row's year attached,
 * to the listener given to setmListener.
 */
package com.ralsadex.bmdashboard.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmdashboard.R;
import com.ralsadex.bmdashboard.interfaces.MonthClickListener;
import com.ralsadex.bmdashboard.widgets.CalendarMonth;

import java.util.List;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.CalendarViewHolder> {

    /**
     * The row count comes from this list, and a null list gives zero rows, so onBindViewHolder is
     * not called for it.
     */
    private List<Integer> years;
    private int startYear;
    private int endYear;


    private int startMonth;
    private int endMonth;
    private int selectMonth;
    private int selectYear;

    private MonthClickListener mListener;


    public CalendarAdapter(List<Integer> years, int startYear, int endYear, int startMonth, int endMonth, int selectMonth, int selectYear) {
        this.years = years;
        this.startYear = startYear;
        this.endYear = endYear;
        this.startMonth = startMonth;
        this.endMonth = endMonth;
        this.selectMonth = selectMonth;
        this.selectYear = selectYear;
    }

    @Override
    public int getItemCount() {
        return years == null ? 0 : years.size();
    }

    @Override
    public CalendarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_calendar_item, parent, false);
        // Replaces the layout params that inflate took from parent, so each year item fills the
        // full width and height of the RecyclerView.
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new CalendarViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(CalendarViewHolder holder, int position) {
        // Guards a position past the end of the list and leaves the holder as it was.
        if (position >= years.size()) {
            return;
        }
        final int year = years.get(position);

        // isSelect and showSelect below are computed the same way, and both are true only on the
        // selected year's row.
        boolean isStart = startYear == year;

        boolean isSelect = selectYear == year;

        boolean showSelect = selectYear == year;

        // Years after the selected one stay disabled: the dashboard passes the current year as the
        // selected year, and its window can end a year after it.
        boolean canClick = (year >= startYear && year <= selectYear);

        // The start year begins at startMonth, other years at 1. The end month and the selected
        // month are the adapter-wide values; the end month only limits the selected year.
        int firstMonth = year == startYear ? startMonth : 1;
        holder.getCalendarMonth().updateData(isStart, isSelect, firstMonth, endMonth, showSelect, selectMonth, canClick);
        // A new listener is attached on every bind, so a recycled holder reports the year of its
        // current position, captured in the final local year. mListener is read at tap time, so a
        // listener set after binding still gets taps.
        holder.getCalendarMonth().setListener(new MonthClickListener() {
            @Override
            public void selectMonth(int year, int month) {

            }

            @Override
            public void clickMonth(int month) {
                if (mListener != null) {
                    mListener.selectMonth(year, month);
                }
            }
        });

    }


    /**
     * Replaces all bounds and the selection at once and redraws every row. The years list is not
     * touched, so the row count stays the same.
     */
    public void setData(int startYear, int endYear, int startMonth, int endMonth, int selectMonth, int selectYear) {

        this.startYear = startYear;
        this.endYear = endYear;
        this.startMonth = startMonth;
        this.endMonth = endMonth;
        this.selectMonth = selectMonth;
        this.selectYear = selectYear;

        notifyDataSetChanged();
    }

    class CalendarViewHolder extends RecyclerView.ViewHolder {
        private CalendarMonth calendarMonth;

        public CalendarViewHolder(View itemView) {
            super(itemView);
            calendarMonth = itemView.findViewById(R.id.calendar_item_view);
        }

        public CalendarMonth getCalendarMonth() {
            return calendarMonth;
        }
    }

    /**
     * Holds one outer listener, and passing null stops month taps from being forwarded.
     */
    public void setmListener(MonthClickListener mListener) {
        this.mListener = mListener;
    }
}
