/*
 * Connects the SCP upgrade list layout to IotScpUpgradeListBinding. A static table maps twelve
 * view ids to slots 1 to 12 of the array that mapBindings fills, and slot 0 holds the root
 * LinearLayout. The private constructor casts each slot to the type the parent expects, including
 * the two custom widget classes, and passes them in the parent's parameter order. The layout has
 * no variables or observed fields, so the dirty flag only tracks whether a rebind is pending.
 */
package com.ralsadex.bmiot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public class IotScpUpgradeListBindingImpl extends IotScpUpgradeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order here mirrors the parent constructor's parameters. For example, v_group is
        // slot 5 and ota_progress_view is slot 11.
        sViewsWithIds.put(R.id.tv_desc, 1);
        sViewsWithIds.put(R.id.tv_close, 2);
        sViewsWithIds.put(R.id.tv_gateway_upgrade_btn, 3);
        sViewsWithIds.put(R.id.tv_upgrade_btn, 4);
        sViewsWithIds.put(R.id.v_group, 5);
        sViewsWithIds.put(R.id.tv_device_name, 6);
        sViewsWithIds.put(R.id.tv_sub_device_count, 7);
        sViewsWithIds.put(R.id.tv_gateway_name, 8);
        sViewsWithIds.put(R.id.tv_gateway_id, 9);
        sViewsWithIds.put(R.id.tv_total_newest_version, 10);
        sViewsWithIds.put(R.id.ota_progress_view, 11);
        sViewsWithIds.put(R.id.tv_gateway_newest_version, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IotScpUpgradeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 is the twelve mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private IotScpUpgradeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 11 are cast to MccOtaGroupView and OtaProgressView. The views with those ids
        // must be of those classes, or the casts throw ClassCastException while the binding is
        // being built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.ralsadex.bmiot.widgets.scpgroup.MccOtaGroupView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.ralsadex.bmiot.widgets.scpgroup.OtaProgressView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker from the root, then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it stays set until the scheduled pass runs
                // executeBindings.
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
        // No variables are declared for this layout, so every id returns false.
        variableSet = false;
            return variableSet;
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
            // Only the flag is cleared, because no view here takes values from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
