/*
 * Binds the QR scanning layout. It maps the root view tree into a five-slot array and hands the
 * camera preview, graphic overlay, scan-line image and an included scan-layout binding to the
 * parent constructor. It forwards invalidation, pending-work checks, lifecycle owner and execution
 * to that included binding. No variables are declared, so its only state is the dirty-flag word.
 * Executing bindings clears that word and then runs whatever the included binding has pending.
 */
package com.ralsadex.bmiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmiot.BR;

@SuppressWarnings("unchecked")
public class QrScanBindingImpl extends QrScanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot array has five entries: the root is slot 0, the included layout is slot 1, and
        // the three id'd views are slots 2–4. The include entry records that the view in slot 0
        // contains iot_scan_layout, whose binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"iot_scan_layout"},
            new int[] {1},
            new int[] {com.ralsadex.bmiot.R.layout.iot_scan_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The private constructor casts slots 2, 3 and 4 by these same indexes, so changing a
        // number here means changing the matching cast as well.
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.preview_view, 2);
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.graphic_overlay, 3);
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.scan_line, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QrScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root using the count and tables above and returns the Object[] that
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QrScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is field 0, the included
        // binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.ralsadex.libmlkit.GraphicOverlay) bindings[3]
            , (com.ralsadex.bmiot.databinding.IotScanLayoutBinding) bindings[1]
            , (com.ralsadex.libmlkit.CameraSourcePreview) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root layout's tag is cleared once the view has been located in the bindings array.
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so its rebinds are driven through this binding's
        // pass.
        setContainedBinding(this.mergeIotScanLayout);
        setRootTag(root);
        // Schedules the first pass so both this binding and the included one bind at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1 (0x2) rather than OR-ing it in, which replaces any earlier bits;
                // the flag mapping ties that bit to no variable.
                mDirtyFlags = 0x2L;
        }
        // This binding's flags do not cover the included layout's views, so that binding is
        // invalidated separately.
        mergeIotScanLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is reported as pending when either this binding's flags are non-zero or the
            // included binding has pending work. For example, flags of 0 with the child pending
            // still returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mergeIotScanLayout.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that LiveData observed by the included layout follows the same
        // lifecycle.
        mergeIotScanLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMergeIotScanLayout((com.ralsadex.bmiot.databinding.IotScanLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMergeIotScanLayout(com.ralsadex.bmiot.databinding.IotScanLayoutBinding MergeIotScanLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true; any specific field id
        // leaves the flags untouched.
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
            // The flags are cleared under the lock before the child runs. A change that arrives
            // during the child's pass sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // Note: this is an included layout, but has been merged with this binding.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mergeIotScanLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mergeIotScanLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
