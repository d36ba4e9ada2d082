/*
 * Resolves the warranty-card head binding's twelve views plus its root from one pass over the view
 * tree. The static table gives each id a slot in a thirteen-element array, the private constructor
 * casts the slots into the superclass fields, and the root is kept in a separate field here
 * because the superclass has none for it. No variables or observed fields exist, so the dirty flag
 * only marks that a rebind is pending and executeBindings simply clears it.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralsadex.bmservice2.R;

public class LayoutGetWarrantyCardHeadBindingImpl extends LayoutGetWarrantyCardHeadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots follow the order of this table, not the order of the superclass fields; slot 0 is
        // left for the root.
        sViewsWithIds.put(R.id.tv_device_info, 1);
        sViewsWithIds.put(R.id.view_line1, 2);
        sViewsWithIds.put(R.id.cl_device_info, 3);
        sViewsWithIds.put(R.id.iv_image, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_no_device_info, 6);
        sViewsWithIds.put(R.id.tv_scan_prompt, 7);
        sViewsWithIds.put(R.id.cl_bottom_scan, 8);
        sViewsWithIds.put(R.id.view_line2, 9);
        sViewsWithIds.put(R.id.tv_device_scan, 10);
        sViewsWithIds.put(R.id.tv_device_change, 11);
        sViewsWithIds.put(R.id.tv_device_change_explain, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutGetWarrantyCardHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutGetWarrantyCardHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot from the table: cl_bottom_scan maps to 8, so bindings[8] is
        // passed first as clBottomScan, and tv_device_info maps to 1, so bindings[1] becomes
        // tvDeviceInfo.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removing the tag left by inflation lets setRootTag attach this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the initial all-ones flag with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so every id returns true and nothing changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass got 0 local fields, so this callback has nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the rebind does; the views keep whatever state they have.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
