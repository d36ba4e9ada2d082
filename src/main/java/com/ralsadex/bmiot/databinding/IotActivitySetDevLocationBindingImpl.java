/*
 * Concrete binding for iot_activity_set_dev_location that maps the root and seven views with ids
 * into the parent's eight fields. It tracks one dirty bit: the constructor sets it through
 * invalidateAll and requests a rebind, and executeBindings clears it without writing any view,
 * since nothing is bound.
 */
package com.ralsadex.bmiot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmiot.R;

public class IotActivitySetDevLocationBindingImpl extends IotActivitySetDevLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the map, with 0 kept for the root: toolbarLayout goes to slot 1,
        // ls_location to slot 5 and add_room_btn to slot 7, and the super call reads them back in
        // field order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.btnQuit, 3);
        sViewsWithIds.put(R.id.btnFinish, 4);
        sViewsWithIds.put(R.id.ls_location, 5);
        sViewsWithIds.put(R.id.bt_edit, 6);
        sViewsWithIds.put(R.id.add_room_btn, 7);
    }

    /**
     * All bits set makes hasPendingBindings true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public IotActivitySetDevLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IotActivitySetDevLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[5]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[1]
            );
        // Clears the root's plain tag after mapBindings has used it, then setRootTag stores this
        // binding on the root.
        this.locationRelativeBg.setTag(null);
        setRootTag(root);
        // Called only after the super call has assigned every field, so a rebind it triggers sees
        // a complete binding.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, so hasPendingBindings returns false afterwards
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
