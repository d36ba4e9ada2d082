/*
 * Lets the user move one or more devices into a room of the current family. Each resume fetches
 * the family's rooms, and init flattens them into header and room items for the adapter,
 * pre-checking the first device's current room. modifyDevLocation reads the checked item and calls
 * alterDeviceRoom. With several devices it finishes as soon as the request succeeds. With one
 * device it first renames the device to avoid a duplicate name in the target room, then polls the
 * device cache until the new room shows up before finishing with result 101. A push-notice
 * listener closes the page when any listed device is unbound, deleted, reset or unshared.
 */
package com.ralsadex.bmiot.views;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.adapter.DevLocationAdapter;
import com.ralsadex.bmiot.beans.FlatLocationItem;
import com.ralsadex.bmiot.databinding.IotActivitySetDevLocationBinding;
import com.ralsadex.bmiot.utils.IotUtils;
import com.ralsadex.bmiot.viewmodel.HomeManageViewModel;
import com.ralsadex.bmiot.viewmodel.MobileShareViewModel;
import com.ralsadex.bmiot.viewmodel.RoomViewModel;
import com.ralsadex.bmiotcommon.bean.RoomLocationBean;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.CommVarUtils;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;

import page.PageTitle;

import app.appinfo.db.DeviceCache;
import app.device2.DeviceListListener;
import app.iot.PushNoticeListener;
import app.iot.PushNoticeManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备位置页面：为设备选择所在房间 <br>
 * 多个设备时，选择一个房间即可；单个设备时会同时处理同房间内的重名 <br>
 */
@PageTitle(value = "设备位置页面")
@Route(path = "/iot/modify_location")
public class DevLocationActivity extends BaseDataBindingActivity<IotActivitySetDevLocationBinding> {
    private static final String TAG = "DevLocationActivity";

    private RoomViewModel roomViewModel;
    /**
     * Devices read from the "DEVICES" intent extra; element 0 decides which room is pre-checked
     * and, when it is the only entry, which device gets renamed.
     */
    private ArrayList<Device> listDevice;
    /**
     * Flattened list shared with the adapter: header entries carry a title and a null room bean,
     * room entries carry a bean and a checked flag that modifyDevLocation scans.
     */
    private final List<FlatLocationItem> locationList = new ArrayList<>();
    /**
     * Raw room list from the last load, forwarded to the room creation page by addRoom.
     */
    private final ArrayList<RoomLocationBean> deviceRoomList = new ArrayList<>();
    private MobileShareViewModel mobileShareViewModel;
    private HomeManageViewModel homeManageViewModel;
    private DevLocationAdapter locationAdapter;

    /**
     * Looks up the devices currently cached under the target room's name and returns a show name
     * none of them uses; an empty or unknown room returns the name unchanged.
     */
    private String distinctDevNameAtSameRoom(String newLocationName, String deviceName, String deviceId) {
        List<Device> allDevices = DeviceCache.getInstance().getDevicesByLocationName(newLocationName);

        if (allDevices == null || allDevices.isEmpty()) {
            // 该房间目前为空、没有其他设备，不用检查命名冲突
            return deviceName;
        }

        return makeTargetDevName(allDevices, deviceName, 0, deviceId);
    }

    /**
     * Tries the bare name for seq 0, then appends the number directly with no separator. Example:
     * if "Lamp" and "Lamp1" are both taken by other devices, the calls go seq 0, 1, 2 and "Lamp2"
     * is returned. Recursion depth grows by one for each taken suffix.
     */
    private String makeTargetDevName(List<Device> allDevices, String deviceName, int seq, String deviceId) {
        Log.d(TAG, "makeTargetDevName: " + deviceName + "," + seq);

        String targetName = deviceName + ((seq == 0) ? "" : seq);

        if (!sameNameDeviceExits(allDevices, targetName, deviceId)) {
            return targetName;
        } //没有重名，可以直接返回

        // 当前名字加上编号后， 还是存在重名
        return makeTargetDevName(allDevices, deviceName, seq + 1, deviceId);
    }

    /**
     * A device counts as a clash only if its show name matches and its id differs, so a device
     * already in the room never collides with itself; null entries are skipped.
     */
    private boolean sameNameDeviceExits(List<Device> devices, String name, String deviceId) {
        for (Device device : devices) {
            if (device != null&& TextUtils.equals(device.getShowName(), name)&& !TextUtils.equals(device.getDeviceId(),deviceId)) {
                // 找出该名字的设备，直接返回
                return true;
            }
        }
        return false;
    }

    // ====================== lifecycle ===========================================
    public static void enterDevLocationActiivty(Context context, ArrayList<Device> devices) {
        TLog.d(TAG, "enterDevLocationActiivty");
        // The list travels under the "DEVICES" key, which initBinding reads back.
        Intent intent = new Intent(context, DevLocationActivity.class);
        intent.putParcelableArrayListExtra("DEVICES", devices);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.iot_activity_set_dev_location;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initBinding() {
        // The title layout fills the parent but starts below the status bar, so its content is not
        // drawn under it.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.topMargin = BarUtils.getStatusBarHeight();
        binding.titleLayout.setLayoutParams(params);

        listDevice = getIntent().getParcelableArrayListExtra("DEVICES");
        // Without a device list there is nothing to move, so the page closes right away.
        if (listDevice == null) {
            TLog.d(TAG, "onCreate: device null, finish");
            finish();
        } else {
            TLog.d(TAG, "device size is " + listDevice.size());
        }
    }

    @Override
    protected void initViewModel() {
        showSuccess();
        // Each view model comes from the activity-scoped provider and is initialised with this
        // activity before any of its requests are made.
        roomViewModel = getActivityViewModelProvider().get(RoomViewModel.class);
        roomViewModel.init(this);

        homeManageViewModel = getActivityViewModelProvider().get(HomeManageViewModel.class);
        homeManageViewModel.init(this);

        mobileShareViewModel = getActivityViewModelProvider().get(MobileShareViewModel.class);
        mobileShareViewModel.init(this);
    }

    @Override
    protected void loadData() {
        // Registers the listener that closes the page on device removal notices; onDestroy
        // detaches it with the same listener object.
        PushNoticeManager.getInstance().onDeviceInfo(pushNoticeListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 获取房间信息
        homeManageViewModel.getFamilyRoomList(CommVarUtils.familyId)
                .observe(this, new Observer<List<RoomLocationBean>>() {
                    @Override
                    public void onChanged(List<RoomLocationBean> roomLocationBeans) {
                        init(roomLocationBeans);
                    }
                });
    }

    // =========================  view ========================================
    public void onClickQuit(View v) {
        finish();
    }


    /**
     * 房间排序：默认房间，自定义房间
     */
    private void init(List<RoomLocationBean> typeRoomBeans) {
        // Rebuilds the whole list from scratch on every room update, clearing earlier entries and
        // replacing the adapter.
        TLog.d(TAG, "init");
        if (typeRoomBeans == null) {
            return;
        }

        deviceRoomList.clear();
        deviceRoomList.addAll(typeRoomBeans);

        // Also replaces the shared static room list in IotUtils with the same rooms.
        IotUtils.currentRoomList.clear();
        IotUtils.currentRoomList.addAll(typeRoomBeans);

        if (locationList != null) {
            locationList.clear();
        }

        // Rooms that cannot be deleted go under the "default" header; deletable rooms go under the
        // "custom" header, which is only added when at least one such room exists.
        List<RoomLocationBean> deleteLocations = new ArrayList<>();
        List<RoomLocationBean> noDeleteLocations = new ArrayList<>();
        for (RoomLocationBean locBean : typeRoomBeans) {
            if (locBean.canDelete()) {
                TLog.d(TAG, "can delete name = " + locBean.getLocationName());
                deleteLocations.add(locBean);
            } else {
                noDeleteLocations.add(locBean);
            }
        }

        // Only the first device is checked against the rooms, so with several devices only that
        // device's room starts selected.
        Device device = listDevice.get(0);
        if (device != null) {

            //默认房间
            locationList.add(new FlatLocationItem(false, getString(R.string.iot_dev_room_default), null));
            for (RoomLocationBean locBean : noDeleteLocations) {
                String deviceLocation = device.getLocationName();
                // A room is pre-checked only when both its name and its id match the device's
                // current location, and the device's name must be a valid string.
                if (StringCheckUtils.isValidString(deviceLocation)&&deviceLocation.equals(locBean.getLocationName())&&device.getLocationId().equals(locBean.getLocationId())) {
                   locationList.add(new FlatLocationItem(true, "", locBean));
                } else {
                   locationList.add(new FlatLocationItem(false, "", locBean));
                }
                // Marks list position for the adapter: the first fixed room gets type 2 and the
                // last type 3. With a single fixed room both checks pass and 3 overwrites 2.
                int curId = noDeleteLocations.indexOf(locBean);
                if (curId == 0) {
                    locBean.setType(2);
                }
                if (curId == noDeleteLocations.size() - 1) {
                    locBean.setType(3);
                }
            }

            // 自定义房间
            if (!deleteLocations.isEmpty()) {
                locationList.add(new FlatLocationItem(false, getString(R.string.iot_dev_room_custom), null));
            }

            for (RoomLocationBean locBean : deleteLocations) {
                String deviceLocation = device.getLocationName();
                if (StringCheckUtils.isValidString(deviceLocation)&&deviceLocation.equals(locBean.getLocationName())&&device.getLocationId().equals(locBean.getLocationId())) {
                    // 找到设备原本的房间，标记为选中状态
                    locationList.add(new FlatLocationItem(true, "", locBean));
                } else {
                    locationList.add(new FlatLocationItem(false, "", locBean));
                }

                // 设置列表项的type
                if (deleteLocations.size() == 1) {
                    locBean.setType(1);
                } else {
                    int curId = deleteLocations.indexOf(locBean);
                    if (curId == 0) {
                        locBean.setType(2);
                    }
                    if (curId == deleteLocations.size() - 1) {
                        locBean.setType(3);
                    }
                }
            }
        }

        // A fresh adapter is created from the rebuilt list each time init runs.
        locationAdapter = new DevLocationAdapter(locationList);
        binding.lsLocation.setAdapter(locationAdapter);
        binding.lsLocation.setLayoutManager(new LinearLayoutManager(this));
        // BRVAH 3 keeps the RecyclerView it is attached to by setAdapter above (onAttachedToRecyclerView).


    }

    public void addRoom(View view) {
        // Hands the room creation route the current rooms and the active family id.
        String familyId = CommVarUtils.familyId;
        TclRouter.getInstance()
                .build("/iot/home_room_create")
                .withParcelableArrayList("keyLocationBeans", deviceRoomList)
                .withString("familyId", familyId)
                .navigation();
    }

    public void modifyDevLocation(View view) { // 修改位置按钮
        TLog.d(TAG, "modifyDevLocation");
        String locationId = "";
        String locationName = "";
        // The first checked item wins; if none is checked, id and name stay empty strings and are
        // sent as they are.
        for (FlatLocationItem locationBean : locationList) {
            // 找到用戶点選的房間
            if (locationBean.getIsChecked()) {
                locationId = locationBean.getLocationBean().getLocationId();
                locationName = locationBean.getLocationBean().getLocationName();
                locationBean.getLocationBean().getDontDelete();
                break;
            }
        }

        // With several devices, the request is sent if any device's location id differs from the
        // chosen one. Example: two devices both in room A with A chosen yields the "same location"
        // toast and no request.
        if (listDevice.size() > 1) {
            // 多个设备
            TLog.d(TAG, "size > 1");
            boolean changeDeviceRoom = false;
            List<String> deviceIdList = new ArrayList<>();

            for (int i = 0; i < listDevice.size(); i++) {
                Device device = listDevice.get(i);
                if (device != null) {
                    if (!locationId.equals(device.getLocationId())) {
                        changeDeviceRoom = true;
                    }
                    deviceIdList.add(device.getDeviceId());
                }
            }

            if (!changeDeviceRoom) {
                ToastPlus.showShort(R.string.iot_dev_change_location_same);
                return;
            }

            final String newId = locationId;
            final String newName = locationName;

            // On success the device list is refreshed and the page returns result 101 with the
            // room name straight away, without waiting for the cache to catch up.
            mobileShareViewModel.alterDeviceRoom(locationId, deviceIdList).observe(this, result -> {
                if (result) {
                    ToastPlus.showShort(R.string.iot_dev_change_location_ok);
                    // 本地缓存更新name
                    IotDeviceEventHelper.refreshDeviceList();
                    Intent intent = new Intent();
                    intent.putExtra("location_name", newName);
                    setResult(101, intent);
                    finish();
                } else {
                    ToastPlus.showShort(R.string.iot_dev_change_location_fail);
                }
            });

        } else {
            TLog.d(TAG, "size <= 1");
            if (listDevice.size() == 1) {
                final Device device = listDevice.get(0);

                // A single device is also moved when its old location id is "-1" or its old name
                // is empty or not a valid string, so a device that had no room counts as changed
                // even when the ids match.
                if ((device != null) && (!locationId.equals(device.getLocationId())||"-1".equals(device.getLocationId())||TextUtils.isEmpty(device.getLocationName())||!StringCheckUtils.isValidString(device.getLocationName()))) {
                    // 发现地址ID不一样
                    // 老地址ID不合法, 典型是原来无房间,现在进入了房间
                    device.setNickName(distinctDevNameAtSameRoom(locationName, device.getShowName(), device.getDeviceId()));

                    List<String> deviceIdList = new ArrayList<>();
                    deviceIdList.add(device.getDeviceId());

                    final String newId = locationId;
                    final String newName = locationName;

                    mobileShareViewModel.alterDeviceRoom(locationId, deviceIdList).observe(this, result -> {
                        if (result) {
                            ToastPlus.showShort(R.string.iot_dev_change_location_ok);
                            // 本地缓存更新 device location name
                            EventTransManager.getInstance()
                                    .onLocationChange(device.getDeviceId(), newId, newName);
                            IotDeviceEventHelper.refreshDeviceList();

                            syncDeviceId = device.getDeviceId();
                            syncExpectLocationId = newId;
                            syncExpectLocationName = newName;
                            // Allows up to 12 retries of the check.
                            syncRemainTries = 12;

                            // Each list update callback cancels any pending check and posts a new
                            // one, so the check runs right after the cache may have changed
                            // instead of waiting out the delay.
                            IotDeviceEventHelper.registerDeviceDataEvent(DEVICE_SYNC_TAG, new DeviceListListener<Device>() {
                                @Override
                                public void onThirdDeviceBind(boolean isBind, String thirdId) {}
                                @Override
                                public void changeQuickSearch(boolean enable) {}
                                @Override
                                public void refreshDeviceList() {}
                                @Override
                                public void deviceListExtraInfoUpdate(List<Device> list) {}
                                @Override
                                public void setLiveDataDeviceList(CopyOnWriteArrayList<Device> copyOnWriteArrayList) {
                                    binding.getRoot().removeCallbacks(dbSyncCheck);
                                    binding.getRoot().post(dbSyncCheck);
                                }
                                @Override
                                public void deviceListUpdate(boolean isSuccess, List<Device> list) {
                                    binding.getRoot().removeCallbacks(dbSyncCheck);
                                    binding.getRoot().post(dbSyncCheck);
                                }
                                @Override
                                public void deviceListAllFamilyUpdate(boolean isSuccess, List<Device> list) {}
                            });
                            // The first check runs 200 ms after success even if no list event
                            // arrives.
                            binding.getRoot().postDelayed(dbSyncCheck, 200);
                        } else {
                            ToastPlus.showShort(R.string.iot_dev_change_location_fail);
                        }
                    });
                } else {
                    ToastPlus.showShort(R.string.iot_dev_change_location_same);
                }
            }
        }

    }

    // ====================== device location update SYNC (db) ======================

    private static final String DEVICE_SYNC_TAG = "DevLocationActivity#RoomSync";
    /**
     * Sync state set after a successful single-device move and read by dbSyncCheck; the expected
     * name is also what the page returns.
     */
    private String syncDeviceId;
    private String syncExpectLocationId;
    private String syncExpectLocationName;
    private int syncRemainTries = 12;

    /**
     * Detaches the sync listener and pending checks before returning result 101; failures in
     * cleanup are ignored so the page still closes.
     */
    private void finishWithResult(String locationName) {
        try {
            IotDeviceEventHelper.unRegisterDeviceDataEvent(DEVICE_SYNC_TAG);
        } catch (Exception ignored) {}
        try {
            binding.getRoot().removeCallbacks(dbSyncCheck);
        } catch (Exception ignored) {}
        Intent intent = new Intent();
        intent.putExtra("location_name", locationName);
        setResult(101, intent);
        finish();
    }

    /**
     * Finishes at once if the sync ids are not valid strings, and finishes once the cached device
     * reports the expected location id. Otherwise it retries every 200 ms while the counter
     * allows. Because of the post-decrement, a start value of 12 allows 12 retries after the first
     * failed check, and runs triggered by list events use up the same count. When the retries run
     * out, the page still finishes with the expected name.
     */
    private final Runnable dbSyncCheck = new Runnable() {
        @Override
        public void run() {
            if (!StringCheckUtils.isValidString(syncDeviceId) || !StringCheckUtils.isValidString(syncExpectLocationId)) {
                finishWithResult(syncExpectLocationName);
                return;
            }
            Device local = DeviceCache.getInstance().findDeviceById(syncDeviceId);
            if (local != null && TextUtils.equals(syncExpectLocationId, local.getLocationId())) {
                finishWithResult(syncExpectLocationName);
                return;
            }
            if (syncRemainTries-- > 0) {
                binding.getRoot().postDelayed(this, 200);
            } else {
                finishWithResult(syncExpectLocationName);
            }
        }
    };

    /**
     * Removes the sync listener and any pending check so neither fires after the page is gone;
     * exceptions during cleanup are ignored.
     */
    @Override
    public void onDestroy() {
        TLog.d(TAG, "onDestroy");
        try {
            IotDeviceEventHelper.unRegisterDeviceDataEvent(DEVICE_SYNC_TAG);
        } catch (Exception ignored) {}
        try {
            binding.getRoot().removeCallbacks(dbSyncCheck);
        } catch (Exception ignored) {}
        super.onDestroy();
        // Detaches the push listener registered in loadData.
        PushNoticeManager.getInstance().onDeviceRemoved(pushNoticeListener);
    }

    /**
     * 设备解绑、重置、删除、取消分享通知
     */
    private final PushNoticeListener pushNoticeListener = new PushNoticeListener() {
        @Override
        public void onPushNoticeReceived(String noticeType, String noticeContentJson, String noticeEvent) {
            TLog.d(TAG, "onPushNoticeReceived type " + noticeType + ", payLoad = " + noticeContentJson + ", msg = " + noticeEvent);
            switch (noticeType) {
                case "unbindDevice":
                case "delDevice":
                case "resetDevice":
                case "unshareDevice":
                    try {
                        JSONObject jsonObject = new JSONObject(noticeContentJson);
                        String deviceId = jsonObject.optString("deviceId");
                        for (int i = 0; i < listDevice.size(); i++) {
                            if (StringCheckUtils.isValidString(deviceId) && listDevice.get(i).getDeviceId().equals(deviceId)) {
                                finish();
                                break;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    };

}
