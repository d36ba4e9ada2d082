/*
 * Concrete binding for trial_buttom_state_btn that is built from an array of root views rather
 * than a single root. Its nine views come from mapBindings slots and are cast into the parent's
 * fields. The binding has no expressions, so a rebind only clears the dirty flag and never changes
 * a view. invalidateAll and hasPendingBindings track that flag under the instance lock.
 */
package com.ralsadex.bmnewproducttrial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmnewproducttrial.R;

public class TrialButtomStateBtnBindingImpl extends TrialButtomStateBtnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are not listed; the constructor reads slot 0 as clockNotify and slot 1 as
        // clBottom.
        sViewsWithIds.put(R.id.tv_state, 2);
        sViewsWithIds.put(R.id.countdown_view, 3);
        sViewsWithIds.put(R.id.cl_button, 4);
        sViewsWithIds.put(R.id.tv_main, 5);
        sViewsWithIds.put(R.id.layout_tow_line, 6);
        sViewsWithIds.put(R.id.tv_sub_main, 7);
        sViewsWithIds.put(R.id.tv_sub, 8);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until the first
     * executeBindings pass.
     */
    private long mDirtyFlags = -1L;
    public TrialButtomStateBtnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 9 is the slot count, covering indexes 0 to 8 that the private constructor reads.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private TrialButtomStateBtnBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the base class root, while setRootTag(roots) below records this binding
        // on every root in the array.
        super(bindingComponent, roots[0], 0
										, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
										, (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
										, (android.widget.FrameLayout) bindings[0]
										, (com.ralsadex.bmnewproducttrial.ui.view.TrialCountDownView) bindings[3]
										, (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
										, (android.widget.TextView) bindings[5]
										, (android.widget.TextView) bindings[2]
										, (android.widget.TextView) bindings[8]
										, (android.widget.TextView) bindings[7]
										);
        // Clears the lookup tags on the two views that have no entry in sViewsWithIds.
        this.clBottom.setTag(null);
        this.clockNotify.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag; it marks that a rebind has been requested.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, this pass only resets the flag, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
