/*
 * Binds the post-publishing screen. The root ConstraintLayout directly holds the top include, and
 * an inner content layout holds the editor, topic, associate-good and publish-good includes,
 * alongside six views found by id. The constructor maps the tree into thirteen slots, passes the
 * typed slots to the parent, links all five includes as contained children and marks everything
 * dirty. Each include has its own bit in mDirtyFlags. executeBindings clears the bits and runs the
 * children in the order top, editor, topic, associate-good, publish-good.
 */
package com.ralsadex.bmsocialcircle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmsocialcircle.BR;

public class ActivityPublishPostBindingImpl extends ActivityPublishPostBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds only the top include, at slot 2. Slot 1, the content layout,
        // holds four includes at slots 3 to 6. The capacity of 13 matches the slot count used by
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_publish_post_top"},
            new int[] {2},
            new int[] {com.ralsadex.bmsocialcircle.R.layout.layout_publish_post_top});
        sIncludes.setIncludes(1, 
            new String[] {"layout_publish_post_editor", "layout_publish_into_topic", "layout_publish_associate_good", "layout_publish_good"},
            new int[] {3, 4, 5, 6},
            new int[] {com.ralsadex.bmsocialcircle.R.layout.layout_publish_post_editor,
                com.ralsadex.bmsocialcircle.R.layout.layout_publish_into_topic,
                com.ralsadex.bmsocialcircle.R.layout.layout_publish_associate_good,
                com.ralsadex.bmsocialcircle.R.layout.layout_publish_good});
        // Slots 7 to 12 hold the views found by id. The private constructor casts each slot to the
        // matching widget type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.ns_view, 7);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_choose_circle, 8);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_circle_required, 9);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.rv_choose_circle, 10);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.view_line1, 11);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.view_line2, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public ActivityPublishPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the thirteen-slot array. Slots 0 and 1 are the two ConstraintLayouts
        // kept privately below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPublishPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local fields and matches the five cases in onFieldChange. The
        // arguments follow the parent constructor's parameter order, not slot order, so
        // associate-good (slot 5) comes before editor (slot 3).
        super(bindingComponent, root, 5
            , (com.ralsadex.bmsocialcircle.databinding.LayoutPublishAssociateGoodBinding) bindings[5]
            , (com.ralsadex.bmsocialcircle.databinding.LayoutPublishPostEditorBinding) bindings[3]
            , (com.ralsadex.bmsocialcircle.databinding.LayoutPublishIntoTopicBinding) bindings[4]
            , (com.ralsadex.bmsocialcircle.databinding.LayoutPublishGoodBinding) bindings[6]
            , (com.ralsadex.bmsocialcircle.databinding.LayoutPublishPostTopBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Each child gets this binding as its container, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.includeAssociateGood);
        setContainedBinding(this.includeEditor);
        setContainedBinding(this.includeIntoTopic);
        setContainedBinding(this.includePublishGood);
        setContainedBinding(this.includeTop);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings relied on to locate this view.
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Swaps the all-ones start value of mDirtyFlags for the single 0x20 bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the sixth bit, the one not tied to any include. Child bits are dropped
                // here because every child is invalidated directly afterwards.
                mDirtyFlags = 0x20L;
        }
        includeTop.invalidateAll();
        includeEditor.invalidateAll();
        includeIntoTopic.invalidateAll();
        includeAssociateGood.invalidateAll();
        includePublishGood.invalidateAll();
        // Scheduled only after all the flags are set, so the pass that runs sees every child as
        // invalid.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, then each child in invalidation order,
            // returning true at the first one with work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        if (includeEditor.hasPendingBindings()) {
            return true;
        }
        if (includeIntoTopic.hasPendingBindings()) {
            return true;
        }
        if (includeAssociateGood.hasPendingBindings()) {
            return true;
        }
        if (includePublishGood.hasPendingBindings()) {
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
        // Every child receives the same owner, so LiveData observed anywhere in the screen stops
        // and starts together.
        super.setLifecycleOwner(lifecycleOwner);
        includeTop.setLifecycleOwner(lifecycleOwner);
        includeEditor.setLifecycleOwner(lifecycleOwner);
        includeIntoTopic.setLifecycleOwner(lifecycleOwner);
        includeAssociateGood.setLifecycleOwner(lifecycleOwner);
        includePublishGood.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field ids follow the flag mapping rather than the constructor's argument order: 0
        // publish-good, 1 topic, 2 associate-good, 3 top, 4 editor. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePublishGood((com.ralsadex.bmsocialcircle.databinding.LayoutPublishGoodBinding) object, fieldId);
            case 1 :
                return onChangeIncludeIntoTopic((com.ralsadex.bmsocialcircle.databinding.LayoutPublishIntoTopicBinding) object, fieldId);
            case 2 :
                return onChangeIncludeAssociateGood((com.ralsadex.bmsocialcircle.databinding.LayoutPublishAssociateGoodBinding) object, fieldId);
            case 3 :
                return onChangeIncludeTop((com.ralsadex.bmsocialcircle.databinding.LayoutPublishPostTopBinding) object, fieldId);
            case 4 :
                return onChangeIncludeEditor((com.ralsadex.bmsocialcircle.databinding.LayoutPublishPostEditorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePublishGood(com.ralsadex.bmsocialcircle.databinding.LayoutPublishGoodBinding IncludePublishGood, int fieldId) {
        // Only BR._all marks the child dirty. A narrower fieldId returns false and leaves the
        // flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeIntoTopic(com.ralsadex.bmsocialcircle.databinding.LayoutPublishIntoTopicBinding IncludeIntoTopic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeAssociateGood(com.ralsadex.bmsocialcircle.databinding.LayoutPublishAssociateGoodBinding IncludeAssociateGood, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTop(com.ralsadex.bmsocialcircle.databinding.LayoutPublishPostTopBinding IncludeTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEditor(com.ralsadex.bmsocialcircle.databinding.LayoutPublishPostEditorBinding IncludeEditor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // For example, with flags at 0, an editor change with BR._all arrives as case
                    // 4 and sets 0x10. hasPendingBindings then returns true until the next
                    // executeBindings.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means any change raised by a child during the pass sets a new bit and
            // triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeTop);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeEditor);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeIntoTopic);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeAssociateGood);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includePublishGood);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includePublishGood
        flag 1 (0x2L): includeIntoTopic
        flag 2 (0x4L): includeAssociateGood
        flag 3 (0x8L): includeTop
        flag 4 (0x10L): includeEditor
        flag 5 (0x20L): null
    flag mapping end*/
}
