/*
 * Card view that draws one coupon from a CouponViewEntity through its data-binding layout.
 * initData binds the entity together with a CouponDrawable built around this view, and
 * setButtonClickListener lets the owner handle taps on the use button.
 */
package com.ralsadex.bmcoupon.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmcoupon.R;
import com.ralsadex.bmcoupon.databinding.CouponCardViewBinding;
import com.ralsadex.bmcoupon.model.bean.CouponViewEntity;
import com.ralsadex.libbaseui.view.BaseCardBindingView;

import coupon.CouponDrawable;

public class CouponCardView extends BaseCardBindingView<CouponCardViewBinding> {
    public CouponCardView(@NonNull Context context) {
        super(context);
    }

    public CouponCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.coupon_card_view;
    }

    /**
     * Can be called again to rebind; each call builds a new CouponDrawable for this view.
     */
    public void initData(CouponViewEntity entity) {
        binding.setEntity(entity);
        binding.setCouponDrawable(new CouponDrawable(this));
    }

    @Override
    protected void initView() {
        setBackgroundResource(R.drawable.transparent);
    }

    public void setButtonClickListener(View.OnClickListener onClickListener) {
        binding.buttonUse.setOnClickListener(onClickListener);
    }
}
