/*
 * Recycler view that records its window visibility and, on a later main-thread pass, logs when it
 * is both visible and at least partly on screen. It only logs and calls no listener.
 */
package com.ralsadex.bmscene.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.liblog.TLog;

public class ReportRecyclerView extends RecyclerView {

    private static final String TAG = ReportRecyclerView.class.getSimpleName();

    private Rect mRect;
    /**
     * Last window visibility; its initial 0 equals VISIBLE, so the check passes on visibility
     * alone before any callback.
     */
    private int mVisibility;

    public ReportRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ReportRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReportRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected boolean isViewShow() {
        // One Rect is created lazily and reused; getGlobalVisibleRect returns false when no part
        // of the view is on screen.
        if (mRect == null) {
            mRect = new Rect();
        }
        return getGlobalVisibleRect(mRect);
    }

    public void onStateChanged() {
        TLog.i(TAG, "onStateChanged");
        if (mVisibility == VISIBLE && isViewShow()) {
            TLog.i(TAG, "show");
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        TLog.i(TAG, "visibility:" + visibility);
        mVisibility = visibility;

        // 异步更新visible状态
        post(this::onStateChanged);
    }
}
