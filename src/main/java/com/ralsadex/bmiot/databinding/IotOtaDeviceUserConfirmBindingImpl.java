/*
 * Concrete binding for iot_ota_device_user_confirm. The static table gives five child IDs slots 1
 * to 5, mapBindings fills a six-entry array with the root at slot 0, and the constructor casts
 * each slot into the matching field. The root is exposed through the inherited rootOtaUserConfirm
 * field, so no private root field is kept. There are no variables, so a rebind only clears the
 * dirty flag.
 */
package com.ralsadex.bmiot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public class IotOtaDeviceUserConfirmBindingImpl extends IotOtaDeviceUserConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, not the field order. For example, iv_ota_bg_right is slot 3 and
        // text_countdown is slot 5, so bindings[3] and bindings[5] feed those fields.
        sViewsWithIds.put(R.id.iv_ota_bg_left, 1);
        sViewsWithIds.put(R.id.lottie_view, 2);
        sViewsWithIds.put(R.id.iv_ota_bg_right, 3);
        sViewsWithIds.put(R.id.text_tips, 4);
        sViewsWithIds.put(R.id.text_countdown, 5);
    }

    public IotOtaDeviceUserConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IotOtaDeviceUserConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0, the root, is what reaches this field, so clearing its tag and then calling
        // setRootTag both act on the root view.
        this.rootOtaUserConfirm.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer value with 1 and schedules a rebind.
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
        synchronized(this) {
            // Setting the flag to zero ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
