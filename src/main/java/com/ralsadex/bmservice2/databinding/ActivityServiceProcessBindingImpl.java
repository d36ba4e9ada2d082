/*
 * Implements the service progress binding. It finds the views and the included engineer card, and
 * turns the showEngineer variable into the card's visibility. Setting the variable raises a dirty
 * bit, notifies observers and requests a rebind. executeBindings then clears all flags and applies
 * the visibility on every pass. Invalidation, pending checks, the lifecycle owner and execution
 * all cascade into the engineer binding.
 */
package com.ralsadex.bmservice2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.amap.api.maps2d.MapView;

import com.ralsadex.bmservice2.BR;
import com.ralsadex.bmservice2.R;

public class ActivityServiceProcessBindingImpl extends ActivityServiceProcessBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(9);
        // The include takes slot 3, so the views with ids use 1, 2 and 4 to 8.
        sIncludes.setIncludes(0, new String[]{"layout_order_engineer_info"}, new int[]{3}, new int[]{R.layout.layout_order_engineer_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_map, 1);
        sViewsWithIds.put(R.id.cl_service_time, 2);
        sViewsWithIds.put(R.id.iv_location_current, 4);
        sViewsWithIds.put(R.id.map_view, 5);
        sViewsWithIds.put(R.id.rv_service_process, 6);
        sViewsWithIds.put(R.id.tv_service_time, 7);
        sViewsWithIds.put(R.id.tv_service_title, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityServiceProcessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the include at 3 and seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityServiceProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (LayoutOrderEngineerInfoBinding) bindings[3], (ImageView) bindings[4], (MapView) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        setContainedBinding(this.includeEngineerInfo);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 4 (bit 2) is the bit invalidateAll sets. setShowEngineer uses value 2 and
            // field changes use value 1.
            mDirtyFlags = 4L;
        }
        includeEngineerInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeEngineerInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A value given for BR.showEngineer must be a Boolean or null, otherwise the cast throws
        // ClassCastException.
        if (BR.showEngineer == variableId) {
            setShowEngineer((java.lang.Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setShowEngineer(@Nullable java.lang.Boolean showEngineer) {
        this.mShowEngineer = showEngineer;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.showEngineer);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeEngineerInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with a whole-object change counts. For example, localFieldId 0 sets
        // 1L << 0 = 1, and returning true asks for a rebind.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 1) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag values are not consulted, so visibility is reapplied on every pass.
            // safeUnbox turns a null Boolean into false, giving GONE while the variable is unset.
            mDirtyFlags = 0;
        }
        // The engineer card shows only when there is an engineer or a service site to show.
        includeEngineerInfo.getRoot().setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(mShowEngineer) ? View.VISIBLE : View.GONE);
        executeBindingsOn(includeEngineerInfo);
    }
}
