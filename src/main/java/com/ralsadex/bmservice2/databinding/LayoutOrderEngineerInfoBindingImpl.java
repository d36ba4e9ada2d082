/*
 * Concrete binding for layout_order_engineer_info. One mapBindings pass fills a seven-slot array
 * with the LinearLayout root and six id-tagged views, and the six are handed to the base class.
 * The layout declares no variables, so the only state is a dirty flag. invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.ralsadex.bmservice2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.ralsadex.bmservice2.R;

public class LayoutOrderEngineerInfoBindingImpl extends LayoutOrderEngineerInfoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow this order, and the constructor casts them in the same order, so
        // cl_engineer_info is 1 and tv_service_site is 6.
        sViewsWithIds.put(R.id.cl_engineer_info, 1);
        sViewsWithIds.put(R.id.cl_service_site, 2);
        sViewsWithIds.put(R.id.fl_engineer_call, 3);
        sViewsWithIds.put(R.id.tv_engineer_name, 4);
        sViewsWithIds.put(R.id.tv_matching, 5);
        sViewsWithIds.put(R.id.tv_service_site, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1 keeps the binding dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LayoutOrderEngineerInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 7 is the root plus the six ids put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutOrderEngineerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (FrameLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can store this binding, which is what
        // DataBindingUtil.getBinding reads.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is kept, and true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag under the lock pairs with invalidateAll, so a concurrent
            // invalidation is either cleared here or survives for the next pass.
            mDirtyFlags = 0;
        }
    }
}
