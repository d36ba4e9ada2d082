/*
 * Binds the more-info screen's layout to two variables, an ActivityMoreInfo used as click handler
 * and a Device whose ssid, deviceId, sn and deviceType fill four text views, and to one included
 * warranty_enter_layout binding. Setters and onChangeWarranty OR bits into mDirtyFlags and ask for
 * a rebind. executeBindings later takes and zeroes the flags under the lock and updates only the
 * views whose bits are set, then runs the included binding. The two static listener classes are
 * cached per instance and repointed at the current handler on each rebind, so click listeners are
 * not reallocated.
 */
package com.ralsadex.bmiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmiot.BR;
import com.ralsadex.bmiot.R;

public class MoreInfoBindingImpl extends MoreInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 55 to match the bindings array passed to mapBindings, which has slots 0 to 54.
        // setIncludes records that the view in slot 1 contains an include of
        // warranty_enter_layout, and that the include's binding is stored in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(55);
        sIncludes.setIncludes(1, 
            new String[] {"warranty_enter_layout"},
            new int[] {10},
            new int[] { R.layout.warranty_enter_layout});
        // Views found by resource id get slots 11 to 54. Slots 0 to 10 are not listed here; they
        // hold the views whose tags the constructor clears, plus the include slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_show_root, 11);
        sViewsWithIds.put(R.id.masterinfoLayout, 12);
        sViewsWithIds.put(R.id.txtNickName, 13);
        sViewsWithIds.put(R.id.locationLayout, 14);
        sViewsWithIds.put(R.id.txtLocationName, 15);
        sViewsWithIds.put(R.id.rl_type, 16);
        sViewsWithIds.put(R.id.rl_share, 17);
        sViewsWithIds.put(R.id.rl_devicesn, 18);
        sViewsWithIds.put(R.id.rl_wifi, 19);
        sViewsWithIds.put(R.id.device_wifi, 20);
        sViewsWithIds.put(R.id.net_info_arrow, 21);
        sViewsWithIds.put(R.id.net_info_view, 22);
        sViewsWithIds.put(R.id.divider_1, 23);
        sViewsWithIds.put(R.id.tv_wifi_name, 24);
        sViewsWithIds.put(R.id.tv_wifi_name_value, 25);
        sViewsWithIds.put(R.id.divider_2, 26);
        sViewsWithIds.put(R.id.group_wifi_name, 27);
        sViewsWithIds.put(R.id.tv_wifi_strength, 28);
        sViewsWithIds.put(R.id.tv_wifi_strength_value, 29);
        sViewsWithIds.put(R.id.divider_3, 30);
        sViewsWithIds.put(R.id.group_wifi_strength, 31);
        sViewsWithIds.put(R.id.tv_rssi, 32);
        sViewsWithIds.put(R.id.tv_rssi_value, 33);
        sViewsWithIds.put(R.id.divider_4, 34);
        sViewsWithIds.put(R.id.group_rssi, 35);
        sViewsWithIds.put(R.id.tv_package_lost, 36);
        sViewsWithIds.put(R.id.tv_package_lost_value, 37);
        sViewsWithIds.put(R.id.divider_5, 38);
        sViewsWithIds.put(R.id.group_lost_package, 39);
        sViewsWithIds.put(R.id.tv_current_mode, 40);
        sViewsWithIds.put(R.id.tv_current_mode_value, 41);
        sViewsWithIds.put(R.id.divider_6, 42);
        sViewsWithIds.put(R.id.group_current_mode, 43);
        sViewsWithIds.put(R.id.tv_ip_address, 44);
        sViewsWithIds.put(R.id.tv_ip_address_value, 45);
        sViewsWithIds.put(R.id.divider_7, 46);
        sViewsWithIds.put(R.id.group_ip_address, 47);
        sViewsWithIds.put(R.id.tv_mac_address, 48);
        sViewsWithIds.put(R.id.tv_mac_address_value, 49);
        sViewsWithIds.put(R.id.group_mac_address, 50);
        sViewsWithIds.put(R.id.rl_wifi_switch_line, 51);
        sViewsWithIds.put(R.id.tv_wifi_switch, 52);
        sViewsWithIds.put(R.id.rl_net_info_line, 53);
        sViewsWithIds.put(R.id.tv_diagnosis, 54);
    }
    /**
     * Cached click listeners, created on the first rebind that has a non-null handler and reused
     * through setValue after that; both are null until then.
     */
    private com.ralsadex.bmiot.databinding.MoreInfoBindingImpl.HandlersClickListener mHandlersOnClickAndroidViewViewOnClickListener;
    private com.ralsadex.bmiot.databinding.MoreInfoBindingImpl.ListControlItem mHandlersOnDeleteDeviceAndroidViewViewOnClickListener;

    public MoreInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an Object array of 55 entries,
        // indexed by the slot numbers above; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private MoreInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: there is one observed field, id 0, the warranty binding
        // that onFieldChange handles. Each cast must match the view type at that slot in the
        // layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[46]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[43]
            , (androidx.constraintlayout.widget.Group) bindings[47]
            , (androidx.constraintlayout.widget.Group) bindings[39]
            , (androidx.constraintlayout.widget.Group) bindings[50]
            , (androidx.constraintlayout.widget.Group) bindings[35]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[53]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[51]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.ralsadex.bmreact.databinding.WarrantyEnterLayoutBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the tags of the views in slots 0 to 9 once mapBindings has located them.
        this.generalSetLinear.setTag(null);
        this.moreInfoTxtDelete.setTag(null);
        this.rlDiagnosis.setTag(null);
        this.rlNetInfo.setTag(null);
        this.rlWifiSwitch.setTag(null);
        this.tvDevWifi.setTag(null);
        this.tvType.setTag(null);
        this.txtdevMaster.setTag(null);
        this.txtdevsn.setTag(null);
        // Attaches the included warranty binding to this one before the first invalidateAll, which
        // then invalidates it as well.
        setContainedBinding(this.warranty);
        this.warrantyRoot.setTag(null);
        setRootTag(root);
        // Sets flag 3 so that the first executeBindings applies every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x8 is flag 3, which both the 0xa and 0xc masks in
        // executeBindings include, so the next pass rewrites the listeners and the four texts. Any
        // other pending bits are overwritten.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty flags, separate from mDirtyFlags, so it has to
        // be invalidated as well.
        warranty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any own flag is set or if the included binding still has work;
            // the lock guards only the read of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (warranty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by BR id. A value of the wrong type for a known id throws ClassCastException. An
        // unknown id leaves state untouched and returns false.
        if (BR.handlers == variableId) {
            setHandlers((com.ralsadex.bmiot.views.setting.ActivityMoreInfo) variable);
        }
        else if (BR.curDevice == variableId) {
            setCurDevice((com.ralsadex.bmdb.iot.entities.Device) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.ralsadex.bmiot.views.setting.ActivityMoreInfo Handlers) {
        // The field is written first, then bit 0x2 is ORed in before requestRebind, so the
        // scheduled executeBindings sees the bit. Null is accepted; the next pass then sets null
        // click listeners on the four clickable views.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    @Override
    public void setCurDevice(@Nullable com.ralsadex.bmdb.iot.entities.Device CurDevice) {
        // Uses the same pattern with bit 0x4. For example, with no other pending bits mDirtyFlags
        // becomes 0x4. Then 0x4 & 0xa is 0, so the listeners are left alone, while 0x4 & 0xc is 4,
        // so the four texts are rewritten.
        this.mCurDevice = CurDevice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.curDevice);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to the included binding so that it follows the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        warranty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the warranty binding, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWarranty((com.ralsadex.bmreact.databinding.WarrantyEnterLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWarranty(com.ralsadex.bmreact.databinding.WarrantyEnterLayoutBinding Warranty, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change to a single property of the
        // include returns false here. Bit 0x1 lies outside both masks in executeBindings, so it
        // updates none of this binding's own views; the include is still refreshed by
        // executeBindingsOn on every pass.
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
        // Snapshots and clears the flags under one lock. A setter that runs during this pass
        // therefore leaves a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String curDeviceSn = null;
        java.lang.String curDeviceSsid = null;
        java.lang.String curDeviceDeviceId = null;
        java.lang.String curDeviceDeviceType = null;
        // Variables are read once into locals, so the whole pass works from one pair of values.
        com.ralsadex.bmiot.views.setting.ActivityMoreInfo handlers = mHandlers;
        com.ralsadex.bmdb.iot.entities.Device curDevice = mCurDevice;
        com.ralsadex.bmiot.databinding.MoreInfoBindingImpl.HandlersClickListener handlersOnClickAndroidViewViewOnClickListener = null;
        com.ralsadex.bmiot.databinding.MoreInfoBindingImpl.ListControlItem handlersOnDeleteDeviceAndroidViewViewOnClickListener = null;

        // 0xa means bit 1 (handlers) or bit 3 (invalidateAll). With a null handler, both listener
        // locals stay null.
        if ((dirtyFlags & 0xaL) != 0) {



                // setValue returns the listener itself for a non-null handler. Each cached
                // instance is created once and retargeted on later passes.
                if (handlers != null) {
                    // read handlers::onClick
                    handlersOnClickAndroidViewViewOnClickListener = (((mHandlersOnClickAndroidViewViewOnClickListener == null) ? (mHandlersOnClickAndroidViewViewOnClickListener = new com.ralsadex.bmiot.databinding.MoreInfoBindingImpl.HandlersClickListener()) : mHandlersOnClickAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::onDeleteDevice
                    handlersOnDeleteDeviceAndroidViewViewOnClickListener = (((mHandlersOnDeleteDeviceAndroidViewViewOnClickListener == null) ? (mHandlersOnDeleteDeviceAndroidViewViewOnClickListener = new com.ralsadex.bmiot.databinding.MoreInfoBindingImpl.ListControlItem()) : mHandlersOnDeleteDeviceAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        // 0xc means bit 2 (curDevice) or bit 3. A null device leaves all four strings null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (curDevice != null) {
                    // read curDevice.ssid
                    curDeviceSsid = curDevice.getSsid();
                    // read curDevice.deviceId
                    curDeviceDeviceId = curDevice.getDeviceId();
                    // read curDevice.sn
                    curDeviceSn = curDevice.getSn();
                    // read curDevice.deviceType
                    curDeviceDeviceType = curDevice.getDeviceType();
                }
        }
        // The delete text gets the ListControlItem listener, which calls onDeleteDevice. The three
        // rows share one HandlersClickListener that calls onClick, and onClick receives the
        // clicked view, which tells the rows apart.
        if ((dirtyFlags & 0xaL) != 0) {

            this.moreInfoTxtDelete.setOnClickListener(handlersOnDeleteDeviceAndroidViewViewOnClickListener);
            this.rlDiagnosis.setOnClickListener(handlersOnClickAndroidViewViewOnClickListener);
            this.rlNetInfo.setOnClickListener(handlersOnClickAndroidViewViewOnClickListener);
            this.rlWifiSwitch.setOnClickListener(handlersOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Null strings from a missing device are passed to the text views unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevWifi, curDeviceSsid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, curDeviceDeviceType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtdevMaster, curDeviceDeviceId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtdevsn, curDeviceSn);
        }
        // Runs the included binding's pending work on every pass, whatever bits were set.
        executeBindingsOn(warranty);
    }
    // Listener Stub Implementations
    public static class HandlersClickListener implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to; setValue replaces it on each rebind that has a
         * non-null handler.
         */
        private com.ralsadex.bmiot.views.setting.ActivityMoreInfo value;
        public HandlersClickListener setValue(com.ralsadex.bmiot.views.setting.ActivityMoreInfo value) {
            this.value = value;
            // Returns null for a null handler, so a caller that installs the result sets no
            // listener instead of one with no target.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Delegates to the handler first, then reports the click through
            // SensorsDataAutoTrackHelper.trackViewOnClick; the tracking call runs only if the
            // handler returns normally.
            this.value.onClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same shape as HandlersClickListener, but it forwards clicks to onDeleteDevice; it is the
     * listener installed on the delete text.
     */
    public static class ListControlItem implements android.view.View.OnClickListener{
        private com.ralsadex.bmiot.views.setting.ActivityMoreInfo value;
        public ListControlItem setValue(com.ralsadex.bmiot.views.setting.ActivityMoreInfo value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // As in HandlersClickListener, the handler call comes before tracking, so an exception
            // from onDeleteDevice skips the tracking call.
            this.value.onDeleteDevice(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): warranty
        flag 1 (0x2L): handlers
        flag 2 (0x4L): curDevice
        flag 3 (0x8L): null
    flag mapping end*/
}
