/*
 * Concrete binding for dialog_common. mapBindings fills a six-slot array: slot 0 is the
 * RoundRelativeLayout root and slots 1 to 5 hold the views in sViewsWithIds. The two ViewStub
 * slots are wrapped in ViewStubProxy objects linked back to this binding. The layout has no
 * variables, so a rebind only forwards pending work to whatever bindings the stubs have produced
 * after inflation.
 */
package com.ralsadex.bmdialog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ralsadex.bmdialog.R;

public class DialogCommonBindingImpl extends DialogCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor; for example,
        // view_stub_button is slot 5, which becomes viewStubButton.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.view_stub_content, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.view_stub_button, 5);
    }

    public DialogCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 also serves as dialogBorderLayout, so no separate root field is kept.
        super(bindingComponent, root, 0
                , (com.ralsadex.bmdialog.view.RoundRelativeLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[2]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[1]
                , new ViewStubProxy((android.view.ViewStub) bindings[5])
                , new ViewStubProxy((android.view.ViewStub) bindings[3])
        );
        // Clears the tag the layout left on the root; setRootTag below then stores this binding on
        // it.
        this.dialogBorderLayout.setTag(null);
        // Linking each proxy to this binding means a binding created when the stub inflates uses
        // this binding's component.
        this.viewStubButton.setContainingBinding(this);
        this.viewStubContent.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the single bit makes hasPendingBindings return true until the next
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(
            int variableId
            , @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId
            , Object object
            , int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the same lock that invalidateAll uses to set it.
            mDirtyFlags = 0;
        }
        // A stub that was never inflated has no binding and is skipped; an inflated one has its
        // pending bindings run now, so nested content updates together with this binding.
        if (viewStubButton.getBinding() != null) {
            executeBindingsOn(viewStubButton.getBinding());
        }
        if (viewStubContent.getBinding() != null) {
            executeBindingsOn(viewStubContent.getBinding());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
