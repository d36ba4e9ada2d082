/*
 * Binds an IntegralExchangeBean to the my-integral-exchange item layout. It fills the order
 * number, status, title, integral, buy count, time and right-hand texts, and two bean flags show
 * or hide the time and right-hand views. The constructor maps the tree into a nine-slot array,
 * gives the typed views to ItemMyIntegralExchangeBinding and sets the full-rebind bit. setBean or
 * setVariable records a change in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those flags under the lock and pushes every value in one pass.
 */
package com.ralsadex.bmintegralorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmintegralorder.BR;
import com.ralsadex.bmintegralorder.R;

public class ItemMyIntegralExchangeBindingImpl extends ItemMyIntegralExchangeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image has an id without a bound expression, so it takes slot 8, after the root
        // at 0 and the seven bound views at 1 to 7.
        sViewsWithIds.put(R.id.iv_image, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMyIntegralExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMyIntegralExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass parameter order: image 8, integral 4, buy count 5, order
        // number 1, right text 7, status 2, time 6 and title 3. The 0 means no observable local
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read when it placed these views in the array.
        this.mboundView0.setTag(null);
        this.tvIntegral.setTag(null);
        this.tvNum.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvRight.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit so the first pass clears or fills every view even
        // without a bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in; since 0x2 alone already triggers a full
                // pass, nothing pending is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean id is handled; other ids return false, and a bean of the wrong type fails
        // at the cast.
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
            // Bit 0x1 marks a bean change; observers of the bean property are notified and a
            // rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralsadex.bmintegralorder.BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Nothing observable is registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setBean during the pass leaves its bit for the
        // next pass.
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
        java.lang.String beanStatus = null;
        com.ralsadex.bmintegralorder.model.bean.IntegralExchangeBean Bean = mBean;
        int beanShowTimeViewVISIBLEViewGONE = 0;
        java.lang.String beanRightText = null;
        java.lang.String beanOrderNo = null;

        // Mask 0x3 means the bean changed or everything was invalidated; either way all nine
        // values are reread.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves every string null and both flags false, so all texts are
                // cleared and the time and right-hand views become GONE.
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
                    // read Bean.status
                    beanStatus = Bean.getStatus();
                    // read Bean.orderNo
                    beanOrderNo = Bean.getOrderNo();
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
        // Example: showRightText true and showTime false make tvRight VISIBLE and tvTime GONE,
        // while the status and order number texts come straight from their getters.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntegral, beanIntegral);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, beanBuyNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, beanOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, beanRightText);
            this.tvRight.setVisibility(beanShowRightTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, beanStatus);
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
