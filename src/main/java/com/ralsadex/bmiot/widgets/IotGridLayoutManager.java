/*
 * Runs GridLayoutManager layout but catches any Exception that super.onLayoutChildren throws and
 * logs it with TLog instead of letting it propagate. A failed pass is skipped rather than retried,
 * so the list may show an incomplete layout until the next layout pass.
 */
package com.ralsadex.bmiot.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.liblog.TLog;

public class IotGridLayoutManager extends GridLayoutManager {
    private static final String TAG = "IotGridLayoutManager";
    public IotGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public IotGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public IotGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        }catch (Exception e){
            TLog.e(TAG, "GridLayoutManager发生异常:" + e.getMessage());
            e.printStackTrace();
        }
    }
}
