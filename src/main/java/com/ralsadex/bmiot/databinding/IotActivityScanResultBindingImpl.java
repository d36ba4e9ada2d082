/*
 * Concrete binding for iot_activity_scan_result that puts the root and two views with ids into the
 * parent's fields and keeps a single dirty bit. The constructor calls invalidateAll to request a
 * first rebind, and executeBindings only clears the bit because no values flow into the views.
 */
package com.ralsadex.bmiot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public class IotActivityScanResultBindingImpl extends IotActivityScanResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root, so qr_hint_image fills slot 1 and qr_hint_text
        // slot 2, matching the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qr_hint_image, 1);
        sViewsWithIds.put(R.id.qr_hint_text, 2);
    }

    /**
     * All bits set marks the binding as pending from the moment it exists until executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    public IotActivityScanResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IotActivityScanResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[0]
            );
        // Clears the root's plain tag after view lookup, then setRootTag keeps this binding on the
        // root for later bind() calls.
        this.scanResultBg.setTag(null);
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
        // The lock pairs with invalidateAll and executeBindings, so the flag each of them sets is
        // read consistently.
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
        // The local field count is 0, so no observable is registered and no change can start a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
