/*
 * Base ConstraintLayout widget that inflates its content through ViewBindingInflater, then calls
 * four hooks in a fixed order from its constructor: initView, initBinding, initEvent, initData.
 * The hooks run inside the superclass constructor, so a subclass's own field initializers have not
 * yet run when its overrides execute. The widget also records the latest window visibility and can
 * check whether any part of it is on screen.
 */
package com.ralsadex.bmcomm.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralsadex.bmcomm.utils.ViewBindingInflater;
import com.ralsadex.liblog.TLog;

/**
 * 所有View的基类，使用了ViewBinding 来加载
 */
public abstract class BaseViewBindingWidget<V extends ViewBinding> extends ConstraintLayout {

    private static final String TAG = BaseViewBindingWidget.class.getSimpleName();
    /**
     * Set by initView before the other hooks run, so initBinding, initEvent and initData can use
     * it. An initView override that skips this assignment leaves it null for them.
     */
    protected V mBinding;
    protected Context mContext;
    /**
     * Created on the first isViewShow call and reused by later calls.
     */
    private Rect mRect;
    // 最近一次窗口可见性，未回调前为 -1
    protected int mVisibility = -1;

    public BaseViewBindingWidget(@NonNull Context context) {
        this(context, null);
    }

    public BaseViewBindingWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseViewBindingWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        mBinding = ViewBindingInflater.inflate(this, LayoutInflater.from(mContext), this, true);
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
        return getGlobalVisibleRect(mRect);
    }

    protected void onStateChanged() {

    }
}
