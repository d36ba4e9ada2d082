/*
 * Base for custom LinearLayout views that build their content during construction. The constructor
 * stores the context and calls setupLayout. setupLayout inflates the subclass layout into this
 * view, or creates a bare LinearLayout when the id is 0, and then calls bindView and initView in
 * that order.
 */
package com.obratix.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 自定义布局基本类
 * <p>
 * 用法说明：继承自BaseView并实现抽象方法即可
 * <p>
 */
public abstract class BaseView extends LinearLayout {

    public Context context;

    /**
     * 主布局
     */
    private View contentView;

    public BaseView(Context context) {
        this(context, null);
    }

    public BaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Runs before the subclass constructor body, so subclass field initializers have not yet
        // run when getLayoutID, bindView and initView are called.
        setupLayout();
    }

    /**
     * 设置布局
     */
    public void setupLayout() {
        setClipToPadding(true);
        if (getLayoutID() == 0) {
            contentView = new LinearLayout(context);
        } else {
            // With attachToRoot true, inflate returns the root, so contentView is this view itself
            // rather than the inflated child.
            contentView = LayoutInflater.from(context).inflate(getLayoutID(), this, true);
        }
        bindView(contentView);
        initView();
    }

    /**
     * 加载布局
     */
    public abstract int getLayoutID();

    /**
     * 初始化view
     *
     * @param view 需要初始化的布局
     */
    public abstract void bindView(View view);

    /**
     * 实例化view后的初始化，可以初始化控件属性等
     */
    public abstract void initView();
}
