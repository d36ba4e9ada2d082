/*
 * Concrete binding for dialog_host_change. The constructor maps the view tree once into a six-slot
 * array and passes the cast views to the parent class. setVariable stores nothing and
 * onFieldChange reports no change, so executeBindings only clears the dirty flag and rebinds the
 * stub's content when that content exists.
 */
package com.ralsadex.bmdialog.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;

import com.ralsadex.bmdialog.R;

public class DialogHostChangeBindingImpl extends DialogHostChangeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the array built by mapBindings; the slots match
        // the indexes read in the private constructor, so for example R.id.radio_group goes to
        // slot 3, which becomes radioGroup.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.view_stub_button, 5);
    }

    public DialogHostChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: slot 0, which holds dialogBorderLayout, plus the five slots listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogHostChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralsadex.bmdialog.view.RoundRelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[5])
            );
        this.dialogBorderLayout.setTag(null);
        this.viewStubButton.setContainingBinding(this);

        setRootTag(root);
        // Marks everything dirty so that the first rebind runs executeBindings.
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
            // Clearing the flag first makes hasPendingBindings return false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated with a binding, so the stub's bindings
        // run only after that.
        if (viewStubButton.getBinding() != null) {
            executeBindingsOn(viewStubButton.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
