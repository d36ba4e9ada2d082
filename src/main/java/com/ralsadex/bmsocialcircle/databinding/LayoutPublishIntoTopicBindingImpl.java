/*
 * Provides the concrete binding for the publish-into-topic layout. mapBindings makes one pass over
 * the view tree and places the root and twelve views into array slots by id. The private
 * constructor passes those slots to the parent in the parent's parameter order, which does not
 * follow slot order. The layout has no variables or observed fields, so rebinding only raises and
 * then clears a dirty flag.
 */
package com.ralsadex.bmsocialcircle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutPublishIntoTopicBindingImpl extends LayoutPublishIntoTopicBinding {

    /**
     * Null because no layouts are included inside this one.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 are assigned here and slot 0 is the root. tv_choose_topic and
        // tv_topic_name take the last two slots, 11 and 12, so their slot numbers no longer follow
        // the parent's argument order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.cl_into_topic, 1);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.contentLayout, 2);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.iv_delete_topic, 3);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.ns_view, 4);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.root_layout, 5);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.rv_choose_circle, 6);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_choose_circle, 7);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_circle_required, 8);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.view_line1, 9);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.view_line2, 10);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_choose_topic, 11);
        sViewsWithIds.put(com.ralsadex.bmsocialcircle.R.id.tv_topic_name, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutPublishIntoTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is one root slot plus twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutPublishIntoTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // tv_choose_topic sits in slot 11 but is the eighth view argument, read from bindings[11],
        // and tv_circle_required in slot 8 comes right after it as the ninth. Swapping either
        // index would put the wrong TextView into a field without any error, since both are
        // TextViews.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        // Slot 0 is the root view and has to be a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // The initializer of mDirtyFlags has already run by this point, and this call narrows the
        // flag to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only changed under the instance lock, so concurrent requests and checks
        // agree on its value.
        synchronized(this) {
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
        // No variable id is recognised: nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields exist, so a field change never marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no binding expressions, a rebind only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
