/*
 * Routed host page for the point-task list. It sets a toolbar title with a back button and has no
 * view model or binding work of its own. loadData switches straight to the success state, leaving
 * any list content to the layout.
 */
package com.ralsadex.bmpointtask.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmpointtask.R;
import com.ralsadex.bmpointtask.databinding.PointTaskListActivityBinding;

import page.PageTitle;

@Route(path = "/bmpoint/task/list")
@PageTitle("积分任务")
public class TaskListActivity extends BaseDataBindingActivity<PointTaskListActivityBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.point_task_list_activity;
    }

    @Override
    protected void initBinding() {

    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle("积分任务")
                .setLeftDrawableId(R.mipmap.ic_comm_back)
                .setLeftListener(v -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .build();
        // postValue delivers the title on the main thread even if this runs elsewhere.
        toolbarViewModel.getTitleLiveData().postValue(titleBean);
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void loadData() {
        // No request is made here; the page is marked loaded immediately.
        showSuccess();
    }
}
