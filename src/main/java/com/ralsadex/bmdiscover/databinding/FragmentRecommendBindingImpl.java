/*
 * Concrete recommend-fragment binding. It uses a static id-to-slot table and mapBindings to fill
 * an eight-slot array, passes slots 1 to 7 to the parent in order, and keeps the root FrameLayout
 * itself. One long of dirty flags is set to 0x1 on construction, cleared by executeBindings, and
 * reported by hasPendingBindings.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Unlike the other bindings in this package, it has no setLifecycleOwner override, so the base
 * class handles that call directly.
 */
public class FragmentRecommendBindingImpl extends FragmentRecommendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the constructor order: srl_recommend 1, comment_appbar 2, banner 3,
        // cl_hot_content 4, tv_look_all 5, rv_hot_content 6 and rv_recommend 7.
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.srl_recommend, 1);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.comment_appbar, 2);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.banner, 3);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.cl_hot_content, 4);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_look_all, 5);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.rv_hot_content, 6);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.rv_recommend, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is root slot 0 plus seven mapped ids. A new id at slot 8 would need 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are slots 1 through 7 in sequence, and 0 local fields means no observable
        // is tracked.
        super(bindingComponent, root, 0
            , (com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.youth.banner.Banner) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x1 set and a rebind scheduled, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only bit listed in the flag mapping below, and it replaces the
                // all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is locked like the writes, so it sees the latest invalidate or clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id without storing the variable.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared and nothing else changes, because the flag mapping lists no
            // bound values.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
