/*
 * Concrete binding for coupon_exchange_activity that finds its views once and keeps the included
 * detail binding in step with its own rebinds. The static tables tell mapBindings which of nine
 * slots each view fills. The constructor hands those slots to the parent's fields, links
 * detailLayout as contained and schedules a first rebind. A long of dirty bits, guarded by
 * synchronized(this), records pending work: invalidateAll and whole-binding changes from
 * detailLayout set bits, and executeBindings clears them before running the nested binding.
 */
package com.ralsadex.bmcoupon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmcoupon.BR;
import com.ralsadex.bmcoupon.R;

public class CouponExchangeActivityBindingImpl extends CouponExchangeActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 is the root, 1 is the coupon_detail_layout included on the root,
        // and 2 to 8 are the views whose ids are mapped below. For example, the view with id
        // tv_button lands in slot 3 and becomes tvButton.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"coupon_detail_layout"},
            new int[] {1},
            new int[] {com.ralsadex.bmcoupon.R.layout.coupon_detail_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_button, 2);
        sViewsWithIds.put(R.id.tv_button, 3);
        sViewsWithIds.put(R.id.tv_current_point, 4);
        sViewsWithIds.put(R.id.ll_error, 5);
        sViewsWithIds.put(R.id.iv_error, 6);
        sViewsWithIds.put(R.id.tv_error_tips, 7);
        sViewsWithIds.put(R.id.tv_error_btn, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CouponExchangeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CouponExchangeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.ralsadex.bmcoupon.databinding.CouponDetailLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Links the nested detail binding to this one; onFieldChange treats it as local field 0.
        setContainedBinding(this.detailLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag and then tagging it with this binding lets a later lookup on the
        // same root find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        super.setLifecycleOwner(lifecycleOwner);
        detailLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailLayout((com.ralsadex.bmcoupon.databinding.CouponDetailLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailLayout(CouponDetailLayoutBinding DetailLayout, int fieldId) {
        // Only a whole-binding change (BR._all) of the nested layout sets bit 0x1. Any other field
        // id sets nothing and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the nested work runs, so an invalidation
            // that arrives during it sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(detailLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
