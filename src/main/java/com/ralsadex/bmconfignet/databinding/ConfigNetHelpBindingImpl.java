/*
 * Implements the help-screen binding. The layout's root FrameLayout and three view stubs are
 * located by id, the stubs are wrapped in ViewStubProxy objects, and each proxy is told which
 * binding contains it. With no variables to bind, executeBindings only clears the dirty state and
 * runs pending bindings for any stub that has been inflated with its own binding.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;

import com.ralsadex.bmconfignet.R;

public class ConfigNetHelpBindingImpl extends ConfigNetHelpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The stubs are found by view id and placed at the index given here, 1 to 3. Slot 0 holds
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.config_net_help_vewstub_a, 1);
        sViewsWithIds.put(R.id.config_net_help_vewstub_b, 2);
        sViewsWithIds.put(R.id.config_net_help_vewstub_c, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ConfigNetHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus three stubs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConfigNetHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[1])
            , new ViewStubProxy((ViewStub) bindings[2])
            , new ViewStubProxy((ViewStub) bindings[3])
            );
        // Lets each proxy link a binding created when its stub is inflated back to this binding.
        this.configNetHelpVewstubA.setContainingBinding(this);
        this.configNetHelpVewstubB.setContainingBinding(this);
        this.configNetHelpVewstubC.setContainingBinding(this);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since no work here depends on a particular variable.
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
            // No variable ids are checked, so the result is true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view here depends on data, so the flags are only cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // A stub not yet inflated, or inflated without a binding, has a null binding and is
        // skipped.
        if (this.configNetHelpVewstubA.getBinding() != null) {
            executeBindingsOn(this.configNetHelpVewstubA.getBinding());
        }
        if (this.configNetHelpVewstubB.getBinding() != null) {
            executeBindingsOn(this.configNetHelpVewstubB.getBinding());
        }
        if (this.configNetHelpVewstubC.getBinding() != null) {
            executeBindingsOn(this.configNetHelpVewstubC.getBinding());
        }
    }
}
