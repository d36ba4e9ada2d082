/*
 * Concrete binding for the comment-row layout, built in three steps. A static table maps each view
 * id to a slot index. The public constructor fills a slot array by walking the view tree, and the
 * private constructor casts each slot into the matching parent field. Rebinding is driven by a
 * dirty-flag word that invalidateAll sets and executeBindings clears. No variables or observable
 * fields are held, so a rebind does nothing but clear the flags.
 */
package com.ralsadex.bmsocialcircle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPostDetailCommentsBindingImpl extends ItemPostDetailCommentsBinding {

    /**
     * No included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the bindings array, with slot 0 kept
        // for the root, so numbering starts at 1. For example, R.id.tv_floor_num maps to slot 20,
        // which the private constructor casts to TextView and passes last, so it lands in
        // tvFloorNum.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.cl_reply, 1);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.iv_delete, 2);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.iv_head, 3);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.iv_like, 4);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.iv_reply_head, 5);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.lav_star, 6);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.ll_reply_content, 7);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.recyclerView, 8);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_comment_content, 9);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_like_num, 10);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_nickname, 11);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_official, 12);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_reply_comment_content, 13);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_reply_nickname, 14);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_reply_num, 15);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_reply_official, 16);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_reply_time, 17);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tvTime, 18);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.view_line, 19);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_floor_num, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * 21 is the slot count: the root at index 0 plus the twenty mapped views, so it must stay
     * above the largest index in sViewsWithIds.
     */
    public ItemPostDetailCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemPostDetailCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields. Each cast must match the view type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // Slot 0 holds the layout root, which this cast expects to be a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; setRootTag then records this binding
        // on the root so later lookups of that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first bind pass.
        invalidateAll();
    }

    /**
     * Sets the single flag bit under the lock, then calls requestRebind outside it. requestRebind
     * schedules executeBindings rather than running it at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, from construction or invalidateAll until
     * executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is stored; every id and value is accepted and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Adds nothing beyond the base behaviour, since no observed fields exist to tie to a
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are tracked, so a field change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound from data here; the pass only clears the dirty flags, so hasPendingBindings
     * turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
