/*
 * RecyclerView that turns each layout request into one posted pass, which calls layout and
 * onLayout with its current left, top, right and bottom. Added, removed or resized items therefore
 * get measured and placed on the next main-loop turn. The pass does not wait for a parent to lay
 * the view out.
 */
package com.ralsadex.bmreact.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RnRecyclerView extends RecyclerView {
    public RnRecyclerView(@NonNull Context context) {
        super(context);
    }

    public RnRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RnRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Set while a pass is queued; further requests only call super until the runnable runs and
     * resets it.
     */
    private boolean mRequestedLayout = false;

    static void setRequestedLayout(RnRecyclerView recyclerView, boolean requestedLayout) {
        recyclerView.mRequestedLayout = requestedLayout;
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
        if (!mRequestedLayout) {
            mRequestedLayout = true;
            post(new Runnable() {
                @SuppressLint("WrongCall")
                @Override
                public void run() {
                    // Reset first so that requests triggered by this layout queue another pass
                    // instead of being dropped.
                    setRequestedLayout(RnRecyclerView.this, false);
                    layout(getLeft(), getTop(), getRight(), getBottom());
                    onLayout(false, getLeft(), getTop(), getRight(), getBottom());
                }
            });
        }
    }
}
