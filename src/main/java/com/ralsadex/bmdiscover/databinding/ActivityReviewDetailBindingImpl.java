/*
 * Concrete binding for activity_review_detail that joins two included layouts to three id'd views.
 * The constructor maps six slots: the root FrameLayout at 0, the included content and top bindings
 * at 1 and 2, and the scroll view, comment list and refresh layout at 3 to 5. It then registers
 * the two children as contained and invalidates. Each lifecycle call, invalidateAll,
 * hasPendingBindings and executeBindings, is passed on to both children. Setting either variable
 * only stores the value.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityReviewDetailBindingImpl extends ActivityReviewDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Includes hang under slot 0, the root. Tag review_detail_content becomes slot 1 and
        // review_detail_top slot 2, each inflated from its matching layout, so the arrays must
        // line up index for index.
        sIncludes.setIncludes(0, 
            new String[] {"review_detail_content", "review_detail_top"},
            new int[] {1, 2},
            new int[] {com.ralsadex.bmdiscover.R.layout.review_detail_content,
                com.ralsadex.bmdiscover.R.layout.review_detail_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.nsv_layout, 3);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.rv_comments, 4);
        // Id'd views follow the includes, in slots 3, 4 and 5.
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.smartRefreshLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityReviewDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, two included bindings and three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityReviewDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 2, unlike the sibling bindings that pass 0. onFieldChange
        // still ignores every change.
        super(bindingComponent, root, 2
            , (com.ralsadex.bmdiscover.databinding.ReviewDetailContentBinding) bindings[1]
            , (com.ralsadex.bmdiscover.databinding.ReviewDetailTopBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout) bindings[5]
            );
        setContainedBinding(this.includeContent);
        // Links each included binding to this one so that their rebinds are driven from here
        // rather than run on their own.
        setContainedBinding(this.includeTop);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns one fixed bit rather than OR-ing, then invalidates both children so the
                // whole tree is marked for rebinding.
                mDirtyFlags = 0x10L;
        }
        includeContent.invalidateAll();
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
        // The parent counts as pending if its own flag or either child has work, so a child change
        // alone still reports true.
        if (includeContent.hasPendingBindings()) {
            return true;
        }
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. A known id goes to its setter and returns true; any other id
        // returns false.
        if (com.ralsadex.bmdiscover.BR.showNoMore == variableId) {
            setShowNoMore((java.lang.Object) variable);
        }
        else if (com.ralsadex.bmdiscover.BR.postCommentWrapperBean == variableId) {
            setPostCommentWrapperBean((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowNoMore(@Nullable java.lang.Object showNoMore) {
        // Only stores the value. No dirty bit is set and no rebind is requested.
        this.mShowNoMore = showNoMore;
    }

    public void setPostCommentWrapperBean(@Nullable java.lang.Object postCommentWrapperBean) {
        this.mPostCommentWrapperBean = postCommentWrapperBean;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both included bindings so that they observe on the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeContent.setLifecycleOwner(lifecycleOwner);
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears this binding's flag, then runs any pending work in the content binding and
            // then the top binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeContent);
        executeBindingsOn(includeTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
