/*
 * Concrete binding for the signal strength layout. Its constructor locates the root and the seven
 * views with ids in one pass, hands them to the parent's fields and schedules a first binding. No
 * variables are handled, so after construction the dirty flags hold just bit 0x1, set by
 * invalidateAll and cleared by executeBindings without touching any view.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmconfignet.R;

public class ActivityBlesignalStrengthBindingImpl extends ActivityBlesignalStrengthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // seven ids take slots 1 to 7, and the array size below is 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_device_background, 1);
        sViewsWithIds.put(R.id.water_ripple, 2);
        sViewsWithIds.put(R.id.iv_device_icon, 3);
        sViewsWithIds.put(R.id.ll_guide_phone_position, 4);
        sViewsWithIds.put(R.id.iv_dynamic_arrow, 5);
        sViewsWithIds.put(R.id.iv_guide_phone_position, 6);
        sViewsWithIds.put(R.id.tv_go_to_reset, 7);
    }

    public ActivityBlesignalStrengthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 8-slot array, placing each view with an id
        // in the slot given above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBlesignalStrengthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (com.ralsadex.tsmart.confignet.widget.WaterRippleView) bindings[2]
            );
        // Clears the lookup tag on the root, then setRootTag stores this binding on the root view
        // so a later bind of the same view can find it.
        this.main.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones start value with 0x1 and
        // requests the first executeBindings pass.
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
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
