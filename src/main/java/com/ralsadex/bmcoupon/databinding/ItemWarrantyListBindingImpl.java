/*
 * Concrete binding for item_warranty_list with no variables and no observed fields. The static
 * table gives each of eight view ids a slot from 1 to 8, and the public constructor has
 * mapBindings collect nine slots from the root view. The private constructor casts slots 1 to 8
 * into ItemWarrantyListBinding's fields and keeps slot 0 as the root FrameLayout. Dirty tracking
 * is one bit that invalidateAll sets and executeBindings clears, with nothing else to do.
 */
package com.ralsadex.bmcoupon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemWarrantyListBindingImpl extends ItemWarrantyListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order here must match the cast order in the private constructor: iv is slot 1 and
        // tvTitle is slot 8.
        sViewsWithIds.put(com.ralsadex.bmcoupon.R.id.iv, 1);
        sViewsWithIds.put(com.ralsadex.bmcoupon.R.id.iv_overdue, 2);
        sViewsWithIds.put(com.ralsadex.bmcoupon.R.id.rl_bg, 3);
        sViewsWithIds.put(com.ralsadex.bmcoupon.R.id.tv_model, 4);
        sViewsWithIds.put(com.ralsadex.bmcoupon.R.id.tv_pro_name, 5);
        sViewsWithIds.put(com.ralsadex.bmcoupon.R.id.tvTime, 6);
        sViewsWithIds.put(com.ralsadex.bmcoupon.R.id.tv_time_title, 7);
        sViewsWithIds.put(com.ralsadex.bmcoupon.R.id.tvTitle, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemWarrantyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemWarrantyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root, which must be a FrameLayout or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a pass, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Cleared under the same lock that hasPendingBindings reads, so a check from another
            // thread sees either 0 or the old value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
