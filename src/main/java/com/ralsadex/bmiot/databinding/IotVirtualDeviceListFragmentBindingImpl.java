/*
 * Concrete binding for the virtual-device list layout. At construction, `mapBindings` fills a
 * nine-slot array: slots 0–2 are tagged views, slots 3 and 4 are the two included layouts listed
 * in `sIncludes`, and slots 5–8 are the views with ids listed in `sViewsWithIds`. A long of dirty
 * flags records what changed: 0x1 and 0x2 for the included bindings, 0x4 for the handler and 0x8
 * for a full invalidation. `executeBindings` takes and clears those flags and re-sets the guide
 * card's click listener when the handler or everything changed. It then runs the included
 * bindings.
 */
package com.ralsadex.bmiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmiot.BR;
import com.ralsadex.bmiot.R;

public class IotVirtualDeviceListFragmentBindingImpl extends IotVirtualDeviceListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both includes sit under the view in slot 1. `iot_card_more_group` fills slot 3 and
        // `iot_item_photovoltaic` fills slot 4, which the constructor reads back as `iotTimeTask`
        // and `cardItemPhotovoltaic`.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"iot_card_more_group", "iot_item_photovoltaic"},
            new int[] {3, 4},
            new int[] {R.layout.iot_card_more_group,
                R.layout.iot_item_photovoltaic});
        // Maps each view id to its slot in the array that `mapBindings` returns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iot_virtual_guide_image, 5);
        sViewsWithIds.put(R.id.no_show_view, 6);
        sViewsWithIds.put(R.id.no_show_image, 7);
        sViewsWithIds.put(R.id.no_show_tip, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private IotVirtualDeviceListFragmentBindingImpl.HandlerClickListener mHandlerGoToNoviceGuideAndroidViewViewOnClickListener;
    /**
     * The flags start with every bit set, so pending work is reported even before the first
     * `invalidateAll`.
     */
    private long mDirtyFlags = -1L;

    public IotVirtualDeviceListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IotVirtualDeviceListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the two included bindings, which arrive as
        // `localFieldId` 0 and 1 in `onFieldChange`.
        super(bindingComponent, root, 2
            , (com.ralsadex.bmiot.databinding.IotItemPhotovoltaicBinding) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.ralsadex.bmiot.databinding.IotCardMoreGroupBinding) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Links each included binding to this one so that its changes and rebinds are tied to this
        // binding.
        setContainedBinding(this.cardItemPhotovoltaic);
        // Clears the tag that `mapBindings` used to locate the view, leaving the tag free once
        // binding is set up.
        this.iotNoviceGuideShowBg.setTag(null);
        setContainedBinding(this.iotTimeTask);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first `executeBindings` applies the current handler state.
        // With no handler set, the guide card gets no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, because 0x8 already covers every binding. 0x8
                // lies inside the 0xc mask, so the listener is re-evaluated.
                mDirtyFlags = 0x8L;
        }
        // A full invalidation also reaches the included layouts.
        iotTimeTask.invalidateAll();
        cardItemPhotovoltaic.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, then each included binding in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iotTimeTask.hasPendingBindings()) {
            return true;
        }
        if (cardItemPhotovoltaic.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // `handler` is the only variable here. Any other id returns false, so the caller learns
        // the variable was not accepted.
        if (BR.handler == variableId) {
            setHandler((com.ralsadex.bmiot.views.iotfragment.NoDeviceFragment.NoviceGuideHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ralsadex.bmiot.views.iotfragment.NoDeviceFragment.NoviceGuideHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x4 marks only the handler as changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        // Schedules `executeBindings`, which attaches or removes the click listener for the new
        // handler.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is `cardItemPhotovoltaic` and slot 1 is `iotTimeTask`, in the order the
        // superclass registered them.
        switch (localFieldId) {
            case 0 :
                return onChangeCardItemPhotovoltaic((com.ralsadex.bmiot.databinding.IotItemPhotovoltaicBinding) object, fieldId);
            case 1 :
                return onChangeIotTimeTask((com.ralsadex.bmiot.databinding.IotCardMoreGroupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardItemPhotovoltaic(com.ralsadex.bmiot.databinding.IotItemPhotovoltaicBinding CardItemPhotovoltaic, int fieldId) {
        // Only a whole-binding change (`BR._all`) sets the dirty bit. Other field ids return false
        // and leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIotTimeTask(com.ralsadex.bmiot.databinding.IotCardMoreGroupBinding IotTimeTask, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed to the included bindings so they observe with the same
        // owner.
        iotTimeTask.setLifecycleOwner(lifecycleOwner);
        cardItemPhotovoltaic.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made while bindings run
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.bmiot.views.iotfragment.NoDeviceFragment.NoviceGuideHandler handler = mHandler;
        // 0xc is 0x4 | 0x8. For example, `setHandler` after construction leaves 0x4 set, and 0x4 &
        // 0xc is nonzero, so the listener is updated. A change that sets only 0x1 or 0x2 skips
        // this step.
        if ((dirtyFlags & 0xcL) != 0) {
            // A null handler sets a null listener, which removes the click. Otherwise a single
            // `HandlerClickListener` is created on first use and reused, with only its handler
            // replaced.
            this.iotNoviceGuideShowBg.setOnClickListener(((handler) != null) ? (((mHandlerGoToNoviceGuideAndroidViewViewOnClickListener == null) ? (mHandlerGoToNoviceGuideAndroidViewViewOnClickListener = new HandlerClickListener()) : mHandlerGoToNoviceGuideAndroidViewViewOnClickListener).setValue(handler)) : null);
        }
        // The included bindings run after this binding's own work, whichever flags were set.
        executeBindingsOn(iotTimeTask);
        executeBindingsOn(cardItemPhotovoltaic);
    }
    // listener classes
    public static class HandlerClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmiot.views.iotfragment.NoDeviceFragment.NoviceGuideHandler value;
        public HandlerClickListener setValue(com.ralsadex.bmiot.views.iotfragment.NoDeviceFragment.NoviceGuideHandler value) {
            this.value = value;
            // Returns null for a null value, so a null handler gives no listener. In this file the
            // call is made only with a non-null handler.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards the click to the handler's `onGuideCardClick`, then reports the same view
            // to the tracking helper.
            this.value.onGuideCardClick(arg0);SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
