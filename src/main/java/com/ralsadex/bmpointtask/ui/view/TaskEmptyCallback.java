/*
 * Reuses the shared empty-state page for the task list and swaps in a task-specific image and
 * message when the page is attached.
 */
package com.ralsadex.bmpointtask.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsadex.bmbase.R;
import com.ralsadex.bmbase.loadsir.EmptyCallback;

/**
 * 任务列表 页面为空的默认页面
 */
public class TaskEmptyCallback extends EmptyCallback {

    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);
        // Both views are looked up by id in the base layout, and each one is changed only if it is
        // found.
        ImageView imageView = (ImageView) view.findViewById(com.ralsadex.bmcomm.R.id.img_error);
        TextView tv1 = view.findViewById(com.ralsadex.bmcomm.R.id.tv1);
        if (imageView != null) {
            imageView.setBackgroundResource(com.ralsadex.bmcomm.R.drawable.base_add_success);
        }
        if (tv1 != null) {
            tv1.setText(R.string.base_points_task_empty);
        }
    }
}
