/*
 * Fills the two include fields of CommDialogEditBinding and keeps them in step with the parent.
 * Construction maps the tree into a three-slot array (root, edit header, button row), casts slots
 * 1 and 2 into the fields, makes both of them contained bindings and marks everything dirty.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to both
 * includes. The parent binds no expressions of its own.
 */
package com.ralsadex.bmdialog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdialog.R;

public class CommDialogEditBindingImpl extends CommDialogEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Positions pair up: comm_dialog_edit_header goes to slot 1 and
        // comm_dialog_double_button_hor to slot 2, matching the casts in the constructor.
        sIncludes.setIncludes(0,
            new String[] {"comm_dialog_edit_header", "comm_dialog_double_button_hor"},
            new int[] {1, 2},
            new int[] {R.layout.comm_dialog_edit_header, R.layout.comm_dialog_double_button_hor});
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommDialogEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommDialogEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralsadex.bmdialog.databinding.CommDialogEditHeaderBinding) bindings[1]
            , (com.ralsadex.bmdialog.databinding.CommDialogDoubleButtonHorBinding) bindings[2]
            );
        // Contained includes follow this binding: its rebind runs theirs, and its lifecycle owner
        // is passed down to them.
        setContainedBinding(this.includeContent);
        setContainedBinding(this.includeHorizontalOption);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The includes are invalidated before requestRebind, so the scheduled pass finds them
        // dirty as well.
        includeContent.invalidateAll();
        includeHorizontalOption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any dirty include counts as pending for the whole layout.
        if (includeContent.hasPendingBindings()) {
            return true;
        }
        if (includeHorizontalOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Calls super first, then each include, so all three use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeContent.setLifecycleOwner(lifecycleOwner);
        includeHorizontalOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared under the same lock that invalidateAll uses to set it, so the two
        // never interleave on the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeContent);
        executeBindingsOn(includeHorizontalOption);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
