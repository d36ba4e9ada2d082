/*
 * Concrete binding for yzmall_fragment that declares no variables and no expressions, so its
 * rebind cycle only sets and clears a single dirty bit. The public constructor maps the view tree
 * into a two-slot array and hands slot 1 to yzBrowser and slot 0 to yzContent. It then tags the
 * root and calls invalidateAll, which marks the binding dirty and requests a rebind;
 * executeBindings later resets the flag.
 */
package com.ralsadex.bmyouzan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmyouzan.R;

public class YzmallFragmentBindingImpl extends YzmallFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only yz_browser is found by ID, and it goes to slot 1; slot 0 is not listed here.
        sViewsWithIds.put(R.id.yz_browser, 1);
    }

    public YzmallFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size, one more than the highest slot index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private YzmallFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youzan.androidsdkx5.YouzanBrowser) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Once mapping is done, yzContent's plain tag is cleared.
        this.yzContent.setTag(null);
        // Stores this binding on the root so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses, so any nonzero value means a rebind is
                // pending.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a rebind only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
