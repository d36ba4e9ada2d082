/*
 * Connects picture_video_play_layout, a FrameLayout root holding an ImageView, a MyTCLPlayerView,
 * a plain View and a TextView, to the fields of PictureVideoPlayLayoutBinding. The public
 * constructor lets mapBindings sort the inflated tree into a five-slot array by view id. The
 * private constructor casts slots 1 to 4 into the parent's fields and keeps slot 0 as the root.
 * With no variables or observed fields, the dirty flag is the only state: invalidateAll sets it
 * and requests a pass, and executeBindings clears it and leaves every view as it is.
 */
package com.luck.picture.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PictureVideoPlayLayoutBindingImpl extends PictureVideoPlayLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.picture_left_back, 1);
        sViewsWithIds.put(com.luck.picture.lib.R.id.play_view, 2);
        sViewsWithIds.put(com.luck.picture.lib.R.id.pop_view, 3);
        // tv_confirm takes slot 4, so bindings[4] becomes the TextView passed last to super;
        // play_view's slot 2 is cast to MyTCLPlayerView.
        sViewsWithIds.put(com.luck.picture.lib.R.id.tv_confirm, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PictureVideoPlayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is slot 0 for the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PictureVideoPlayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the layout keeping these exact view types at these ids; a mismatch
        // throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.luck.picture.lib.widget.MyTCLPlayerView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // One pass is pending from the start, so hasPendingBindings answers true until
        // executeBindings clears the flag.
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
        // There are no variables to set, so every id is answered with true and the value is not
        // kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
