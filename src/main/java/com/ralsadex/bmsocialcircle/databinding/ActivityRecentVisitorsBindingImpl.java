/*
 * Binds the recent-visitors screen: a ConstraintLayout root, an inner LinearLayout holding one
 * included bottom bar, and two views found by id. The constructor maps five slots and links the
 * bottom include as a contained child. This binding observes no local fields, so onFieldChange
 * handles nothing. Dirty tracking is a single bit, and each pass only clears it and runs the
 * bottom include's bindings.
 */
package com.ralsadex.bmsocialcircle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRecentVisitorsBindingImpl extends ActivityRecentVisitorsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout, holds the bottom include at slot 2. The capacity of 5 matches
        // the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"include_recent_visitor_bottom"},
            new int[] {2},
            new int[] {com.ralsadex.bmsocialcircle.R.layout.include_recent_visitor_bottom});
        // The refresh layout goes in slot 3 and the list goes in slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.smart_refresh_layout, 3);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.rv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * Unlike the other views, the include binding is kept here rather than in the parent class.
     */
    @Nullable
    private final com.ralsadex.bmsocialcircle.databinding.IncludeRecentVisitorBottomBinding bottomInclude;

    public ActivityRecentVisitorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRecentVisitorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why the switch in onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.bottomInclude = (com.ralsadex.bmsocialcircle.databinding.IncludeRecentVisitorBottomBinding) bindings[2];
        // Linking the include as a contained child routes its rebind requests through this
        // binding.
        setContainedBinding(this.bottomInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit, 0x1, marks a full invalidation. It replaces the all-ones start
                // value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        bottomInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flag first, then the include's pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include shares the screen's lifecycle owner for any LiveData it observes.
        bottomInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before running the include, so a change raised during the pass sets the bit
            // again.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(bottomInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
