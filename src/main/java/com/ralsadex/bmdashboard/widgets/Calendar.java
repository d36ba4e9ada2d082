/*
 * Hosts a vertical pager with one page per year plus a year title and a month title, all
 * configured from styled attributes. The constructor reads the range and selection, then
 * `setupList` builds the year list, the `CalendarAdapter` and the listeners. Swiping pages updates
 * the year title. Month selections from the adapter are forwarded to `monthListener`, and taps on
 * the month title go to `curMonthClickListener`. `setRange` rebuilds the years and pushes a new
 * range into the adapter; the single-field setters only store values.
 */
package com.ralsadex.bmdashboard.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmdashboard.R;
import com.ralsadex.bmdashboard.adapters.CalendarAdapter;
import com.ralsadex.bmdashboard.interfaces.MonthClickListener;

import java.util.ArrayList;
import java.util.List;

public class Calendar extends LinearLayout {
    private int startYear;
    private int endYear;
    private int startMonth;
    private int endMonth;
    private int selectMonth;
    private int selectYear;
    /**
     * Holds every year from startYear to endYear inclusive, so the defaults 2020..2030 give 11
     * pages; pager positions index into this list.
     */
    List<Integer> years = new ArrayList<>();
    private ViewPager2 pager;
    private TextView yearTitle;
    private TextView monthTitle;
    private CalendarAdapter adapter;
    /**
     * Index into years of the year shown in the title; the page-change callback keeps it in step
     * with swipes.
     */
    private int selectedPos;
    private MonthClickListener monthListener;

    public Calendar(Context context) {
        this(context, null);
    }

    public Calendar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Calendar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated into this view before the findViewById calls below, or they
        // return null.
        LayoutInflater.from(context).inflate(R.layout.dashboard_calendar_layout, this, true);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Calendar);
        pager = findViewById(R.id.calendar_list);
        yearTitle = findViewById(R.id.yearTitle);
        monthTitle = findViewById(R.id.monthTitle);
        // When an attribute is absent, the defaults give years 2020 to 2030, months 3 to 9, and a
        // selection of month 1 of 2021.
        startYear = ta.getInt(R.styleable.Calendar_startYear, 2020);
        endYear = ta.getInt(R.styleable.Calendar_endYear, 2030);
        startMonth = ta.getInt(R.styleable.Calendar_startMonth, 3);
        endMonth = ta.getInt(R.styleable.Calendar_endMonth, 9);
        selectMonth = ta.getInt(R.styleable.Calendar_selectMonth, 1);
        selectYear = ta.getInt(R.styleable.Calendar_selectYear, 2021);
        // All attribute values are already copied into fields, so the array can be recycled before
        // `setupList` runs.
        ta.recycle();
        setupList();
    }

    /**
     * Runs the title callback if one is set, then reports the click to the analytics helper.
     */
    @SensorsDataInstrumented
    private void onMonthTitleClick(View view) {
        if (curMonthClickListener != null) {
            curMonthClickListener.onClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    public void setCurMonthClickListener(MonthTitleClickListener curMonthClickListener) {
        this.curMonthClickListener = curMonthClickListener;
    }

    /**
     * Stays null until `setCurMonthClickListener` is called; until then, title taps are only
     * tracked.
     */
    private MonthTitleClickListener curMonthClickListener;

    public interface MonthTitleClickListener {
        void onClick();
    }

    private void setupList() {
        for (int i = startYear; i <= endYear; i++) {
            years.add(i);
        }
        pager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        adapter = new CalendarAdapter(years, startYear, endYear, startMonth, endMonth, selectMonth, selectYear);
        pager.setAdapter(adapter);
        // selectYear must lie inside startYear..endYear, or `getCurPos` and indexOf both yield -1
        // and `years.get(-1)` throws.
        pager.setCurrentItem(getCurPos());
        selectedPos = years.indexOf(selectYear);
        yearTitle.setText("" + years.get(selectedPos));
        // Only `selectMonth` events are forwarded; `clickMonth` from the adapter is ignored here.
        adapter.setmListener(new MonthClickListener() {
            @Override
            public void clickMonth(int month) {

            }

            @Override
            public void selectMonth(int year, int month) {
                if (monthListener != null) {
                    monthListener.selectMonth(year, month);
                }
            }
        });
        monthTitle.setOnClickListener(this::onMonthTitleClick);

        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                selectedPos = position;
                yearTitle.setText("" + years.get(selectedPos));
            }
        });
    }

    /**
     * Linear search for selectYear; the unboxed comparison is by value, and -1 means the year is
     * outside the list.
     */
    public int getCurPos() {
        for (int i = 0; i < years.size(); i++) {
            if (years.get(i) == selectYear) {
                return i;
            }
        }
        return -1;
    }


    /**
     * The parameter order (year, month, year, month, month, year) differs from the adapter's
     * setData order below.
     */
    public void setRange(int startYear, int startMonth, int endYear, int endMonth, int selectMonth, int selectYear) {
        this.startMonth = startMonth;
        this.startYear = startYear;
        this.endMonth = endMonth;
        this.endYear = endYear;
        this.selectMonth = selectMonth;
        this.selectYear = selectYear;
        this.yearTitle.setText("" + selectYear);
        years.clear();
        for (int i = startYear; i <= endYear; i++) {
            years.add(i);
        }
        adapter.setData(startYear, endYear, startMonth, endMonth, selectMonth, selectYear);
        // Jumps without animation; the title was already set directly from selectYear above.
        pager.setCurrentItem(getCurPos(), false);
    }

    /**
     * These setters only store the field; the years list, adapter and pager are not rebuilt, so
     * the displayed range is unchanged.
     */
    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    public void setStartMonth(int startMonth) {
        this.startMonth = startMonth;
    }

    public void setEndMonth(int endMonth) {
        this.endMonth = endMonth;
    }

    public void setSelectMonth(int selectMonth) {
        this.selectMonth = selectMonth;
    }

    public void setSelectYear(int selectYear) {
        this.selectYear = selectYear;
    }

    /**
     * Receives the year and month chosen inside a year page via the adapter.
     */
    public void setmListener(MonthClickListener listener) {
        this.monthListener = listener;
    }
}
