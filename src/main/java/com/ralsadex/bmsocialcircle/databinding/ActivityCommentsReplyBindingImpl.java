/*
 * Binds the comments-reply screen layout, which nests one included top layout. The static tables
 * give a binding slot to the root, the include and every view with an id. The public constructor
 * walks the inflated tree into a 13-slot array, and the private constructor passes those slots to
 * the superclass fields. Dirty state is one long guarded by this object's monitor: invalidateAll
 * sets it, requestRebind schedules a pass, and executeBindings clears it and then runs the
 * included top binding. The include is also invalidated, checked for pending work and given the
 * lifecycle owner together with this binding.
 */
package com.ralsadex.bmsocialcircle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCommentsReplyBindingImpl extends ActivityCommentsReplyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Capacity 13 matches the slot count passed to mapBindings: slot 0 is the root, slot 1 the
        // include and slots 2 to 12 the id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The view in slot 0 contains the included top layout, and its binding object goes into
        // slot 1. The tag, slot and layout arrays line up by position.
        sIncludes.setIncludes(0, 
            new String[] {"layout_comments_reply_top"},
            new int[] {1},
            new int[] {com.ralsadex.bmsocialcircle.R.layout.layout_comments_reply_top});
        // Id-mapped views start at slot 2 because the root and the include already hold slots 0
        // and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.iv_delete, 2);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.iv_head, 3);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.lav_star, 4);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.rv_comments_reply, 5);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.smartRefreshLayout, 6);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_comment_content, 7);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_comment_num, 8);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_nickname, 9);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_no_comments, 10);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_official, 11);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tvTime, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityCommentsReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is filled here, before the private constructor reads slots out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCommentsReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With one local field declared, invalidateAll uses bit 0x2 as its full-rebind value,
        // where bindings with none use 0x1. Each cast must match the view type at that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.ralsadex.bmsocialcircle.databinding.LayoutCommentsReplyTopBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Registers the include as a child of this binding, so its rebinds are driven through this
        // binding's passes.
        setContainedBinding(this.includeTop);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared and this binding is then stored on the root, so a later bind
        // on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass so that both this binding and the include start out applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not OR-ed, so any narrower pending bits are replaced by
                // the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so its views refresh in the same pass.
        includeTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so callers that wait on this binding
        // also wait on the include.
        if (includeTop.hasPendingBindings()) {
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
        // The include gets the same owner, so anything it observes follows this screen's
        // lifecycle.
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the pass runs. An invalidation that
            // arrives mid-pass sets them again and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings inside this pass, which is how the contained binding
        // registered in the constructor is refreshed.
        executeBindingsOn(includeTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
