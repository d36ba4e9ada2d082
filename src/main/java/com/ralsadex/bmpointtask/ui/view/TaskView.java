/*
 * A rounded card row for one task. It is filled either from a TaskInfo through setTaskInfo or from
 * a TaskEntity through bindEntity, which hands the entity to data binding. setTaskInfo sets the
 * title, description and icon, plus an action button styled from the task's colour and completion
 * state. It also sets a member badge and a points or growth reward label. The button's click
 * listener is attached separately through setButtonClickListener.
 */
package com.ralsadex.bmpointtask.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.ralsadex.bmpointtask.R;
import com.ralsadex.bmpointtask.databinding.ViewTaskBinding;
import com.ralsadex.bmpointtask.model.bean.TaskEntity;
import com.ralsadex.bmpointtask.model.bean.TaskInfo;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.libbaseui.view.BaseCornerCardBindingView;

import java.util.Locale;

public class TaskView extends BaseCornerCardBindingView<ViewTaskBinding> {
    /**
     * Holds the last TaskInfo passed to setTaskInfo. It stays null for rows filled only through
     * bindEntity.
     */
    private TaskInfo taskInfo;

    public TaskView(@NonNull Context context) {
        super(context);
        initView();
    }

    public TaskView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_task;
    }

    @Override
    protected void initView() {

    }

    public ImageView getImageView() {
        return binding.image;
    }

    @ColorRes
    private int buttonTextColor(TaskInfo taskInfo) {
        // Completed tasks of type once or cycle get the dimmed text colour. Incomplete tasks and
        // all other types keep white text.
        if ((TextUtils.equals(taskInfo.getTaskType(), "once") || TextUtils.equals(taskInfo.getTaskType(), "cycle")) && taskInfo.isComplete()) {
            return R.color.color_40_212126; //已完成的单次或周期任务
        }
        return R.color.color_white;
    }

    private GradientDrawable createButtonBackground(String color) {
        GradientDrawable drawable = new GradientDrawable();
        // GradientDrawable limits the radius to half the shape's size, so 100dp fully rounds the
        // ends of any button shorter than 200dp.
        drawable.setCornerRadius(DensityUtils.intDipToPx(100));
        // parseColor throws for strings it cannot parse. Any such failure falls back to the fixed
        // red colour.
        try {
            int colorInt = Color.parseColor(color);
            drawable.setColor(colorInt);
        } catch (Exception e) {
            drawable.setColor(Color.parseColor("#ff4040"));
        }
        return drawable;
    }

    public void setTaskInfo(TaskInfo tag) {
        taskInfo = tag;
        binding.txtTitle.setText(tag.getTaskName());
        binding.subtitle.setText(tag.getTaskDepict());
        Glide.with(binding.image).load(tag.getIconUrl()).into(binding.image);
        binding.button.setText(tag.buttonText());
        binding.button.setBackground(createButtonBackground(tag.shapeColor()));
        // An empty button text hides the button, but its text and background are still set first.
        binding.button.setVisibility(TextUtils.isEmpty(tag.buttonText()) ? GONE : VISIBLE);
        binding.button.setTextColor(ContextCompat.getColor(getContext(), buttonTextColor(tag)));

        // The member badge needs both pointType 1 and needBadge true.
        binding.ivMemberLabel.setVisibility((tag.getPointType() == 1 && tag.getNeedBadge() ? VISIBLE : GONE));
        Integer points = tag.getPointsValue();
        Integer growth = tag.getGrowthValue();
        // Points take priority: with 10 points and 5 growth, only "+10积分" is shown. With neither
        // value the label is hidden and keeps its old text.
        binding.tvPointAmount.setVisibility(points == null && growth == null ? GONE : VISIBLE);
        if (points != null) {
            binding.tvPointAmount.setText(String.format(Locale.getDefault(), "+%d积分", points));
        } else if (growth != null) {
            binding.tvPointAmount.setText(String.format(Locale.getDefault(), "+%d成长值", growth));
        }
    }

    public TaskInfo getTaskInfo() {
        return taskInfo;
    }


    /**
     * 设置是否显示分割线
     */
    public void setDividerVisible(boolean visible) {
        binding.vDivider.setVisibility(visible ? VISIBLE : GONE);
    }


    public void bindEntity(TaskEntity item) {
        binding.setEntity(item);
        // Only when isNotTangram is true does this method load the image itself; otherwise it
        // loads no image.
        if (item.isNotTangram()) {
            Glide.with(binding.image).load(item.getImgUrl()).into(binding.image);
        }
    }

    public void setButtonClickListener(OnClickListener l) {
        binding.button.setOnClickListener(l);
    }
}
