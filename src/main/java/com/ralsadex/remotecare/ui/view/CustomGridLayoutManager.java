/*
 * Grid layout manager that runs the normal child layout but catches any exception it throws. The
 * exception's message is logged under the tag CustomGrid and its stack trace is printed, so the
 * error does not propagate out of the layout pass.
 */
package com.ralsadex.remotecare.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.liblog.TLog;

public class CustomGridLayoutManager extends GridLayoutManager {

    public CustomGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public CustomGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            TLog.d("CustomGrid","GridLayoutManager发生异常:"+e.getMessage());
            e.printStackTrace();
        }
    }
}
