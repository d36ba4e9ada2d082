/*
 * Concrete binding for the option coupon item, whose root view is itself the text view that
 * callers use. The constructor takes that view from slot 0 of the mapped array and gives it to the
 * parent's field. It then sets the dirty flag and requests a rebind. executeBindings only clears
 * the flag, because the layout binds no data.
 */
package com.ralsadex.bmcoupon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProdetailOptionCouponItemBindingImpl extends ProdetailOptionCouponItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // With no included layouts and no extra IDs, mapBindings records only the root, so an
        // array of size 1 is enough.
        sViewsWithIds = null;
    }

    public ProdetailOptionCouponItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ProdetailOptionCouponItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so tvOptionCoupon and the root view are the same object.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[0]);
        this.tvOptionCoupon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only dirty bit, and the starting -1L also counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is reported as set, although no variable exists to store it.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The whole binding pass is clearing the flags, and nothing is written to the text
            // view.
            mDirtyFlags = 0;
        }
    }
}
