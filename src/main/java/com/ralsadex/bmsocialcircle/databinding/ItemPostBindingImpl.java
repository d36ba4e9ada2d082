/*
 * Fills ItemPostBinding from a 32-slot array that mapBindings builds from the item's view tree.
 * The FrameLayout root sits in slot 0, and the 31 ids in the static table take slots 1 to 31. The
 * private constructor casts each slot to the view type the parent expects, in the parent's
 * parameter order, then tags the root and queues a first bind. The layout has no variables or
 * expressions, so rebinding only toggles mDirtyFlags: invalidateAll sets bit 0, hasPendingBindings
 * reports any set bit, and executeBindings clears it without touching the views.
 */
package com.ralsadex.bmsocialcircle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPostBindingImpl extends ItemPostBinding {

    /**
     * Null: the post layout includes no other layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot: R.id.iv_head maps to 9, so bindings[9] is cast to
        // FixedRatioImageView and passed as the ninth view argument; R.id.tv_topic_name takes the
        // last slot, 31. Adding a view needs an entry here, a higher count in the public
        // constructor and a cast at the same position in the super call.
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.cl_cover, 1);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.cl_product_score, 2);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.cl_top, 3);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.iv_comment, 4);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.iv_cover1, 5);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.iv_cover2, 6);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.iv_cover3, 7);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.iv_delete, 8);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.iv_head, 9);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.iv_like, 10);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.iv_product, 11);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.iv_share, 12);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.iv_video, 13);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.iv_video_play, 14);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.lav_like, 15);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.ll_circle_name, 16);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.ll_circle_topic, 17);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.ll_comment, 18);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.ll_like, 19);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.ll_share, 20);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_circle_name, 21);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_comment, 22);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tvContent, 23);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_like, 24);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_name, 25);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_people_number, 26);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_pic_count, 27);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_product_name, 28);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_product_score, 29);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_share, 30);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_topic_name, 31);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is one root slot plus the 31 entries above; the count must equal that sum.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ItemPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the layout's view types, so slots 1 to 3 are ConstraintLayouts and slot 19,
        // mapped from R.id.ll_like, is a RelativeLayout among LinearLayouts at 16 to 20; a type or
        // order that disagrees with the parent constructor breaks at runtime.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[5]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[6]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the root's plain tag now that the view is held in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the queued pass sees the views and root tag already in place; the flag was
        // all ones from the field initializer until here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes under the instance lock that hasPendingBindings and executeBindings also
                // take, so a flag set here is seen by either of them.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; only executeBindings returns the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId and value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Adds nothing to the base behaviour; no LiveData or observable fields are bound here.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, clearing the flag is the whole pass and leaves every
            // view as it was.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
