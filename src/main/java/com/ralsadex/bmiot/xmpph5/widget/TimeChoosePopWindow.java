/*
 * A two-tab hour/minute picker popup for a start time and an end time, built on BasePopWindow's
 * dimmed frame. The constructor finds the views and builds zero-padded lists, "00".."23" for hours
 * and "00".."59" for minutes. It then sets all four pickers to index 0. initTimeData must run
 * before setSelectedTimes, which returns early while the arrays are null. setTimeValue preselects
 * a tab and a time from an "HH:MM" string. Confirm reports only the visible tab's time, as "HH:MM"
 * plus "startTime" or "endTime", and then dismisses.
 */
package com.ralsadex.bmiot.xmpph5.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.xmpph5.interfaces.TimeChooseOnClickListener;
import com.ralsadex.liblog.TLog;

import java.util.ArrayList;
import java.util.List;

public class TimeChoosePopWindow extends BasePopWindow implements View.OnClickListener {

    private String[] hours, minutes;

    /**
     * Kept separately from the base class's private copy; used for the tab colours and the picker
     * hint strings.
     */
    private Context context;
    private View contentView;

    private NumberPickerView hourLeftPicker;
    private NumberPickerView minuteLeftPicker;
    private NumberPickerView hourRightPicker;
    private NumberPickerView minuteRightPicker;
    private TextView leftTab;
    private TextView rightTab;
    private LinearLayout leftLayout;
    private LinearLayout rightLayout;
    private TimeChooseOnClickListener listener;

    /**
     * Decides which picker pair confirmSelection reads; only selectStartTab and selectEndTab
     * change it.
     */
    private boolean isStartTimeSelected = true;//开始时间还是结束时间,默认开始时间。
    /**
     * In this class it appears only in the debug log; setTimeValue overwrites it with whatever
     * type it receives.
     */
    private String timeType = "addTimer";//默认是添加定时任务

    public TimeChoosePopWindow(Context context) {
        super(context, R.layout.iot_popwindow_timechoose);
        this.context = context;
        // This is the frame built by BasePopWindow, which holds the inflated
        // iot_popwindow_timechoose layout, so initViews finds the picker ids inside it.
        contentView = getContentView();

        initViews();
        initTimeData();
        setSelectedTimes(0, 0, 0, 0);// 默认初始值均为0
    }

    private void initTimeData() {
        List<String> hoursList = buildTimeList(24);
        hours = hoursList.toArray(new String[hoursList.size()]);
        List<String> minuteList = buildTimeList(60);
        minutes = minuteList.toArray(new String[minuteList.size()]);
    }

    private void initViews() {

        hourLeftPicker = (NumberPickerView) contentView.findViewById(R.id.number_picker_left_0);
        minuteLeftPicker = (NumberPickerView) contentView.findViewById(R.id.number_picker_left_1);
        hourRightPicker = (NumberPickerView) contentView.findViewById(R.id.number_picker_right_0);
        minuteRightPicker = (NumberPickerView) contentView.findViewById(R.id.number_picker_right_1);
        leftLayout = (LinearLayout) contentView.findViewById(R.id.ll_choosetime_left);
        rightLayout = (LinearLayout) contentView.findViewById(R.id.ll_choosetime_right);
        leftTab = (TextView) contentView.findViewById(R.id.tab_left);
        rightTab = (TextView) contentView.findViewById(R.id.tab_right);

        leftTab.setOnClickListener(this);
        rightTab.setOnClickListener(this);
        contentView.findViewById(R.id.rl_choosetime_yes).setOnClickListener(this);
        contentView.findViewById(R.id.tv_choosetime_cancel).setOnClickListener(this);
    }

    /**
     * The tabs only switch views. Cancel and confirm both end in dismiss, which also restores the
     * window alpha through BasePopWindow.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.tab_left) {
            selectStartTab();

        } else if (v.getId() == R.id.tab_right) {
            selectEndTab();

        } else if (v.getId() == R.id.tv_choosetime_cancel) {
            if (null != listener) {
                listener.cancle();
            }
            dismiss();
        } else if (v.getId() == R.id.rl_choosetime_yes) {
            confirmSelection();
            dismiss();
        }
    }

    /**
     * The result is built from the displayed strings, not the raw indices. For example, the hour
     * picker on "07" and the minute picker on "05" give "07:05" with "startTime". The pair on the
     * hidden tab is ignored.
     */
    private void confirmSelection() {
        final String time[];
        if (isStartTimeSelected) {
            //选择开始时间
            time = new String[2];
            time[0] = hourLeftPicker.getContentByCurrValue();
            time[1] = minuteLeftPicker.getContentByCurrValue();

            if (null != listener) {
                listener.confirm(time[0] + ":" + time[1], "startTime");
            }
            TLog.d("TimeChoosePopWindow", "outputData choosetimeis:" + timeType + hourLeftPicker.getValue() + ":" + minuteLeftPicker.getValue());
        } else {
            //选择结束时间
            time = new String[2];
            time[0] = hourRightPicker.getContentByCurrValue();
            time[1] = minuteRightPicker.getContentByCurrValue();

            if (null != listener) {
                listener.confirm(time[0] + ":" + time[1], "endTime");
            }
            TLog.d("TimeChoosePopWindow", "outputData choosetimeis:" + timeType + hourRightPicker.getContentByCurrValue() + ":" + minuteRightPicker.getValue());
        }
    }


    /**
     * Index i holds i as two digits, e.g. 5 gives "05" and 12 gives "12". Because of this, a
     * picked index equals the hour or minute it shows. The loop variable is named hour but also
     * builds the minute list.
     */
    private List<String> buildTimeList(int count) {
        List<String> list = new ArrayList<String>();
        for (int hour = 0; hour < count; hour++) {
            if (hour < 10) {
                list.add("0" + String.valueOf(hour));
            } else {
                list.add(String.valueOf(hour));
            }
        }
        return list;
    }

    /**
     * Highlights the left tab, shows the start pickers and hides the end pickers, so a confirm
     * then reports "startTime".
     */
    private void selectStartTab() {
        leftTab.setBackgroundResource(R.drawable.iot_bg_timechoose_left);
        leftTab.setTextColor(context.getResources().getColor(R.color.color_white));
        rightTab.setBackgroundResource(R.drawable.iot_bg_time_nochoose_right);
        rightTab.setTextColor(context.getResources().getColor(R.color.color_black));
        leftLayout.setVisibility(View.VISIBLE);
        rightLayout.setVisibility(View.GONE);
        isStartTimeSelected = true;
    }

    private void selectEndTab() {
        leftTab.setBackgroundResource(R.drawable.iot_bg_time_nochoose_left);
        leftTab.setTextColor(context.getResources().getColor(R.color.color_black));
        rightTab.setBackgroundResource(R.drawable.iot_bg_time_choose_right);
        rightTab.setTextColor(context.getResources().getColor(R.color.color_white));
        leftLayout.setVisibility(View.GONE);
        rightLayout.setVisibility(View.VISIBLE);
        isStartTimeSelected = false;
    }

    /**
     * The four numbers are used directly as indices into the lists, so hours must be 0–23 and
     * minutes 0–59. Both pairs are set on every call, so setting one pair also overwrites the
     * other.
     */
    public void setSelectedTimes(int startHour, int startMinute, int endHour, int endMinute) {
        // Guards the constructor order: before initTimeData the arrays are still null.
        if (hours == null || hours.length == 0 || minutes == null || minutes.length == 0) {
            return;
        }
        hourLeftPicker.setHintText(context.getResources().getString(R.string.iot_hour_str));
        minuteLeftPicker.setHintText(context.getResources().getString(R.string.iot_minute_str));
        hourLeftPicker.setDisplayedValuesAndPickedIndex(hours, startHour, false);
        minuteLeftPicker.setDisplayedValuesAndPickedIndex(minutes, startMinute, false);

        hourRightPicker.setHintText(context.getResources().getString(R.string.iot_hour_str));
        minuteRightPicker.setHintText(context.getResources().getString(R.string.iot_minute_str));
        hourRightPicker.setDisplayedValuesAndPickedIndex(hours, endHour, false);
        minuteRightPicker.setDisplayedValuesAndPickedIndex(minutes, endMinute, false);
    }

    /**
     * 设置时间选择上标
     *
     * @param timeType   startTime/endTime
     * @param choosetime 01:20
     */
    public void setTimeValue(String timeType, String choosetime) {
        // timeType is stored before parsing, so it changes even if the time string turns out to be
        // invalid.
        this.timeType = timeType;
        try {
            // "01:20" splits into "01" and "20", giving 1 and 20. A string without a colon, a
            // non-numeric part or a null string throws here. The catch below only logs it, and the
            // tab and pickers stay as they were.
            int inte = Integer.parseInt(choosetime.split(":")[0]);
            int deint = Integer.parseInt(choosetime.split(":")[1]);
            if ("startTime".equals(timeType)) {
                selectStartTab();
                // The end pickers are reset to 00:00 here; the endTime branch likewise resets the
                // start pickers.
                setSelectedTimes(inte, deint, 0, 0);
            } else if ("endTime".equals(timeType)) {
                selectEndTab();
                setSelectedTimes(0, 0, inte, deint);
            }
        } catch (Exception e) {
            TLog.e("TimeChoosePopWindow", "IntegerParseIntException");
        }
    }

    /**
     * The listener may stay null; onClick and confirmSelection check for null before calling it.
     */
    public void setOnListener(TimeChooseOnClickListener listener) {
        this.listener = listener;
    }
}
