/*
 * Wires the task-list card on the point center page. initBinding sets click handlers for the
 * more-tasks link and the single task view. initViewModel feeds that view from the point center
 * task list and handles reward results. Like SignHelper, the helper returns the host lifecycle as
 * its own, so both observers follow that lifecycle. A receive result triggers a refresh of the
 * task list, which then re-renders the first task.
 */
package com.ralsadex.bmpointcenter.utils;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmpointcenter.R;
import com.ralsadex.bmpointcenter.databinding.LayoutTaskListBinding;
import com.ralsadex.bmpointcenter.viewmodel.PointCenterViewModel;
import com.ralsadex.bmpointtask.ui.view.TaskView;
import com.ralsadex.bmpointtask.viewmodel.TaskViewModel;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.librouter.TclRouter;
import crypto.JumpHelper;

/**
 * 任务列表view处理辅助类
 */
public class TaskHelper implements LifecycleOwner {

    private final Context context;
    private final Lifecycle lifecycle;
    private final LayoutTaskListBinding layoutTaskList;
    private TaskViewModel taskViewModel;

    public TaskHelper(Context context, Lifecycle lifecycle,LayoutTaskListBinding layoutTaskList) {
        this.context = context;
        this.lifecycle = lifecycle;
        this.layoutTaskList = layoutTaskList;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycle;
    }

    public void initBinding() {
        // Opens the task page through the router, then reports the click to the auto-track helper.
        layoutTaskList.txtRemainPoint.setOnClickListener(v -> {
            jumpToMoreTask();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        initView(layoutTaskList.task1);
    }

    /**
     * 前往更多任务
     */
    private void jumpToMoreTask() {
        TclRouter.getInstance().build("/point/task").navigation();
    }

    /**
     * 初始化任务列表中的View
     * @param taskView TaskView
     */
    public void initView(TaskView taskView) {
        taskView.setBackgroundResource(R.drawable.transparent);
        // A card click is reported as a page click only when the view holds task info; the
        // auto-track call runs on both paths.
        taskView.setOnClickListener(v -> {
            if (taskView.getTaskInfo() == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            PointSensorsTrack.trackPageClick("com.ralsadex.bmpointcenter.ui.PointCenterActivity",
                    "积分中心页", "积分任务", "CardView", "");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        taskView.setButtonClickListener(v -> {
            // Rapid repeat clicks are dropped before any action or page-click event, but they are
            // still recorded by the auto-track helper.
            if (ClickUtils.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (taskView.getTaskInfo() == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // For tasks flagged isToComplete, toReceive is called with the task code. Nothing
            // happens until initViewModel has set taskViewModel, or when the code is not a valid
            // string. Other tasks jump to their link URL, and nothing is done when the URL is not
            // valid.
            if (taskView.getTaskInfo().isToComplete()) {
                if(taskViewModel != null && StringCheckUtils.isValidString(taskView.getTaskInfo().getTaskCode())){
                    taskViewModel.toReceive(taskView.getTaskInfo().getTaskCode());
                }
            } else {
                if (StringCheckUtils.isValidString(taskView.getTaskInfo().getLinkUrl())) {
                    JumpHelper.jump(v, taskView.getTaskInfo().getLinkUrl(),
                            taskView.getTaskInfo().getTaskCode());
                }
            }
            // The page-click event is sent after either branch, labelled with the task name, even
            // when no receive or jump happened.
            PointSensorsTrack.trackPageClick("com.ralsadex.bmpointcenter.ui.PointCenterActivity",
                    "积分中心页", "积分任务", taskView.getTaskInfo().getTaskName(), "");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void initViewModel(PointCenterViewModel pointCenterViewModel, TaskViewModel taskViewModel) {
        // init gets this helper as its lifecycle owner before the reference is stored for the
        // button handler to use.
        taskViewModel.init(this);
        this.taskViewModel = taskViewModel;

        pointCenterViewModel.getPointTaskLiveData().observe(this, taskInfos -> {
            // A null or empty list hides the whole task layout. Otherwise only the first task is
            // shown, because the layout binds just task1.
            if (taskInfos == null|| taskInfos.isEmpty()){
                layoutTaskList.getRoot().setVisibility(View.GONE);
            }else {
                layoutTaskList.getRoot().setVisibility(View.VISIBLE);
                layoutTaskList.task1.setTaskInfo(taskInfos.get(0));
            }
        });

        this.taskViewModel.getReceiveLiveData().observe(this, receive -> {
            // When first is true, the task list is requested again and the update comes back
            // through the observer above. The toast with second is shown either way.
            if (receive.first) {
                pointCenterViewModel.requestTaskList();
            }
            ToastPlus.showShort(receive.second);
        });
    }

}
