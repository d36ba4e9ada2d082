/*
 * Provides a CardView base that inflates a data-binding layout into itself and then lets
 * subclasses set it up. Both constructors call initDataBinding before initView, so binding is
 * ready inside initView. getLayoutId runs during construction, before subclass field initializers,
 * so it must return a constant.
 */
package com.ralsadex.multicard.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.libbaseui.utils.DensityUtils;

public abstract class CustomBindingView<V extends ViewDataBinding> extends CardView {

    protected V binding;

    protected abstract int getLayoutId();

    protected abstract void initView();

    public CustomBindingView(@NonNull Context context) {
        super(context);
        initDataBinding(context);
        initView();
    }


    public CustomBindingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDataBinding(context);
        initView();
    }

    private void initDataBinding(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view makes the inflated layout a child of the card.
        binding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), this, true);
    }

    public int dp2px(int dp) {
        return DensityUtils.intDipToPx(dp);
    }

}
