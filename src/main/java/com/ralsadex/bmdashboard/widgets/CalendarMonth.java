/*
 * Shows months 1 to 12 in a four-column grid backed by `MonthAdapter`. Month clicks from the
 * adapter are passed on to the listener set with `setListener`. `updateData` forwards bounds and
 * flags to the adapter's `resetData`.
 */
package com.ralsadex.bmdashboard.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmdashboard.R;
import com.ralsadex.bmdashboard.adapters.MonthAdapter;
import com.ralsadex.bmdashboard.interfaces.MonthClickListener;

import java.util.ArrayList;
import java.util.List;

public class CalendarMonth extends LinearLayout {
    private RecyclerView recyclerView;
    private MonthAdapter monthAdapter;
    private MonthClickListener listener;

    public CalendarMonth(Context context) {
        this(context, null);
    }

    public CalendarMonth(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarMonth(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.dashboard_calendar_month, this, true);
        recyclerView = findViewById(R.id.calendar_month);
        setupRecycler();
    }

    private void setupRecycler() {
        List<Integer> monthList = new ArrayList<>();
        // The counter is incremented before add, so the list holds 1..12 rather than 0..11.
        for (int i = 0; i < 12; ) {
            i++;
            monthList.add(i);
        }
        // Four columns lay the 12 months out as three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(layoutManager);
        monthAdapter = new MonthAdapter(monthList,getContext());
        recyclerView.setAdapter(monthAdapter);

        // Only `clickMonth` reaches the outer listener; `selectMonth` from the adapter is dropped.
        monthAdapter.setListener(new MonthClickListener() {
            @Override
            public void clickMonth(int month) {
                if (listener != null) {
                    listener.clickMonth(month);
                }
            }

            @Override
            public void selectMonth(int year, int month) {

            }
        });
    }

    /**
     * Arguments are reordered for `resetData`, which takes startMonth and selectMonth first and
     * the flags after them.
     */
    public void updateData(boolean isDefStart, boolean canUpdateStart, int startMonth, int selectMonth,
                           boolean isEndMonth, int endMonth, boolean canUpdateEnd) {
        monthAdapter.resetData(startMonth, selectMonth, isDefStart, canUpdateStart, isEndMonth, endMonth, canUpdateEnd);
    }

    public void setListener(MonthClickListener l) {
        this.listener = l;
    }

}
