/*
 * FrameLayout version of the ViewBinding base: it inflates the layout returned by getLayoutId with
 * DataBindingUtil, then calls initBinding, initEvent and initData in that order from the
 * constructor. These overrides run before subclass fields are initialized, so getLayoutId must not
 * depend on those fields. Window visibility changes are stored in mVisibility.
 */
package com.ralsadex.bmcomm.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.liblog.TLog;

public abstract class BaseWidget<V extends ViewDataBinding> extends FrameLayout {

    private static final String TAG = BaseWidget.class.getSimpleName();
    protected V mBinding;
    protected Context mContext;
    private Rect mRect;
    // 最近一次窗口可见性，未回调前为 -1
    protected int mVisibility = -1;

    public BaseWidget(@NonNull Context context) {
        this(context, null);
    }

    public BaseWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
        initBinding();
        initEvent();
        initData();
    }

    /**
     * 布局加载
     */
    protected void initView() {
        // The attach flag true makes the inflated root a child of this FrameLayout, so no separate
        // addView is needed.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutId(), this, true);
    }

    /**
     * 设置binding 变量
     */
    protected void initBinding() {

    }

    protected void initEvent() {

    }

    /**
     * 数据处理
     */
    protected abstract void initData();

    /**
     * 设置layout id
     *
     * @return 布局Id
     */
    protected abstract int getLayoutId();

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        TLog.i(TAG, "visibility:" + visibility);
        mVisibility = visibility;
    }

    protected boolean isViewShow() {
        if (mRect == null) {
            mRect = new Rect();
        }
        // getGlobalVisibleRect returns true when at least part of the view is visible in window
        // coordinates. It writes that visible area into the reused mRect.
        return getGlobalVisibleRect(mRect);
    }

    protected void onStateChanged() {

    }
}
