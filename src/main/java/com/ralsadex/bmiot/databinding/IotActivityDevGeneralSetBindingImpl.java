/*
 * Binds a device settings screen to three variables. A Device fills the text views and decides
 * which rows are visible. An isNormal flag hides or shows two images and sets whether the nickname
 * and location rows are clickable. A DeviceSetHandler receives clicks through reusable listener
 * classes, which also report each click to the Sensors Data tracking helper. Each setter marks a
 * bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits
 * under the object's lock, recomputes only the affected values, writes them to the views and then
 * flushes the ten included layout bindings.
 */
package com.ralsadex.bmiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.BR;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.views.setting.GeneralDeviceSetActivity;
import com.ralsadex.libbaseui.utils.StringCheckUtils;

/**
 * Dirty bits used throughout: 0x1 is the included warranty binding, 0x2 is curDevice, 0x4 is
 * isNormal, 0x8 is handler and 0x10 is a full invalidation. Bits 0x20 through 0x4000 record which
 * side of each condition was taken during a pass.
 */
public class IotActivityDevGeneralSetBindingImpl extends IotActivityDevGeneralSetBinding  {

    /**
     * Says which layouts are included inside which container views, keyed by the container's slot
     * in the bindings array, and which slots receive the included bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that no expression binds to fixed slots (31 to 38), so mapBindings still
     * places those views in the array for the superclass fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 39 to match the slot count passed to mapBindings; every index used below, up to
        // 38, must stay under this bound.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        // The container at slot 4 holds one parting layout, whose binding goes to slot 21; the
        // blocks that follow map slots 7, 10, 12, 14, 16, 18 and 19 the same way to slots 22 and
        // 25 to 30.
        sIncludes.setIncludes(4, 
            new String[] {"view_parting_layout"},
            new int[] {21},
            new int[] {R.layout.view_parting_layout});
        sIncludes.setIncludes(7, 
            new String[] {"view_parting_layout"},
            new int[] {22},
            new int[] {R.layout.view_parting_layout});
        // Slot 9 is the only container with two includes: the warranty layout from another module
        // lands in slot 23 and a parting layout in slot 24.
        sIncludes.setIncludes(9, 
            new String[] {"warranty_enter_layout", "view_parting_layout"},
            new int[] {23, 24},
            new int[] {com.ralsadex.bmreact.R.layout.warranty_enter_layout, R.layout.view_parting_layout});
        sIncludes.setIncludes(10, 
            new String[] {"view_parting_layout"},
            new int[] {25},
            new int[] {R.layout.view_parting_layout});
        sIncludes.setIncludes(12, 
            new String[] {"view_parting_layout"},
            new int[] {26},
            new int[] {R.layout.view_parting_layout});
        sIncludes.setIncludes(14, 
            new String[] {"view_parting_layout"},
            new int[] {27},
            new int[] {R.layout.view_parting_layout});
        sIncludes.setIncludes(16, 
            new String[] {"view_parting_layout"},
            new int[] {28},
            new int[] {R.layout.view_parting_layout});
        sIncludes.setIncludes(18, 
            new String[] {"view_parting_layout"},
            new int[] {29},
            new int[] {R.layout.view_parting_layout});
        sIncludes.setIncludes(19, 
            new String[] {"view_parting_layout"},
            new int[] {30},
            new int[] {R.layout.view_parting_layout});
        // Slots 31 to 38 continue straight after the last include slot (30), so no two views share
        // an index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.disturbeLayout, 31);
        sViewsWithIds.put(R.id.devNotifSwitch, 32);
        sViewsWithIds.put(R.id.txtdevMaster, 33);
        sViewsWithIds.put(R.id.txtDevVersionStr, 34);
        sViewsWithIds.put(R.id.txtDevVersisonDesc, 35);
        sViewsWithIds.put(R.id.iv_dot_red, 36);
        sViewsWithIds.put(R.id.iv_version_right_arrow, 37);
        sViewsWithIds.put(R.id.tv_diagnosis, 38);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Bindings of included layouts, filled from slots 21 to 30 in the constructor. The number in
     * each name is the container slot, and mboundView71 is the second name tied to slot 7, since
     * mboundView7 is already the container itself.
     */
    @Nullable
    private final com.ralsadex.bmiot.databinding.ViewPartingLayoutBinding mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @Nullable
    private final com.ralsadex.bmiot.databinding.ViewPartingLayoutBinding mboundView71;
    @Nullable
    private final com.ralsadex.bmiot.databinding.ViewPartingLayoutBinding mboundView9;
    @Nullable
    private final com.ralsadex.bmiot.databinding.ViewPartingLayoutBinding mboundView10;
    @Nullable
    private final com.ralsadex.bmiot.databinding.ViewPartingLayoutBinding mboundView12;
    @Nullable
    private final com.ralsadex.bmiot.databinding.ViewPartingLayoutBinding mboundView14;
    @Nullable
    private final com.ralsadex.bmiot.databinding.ViewPartingLayoutBinding mboundView16;
    @Nullable
    private final com.ralsadex.bmiot.databinding.ViewPartingLayoutBinding mboundView18;
    @Nullable
    private final com.ralsadex.bmiot.databinding.ViewPartingLayoutBinding mboundView19;

    // listeners
    private GoToDevLocationClickListener mHandlerGo2DevLocationPageAndroidViewViewOnClickListener;
    /**
     * Listener wrappers are created lazily on the first pass that has a handler and then reused.
     * Later passes only swap the handler through setValue, so the views keep the same listener
     * objects.
     */
    private DevVersionClickListener mHandlerOnClickDevVersionAndroidViewViewOnClickListener;
    private ChangeNickNameClickListener mHandlerChangeNickNameAndroidViewViewOnClickListener;
    private GoToNetInfoClickListener mHandlerGoToNetInfoActivityAndroidViewViewOnClickListener;
    private DeleteDeviceClickListener mHandlerDeleteDeviceAndroidViewViewOnClickListener;
    private DiagnosisClickListener mHandlerOnDiagnosisAndroidViewViewOnClickListener;

    // executeBindings() invalidations
    private long mDirtyFlags = -1L;

    /**
     * A pass touches only the views whose inputs changed. For example, setCurDevice alone leaves
     * 0x2, which matches the 0x12 tests but not 0x14 or 0x18, so only the device texts and
     * visibilities are rewritten. invalidateAll sets 0x10, which every mask contains, so
     * everything is rebound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A setter that runs after this point
        // sets a fresh bit and asks for another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so the whole pass works from one consistent
        // snapshot even if a setter runs on another thread meanwhile.
        Device curDevice = mCurDevice;
        boolean isValidCurDevdMBindtime = false;
        boolean isEmptyCurDevgetDeviceType = false;
        java.lang.String curDev2BindTime = null;
        java.lang.String curDev2ShowName = null;
        java.lang.String curDev2DeviceType = null;
        java.lang.String curDev2FirmwareVersion = null;
        int isEmptyCurDevgetDeviceTypeAndroidGoneRlDeviceTypeAndroidVisibilityGone = 0;
        boolean isValidCurDevgetFirmwareVersion = false;
        java.lang.String curDev2LocationName = null;
        int isValidCurDevgetFirmwareVersionDevVersionLayoutAndroidVisibilityVisibleDevVersionLayoutAndroidVisibilityGone = 0;
        boolean isNormal = mIsNormal;
        java.lang.String curDev2WiFiDeviceSsid = null;
        java.lang.String curDev2DeviceId = null;
        GeneralDeviceSetActivity.DeviceSetHandler handler = mHandler;
        android.view.View.OnClickListener handlerGo2DevLocationPageAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerChangeNickNameAndroidViewViewOnClickListener = null;
        boolean isNormalNotNullNormalVisibleNotNullNormalDeviceSetHandlerNotNull = false;
        int isNormalGoneVisible = 0;
        GoToNetInfoClickListener handlerGoToNetInfoActivityAndroidViewViewOnClickListener = null;
        DeleteDeviceClickListener handlerDeleteDeviceAndroidViewViewOnClickListener = null;
        DiagnosisClickListener handlerOnDiagnosisAndroidViewViewOnClickListener = null;
        DevVersionClickListener handlerOnClickDevVersionAndroidViewViewOnClickListener = null;
        java.lang.String curDev2BindTimeStringEmptyCurDev2BindTime = null;

        // 0x12 is curDevice or full invalidation. With a null device, all seven strings stay null
        // and only the three checks below decide what is shown.
        if ((dirtyFlags & 0x12L) != 0) {



                // A null device leaves every text null, and TextUtils.isEmpty(null) is true, so
                // the device type row becomes GONE.
                if (curDevice != null) {
                    // read curDevice.getBindTime()
                    curDev2BindTime = curDevice.getBindTime();
                    // read curDevice.getShowName()
                    curDev2ShowName = curDevice.getShowName();
                    // read curDevice.getSsid()
                    curDev2WiFiDeviceSsid = curDevice.getSsid();
                    // read curDevice.getDeviceId()
                    curDev2DeviceId = curDevice.getDeviceId();
                    // read curDevice.getDeviceType()
                    curDev2DeviceType = curDevice.getDeviceType();
                    // read curDevice.getFirmwareVersion()
                    curDev2FirmwareVersion = curDevice.getFirmwareVersion();
                    // read curDevice.getLocationName()
                    curDev2LocationName = curDevice.getLocationName();
                }


                // read StringCheckUtils.isValidString(curDevice.getBindTime())
                isValidCurDevdMBindtime = StringCheckUtils.isValidString(curDev2BindTime);
                // read TextUtils.isEmpty(curDevice.getDeviceType())
                isEmptyCurDevgetDeviceType = android.text.TextUtils.isEmpty(curDev2DeviceType);
                // read StringCheckUtils.isValidString(curDevice.getFirmwareVersion())
                isValidCurDevgetFirmwareVersion = StringCheckUtils.isValidString(curDev2FirmwareVersion);
            // These branch bits are ORed only into the local copy. No later test in this method
            // reads them, so they do not change which views are written.
            if((dirtyFlags & 0x12L) != 0) {
                if(isValidCurDevdMBindtime) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Branch bits for the device type: 0x4000 when the type is empty, 0x2000 when it is
            // not.
            if((dirtyFlags & 0x12L) != 0) {
                if(isEmptyCurDevgetDeviceType) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Branch bits for the firmware version: 0x400 when it passes isValidString, 0x200 when
            // it does not.
            if((dirtyFlags & 0x12L) != 0) {
                if(isValidCurDevgetFirmwareVersion) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read isEmpty(curDevice.getDeviceType()) ? View.GONE : View.VISIBLE
                isEmptyCurDevgetDeviceTypeAndroidGoneRlDeviceTypeAndroidVisibilityGone = ((isEmptyCurDevgetDeviceType) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isValidString(curDevice.getFirmwareVersion()) ? View.VISIBLE : View.GONE
                isValidCurDevgetFirmwareVersionDevVersionLayoutAndroidVisibilityVisibleDevVersionLayoutAndroidVisibilityGone = ((isValidCurDevgetFirmwareVersion) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1c covers isNormal, handler and full invalidation. The nickname and location listeners
        // are rebuilt here, so a change to isNormal alone also refreshes them together with their
        // clickable flag.
        if ((dirtyFlags & 0x1cL) != 0) {
            // 0x14 is isNormal or full invalidation, which is all the image visibility depends on.
            if((dirtyFlags & 0x14L) != 0) {
                if(isNormal) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(isNormal) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // With isNormal true, the two images become GONE; with false, they are VISIBLE.
            if ((dirtyFlags & 0x14L) != 0) {

                // read isNormal ? View.GONE : View.VISIBLE
                isNormalGoneVisible = ((isNormal) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


                // read !(isNormal)
                isNormalNotNullNormalVisibleNotNullNormalDeviceSetHandlerNotNull = !(isNormal);
            // With a null handler, both listeners stay null, and the setOnClick calls below then
            // clear any listener left over from an earlier pass.
            if (handler != null) {
                // read handler::onLocationClick
                handlerGo2DevLocationPageAndroidViewViewOnClickListener = (((mHandlerGo2DevLocationPageAndroidViewViewOnClickListener == null) ? (mHandlerGo2DevLocationPageAndroidViewViewOnClickListener = new GoToDevLocationClickListener()) : mHandlerGo2DevLocationPageAndroidViewViewOnClickListener).setValue(handler));
                // read handler::onChangeNickClick
                handlerChangeNickNameAndroidViewViewOnClickListener = (((mHandlerChangeNickNameAndroidViewViewOnClickListener == null) ? (mHandlerChangeNickNameAndroidViewViewOnClickListener = new ChangeNickNameClickListener()) : mHandlerChangeNickNameAndroidViewViewOnClickListener).setValue(handler));
            }
            // These four listeners are rebuilt only when the handler changes or on full
            // invalidation. A change to isNormal alone leaves them as they are.
            if ((dirtyFlags & 0x18L) != 0 && handler != null) {
                // read handler::onNetInfoClick
                handlerGoToNetInfoActivityAndroidViewViewOnClickListener = (((mHandlerGoToNetInfoActivityAndroidViewViewOnClickListener == null) ? (mHandlerGoToNetInfoActivityAndroidViewViewOnClickListener = new GoToNetInfoClickListener()) : mHandlerGoToNetInfoActivityAndroidViewViewOnClickListener).setValue(handler));
                // read handler::onDeleteClick
                handlerDeleteDeviceAndroidViewViewOnClickListener = (((mHandlerDeleteDeviceAndroidViewViewOnClickListener == null) ? (mHandlerDeleteDeviceAndroidViewViewOnClickListener = new DeleteDeviceClickListener()) : mHandlerDeleteDeviceAndroidViewViewOnClickListener).setValue(handler));
                // read handler::onDiagnosisClick
                handlerOnDiagnosisAndroidViewViewOnClickListener = (((mHandlerOnDiagnosisAndroidViewViewOnClickListener == null) ? (mHandlerOnDiagnosisAndroidViewViewOnClickListener = new DiagnosisClickListener()) : mHandlerOnDiagnosisAndroidViewViewOnClickListener).setValue(handler));
                // read handler::onDevVersionClick
                handlerOnClickDevVersionAndroidViewViewOnClickListener = (((mHandlerOnClickDevVersionAndroidViewViewOnClickListener == null) ? (mHandlerOnClickDevVersionAndroidViewViewOnClickListener = new DevVersionClickListener()) : mHandlerOnClickDevVersionAndroidViewViewOnClickListener).setValue(handler));
            }
        }

        // A bind time that fails isValidString is shown as an empty string rather than the raw
        // value.
        if ((dirtyFlags & 0x12L) != 0) {

                // read isValidString(curDevice.getBindTime()) ? curDevice.getBindTime() : ""
                curDev2BindTimeStringEmptyCurDev2BindTime = ((isValidCurDevdMBindtime) ? (curDev2BindTime) : (""));
        }
            // ViewBindingAdapter.setOnClick sets the listener and then setClickable, so with
            // isNormal true these rows keep the listener but are set non-clickable.
            if ((dirtyFlags & 0x1cL) != 0) {

                ViewBindingAdapter.setOnClick(this.changeNickLayout, handlerChangeNickNameAndroidViewViewOnClickListener, isNormalNotNullNormalVisibleNotNullNormalDeviceSetHandlerNotNull);
                ViewBindingAdapter.setOnClick(this.locationLayout, handlerGo2DevLocationPageAndroidViewViewOnClickListener, isNormalNotNullNormalVisibleNotNullNormalDeviceSetHandlerNotNull);
            }
            // A null listener here removes the previous one, so the version, delete, diagnosis and
            // network info rows go inert while no handler is set.
            if ((dirtyFlags & 0x18L) != 0) {

                this.devVersionLayout.setOnClickListener(handlerOnClickDevVersionAndroidViewViewOnClickListener);
                this.deviceDelLayout.setOnClickListener(handlerDeleteDeviceAndroidViewViewOnClickListener);
                this.deviceDiagnosis.setOnClickListener(handlerOnDiagnosisAndroidViewViewOnClickListener);
                this.deviceNetInfoLayout.setOnClickListener(handlerGoToNetInfoActivityAndroidViewViewOnClickListener);
            }
            // Every device-derived view is written together, because they all depend on the same
            // 0x12 bits.
            if ((dirtyFlags & 0x12L) != 0) {

                // The version row is VISIBLE only when the firmware version passes isValidString;
                // otherwise it is GONE.
                this.devVersionLayout.setVisibility(isValidCurDevgetFirmwareVersionDevVersionLayoutAndroidVisibilityVisibleDevVersionLayoutAndroidVisibilityGone);
                this.rlDeviceType.setVisibility(isEmptyCurDevgetDeviceTypeAndroidGoneRlDeviceTypeAndroidVisibilityGone);
                // TextViewBindingAdapter.setText skips the write when the text already equals the
                // new value, so unchanged fields cause no layout work.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBindtime, curDev2BindTimeStringEmptyCurDev2BindTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDevId, curDev2DeviceId);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDevType, curDev2DeviceType);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDevVersison, curDev2FirmwareVersion);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLocationName, curDev2LocationName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNickName, curDev2ShowName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWifiId, curDev2WiFiDeviceSsid);
            }
            // Both images share one visibility value taken from isNormal.
            if ((dirtyFlags & 0x14L) != 0) {

                this.mboundView3.setVisibility(isNormalGoneVisible);
                this.mboundView6.setVisibility(isNormalGoneVisible);
            }
        // batch finished
        executeBindingsOn(mboundView4);
        // The included bindings are flushed after the parent's views are set, so each included
        // layout runs its own pending pass right away rather than later.
        executeBindingsOn(mboundView71);
        executeBindingsOn(warranty);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
    }
    // Listener Stub Implementations
    public static class GoToDevLocationClickListener implements android.view.View.OnClickListener{
        /**
         * The handler that receives the click. It is null until setValue is called.
         */
        private GeneralDeviceSetActivity.DeviceSetHandler value;
        /**
         * Returns null for a null handler, so the caller gets no listener at all instead of one
         * that would fail on click. The other listener classes below follow the same rule.
         */
        public GoToDevLocationClickListener setValue(GeneralDeviceSetActivity.DeviceSetHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The handler call runs first and the tracking call after it, so an exception thrown
            // in the handler means no click is recorded.
            this.value.onLocationClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Forwards a click to the handler's nickname change callback, then reports the click to the
     * tracking helper.
     */
    public static class ChangeNickNameClickListener implements android.view.View.OnClickListener{
        private GeneralDeviceSetActivity.DeviceSetHandler value;
        public ChangeNickNameClickListener setValue(GeneralDeviceSetActivity.DeviceSetHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onChangeNickClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Forwards a click to the handler's network info callback, then reports the click to the
     * tracking helper.
     */
    public static class GoToNetInfoClickListener implements android.view.View.OnClickListener{
        private GeneralDeviceSetActivity.DeviceSetHandler value;
        public GoToNetInfoClickListener setValue(GeneralDeviceSetActivity.DeviceSetHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onNetInfoClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Forwards a click to the handler's delete callback, then reports the click to the tracking
     * helper.
     */
    public static class DeleteDeviceClickListener implements android.view.View.OnClickListener{
        private GeneralDeviceSetActivity.DeviceSetHandler value;
        public DeleteDeviceClickListener setValue(GeneralDeviceSetActivity.DeviceSetHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onDeleteClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Forwards a click to the handler's diagnosis callback, then reports the click to the tracking
     * helper.
     */
    public static class DiagnosisClickListener implements android.view.View.OnClickListener{
        private GeneralDeviceSetActivity.DeviceSetHandler value;
        public DiagnosisClickListener setValue(GeneralDeviceSetActivity.DeviceSetHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onDiagnosisClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Forwards a click to the handler's firmware version callback, then reports the click to the
     * tracking helper.
     */
    public static class DevVersionClickListener implements android.view.View.OnClickListener{
        private GeneralDeviceSetActivity.DeviceSetHandler value;
        public DevVersionClickListener setValue(GeneralDeviceSetActivity.DeviceSetHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onDevVersionClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    public IotActivityDevGeneralSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 39-slot array from the include
        // table, the id table and each view's tag; the private constructor reads views from it by
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private IotActivityDevGeneralSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which here is only the warranty binding
        // (local field 0 in onFieldChange). The slots after it must match the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ToggleButton) bindings[32]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (com.ralsadex.bmreact.databinding.WarrantyEnterLayoutBinding) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Clearing the tags used while mapping keeps those markers from staying on the views after
        // setup.
        this.changeNickLayout.setTag(null);
        this.connectWifiLayout.setTag(null);
        this.devIdLayout.setTag(null);
        this.devVersionLayout.setTag(null);
        this.deviceDelLayout.setTag(null);
        this.deviceDiagnosis.setTag(null);
        this.deviceNetInfoLayout.setTag(null);
        this.generalSetLinear.setTag(null);
        this.locationLayout.setTag(null);
        this.mboundView10 = (com.ralsadex.bmiot.databinding.ViewPartingLayoutBinding) bindings[25];
        // setContainedBinding links each included binding to this one, so that lifecycle and
        // rebind handling reach it.
        setContainedBinding(this.mboundView10);
        this.mboundView12 = (com.ralsadex.bmiot.databinding.ViewPartingLayoutBinding) bindings[26];
        setContainedBinding(this.mboundView12);
        this.mboundView14 = (com.ralsadex.bmiot.databinding.ViewPartingLayoutBinding) bindings[27];
        setContainedBinding(this.mboundView14);
        this.mboundView16 = (com.ralsadex.bmiot.databinding.ViewPartingLayoutBinding) bindings[28];
        setContainedBinding(this.mboundView16);
        this.mboundView18 = (com.ralsadex.bmiot.databinding.ViewPartingLayoutBinding) bindings[29];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (com.ralsadex.bmiot.databinding.ViewPartingLayoutBinding) bindings[30];
        setContainedBinding(this.mboundView19);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.ralsadex.bmiot.databinding.ViewPartingLayoutBinding) bindings[21];
        setContainedBinding(this.mboundView4);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (com.ralsadex.bmiot.databinding.ViewPartingLayoutBinding) bindings[22];
        setContainedBinding(this.mboundView71);
        this.mboundView9 = (com.ralsadex.bmiot.databinding.ViewPartingLayoutBinding) bindings[24];
        setContainedBinding(this.mboundView9);
        this.rlDeviceType.setTag(null);
        this.txtBindtime.setTag(null);
        this.txtDevId.setTag(null);
        this.txtDevType.setTag(null);
        this.txtDevVersison.setTag(null);
        this.txtLocationName.setTag(null);
        this.txtNickName.setTag(null);
        this.txtWifiId.setTag(null);
        setContainedBinding(this.warranty);
        this.warrantyView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets 0x10 and requests the first pass, so every view is bound once even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, with 0x10. The branch bits go away, and bit
                // 0x10 alone makes every section of the next pass run.
                mDirtyFlags = 0x10L;
        }
        // Each included binding must also be invalidated here, because the parent's flags say
        // nothing about their views.
        mboundView4.invalidateAll();
        mboundView71.invalidateAll();
        warranty.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        mboundView12.invalidateAll();
        mboundView14.invalidateAll();
        mboundView16.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        // Schedules executeBindings rather than running it now, so several invalidations made
        // together lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the read of the flags is locked. The checks on the included bindings use their
            // own state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first included binding with pending work. Returns false only when this
        // binding and all ten included ones are clean.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (warranty.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((GeneralDeviceSetActivity.DeviceSetHandler) variable);
        }
        else if (BR.curDevice == variableId) {
            setCurDevice((Device) variable);
        }
        else if (BR.isNormal == variableId) {
            // The cast unboxes to a primitive, so the value passed for isNormal must be a non-null
            // Boolean.
            setIsNormal((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable GeneralDeviceSetActivity.DeviceSetHandler Handler) {
        // The field is assigned before the bit is set. A pass that sees 0x8 therefore always reads
        // the new handler.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged tells observers of this binding that the variable changed;
        // requestRebind then schedules the pass that uses bit 0x8.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which drives only the device text and visibility section of executeBindings.
     */
    @Override
    public void setCurDevice(@Nullable Device CurDevice) {
        this.mCurDevice = CurDevice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.curDevice);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which drives the image visibility and the clickable state of the nickname and
     * location rows.
     */
    @Override
    public void setIsNormal(boolean IsNormal) {
        this.mIsNormal = IsNormal;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isNormal);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding receives the same owner, so LiveData in the included layouts
        // follows this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
        warranty.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Reacts only to a whole-object change of the warranty binding (BR._all) and ignores changes
     * to single fields.
     */
    private boolean onChangeWarranty(com.ralsadex.bmreact.databinding.WarrantyEnterLayoutBinding Warranty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is in none of the masks executeBindings tests. It keeps mDirtyFlags
                    // nonzero, so hasPendingBindings reports true until the next pass clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the warranty binding, as registered by the 1 passed to the superclass
        // constructor; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeWarranty((com.ralsadex.bmreact.databinding.WarrantyEnterLayoutBinding) object, fieldId);
        }
        return false;
    }
}
