/*
 * Connects the views of the post-detail middle layout to typed fields on this binding. The public
 * constructor walks the inflated tree once with mapBindings and uses the static id table to put
 * each known view into a fixed array slot. The private constructor then casts those slots and
 * passes them up to the parent class in a fixed order. The layout has no variables or observable
 * fields, so the rebind cycle only sets and clears a dirty flag and never touches a view.
 */
package com.ralsadex.bmsocialcircle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutPostDetailMiddleBindingImpl extends LayoutPostDetailMiddleBinding {

    /**
     * Stays null because this layout includes no other layouts, so mapBindings has no nested
     * bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // 18 ids fill slots 1 through 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.contentLayout, 1);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.root_layout, 2);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_image_index, 3);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.iv_head, 4);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.view_user_info, 5);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_name, 6);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_time, 7);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.iv_delete, 8);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.cl_image_video, 9);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.view_pager, 10);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.video_player_view, 11);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.iv_pause, 12);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_topic_name, 13);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_post_comment, 14);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_browse, 15);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.cl_good, 16);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.iv_good_image, 17);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_good_name, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutPostDetailMiddleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 is the array size: one root slot plus the 18 ids in the table. For example,
        // tv_image_index maps to 3, so that view lands in bindings[3] and becomes the third view
        // argument passed up below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutPostDetailMiddleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, since nothing in this layout is
        // observable. Each cast must match the view's real type in the layout, or construction
        // throws a ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (com.ralsadex.bmsocialcircle.ui.view.PostDetailTCLPlayerView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 holds the layout's root view, which must be a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // The field initializer for mDirtyFlags runs only after super(...) returns, so this call
        // is what leaves the flag at 0x1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty flag is only read and written under the instance lock, so a rebind request and
        // a pending check on different threads see one consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction or any invalidateAll until executeBindings has cleared the
     * flag.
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
     * No variable id is handled: nothing is stored, and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false because no observable field is registered, so a change never marks this
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Binds nothing, since there are no expressions; it only clears the flag, after which
     * hasPendingBindings returns false.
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
