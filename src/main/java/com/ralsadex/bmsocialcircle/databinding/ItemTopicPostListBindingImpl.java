/*
 * Concrete binding for the topic post list item. A static table maps eleven view ids to slots 1
 * through 11, and the public constructor has mapBindings fill a twelve-slot array from the
 * inflated tree. The private constructor casts slots 1 through 11 into the parent's fields and
 * keeps slot 0 as the root FrameLayout. A single dirty flag, read and written under the instance
 * lock, records whether a rebind is pending; running the bindings changes no view.
 */
package com.ralsadex.bmsocialcircle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTopicPostListBindingImpl extends ItemTopicPostListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must match the index that the private constructor casts for that view.
        // For example, iv_head is put at 2, so bindings[2] is cast to FixedRatioImageView and
        // becomes ivHead. Slot 0 is never listed here because it holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.fl_image_video, 1);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.iv_head, 2);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.ivImage, 3);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.iv_star, 4);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.iv_video, 5);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.iv_video_play, 6);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.lav_star, 7);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.recyclerView, 8);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_name, 9);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_star_num, 10);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tvTitle, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemTopicPostListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is one root slot plus the eleven ids above. It must stay one more than the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemTopicPostListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[2]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's own tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the dirty flag at 1 and requests a rebind, so hasPendingBindings reports true
        // until executeBindings next runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no variables or observed fields to apply, so running the bindings only
            // resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
