/*
 * Binds activity_single_device_ota_info and keeps the included tips layout in step with it.
 * mapBindings fills a seven-slot array: slot 0 holds the root LinearLayout, slot 4 the included
 * binding, and the other slots the views found by id. The included binding is observed local field
 * 0, so a change it reports sets dirty bit 0x1 through onFieldChange, while invalidateAll sets bit
 * 0x2. Invalidation, the pending check and the lifecycle owner are all passed down to the included
 * binding. executeBindings has no values of its own to write and only runs the included binding.
 */
package com.ralsadex.bmiot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public class SingleDeviceOtaInfoBindingImpl extends SingleDeviceOtaInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 7 matches the array size passed to mapBindings. The setIncludes entry says the
        // tips layout sits inside slot 0, the root, and its binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"iot_ota_info_tips_layout"},
            new int[] {4},
            new int[] {R.layout.iot_ota_info_tips_layout});
        // Slot 4 is left out here because sIncludes fills it. The ids take the remaining slots 1
        // to 3, 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_bottom, 1);
        sViewsWithIds.put(R.id.text_ota_version, 2);
        sViewsWithIds.put(R.id.text_check_state, 3);
        sViewsWithIds.put(R.id.text_ota_new_version, 5);
        sViewsWithIds.put(R.id.lottie_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SingleDeviceOtaInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SingleDeviceOtaInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: the one observed field is the included binding, at id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.ralsadex.bmiot.databinding.IotOtaInfoTipsBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            );
        // Registers the included binding as field 0. Without this, changes inside it would never
        // reach onFieldChange.
        setContainedBinding(this.includeIotInfoTips);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation. It is kept apart from 0x1, which marks a
                // change reported by the included binding.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, since invalidating only the outer binding would
        // leave the tips views stale.
        includeIotInfoTips.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here even when this binding's own
        // flags are clear.
        if (includeIotInfoTips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding so that it follows the same lifecycle.
        includeIotInfoTips.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeIotInfoTips((com.ralsadex.bmiot.databinding.IotOtaInfoTipsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeIotInfoTips(com.ralsadex.bmiot.databinding.IotOtaInfoTipsBinding IncludeIotInfoTips, int fieldId) {
        // Only BR._all, a change to the whole included binding, marks this binding dirty. Any
        // other field id returns false, and no rebind is requested.
        if (fieldId == com.ralsadex.bmiot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this pass.
        executeBindingsOn(includeIotInfoTips);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
