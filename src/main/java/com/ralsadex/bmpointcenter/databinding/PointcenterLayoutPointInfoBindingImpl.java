/*
 * Concrete binding for the point-info layout. mapBindings collects the layout's views into a
 * 15-slot array, the constructor casts each slot into the abstract parent's fields, and only the
 * root is kept as a private field here. The layout declares no variables and observes nothing, so
 * the dirty flags carry only the invalidate-all bit. executeBindings clears that bit and sets no
 * view properties. The constructor ends with invalidateAll, which schedules a single rebind pass.
 */
package com.ralsadex.bmpointcenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmpointcenter.R;

public class PointcenterLayoutPointInfoBindingImpl extends PointcenterLayoutPointInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; slot 0 is kept for the
        // root, so the ids take slots 1 through 14, which gives the 15 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_rule, 1);
        sViewsWithIds.put(R.id.iv_avatar_bg, 2);
        sViewsWithIds.put(R.id.fl_avatar, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_username, 5);
        sViewsWithIds.put(R.id.cl_freeze_point, 6);
        sViewsWithIds.put(R.id.tv_freeze_point, 7);
        sViewsWithIds.put(R.id.cl_user_point, 8);
        sViewsWithIds.put(R.id.tv_use_point, 9);
        sViewsWithIds.put(R.id.cl_total_point, 10);
        sViewsWithIds.put(R.id.tv_total_point, 11);
        sViewsWithIds.put(R.id.cl_expire, 12);
        sViewsWithIds.put(R.id.tv, 13);
        sViewsWithIds.put(R.id.tv_expire, 14);
    }
    // views
    @NonNull
    private final com.ralsadex.libbaseui.view.CustomShadowChildLayout mboundView0;

    public PointcenterLayoutPointInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills the array by these slot numbers; the
        // casts in the private constructor rely on them, e.g. slot 12 must hold a
        // CustomShadowChildLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PointcenterLayoutPointInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: btnRule comes from slot
        // 1, but the second argument, clExpire, comes from slot 12.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the layout root, typed here as a CustomShadowChildLayout.
        this.mboundView0 = (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so a later bind on
        // the same view can find the existing binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag this layout defines; it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write, so
            // the answer matches their latest update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id is never checked and nothing is stored; every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change notification
        // leads to a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view property is written, so a rebind pass leaves every
            // view as it is.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
