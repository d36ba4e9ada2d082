/*
 * Binds each CouponViewEntity into a coupon card through data binding and wires the card and its
 * use button to the entity's own click handlers. Two margins are also set in code: the end-time
 * text's bottom margin depends on whether the entity has a range string, and the range text's
 * margins depend on whether the entity is convertible.
 */
package com.ralsadex.bmcoupon.ui.adapter;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralsadex.bmcoupon.R;
import com.ralsadex.bmcoupon.databinding.CouponCardViewBinding;
import com.ralsadex.bmcoupon.model.bean.CouponViewEntity;
import com.ralsadex.libbaseui.utils.StringCheckUtils;

import coupon.CouponDrawable;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CouponAdapter extends BaseQuickAdapter<CouponViewEntity, BaseDataBindingHolder<CouponCardViewBinding>> {
    public CouponAdapter() {
        super(R.layout.coupon_card_view);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<CouponCardViewBinding> holder, CouponViewEntity data) {
        CouponCardViewBinding viewBinding = holder.getDataBinding();
        // A holder without a binding is left untouched, so that item keeps whatever it showed
        // last.
        if (viewBinding == null) {
            return;
        }
        viewBinding.setEntity(data);
        // A new CouponDrawable is created on every bind, built around this card's root view.
        viewBinding.setCouponDrawable(new CouponDrawable(viewBinding.getRoot()));
        viewBinding.buttonUse.setOnClickListener(data::clickButton);
        viewBinding.getRoot().setOnClickListener(data::clickCoupon);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewBinding.tvEndTime.getLayoutParams();

        // A valid range string gives the end-time text 18 dp of bottom margin instead of 26 dp.
        if (StringCheckUtils.isValidString(data.getCouponRange())) {
            layoutParams.bottomMargin = AutoSizeUtils.dp2px(getContext(), 18);
        } else {
            layoutParams.bottomMargin = AutoSizeUtils.dp2px(getContext(), 26);
        }

        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) viewBinding.tvRange.getLayoutParams();
        // Convertible entities get 15 dp above and 27 dp below the range text; all others get 6 dp
        // above and 42 dp below.
        if (data.isConvertible()) {
            layoutParams1.topMargin = AutoSizeUtils.dp2px(getContext(), 15);
            layoutParams1.bottomMargin = AutoSizeUtils.dp2px(getContext(), 27);
        } else {
            layoutParams1.topMargin = AutoSizeUtils.dp2px(getContext(), 6);
            layoutParams1.bottomMargin = AutoSizeUtils.dp2px(getContext(), 42);
        }

        // Applies the bound values right away instead of waiting for the next frame, so a recycled
        // card takes this entity's values before it is drawn.
        viewBinding.executePendingBindings();
    }
}
