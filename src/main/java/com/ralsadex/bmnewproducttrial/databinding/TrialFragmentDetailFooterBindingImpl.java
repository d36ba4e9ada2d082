/*
 * Concrete binding for trial_fragment_detail_footer, in which the root view itself is the single
 * bound view. It keeps a single dirty flag under the instance lock but evaluates no expressions,
 * so executeBindings only clears that flag.
 */
package com.ralsadex.bmnewproducttrial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TrialFragmentDetailFooterBindingImpl extends TrialFragmentDetailFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because the layout has no id-mapped views; its one slot is filled from the root.
        sViewsWithIds = null;
    }

    /**
     * All bits start set, so pending work is reported until the first rebind clears the flags.
     */
    private long mDirtyFlags = -1L;
    public TrialFragmentDetailFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the slot count; slot 0 holds the root, which is cast to TrialBottomStateLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TrialFragmentDetailFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
										, (com.ralsadex.bmnewproducttrial.ui.view.TrialBottomStateLayout) bindings[0]
										);
        // Clears the lookup tag on the root. setRootTag then records this binding on it.
        this.bottomState.setTag(null);
        setRootTag(root);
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
        // There is nothing to write to views, so this only resets the flag so that
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
