/*
 * Data-binding class for an item layout that binds no variables: it maps the root ConstraintLayout
 * and three id-tagged views into the base binding's fields, then keeps only a dirty flag. The
 * public constructor fills a four-slot array through mapBindings and passes it to the private one,
 * which casts each slot to its view type. invalidateAll sets the single flag bit and requests a
 * rebind. executeBindings only clears that bit, so hasPendingBindings is true just between an
 * invalidation and the next execution.
 */
package com.ralsadex.bmtchar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmtchar.R;

@SuppressWarnings("unchecked")
public class ItemCharOtherBindingImpl extends ItemCharOtherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array; slot 0 is the root, so
        // these start at 1 and must match the casts in the private constructor.
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.tv, 2);
        sViewsWithIds.put(R.id.iv, 3);
    }

    public ItemCharOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCharOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched; there are none, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the root tag drops the layout marker used during mapping, and setRootTag then
        // ties this binding to the root view.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, so setting it marks everything dirty.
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
        // Any id and value are accepted and the value is discarded, so callers always get true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here, so running the bindings means only clearing the dirty flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
