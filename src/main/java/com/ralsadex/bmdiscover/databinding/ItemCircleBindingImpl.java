/*
 * Concrete binding for the circle feed item. It maps the root plus thirty id-tagged views into an
 * array of 31 slots and passes them to ItemCircleBinding. No variables or observable fields are
 * declared, so the dirty flag only records that a rebind was requested. executeBindings clears
 * that flag without touching any view, so views are filled in by code that uses the public fields.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCircleBindingImpl extends ItemCircleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no nested layouts.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.cl_top, 1);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.iv_head, 2);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_name, 3);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.iv_delete, 4);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_topic_name, 5);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.ll_circle_name, 6);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_circle_name, 7);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_content, 8);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.cl_cover, 9);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.iv_cover1, 10);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.iv_video, 11);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.iv_video_play, 12);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.iv_cover2, 13);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.iv_cover3, 14);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_pic_count, 15);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.cl_product_score, 16);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.iv_product, 17);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_product_name, 18);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_product_score, 19);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_people_number, 20);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.ll_comment, 21);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.iv_comment, 22);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_comment, 23);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.ll_share, 24);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.iv_share, 25);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_share, 26);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.ll_like, 27);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.iv_like, 28);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_like, 29);
        // Slot 30 is the highest index, which is why mapBindings is asked for 31 slots.
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.lav_like, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots are the root at 0 plus thirty views at 1 through 30, matching the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ItemCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed fields. Arguments follow the superclass parameter
        // order, not slot order; for example, clCover comes first but is read from slot 9, because
        // cl_cover was mapped to 9. A wrong pairing would show up as a ClassCastException or a
        // field bound to the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[10]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[13]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[2]
            , (android.widget.ImageView) bindings[28]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[30]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root has no id entry, so it is taken from slot 0 and its tag is cleared after
        // mapping.
        this.mboundView0.setTag(null);
        // Storing the binding on the root lets later lookups on this view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; setting it makes hasPendingBindings true until
                // executeBindings runs.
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
        // No variables are declared, so nothing is stored and every id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, since no fields are observed, and every change notification
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole execution step; the views keep whatever values were
            // set on them directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
