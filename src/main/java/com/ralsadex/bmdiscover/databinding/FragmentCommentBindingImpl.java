/*
 * Concrete binding for fragment_comment. A static table maps each view id to a slot; mapBindings
 * fills a seven-slot array from the inflated root; the constructor passes slots 1 to 6 to the view
 * fields and keeps slot 0 as the root ConstraintLayout. No variables or observable fields are
 * bound. The dirty-flag cycle only records that a rebind was requested, and executeBindings clears
 * that record.
 */
package com.ralsadex.bmdiscover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout;
import com.ralsadex.bmdiscover.R;
import com.ralsadex.bmdiscover.ui.view.DisallowInterceptRecyclerView;

public class FragmentCommentBindingImpl extends FragmentCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index must match a cast in the constructor. For example, R.id.rv_comment_top maps
        // to 5, and bindings[5] becomes rvCommentTop.
        sViewsWithIds.put(R.id.srl_recommend, 1);
        sViewsWithIds.put(R.id.comment_coordinator, 2);
        sViewsWithIds.put(R.id.comment_appbar, 3);
        sViewsWithIds.put(R.id.comment_top, 4);
        sViewsWithIds.put(R.id.rv_comment_top, 5);
        sViewsWithIds.put(R.id.rv_comment_content, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one slot for the root at index 0 plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[3]
            , (CoordinatorLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[6]
            , (DisallowInterceptRecyclerView) bindings[5]
            , (MySmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's existing tag before setRootTag tags the root with this binding, so the
        // binding can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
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
        // The layout declares no variables: any id is accepted, nothing is stored, and true is
        // returned.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views. Clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
