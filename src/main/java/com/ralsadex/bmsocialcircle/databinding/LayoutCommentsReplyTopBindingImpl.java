/*
 * Concrete binding for the comment reply header layout. A static table assigns fifteen view ids to
 * slots 1 through 15, mapBindings fills a sixteen-slot array from the inflated tree, and the
 * private constructor casts each slot into the matching parent field while keeping slot 0 as the
 * FrameLayout root. Construction ends by marking the binding dirty. The dirty flag is guarded by
 * the instance lock and is cleared by executeBindings, which changes no view.
 */
package com.ralsadex.bmsocialcircle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutCommentsReplyTopBindingImpl extends LayoutCommentsReplyTopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the array the private constructor reads, so each must
        // match its cast. For example, tv_time is put at 15, so bindings[15] is cast to TextView
        // and becomes tvTime. ivImage at 3 becomes a FixedRatioImageView in the same way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.ivBack, 1);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.iv_delete, 2);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.ivImage, 3);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.iv_like, 4);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.lav_star, 5);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_comment_content, 6);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_like_num, 7);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_point, 8);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_publish, 9);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tvTitle, 10);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.iv_head, 11);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_nickname, 12);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_official, 13);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_floor_num, 14);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_time, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutCommentsReplyTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus fifteen mapped ids. It must stay one above the highest slot
        // number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutCommentsReplyTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view after the root's own tag has been cleared.
        setRootTag(root);
        // Runs only after every field is assigned, so the rebind it requests sees a fully built
        // binding.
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
            // Any nonzero flag means a rebind is pending. The check takes the same lock that
            // invalidateAll and executeBindings use.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
