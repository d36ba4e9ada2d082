/*
 * Finds the coupon share layout's views and keeps the included detail binding in step with this
 * one. The screen holds no variables of its own. Its redraw, invalidation, pending check and
 * lifecycle owner are all passed on to the detail binding. When the detail binding reports a full
 * change, a dirty bit is set here, and the next pass runs the detail binding's own redraw.
 */
package com.ralsadex.bmcoupon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcoupon.BR;
import com.ralsadex.bmcoupon.R;

public class CouponShareActivityBindingImpl extends CouponShareActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Reserves 11 binding slots. It records that root slot 0 contains one include, the detail
        // layout, which is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"coupon_detail_layout"},
            new int[] {1},
            new int[] {R.layout.coupon_detail_layout});
        // Maps each view ID to its slot, 2 to 10. These views are found by ID rather than by
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_button, 2);
        sViewsWithIds.put(R.id.share_ll, 3);
        sViewsWithIds.put(R.id.tv_share, 4);
        sViewsWithIds.put(R.id.v_center, 5);
        sViewsWithIds.put(R.id.tv_go_use, 6);
        sViewsWithIds.put(R.id.ll_error, 7);
        sViewsWithIds.put(R.id.iv_error, 8);
        sViewsWithIds.put(R.id.tv_error_tips, 9);
        sViewsWithIds.put(R.id.tv_error_btn, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CouponShareActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CouponShareActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the detail binding be watched as local field 0. The slots
        // map to fields in declaration order, except that the casts follow the slot numbers.
        super(bindingComponent, root, 1
            , (com.ralsadex.bmcoupon.databinding.CouponDetailLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Registers the detail binding as a child, so its changes reach onFieldChange and it can
        // be rebound from here.
        setContainedBinding(this.detailLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. The detail binding is invalidated next as well, so
                // both redraw.
                mDirtyFlags = 0x2L;
        }
        detailLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the detail binding has it, even if this binding is clean.
        if (detailLayout.hasPendingBindings()) {
            return true;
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
        // Passes the lifecycle owner on to the included binding, so both follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        detailLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the detail binding registered in the constructor.
            case 0 :
                return onChangeDetailLayout((com.ralsadex.bmcoupon.databinding.CouponDetailLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailLayout(com.ralsadex.bmcoupon.databinding.CouponDetailLayoutBinding DetailLayout, int fieldId) {
        switch (fieldId) {
            // Only a change to all of the detail binding's properties sets bit 0x1. Any other
            // field ID returns false and causes no rebind here.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views of its own depend on data, so the bits are only cleared.
            mDirtyFlags = 0;
        }
        // Runs any pending redraw of the included binding as part of this pass.
        executeBindingsOn(detailLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
