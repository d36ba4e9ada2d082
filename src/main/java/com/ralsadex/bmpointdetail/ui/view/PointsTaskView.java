/*
 * Card row for one points entry: the setters only store title, subtitle, points, time and the
 * month-first flag, and initData later copies them into the data-bound layout, so initData must
 * follow the setters. setTopLineVisible instead acts on the binding at once.
 */
package com.ralsadex.bmpointdetail.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.ralsadex.bmpointdetail.R;
import com.ralsadex.bmpointdetail.databinding.ViewPointsTaskBinding;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.libbaseui.view.BaseCardBindingView;

public class PointsTaskView extends BaseCardBindingView<ViewPointsTaskBinding> {


    private String title;

    private String subtitle;

    private String points;

    private String time;

    private boolean isMonthFirst;

    public PointsTaskView(@NonNull Context context) {
        super(context);
    }

    public PointsTaskView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_points_task;
    }

    public void initData() {
        binding.title.setText(title);
        binding.subtitle.setText(subtitle);
        binding.time.setText(time);
        binding.points.setText(points);
        // The color rule runs only when the points string passes the validity check; otherwise
        // setTextColor isn't called and the label keeps whatever color it had.
        if (StringCheckUtils.isValidString(points)) {
            // Any '+' picks color_FF4747, e.g. "+20"; anything else, e.g. "-5" or "20", picks
            // color_2D3132.
            if (points.contains("+")) {
                binding.points.setTextColor(ColorUtils.getColor(R.color.color_FF4747));
            } else {
                binding.points.setTextColor(ColorUtils.getColor(R.color.color_2D3132));
            }
        }
        // Hands the flag to the binding as a layout variable instead of toggling a view here.
        binding.setIsMonthFirst(isMonthFirst);
    }

    @Override
    protected void initView() {
        setBackgroundResource(R.color.color_transparent00);
    }

    public void setMonthFirst(boolean monthFirst) {
        isMonthFirst = monthFirst;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopLineVisible(boolean b) {
        binding.topLine.setVisibility(b ? VISIBLE : GONE);
    }
}
