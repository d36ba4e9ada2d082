/*
 * Implements the splash_fragment binding, which owns the included ad layout binding as a child and
 * passes lifecycle, invalidation and execution on to it. The parent keeps its own dirty bits:
 * invalidateAll sets 0x2, and a whole-object change reported by the child sets 0x1.
 * hasPendingBindings checks both the parent's flags and the child's. executeBindings clears the
 * parent's flags and then runs the child's pending bindings.
 */
package com.ralsadex.bmmain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmmain.BR;

public class SplashFragmentBindingImpl extends SplashFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root at 0 and the include at 1. setIncludes on index 0 records that the
        // root contains the splash_ad_layout include, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"splash_ad_layout"},
            new int[] {1},
            new int[] {com.ralsadex.bmmain.R.layout.splash_ad_layout});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SplashFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SplashFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the include's binding object rather than a plain View, hence this cast. The
        // 1 declares one observed local field, the child, which onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (com.ralsadex.bmmain.databinding.SplashAdLayoutBinding) bindings[1]
            );
        // The root RelativeLayout is kept privately; only layoutAd is exposed.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers layoutAd as a child, so its changes reach this binding's onFieldChange.
        setContainedBinding(this.layoutAd);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the parent also invalidates the child, so both rebind on the next pass.
        layoutAd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when the parent's own flags are
        // clear.
        if (layoutAd.hasPendingBindings()) {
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
        // The child gets the same owner, so both bindings follow one lifecycle.
        layoutAd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAd((com.ralsadex.bmmain.databinding.SplashAdLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAd(com.ralsadex.bmmain.databinding.SplashAdLayoutBinding LayoutAd, int fieldId) {
        // Only a change to the whole child object marks the parent dirty; a change to a single
        // field returns false and leaves the flags unchanged.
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
            mDirtyFlags = 0;
        }
        // Flags are cleared before the child runs, so a change raised while the child is executing
        // sets a new bit instead of being lost.
        executeBindingsOn(layoutAd);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
