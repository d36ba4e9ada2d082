/*
 * Fills the IotActivityNoviceGuidanceBinding superclass with a DWebView and a ConstraintLayout
 * found under a root LinearLayout, with no variables bound. mapBindings uses the id table to fill
 * a three-slot array, and the constructor casts slot 1 to DWebView and slot 2 to ConstraintLayout.
 * The dirty flag set by invalidateAll and cleared by executeBindings is the only state shared
 * across methods.
 */
package com.ralsadex.bmiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IotActivityNoviceGuidanceBindingImpl extends IotActivityNoviceGuidanceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // msg_web_view goes to slot 1 and root_content to slot 2; slot 0 is the root.
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.msg_web_view, 1);
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.root_content, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IotActivityNoviceGuidanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 3 covers the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IotActivityNoviceGuidanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fail at construction time if the layout's view at either id has a different
        // type.
        super(bindingComponent, root, 0
            , (com.ralsadex.bmweb.webview.base.DWebView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 so hasPendingBindings stays true until a pass
        // runs.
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
        boolean variableSet = false;
        // Always false, since no variable is declared for this layout.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does here.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
