/*
 * Binds activity_device_detail: it maps twelve slots from the inflated tree, wires the included
 * service banner as a child binding, and keeps a two-bit dirty mask. The constructor passes the
 * slots to the parent, registers the banner, and marks everything dirty. A whole-binding change
 * from the banner sets bit 0x1, and invalidateAll and executeBindings each pass their work down to
 * the banner after updating the mask under a lock on this.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.BR;
import com.ralsadex.bmservice2.R;

public class ActivityDeviceDetailBindingImpl extends ActivityDeviceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the root at 0, the banner's binding at 1 through the include, and ten
        // views found by id in slots 2 through 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_service_banner"},
            new int[] {1},
            new int[] {R.layout.include_service_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.iv_image, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.cl_warranty, 7);
        sViewsWithIds.put(R.id.iv_warranty, 8);
        sViewsWithIds.put(R.id.tv_warranty_title, 9);
        sViewsWithIds.put(R.id.tv_warranty_time, 10);
        sViewsWithIds.put(R.id.tv_warranty_button, 11);
    }

    public ActivityDeviceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not parameter order: refreshLayout takes slot 0, the root, and tvTitle is
        // slot 5 while tvTime is slot 6, so each cast must match the id table and not the field
        // list.
        super(bindingComponent, root, 1
            , (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[2]
            , (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[7]
            , (com.ralsadex.bmservice2.databinding.IncludeServiceBannerBinding) bindings[1]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[3]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[4]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[8]
            , (com.ralsadex.libbaseui.view.CustomShadowLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the root's own tag; setRootTag below then attaches this binding to root so that a
        // later bind on that view can find it.
        this.refreshLayout.setTag(null);
        // Makes the banner a child so that its changes arrive as local field 0 in onFieldChange.
        setContainedBinding(this.inBanner);
        setRootTag(root);
        // Sets the first dirty state so the initial pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the mask to the catch-all bit 0x2, dropping any banner bit, and the
                // banner is then invalidated on its own.
                mDirtyFlags = 0x2L;
        }
        inBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The banner can have pending work while this mask is 0, so it is checked as well.
        if (inBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables: true is returned for any id and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The banner gets the same owner, so it follows the same lifecycle as this binding.
        inBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInBanner((com.ralsadex.bmservice2.databinding.IncludeServiceBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInBanner(com.ralsadex.bmservice2.databinding.IncludeServiceBannerBinding InBanner, int fieldId) {
        // Any field id other than BR._all returns false and marks nothing.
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
            // Cleared before the banner runs, so a change raised during that run leaves a bit set
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inBanner
        flag 1 (0x2L): null
    flag mapping end*/
}
