/*
 * Connects the views of a FrameLayout-rooted layout to the twelve fields of
 * ItemReviewDetailCommentsBinding and keeps a flag for pending binding passes. The constructor
 * maps the tree once, passes slots 1 to 12 to the superclass, clears and tags the root, and marks
 * itself dirty. With no variables or observed fields, executeBindings only resets the flag.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemReviewDetailCommentsBindingImpl extends ItemReviewDetailCommentsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the superclass parameter order, not its field order; for example,
        // rl_comment_reply at 8 is cast to RelativeLayout and fills rlCommentReply, and view1 at 7
        // is passed as a plain View.
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.iv_head, 1);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tvContent, 2);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_delete, 3);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_label, 4);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_name, 5);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tvTime, 6);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.view1, 7);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.rl_comment_reply, 8);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.iv_comments_head, 9);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_comments_name, 10);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_comments_label, 11);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_comments_content, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemReviewDetailCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root in slot 0 plus the twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemReviewDetailCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view found for that id; a mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones, so a pass is already owed; 0x1 keeps that true,
                // and requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the result is true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written; the flag returns to 0, and hasPendingBindings then reports
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
