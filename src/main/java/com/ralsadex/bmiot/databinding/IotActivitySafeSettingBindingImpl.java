/*
 * Switches five views between VISIBLE and GONE according to hasSc. setHasSc and invalidateAll set
 * bits in mDirtyFlags under the lock and request a rebind. executeBindings takes and clears those
 * bits, unboxes hasSc and applies the visibilities. The views fall into two groups that are always
 * set to opposite states, so exactly one group is visible after each pass.
 */
package com.ralsadex.bmiot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.BR;

public class IotActivitySafeSettingBindingImpl extends IotActivitySafeSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public IotActivitySafeSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one per tagged view, with the ConstraintLayout root at slot 0. No id map is
        // needed because every view here has its tag cleared after lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IotActivitySafeSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            );
        // Each bound view's tag is cleared once the view has been located.
        this.dividerLine.setTag(null);
        this.layForgetPwd.setTag(null);
        this.layModifyPwd.setTag(null);
        this.layRoot.setTag(null);
        this.laySetCode.setTag(null);
        this.tvSetTip.setTag(null);
        // Registers this binding on the root; invalidateAll then schedules the first visibility
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass and overwrites the initial all-ones value.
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
        // Any id other than BR.hasSc is refused with false.
        if (BR.hasSc == variableId) {
            setHasSc((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasSc(@Nullable Boolean HasSc) {
        this.mHasSc = HasSc;
        synchronized(this) {
            // Bit 0x1 records that hasSc changed; it is set before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasSc);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock, so a change arriving mid-bind triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean hasSc = mHasSc;
        int hasScViewVISIBLEViewGONE = 0;
        int hasScViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(hasSc)
                    boolean androidxDatabindingViewDataBindingSafeUnboxHasSc = ViewDataBinding.safeUnbox(hasSc);
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxHasSc) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(hasSc) ? View.VISIBLE : View.GONE
                    hasScViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHasSc) ? (View.VISIBLE) : (View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(hasSc) ? View.GONE : View.VISIBLE
                    hasScViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxHasSc) ? (View.GONE) : (View.VISIBLE));
        }
        // Worked case: when hasSc is true, dividerLine, layForgetPwd and layModifyPwd become
        // VISIBLE and laySetCode and tvSetTip become GONE. When hasSc is false or null, the states
        // are reversed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.dividerLine.setVisibility(hasScViewVISIBLEViewGONE);
            this.layForgetPwd.setVisibility(hasScViewVISIBLEViewGONE);
            this.layModifyPwd.setVisibility(hasScViewVISIBLEViewGONE);
            this.laySetCode.setVisibility(hasScViewGONEViewVISIBLE);
            this.tvSetTip.setVisibility(hasScViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasSc
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(hasSc) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(hasSc) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(hasSc) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(hasSc) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
