/*
 * Maps the banner layout's views into the fields of IncludeServiceBannerBinding and runs a rebind
 * cycle with nothing to bind. The static table assigns the banner, inner background and list to
 * binding slots 1 to 3 by view ID, while the root container takes slot 0. The constructor hands
 * these to the base class in its own parameter order. With no variables, setVariable and
 * executeBindings only keep the dirty flag in step.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmservice2.R;

public class IncludeServiceBannerBindingImpl extends IncludeServiceBannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the indexes read in the private constructor: 1 is the Banner, 2
        // the background and 3 the RecyclerView.
        sViewsWithIds.put(R.id.sv_banner, 1);
        sViewsWithIds.put(R.id.cl_bg, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }

    public IncludeServiceBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeServiceBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so slot 2 precedes slot 3
        // and slot 1 comes last.
        super(bindingComponent, root, 0
            , (com.ralsadex.libbaseui.view.CustomShadowLayout) bindings[0]
            , (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.youth.banner.Banner) bindings[1]
            );
        this.clBanner.setTag(null);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, so hasPendingBindings turns false after the first pass; no view is
        // touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
