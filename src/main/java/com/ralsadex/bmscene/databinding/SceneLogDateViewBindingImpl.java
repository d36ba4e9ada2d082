/*
 * Binds the views of the scene log date layout. The public constructor has mapBindings walk the
 * view tree into a five-slot array. Slots 1 to 4 go to the base class as a view, two TextViews and
 * a ViewStubProxy, and slot 0 is kept as the outer LinearLayout. No variables are bound, so the
 * dirty flag only records whether a pass is pending: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without writing to any view.
 */
package com.ralsadex.bmscene.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscene.R;

public class SceneLogDateViewBindingImpl extends SceneLogDateViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills, and these slots must match
        // the casts in the private constructor; for example, the view with id tv_time_month lands
        // in bindings[3] and is passed as the second TextView.
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.tv_time_year, 2);
        sViewsWithIds.put(R.id.tv_time_month, 3);
        sViewsWithIds.put(R.id.vs_feedback, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SceneLogDateViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is one slot for the root view plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SceneLogDateViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            );
        // Links the stub proxy to this binding so the proxy knows its containing binding when the
        // stub is later inflated.
        this.vsFeedback.setContainingBinding(this);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root view carried before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by 0x1 and a first pass is requested.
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
        // The layout declares no variables, so every id is answered with false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a field count of 0, so no observed field exists and no change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does here; hasPendingBindings then returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
