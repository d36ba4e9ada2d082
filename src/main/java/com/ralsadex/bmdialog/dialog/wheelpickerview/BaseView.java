/*
 * Gives a LinearLayout subclass a fixed setup sequence. Every constructor funnels into the
 * three-argument one, which stores the context and runs initLayout. initLayout inflates the
 * subclass's layout into this view, or creates a bare LinearLayout when the ID is 0, and then
 * calls bindViews followed by initView.
 */
package com.ralsadex.bmdialog.dialog.wheelpickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

public abstract class  BaseView extends LinearLayout {
    public Context context;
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
        // Runs during construction, so subclass field initializers have not run yet when the
        // abstract hooks are called.
        initLayout();
    }

    public abstract int getLayoutID();

    public abstract void initView();

    public void initLayout() {
        setClipToPadding(true);
        if (getLayoutID() == 0) {
            contentView = new LinearLayout(context);
        } else {
            contentView = LayoutInflater.from(context).inflate(getLayoutID(), this, true);
        }
        bindViews(contentView);
        initView();

    }

    public abstract void bindViews(View view);


}
