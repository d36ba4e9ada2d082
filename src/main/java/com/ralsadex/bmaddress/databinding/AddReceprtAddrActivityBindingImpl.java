/*
 * Concrete binding for the address-entry screen: it finds each view by id or tag when constructed,
 * then wires click listeners to the handler whenever the handler changes. Data flows from
 * setHandler into the mHandler field and a dirty bit, and executeBindings reads both to set or
 * clear the listeners on btnSave and rlArea. Tapping rlArea calls showAddressPicker and tapping
 * btnSave calls submitAddress on the handler, each followed by an analytics click report. The
 * dirty bits, guarded by the object lock, are the only state shared between the setter and the
 * binding pass.
 */
package com.ralsadex.bmaddress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmaddress.BR;
import com.ralsadex.bmaddress.R;

public class AddReceprtAddrActivityBindingImpl extends AddReceprtAddrActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slot 0 (the root) and slots 1 and 2
        // (rlArea and btnSave, the views with listeners) are absent because mapBindings finds them
        // by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_info, 3);
        sViewsWithIds.put(R.id.fl_name, 4);
        sViewsWithIds.put(R.id.et_name, 5);
        sViewsWithIds.put(R.id.fl_phone, 6);
        sViewsWithIds.put(R.id.et_phone, 7);
        sViewsWithIds.put(R.id.tv_area, 8);
        sViewsWithIds.put(R.id.iv_addr_next, 9);
        sViewsWithIds.put(R.id.et_addr, 10);
        sViewsWithIds.put(R.id.cl_tag, 11);
        sViewsWithIds.put(R.id.tv_address_tag, 12);
        sViewsWithIds.put(R.id.rb_home, 13);
        sViewsWithIds.put(R.id.rb_company, 14);
        sViewsWithIds.put(R.id.rb_school, 15);
        sViewsWithIds.put(R.id.fl_default_address, 16);
        sViewsWithIds.put(R.id.btn_check, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private HandlerShowAddrPickerClickListener mHandlerShowAddrPickerClickListener;
    private HandlerSaveReceprtAddressClickListener mHandlerSaveReceprtAddressClickListener;

    public AddReceprtAddrActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size, one slot for each index 0 to 17 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AddReceprtAddrActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, so onFieldChange has nothing to
        // react to and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[11]
            , (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (com.ralsadex.bmaddress.ui.widget.ClickableEditText) bindings[8]
            );
        // Tags used to locate these views are cleared once the views are held in fields.
        this.btnSave.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlArea.setTag(null);
        setRootTag(root);
        // Sets only the 0x2 bit, so the first pass still runs the listener code even if setHandler
        // is never called, leaving both listeners null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.handler == variableId) {
            setHandler((com.ralsadex.bmaddress.ui.activity.AddReceprtAddrActivity.HandlerEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ralsadex.bmaddress.ui.activity.AddReceprtAddrActivity.HandlerEvent Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 records the handler change; OR keeps a pending 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        // Only schedules a rebind; the listeners change when executeBindings next runs, not when
        // this call returns.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset inside the lock so a setHandler call during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.bmaddress.ui.activity.AddReceprtAddrActivity.HandlerEvent handler = mHandler;
        HandlerShowAddrPickerClickListener handlerShowAddrPickerListener = null;
        HandlerSaveReceprtAddressClickListener handlerSaveReceprtAddressListener = null;

        // Mask 0x3 covers both bits: after setHandler(h) the flags are 0x1, 0x1 & 0x3 is nonzero,
        // and both listeners are fetched for h.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                // the listener objects are created once and reused on later rebinds
                handlerShowAddrPickerListener = ((mHandlerShowAddrPickerClickListener == null) ? (mHandlerShowAddrPickerClickListener = new HandlerShowAddrPickerClickListener()) : mHandlerShowAddrPickerClickListener).setValue(handler);
                // setValue returns the same held instance, so repeated rebinds give the views the
                // same listener objects with the new handler inside.
                handlerSaveReceprtAddressListener = ((mHandlerSaveReceprtAddressClickListener == null) ? (mHandlerSaveReceprtAddressClickListener = new HandlerSaveReceprtAddressClickListener()) : mHandlerSaveReceprtAddressClickListener).setValue(handler);
            }
        }
        // Runs even when the handler is null, so setHandler(null) ends with both views having no
        // click listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSave.setOnClickListener(handlerSaveReceprtAddressListener);
            this.rlArea.setOnClickListener(handlerShowAddrPickerListener);
        }
    }
    // Listener Stub Implementations
    public static class HandlerShowAddrPickerClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmaddress.ui.activity.AddReceprtAddrActivity.HandlerEvent value;
        /**
         * Returns null for a null value so executeBindings hands null to setOnClickListener
         * instead of a listener holding no handler.
         */
        public HandlerShowAddrPickerClickListener setValue(com.ralsadex.bmaddress.ui.activity.AddReceprtAddrActivity.HandlerEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The handler runs before the analytics report, so if it throws the click is not
            // tracked.
            this.value.showAddressPicker(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class HandlerSaveReceprtAddressClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmaddress.ui.activity.AddReceprtAddrActivity.HandlerEvent value;
        public HandlerSaveReceprtAddressClickListener setValue(com.ralsadex.bmaddress.ui.activity.AddReceprtAddrActivity.HandlerEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Same order as the picker listener: submitAddress first, then the click report.
            this.value.submitAddress(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
