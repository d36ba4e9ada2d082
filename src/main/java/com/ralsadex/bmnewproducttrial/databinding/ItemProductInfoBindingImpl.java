/*
 * Concrete binding for item_product_info: it maps views into a slot array, passes them to the
 * abstract parent, and on each rebind writes PushConfig.CURRENCY_SYMBOL into tvSymbol. One dirty
 * bit in mDirtyFlags, guarded by the instance lock, records whether that write is pending.
 * invalidateAll sets the bit and requests a rebind; executeBindings clears it and applies the
 * text. No variables or observed fields feed the views.
 */
package com.ralsadex.bmnewproducttrial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmnewproducttrial.R;

import app.config3.PushConfig;

public class ItemProductInfoBindingImpl extends ItemProductInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slot indexes in the bindings array. Slots 0 and 1 are not listed here;
        // the constructor reads slot 0 as the root layout and slot 1 as tvSymbol.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.cl_price, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
    }

    /**
     * Starts as -1, with every bit set, so hasPendingBindings reports true even before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProductInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count and covers indexes 0 to 5, each of which the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemProductInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the parent constructor's parameters: 4 is clPrice, 2 is
        // ivImage, 5 is tvPrice, 1 is tvSymbol and 3 is tvTitle.
        super(bindingComponent, root, 0
										, (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
										, (android.widget.ImageView) bindings[2]
										, (android.widget.TextView) bindings[5]
										, (android.widget.TextView) bindings[1]
										, (android.widget.TextView) bindings[3]
										);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate these two views. setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.tvSymbol.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is in use, and it marks the currency symbol text as stale.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, then updates the view outside it. If
        // invalidateAll runs during the write, it sets the bit again and another pass follows.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after invalidateAll the copied flags are 0x1, so the symbol is written; a
        // pass that finds the flags at 0 writes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSymbol, PushConfig.CURRENCY_SYMBOL);
        }
    }
}
