/*
 * Builds the comment item's binding by mapping the inflated views into numbered slots, passing
 * them to the parent constructor and registering the two included layouts as contained bindings. A
 * long dirty-flag field records what needs rebinding: bit 0x1 for the top include, 0x2 for the
 * post include, 0x4 for a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also act on both included bindings, so nested views are refreshed with
 * this root. No variables are bound here, so running bindings only clears the flags and runs the
 * two includes.
 */
package com.ralsadex.bmdiscover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmdiscover.BR;

public class ItemCircleMessageCommentBindingImpl extends ItemCircleMessageCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root ConstraintLayout, 1 and 2 hold the included layouts, 3 to 10
        // hold the id'd views below; this must match the 11 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The view in slot 0 includes item_circle_message_homepage into slot 1 and
        // layout_circle_message_post into slot 2, which the private constructor casts to the two
        // nested binding types.
        sIncludes.setIncludes(0, 
            new String[] {"item_circle_message_homepage", "layout_circle_message_post"},
            new int[] {1, 2},
            new int[] {com.ralsadex.bmdiscover.R.layout.item_circle_message_homepage,
                        com.ralsadex.bmdiscover.R.layout.layout_circle_message_post});
        // Maps each view id to its slot; for example R.id.tv_post_comment lands in slot 3, which
        // the constructor passes on as tvPostComment.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_post_comment, 3);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.view_ver, 4);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_reply_comment, 5);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.cl_bottom, 6);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_star_num, 7);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.iv_star, 8);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.lav_like, 9);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_comments_num, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemCircleMessageCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCircleMessageCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: field 0 is includeTop and field 1 is includePost,
        // matching the cases in onFieldChange. Arguments follow the parent constructor's order,
        // not slot order, so each cast must agree with the slot numbers above.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.ralsadex.bmdiscover.databinding.LayoutCircleMessagePostBinding) bindings[2]
            , (com.ralsadex.bmdiscover.databinding.ItemCircleMessageHomepageBinding) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            );
        // Registering each include makes its change notifications reach this binding; this needs
        // the fields the super call has just assigned.
        setContainedBinding(this.includePost);
        setContainedBinding(this.includeTop);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the marker used while mapping; setRootTag then links
        // root to this binding so a later bind call can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: only the full-invalidation bit 0x4 remains set before the
                // rebind is requested.
                mDirtyFlags = 0x4L;
        }
        includeTop.invalidateAll();
        includePost.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; a pending change in either include also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        if (includePost.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the field numbering in the constructor: 0 for includeTop, 1 for
        // includePost; any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTop((com.ralsadex.bmdiscover.databinding.ItemCircleMessageHomepageBinding) object, fieldId);
            case 1 :
                return onChangeIncludePost((com.ralsadex.bmdiscover.databinding.LayoutCircleMessagePostBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTop(com.ralsadex.bmdiscover.databinding.ItemCircleMessageHomepageBinding IncludeTop, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind;
        // other field ids leave the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePost(com.ralsadex.bmdiscover.databinding.LayoutCircleMessagePostBinding IncludePost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings receive the same owner as this root, so all three work under one
        // lifecycle.
        includeTop.setLifecycleOwner(lifecycleOwner);
        includePost.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the includes run, so a change arriving while
            // they execute sets fresh bits for another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTop);
        executeBindingsOn(includePost);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTop
        flag 1 (0x2L): includePost
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
