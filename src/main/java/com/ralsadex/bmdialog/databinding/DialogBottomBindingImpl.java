/*
 * Implements the dialog_bottom binding, which has no expressions or variables. A static table
 * gives each view with an id a slot from 1 to 7, with the root at slot 0. The constructor casts
 * those slots into the fields and wraps the two ViewStubs in proxies. mDirtyFlags only records
 * whether a full rebind is pending. executeBindings clears it and then runs the bindings of
 * whichever stubs have been inflated with a binding.
 */
package com.ralsadex.bmdialog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ralsadex.bmdialog.R;
import com.ralsadex.bmdialog.view.MaxHeightView;
import com.ralsadex.bmdialog.view.RoundRelativeLayout;

public class DialogBottomBindingImpl extends DialogBottomBinding  {

    /**
     * There are no include tags, so mapBindings gets null here and uses only the id table.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.titleDivider, 2);
        sViewsWithIds.put(R.id.contentLayout_limit, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.viewStubContent, 5);
        sViewsWithIds.put(R.id.contentDivider, 6);
        sViewsWithIds.put(R.id.viewStubButton, 7);
    }

    private long mDirtyFlags = -1L;


    public DialogBottomBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Eight slots: the root plus the seven ids registered in the static block.
        this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogBottomBindingImpl(Object component,View root, Object[] components) {
        super(
                component, root, 0,
                (View)components[6],
                (FrameLayout)components[4],
                (MaxHeightView)components[3],
                (RoundRelativeLayout)components[0],
                (TextView)components[1],
                (View)components[2],
                new ViewStubProxy((ViewStub)components[7]),
                new ViewStubProxy((ViewStub)components[5])
        );

        this.dialogBorderLayout.setTag(null);
        // The proxies need this binding as their container, so that a binding created when a stub
        // inflates is attached to it.
        this.viewStubButton.setContainingBinding(this);
        this.viewStubContent.setContainingBinding(this);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // execute bindings of inflated view stubs
        if (viewStubButton.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(viewStubButton.getBinding());
        }
        if (viewStubContent.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(viewStubContent.getBinding());
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flag is checked here.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // no binding expression
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every variable id.
        return true;
    }
}
