/*
 * A RecyclerView that can be switched to swallow all touch input: while setInterceptingEvents has
 * set the flag, dispatchTouchEvent consumes every event itself.
 */
package com.ralsadex.bmiot.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 可以拦截事件的RecyclerView
 */
public class InterceptingRecyclerView extends RecyclerView {
    private boolean isInterceptingEvents;

    public InterceptingRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptingRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true claims the event so neither the list nor its items see it, which blocks
        // scrolling and item clicks; a false flag restores normal dispatch.
        if (isInterceptingEvents) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setInterceptingEvents(boolean interceptingEvents) {
        isInterceptingEvents = interceptingEvents;
    }
}
