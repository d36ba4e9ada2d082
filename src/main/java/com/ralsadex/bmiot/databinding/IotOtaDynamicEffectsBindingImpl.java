/*
 * Concrete binding for iot_ota_dynamic_effects_layout. Six child IDs get slots 1 to 6 in the
 * static table, mapBindings fills a seven-entry array with the ConstraintLayout root at slot 0,
 * and the constructor casts the slots into the inherited fields. There are no variables or
 * observed fields, so invalidateAll only sets the dirty flag and requests a rebind, and
 * executeBindings only clears it.
 */
package com.ralsadex.bmiot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public class IotOtaDynamicEffectsBindingImpl extends IotOtaDynamicEffectsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order differs from parameter order: text_progress is slot 3, text_unit 4,
        // text_reset 5 and text_ota_tips 6. That is why the constructor reads bindings[6], [3],
        // [5] and [4] for the four TextViews.
        sViewsWithIds.put(R.id.circle_progress_bar, 1);
        sViewsWithIds.put(R.id.lottie_view, 2);
        sViewsWithIds.put(R.id.text_progress, 3);
        sViewsWithIds.put(R.id.text_unit, 4);
        sViewsWithIds.put(R.id.text_reset, 5);
        sViewsWithIds.put(R.id.text_ota_tips, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public IotOtaDynamicEffectsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IotOtaDynamicEffectsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralsadex.bmiot.widgets.CircleProgressBar) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is not a public field, so it is held privately here. Its tag is cleared before
        // setRootTag records this binding on it.
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        // Resets the all-ones initial flag to 1 and schedules the first rebind.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
