/*
 * Binds the post-detail screen, whose layout has a ConstraintLayout root, an inner
 * ConstraintLayout holding three included sub-layouts (top, middle, comments), and five views
 * located by id. The constructor maps the view tree into a ten-slot array and passes the typed
 * slots to the parent constructor. It then links the three sub-bindings as contained children and
 * marks everything dirty. mDirtyFlags records which child changed, and executeBindings clears it
 * and runs each child's pending bindings, because this layout binds no expressions of its own.
 */
package com.ralsadex.bmsocialcircle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmsocialcircle.BR;

public class ActivityPostDetailBindingImpl extends ActivityPostDetailBinding {

    /**
     * Slot 1, the inner content layout, holds the three includes at slots 2, 3 and 4 in the order
     * given. The capacity of 10 must equal the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"item_post_detail_top", "layout_post_detail_middle", "layout_post_detail_comments"},
            new int[] {2, 3, 4},
            new int[] {com.ralsadex.bmsocialcircle.R.layout.item_post_detail_top,
                com.ralsadex.bmsocialcircle.R.layout.layout_post_detail_middle,
                com.ralsadex.bmsocialcircle.R.layout.layout_post_detail_comments});
        // Maps each view id to its array slot (5 to 9). The private constructor reads exactly
        // these slots, so an id moved here must be moved there as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.smart_refresh_layout, 5);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.nsv_layout, 6);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.view_line, 7);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.fragment_footer, 8);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.shadow_view, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    /**
     * mapBindings walks the root view and fills a ten-element array: slot 0 is the root, slot 1 is
     * the content layout, slots 2 to 4 hold the include bindings and slots 5 to 9 hold the views
     * by id.
     */
    public ActivityPostDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPostDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields, which matches the three cases handled by
        // onFieldChange. Each cast must match the type of the view or binding that mapBindings
        // placed in that slot.
        super(bindingComponent, root, 3
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (com.ralsadex.bmsocialcircle.databinding.LayoutPostDetailCommentsBinding) bindings[4]
            , (com.ralsadex.bmsocialcircle.databinding.LayoutPostDetailMiddleBinding) bindings[3]
            , (com.ralsadex.bmsocialcircle.databinding.ItemPostDetailTopBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.ralsadex.bmcomm.ui.view.TabShadowView) bindings[9]
            , (com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Makes this binding the container of each child, so a rebind request from a child is
        // routed through this binding's pass.
        setContainedBinding(this.includeComments);
        setContainedBinding(this.includeMiddle);
        setContainedBinding(this.includeTop);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view is not treated as a
        // binding marker later.
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single 0x8 bit and schedules
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending child bits are dropped.
                // That is safe because each child is invalidated on its own just below.
                mDirtyFlags = 0x8L;
        }
        includeTop.invalidateAll();
        includeMiddle.invalidateAll();
        includeComments.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, then checks each child in turn and stops at
            // the first one that reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        if (includeMiddle.hasPendingBindings()) {
            return true;
        }
        if (includeComments.hasPendingBindings()) {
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
        // Passes the same lifecycle owner to every included binding, so LiveData observed inside
        // them follows the screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeTop.setLifecycleOwner(lifecycleOwner);
        includeMiddle.setLifecycleOwner(lifecycleOwner);
        includeComments.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids 0, 1 and 2 map to comments, top and middle, the same order as dirty bits 0x1,
        // 0x2 and 0x4. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeComments((com.ralsadex.bmsocialcircle.databinding.LayoutPostDetailCommentsBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTop((com.ralsadex.bmsocialcircle.databinding.ItemPostDetailTopBinding) object, fieldId);
            case 2 :
                return onChangeIncludeMiddle((com.ralsadex.bmsocialcircle.databinding.LayoutPostDetailMiddleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeComments(com.ralsadex.bmsocialcircle.databinding.LayoutPostDetailCommentsBinding IncludeComments, int fieldId) {
        // Only a whole-object change counts. For example, if top reports BR._all while mDirtyFlags
        // is 0, then case 1 sets 0x2 and returns true, and hasPendingBindings becomes true. Any
        // other fieldId returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTop(com.ralsadex.bmsocialcircle.databinding.ItemPostDetailTopBinding IncludeTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMiddle(com.ralsadex.bmsocialcircle.databinding.LayoutPostDetailMiddleBinding IncludeMiddle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset before the children run, so a change raised during the pass sets
            // a fresh bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeTop);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeMiddle);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeComments);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeComments
        flag 1 (0x2L): includeTop
        flag 2 (0x4L): includeMiddle
        flag 3 (0x8L): null
    flag mapping end*/
}
