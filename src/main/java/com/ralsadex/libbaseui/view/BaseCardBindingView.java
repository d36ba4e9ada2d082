/*
 * A CardView base that inflates a subclass's data-binding layout into itself and keeps the binding
 * for subclasses to fill in.
 */
package com.ralsadex.libbaseui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.libbaseui.utils.DensityUtils;

/**
 * @description: 使用ViewDataBinding的CardView布局基类
 */
abstract public class BaseCardBindingView<V extends ViewDataBinding> extends CardView {

    protected V binding;

    public BaseCardBindingView(@NonNull Context context) {
        super(context);
        // The binding is inflated before initView, so initView can use it; getLayoutId runs during
        // construction, before subclass field initializers.
        initDataBinding(context);
        initView();
    }

    public BaseCardBindingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDataBinding(context);
        initView();
    }


    @Override
    public void setBackgroundColor(int color) {
        // Routes a plain background colour to the card background so colour calls reach the card
        // instead of replacing its background.
        super.setCardBackgroundColor(color);
    }



    private void initDataBinding(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToParent true puts the inflated root inside this card.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), this, true);
        setElevation(0);
    }

    protected abstract void initView();

    protected abstract int getLayoutId();

    public int dp2px(int dp) {
        return DensityUtils.intDipToPx(dp);
    }
}
