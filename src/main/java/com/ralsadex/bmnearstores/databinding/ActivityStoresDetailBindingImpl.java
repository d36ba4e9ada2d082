/*
 * Concrete binding for activity_stores_detail that wires the included dialog_store_detail binding
 * into this one. The constructor maps four slots, passes them to the parent with one local field,
 * registers the nested binding and invalidates everything. After that, invalidation, pending
 * checks, the lifecycle owner and execution all reach the nested binding, and a BR._all change
 * from it sets bit 0x1 in this binding's mask.
 */
package com.ralsadex.bmnearstores.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmnearstores.BR;
import com.ralsadex.bmnearstores.R;

public class ActivityStoresDetailBindingImpl extends ActivityStoresDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the dialog_store_detail binding included directly under it,
        // 2 the map view and 3 the location image.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"dialog_store_detail"},
            new int[] {1},
            new int[] {R.layout.dialog_store_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 2);
        sViewsWithIds.put(R.id.iv_location, 3);
    }

    public ActivityStoresDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityStoresDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ralsadex.bmnearstores.databinding.DialogStoreDetailBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.ralsadex.bmnearstores.widgets.map.NearMapView) bindings[2]
            );
        this.clRoot.setTag(null);
        // Makes this binding the container of inDetail, so a rebind that inDetail requests is
        // scheduled through this binding.
        setContainedBinding(this.inDetail);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2 and then invalidates inDetail as well; a later
                // change from inDetail ORs in 0x1, giving 0x3.
                mDirtyFlags = 0x2L;
        }
        inDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own mask, so pending work inside the nested dialog layout
        // also counts.
        if (inDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so LiveData inside the nested layout is observed with the same lifecycle.
        inDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInDetail((com.ralsadex.bmnearstores.databinding.DialogStoreDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInDetail(DialogStoreDetailBinding InDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before inDetail runs, so a bit set during that run stays for the
            // next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
