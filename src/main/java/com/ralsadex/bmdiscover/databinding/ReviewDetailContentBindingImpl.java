/*
 * Resolves the eight identified views of review_detail_content from a nine-slot array and passes
 * them, cast to their declared types, into the parent constructor. It then keeps a dirty flag for
 * the binding library's rebind cycle. The static id table and the indexes read in the private
 * constructor must match one for one; here both run in the same order, slots 1 to 8. Since there
 * are no variables or observed fields, executeBindings writes nothing to the views.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReviewDetailContentBindingImpl extends ReviewDetailContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root. For example, viewPager is mapped to 8, so bindings[8] is
        // cast to ViewPager and becomes the last constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.et_comment, 1);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.iv_head, 2);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tvContent, 3);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_delete, 4);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_image_index, 5);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_name, 6);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tvTime, 7);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.viewPager, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ReviewDetailContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReviewDetailContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Throws ClassCastException if the layout root is not a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the binding as the root's tag, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Only delegates; with a local field count of 0 there is nothing here for the owner to
        // observe.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
