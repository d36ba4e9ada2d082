/*
 * Uses the same data-binding inflate-then-initView setup as BaseCardBindingView, built on
 * CornerCardView instead of CardView.
 */
package com.ralsadex.libbaseui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

abstract public class BaseCornerCardBindingView<V extends ViewDataBinding> extends CornerCardView {

    protected V binding;

    public BaseCornerCardBindingView(@NonNull Context context) {
        super(context);
        // Inflation comes first so initView can rely on binding; getLayoutId is called inside the
        // constructor, before subclass fields are initialised.
        initDataBinding(context);
        initView();
    }

    public BaseCornerCardBindingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDataBinding(context);
        initView();
    }


    private void initDataBinding(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Elevation 0 is applied after inflation, overriding any elevation set earlier in
        // construction.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), this, true);
        setElevation(0);
    }

    protected abstract void initView();

    protected abstract int getLayoutId();
}
