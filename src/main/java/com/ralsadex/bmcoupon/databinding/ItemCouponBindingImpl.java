/*
 * Concrete binding for item_coupon, with no layout variables and no observed fields. A static
 * table maps seven view ids to slots 1 to 7. The public constructor has mapBindings fill an
 * eight-slot array from the view tree, and the private one passes slots 1 to 7 to
 * ItemCouponBinding in order and keeps slot 0 as the root. A single dirty bit marks a pending
 * pass, and executeBindings only clears it, since there are no values to push.
 */
package com.ralsadex.bmcoupon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCouponBindingImpl extends ItemCouponBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index cast in the private constructor; a mismatch would
        // cast the wrong view.
        sViewsWithIds.put(com.ralsadex.bmcoupon.R.id.iv_coupon_state, 1);
        sViewsWithIds.put(com.ralsadex.bmcoupon.R.id.tnv_money, 2);
        sViewsWithIds.put(com.ralsadex.bmcoupon.R.id.tv_coupon_condition, 3);
        sViewsWithIds.put(com.ralsadex.bmcoupon.R.id.tv_coupon_get, 4);
        sViewsWithIds.put(com.ralsadex.bmcoupon.R.id.tv_range, 5);
        sViewsWithIds.put(com.ralsadex.bmcoupon.R.id.tvTitle, 6);
        sViewsWithIds.put(com.ralsadex.bmcoupon.R.id.tv_valid_date, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.ralsadex.bmbase.view.TclNumTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that later bind calls on that view find this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the field's all-ones start value with 0x1, the only flag this binding
                // uses.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
