/*
 * Backs a native device-settings panel showing the device name, room, share, firmware version,
 * more-info, warranty and delete rows. init must run first: it resolves the device, binds the row
 * views and click handlers, registers for device-list, nickname/location and (unless isTvNative)
 * lifecycle and push-notice events, then fills the version row. handleParam then applies per-row
 * visibility flags from a JSON object and reports the panel height in dp to a SceneHeightListener.
 * release, reached from onDetachedFromWindow or onDestroy, undoes the registrations made in init.
 */
package com.ralsadex.bmreact.device.rnpackage.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.utils.DensityUtils;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.CommVarUtils;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.device.rnpackage.airconpackage.SceneHeightListener;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libreact.base.LifecycleDispatcher;
import com.ralsadex.libreact.listeners.RnLifecycleListener;
import com.ralsadex.librouter.TclRouter;

import app.appinfo.db.DeviceCache;
import app.device2.DeviceListListener;
import app.iot.PushNoticeListener;
import app.iot.PushNoticeManager;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置页面
 */
public class SettingView extends LinearLayout implements RnLifecycleListener {

    /**
     * Also the key under which the device-data listener is registered and later unregistered, so
     * it must stay the same for both calls.
     */
    private final String TAG = "JsCommonInterfaceModule -- SettingView";
    private RelativeLayout deviceNameBg, deviceShareBg, roomNameBg, versionBg, moreInfoBg, deleteBg;
    private TextView deviceNameTxt, roomNameTxt, versionDesTxt, deleteText, titleTxt;
    private ImageView imageRedDot, imageVersionArrow, nameArrow, roomArrow;
    private Device device;
    private SceneHeightListener listener;
    private boolean mNewStyle;
    private Context context;
    private LinearLayout rootView, settingRootView;
    private View firstSplit, secondSplit, thirdSplit, forthSplit, warrantySplit;
    /**
     * Guards registerMqtt against adding the push listener twice; unregisterMqtt clears it so a
     * later registration can happen again.
     */
    private boolean isRegister = false;
    /**
     * When true, init skips lifecycle and push-notice registration, and release skips the matching
     * removals so the two stay paired.
     */
    private boolean isTvNative = false;

    public SettingView(Context context) {
        this(context, null);
    }

    public SettingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.bmreact_setting_view, this);
    }

    public void init(String deviceTypeId, String title, Device device, boolean mNewStyle) {
        init(deviceTypeId, title, device, mNewStyle,false);
    }


    /**
     * The cache lookup wins over the passed device; the passed one is only a fallback, and one of
     * the two must be non-null because getShowName is called on the result below.
     */
    public void init(String deviceTypeId, String title, Device device, boolean mNewStyle, boolean isTvNative) {
        this.isTvNative = isTvNative;
        this.device = DeviceCache.getInstance().findDeviceById(deviceTypeId);
        if (this.device == null) {
            this.device = device;
        }
        deviceNameBg = findViewById(R.id.setting_device_name_bg);
        deviceNameTxt = findViewById(R.id.setting_device_name_txt);
        roomNameBg = findViewById(R.id.setting_room_name_bg);
        deviceShareBg = findViewById(R.id.setting_device_share_bg);
        roomNameTxt = findViewById(R.id.setting_room_name_txt);
        versionBg = findViewById(R.id.setting_device_version_bg);
        versionDesTxt = findViewById(R.id.setting_device_version_des);
        moreInfoBg = findViewById(R.id.setting_more_info_bg);
        deleteBg = findViewById(R.id.setting_delete_bg);
        imageRedDot = findViewById(R.id.setting_device_version_red_dot);
        imageVersionArrow = findViewById(R.id.iv_version_arrow);
        titleTxt = findViewById(R.id.setting_title_txt);
        nameArrow = findViewById(R.id.name_arrow);
        roomArrow = findViewById(R.id.room_arrow);
        titleTxt.setText(title);
        deviceNameBg.setOnClickListener(onClickListener);
        roomNameBg.setOnClickListener(onClickListener);
        deviceShareBg.setOnClickListener(onClickListener);
        moreInfoBg.setOnClickListener(onClickListener);
        deleteBg.setOnClickListener(onClickListener);
        versionBg.setOnClickListener(onClickListener);
        versionBg.setOnLongClickListener(longClickListener);
        deviceNameTxt.setText(this.device.getShowName());
        roomNameTxt.setText(this.device.getLocationName());
        deleteText = findViewById(R.id.delete_text);
        rootView = findViewById(R.id.root_view);
        firstSplit = findViewById(R.id.first_split);
        secondSplit = findViewById(R.id.second_split);
        thirdSplit = findViewById(R.id.third_split);
        forthSplit = findViewById(R.id.forth_split);
        warrantySplit = findViewById(R.id.warranty_split);
        settingRootView = findViewById(R.id.setting_root_view);
        this.mNewStyle = mNewStyle;
        // The styling changes apply only when requested; otherwise the inflated layout's own look
        // is kept.
        if (mNewStyle) {
            checkNewView();
        }
        // Lifecycle and push listeners are added only for non-TV use, while the device-data and
        // event-trans listeners below are always added; release mirrors this split.
        if (!this.isTvNative){
            LifecycleDispatcher.getInstance().addListener(this);
            registerMqtt();
        }
        IotDeviceEventHelper.registerDeviceDataEvent(TAG, iDeviceDataEvent);
        EventTransManager.getInstance().registerListener(eventTransListener);
        updateInfo();
        initWarrantyView();
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "ResourceType"})
    private void checkNewView() {
        // Layout params are copied rather than edited in place, and the copy is set back so the
        // view takes the changed values.
        LayoutParams rootViewParams = new LinearLayout.LayoutParams(rootView.getLayoutParams());
        rootView.setLayoutParams(rootViewParams);
        rootView.setBackground(context.getDrawable(R.drawable.bmreact_white_bg_corner_10));
        LayoutParams deleteBgParams = new LayoutParams(deleteBg.getLayoutParams());
        // New style puts the delete row on its own card: 12dp above it, 60dp tall, with the same
        // rounded white background as the main block.
        deleteBgParams.setMargins(0, AutoSizeUtils.dp2px(context, 12), 0, 0);
        deleteBgParams.height = AutoSizeUtils.dp2px(context, 60);
        deleteBg.setLayoutParams(deleteBgParams);
        deleteBg.setBackground(context.getDrawable(R.drawable.bmreact_white_bg_corner_10));

        deleteText.setTextColor(Color.parseColor("#212126"));
        // Title gets 16dp left and 8dp bottom padding and 14sp text in the new style.
        titleTxt.setPadding(AutoSizeUtils.dp2px(context, 16), AutoSizeUtils.dp2px(context, 0), 0, AutoSizeUtils.dp2px(context, 8));
        titleTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        settingRootView.setBackground(context.getDrawable(R.drawable.bmreact_setting_bg));
    }


    /**
     * Scans an updated device list for the entry matching the current device and refreshes from
     * the first match only; exceptions during the scan are logged and dropped so one bad entry
     * cannot break the callback.
     */
    private final DeviceListListener<Device> iDeviceDataEvent = new DeviceListListener<Device>() {
        @Override
        public void deviceListUpdate(boolean result, @NonNull List<Device> deviceList) {
            TLog.d(TAG, "onDeviceListUpdated result size is " + deviceList.size());
            try {
                for (int i = 0; i < deviceList.size(); i++) {
                    Device cacheDevice = deviceList.get(i);
                    if (IotCommonUtils.findCurrentDevice(device, cacheDevice)) {
                        updateDevice(cacheDevice);
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private final DefaultEventTransListener eventTransListener = new DefaultEventTransListener() {

        @Override
        public void onDevNickChange(String deviceId, String nickName) {
            // 更新 device昵称
            TLog.d(TAG, "onDevNickChange deviceId : " + deviceId + ", nickName : " + nickName);
            // Events for other devices are ignored; on a match both the label and the held
            // device's nickname change, so later clicks see the new name.
            if (!TextUtils.equals(deviceId, device.getDeviceId())) {
                return;
            }
            deviceNameTxt.setText(nickName);
            device.setNickName(nickName);
        }

        @Override
        public void onLocationChange(String deviceId, String locationId, String locationName) {
            // 更新 device locationName
            TLog.d(TAG, "onDevNickChange locationId : " + locationId + ", locationName : " + locationName);
            // Only the room label is updated here; the held device object keeps its old location
            // name.
            if (!TextUtils.equals(deviceId, device.getDeviceId())) {
                return;
            }
            roomNameTxt.setText(locationName);
        }
    };

    private final OnLongClickListener longClickListener = new OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // Long press is routed through the same factory as a click but with the flag set to
            // true; returning true consumes the event so no normal click follows.
            SettingFuncFactory.create(v.getId(), true).handleSettingFunc(context, device);
            return true;
        }
    };

    private final OnClickListener onClickListener = v -> {
        // The more-info row is the one case handled here directly, by routing to the more-info
        // page with the style flag and current device; every other row id goes to
        // SettingFuncFactory with the long-press flag false.
        if (v.getId() == R.id.setting_more_info_bg) {
            TclRouter.getInstance().build("/iot/moreinfo")
                    .withBoolean("key_new_style", mNewStyle)
                    .withParcelable("cur_device", device)
                    .navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        SettingFuncFactory.create(v.getId(), false).handleSettingFunc(context, device);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    };

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Leaving the window releases the listeners; onDestroy can call release as well, so it may
        // run more than once.
        release("onDetachedFromWindow");
    }

    private final PushNoticeListener pushNoticeListener = (type, message, pushContext) -> {
        TLog.d(TAG, "receive mqtt type:" + type + ",payload:" + message + ",msg:" + pushContext);
        // Stays empty if the payload is not valid JSON, which makes checkCurrentDevice fail and
        // the notice is ignored.
        String deviceId = "";
        try {
            JSONObject jsonObject = new JSONObject(message);
            deviceId = jsonObject.optString("deviceId");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only an OTA-finished notice for the device on screen counts; the fresh copy is read from
        // the cache, and nothing changes if the cache has no entry.
        if (type.equals("otaFinish") && checkCurrentDevice(deviceId)) {
            Device device = DeviceCache.getInstance().findDeviceById(deviceId);
            if (device != null) {
                SettingView.this.device = device;
                updateInfo();
            }
        }
    };

    private boolean checkCurrentDevice(String deviceId) {
        // A blank or missing id never matches, even if the held device's id is also blank.
        return StringCheckUtils.isValidString(deviceId) && deviceId.equals(this.device.getDeviceId());
    }

    private void release(String tag) {
        TLog.d(TAG, tag);
        EventTransManager.getInstance().unRegisterListener(eventTransListener);
        IotDeviceEventHelper.unRegisterDeviceDataEvent(TAG);
        if (!this.isTvNative) {
            LifecycleDispatcher.getInstance().removeListener(this);
            unregisterMqtt();
        }
    }

    private void registerMqtt() {
        if (isRegister) {
            TLog.d(TAG, "has register pushNotice, return");
            return;
        }
        // Registration goes through the push manager's onDeviceInfo and removal through
        // onDeviceRemoved, both taking the same listener instance.
        PushNoticeManager.getInstance().onDeviceInfo(pushNoticeListener);
        isRegister = true;
    }

    private void unregisterMqtt() {
        PushNoticeManager.getInstance().onDeviceRemoved(pushNoticeListener);
        isRegister = false;
    }

    @Override
    public void onDestroy() {
        release("onDestroy");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

    }

    private void updateInfo() {
        // Returns quietly when no device is held, leaving the version row as inflated.
        if (device == null) return;
        TLog.d(TAG, "updateInfo 设备型号：" + device.getDeviceType());
        TLog.d(TAG, "updateInfo 设备Id：" + device.getDeviceId());
        TLog.d(TAG, "updateInfo 设备主人：" + (StringCheckUtils.isValidString(device.getMasterId()) ? device.getMasterId() : ""));
        TLog.d(TAG, "updateInfo 固件版本号：" + device.getFirmwareVersion());
        TLog.d(TAG, "updateInfo 固件new版本号：" + device.getNewFirmwareVersionAvailable());
        imageVersionArrow.setVisibility(VISIBLE);
        // The version text and red dot are refreshed only when the current user is the device's
        // master; for other users they keep whatever was last set.
        if (TextUtils.equals(device.getMasterId(), IotCommonUtils.getUserId())) {
            updateRedDot();
        }
    }

    private void updateRedDot() {
        // No newer version or one equal to the installed one means up to date. Example: installed
        // 1.0 and available 1.0 shows the up-to-date text with no dot; available 1.1 shows the
        // new-version text and the dot.
        if (TextUtils.isEmpty(device.getNewFirmwareVersionAvailable()) || TextUtils.equals(device.getNewFirmwareVersionAvailable(), device.getFirmwareVersion())) {
            versionDesTxt.setText(R.string.bmreact_dev_current_version_new);
            imageRedDot.setVisibility(GONE);
        } else {
            versionDesTxt.setText(R.string.bmreact_dev_discover_new_version);
            imageRedDot.setVisibility(VISIBLE);
        }

    }


    /**
     * Null is ignored so a missing lookup never clears the held device.
     */
    public void updateDevice(Device device) {
        if (device != null) {
            TLog.d(TAG, "update device");
            this.device = device;
            updateInfo();
        }
    }

    /**
     * Each flag defaults to true when its key is absent. Later steps can override earlier
     * visibility: the room, share and delete rows are rechecked against device ownership and
     * CommVarUtils.power, and a false name or room enable flag forces that row visible but
     * unclickable even if its show flag was false.
     */
    public void handleParam(JSONObject param, SceneHeightListener listener) {
        boolean showNickname = param.optBoolean("showNickname", true);
        boolean showRoomname = param.optBoolean("showRoomname", true);
        boolean showDeviceShare = param.optBoolean("showDeviceShare", true);
        boolean showVersion = param.optBoolean("showVersion", true);
        boolean showMoreSetting = param.optBoolean("showMoreSetting", true);
        boolean showDeleteButton = param.optBoolean("showDeleteButton", true);
        boolean deviceNameEnable = param.optBoolean("deviceNameEnable", true);
        boolean deviceRoomEnable = param.optBoolean("deviceRoomEnable", true);
        TLog.i(TAG, "handleParam:" + param);
        this.listener = listener;
        deviceNameBg.setVisibility(showNickname ? VISIBLE : GONE);
        roomNameBg.setVisibility(showRoomname ? VISIBLE : GONE);
        deviceShareBg.setVisibility(showDeviceShare ? VISIBLE : GONE);
        versionBg.setVisibility(showVersion ? VISIBLE : GONE);
        moreInfoBg.setVisibility(showMoreSetting ? VISIBLE : GONE);
        deleteBg.setVisibility(showDeleteButton ? VISIBLE : GONE);
        TLog.d(TAG, "device = " + this.device.toString());
        if (showRoomname) {
            // A shared device never shows the room row, even when showRoomname is true.
            roomNameBg.setVisibility(IotCommonUtils.isSharedDevice(device) ? GONE : VISIBLE);
        }
        if (showDeviceShare) {
            // Share is offered only for the master's own device and only when power is not 1.
            deviceShareBg.setVisibility(IotCommonUtils.isMasterDevice(device) && CommVarUtils.power != 1 ? VISIBLE : GONE);
        }
        if (showDeleteButton) {
            // For a main-control device delete needs both a TV or WLAN category and power above 1;
            // e.g. a TV with power 1 hides the row. Other devices only need power not equal to 1.
            if (IotCommonUtils.isMainControlDevice(this.device)) {
                boolean canDelete = IotCommonUtils.isCategoryTv(device) || IotCommonUtils.isWlanDevice(device);
                if (canDelete && CommVarUtils.power > 1) {
                    deleteBg.setVisibility(VISIBLE);
                } else {
                    deleteBg.setVisibility(GONE);
                }

            } else {
                boolean canDelete = CommVarUtils.power != 1;
                deleteBg.setVisibility(canDelete ? VISIBLE : GONE);
            }
        }

        // When power is 1 the name and room rows stay visible but lose their arrows and clicks.
        if (CommVarUtils.power == 1) {
            nameArrow.setVisibility(GONE);
            deviceNameBg.setClickable(false);
            roomArrow.setVisibility(GONE);
            roomNameBg.setClickable(false);
        }
        if (!deviceNameEnable) {
            nameArrow.setVisibility(GONE);
            deviceNameBg.setClickable(false);
            deviceNameBg.setVisibility(VISIBLE);
        }
        if (!deviceRoomEnable) {
            roomArrow.setVisibility(GONE);
            roomNameBg.setClickable(false);
            roomNameBg.setVisibility(VISIBLE);
        }
        if (device != null) {
            // A device whose product key equals its device id cannot be renamed from here: the
            // name arrow is hidden and the row made unclickable.
            if (TextUtils.equals(device.productKey, device.deviceId) ) {
                nameArrow.setVisibility(GONE);
                deviceNameBg.setClickable(false);
            }
        }
        // The posted call reports the height once the first layout pass has run, since getHeight
        // is 0 before that; the global-layout listener reports again on each later layout,
        // converting pixels to dp each time. The listener passed in must be non-null.
        settingRootView.post(() -> this.listener.setHeight(DensityUtils.px2dp(context, settingRootView.getHeight())));
        settingRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                SettingView.this.listener.setHeight(DensityUtils.px2dp(context, settingRootView.getHeight()));
            }
        });
    }

    private void initWarrantyView() {
        View moreWarrantyView = this.findViewById(R.id.setting_more_warranty);
        // Hands the warranty container and the device id to the event manager, which decides what
        // goes in it; the tag identifies this caller.
        EventTransManager.getInstance().getMoreWarrantyView(device.getDeviceId(), moreWarrantyView, this.TAG);
    }
}
