/*
 * Abstract FrameLayout base for video render views. Its constructors only forward to FrameLayout,
 * and each subclass supplies handling for an access-node error and a missing-subscription error,
 * plus a view identifier.
 */
package com.bridavio.meetlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavio.meetlib.callback.MeetActionCallBack;

/**
 * 视频渲染视图的基类
 */
public abstract class BaseVideoRender extends FrameLayout {
    public BaseVideoRender(@NonNull Context context) {
        super(context);
    }

    public BaseVideoRender(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseVideoRender(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument FrameLayout constructor requires API level 21.
     */
    public BaseVideoRender(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public abstract void dealAccessNodeError();

    public abstract void dealSubscriptionNotExistError(MeetActionCallBack callBack);

    public abstract String getViewId();
}
