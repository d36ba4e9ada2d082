/*
 * Concrete binding of layout_feedback_edit_content: the root is a ConstraintLayout, slot 1 is a
 * ScrollEditText and slot 2 is a TextView. mapBindings fills the three-slot array in the public
 * constructor, and the private constructor casts each slot and passes the two children up. No
 * variables or observables exist. mDirtyFlags goes from all ones to 1 in the constructor's
 * invalidateAll, and to 0 when executeBindings runs, which is all that hasPendingBindings reads.
 */
package com.example.bmlogplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.bmlogplatform.R;

public class LayoutFeedbackEditContentBindingImpl extends LayoutFeedbackEditContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here decide the casts below: slot 1 must be the ScrollEditText.
        sViewsWithIds.put(R.id.et_comment, 1);
        sViewsWithIds.put(R.id.tv_et_num_limit, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutFeedbackEditContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings needs room for the root plus each mapped view, hence 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutFeedbackEditContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.bmlogplatform.log.utils.ScrollEditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidating at the end makes the first frame run a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag; there is nothing else to mark dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that writes them, so a pass and a query do not
            // interleave.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; the value is discarded and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound expressions, the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
