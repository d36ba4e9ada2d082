/*
 * Builds pickerview time pickers with fixed colours, text size and line spacing. createDatePicker
 * returns an unbuilt TimePickerBuilder showing only year, month and day, ranged from a fixed early
 * start up to the current moment, so the caller can still adjust it before build. createTimePicker
 * returns a built TimePickerView showing only hours and minutes, opening on the current time
 * within a fixed range.
 */
package com.ralsadex.bmcomm.utils;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ColorUtils;
import com.ralsadex.bmcomm.R;

import java.util.Calendar;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class PickerFactory {

    public static TimePickerBuilder createDatePicker(Context context, OnTimeSelectListener listener,
                                       CustomListener customListener,
                                       @LayoutRes final int layoutRes) {
        // Calendar months start at 0, so month 0 with day 1 is the first day of the year; set
        // keeps the current time of day.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        // The six booleans select year, month, day, hour, minute and second in that order; here
        // only the first three show.
        return new TimePickerBuilder(context, listener)
                .setDividerColor(ColorUtils.getColor(R.color.color_e6e6e6))
                .setTextColorCenter(ColorUtils.getColor(R.color.color_212126))
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2.8f)
                .setLayoutRes(layoutRes, customListener)
                .setRangDate(startDate, Calendar.getInstance())
                .setType(new boolean[]{true, true, true, false, false, false});
    }

    public static TimePickerView createTimePicker(Context context, @LayoutRes int layoutID, OnTimeSelectListener listener,
                                          CustomListener customListener, OnTimeSelectChangeListener timeSelectChangeListener) {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        // Only year, month and day are replaced, so both range ends keep the current clock time;
        // with zero-based months, 1 and 2 are the second and third months.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 2, 28);
        // setDate makes the wheels open on now, the labels put 时 and 分 beside hours and minutes,
        // and build() is called here, unlike in createDatePicker.
        return new TimePickerBuilder(context, listener)

                .setDividerColor(Color.parseColor("#e6e6e6"))

                .setTextColorCenter(Color.parseColor("#2D3132"))
                .setLineSpacingMultiplier(2f)
                .setBgColor(Color.parseColor("#ffffff"))
                .setOutSideColor(Color.parseColor("#99000000"))

                .setDate(selectedDate)
                .setRangDate(startDate, endDate)

                .setLayoutRes(layoutID, customListener)

                .setContentTextSize(18)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "时", "分", "")

                .isCenterLabel(true)

                .isDialog(false)
                .setTimeSelectChangeListener(timeSelectChangeListener)
                .build();
    }
}
