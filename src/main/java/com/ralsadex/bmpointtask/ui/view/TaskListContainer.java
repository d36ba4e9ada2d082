/*
 * A scrolling container that rebuilds two sections, newcomer tasks and daily tasks, from a task
 * list on each showTasks call. Each entity becomes a TaskView followed by a divider in the section
 * chosen by its type. Trailing dividers are then removed. A section's header and binding flag are
 * shown only when the section holds at least one task. Row and button clicks go to the registered
 * ListControlItem callback and are then reported through Sensors Data tracking.
 */
package com.ralsadex.bmpointtask.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmpointtask.R;
import com.ralsadex.bmpointtask.databinding.PointTaskListContainerBinding;
import com.ralsadex.bmpointtask.model.bean.TaskEntity;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.libbaseui.view.TCLTextView;

import java.util.List;

import listcontrol.ListControlItem;

/**
 * 任务列表容器
 */
public class TaskListContainer extends ScrollView {
    private PointTaskListContainerBinding binding;
    private ListControlItem clickCallback;


    public TaskListContainer(Context context) {
        super(context);
        inflateBinding(context);
    }

    public TaskListContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateBinding(context);
    }

    private void inflateBinding(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.point_task_list_container, this, true);
    }

    public void showTasks(@NonNull List<TaskEntity> taskList) {

        // Clearing both sections first means each call replaces the previous list rather than
        // appending to it.
        binding.layoutNewer.removeAllViews();   //清空之前的控件
        binding.layoutDaily.removeAllViews();


        int p16 = DensityUtils.intDipToPx(16);
        int p14 = DensityUtils.intDipToPx(14);

        // Each header is added as the first child of its section. Later counting relies on this
        // and treats more than one child as "section has tasks".
        TCLTextView txtNewer = new TCLTextView(getContext());
        txtNewer.setText("新手任务");
        txtNewer.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        txtNewer.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        txtNewer.setTextColor(ContextCompat.getColor(getContext(), R.color.color_2D3132));
        txtNewer.setPadding(p16, p16, 0, p14);
        binding.layoutNewer.addView(txtNewer);

        TCLTextView txtDaily = new TCLTextView(getContext());
        txtDaily.setText("日常任务");
        txtDaily.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        txtDaily.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        txtDaily.setTextColor(ContextCompat.getColor(getContext(), R.color.color_2D3132));
        txtDaily.setPadding(p16, p16, 0, p14);
        binding.layoutDaily.addView(txtDaily);

        //分割线
        MarginLayoutParams dividerLp = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dipToPx(0.33f));
        dividerLp.setMargins(p16, 0, p16, 0);
        for (final TaskEntity entity : taskList) {
            TaskView v = new TaskView(getContext());
            v.setBackgroundColor(Color.TRANSPARENT);

            View divider = new View(getContext());
            divider.setBackgroundColor(0xffe2e5eb);
            divider.setLayoutParams(dividerLp);
            v.bindEntity(entity);

            // Entities whose type is neither 1 nor 2 get a view built, but it is added to neither
            // section.
            if (entity.getType() == 1) {
                binding.layoutNewer.addView(v);
                binding.layoutNewer.addView(divider);
            } else if (entity.getType() == 2) {
                binding.layoutDaily.addView(v);
                binding.layoutDaily.addView(divider);
            }

            v.setButtonClickListener(view -> onButtonClick(entity, view));
            v.setOnClickListener(view -> onItemClick(entity, view));
        }

        // Removing the last child drops the divider after the final task. A section with no tasks
        // holds only its header, so the header itself is removed. For example, no type-1 tasks
        // leaves layoutNewer with 1 child, which becomes 0.
        int newerCount = binding.layoutNewer.getChildCount();
        int dailyCount = binding.layoutDaily.getChildCount();
        try {
            //不显示最后一个子view的分割线
            if (newerCount > 0) {
                binding.layoutNewer.removeViewAt(newerCount - 1);
            }
            if (dailyCount > 0) {
                binding.layoutDaily.removeViewAt(dailyCount - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With n tasks a section holds the header plus 2n - 1 views, so more than one child means
        // at least one task. For example, two daily tasks give 1 + 4 - 1 = 4 children.
        boolean isShowNewer = binding.layoutNewer.getChildCount() > 1;
        boolean isShowDaily = binding.layoutDaily.getChildCount() > 1;
        txtNewer.setVisibility(isShowNewer ? VISIBLE : GONE);
        txtDaily.setVisibility(isShowDaily ? VISIBLE : GONE);
        // The same visibility flags are passed to the data binding for the layout's own use.
        binding.setIsShowNewer(isShowNewer);
        binding.setIsShowDaily(isShowDaily);
    }





    /**
     * 按钮点击数据上报
     */
    @SensorsDataInstrumented
    private void onButtonClick(TaskEntity item, View view) {
        if (clickCallback != null) {
            // The action button passes the entity's own link URL.
            clickCallback.onTaskClick(item.getId(), item.getLinkUrl());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * item点击数据上报
     */
    @SensorsDataInstrumented
    private void onItemClick(TaskEntity item, View view) {
        if (clickCallback != null) {
            // A tap elsewhere on the row passes a task-detail link built by appending the id, so
            // id 42 ends in taskId=42.
            clickCallback.onTaskClick(item.getId(), "tclplus://point/taskDetail?taskId=" + item.getId());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Only one callback is kept, and a later call replaces it. Clicks made before any callback is
     * set are only tracked.
     */
    public void setClickCallback(@NonNull ListControlItem clickCallback) {
        this.clickCallback = clickCallback;
    }


}
