/*
 * Binds the add-device dialog: a shadow root holding a close image and two instances of the same
 * included item layout, one exposed as inScan and one kept private. A handler passed to setHandler
 * becomes three click listeners, on the close image and on the two item roots. Invalidation,
 * pending-binding checks, the lifecycle owner and execution are all passed on to both child
 * bindings. inScan is also watched as local field 0, so a full invalidation of it marks this
 * binding dirty.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmservice2.BR;
import com.ralsadex.bmservice2.R;

public class DialogAddDeviceBindingImpl extends DialogAddDeviceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all. Slot 0, the root, contains two includes of include_add_device_item
        // placed in slots 2 and 3, and slot 1 is the close image. No views are looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_add_device_item", "include_add_device_item"},
            new int[] {2, 3},
            new int[] {R.layout.include_add_device_item,
                R.layout.include_add_device_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.ralsadex.libbaseui.view.CustomShadowLayout mboundView0;
    @Nullable
    private final com.ralsadex.bmservice2.databinding.IncludeAddDeviceItemBinding mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private GoScanClickListener mHandlerGoScanAndroidViewViewOnClickListener;
    private GoManualClickListener mHandlerGoManualAndroidViewViewOnClickListener;
    private DismissClickListener mHandlerDismissAndroidViewViewOnClickListener;

    public DialogAddDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogAddDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation slot 0 for inScan, which onFieldChange
        // below matches. Slot 3 becomes inScan and slot 2 becomes the private mboundView01.
        super(bindingComponent, root, 1
            , (com.ralsadex.bmservice2.databinding.IncludeAddDeviceItemBinding) bindings[3]
            );
        // setContainedBinding links each child to this binding, so the child's rebinds are driven
        // from here.
        setContainedBinding(this.inScan);
        this.mboundView0 = (com.ralsadex.libbaseui.view.CustomShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ralsadex.bmservice2.databinding.IncludeAddDeviceItemBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 means inScan changed, 0x2 handler changed, 0x4 rebind all. The
                // children are invalidated too, so their own next pass rebinds everything.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        inScan.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, because executeBindings runs both
        // children.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (inScan.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the handler variable is accepted; any other id returns false.
        if (BR.handler == variableId) {
            setHandler((com.ralsadex.bmservice2.ui.dialog.AddDeviceDialog.AddDeviceHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ralsadex.bmservice2.ui.dialog.AddDeviceDialog.AddDeviceHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Only bit 0x2 is set. It matches mask 0x6, so the next pass rebuilds the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so that lifecycle-aware expressions inside them use the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        inScan.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInScan((com.ralsadex.bmservice2.databinding.IncludeAddDeviceItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInScan(com.ralsadex.bmservice2.databinding.IncludeAddDeviceItemBinding InScan, int fieldId) {
        // Only a whole-binding change (BR._all) of inScan is tracked, and it sets 0x1. Bit 0x1
        // lies outside mask 0x6, so such a change only leads to the child passes at the end of
        // executeBindings.
        if (fieldId == BR._all) {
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
            // Taken and cleared under the lock, so a setter that runs during this pass schedules
            // another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.ralsadex.bmservice2.ui.dialog.AddDeviceDialog.AddDeviceHandler handler = mHandler;
        android.view.View.OnClickListener handlerGoScanAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerDismissAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerGoManualAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null handler leaves all three listeners null, which clears click handling
                // below. Otherwise each listener object is created once and re-pointed at the
                // current handler.
                if (handler != null) {
                    // read handler::onScanClick
                    handlerGoScanAndroidViewViewOnClickListener = (((mHandlerGoScanAndroidViewViewOnClickListener == null) ? (mHandlerGoScanAndroidViewViewOnClickListener = new GoScanClickListener()) : mHandlerGoScanAndroidViewViewOnClickListener).setHandler25(handler));
                    // read handler::onCloseClick
                    handlerDismissAndroidViewViewOnClickListener = (((mHandlerDismissAndroidViewViewOnClickListener == null) ? (mHandlerDismissAndroidViewViewOnClickListener = new DismissClickListener()) : mHandlerDismissAndroidViewViewOnClickListener).setHandler26(handler));
                    // read handler::onRepairClick
                    handlerGoManualAndroidViewViewOnClickListener = (((mHandlerGoManualAndroidViewViewOnClickListener == null) ? (mHandlerGoManualAndroidViewViewOnClickListener = new GoManualClickListener()) : mHandlerGoManualAndroidViewViewOnClickListener).setHandler24(handler));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Routing: inScan's root goes to onScanClick, the other item's root to onRepairClick,
            // and the close image to onCloseClick.
            this.inScan.getRoot().setOnClickListener(handlerGoScanAndroidViewViewOnClickListener);
            this.mboundView01.getRoot().setOnClickListener(handlerGoManualAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(handlerDismissAndroidViewViewOnClickListener);
        }
        // The children run on every pass whatever bits were set, and only after this binding's
        // listeners are in place.
        executeBindingsOn(mboundView01);
        executeBindingsOn(inScan);
    }
    // Listener Stub Implementations
    public static class GoScanClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmservice2.ui.dialog.AddDeviceDialog.AddDeviceHandler value;
        public GoScanClickListener setHandler25(com.ralsadex.bmservice2.ui.dialog.AddDeviceDialog.AddDeviceHandler value) {
            this.value = value;
            // Returning null for a null handler makes the caller install no listener, instead of
            // one whose click would call through null.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The handler runs first, then the click is reported to the analytics tracker.
            this.value.onScanClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onRepairClick.
     */
    public static class GoManualClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmservice2.ui.dialog.AddDeviceDialog.AddDeviceHandler value;
        public GoManualClickListener setHandler24(com.ralsadex.bmservice2.ui.dialog.AddDeviceDialog.AddDeviceHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onRepairClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onCloseClick.
     */
    public static class DismissClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmservice2.ui.dialog.AddDeviceDialog.AddDeviceHandler value;
        public DismissClickListener setHandler26(com.ralsadex.bmservice2.ui.dialog.AddDeviceDialog.AddDeviceHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
