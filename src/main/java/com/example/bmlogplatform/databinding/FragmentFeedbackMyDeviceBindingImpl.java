/*
 * Concrete binding for the my-device layout: in one pass it finds six id-bearing views plus the
 * root and passes them to its abstract parent. It declares no variables and observes no fields, so
 * the dirty flag only records that a rebind was requested. The constructor ends with
 * invalidateAll, which sets the flag and calls requestRebind; executeBindings then clears the
 * flag, and as nothing is bound that is all it does.
 */
package com.example.bmlogplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.bmlogplatform.R;

public class FragmentFeedbackMyDeviceBindingImpl extends FragmentFeedbackMyDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns array slots for mapBindings; with slot 0 reserved for the root,
        // R.id.device_recycler at 3 becomes bindings[3], cast to RecyclerView in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_family_selector, 1);
        sViewsWithIds.put(R.id.iv_home_selector, 2);
        sViewsWithIds.put(R.id.device_recycler, 3);
        sViewsWithIds.put(R.id.layout_device_empty, 4);
        sViewsWithIds.put(R.id.iv_device_empty, 5);
        sViewsWithIds.put(R.id.tv_device_empty, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentFeedbackMyDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 for the root and indexes 1 to 6 for the ids registered in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackMyDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so slot 5
        // feeds ivDeviceEmpty and slot 1 feeds tvFamilySelector.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 1, which still counts as pending in
                // hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is pending; only executeBindings sets it back to
            // zero.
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
        synchronized(this) {
            // Clearing the flag is the whole binding pass, since the layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
