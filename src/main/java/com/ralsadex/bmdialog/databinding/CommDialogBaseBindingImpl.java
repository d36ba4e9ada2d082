/*
 * Fills the four include fields of CommDialogBaseBinding and keeps them in step with the parent.
 * Construction maps the inflated tree into a five-slot array, casts each slot into its field,
 * links each include as a contained binding and marks everything dirty. After that, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to all four includes, so
 * a rebind of the parent covers them. The parent binds no expressions of its own; its only state
 * is a dirty flag.
 */
package com.ralsadex.bmdialog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdialog.R;

public class CommDialogBaseBindingImpl extends CommDialogBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: index 0 is the root LinearLayout and indices 1 to 4 hold the includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Pairs by position: the header goes to slot 1, the horizontal pair to slot 3, the single
        // button to slot 2 and the vertical pair to slot 4. The constructor's casts must use these
        // same indices.
        sIncludes.setIncludes(0,
            new String[] {"comm_dialog_base_header", "comm_dialog_double_button_hor", "comm_dialog_single_button", "comm_dialog_double_button_ver"},
            new int[] {1, 3, 2, 4},
            new int[] {R.layout.comm_dialog_base_header, R.layout.comm_dialog_double_button_hor, R.layout.comm_dialog_single_button, R.layout.comm_dialog_double_button_ver});
        // Empty, because no plain view with an id needs a slot of its own.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommDialogBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommDialogBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is bound. The casts read the slots set in
        // the static block; for example, bindings[3] becomes the horizontal pair.
        super(bindingComponent, root, 0
            , (com.ralsadex.bmdialog.databinding.CommDialogBaseHeaderBinding) bindings[1]
            , (com.ralsadex.bmdialog.databinding.CommDialogDoubleButtonHorBinding) bindings[3]
            , (com.ralsadex.bmdialog.databinding.CommDialogSingleButtonBinding) bindings[2]
            , (com.ralsadex.bmdialog.databinding.CommDialogDoubleButtonVerBinding) bindings[4]
            );
        // A contained include has its pending bindings run by this binding and receives this
        // binding's lifecycle owner.
        setContainedBinding(this.includeContent);
        setContainedBinding(this.includeHorizontalOption);
        setContainedBinding(this.includeSingleOption);
        setContainedBinding(this.includeVerticalOption);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later bind or getBinding on the same view returns
        // this instance instead of building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        includeContent.invalidateAll();
        includeHorizontalOption.invalidateAll();
        includeSingleOption.invalidateAll();
        includeVerticalOption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending if this binding or any include is dirty, checked in order and stopping
        // at the first match.
        if (includeContent.hasPendingBindings()) {
            return true;
        }
        if (includeHorizontalOption.hasPendingBindings()) {
            return true;
        }
        if (includeSingleOption.hasPendingBindings()) {
            return true;
        }
        if (includeVerticalOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for every variableId, so setting a variable through this binding changes
        // nothing.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeContent.setLifecycleOwner(lifecycleOwner);
        includeHorizontalOption.setLifecycleOwner(lifecycleOwner);
        includeSingleOption.setLifecycleOwner(lifecycleOwner);
        includeVerticalOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the includes run, so an invalidate
            // arriving during the pass marks the binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeContent);
        executeBindingsOn(includeHorizontalOption);
        executeBindingsOn(includeSingleOption);
        executeBindingsOn(includeVerticalOption);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
