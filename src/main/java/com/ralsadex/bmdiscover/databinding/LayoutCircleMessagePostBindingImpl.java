/*
 * Connects the post layout's view tree to typed fields in two steps. The public constructor walks
 * the root once with mapBindings and collects the root FrameLayout and eleven id-bearing views
 * into an array. The private constructor then casts each slot and passes it up to
 * LayoutCircleMessagePostBinding. There are no variables or observed fields, so a rebind pass
 * touches no view: invalidateAll raises the dirty flag, requestRebind schedules executeBindings,
 * and executeBindings clears the flag.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutCircleMessagePostBindingImpl extends LayoutCircleMessagePostBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the array slot where mapBindings places the view with that id.
        // R.id.cl_bottom goes to 1, so bindings[1] is later cast to ConstraintLayout. A number
        // changed here must change in the matching cast, or a view lands in the wrong field or
        // fails its cast.
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.cl_bottom, 1);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.iv_head, 2);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.ivImage, 3);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.iv_star, 4);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.lav_like, 5);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tvContent, 6);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_post_comment, 7);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_star_num, 8);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tvTime, 9);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tvTitle, 10);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.view_ver, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutCircleMessagePostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 12 is root slot 0 plus the eleven ids above. sIncludes is null because no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutCircleMessagePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[2]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag drops the layout marker that mapping relied on, and setRootTag
        // then stores this binding on the root so the view leads back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 1 and schedules the first pass.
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
            // Zeroing the flags is the whole pass, since there are no expressions to evaluate.
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
