/*
 * A LoadSir state page that only supplies the task detail loading layout.
 */
package com.ralsadex.bmpointtask.ui.view;

import com.kingja.loadsir.callback.Callback;
import com.ralsadex.bmpointtask.R;

/**
 * 任务详情 加载页面(加载动画)
 */
public class TaskDetailLoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_task_detail_loading;
    }


}
