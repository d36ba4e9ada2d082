/*
 * Binds the two-player video layout. Its constructor maps eleven view ids plus the root into a
 * 12-slot array once and passes each cast view to the parent's fields. There are no variables to
 * bind, so the dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only
 * tracks whether a rebind is outstanding.
 */
package com.ralsadex.bmreact.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmreact.R;

public class BmreactKtTwoVideoPlayLayoutBindingImpl extends BmreactKtTwoVideoPlayLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow this order, starting at 1 because slot 0 is the root. exoPlayParent
        // takes slot 1 and btn4resizeMode takes slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exoPlayParent, 1);
        sViewsWithIds.put(R.id.exoPlay, 2);
        sViewsWithIds.put(R.id.exoPlay2, 3);
        sViewsWithIds.put(R.id.exoPlay2Handle, 4);
        sViewsWithIds.put(R.id.tips1, 5);
        sViewsWithIds.put(R.id.tips2, 6);
        sViewsWithIds.put(R.id.flControl, 7);
        sViewsWithIds.put(R.id.loadingView, 8);
        sViewsWithIds.put(R.id.btnTools, 9);
        sViewsWithIds.put(R.id.btnAngle, 10);
        sViewsWithIds.put(R.id.btn4resizeMode, 11);
    }

    public BmreactKtTwoVideoPlayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 must cover the root plus all eleven mapped ids. A smaller size would
        // leave no slot for the higher indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BmreactKtTwoVideoPlayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not the slot order. For
        // example, bindings[11] (btn4resizeMode) is passed first, and bindings[0], the root
        // ConstraintLayout, is passed as rootView.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (com.ralsadex.bmreact.widget.LoadingView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's tag before setRootTag records this binding on it.
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to bit 0 and requests a rebind, so the binding reports pending work
        // until the rebind runs.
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
            // Any non-zero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views. Resetting the flags to 0 is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
