/*
 * Concrete binding for the tab pager cell. mapBindings walks the root RelativeLayout and fills a
 * four-slot array: slot 0 holds the root, slot 1 tab_view_pager, slot 2 tab_layout_wapper and slot
 * 3 tab_layout. The constructor casts these slots and hands them to the parent's fields. No
 * variables or observed fields exist, so invalidateAll sets the one dirty bit and asks for a
 * rebind, and executeBindings only clears it.
 */
package com.ralsadex.bmcardpager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.ralsadex.bmcardpager.R;
import com.ralsadex.bmcomm.ui.view.RecyclerViewPager;

public class LayoutCommonTabPagerCellBindingImpl extends LayoutCommonTabPagerCellBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        // These slot numbers must match the casts in the private constructor; swapping one side
        // alone would throw ClassCastException on inflation.
        sViewsWithIds.put(R.id.tab_view_pager, 1);
        sViewsWithIds.put(R.id.tab_layout_wapper, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
    }

    public LayoutCommonTabPagerCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, one for the root plus one for each of the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutCommonTabPagerCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TabLayout) bindings[3], (ConstraintLayout) bindings[2], (RecyclerViewPager) bindings[1]);
        // All bits start dirty; invalidateAll then sets the flag to exactly 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Reports success for every id without storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to write to the views, so only the pending state is cleared.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
