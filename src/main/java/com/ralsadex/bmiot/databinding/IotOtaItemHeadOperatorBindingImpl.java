/*
 * Concrete binding for the header-row layout, with no variables or expressions. Its constructor
 * uses mapBindings to resolve the root and four children with ids into a five-slot array. It hands
 * the children to the parent, keeps the root LinearLayout privately, and schedules a first rebind
 * whose executeBindings only clears the dirty flags.
 */
package com.ralsadex.bmiot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public class IotOtaItemHeadOperatorBindingImpl extends IotOtaItemHeadOperatorBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 map to these ids and slot 0 holds the root, which is why mapBindings is
        // asked for 5 slots.
        sViewsWithIds.put(R.id.tagMainTitle, 1);
        sViewsWithIds.put(R.id.iot_device_ota_check, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.tvMainDescription, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public IotOtaItemHeadOperatorBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds
        ));
    }

    private IotOtaItemHeadOperatorBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the parent's parameter order (divider, check box, title, description),
        // so the slots are read out of numeric order.
        super(bindingComponent, root, 0
        , (View) bindings[3]
                , (CheckBox) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                );
        // The root is kept in mboundView0 here because the parent class has no field for it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means some dirty bit remains; this reads true from construction until
        // executeBindings has run.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
