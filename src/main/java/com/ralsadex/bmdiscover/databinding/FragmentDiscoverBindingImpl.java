/*
 * Concrete discover-fragment binding. A static table assigns each of the eight view ids a slot,
 * mapBindings walks the root to fill a nine-element array, and the constructor hands slots 1 to 8
 * to the parent. Pending work is tracked by one long: it is set to 0x1 at construction, cleared by
 * executeBindings, and reported by hasPendingBindings.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are the array indices used in the constructor: iv_circle_edit is slot 1,
        // tabLayout 2, v_bar_line 3, view_circle_point 4, vp_discover 5, cl_tab 6,
        // tv_inform_message 7 and tv_message 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.iv_circle_edit, 1);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tabLayout, 2);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.v_bar_line, 3);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.view_circle_point, 4);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.vp_discover, 5);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.cl_tab, 6);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_inform_message, 7);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_message, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is root slot 0 plus the eight mapped ids. It must grow if an id is added at
        // slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not the slot order. For example, the
        // first argument is the ConstraintLayout from slot 6 and the third is the TabLayout from
        // slot 2. The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Throws ClassCastException if the layout root stops being a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the root's tag after mapping, and setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites whatever was there, including the all-ones initial value, with the
                // only flag this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is locked for the same reason the writes are, so a clear in
            // executeBindings is never half-seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the variable and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole rebind, because no view attributes are bound to
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
