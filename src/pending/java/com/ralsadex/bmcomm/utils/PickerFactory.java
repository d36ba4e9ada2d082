package com.ralsadex.bmcomm.utils;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ColorUtils;
import com.ralsadex.bmcomm.R;

import java.util.Calendar;

import builder.TimeDialogBuilder;
import listener.CustomLayoutListener;
import listener.DismissListener;
import listener.TimeSelectedListener;
import view.TimeSelectorView;

public class PickerFactory {

    public static TimeDialogBuilder createDatePicker(Context context, TimeSelectedListener listener,
                                       CustomLayoutListener customListener,
                                       @LayoutRes final int layoutRes) {
        // Calendar months are zero-based, so this is 1 January 1900, keeping the current time of
        // day.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        // The range ends at the moment of creation, so later dates cannot be picked. Only the
        // first three fields show. The builder is returned unbuilt, so callers must call build.
        return new TimeDialogBuilder(context, listener)
                .setDividerColor(ColorUtils.getColor(R.color.color_e6e6e6))
                .setCenterTextColor(ColorUtils.getColor(R.color.color_212126))
                .setTextSize(20)
                .setLineSpacingMultiplier(2.8f)
                .setLayoutRes(layoutRes, customListener)
                .setRange(startDate, Calendar.getInstance())
                .setVisibleFields(new boolean[]{true, true, true, false, false, false});
    }

    public static TimeSelectorView createTimePicker(Context context, @LayoutRes int layoutID, TimeSelectedListener listener,
                                          CustomLayoutListener customListener, DismissListener onDismissListener) {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        // Months are zero-based, so the range runs from 23 February 2014 to 28 March 2027.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 2, 28);
        // The six visible flags line up with the six labels; only the fourth and fifth columns (时,
        // 分) show.
        return new TimeDialogBuilder(context, listener)

                .setDividerColor(Color.parseColor("#e6e6e6"))

                .setCenterTextColor(Color.parseColor("#2D3132"))
                .setLineSpacingMultiplier(2f)
                .setBackgroundColor(Color.parseColor("#ffffff"))
                .setOutsideColor(Color.parseColor("#99000000"))

                .setSelectedDate(selectedDate)
                .setRange(startDate, endDate)

                .setLayoutRes(layoutID, customListener)

                .setOnDismissListener(onDismissListener)

                .setTextSize(18)
                .setVisibleFields(new boolean[]{false, false, false, true, true, false})
                .setLabels("", "", "", "时", "分", "")

                .setCenterLabel(true)

                .setDialogMode(false)
                .build();
    }
}
