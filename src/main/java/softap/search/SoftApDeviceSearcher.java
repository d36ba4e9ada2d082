/*
 * Merges local discovery results with two server lookups and pushes the combined device list to a
 * listener. onUnConnectedDeviceFound turns each discovery batch into SoftApDevice entries and
 * requests auto-config info per SSID into autoConfigCache. onConnectDeviceFound queues ids of
 * devices not bound to the current account in connectDeviceIds, and a device-info request moves
 * matching results into deviceInfoList. start registers discovery and schedules refreshTask, which
 * injects cached auto-config info into the unconnected list and then notifies the listener,
 * repeating every 3 seconds. stop clears the per-search state, ends discovery and cancels that
 * loop.
 */
package softap.search;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.appinfo.db.DeviceCache;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot_device_search.beans.AutoConfigInfo;
import com.ralsadex.bmiot_device_search.beans.AutoDeviceInfo;
import com.ralsadex.bmiot_device_search.beans.GetDevInfoResp;
import com.ralsadex.bmiot_device_search.beans.SoftApDevice;
import com.ralsadex.bmiot_device_search.interfaces.SearchService;
import com.ralsadex.bmiotcommon.utils.ConfigDebugUtil;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libsoftap.bean.DeviceInfo;
import com.ralsadex.libsoftap.search.IDiscoveryListener;
import com.ralsadex.libsoftap.search.LocalDeviceMgr;
import com.ralsadex.libsoftap.util.TLogUtils;

import network.callback.BaseObserver;
import wifi2.ConfigApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SoftApDeviceSearcher implements DeviceSearcher, IDiscoveryListener {

    /**
     * The sequence suffix is taken once, when the class is initialised, so every instance logs
     * under the same tag.
     */
    private static final String TAG = "dev-search." + TLog.genSeq();

    /**
     * Set by start; notifyUpdate skips the callback while this is null.
     */
    private DeviceFindListener findListener;

    // 未配网设备
    /**
     * {@link #onUnConnectedDeviceFound(List)}
     */
    private List<SoftApDevice> unConnectedDevices;

    // 连接设备
    private final List<AutoDeviceInfo> deviceInfoList = new ArrayList<>();
    /**
     * Device ids still waiting for a device-info answer; every access goes through
     * synchronized(this), both here and in the response handler.
     */
    private final Set<String> connectDeviceIds = new HashSet<>();
    /**
     * Keyed by the SSID the server returns in each AutoConfigInfo; stop does not clear it, so
     * entries survive a restart and are only dropped in debug mode.
     */
    private final Map<String/*ssid*/, AutoConfigInfo/*info*/> autoConfigCache = new HashMap<>();

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * construction must happen on a thread with a Looper.
     */
    private final Handler handler = new Handler();

    /**
     * Re-posts itself 3000 ms after each run, so the loop continues until stop removes the
     * callback; start schedules the first run at 1000 ms.
     */
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            refresh();
            handler.postDelayed(this, 3000);
        }
    };

    /**
     * 添加未连接设备到列表
     */
    private void appendAutoDevices(ArrayList<SoftApDevice> list) {
        // Each cloud-returned device becomes a SoftApDevice of type 1, with a new AutoConfigInfo
        // copied from its name, head URL and protocol fields; softap_ssid is not set on these
        // entries.
        for (AutoDeviceInfo deviceInfo : deviceInfoList) {
            SoftApDevice device = new SoftApDevice();
            device.device_name = deviceInfo.getDeviceName();
            device.tid = deviceInfo.getDeviceId();
            device.headUrl = deviceInfo.getHeadUrl();
            // 云端查询到的设备
            device.type = 1;

            AutoConfigInfo info = new AutoConfigInfo();
            info.setDeviceIcon(deviceInfo.getHeadUrl());
            info.setProtocolParams(deviceInfo.getProtocolParams());
            info.setProtocolType(deviceInfo.getProtocolType());
            info.setProductName(deviceInfo.getDeviceName());

            device.setAutoConfigInfo(info);
            list.add(device);
        }
    }

    /**
     * 是否是当前账号绑定的设备
     */
    private boolean isBoundDevice(String tid) {
        // Linear scan over the account's cached devices; tid must not be null because equals is
        // called on it.
        List<Device> devices = DeviceCache.getInstance().getAllDevices();
        for (Device device : devices) {
            if (tid.equals(device.getDeviceId())) {
                return true;
            }
        }
        return false;
    }

    private boolean containsDeviceInfo(AutoDeviceInfo autoDeviceInfo) {
        // Duplicate check by device id; TextUtils.equals treats two null ids as equal, so only one
        // id-less entry can be added.
        for (int i = 0; i < deviceInfoList.size(); i++) {
            AutoDeviceInfo info = deviceInfoList.get(i);
            if (TextUtils.equals(info.getDeviceId(), autoDeviceInfo.getDeviceId())) {
                return true;
            }
        }
        return false;
    }

    // 添加有设备名称的
    private void addNamedDevices(ArrayList<SoftApDevice> list, Collection<SoftApDevice> devices) {
        // A null collection adds nothing, and entries whose device_name is null or empty are
        // dropped, so an unconnected device is listed only once it has a name, for example after
        // injectAutoConfigInfo copies one in.
        if (devices != null) {
            for (SoftApDevice dev : devices) {
                if (!TextUtils.isEmpty(dev.device_name)) {
                    list.add(dev);
                }
            }
        }
    }

    @Nullable
    public static String getProductName2(SoftApDevice device) {
        // Returns null when no auto-config info has been attached to the device.
        AutoConfigInfo info = device.getAutoConfigInfo();
        return info == null ? null : info.getProductName();
    }

    /**
     * 为未连接设备注入信息来源于服务端
     * 使用缓存列表
     */
    private void injectAutoConfigInfo() {
        // Stays a no-op until the first discovery batch has been installed through the handler.
        if (unConnectedDevices == null) {
            return;
        }

        if (!TLog.isFormal) {
            TLogUtils.dTag(TAG, "injectShowInfoForUnConDev, mUnConnectedDevices[" + unConnectedDevices.size() + "], mAutoConfigCache[" + autoConfigCache.size() + "]");
        }
        // Looks up each device by its normalized softap_ssid and overwrites device_name and
        // produckey on the objects held in unConnectedDevices; devices with no cache entry keep
        // their current values.
        for (SoftApDevice dev : unConnectedDevices) {
            AutoConfigInfo info = autoConfigCache.get(dev.softap_ssid);
            if (info == null) {
                continue;
            }
            dev.setAutoConfigInfo(info);
            dev.produckey = info.getProductKey();
            dev.device_name = info.getProductName();
        }
    }

    private void setUnConnectedDevices(long seq, List<SoftApDevice> devices) {
        if (!TLog.isFormal) {
            TLogUtils.dTag(TAG, "seq[" + seq + "], onUnConnectedDeviceFound, 设置mUnConnectedDevices, size[" + devices.size() + "]");
        }
        // Each discovery batch replaces the previous list rather than merging with it.
        this.unConnectedDevices = devices;
    }

    private void loadDeviceInfo(long seq) {
        String[] ids;
        // Takes a snapshot under the same lock the discovery callback and the response handler
        // use, so the request is built from a consistent set.
        synchronized (this) {
            ids = connectDeviceIds.toArray(new String[0]);
        }

        String deviceIdsKey = "deviceIds";
        Map<String, Object> paramMap = new HashMap<>();
        // Body shape is {"deviceIds":[{"deviceId":id},...]}; every still-pending id is sent again
        // on each call.
        JsonArray deviceIds = new JsonArray();
        for (String id : ids) {
            JsonObject object = new JsonObject();
            object.addProperty("deviceId", id);
            deviceIds.add(object);
        }
        paramMap.put(deviceIdsKey, deviceIds);

        if (!TLog.isFormal) {
            TLogUtils.dTag(TAG, "seq[" + seq + "], loadDeviceInfo.req, ids\n" + Arrays.toString(ids));
        }
        // The response is handled on the Android main thread.
        TclIotApi.getService(SearchService.class).getDeviceInfo("/v1/thing/get_device_info", paramMap)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<GetDevInfoResp>>() {
                    @Override
                    public void onSuccess(ApiResponse2<GetDevInfoResp> response) {
                        // Returning early leaves every requested id in connectDeviceIds, so it is
                        // requested again with the next found device.
                        if (response == null || response.getData() == null) {
                            if (!TLog.isFormal) {
                                TLogUtils.dTag(TAG, "seq[" + seq + "],loadDeviceInfo.rsp, success, data is empty");
                            }
                            return;
                        }
                        List<AutoDeviceInfo> deviceInfos = response.getData().getDeviceInfos();
                        if (deviceInfos == null || deviceInfos.isEmpty()) {
                            if (!TLog.isFormal) {
                                TLogUtils.dTag(TAG, "seq[" + seq + "],loadDeviceInfo.rsp, success, deviceInfos is empty");
                            }
                            return;
                        }

                        if (!TLog.isFormal) {
                            TLogUtils.dTag(TAG, "seq[" + seq + "],loadDeviceInfo.rsp, success, deviceInfos[" + deviceInfos.size() + "]");
                        }

                        for (AutoDeviceInfo deviceInfo : deviceInfos) {
                            synchronized (SoftApDeviceSearcher.this) {
                                // Only ids that appear in the response leave the pending set; ids
                                // the server omits stay queued.
                                connectDeviceIds.remove(deviceInfo.getDeviceId());
                            }

                            boolean isBindBySelf = deviceInfo.isBind();
                            boolean existsIn = containsDeviceInfo(deviceInfo);
                            // A device is kept only if the server reports it as not bound and it
                            // is not already listed; deviceInfoList is emptied only by stop.
                            if (!isBindBySelf && !existsIn) {
                                deviceInfoList.add(deviceInfo);
                            }

                            if (!TLog.isFormal) {
                                TLogUtils.dTag(TAG, "       seq[" + seq + "], isBind[" + isBindBySelf + "], existIn mDeviceInfoList[" + existsIn + "], devName[" + deviceInfo.getDeviceName() + "]\n" + deviceInfo);
                            }
                        }

                        if (!TLog.isFormal) {
                            TLogUtils.dTag(TAG, "seq[" + seq + "],loadDeviceInfo.rsp, mDeviceInfoList[" + deviceInfoList.size() + "]");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (!TLog.isFormal) {
                            TLogUtils.dTag(TAG, "seq[" + seq + "],loadDeviceInfo.rsp, fail");
                        }
                    }
                });
    }

    /**
     * Sends one request for all SSIDs of a batch that are not yet cached, after normalizing them,
     * and stores each returned entry in autoConfigCache.
     */
    private void loadAutoConfigInfo(long seq, Set<String> ssids) {
        
        if (!TLog.isFormal) {
            TLogUtils.dTag(TAG, "seq[" + seq + "], 拉取自动配网信息.req, setList[" + ssids.size() + "]");
        }

        List<String> netList = new ArrayList<>();
        for (String ssid : ssids) {
            // 调试模式下不跳过已缓存的SSID
            if (!ConfigDebugUtil.isDebugCode()) {
                if (autoConfigCache.containsKey(ssid)) {
                    // 忽略已取得信息的SSID
                    if (!TLog.isFormal) {
                        TLogUtils.dTag(TAG, "       seq[" + seq + "], ssid[" + ssid + "], 被忽略");
                    }
                    continue;
                }
            }

            // Example: "Xtcl_t#ap01" first becomes "tcl_t#ap01", then "tcl_t*ap01".
            String ssid2 = normalizeSsid(ssid);
            if (!TLog.isFormal) {
                TLogUtils.dTag(TAG, "       seq[" + seq + "], ssid[" + ssid + "]， modifiedSSID[" + ssid2 + "], 插入netList");
            }
            netList.add(ssid2);
        }
        // No network call is made when every SSID is already cached.
        if (netList.isEmpty()) {
            if (!TLog.isFormal) {
                TLogUtils.dTag(TAG, "seq[" + seq + "], 拉取自动配网信息.rsp, netList isEmpty");
            }
            return;
        }


        final Map<String, String> paramMap = new HashMap<>();
        try {
            JSONArray array = new JSONArray();
            for (String item : netList) {
                JSONObject object = new JSONObject();
                object.put("ssid", item);
                array.put(object);
            }
            // Sent as a JSON string parameter, e.g. [{"ssid":"tcl_t*ap01"}]; if building it
            // throws, the request goes out without ssidArray.
            paramMap.put("ssidArray", array.toString());
        } catch (JSONException e) {
            TLogUtils.wTag(TAG, "seq[" + seq + "], JSONException" + e);
        }

        if (ConfigDebugUtil.isDebugCode()) {
            if (!TLog.isFormal) {
                TLogUtils.dTag(TAG, "seq[" + seq + "], clear mAutoConfigCache");
            }
            // Clearing happens before the request, so the cache stays empty until a response
            // arrives.
            autoConfigCache.clear();
        }

        if (!TLog.isFormal) {
            TLogUtils.dTag(TAG, "seq[" + seq + "], 开始请求, netList\n" + netList);
        }

        ConfigApiClient.getAutoConfigInfo(paramMap)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<List<AutoConfigInfo>>>() {
                    @Override
                    public void onSuccess(ApiResponse2<List<AutoConfigInfo>> response) {

                        List<AutoConfigInfo> list = response.getData();
                        if (list == null || list.isEmpty()) {
                            if (!TLog.isFormal) {
                                TLogUtils.dTag(TAG, "seq[" + seq + "], 拉取自动配网信息.rsp success, list isEmpty, 被忽略的netList\n" + netList);
                            }
                            return;
                        }

                        if (!TLog.isFormal) {
                            TLogUtils.dTag(TAG, "seq[" + seq + "], 拉取自动配网信息.rsp success, list[" + list.size() + "]");
                        }

                        for (AutoConfigInfo info : list) {
                            if (info == null || TextUtils.isEmpty(info.getSsid())) {
                                if (!TLog.isFormal) {
                                    TLogUtils.dTag(TAG, "       seq[" + seq + "], result info isEmpty, info[" + info + "]");
                                }
                                continue;
                            }

                            // Removes the first equal entry; whatever remains in netList is logged
                            // as the SSIDs the server returned nothing for.
                            netList.remove(info.getSsid());
                            if (!TLog.isFormal) {
                                TLogUtils.dTag(TAG, "       seq[" + seq + "], result ssid[" + info.getSsid() + "], productName[" + info.getProductName() + "]");
                            }
                            // A later entry with the same SSID overwrites an earlier one.
                            autoConfigCache.put(info.getSsid(), info);
                        }

                        if (!TLog.isFormal) {
                            TLogUtils.dTag(TAG, "seq[" + seq + "], 被忽略的设备[" + netList + "]");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (!TLog.isFormal) {
                            TLogUtils.dTag(TAG, "seq[" + seq + "], 拉取自动配网信息.rsp fail\n" + e.getMessage());
                        }
                    }
                });
    }

    private void logUnConfiguredDevices(List<DeviceInfo> deviceInfoList) {
        int bleCount = 0;
        for (DeviceInfo info : deviceInfoList) {
            // 2: 蓝牙配网设备
            if (info.getConfigType() == 2) {
                bleCount++;
            }
        }
        int wifiCount = deviceInfoList.size() - bleCount;

        if (!TLog.isFormal) {
            TLogUtils.dTag(TAG, ">>> find unConfigured device " + "[wifi dev count " + wifiCount + ",ble dev count " + bleCount + "]");
        }
    }



    /**
     * Each call builds a new list: named unconnected devices first, then cloud-queried connected
     * devices, tagged with a fresh sequence number.
     */
    private void notifyUpdate() {
        long seq = TLog.genSeq();

        if (!TLog.isFormal) {
            if (unConnectedDevices == null) {
                TLogUtils.dTag(TAG, "seq[" + seq + "], notifyUpdate, 过滤之前, mUnConnectedDevices[null]");
            } else {
                TLogUtils.dTag(TAG, "seq[" + seq + "], notifyUpdate, 过滤之前, mUnConnectedDevices[" + unConnectedDevices.size() + "]");
                for (SoftApDevice dev : unConnectedDevices) {
                    TLogUtils.dTag(TAG, "       seq[" + seq + "], ssid[" + dev.softap_ssid + "], deviceName[" + dev.device_name + "], productName[" + getProductName2(dev) + "], produckey[" + dev.produckey + "]\n" + dev);
                }
            }
        }

        ArrayList<SoftApDevice> devices = new ArrayList<>();
        addNamedDevices(devices, unConnectedDevices);

        if (!TLog.isFormal) {
            TLogUtils.dTag(TAG, "seq[" + seq + "],notifyUpdate, 过滤出有名字的设备, size[" + devices.size() + "]");
            for (SoftApDevice dev : devices) {
                TLogUtils.dTag(TAG, "       seq[" + seq + "], ssid[" + dev.softap_ssid + "], deviceName[" + dev.device_name + "], productName[" + getProductName2(dev) + "], produckey[" + dev.produckey + "]\n" + dev);
            }
        }

        // Cloud entries are appended after the name filter, so they are listed even without a
        // name.
        appendAutoDevices(devices);
        if (!TLog.isFormal) {
            TLogUtils.dTag(TAG, "seq[" + seq + "], notifyUpdate, 添加未连接设备, size[" + devices.size() + "],  mDeviceInfoList[" + deviceInfoList.size() + "]");
            for (SoftApDevice dev : devices) {
                TLogUtils.dTag(TAG, "       seq[" + seq + "], ssid[" + dev.softap_ssid + "], deviceName[" + dev.device_name + "], productName[" + getProductName2(dev) + "], produckey[" + dev.produckey + "]\n" + dev);
            }
        }

        if (findListener != null) {
            findListener.onDeviceFind(seq, devices);
        }
    }

    /**
     * Injection must run before notifyUpdate because the name filter depends on the names it
     * copies in.
     */
    private void refreshDevices() {
        injectAutoConfigInfo();
        notifyUpdate();
    }

    private void refresh() {
        refreshDevices();
    }

    /**
     * ommitSSID must not be null; the "Xtcl_" prefix is rewritten to "tcl_", then every "t#ap"
     * becomes "t*ap".
     */
    private String normalizeSsid(String ommitSSID) {
        String ssid = ommitSSID;
        if (ssid.startsWith("Xtcl_")) {
            ssid = "tcl_" + ssid.substring("Xtcl_".length());
        }

        if (ssid.contains("t#ap")) {
            ssid = ssid.replace("t#ap", "t*ap");
        }
        return ssid;
    }

    @Override
    public void stop() {
        TLogUtils.dTag(TAG, ">>> 蓝牙设备搜索end, mUnConnectedDevices.clear");
        // autoConfigCache is not cleared here, so SSIDs already resolved are not requested again
        // after a restart.
        deviceInfoList.clear();
        synchronized (this) {
            connectDeviceIds.clear();
        }

        if (unConnectedDevices != null) {
            unConnectedDevices.clear();
        }

        // Uses the same "dev-search" key that start registered with.
        LocalDeviceMgr.get().stopDiscovery("dev-search");
        this.handler.removeCallbacks(refreshTask);
    }

    @Override
    public void start(Context context, DeviceFindListener listener) {
        TLogUtils.dTag(TAG, ">>> 蓝牙设备搜索start");
        findListener = listener;
        LocalDeviceMgr.get().startDiscovery("dev-search", context, this);
        // The first refresh runs one second after start, then refreshTask repeats every three
        // seconds.
        handler.postDelayed(refreshTask, 1000L);
    }

    @Override
    public List<DeviceInfo> getLatestDevices() {
        // Hands back LocalDeviceMgr's result directly; this class keeps no copy of it.
        List<DeviceInfo> temp = LocalDeviceMgr.get().getLatestDevicesForRssi();
        if (!TLog.isFormal) {
            TLogUtils.dTag(TAG, "getLatestBleDeviceForRssi, size[" + temp.size() + "]");
            for (DeviceInfo info : temp) {
                if (info != null) {
                    TLogUtils.dTag(TAG, "       ssid[" + info.getSsid() + "], productKey[" + info.getProductKey() + "], name[" + info.getDevName() + "],  " + info);
                }
            }
        }
        return temp;
    }





    @Override
    public void onConnectDeviceFound(DeviceInfo info) {
        // One sequence number ties this callback's log lines to the device-info request it
        // triggers.
        long seq = TLog.genSeq();

        String tid = info.getTid();
        boolean bindBySelf = isBoundDevice(tid);
        if (!TLog.isFormal) {
            TLogUtils.dTag(TAG, "seq[" + seq + "], onConnectDeviceFound, 连接设备发现, bindBySelf[" + bindBySelf + "], ssid[" + info.getSsid() + "], name[" + info.getDevName() + "], productKey[" + info.getProductKey() + "]\n" + info);
        }
        // Devices already bound to the current account, according to DeviceCache, are ignored.
        if (bindBySelf) {
            if (!TLog.isFormal) {
                TLogUtils.dTag(TAG, "seq[" + seq + "], onConnectDeviceFound, tid[" + tid + "], return");
            }
            return;
        }

        synchronized (this) {
            connectDeviceIds.add(info.getTid());
        }
        // Each found device triggers a request that covers every id still pending, not just this
        // one.
        loadDeviceInfo(seq);
    }

    @Override
    public void onUnConnectedDeviceFound(List<DeviceInfo> deviceInfoList) {
        long seq = TLog.genSeq();

        logUnConfiguredDevices(deviceInfoList);
        if (!TLog.isFormal) {
            TLogUtils.dTag(TAG, "seq[" + seq + "], onUnConnectedDeviceFound, 搜索到未入网设备, size[" + deviceInfoList.size() + "]");
        }

        List<SoftApDevice> deviceList = new ArrayList<>();
        Set<String> ssidSet = new HashSet<>();
        for (DeviceInfo deviceInfo : deviceInfoList) {
            if (!TLog.isFormal) {
                TLogUtils.dTag(TAG, "       set[" + seq + "] ssid[" + deviceInfo.getSsid() + "], name[" + deviceInfo.getDevName() + "],  " + deviceInfo);
            }
            SoftApDevice softApDevice = new SoftApDevice();
            // softap_bssid keeps the raw SSID while softap_ssid holds the normalized form used for
            // cache lookups.
            softApDevice.softap_bssid = deviceInfo.getSsid();
            softApDevice.softap_ssid = normalizeSsid(deviceInfo.getSsid());
            softApDevice.rssi = deviceInfo.getRssi();

            // 1: WiFi 配网设备，其余按蓝牙设备处理
            if (deviceInfo.getConfigType() == 1) {
                softApDevice.type = 0;
                softApDevice.computeDeviceName();
                if (TextUtils.isEmpty(softApDevice.mac)) {
                    softApDevice.mac = deviceInfo.getDevMac();
                }
            } else {
                softApDevice.type = 2;
                softApDevice.mac = deviceInfo.getDevMac();
            }

            // The raw SSID is collected here; loadAutoConfigInfo normalizes it before sending.
            ssidSet.add(deviceInfo.getSsid());
            deviceList.add(softApDevice);
        }

        // The list is installed through the handler on the same thread as refreshTask, while the
        // auto-config request starts right away, so the cache may fill before or after the list is
        // in place.
        handler.post(() -> setUnConnectedDevices(seq, deviceList));
        loadAutoConfigInfo(seq, ssidSet);
    }



}
