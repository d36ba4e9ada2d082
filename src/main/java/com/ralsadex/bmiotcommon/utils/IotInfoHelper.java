/*
 * Keeps app state for the IoT screens in several named MMKV stores, reached through one lazily
 * created instance. Most values sit in the "iot_device_info_protected" store, while scene tab, PDF
 * pages, light-group button states and free-form string data each get a store of their own.
 * Setters write through Completable and getters read the store directly. Some keys are built by
 * joining a fixed tag with an id, so one tag holds a separate entry per home, device, PDF or light
 * group. The home status list is the one value stored as Java-serialized bytes encoded as Base64
 * text.
 */
package com.ralsadex.bmiotcommon.utils;

import android.os.Parcelable;
import android.util.Base64;

import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmiotcommon.bean.HomeStatusBean;
import com.ralsadex.bmiotcommon.bean.LightGroupStatusBean;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.libmmkv.Mmkv;

import io.reactivex.Completable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;

//使用 MMKv
public class IotInfoHelper {
    private final BaseApplication application;
    /**
     * Prefix placed before a PDF id, so "user_pdf_page_tag" + "42" gives the key
     * "user_pdf_page_tag42".
     */
    private final String USER_PDF_PAGE_TAG = "user_pdf_page_tag";
    private final String USER_HOME_NAME_TAG = "user_home_name";
    private final String MQTT_STATUS_SHOW = "mqtt_status_show_tag";
    private final String HOME_STATUS = "device_status_tag";
    /**
     * Suffixes from here to DEVICE_EVENT are appended after a home or device id, which puts the id
     * first in the key.
     */
    private final String HOME_LONGTITUDE = "home_longtitude_tag";
    private final String HOME_LATITUDE = "home_latitude_tag";
    private final String HOME_ADDRESS = "home_address_tag";
    private final String DEVICE_IDENTIFIERS = "device_identifier";
    private final String DEVICE_EVENT = "device_event";
    private final String SHAKE_OR_NOT = "shake_or_not";
    /**
     * Prefix placed before a light group id, used only in the light-group store.
     */
    private final String LIGHT_GROUP_BTN_STATUS = "light_group_btn_status";
    private final String BODY_FAT_SCALE_ORIGINAL_DATA = "body_fat_scale_original_Data";
    private final String BODY_FAT_SCALE_WEIGHT = "body_fat_scale_weight";
    private final String BODY_FAT_SCALE_HEART = "body_fat_scale_heart";
    private final String BODY_FAT_WEIGHT_DATA = "body_fat_weight_data";
    private final String SCENE_TAB_INDEX = "scene_tab_index";
    private final String ENGINEER_GET_TIME = "engineer_get_time";
    private final String ENGINEER_ID = "engineer_id";
    private final String CASE_ID = "case_id";

    /**
     * Private, so the Holder below makes the only instance.
     */
    private IotInfoHelper(BaseApplication application) {
        this.application = application;
    }


    /**
     * The JVM initializes this class the first time getInstance runs, which creates HOLDER exactly
     * once and thread-safely, with no locking in getInstance.
     */
    private static class Holder {
        private static final IotInfoHelper HOLDER = new IotInfoHelper(BaseApplication.getInstance());

        static IotInfoHelper getHelper() {
            return HOLDER;
        }
    }

    public static IotInfoHelper getInstance() {
        return Holder.getHelper();
    }

    /**
     * Java serialization writes the whole list, so every element must be serializable or
     * writeObject throws NotSerializableException, an IOException. A null list is written as a
     * null reference and reads back as null.
     */
    private String listToString(List<HomeStatusBean> list) throws IOException {
        // 实例化一个ByteArrayOutputStream对象，用来装载字节文件。
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // 然后将ByteArrayOutputStream装载到ObjectOutputStream
        ObjectOutputStream oos = new ObjectOutputStream(bos);
        // writeObject 方法负责写入特定类的对象的状态，以便相应的 readObject 方法可以还原它
        oos.writeObject(list);
        // 最后，用Base64.encode将字节文件转换成Base64编码保存在String中
        String listString = new String(Base64.encode(bos.toByteArray(), Base64.DEFAULT));
        // 关闭ObjectOutputStream
        oos.close();
        return listString;
    }

    /**
     * A missing key arrives here as null and yields an empty list, not null. The cast is
     * unchecked, so stored data of another type only fails later, when elements are used.
     */
    private List<HomeStatusBean> stringToList(String str) throws StreamCorruptedException, IOException, ClassNotFoundException {
        if (str == null) {
            return new ArrayList<>();
        }
        // 读取字节
        byte[] buffers = Base64.decode(str.getBytes(), Base64.DEFAULT);
        // 封装到ByteArrayInputStream
        ByteArrayInputStream bis = new ByteArrayInputStream(buffers);
        // 再封装到ObjectInputStream
        ObjectInputStream ois = new ObjectInputStream(bis);
        // readObject 方法负责从流中读取并重构对象。
        List<HomeStatusBean> list = (List<HomeStatusBean>) ois.readObject();
        ois.close();
        return list;
    }

    /**
     * Clears the device-info and PDF stores only. Scene tab, light-group states and the string
     * data stored by saveRnData stay until cleared some other way.
     */
    public void clear() {
        TLog.d("IotF", "IotInfoHelper clear");
        AppMmkv.get("iot_device_info_protected", true).clearAll();
        clearPdfData();
    }

    /**
     * Only this method clears the light-group store, because clear() leaves it in place.
     */
    public void clearGroupStatus() {
        AppMmkv.get("iot_device_light_info_protected", true).clearAll();
    }

    public void clearPdfData() {
        AppMmkv.get("iot_pdf_info_protected", true).clearAll();
    }

    /**
     * 存储工程师id
     */
    public void setEngineerId(String engineerId) {
        // Every setter below runs its write through Completable on the calling thread, so a getter
        // called right after reads the new value.
        Completable.fromRunnable(() -> AppMmkv.get("iot_device_info_protected", true).setString(ENGINEER_ID, engineerId)).subscribe();
    }

    public String getEngineerId() {
        return AppMmkv.get("iot_device_info_protected", true).getString(ENGINEER_ID);
    }

    /**
     * 存储用户caseid
     */
    public void setCaseId(String caseId) {
        Completable.fromRunnable(() -> AppMmkv.get("iot_device_info_protected", true).setString(CASE_ID, caseId)).subscribe();
    }

    public String getCaseId() {
        return AppMmkv.get("iot_device_info_protected", true).getString(CASE_ID);
    }

    /**
     * 存储工程师获取时间
     */
    public void setEngineerTime(long time) {
        Completable.fromRunnable(() -> AppMmkv.get("iot_device_info_protected", true).setLong(ENGINEER_GET_TIME, time)).subscribe();
    }

    public long getEngineerTime() {
        return AppMmkv.get("iot_device_info_protected", true).getLong(ENGINEER_GET_TIME);
    }

    /**
     * 体脂秤 原数据，
     */
    public void saveBodyFatScale(String value) {
        Completable.fromRunnable(() -> AppMmkv.get("iot_device_info_protected", true).setString(BODY_FAT_SCALE_ORIGINAL_DATA, value)).subscribe();
    }

    public String getBodyFatScaleOriginalData() {
        return AppMmkv.get("iot_device_info_protected", true).getString(BODY_FAT_SCALE_ORIGINAL_DATA);
    }


    /**
     * 体脂秤 weight，
     */
    public void saveBodyFatScaleWeight(double value) {
        Completable.fromRunnable(() -> AppMmkv.get("iot_device_info_protected", true).setDouble(BODY_FAT_SCALE_WEIGHT, value)).subscribe();
    }

    public double getBodyFatScaleWeight() {
        return AppMmkv.get("iot_device_info_protected", true).getDouble(BODY_FAT_SCALE_WEIGHT);
    }

    /**
     * 体脂秤 heart，
     */
    public void saveBodyFatScaleHeart(double value) {
        Completable.fromRunnable(() -> AppMmkv.get("iot_device_info_protected", true).setDouble(BODY_FAT_SCALE_HEART, value)).subscribe();
    }

    public double getBodyFatScaleHeart() {
        return AppMmkv.get("iot_device_info_protected", true).getDouble(BODY_FAT_SCALE_HEART);
    }

    /**
     * 体脂秤 weight Bean
     */
    public void saveBodyFatWeightBean(Parcelable value) {
        Completable.fromRunnable(() -> AppMmkv.get("iot_device_info_protected", true).setParcelable(BODY_FAT_WEIGHT_DATA, value)).subscribe();
    }

    /**
     * The caller passes the class, which is used to rebuild the Parcelable saved by
     * saveBodyFatWeightBean.
     */
    public <T extends Parcelable> T getBodyFatWeightBean(Class<T> cls) {
        return AppMmkv.get("iot_device_info_protected", true).getParcelable(BODY_FAT_WEIGHT_DATA, cls);
    }

    /**
     * 调试模式 是否显示调试，
     */
    public void saveDebugMqttStatus(boolean value) {
        Completable.fromRunnable(() -> AppMmkv.get("iot_device_info_protected", true).setBool(MQTT_STATUS_SHOW, value)).subscribe();
    }

    public boolean getDebugMqttStatus() {
        return AppMmkv.get("iot_device_info_protected", true).getBool(MQTT_STATUS_SHOW);
    }

    /**
     * 当前家庭名称，
     */
    public void saveHomeName(String name) {
        Completable.fromRunnable(() -> AppMmkv.get("iot_device_info_protected", true).setString(USER_HOME_NAME_TAG, name)).subscribe();
    }

    public String getHomeName() {
        return AppMmkv.get("iot_device_info_protected", true).getString(USER_HOME_NAME_TAG);
    }

    /**
     * 存储场景当前所在位置
     */
    public void setSceneTabIndex(int sceneTabIndex) {
        // Uses a store of its own that neither clear() nor the other clear methods empty, so the
        // tab index lasts across those calls.
        Completable.fromRunnable(() -> AppMmkv.get("iot_scene_info_protected", true).setInt(SCENE_TAB_INDEX, sceneTabIndex)).subscribe();
    }

    public int getSceneTab() {
        // Passes 0 as the fallback, so a missing value reads as the first tab.
        return AppMmkv.get("iot_scene_info_protected", true).getInt(SCENE_TAB_INDEX, 0);
    }

    /**
     * 存储 pdfid 页数
     */
    public void savePdfPage(String id, int pdfPage) {
        // Each PDF id gets its own key in the PDF store, which clearPdfData and clear() wipe
        // together.
        Completable.fromRunnable(() -> AppMmkv.get("iot_pdf_info_protected", true).setInt(USER_PDF_PAGE_TAG + id, pdfPage)).subscribe();
    }

    /**
     * 读取 pdfid 页数
     */
    public int getPdfPage(String id) {
        // No fallback is passed here, unlike getSceneTab, so the value for an unseen id is
        // whatever the store returns for a missing int.
        return AppMmkv.get("iot_pdf_info_protected", true).getInt(USER_PDF_PAGE_TAG + id);
    }

    /**
     * The caller picks the whole key, and no method in this class clears this store.
     */
    public void saveRnData(String key, String value) {
        Completable.fromRunnable(() -> AppMmkv.get("iot_rn_storage_protected", true).setString(key, value)).subscribe();
    }

    public String getRnData(String key) {
        return AppMmkv.get("iot_rn_storage_protected", true).getString(key);
    }

    /**
     * 存储 device 状态
     */
    public void setHomeStatus(List<HomeStatusBean> value) {
        Completable.fromRunnable(() -> {
            Mmkv mmkv = AppMmkv.get("iot_device_info_protected", true);
            try {
                // Serialization runs before setString, so when listToString throws, the earlier
                // stored value stays unchanged.
                mmkv.setString(HOME_STATUS, listToString(value));
            } catch (IOException e) {
                // The error is only printed, so callers of setHomeStatus never learn that the save
                // failed.
                e.printStackTrace();
            }
        }).subscribe();
    }

    /**
     * Has three outcomes: an empty list when nothing was stored, the stored list on success, and
     * null when decoding or deserializing fails. The catch covers every Exception, including a bad
     * Base64 string, so callers must check for null.
     */
    public List<HomeStatusBean> getHomeStatus() {
        Mmkv mmkv = AppMmkv.get("iot_device_info_protected", true);
        List<HomeStatusBean> statusBeans = null;
        try {
            statusBeans = stringToList(mmkv.getString(HOME_STATUS));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBeans;
    }

    /**
     * 存储 家庭经度
     */
    public void setHomeLongtitude(String homeId, String value) {
        // Key is the home id followed by the tag, for example "h1" gives "h1home_longtitude_tag".
        // A null id becomes the text "null" through string concatenation, so every null id shares
        // one entry.
        Completable.fromRunnable(() -> AppMmkv.get("iot_device_info_protected", true).setString(homeId + HOME_LONGTITUDE, value)).subscribe();
    }

    public String getHomeLongtitude(String homeId) {
        return AppMmkv.get("iot_device_info_protected", true).getString(homeId + HOME_LONGTITUDE);
    }

    /**
     * Stores values apart per home in the same way as the longitude, keyed as id +
     * "home_latitude_tag".
     */
    public void setHomeLatitude(String HomeId, String value) {
        Completable.fromRunnable(() -> AppMmkv.get("iot_device_info_protected", true).setString(HomeId + HOME_LATITUDE, value)).subscribe();
    }

    public String getHomeLatitude(String homeId) {
        return AppMmkv.get("iot_device_info_protected", true).getString(homeId + HOME_LATITUDE);
    }


    public void setHomeAddress(String homeId, String value) {
        Completable.fromRunnable(() -> AppMmkv.get("iot_device_info_protected", true).setString(homeId + HOME_ADDRESS, value)).subscribe();
    }

    public String getHomeAddress(String homeId) {
        return AppMmkv.get("iot_device_info_protected", true).getString(homeId + HOME_ADDRESS);
    }

    /**
     * 存储 identifiers
     */
    public void setIdentifierProperty(String deviceId, String value) {
        // Stored per device as deviceId + "device_identifier" in the device-info store, so clear()
        // removes it.
        Completable.fromRunnable(() -> AppMmkv.get("iot_device_info_protected", true).setString(deviceId + DEVICE_IDENTIFIERS, value)).subscribe();
    }

    /**
     * get identifiers
     */
    public String getIdentifierProperty(String deviceId) {
        return AppMmkv.get("iot_device_info_protected", true).getString(deviceId + DEVICE_IDENTIFIERS);
    }

    /**
     * 存储 Event
     */
    public void setEventString(String deviceId, String value) {
        Completable.fromRunnable(() -> AppMmkv.get("iot_device_info_protected", true).setString(deviceId + DEVICE_EVENT, value)).subscribe();
    }

    /**
     * get Event
     */
    public String getEventString(String deviceId) {
        return AppMmkv.get("iot_device_info_protected", true).getString(deviceId + DEVICE_EVENT);
    }

    /**
     * 存储 是否摇动
     */
    public void setShake(boolean value) {
        Completable.fromRunnable(() -> AppMmkv.get("iot_device_info_protected", true).setBool(SHAKE_OR_NOT, value)).subscribe();
    }

    /**
     * get是否摇动过
     */
    public boolean getShakeStatus() {
        return AppMmkv.get("iot_device_info_protected", true).getBool(SHAKE_OR_NOT);
    }

    /**
     * 存储灯组的按钮状态
     */
    public void setLightGroupBtnStatus(String lightGroupId, LightGroupStatusBean lightGroupStatus) {
        // The bean is stored as a Parcelable under "light_group_btn_status" + id and lasts until
        // clearGroupStatus is called.
        Completable.fromRunnable(() -> AppMmkv.get("iot_device_light_info_protected", true).setParcelable(LIGHT_GROUP_BTN_STATUS + lightGroupId, lightGroupStatus)).subscribe();
    }


    /**
     * 获取灯组的按钮状态
     */
    public LightGroupStatusBean getLightGroupStatusBean(String lightGroupId) {
        return AppMmkv.get("iot_device_light_info_protected", true).getParcelable(LIGHT_GROUP_BTN_STATUS + lightGroupId, LightGroupStatusBean.class);
    }
}
