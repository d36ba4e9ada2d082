/*
 * Implements the device settings binding by keeping a bit mask of which inputs changed and, on
 * each binding pass, turning the current device, mode flag and click handler into view text,
 * visibility and click listeners. Each setter stores its value, sets its bit under the object lock
 * and requests a rebind; executeBindings later takes and clears the mask and updates only the view
 * groups whose inputs are flagged. Bit 0x1 is the device, 0x2 the mode flag, 0x4 the handler and
 * 0x8 a full refresh. Clicks go through four small listener stubs that call the handler and then
 * report the click to the Sensors Data tracking helper.
 */
package com.ralsadex.bmiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmiot.BR;
import com.ralsadex.bmiot.R;

public class IotActivityDevSetBindingImpl extends IotActivityDevSetBinding {

    /**
     * The layout has no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without binding expressions to slots 16 to 28 of the bindings array; slots
     * 0 to 15 are views the layout tags for expressions, which mapBindings finds by tag instead of
     * by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lin_set02, 16);
        sViewsWithIds.put(R.id.ib_userPic, 17);
        sViewsWithIds.put(R.id.device_homemode, 18);
        sViewsWithIds.put(R.id.warm_prompt_relativelayout, 19);
        sViewsWithIds.put(R.id.warm_prompt_switch, 20);
        sViewsWithIds.put(R.id.disturbeLayout, 21);
        sViewsWithIds.put(R.id.dev_notif_switch, 22);
        sViewsWithIds.put(R.id.lay_clear_cache, 23);
        sViewsWithIds.put(R.id.sharedControlUserRelativelayout, 24);
        sViewsWithIds.put(R.id.rela_shareControlUser, 25);
        sViewsWithIds.put(R.id.switch_btn, 26);
        sViewsWithIds.put(R.id.gv_shareUser, 27);
        sViewsWithIds.put(R.id.btn_lay, 28);
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private ClickHandlerImpl mHandlerOnDeleteDeviceAndroidViewViewOnClickListener;
    /**
     * Listener stubs are cached across binding passes and repointed at the current handler, so
     * replacing the handler reuses the same listener objects.
     */
    private ClickHandlerImpl1 mHandlerOnDeviceShareAndroidViewViewOnClickListener;
    private ClickHandlerImpl2 mHandlerOnModifyDevLocationAndroidViewViewOnClickListener;
    private ClickHandlerImpl3 mHandlerOnModifyNameAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The slot count of 29 covers tagged views 0 to 15 and id-mapped views 16 to 28; mapBindings
     * walks the view tree once and fills the array that the private constructor then casts into
     * fields.
     */
    public IotActivityDevSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private IotActivityDevSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because none of the variables is observable; each slot must match
        // the layout, for example slot 0 is the root LinearLayout and slot 4 is the firmware
        // TextView, which is held only here as mboundView4.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ToggleButton) bindings[22]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.ralsadex.bmiot.widgets.MyGridView) bindings[27]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.ralsadex.bmiot.widgets.LeftRightSwitchBtn) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ToggleButton) bindings[20]
            );
        // Clears the binding tags the layout placed on expression views once they are mapped;
        // setRootTag then stores this binding on the root so it can be found from that view later.
        this.buRidRelation.setTag(null);
        this.devSetBg.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameArrow.setTag(null);
        this.relaChangeDevLocation.setTag(null);
        this.relaChangeDevName.setTag(null);
        this.roomArrow.setTag(null);
        this.shareEntry.setTag(null);
        this.tvDevBindNet.setTag(null);
        this.tvDevBindTime.setTag(null);
        this.tvDevID.setTag(null);
        this.tvDevLocation.setTag(null);
        this.tvDevMaster.setTag(null);
        this.tvDevName.setTag(null);
        this.tvDevNickName.setTag(null);
        this.tvDevType.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the views get their defaults before any variable is set;
        // with no device, for example, the network and type lines start hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 is part of every mask tested in executeBindings
                // (0x9, 0xa, 0xc and 0xe), so each input-driven view group is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, whether a variable or a full refresh, is waiting for
            // executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic BR id to the matching typed setter and returns false for ids this
        // layout does not declare; the isNormal branch unboxes the argument, so it expects a
        // non-null Boolean.
        boolean variableSet = true;
        if (BR.curDevice == variableId) {
            setCurDevice((com.ralsadex.bmdb.iot.entities.Device) variable);
        }
        else if (BR.isNormal == variableId) {
            setIsNormal((boolean) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.ralsadex.bmiot.views.setting.DeviceSetActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurDevice(@Nullable com.ralsadex.bmdb.iot.entities.Device CurDevice) {
        // The field is written before the dirty bit is set, so the pass scheduled by requestRebind
        // reads the new device; notifyPropertyChanged lets property observers of this binding
        // react to the change.
        this.mCurDevice = CurDevice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.curDevice);
        super.requestRebind();
    }
    @Override
    public void setIsNormal(boolean IsNormal) {
        // Bit 0x2 feeds arrow visibility (mask 0xa) and row clickability (mask 0xe).
        this.mIsNormal = IsNormal;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isNormal);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.ralsadex.bmiot.views.setting.DeviceSetActivity.ClickHandler Handler) {
        // Bit 0x4 feeds the delete and share listeners (mask 0xc) and the rename and relocation
        // listeners (mask 0xe).
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a setter that runs during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, and every later decision in this pass uses that
        // snapshot.
        com.ralsadex.bmdb.iot.entities.Device curDevice = mCurDevice;
        boolean isNormal = mIsNormal;
        java.lang.String curDevicetvDevBindTimeTclResourcesGetString = null;
        boolean curDeviceGetPlatformIotPlatformHuaweiHUAWEI = false;
        java.lang.String curDevicegetSsid = null;
        java.lang.String curDevicegetMasterId = null;
        java.lang.String curDevicegetLocationName = null;
        com.ralsadex.bmiot.views.setting.DeviceSetActivity.ClickHandler handler = mHandler;
        java.lang.String curDevicegetDeviceId = null;
        java.lang.String curDeviceGetBindTime = null;
        int isNormalViewGONEViewVISIBLE = 0;
        java.lang.String curDevicegetDeviceType = null;
        java.lang.String curDevicegetShowName = null;
        java.lang.String curDevicegetFirmwareVersion = null;
        java.lang.String curDevicegetPlatform = null;
        java.lang.String curDeviceStringValueOfSsid = null;
        boolean curDeviceGetSsidAndroidTextTextUtilsIsEmptyCurDeviceGetSsid = false;
        java.lang.String curDeviceTclResourcesGetStringIotDevIDStrCurDeviceGetDeviceId = null;
        java.lang.String curDeviceTclResourcesGetStringIotDevTalkSetActivityDeviceTextStrCurDeviceGetMasterId = null;
        boolean curDeviceGetDeviceTypeAndroidTextTextUtilsIsEmptyCurDeviceGetDeviceType = false;
        java.lang.String curDeviceTclResourcesGetStringIotDevDeviceDescCurDeviceGetDeviceType = null;
        boolean curDeviceStringCheckUtilsIsValidStringCurDeviceGetFirmwareVersion = false;
        java.lang.String curDeviceTclResourcesGetStringIotDevFirmversionCurDeviceGetFirmwareVersion = null;
        java.lang.String curDeviceTclResourcesGetStringIotDevFirmversionCurDeviceGetFirmwareVersionIotDevBrackets = null;
        int curDeviceGetSsidAndroidTextTextUtilsIsEmptyCurDeviceGetSsidViewGONEViewVISIBLE = 0;
        int curDeviceGetDeviceTypeAndroidTextTextUtilsIsEmptyCurDeviceGetDeviceTypeViewGONEViewVISIBLE = 0;
        int curDeviceStringCheckUtilsIsValidStringCurDeviceGetFirmwareVersionViewVISIBLEViewGONE = 0;
        java.lang.String curDeviceGetPlatformIotPlatformHuaweiHUAWEITclResourcesGetStringIotDevThirdHuaweiTclResourcesGetStringIotDevTalkSetActivityBindtimeTextStrCurGetBindTime = null;
        boolean isNormalNOT = false;
        ClickHandlerImpl2 _handlerOnModifyDevLocationAndroidViewViewOnClickListener = null;
        ClickHandlerImpl3 _handlerOnModifyNameAndroidViewViewOnClickListener = null;
        ClickHandlerImpl _handlerOnDeleteDeviceAndroidViewViewOnClickListener = null;
        ClickHandlerImpl1 _handlerOnDeviceShareAndroidViewViewOnClickListener = null;

        // Device-derived values are recomputed only when the device bit or the full-refresh bit is
        // set.
        long dirtyFlagsAndDEVICE = dirtyFlags & 0x9L;
        if (dirtyFlagsAndDEVICE != 0) {
            // With a null device every getter result stays null: the empty checks then hide the
            // network and type lines, and each label concatenated with a value ends in the text
            // null, as Java string concatenation gives.
            if(curDevice != null) {
                // read curDevice.ssid
                curDevicegetSsid = curDevice.getSsid();
                // read curDevice.deviceId
                curDevicegetDeviceId = curDevice.getDeviceId();
                // read curDevice.masterId
                curDevicegetMasterId = curDevice.getMasterId();
                // read curDevice.showName
                curDevicegetShowName = curDevice.getShowName();
                // read curDevice.deviceType
                curDevicegetDeviceType = curDevice.getDeviceType();
                // read curDevice.firmwareVersion
                curDevicegetFirmwareVersion = curDevice.getFirmwareVersion();
                // read curDevice.locationName
                curDevicegetLocationName = curDevice.getLocationName();
                // read curDevice.platform
                curDevicegetPlatform = curDevice.getPlatform();
            }


            // read "设备网络：" + curDevice.ssid
            curDeviceStringValueOfSsid = "设备网络：" + curDevicegetSsid;
            // read android.text.TextUtils.isEmpty(curDevice.ssid)
            curDeviceGetSsidAndroidTextTextUtilsIsEmptyCurDeviceGetSsid = android.text.TextUtils.isEmpty(curDevicegetSsid);
            // read tvDevID.getResources().getString(R.string.iot_dev_ID_str) + curDevice.deviceId
            curDeviceTclResourcesGetStringIotDevIDStrCurDeviceGetDeviceId = tvDevID.getResources().getString(R.string.iot_dev_ID_str) + curDevicegetDeviceId;
            // read tvDevMaster.getResources().getString(R.string.iot_dev_talk_set_activity_device_text_str) + curDevice.masterId
            curDeviceTclResourcesGetStringIotDevTalkSetActivityDeviceTextStrCurDeviceGetMasterId = tvDevMaster.getResources().getString(R.string.iot_dev_talk_set_activity_device_text_str) + curDevicegetMasterId;
            // read android.text.TextUtils.isEmpty(curDevice.deviceType)
            curDeviceGetDeviceTypeAndroidTextTextUtilsIsEmptyCurDeviceGetDeviceType = android.text.TextUtils.isEmpty(curDevicegetDeviceType);
            // read tvDevType.getResources().getString(R.string.iot_dev_device_desc) + curDevice.deviceType
            curDeviceTclResourcesGetStringIotDevDeviceDescCurDeviceGetDeviceType = tvDevType.getResources().getString(R.string.iot_dev_device_desc) + curDevicegetDeviceType;
            // read StringCheckUtils.isValidString(curDevice.firmwareVersion)
            curDeviceStringCheckUtilsIsValidStringCurDeviceGetFirmwareVersion = com.ralsadex.libbaseui.utils.StringCheckUtils.isValidString(curDevicegetFirmwareVersion);
            // read mboundView4.getResources().getString(R.string.iot_dev_firmversion) + curDevice.firmwareVersion
            curDeviceTclResourcesGetStringIotDevFirmversionCurDeviceGetFirmwareVersion = mboundView4.getResources().getString(R.string.iot_dev_firmversion) + curDevicegetFirmwareVersion;
            // read "HWIOT".equals(curDevice.platform)
            curDeviceGetPlatformIotPlatformHuaweiHUAWEI = "HWIOT".equals(curDevicegetPlatform);
        // Branch bits are set only on the local copy of the mask; of these, 0x1000 (platform not
        // HWIOT) is the one that later gates reading the bind time.
        if((dirtyFlags & 0x9L) != 0) {
            if(curDeviceGetSsidAndroidTextTextUtilsIsEmptyCurDeviceGetSsid) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x9L) != 0) {
            if(curDeviceGetDeviceTypeAndroidTextTextUtilsIsEmptyCurDeviceGetDeviceType) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        if((dirtyFlags & 0x9L) != 0) {
            if(curDeviceStringCheckUtilsIsValidStringCurDeviceGetFirmwareVersion) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x9L) != 0) {
            // Example: platform "HWIOT" sets 0x2000 and skips the bind-time read, while any other
            // value, null included, sets 0x1000.
            if(curDeviceGetPlatformIotPlatformHuaweiHUAWEI) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }


        // read curDeviceGetSsidAndroidTextTextUtilsIsEmptyCurDeviceGetSsid ? View.GONE : View.VISIBLE
        curDeviceGetSsidAndroidTextTextUtilsIsEmptyCurDeviceGetSsidViewGONEViewVISIBLE = ((curDeviceGetSsidAndroidTextTextUtilsIsEmptyCurDeviceGetSsid) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read curDeviceGetDeviceTypeAndroidTextTextUtilsIsEmptyCurDeviceGetDeviceType ? View.GONE : View.VISIBLE
        curDeviceGetDeviceTypeAndroidTextTextUtilsIsEmptyCurDeviceGetDeviceTypeViewGONEViewVISIBLE = ((curDeviceGetDeviceTypeAndroidTextTextUtilsIsEmptyCurDeviceGetDeviceType) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read curDeviceStringCheckUtilsIsValidStringCurDeviceGetFirmwareVersion ? View.VISIBLE : View.GONE
        curDeviceStringCheckUtilsIsValidStringCurDeviceGetFirmwareVersionViewVISIBLEViewGONE = ((curDeviceStringCheckUtilsIsValidStringCurDeviceGetFirmwareVersion) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // firmware text followed by the brackets string
        curDeviceTclResourcesGetStringIotDevFirmversionCurDeviceGetFirmwareVersionIotDevBrackets = curDeviceTclResourcesGetStringIotDevFirmversionCurDeviceGetFirmwareVersion + mboundView4.getResources().getString(R.string.iot_dev_brackets);
        }
        // Listener and mode work runs when the mode flag, the handler or a full refresh is
        // flagged.
        if ((dirtyFlags & 0xeL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {
                if(isNormal) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if(isNormal) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read (isNormal) ? View.GONE : View.VISIBLE
            isNormalViewGONEViewVISIBLE = (((dirtyFlags & 0xaL) != 0 && isNormal) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read (!isNormal)
            isNormalNOT = (!isNormal);

            // Stubs are created lazily and repointed at the current handler; setValue returns the
            // stub itself for a non-null handler. With a null handler both listeners are null,
            // which removes them from the rows.
            if(handler != null) {
                if (mHandlerOnModifyDevLocationAndroidViewViewOnClickListener == null) {
                    mHandlerOnModifyDevLocationAndroidViewViewOnClickListener = new ClickHandlerImpl2();
                }
                mHandlerOnModifyDevLocationAndroidViewViewOnClickListener = mHandlerOnModifyDevLocationAndroidViewViewOnClickListener.setValue(handler);
                _handlerOnModifyDevLocationAndroidViewViewOnClickListener = mHandlerOnModifyDevLocationAndroidViewViewOnClickListener;
                if (mHandlerOnModifyNameAndroidViewViewOnClickListener == null) {
                    mHandlerOnModifyNameAndroidViewViewOnClickListener = new ClickHandlerImpl3();
                }
                mHandlerOnModifyNameAndroidViewViewOnClickListener = mHandlerOnModifyNameAndroidViewViewOnClickListener.setValue(handler);
                _handlerOnModifyNameAndroidViewViewOnClickListener = mHandlerOnModifyNameAndroidViewViewOnClickListener;
            }
            else {
                _handlerOnModifyDevLocationAndroidViewViewOnClickListener = null;
                _handlerOnModifyNameAndroidViewViewOnClickListener = null;
            }
            // Delete and share stubs are refreshed only when the handler or full-refresh bit is
            // set; if only the mode flag changed they are left null here, but the same 0xc mask
            // then keeps them from being applied.
            if ((dirtyFlags & 0xcL) != 0 && handler != null) {
                if (mHandlerOnDeleteDeviceAndroidViewViewOnClickListener == null) {
                    mHandlerOnDeleteDeviceAndroidViewViewOnClickListener = new ClickHandlerImpl();
                }
                mHandlerOnDeleteDeviceAndroidViewViewOnClickListener = mHandlerOnDeleteDeviceAndroidViewViewOnClickListener.setValue(handler);
                _handlerOnDeleteDeviceAndroidViewViewOnClickListener = mHandlerOnDeleteDeviceAndroidViewViewOnClickListener;
                if (mHandlerOnDeviceShareAndroidViewViewOnClickListener == null) {
                    mHandlerOnDeviceShareAndroidViewViewOnClickListener = new ClickHandlerImpl1();
                }
                mHandlerOnDeviceShareAndroidViewViewOnClickListener = mHandlerOnDeviceShareAndroidViewViewOnClickListener.setValue(handler);
                _handlerOnDeviceShareAndroidViewViewOnClickListener = mHandlerOnDeviceShareAndroidViewViewOnClickListener;
            }
            else {
                _handlerOnDeleteDeviceAndroidViewViewOnClickListener = null;
                _handlerOnDeviceShareAndroidViewViewOnClickListener = null;
            }
    }
    // The bind time is read only when the platform branch chose the non-HWIOT case; on the HWIOT
    // case this label is not needed and stays null.
    if ((dirtyFlags & 0x1000L) != 0) {

        if(curDevice != null) {
            // read (curDevice.bindTime)
            curDeviceGetBindTime = (curDevice.getBindTime());
        }


        // read tvDevBindTime.getResources().getString(R.string.iot_dev_talk_set_activity_bindtime_text_str) + (curDevice.bindTime)
        curDevicetvDevBindTimeTclResourcesGetString = tvDevBindTime.getResources().getString(R.string.iot_dev_talk_set_activity_bindtime_text_str) + curDeviceGetBindTime;
    }
    // Example: platform "HWIOT" shows the iot_dev_third_huawei string, while any other platform
    // shows the bind-time label followed by the device's bind time.
    if ((dirtyFlags & 0x9L) != 0) {

        // read (curDeviceGetPlatformIotPlatformHuaweiHUAWEI) ? getString(R.string.iot_dev_third_huawei) : (getString(R.string.iot_dev_talk_set_activity_bindtime_text_str) + (curDevice.bindTime))
        curDeviceGetPlatformIotPlatformHuaweiHUAWEITclResourcesGetStringIotDevThirdHuaweiTclResourcesGetStringIotDevTalkSetActivityBindtimeTextStrCurGetBindTime = ((curDeviceGetPlatformIotPlatformHuaweiHUAWEI) ? (tvDevBindTime.getResources().getString(R.string.iot_dev_third_huawei)) : (curDevicetvDevBindTimeTclResourcesGetString));
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // Unbind and share are always rewired together, so changing the handler redirects both at
        // once.
        this.buRidRelation.setOnClickListener(_handlerOnDeleteDeviceAndroidViewViewOnClickListener);
        this.shareEntry.setOnClickListener(_handlerOnDeviceShareAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // Both arrows share one visibility value and always change together.
        this.nameArrow.setVisibility(isNormalViewGONEViewVISIBLE);
        this.roomArrow.setVisibility(isNormalViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        // Firmware line is shown only when StringCheckUtils accepts the version; the network line
        // is hidden when ssid is null or empty, and the type line when deviceType is null or
        // empty.
        this.mboundView4.setVisibility(curDeviceStringCheckUtilsIsValidStringCurDeviceGetFirmwareVersionViewVISIBLEViewGONE);
        this.tvDevBindNet.setVisibility(curDeviceGetSsidAndroidTextTextUtilsIsEmptyCurDeviceGetSsidViewGONEViewVISIBLE);
        this.tvDevType.setVisibility(curDeviceGetDeviceTypeAndroidTextTextUtilsIsEmptyCurDeviceGetDeviceTypeViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        // Firmware text is the version label, then the version, then the iot_dev_brackets string
        // appended at the end.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, curDeviceTclResourcesGetStringIotDevFirmversionCurDeviceGetFirmwareVersionIotDevBrackets);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevBindNet, curDeviceStringValueOfSsid);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevBindTime, curDeviceGetPlatformIotPlatformHuaweiHUAWEITclResourcesGetStringIotDevThirdHuaweiTclResourcesGetStringIotDevTalkSetActivityBindtimeTextStrCurGetBindTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevID, curDeviceTclResourcesGetStringIotDevIDStrCurDeviceGetDeviceId);
        // Location is shown raw, with no label prefix.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevLocation, curDevicegetLocationName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevMaster, curDeviceTclResourcesGetStringIotDevTalkSetActivityDeviceTextStrCurDeviceGetMasterId);
        // Name and nickname views both show showName, so they always display the same text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevName, curDevicegetShowName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevNickName, curDevicegetShowName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevType, curDeviceTclResourcesGetStringIotDevDeviceDescCurDeviceGetDeviceType);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // ViewBindingAdapter.setOnClick also sets clickability, so the rows keep the handler's
        // listener but ignore taps in normal mode.
        androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.relaChangeDevLocation, (_handlerOnModifyDevLocationAndroidViewViewOnClickListener),  isNormalNOT);
        androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.relaChangeDevName, (_handlerOnModifyNameAndroidViewViewOnClickListener),  isNormalNOT);
    }
    }

    // Listener Stub Implementations
    public static class ClickHandlerImpl implements android.view.View.OnClickListener {
        /**
         * Handler this stub forwards to; it is repointed on each binding pass rather than the stub
         * being replaced.
         */
        private com.ralsadex.bmiot.views.setting.DeviceSetActivity.ClickHandler value;
        /**
         * Returns null for a null handler so the caller's cached field and listener become null,
         * and this returns the stub for any other handler.
         */
        public ClickHandlerImpl setValue(com.ralsadex.bmiot.views.setting.DeviceSetActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) {
            // Calls the handler's unbind method for the delete entry, then records the click with
            // the tracking helper; this stub reaches a view only after setValue with a non-null
            // handler.
            this.value.onUnbindClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    public static class ClickHandlerImpl1 implements android.view.View.OnClickListener {
        private com.ralsadex.bmiot.views.setting.DeviceSetActivity.ClickHandler value;
        public ClickHandlerImpl1 setValue(com.ralsadex.bmiot.views.setting.DeviceSetActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) {
            // Serves the share entry: forwards to onShareClick, then records the click.
            this.value.onShareClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    public static class ClickHandlerImpl2 implements android.view.View.OnClickListener {
        private com.ralsadex.bmiot.views.setting.DeviceSetActivity.ClickHandler value;
        public ClickHandlerImpl2 setValue(com.ralsadex.bmiot.views.setting.DeviceSetActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) {
            // Serves the relocation row: forwards to onLocationClick, then records the click; it
            // only fires while that row is clickable, that is outside normal mode.
            this.value.onLocationClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    public static class ClickHandlerImpl3 implements android.view.View.OnClickListener {
        private com.ralsadex.bmiot.views.setting.DeviceSetActivity.ClickHandler value;
        public ClickHandlerImpl3 setValue(com.ralsadex.bmiot.views.setting.DeviceSetActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) {
            // Serves the rename row: forwards to onNickClick, then records the click, with the
            // same normal-mode limit as the relocation row.
            this.value.onNickClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
