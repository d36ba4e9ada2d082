/*
 * Static helpers for the IoT device lists. They classify a Device by its type, platform, category
 * and online fields, and copy keep-alive status from the expand-info store onto devices. They also
 * build icon URLs, match push message types and assemble a small JSON payload. isDeviceKeepAlive
 * reads the Device's own tcpStatus first and only then asks DeviceExpandManager, so
 * cacheExpandInfoToDevice decides which source wins. The null defaults differ by method: the
 * master, shared, WLAN and bound type checks return true for a null device, while the other
 * guarded checks return false.
 */
package com.ralsadex.bmiotcommon.utils;

import app.token.TokenManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import app.appinfo.db.DeviceCache;
import app.appinfo.db.DeviceExpandManager;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.bmcomm.utils.HostUrlConfig;
import com.ralsadex.bmcomm.utils.SafeIntParser;
import com.ralsadex.bmdb.iot.entities.DevExpandInfoBean;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo;
import com.ralsadex.bmdb.iot.entities.PropertyDefinition;
import com.ralsadex.bmiotcommon.bean.MqttInfo;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IotCommonUtils {
    private static final String TAG = "IotCommonUtils";
    public static final String GROUP = "group";                     // 分组信息变化
    public static final String ONLINE = "online";                   // 设备上线
    public static final String OFFLINE = "offline";                 // 设备下线
    /**
     * Format slots are filled in order: base URL, product key, then variant suffix. For example,
     * base B, key M and suffix medium-card-icon give B/v1/resource/pre/M/img/medium-card-icon.png.
     */
    public static final String URL_DEVICE_ICON =
        "%s/v1/resource/pre/%s/img/%s.png";
    public static final String IOT_MAIN_PAGE_URL = "IotFragment";
    public static final String IOT_MAIN_PAGE_NAME = "设备首页";
    /**
     * Variant suffixes for the last slot of URL_DEVICE_ICON, one per icon style.
     */
    public static final String URL_DEVICE_ICON_MATERIAL = "material-object";
    public static final String URL_DEVICE_ICON_MATERIAL_MEDIUM = "medium-card-icon";
    public static final String URL_DEVICE_ICON_MATERIAL_BIG = "t2-material-object";
    public static final String URL_DEVICE_ICON_MATERIAL_NO_BG = "nobgcolor-material-object";
    //*****************************************消息推送**************************************************************************************************************************************//
    public static final String DEVICE_BOUND = "deviceBound";//设备绑定
    /**
     * Push message type strings; isTypeDeviceLose and isTypeDeviceOnlineChanged compare incoming
     * types against these.
     */
    public static final String BINDDEVICE = "bindDevice";//增加绑定设备
    public static final String UNBINDDEVICE = "unbindDevice";//解除绑定
    public static final String SHAREDEVICE = "shareDevice";//设备共享
    public static final String UNSHAREDEVICE = "unshareDevice";//解除共享
    public static final String RESETDEVICE = "resetDevice";//重置设备
    public static final String REFRESHSCENE = "refreshScene";
    public static final String ADDSCENE = "addScene";
    public static final String DELSCENE = "delScene";
    public static final String EXECUTESCENE = "executeScene";
    public static final String TYPE_EXECUTE_SCENE = "executeSceneStatus";//场景执行
    public static final String ALTERSCENEINFO = "alterSceneInfo";//更改设置场景信息
    public static final String ADDDEVICE = "addDevice";
    public static final String DELDEVICE = "delDevice";
    public static final String MODIFYDEVICENICK = "modifyDeviceNick";
    public static final String HUB_SYNC = "hubSync";
    public static final String OTA_FINISH = "otaFinish";//升级
    public static final String CONFIG_NET = "configNet";//配网
    public static final String TCP_ONLINE = "tcpOnline";//设备保活
    public static final String BUG_REPORT = "bugReport";
    public static final String TIMER_EXECUTE = "timerExecute";
    public static final String COMMON_GROUP = "commonGroup";

    /**
     * Copies each expand record's tcpStatus onto the device with the same deviceId, so later
     * isDeviceKeepAlive calls read the device field instead of the store. A null list on either
     * side makes this a no-op.
     */
    public static void cacheExpandInfoToDevice(ArrayList<DevExpandInfoBean> bean,
                                               List<Device> device) {
        if (bean == null || device == null) {
            return;
        }
        // Keyed by deviceId, so a later record with the same deviceId replaces an earlier one.
        // Records with a null MAC are never added.
        ArrayMap<String, String> map = new ArrayMap<>();
        for (DevExpandInfoBean item : bean) {
            if (item.getMac() != null) {
                map.put(item.getDeviceId(), item.getTcpStatus());
            }
        }

        for (Device item : device) {
            // A device with no matching record gets null, which clears any status set before.
            item.setTcpStatus(map.get(item.getDeviceId()));
        }
    }

    /**
     * 是否支持wifi切换到近场
     */
    public static boolean enableWifiSwitch(Device device) {
        // Reads the device id before any null check, so device must not be null. It needs an
        // expand record whose wifiSwitch is exactly "1" and a master type of 1, 5 or 7.
        DevExpandInfoBean d =
            DeviceExpandManager.getInstance().findByDeviceId(device.getDeviceId());
        if (d == null) {
            return false;
        }
        boolean supportNearbyWifiSkip = TextUtils.equals(d.getWifiSwitch(), "1");
        return supportNearbyWifiSkip && isMasterDevice(device);
    }

    /**
     * 是否为同一设备
     */
    public static boolean findCurrentDevice(Device selectedDevice,
                                            Device currentDevice) {
        if (selectedDevice == null || currentDevice == null) {
            return false;
        } else {
            return TextUtils.equals(selectedDevice.getDeviceId(),
                currentDevice.getDeviceId());
        }
    }

    /**
     * 是否为第三方平台设备
     *
     * @return true非TCLIOT平台设备（空调魔盒除外）
     */
    public static boolean isThirdDevice(Device device) {
        if (device == null) {
            return false;
        }

        // Checked first, so the QPIOT platform never counts as third-party even though it fails
        // the platform comparison below.
        if (isQpAirBoxDevice(device)) {
            return false;
        }

        // A null platform also fails the comparison, so a device with no platform counts as
        // third-party.
        return !TextUtils.equals("TCLIOT", device.getPlatform());
    }

    // 是否为空调魔盒
    public static boolean isQpAirBoxDevice(Device device) {
        if (device == null) {
            return false;
        }
        return "QPIOT".equalsIgnoreCase(device.platform);
    }

    /**
     * 设备是否离线（保活设备及AD类设备不算离线）
     *
     * @return true设备离线
     */
    public static boolean isDeviceOffline(Device device) {
        if (device == null) {
            return false;
        }

        // All three conditions must hold: isOnline exactly "0", no keep-alive, and a category
        // other than AD. A null isOnline is therefore not offline.
        return TextUtils.equals(device.getIsOnline(), "0") &&
            !isDeviceKeepAlive(device) &&
            !"AD".equals(device.category);
    }

    /**
     * True when any one holds: isOnline "1", keep-alive tcpOnline, or a short-link lock. This is
     * not the negation of isDeviceOffline; a device with a null isOnline and no keep-alive is
     * neither offline nor shown online.
     */
    public static boolean isDeviceShowOnline(Device device) {
        if (device == null) {
            return false;
        }

        return isDeviceRealOnline(device) ||
            isDeviceKeepAlive(device) ||
            isLockDeviceShortLink(device);
    }

    /**
     * 设备是否以连接（注意* 仅返回设备是否是保活状态，不考虑路由器连接，不考虑反控，不考虑短链接）
     *
     * @return true设备在线（默认不在线）
     */
    public static boolean isDeviceKeepAlive(Device device) {
        if (device == null) {
            return false;
        }

        // A status on the Device that passes isValidString wins, and the store is not consulted
        // even if it disagrees.
        if (StringCheckUtils.isValidString(device.getTcpStatus())) {
            TLog.i(TAG, "isDeviceKeepAlive.1, deviceId["
                + device.getDeviceId()
                + "], tcpStatus["
                + device.getTcpStatus() + "]");

            return TextUtils.equals(device.getTcpStatus(), "tcpOnline");
        }

        // Fallback: the stored expand record looked up by deviceId; a device with no record is
        // treated as not kept alive.
        DevExpandInfoBean d =
            DeviceExpandManager.getInstance().findByDeviceId(device.getDeviceId());
        if (d != null) {
            TLog.i(TAG, "isDeviceKeepAlive.2, deviceId["
                + device.getDeviceId()
                + "], tcpStatus["
                + d.getTcpStatus() + "]");
            return TextUtils.equals(d.getTcpStatus(), "tcpOnline");
        }

        return false;
    }

    /**
     * 设备是否真是在线
     */
    public static boolean isDeviceRealOnline(Device device) {
        if (device == null) {
            return false;
        }

        return TextUtils.equals(device.getIsOnline(), "1");
    }

    /**
     * 是否属于短连接门锁设备
     */
    public static boolean isLockDeviceShortLink(Device device) {
        if (null == device) {
            return false;
        }
        // Only lock-category devices whose long-link flag is false qualify.
        return TextUtils.equals(device.getCategory(), IotConst.CATEGORY_LOCK) && !device.getLongLink();
    }

    /**
     * 是否为云端主设备
     */
    public static boolean isMasterDevice(Device device) {
        // A null device counts as master.
        if (device == null) {
            return true;
        }

        TLog.d(TAG,
            "device type is " + device.getType());

        // Types 1, 5 and 7 are master; any other type, including a null type, is not.
        if (!(TextUtils.equals("1", device.getType())
            || TextUtils.equals("5", device.getType())
            || TextUtils.equals("7", device.getType()))) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 是否为主设备（type为2的分享设备除外）
     */
    public static boolean isMasterDeviceEx(Device device) {
        if (device == null) {
            return true;
        }

        TLog.d(TAG,
            "device type is " + device.getType());

        // Broader than isMasterDevice: every type except 2 passes, including a null type and type
        // 3.
        return !"2".equalsIgnoreCase(device.getType());
    }

    // 主设备且不是第三方平台设备
    public static boolean isSharedDeviceEx(Device device) {
        // True for a master type (1, 5 or 7) that is not third-party. A null device gives true,
        // since isMasterDevice(null) is true and isThirdDevice(null) is false.
        return isMasterDevice(device) && !isThirdDevice(device);
    }

    /**
     * 是否分享设备
     */
    public static boolean isSharedDevice(Device device) {
        if (device == null) {
            return true;
        }

        TLog.d(TAG,
            "device type is " + device.getType());

        return TextUtils.equals("2", device.getType());
    }

    /**
     * 是否是WLAN设备
     */
    public static boolean isWlanDevice(Device device) {
        if (device == null) {
            return true;
        }

        TLog.d(TAG,
            "device type is " + device.getType());

        return TextUtils.equals("3", device.getType());
    }

    /**
     * 是否设备绑定
     */
    public static boolean isBinderDevice(Device device) {
        if (device == null) {
            return true;
        }
        return TextUtils.equals("1", device.getType());
    }

    /**
     * 是否是设备卡片
     *
     * @return true是设备卡片
     */
    public static boolean isDeviceCard(int cardType) {
        // Card types 2, 5, 7 and 8 are device cards; every other value is not.
        return cardType == 2
            || cardType == 5
            || cardType == 8
            || cardType == 7;
    }

    /**
     * 是否有分组
     */
    public static boolean hasGroup(Device device) {
        // Reads device without a null check, so callers must pass a non-null device.
        return null != device.getGroupInfo() &&
            StringCheckUtils.isValidString(
                device.getGroupInfo().getGroupId());
    }

    public static boolean isIRCDevice(Device dev) {
        if (dev == null) {
            return false;
        }

        return TextUtils.equals("IRC",
            dev.getDeviceType());
    }

    public static boolean isEarphonesDevice(Device dev) {
        // No null guard; dev must be non-null.
        return "OWS551".equalsIgnoreCase(dev.getDeviceType());
    }

    public static boolean isLightDevice(Device item) {
        // True whenever group info exists with a non-null groupable value; item must be non-null.
        return item.getGroupInfo() != null && item.getGroupInfo().getGroupable() != null;
    }

    /**
     * 是否可以切换中卡
     */
    public static boolean isCanSwitchMediumCard(Device device) {
        if (device == null) {
            return false;
        }
        // Only the AC category, compared ignoring case, may switch to the medium card.
        if (IotConst.CATEGORY_AC.equalsIgnoreCase(device.category)) {
            return true;
        }
        return false;
    }

    /**
     * 是否是电视设备
     */
    public static boolean isCategoryTv(Device device) {
        if (device == null) {
            return false;
        }

        return "tv".equalsIgnoreCase(device.category);
    }

    /**
     * 是否主控
     */
    public static boolean isMainControlDevice(Device device) {
        if (device == null) {
            return false;
        }

        // Logging is skipped when TLog is in formal mode.
        if (!TLog.isFormal) {
            TLog.d(TAG, "isMainControlDevice[" + device.getMainControl() + "], deviceId[" + device.getDeviceId() + "]");
        }
        return 1 == device.getMainControl();
    }

    /**
     * 空调是否是显示空调中卡
     */
    public static boolean isShowAcControl(@Nullable Device device) {
        // Every gate must pass in order: AC category, medium-card mode, a non-empty control list,
        // and at least one property whose identifier equals targetTemperature ignoring case.
        if (device == null) {
            return false;
        }
        if (!IotConst.CATEGORY_AC.equalsIgnoreCase(device.category)) {
            return false;
        }
        if (!device.isMediumCard()) {
            return false;
        }
        List<PropertyDefinition> dataList = device.getListControl();
        if (dataList == null || dataList.isEmpty()) {
            return false;
        }
        for (PropertyDefinition it : dataList) {
            if (IotConst.IDENTIFIER_TARGET_TEMPERATURE.equalsIgnoreCase(it.getIdentifier())) {
                return true;
            }
        }
        return false;
    }

    public static int getCommDialogFragmentHeight(Context context) {
        // Screen height plus status bar height minus 56dp. For example, a 2000px screen, an 80px
        // status bar and 56dp = 168px at density 3 give 1912px.
        return DensityUtils.getScreenHeight(context) + DensityUtils.getStatusBarHeight(context) - DensityUtils.dp2px(56.0F);
    }

    /**
     * Returns the lower-cased MACs of devices that belong to a family other than the active one.
     * Devices with no family are skipped. A missing active family, a null device list or no such
     * devices each yield an empty set.
     */
    public static Set<String> getOtherFamilyBoundMacs() {
        FamilySimpleInfo currentFamilyInfo = DeviceCache.getInstance().getActiveFamilyInfo();
        if (null == currentFamilyInfo || TextUtils.isEmpty(currentFamilyInfo.getId())) {
            return new HashSet<>();
        }
        List<Device> total = DeviceCache.getInstance().getAllDevicesOrLoad();
        if (null == total) {
            return new HashSet<>();
        }
        List<String> devIds = new ArrayList<>();
        for (Device item : total) {
            if (null == item.getFamily() || TextUtils.equals(currentFamilyInfo.getId(), item.getFamily().getFamilyId())) {
                continue;
            }
            devIds.add(item.getDeviceId());
        }
        if (devIds.isEmpty()) {
            return new HashSet<>();
        }
        // One batch lookup for all collected ids; null entries and empty MACs are dropped below.
        List<DevExpandInfoBean> allMac = DeviceExpandManager.getInstance().findByDeviceIds(devIds);
        Set<String> macs = new HashSet<>();
        if (null != allMac) {
            for (DevExpandInfoBean item : allMac) {
                if (null == item) {
                    continue;
                }
                if (TextUtils.isEmpty(item.getMac())) {
                    continue;
                }
                macs.add(item.getMac().toLowerCase(Locale.getDefault()));
            }
        }
        return macs;
    }

    /**
     * Builds a one-element array holding wakeupNearby (1 or 0) and the user id passed through
     * SafeIntParser.parseXorInt.
     */
    public static JSONArray buildNearbyIdentifier(boolean showNearbyDevice) throws JSONException {
        JSONObject item = new JSONObject();
        item.put("wakeupNearby", showNearbyDevice ? 1 : 0);
        item.put("uniqueIdentification", SafeIntParser.parseXorInt(getUserId()));
        JSONArray net = new JSONArray();
        net.put(item);
        return net;

    }

    /**
     * Takes the base URL from HostUrlConfig at each call; the icon getters below differ only in
     * the suffix they pass.
     */
    public static String getDeviceIcon(String device_model, String device_model_suffix) {
        return String.format(URL_DEVICE_ICON, HostUrlConfig.getIoBaseUrl(), device_model, device_model_suffix);
    }

    public static String getUserId() {
        MqttInfo mqttInfo = DeviceInfoHelper.getInstance().getMqttInfo();
        // Returns an empty string when no MQTT info is loaded; otherwise returns the stored user
        // id as is.
        return mqttInfo == null ? "" : mqttInfo.getUserId();
    }

    public static String getToken() {
        // Callers run this off the main thread: it waits for a valid access token.
        return TokenManager.getInstance().getAccessTokenSync();
    }

    public static String getDeviceBigIcon(String device_model) {
        return getDeviceIcon(device_model, URL_DEVICE_ICON_MATERIAL_BIG);
    }

    public static String getDeviceSmallIcon(String device_model) {
        return IotCommonUtils.getDeviceIcon(device_model, IotCommonUtils.URL_DEVICE_ICON_MATERIAL);
    }

    public static String getDeviceNoBgIcon(String device_model) {
        return IotCommonUtils.getDeviceIcon(device_model, IotCommonUtils.URL_DEVICE_ICON_MATERIAL_NO_BG);
    }

    public static String getDeviceMediumIcon(String device_model) {
        return IotCommonUtils.getDeviceIcon(device_model, IotCommonUtils.URL_DEVICE_ICON_MATERIAL_MEDIUM);
    }

    /**
     * Two nulls are equal, and exactly one null is not; otherwise the strings are compared
     * ignoring case.
     */
    public static boolean safeEqualsIgnoreCase(String str1, String str2) {
        if (str1 == null && str2 == null) {
            return true;
        }
        if (str1 == null || str2 == null) {
            return false;
        }
        return str1.equalsIgnoreCase(str2);
    }

    /**
     * Prefers the device's own productUrl and falls back to the big variant built from productKey.
     * A null device gives an empty string.
     */
    public static String getDeviceIconUrl(Device device) {
        if (device == null) {
            return "";
        }

        if (StringCheckUtils.isValidString(device.getProductUrl())) {
            return device.getProductUrl();
        }

        return getDeviceBigIcon(device.getProductKey());
    }

    /**
     * Same rule as getDeviceIconUrl, but falls back to the medium-card variant.
     */
    public static String getDeviceMediumIconUrl(Device device) {
        if (device == null) {
            return "";
        }

        if (StringCheckUtils.isValidString(device.getProductUrl())) {
            return device.getProductUrl();
        }

        return getDeviceMediumIcon(device.getProductKey());
    }

    /**
     * Matches the unbind, reset, unshare and delete push types; a null type matches none.
     */
    public static Boolean isTypeDeviceLose(String type) {
        return TextUtils.equals(type, IotCommonUtils.UNBINDDEVICE)
            || TextUtils.equals(type, IotCommonUtils.RESETDEVICE)
            || TextUtils.equals(type, IotCommonUtils.UNSHAREDEVICE)
            || TextUtils.equals(type, IotCommonUtils.DELDEVICE);
    }

    /**
     * Matches only the online and offline push types.
     */
    public static Boolean isTypeDeviceOnlineChanged(String type) {
        return TextUtils.equals(type, IotCommonUtils.ONLINE)
            || TextUtils.equals(type, IotCommonUtils.OFFLINE);
    }

    /**
     * Opposite precedence to getDeviceIconUrl: a valid productKey always builds the big or small
     * variant. originUrl is returned only when productKey is not valid, so the result may be null.
     */
    @Nullable
    public static String getDeviceIconAuto(boolean bigIcon, @Nullable String originUrl, String productKey) {
        if (StringCheckUtils.isValidString(productKey)) {
            if (bigIcon) {
                return getDeviceBigIcon(productKey);
            } else {
                return getDeviceSmallIcon(productKey);
            }
        } else {
            return originUrl;
        }
    }
}
