/*
 * Binds an IntegralExchangeBean to a list-item layout. It fills the title, integral, buy count,
 * time and right-hand texts, and two bean flags show or hide the time and right-hand views. The
 * constructor maps the inflated view tree into an array, hands the typed views to the superclass
 * and marks everything dirty. setBean or setVariable stores the bean, sets a dirty bit and asks
 * for a rebind. executeBindings then reads and clears mDirtyFlags under the object lock and pushes
 * the bean's values into the views.
 */
package com.ralsadex.bmintegralorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmintegralorder.BR;
import com.ralsadex.bmintegralorder.R;

public class ItemIntegralExchangeBindingImpl extends ItemIntegralExchangeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound expression get fixed slots 6 to 8 in the bindings
        // array, after the root at 0 and the bound views at 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 6);
        sViewsWithIds.put(R.id.tv_aftersale, 7);
        sViewsWithIds.put(R.id.tv_update_received, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemIntegralExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemIntegralExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a fixed slot, and the order must match the superclass constructor's
        // parameters, or a view lands in the wrong field or the cast fails. The 0 is the count of
        // observable local fields, which is why onFieldChange handles none.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read to place each bound view in the array.
        this.mboundView0.setTag(null);
        this.tvIntegral.setTag(null);
        this.tvNum.setTag(null);
        this.tvRight.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the bean id is accepted; any other id returns false and changes nothing. A bean
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.bean == variableId) {
            setBean((com.ralsadex.bmintegralorder.model.bean.IntegralExchangeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.ralsadex.bmintegralorder.model.bean.IntegralExchangeBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed. notifyPropertyChanged tells observers of the
            // bindable bean property, and requestRebind schedules the pass that applies it.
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
        // Takes and zeroes the flags under the lock, so a setBean that arrives during the pass
        // sets fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanIntegral = null;
        int beanShowRightTextViewVISIBLEViewGONE = 0;
        boolean beanShowRightText = false;
        java.lang.String beanTitle = null;
        java.lang.String beanTime = null;
        boolean beanShowTime = false;
        java.lang.String beanBuyNum = null;
        com.ralsadex.bmintegralorder.model.bean.IntegralExchangeBean Bean = mBean;
        int beanShowTimeViewVISIBLEViewGONE = 0;
        java.lang.String beanRightText = null;

        // Mask 0x3 covers the bean-changed bit and the full-invalidate bit; either one rereads
        // every bean value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every string stays null and both flags stay false, so the texts
                // are cleared and the time and right-hand views become GONE.
                if (Bean != null) {
                    // read Bean.showRightText
                    beanShowRightText = Bean.isShowRightText();
                    // read Bean.integral
                    beanIntegral = Bean.getIntegral();
                    // read Bean.title
                    beanTitle = Bean.getTitle();
                    // read Bean.time
                    beanTime = Bean.getTime();
                    // read Bean.showTime
                    beanShowTime = Bean.isShowTime();
                    // read Bean.buyNum
                    beanBuyNum = Bean.getBuyNum();
                    // read Bean.rightText
                    beanRightText = Bean.getRightText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanShowRightText) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanShowTime) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read beanShowRightText ? View.VISIBLE : View.GONE
                beanShowRightTextViewVISIBLEViewGONE = ((beanShowRightText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read beanShowTime ? View.VISIBLE : View.GONE
                beanShowTimeViewVISIBLEViewGONE = ((beanShowTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a bean with showTime true and showRightText false leaves tvTime VISIBLE and
        // tvRight GONE, and each text is set from its getter.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntegral, beanIntegral);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, beanBuyNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, beanRightText);
            this.tvRight.setVisibility(beanShowRightTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanTime);
            this.tvTime.setVisibility(beanShowTimeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): null
        flag 2 (0x4L): Bean.showRightText ? View.VISIBLE : View.GONE
        flag 3 (0x8L): Bean.showRightText ? View.VISIBLE : View.GONE
        flag 4 (0x10L): Bean.showTime ? View.VISIBLE : View.GONE
        flag 5 (0x20L): Bean.showTime ? View.VISIBLE : View.GONE
    flag mapping end*/
}
