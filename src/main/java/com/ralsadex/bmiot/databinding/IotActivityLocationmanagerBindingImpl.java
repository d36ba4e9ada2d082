/*
 * Collects the location-manager layout's views into a 7-slot array and passes them to the parent
 * constructor. The layout binds no values, so the dirty-flag cycle does almost nothing.
 * invalidateAll sets bit 1 and schedules a pass, and executeBindings only clears the flags. As a
 * result, hasPendingBindings becomes false after the first pass.
 */
package com.ralsadex.bmiot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps2d.MapView;
import com.ralsadex.bmiot.R;

public class IotActivityLocationmanagerBindingImpl extends IotActivityLocationmanagerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Views found by id go into slots 1 to 6; slot 0 is the root, which becomes locationBg.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_layout, 1);
        sViewsWithIds.put(R.id.address_title, 2);
        sViewsWithIds.put(R.id.address_edittext, 3);
        sViewsWithIds.put(R.id.map_layout, 4);
        sViewsWithIds.put(R.id.gaode_map, 5);
        sViewsWithIds.put(R.id.map_location, 6);
    }

    public IotActivityLocationmanagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private IotActivityLocationmanagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match sViewsWithIds; for example, slot 5 becomes gaodeMap and slot 3
        // becomes addressEdittext.
        super(bindingComponent, root, 0, (EditText)bindings[3], (RelativeLayout)bindings[1], (TextView)bindings[2], (MapView)bindings[5], (LinearLayout)bindings[0], (RelativeLayout)bindings[4], (TextView)bindings[6]);
        this.mDirtyFlags = -1L;
        // Clears the root's tag once it has been placed in slot 0.
        this.locationBg.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag used, and the pass it triggers has no views to update.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the count passed in is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, since no view depends on any value.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
