/*
 * Connects the my_pre_select_activity layout, a FrameLayout root holding an ImageView, a TextView
 * and a ViewPager2, to the fields declared in MyPreSelectActivityBinding. mapBindings first
 * collects the root and the three id-mapped views into an array. The private constructor then
 * casts each slot to its type for the parent and keeps slot 0 as the root. With no variables or
 * observed fields, the only state is the dirty flag, which invalidateAll raises and
 * executeBindings clears without touching any view.
 */
package com.luck.picture.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MyPreSelectActivityBindingImpl extends MyPreSelectActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.picture_left_back, 1);
        sViewsWithIds.put(com.luck.picture.lib.R.id.tv_confirm, 2);
        // view_pager takes slot 3, so bindings[3] is cast to ViewPager2 and passed as the parent's
        // viewPager. These numbers must match the order of the super arguments.
        sViewsWithIds.put(com.luck.picture.lib.R.id.view_pager, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MyPreSelectActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 covers slot 0 for the root plus slots 1 to 3 listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyPreSelectActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a layout change gives one of these ids another view type, its cast fails with
        // ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // After mapping, the root's plain tag is cleared, and setRootTag records this binding on
        // root for later lookup from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pass pending right after construction, so hasPendingBindings is true until
        // that pass runs.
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
            // Checked under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every id gets true and the value is dropped.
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
            // The pass only resets the flag to 0; no view property is set here.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
