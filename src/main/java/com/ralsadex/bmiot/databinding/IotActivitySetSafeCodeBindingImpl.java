/*
 * Concrete binding for iot_activity_set_safe_code that places the root and six views with ids into
 * the parent's fields and keeps a single dirty bit for pending work. The constructor requests a
 * first rebind through invalidateAll, and executeBindings resets the bit without writing any view,
 * since no variables or observables feed this layout.
 */
package com.ralsadex.bmiot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.widgets.customview.VerificationCodeView;

public class IotActivitySetSafeCodeBindingImpl extends IotActivitySetSafeCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so set_safe_title is slot 1, lay_pwd_input slot 3, and btn_complete
        // slot 6, which is cast to Button as the first field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.set_safe_title, 1);
        sViewsWithIds.put(R.id.tv_tip_set, 2);
        sViewsWithIds.put(R.id.lay_pwd_input, 3);
        sViewsWithIds.put(R.id.tv_input_tip, 4);
        sViewsWithIds.put(R.id.tv_error_tip, 5);
        sViewsWithIds.put(R.id.btn_complete, 6);
    }

    private long mDirtyFlags = -1L;

    public IotActivitySetSafeCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Size 7 is the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IotActivitySetSafeCodeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (VerificationCodeView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Clears the root's plain tag after lookup, stores this binding on the root through
        // setRootTag, and only then invalidates, so every field is set before a rebind runs.
        this.setSafeBg.setTag(null);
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
        // Keeps no value and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 under the lock ends the pending state that invalidateAll set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
