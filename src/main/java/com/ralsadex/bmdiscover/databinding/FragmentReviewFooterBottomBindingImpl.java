/*
 * Writes the entity's texts and star state into the review footer views whenever a rebind runs.
 * setEntity and invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * then takes a snapshot of the bits under the lock, clears them and applies the entity if either
 * bit is set. Bit 0x1 marks a new entity and bit 0x2 a full refresh.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentReviewFooterBottomBindingImpl extends FragmentReviewFooterBottomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the five views take slots 1 to 5 and the array length is 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.iv_star, 1);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.lav_star, 2);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_comment_num, 3);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_say, 4);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_star_num, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentReviewFooterBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentReviewFooterBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The layout root must be a FrameLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-refresh bit, so the first
        // pass writes the views once an entity is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending entity bit is dropped. That is
                // harmless because 0x2 alone already passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only BR.entity is accepted; any other id returns false. A non-null value of the wrong
        // type throws ClassCastException here.
        if (com.ralsadex.bmdiscover.BR.entity == variableId) {
            setEntity((com.ralsadex.bmdiscover.model.bean.ReviewDetailBottomEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.ralsadex.bmdiscover.model.bean.ReviewDetailBottomEntity entity) {
        this.mEntity = entity;
        synchronized(this) {
            // The OR keeps a pending full refresh: invalidateAll (0x2) followed by setEntity
            // leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralsadex.bmdiscover.BR.entity);
        super.requestRebind();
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen in one locked step. A setEntity from another thread
            // after this point sets its bit again and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.ralsadex.bmdiscover.model.bean.ReviewDetailBottomEntity entity = mEntity;
        if ((dirtyFlags & 0x3L) != 0 && entity != null) {
            // the bar shows the draft, the comment count and the like count with its state
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSay, entity.getTvSayText());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentNum, entity.getTvComments());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStarNum, entity.readStarNum());
            // The selected state is the inverse of ivStarStatus(): a true result leaves the star
            // unselected.
            this.ivStar.setSelected(!entity.ivStarStatus());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
