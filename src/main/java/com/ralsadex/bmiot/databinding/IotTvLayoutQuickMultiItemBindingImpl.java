/*
 * Concrete binding for the quick multi item layout. A static table maps five view ids to slots 1
 * to 5 of the array that mapBindings fills, and slot 0 holds the root LinearLayout. The
 * constructor hands slots 1 to 5 to the superclass fields in order. After that the binding only
 * tracks a single dirty bit: invalidateAll sets it and executeBindings clears it, since the layout
 * has no variables or observed fields.
 */
package com.ralsadex.bmiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IotTvLayoutQuickMultiItemBindingImpl extends IotTvLayoutQuickMultiItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry sends a view id to a slot index. For example, the view with id item_name
        // lands in bindings[3] and becomes itemName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.item_status, 1);
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.item_img, 2);
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.item_name, 3);
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.item_fail_manual, 4);
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.item_arrow, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IotTvLayoutQuickMultiItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 for the root plus one for each of the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IotTvLayoutQuickMultiItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // No variable id is recognised, so every call returns false and the value is ignored.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no expression reads it, so no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
