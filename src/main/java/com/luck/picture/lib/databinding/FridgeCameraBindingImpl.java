/*
 * Fills FridgeCameraBinding from an inflated fridge_camera_activity root. mapBindings walks the
 * views into a four-slot array: slot 0 holds the root FrameLayout, 1 the camera preview, 2 the
 * back button and 3 the included controller binding. The constructor passes those slots up.
 * Pending work is tracked in mDirtyFlags and forwarded to the controller binding, so invalidating,
 * checking and executing this binding cover both.
 */
package com.luck.picture.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FridgeCameraBindingImpl extends FridgeCameraBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 3 of the array receives the binding of the fridge_camera_controller layout included
        // under the root at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"fridge_camera_controller"},
            new int[] {3},
            new int[] {com.luck.picture.lib.R.layout.fridge_camera_controller});
        // Views with these ids land in slots 1 and 2, which the constructor casts to the preview
        // and the back button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.camera_preview, 1);
        sViewsWithIds.put(com.luck.picture.lib.R.id.iv_back, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FridgeCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FridgeCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (camera2.CameraSourcePreview) bindings[1]
            , (com.luck.picture.lib.databinding.FridgeCameraControllerBinding) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        setContainedBinding(this.controller);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared once the views are mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so setting it marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        controller.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (controller.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        controller.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, as the constructor passes 0 as the local field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(controller);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
