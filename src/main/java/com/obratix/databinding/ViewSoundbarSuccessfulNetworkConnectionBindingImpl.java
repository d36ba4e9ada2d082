/*
 * Concrete binding for the successful-connection layout: a static table gives each identified view
 * an array slot, mapBindings fills the array, and the private constructor passes the casts to the
 * parent. The layout has no binding expressions. A dirty-flag word under the instance lock tracks
 * whether a binding pass is pending: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.obratix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obratix.R;

public class ViewSoundbarSuccessfulNetworkConnectionBindingImpl extends ViewSoundbarSuccessfulNetworkConnectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {

        sIncludes = null;

        // Slot 0 belongs to the root, so the four ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag_fail_image_tip, 1);
        sViewsWithIds.put(R.id.tv_Success_Hint, 2);
        sViewsWithIds.put(R.id.tv_Success_Hint_2, 3);
        sViewsWithIds.put(R.id.btn_re_add_large, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ViewSoundbarSuccessfulNetworkConnectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewSoundbarSuccessfulNetworkConnectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent constructor's order; R.id.btn_re_add_large was mapped to
        // slot 4, hence bindings[4] becomes btnReAddLarge. 0 means no observable fields.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so one pass runs after creation.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, the pass only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
