/*
 * Concrete binding for the device general-settings screen. It locates the layout's views, records
 * changed inputs as bits in mDirtyFlags, and on each pass copies device fields into views and
 * wires the handler's click methods onto the settings rows. Each setter ORs in one bit and
 * requests a rebind. executeBindings snapshots and clears the mask under the object lock, then
 * updates only the groups whose bits are set. The included warranty binding is invalidated, given
 * the lifecycle owner and executed together with this one. Each click goes through a reusable
 * listener that calls one handler method and then reports the click to a tracking helper.
 */
package com.ralsadex.bmiot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmiot.BR;
import com.ralsadex.bmiot.R;
import com.ralsadex.libbaseui.utils.StringCheckUtils;

public class IotRnSettingBindingImpl extends IotRnSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes the single include: the view at slot 6 (warrantyView) hosts
        // warranty_enter_layout, whose binding goes in slot 11. The size 24 matches the slot count
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(6, 
            new String[] {"warranty_enter_layout"},
            new int[] {11},
            new int[] {R.layout.warranty_enter_layout});
        // Views found by their id go into slots 12 to 23. Slots 0 to 11 are not in this table, and
        // slot 0 becomes generalSetLinear.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.ll_rn_container, 14);
        sViewsWithIds.put(R.id.disturbeLayout, 15);
        sViewsWithIds.put(R.id.devNotifSwitch, 16);
        sViewsWithIds.put(R.id.txtdevMaster, 17);
        sViewsWithIds.put(R.id.txtDevVersionStr, 18);
        sViewsWithIds.put(R.id.iv_dot_red, 19);
        sViewsWithIds.put(R.id.ll_device_version, 20);
        sViewsWithIds.put(R.id.txtDevVersison, 21);
        sViewsWithIds.put(R.id.txtDevVersisonDesc, 22);
        sViewsWithIds.put(R.id.ivVersionArrow, 23);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private IotRnSettingBindingImpl.DeleteDeviceClickListener mHandlerDeleteDeviceAndroidViewViewOnClickListener;
    /**
     * Each of the seven listener fields starts null. It is created on the first pass that sees a
     * non-null handler, then reused and only pointed at the current handler.
     */
    private IotRnSettingBindingImpl.BackClickListener mHandlerOnBackClickAndroidViewViewOnClickListener;
    private IotRnSettingBindingImpl.ChangeNickClickListener mHandlerChangeNickNameAndroidViewViewOnClickListener;
    private IotRnSettingBindingImpl.DevVersionClickListener mHandlerOnClickDevVersionAndroidViewViewOnClickListener;
    private IotRnSettingBindingImpl.MoreInfoClickListener mHandlerGo2MoreInfoPageAndroidViewViewOnClickListener;
    private IotRnSettingBindingImpl.LocationClickListener mHandlerGo2DevLocationPageAndroidViewViewOnClickListener;
    private IotRnSettingBindingImpl.ShareClickListener mHandlerOnDeviceShareAndroidViewViewOnClickListener;

    public IotRnSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 24-slot array using sIncludes and
        // sViewsWithIds. The private constructor then takes each view from its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private IotRnSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed source, local field 0, which
        // onFieldChange treats as the warranty binding.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ToggleButton) bindings[16]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (com.ralsadex.bmreact.databinding.WarrantyEnterLayoutBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Clears the tags on the views that receive values or listeners, now that mapping has
        // already found them.
        this.changeNickLayout.setTag(null);
        this.connectWifiLayout.setTag(null);
        this.devVersionLayout.setTag(null);
        this.deviceDelLayout.setTag(null);
        this.generalSetLinear.setTag(null);
        this.locationLayout.setTag(null);
        // The back image in slot 1 has no public field, so it is kept privately for the listener
        // assignment in executeBindings.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlShare.setTag(null);
        this.txtLocationName.setTag(null);
        this.txtNickName.setTag(null);
        // Links the included warranty binding to this one as its container.
        setContainedBinding(this.warranty);
        this.warrantyView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first pass. Until it runs, the views show only what the layout itself
        // defines.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value. Bit 0x8 alone
                // means everything is stale, and both masks tested in executeBindings (0xa and
                // 0xc) include it. So the next pass re-reads the handler and the device even if
                // neither setter was called.
                mDirtyFlags = 0x8L;
        }
        // The included binding is refreshed as well; executeBindings always ends by executing it.
        warranty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included warranty binding counts as pending for this binding
        // too.
        if (warranty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes generic assignment by BR id to the typed setters. An unknown id returns false,
        // telling the caller the variable does not belong to this layout.
        if (BR.handler == variableId) {
            setHandler((com.ralsadex.bmiot.views.RnGeneralDeviceSetActivity.GeneralSetClickHandler) variable);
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
    public void setHandler(@Nullable com.ralsadex.bmiot.views.RnGeneralDeviceSetActivity.GeneralSetClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 selects the listener block in executeBindings. The lock guards only
            // mDirtyFlags, which a running pass reads and clears under the same lock.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setCurDevice(@Nullable com.ralsadex.bmdb.iot.entities.Device CurDevice) {
        this.mCurDevice = CurDevice;
        synchronized(this) {
            // Bit 0x4 selects the device block: nickname, location name and the firmware-driven
            // visibility of the version row.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.curDevice);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same owner as this one.
        warranty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the warranty binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeWarranty((com.ralsadex.bmreact.databinding.WarrantyEnterLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWarranty(com.ralsadex.bmreact.databinding.WarrantyEnterLayoutBinding Warranty, int fieldId) {
        // Only a change to the whole included binding sets bit 0x1. That bit selects neither view
        // block below, because the included binding is executed on every pass anyway.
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
            // Snapshot and clear under the lock, so a setter called during this pass sets fresh
            // bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String curDeviceShowName = null;
        // Reads each variable once into a local, so the whole pass works from one handler and one
        // device.
        com.ralsadex.bmiot.views.RnGeneralDeviceSetActivity.GeneralSetClickHandler handler = mHandler;
        boolean androidxDatabindingViewDataBindingSafeUnboxCurDeviceBooleanIsValidStringCurDeviceFirmwareVersion = false;
        int curDeviceBooleanVisibleGone = 0;
        com.ralsadex.bmdb.iot.entities.Device curDevice = mCurDevice;
        java.lang.String curDeviceLocationName = null;
        java.lang.String curDeviceFirmwareVersion = null;
        android.view.View.OnClickListener handlerOnDeviceShareAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnClickLocationAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnClickMoreInfoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnClickDevVersionAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnClickNicknameAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnClickBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnClickDeleteAndroidViewViewOnClickListener = null;
        // 0xa is handler (0x2) plus invalidate-all (0x8). With a null handler no listener is
        // fetched, the locals stay null, and the seven views below lose their click listeners.
        if ((dirtyFlags & 0xaL) != 0) {

            // Each listener is taken from its field, or created on first use, and pointed at the
            // current handler. setHandlerN returns the listener itself because the handler is
            // non-null here.
            if (handler != null) {
                // read Handler::onClickShare
                handlerOnDeviceShareAndroidViewViewOnClickListener = (((mHandlerOnDeviceShareAndroidViewViewOnClickListener == null) ? (mHandlerOnDeviceShareAndroidViewViewOnClickListener = new IotRnSettingBindingImpl.ShareClickListener()) : (mHandlerOnDeviceShareAndroidViewViewOnClickListener))).setHandler17(handler);
                // read Handler::onClickLocation
                handlerOnClickLocationAndroidViewViewOnClickListener = (((mHandlerGo2DevLocationPageAndroidViewViewOnClickListener == null) ? (mHandlerGo2DevLocationPageAndroidViewViewOnClickListener = new IotRnSettingBindingImpl.LocationClickListener()) : (mHandlerGo2DevLocationPageAndroidViewViewOnClickListener))).setHandler16(handler);
                // read Handler::onClickMoreInfo
                handlerOnClickMoreInfoAndroidViewViewOnClickListener = (((mHandlerGo2MoreInfoPageAndroidViewViewOnClickListener == null) ? (mHandlerGo2MoreInfoPageAndroidViewViewOnClickListener = new IotRnSettingBindingImpl.MoreInfoClickListener()) : (mHandlerGo2MoreInfoPageAndroidViewViewOnClickListener))).setHandler15(handler);
                // read Handler::onClickDevVersion
                handlerOnClickDevVersionAndroidViewViewOnClickListener = (((mHandlerOnClickDevVersionAndroidViewViewOnClickListener == null) ? (mHandlerOnClickDevVersionAndroidViewViewOnClickListener = new IotRnSettingBindingImpl.DevVersionClickListener()) : (mHandlerOnClickDevVersionAndroidViewViewOnClickListener))).setHandler14(handler);
                // read Handler::onClickNickname
                handlerOnClickNicknameAndroidViewViewOnClickListener = (((mHandlerChangeNickNameAndroidViewViewOnClickListener == null) ? (mHandlerChangeNickNameAndroidViewViewOnClickListener = new IotRnSettingBindingImpl.ChangeNickClickListener()) : (mHandlerChangeNickNameAndroidViewViewOnClickListener))).setHandler13(handler);
                // read Handler::onClickBack
                handlerOnClickBackAndroidViewViewOnClickListener = (((mHandlerOnBackClickAndroidViewViewOnClickListener == null) ? (mHandlerOnBackClickAndroidViewViewOnClickListener = new IotRnSettingBindingImpl.BackClickListener()) : (mHandlerOnBackClickAndroidViewViewOnClickListener))).setHandler12(handler);
                // read Handler::onClickDelete
                handlerOnClickDeleteAndroidViewViewOnClickListener = (((mHandlerDeleteDeviceAndroidViewViewOnClickListener == null) ? (mHandlerDeleteDeviceAndroidViewViewOnClickListener = new IotRnSettingBindingImpl.DeleteDeviceClickListener()) : (mHandlerDeleteDeviceAndroidViewViewOnClickListener))).setHandler18(handler);
            }
        }
        // 0xc is device (0x4) plus invalidate-all (0x8). A null device leaves location, firmware
        // version and show name null, and those nulls flow into the check and the text views.
        if ((dirtyFlags & 0xcL) != 0) {

            if (curDevice != null) {
                // read curDevice.locationName
                curDeviceLocationName = curDevice.getLocationName();
                // read curDevice.firmwareVersion
                curDeviceFirmwareVersion = curDevice.getFirmwareVersion();
                // read curDevice.showName
                curDeviceShowName = curDevice.getShowName();
            }


            // read StringCheckUtils.isValidString(curDevice.firmwareVersion)
            androidxDatabindingViewDataBindingSafeUnboxCurDeviceBooleanIsValidStringCurDeviceFirmwareVersion = StringCheckUtils.isValidString(curDeviceFirmwareVersion);
            // Records in the local copy which branch the firmware check took: 0x20 when the string
            // was accepted, 0x10 otherwise, matching flags 5 and 4 of the mapping below.
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCurDeviceBooleanIsValidStringCurDeviceFirmwareVersion) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read !StringCheckUtils.isValidString(curDevice.firmwareVersion) ? View.GONE : View.VISIBLE
            curDeviceBooleanVisibleGone = ((!androidxDatabindingViewDataBindingSafeUnboxCurDeviceBooleanIsValidStringCurDeviceFirmwareVersion) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are touched only after every value is computed, and each group is guarded by the
        // same mask as its computation.
        if ((dirtyFlags & 0xaL) != 0) {

            this.changeNickLayout.setOnClickListener(handlerOnClickNicknameAndroidViewViewOnClickListener);
            this.connectWifiLayout.setOnClickListener(handlerOnClickMoreInfoAndroidViewViewOnClickListener);
            this.devVersionLayout.setOnClickListener(handlerOnClickDevVersionAndroidViewViewOnClickListener);
            this.deviceDelLayout.setOnClickListener(handlerOnClickDeleteAndroidViewViewOnClickListener);
            this.locationLayout.setOnClickListener(handlerOnClickLocationAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(handlerOnClickBackAndroidViewViewOnClickListener);
            this.rlShare.setOnClickListener(handlerOnDeviceShareAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The version row is VISIBLE only when StringCheckUtils.isValidString accepted the
            // firmware version. Otherwise it is GONE, takes no space and gets no clicks.
            this.devVersionLayout.setVisibility(curDeviceBooleanVisibleGone);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLocationName, curDeviceLocationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNickName, curDeviceShowName);
        }
        // Runs the included warranty binding's pending work on every pass, whatever bits were set.
        executeBindingsOn(warranty);
    }
    // Listener Stub Implementations
    public static class ShareClickListener implements android.view.View.OnClickListener{
        /**
         * The handler last set by executeBindings. onClick calls it without a null check, because
         * the listener is only attached after a non-null handler was set.
         */
        private com.ralsadex.bmiot.views.RnGeneralDeviceSetActivity.GeneralSetClickHandler value;
        public ShareClickListener setHandler17(com.ralsadex.bmiot.views.RnGeneralDeviceSetActivity.GeneralSetClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so a caller using the result would attach no
            // listener rather than one with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
                // Forwards to the handler first, then reports the click to the tracking helper. If
                // the handler throws, the report is skipped.
                value.onClickShare(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern as ShareClickListener; attached to locationLayout and forwarding to
     * onClickLocation.
     */
    public static class LocationClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmiot.views.RnGeneralDeviceSetActivity.GeneralSetClickHandler value;
        public LocationClickListener setHandler16(com.ralsadex.bmiot.views.RnGeneralDeviceSetActivity.GeneralSetClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) {
                value.onClickLocation(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    /**
     * Attached to connectWifiLayout, forwarding to the handler's onClickMoreInfo.
     */
    public static class MoreInfoClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmiot.views.RnGeneralDeviceSetActivity.GeneralSetClickHandler value;
        public MoreInfoClickListener setHandler15(com.ralsadex.bmiot.views.RnGeneralDeviceSetActivity.GeneralSetClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) {
                value.onClickMoreInfo(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    /**
     * Attached to devVersionLayout, which is GONE when the firmware version fails the check, so it
     * only gets clicks while that row is shown.
     */
    public static class DevVersionClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmiot.views.RnGeneralDeviceSetActivity.GeneralSetClickHandler value;
        public DevVersionClickListener setHandler14(com.ralsadex.bmiot.views.RnGeneralDeviceSetActivity.GeneralSetClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) {
                value.onClickDevVersion(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    /**
     * Attached to changeNickLayout, forwarding to onClickNickname.
     */
    public static class ChangeNickClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmiot.views.RnGeneralDeviceSetActivity.GeneralSetClickHandler value;
        public ChangeNickClickListener setHandler13(com.ralsadex.bmiot.views.RnGeneralDeviceSetActivity.GeneralSetClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) {
                value.onClickNickname(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    /**
     * Attached to the back image in slot 1, forwarding to onClickBack.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmiot.views.RnGeneralDeviceSetActivity.GeneralSetClickHandler value;
        public BackClickListener setHandler12(com.ralsadex.bmiot.views.RnGeneralDeviceSetActivity.GeneralSetClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) {
                value.onClickBack(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    /**
     * Attached to deviceDelLayout, forwarding to onClickDelete.
     */
    public static class DeleteDeviceClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmiot.views.RnGeneralDeviceSetActivity.GeneralSetClickHandler value;
        public DeleteDeviceClickListener setHandler18(com.ralsadex.bmiot.views.RnGeneralDeviceSetActivity.GeneralSetClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) {
                value.onClickDelete(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): warranty
        flag 1 (0x2L): handler
        flag 2 (0x4L): curDevice
        flag 3 (0x8L): null
        flag 4 (0x10L): !StringCheckUtils.isValidString(curDevice.firmwareVersion) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): !StringCheckUtils.isValidString(curDevice.firmwareVersion) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
