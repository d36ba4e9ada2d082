/*
 * Concrete binding for the sub-device config layout. Because it holds no variables, its only work
 * is passing rebinds on to the stub layouts. The constructor maps five slots: the root
 * ConstraintLayout at 0 and the four stubs found by id at 1 to 4. It wraps each stub in a
 * ViewStubProxy, registers this binding as their container and marks itself dirty. executeBindings
 * clears the flag and rebinds each stub whose binding already exists, skipping stubs not yet
 * inflated.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmconfignet.R;

public class SubConfigBindingImpl extends SubConfigBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers decide the constructor's array indices: offline fail at 1, has bind
        // at 2, connect timeout at 3, fail at 4.
        sViewsWithIds.put(R.id.view_stub_fail_offline, 1);
        sViewsWithIds.put(R.id.view_stub_has_bind, 2);
        sViewsWithIds.put(R.id.view_stub_connect_timeout, 3);
        sViewsWithIds.put(R.id.view_stub_fail, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public SubConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four stubs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SubConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered into the parent's parameter order, so slot 3 comes first as
        // viewStubConnectTimeout and slot 1 third as viewStubFailOffline.
        super(bindingComponent, root, 0
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each proxy is given this binding so that a binding created when its stub inflates is
        // linked back here for executeBindings.
        viewStubConnectTimeout.setContainingBinding(this);
        viewStubFail.setContainingBinding(this);
        viewStubFailOffline.setContainingBinding(this);
        viewStubHasBind.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; the stubs are rebound whether or not it is set.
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
        // There are no variables, yet every id is reported as accepted.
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
        // A stub has a binding only after it has been inflated; un-inflated stubs are skipped and
        // rebound on a later pass once they exist.
        if (viewStubConnectTimeout.getBinding() != null) {
            executeBindingsOn(viewStubConnectTimeout.getBinding());
        }
        if (viewStubFail.getBinding() != null) {
            executeBindingsOn(viewStubFail.getBinding());
        }
        if (viewStubFailOffline.getBinding() != null) {
            executeBindingsOn(viewStubFailOffline.getBinding());
        }
        if (viewStubHasBind.getBinding() != null) {
            executeBindingsOn(viewStubHasBind.getBinding());
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
