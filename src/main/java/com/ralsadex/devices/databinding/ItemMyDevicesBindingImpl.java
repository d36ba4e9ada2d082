/*
 * Binds an ItemInfo to the title and subtitle TextViews of a LinearLayout row. Views are looked up
 * once in the constructor. After that, setItem or setVariable records the new item and a dirty
 * bit, and executeBindings later copies the item's title and subtitle into the two TextViews. Bit
 * 0x1 means the item changed and bit 0x2 means a full invalidation; either one triggers the text
 * update.
 */
package com.ralsadex.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMyDevicesBindingImpl extends ItemMyDevicesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsadex.devices.R.id.iv_image, 1);
        sViewsWithIds.put(com.ralsadex.devices.R.id.tv_title, 2);
        sViewsWithIds.put(com.ralsadex.devices.R.id.tv_subtitle, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMyDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMyDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. It replaces any pending 0x1, which changes
                // nothing because both bits lead to the same update.
                mDirtyFlags = 0x2L;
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
        // Only the item variable is accepted; any other id returns false, telling the caller it
        // was not applied.
        if (com.ralsadex.devices.BR.item == variableId) {
            setItem((app.item.ItemInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable app.item.ItemInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR rather than assignment keeps a pending 0x2 from invalidateAll alongside the new
            // 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralsadex.devices.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags in one locked step, so a setItem that arrives during the
            // update sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        app.item.ItemInfo item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemSubtitle = null;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the texts
        // are set even though item is still null. After setItem the flags are 0x1 and the check
        // passes again.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item both strings stay null, so the TextViews are cleared rather than
            // left with old text.
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.subtitle
                itemSubtitle = item.getSubtitle();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, itemSubtitle);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
