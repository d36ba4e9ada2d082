/*
 * Concrete binding for the device search layout: it finds the six id-bearing views in one pass,
 * hands them to its abstract parent's fields and tags the root so the tree can be rebound later.
 * No variables or observable fields take part, so the dirty flag only marks that a rebind is
 * pending. The order is constructor, invalidateAll, requestRebind, then executeBindings, which
 * clears the flag and forwards to the network-error stub's binding once that stub has been
 * inflated.
 */
package com.example.bmlogplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.example.bmlogplatform.R;

public class FragmentFeedbackDeviceSearchBindingImpl extends FragmentFeedbackDeviceSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id a slot in the array that mapBindings returns; slot 0 is the root, so
        // R.id.edit_search registered at 3 ends up as bindings[3] and is later cast to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_dev_search_empty, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.edit_search, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.search_recycler, 5);
        sViewsWithIds.put(R.id.viewstub_dev_search_net_error, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentFeedbackDeviceSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root plus the six ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackDeviceSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed; the empty-state view in slot 1 is
        // wrapped in its own binding only when it was found, otherwise null is passed for that
        // field.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (ImageView) bindings[2]
            , (bindings[1] != null) ? FeedbackViewstubDevSearchEmptyBinding.bind((View) bindings[1]) : null
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            , new ViewStubProxy((ViewStub) bindings[6])
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout before setRootTag attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        // Links the stub proxy to this binding, so a binding created when the stub inflates is
        // attached to this one.
        this.viewstubDevSearchNetError.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit that is still non-zero,
                // so hasPendingBindings reports true until executeBindings runs.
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
        // Returns false for every field id because no observable fields were registered, so no
        // field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated; after that, the nested binding's
        // pending work runs in the same pass as this one.
        if (viewstubDevSearchNetError.getBinding() != null) {
            executeBindingsOn(viewstubDevSearchNetError.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
