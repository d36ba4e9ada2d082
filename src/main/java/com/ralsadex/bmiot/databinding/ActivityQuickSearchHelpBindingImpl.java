/*
 * Binds the quick search help layout: it finds the root ConstraintLayout and four text views once,
 * then runs the library's dirty-flag cycle. invalidateAll marks the binding dirty and asks for a
 * rebind, and hasPendingBindings reports that flag. executeBindings clears the flag without
 * writing anything to the views.
 */
package com.ralsadex.bmiot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public class ActivityQuickSearchHelpBindingImpl extends ActivityQuickSearchHelpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // maps view ids to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 4 here must match the bindings array reads in the private constructor;
        // index 0 is kept for the root.
        sViewsWithIds.put(R.id.tv_help_title, 1);
        sViewsWithIds.put(R.id.tv_reason_1, 2);
        sViewsWithIds.put(R.id.tv_reason_2, 3);
        sViewsWithIds.put(R.id.tv_reason_3, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // values
    private long mDirtyFlags = -1L;


    public ActivityQuickSearchHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 is the root at index 0 plus the four id-mapped views, so adding a
        // view to the map means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }


    private ActivityQuickSearchHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout after mapBindings has read it. setRootTag then ties
        // this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used. Any non-zero value makes hasPendingBindings return true until
            // executeBindings resets the flag to 0; because the field starts at -1L, it is true
            // even before this call.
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
        return true;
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
    }
}
