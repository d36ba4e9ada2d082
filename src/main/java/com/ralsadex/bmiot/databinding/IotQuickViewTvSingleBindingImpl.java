/*
 * Connects the single-item quick-view layout to IotQuickViewTvSingleBinding. A static table sends
 * nine view ids to slots 1 to 9 of the array built by mapBindings, with the root LinearLayout at
 * slot 0. The private constructor casts each slot and passes it up in the order the parent
 * constructor expects. The layout has no variables or observed fields, so invalidateAll and
 * executeBindings only set and clear a single dirty bit.
 */
package com.ralsadex.bmiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IotQuickViewTvSingleBindingImpl extends IotQuickViewTvSingleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 follow the parameter order of the parent constructor. For example,
        // quick_single_status lands at slot 6 and is cast to LinearLayout there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.quick_close, 1);
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.quick_more, 2);
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.quick_title, 3);
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.quick_single_name, 4);
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.quick_single_img, 5);
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.quick_single_status, 6);
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.quick_single_status_img, 7);
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.quick_single_status_text, 8);
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.quick_confirm, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IotQuickViewTvSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 is the nine mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IotQuickViewTvSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker from the root, then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a pending rebind. The flag field starts with every bit set, and
                // this narrows it to the one bit used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag means a scheduled pass has not yet run.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is rejected and the caller is told nothing
        // was set.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset here, because no view in this layout takes values from data.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
