/*
 * Binds an IntegralOrderBean to the integral order item layout, filling the title, price,
 * integral, buy count and flash-sale text views. The constructor maps the inflated tree into an
 * eight-slot array, passes the typed views to ItemIntegralOrderBinding and sets the full-rebind
 * bit. setBean or setVariable stores the bean, sets a dirty bit and asks for a rebind.
 * executeBindings then snapshots and clears mDirtyFlags under the lock, formats the price and
 * flash-sale values, and writes all five texts.
 */
package com.ralsadex.bmintegralorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmintegralorder.BR;
import com.ralsadex.bmintegralorder.R;

import app.config3.PushConfig;

public class ItemIntegralOrderBindingImpl extends ItemIntegralOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no bound expression get slots 6 and 7, after the root at 0 and the
        // five bound views at 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 6);
        sViewsWithIds.put(R.id.tv_integral_text, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemIntegralOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, one slot for each index from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemIntegralOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass parameter order: image 6, flash-sale 3, integral 4, integral
        // label 7, buy count 5, price 2 and title 1. A mismatch would put a view in the wrong
        // field or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvFlashSalePoint.setTag(null);
        this.tvIntegral.setTag(null);
        this.tvNum.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-invalidate bit. executeBindings treats it like a bean change because both
                // fall under mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than bean returns false and leaves the binding untouched.
        if (BR.bean == variableId) {
            setBean((com.ralsadex.bmintegralorder.model.bean.IntegralOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.ralsadex.bmintegralorder.model.bean.IntegralOrderBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Marks the bean as changed before notifying observers and scheduling the rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralsadex.bmintegralorder.BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setBean during the pass keeps its bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanFlashSalePoint = null;
        java.lang.String beanIntegral = null;
        java.lang.String beanPrice = null;
        java.lang.String beanTitle = null;
        java.lang.String beanBuyNum = null;
        com.ralsadex.bmintegralorder.model.bean.IntegralOrderBean Bean = mBean;

        // Both formatted strings are built even for a null bean. The flash-sale value goes into a
        // string resource as its format argument, and the price has the currency symbol put in
        // front, so a price of 12.50 shows as the symbol followed by 12.50. A null price becomes
        // the symbol followed by the text null, because Java string concatenation writes null that
        // way.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no bean, every raw value stays null.
                if (Bean != null) {
                    // read Bean.flashSalePoint
                    beanFlashSalePoint = Bean.getFlashSalePoint();
                    // read Bean.integral
                    beanIntegral = Bean.getIntegral();
                    // read Bean.price
                    beanPrice = Bean.getPrice();
                    // read Bean.title
                    beanTitle = Bean.getTitle();
                    // read Bean.buyNum
                    beanBuyNum = Bean.getBuyNum();
                }


                // read tvFlashSalePoint.getResources().getString(R.string.integral_order_exchange_limit_time, beanFlashSalePoint)
                beanFlashSalePoint = tvFlashSalePoint.getResources().getString(R.string.integral_order_exchange_limit_time, beanFlashSalePoint);
                // read currency symbol + beanPrice
                beanPrice = (PushConfig.CURRENCY_SYMBOL) + (beanPrice);
        }
        // Writes all five texts in one pass whenever the bean changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlashSalePoint, beanFlashSalePoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntegral, beanIntegral);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, beanBuyNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, beanPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): null
    flag mapping end*/
}
