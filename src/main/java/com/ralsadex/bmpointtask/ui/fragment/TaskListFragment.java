/*
 * Shows the task list in a LoadSir-managed page with pull-to-refresh, driven by TaskViewModel
 * LiveData. loadData requests the list, and the list observer switches between the error, empty
 * and success states and hands the tasks to the container. A tap stores the task's URL and id and
 * asks the view model to check the id. The validity observer then either opens the stored URL or
 * reloads. isFirst limits the full loading page to loads before the first onResume and skips a
 * reload on that first onResume.
 */
package com.ralsadex.bmpointtask.ui.fragment;

import com.ralsadex.bmbase.loadsir.ErrorCallback;
import com.ralsadex.bmbase.loadsir.HttpErrorCallback;
import com.ralsadex.bmcomm.base.BaseDataBindingFragment;
import com.ralsadex.bmpointtask.R;
import com.ralsadex.bmpointtask.databinding.PointTaskListFragmentBinding;
import com.ralsadex.bmpointtask.ui.view.TaskEmptyCallback;
import com.ralsadex.bmpointtask.ui.view.TaskListLoadingCallback;
import com.ralsadex.bmpointtask.viewmodel.TaskViewModel;
import com.ralsadex.libbaseui.toast.ToastPlus;

import com.kingja.loadsir.core.LoadSir;

import crypto.JumpHelper;

/**
 * 任务列表页
 */

@Deprecated
public class TaskListFragment extends BaseDataBindingFragment<PointTaskListFragmentBinding> {
    private TaskViewModel taskViewModel;

    private String actionUrl;
    private String actionId;

    /**
     * True until the first onResume. While it is true, loadData shows the loading page and
     * onResume does not reload.
     */
    boolean isFirst = true;

    @Override
    protected int getLayoutId() {
        return R.layout.point_task_list_fragment;
    }


    @Override
    protected void initViewModel() {

        // Pull-to-refresh reruns the same request used for the initial load.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> loadData());

        taskViewModel = getFragmentViewModelProvider().get(TaskViewModel.class);
        taskViewModel.init(this);
        // checkValid reports false for an expired task. The list is then reloaded so the stale
        // entry disappears. A valid task opens its URL.
        taskViewModel.getValidLiveData().observe(this, aBoolean -> {
            if (!aBoolean) {    //任务过期
                ToastPlus.showShort("任务已过期，已为您刷新列表");
                loadData();
            } else {
                // Opens the URL and id stored by the most recent click in initBinding.
                JumpHelper.jump(mBinding.container, actionUrl, actionId);
            }
        });
        //任务列表
        taskViewModel.getListLiveData().observe(this, taskList -> {
            // A null list marks a failed request. The refresh is stopped before the error view is
            // shown so the pull indicator does not keep spinning.
            if (taskList == null) {
                mBinding.refreshLayout.finishRefresh();


                //加载网络异常错误视图
                showError();
                return;
            }
            // An empty list shows the empty page. showEmpty itself ends the refresh, which is why
            // finishRefresh is not called on this path.
            if (taskList.size() == 0) {

                showEmpty();
                return;
            }
            //下拉刷新
            mBinding.refreshLayout.finishRefresh();
            //加载成功
            showSuccess();
            mBinding.container.showTasks(taskList);

        });
    }


    @Override
    protected LoadSir getLoadSir() {
        return LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new TaskEmptyCallback())
                .addCallback(new HttpErrorCallback())
                .addCallback(new TaskListLoadingCallback())
                .build();
    }

    @Override
    protected void initBinding() {
        mBinding.container.setClickCallback((id, url) -> {
            // The clicked task's URL and id, converted to a String, are kept while the id is checked.
            actionUrl = url;
            actionId = id + "";

            //校验任务id是否有效
            taskViewModel.checkValid(actionId);
        });
    }


    @Override
    protected void loadData() {
        // Later loads (refresh, resume, reload after an expired task) keep the current content
        // visible instead of switching to the loading page.
        if (isFirst) {
            showLoading();
        }
        taskViewModel.requestTaskList();
    }

    @Override
    public void onResume() {
        super.onResume();
        //第一次进入时不重复加载数据
        if (isFirst) {
            isFirst = false;
        } else {
            loadData();
        }

    }


    @Override
    protected void showEmpty() {
        // mLoadService comes from the base class. When it is null, this method neither shows the
        // empty page nor stops the refresh.
        if (mLoadService != null) {
            mLoadService.showCallback(TaskEmptyCallback.class);

            mBinding.refreshLayout.finishRefresh();

        }
    }


    @Override
    public void showLoading() {
        if (mLoadService != null) {
            mLoadService.showCallback(TaskListLoadingCallback.class);
        }
    }


}
