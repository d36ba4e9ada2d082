/*
 * Keeps a lazily loaded in-memory copy of the device table and sends device writes to the Room
 * DAO, clearing that copy after each write so the next read reloads it. Reads use a double-checked
 * lock: a volatile read of cachedDevices, then a recheck inside synchronized(lock) before querying
 * getAll and keeping only rows whose deviceId differs from productKey. Family filtering happens on
 * the way out, using the family with status 1 from FamilyInfoRepository unless a family is passed
 * in. Async writes run on the RxJava io scheduler and report back on the Android main thread,
 * where errors are only logged.
 */
package app.appinfo.db;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmdb.iot.AppDatabaseManager;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.infrared.IrEmitter;

public class DeviceCache {

    // 设备缓存列表
    private volatile List<Device> cachedDevices = null;
    /**
     * Holds the list given to the last bulk insert. Deletes and clearDeviceTable set it to null,
     * but clearCache and single inserts leave it alone. Only getChildDevices reads it, and it
     * prefers this list over the filtered cache.
     */
    private volatile List<Device> savedDevices = null;

    // 线程锁
    private volatile Object lock = new Object();

    // 通用日志标签
    private static final String LOG_TAG = "DeviceDao";

    /**
     * 单例实例持有者
     */
    private static class InstanceHolder {
        /**
         * Built the first time InstanceHolder is loaded, which happens on the first getInstance
         * call; JVM class initialization makes sure every thread sees this one instance.
         */
        private static final DeviceCache instance = new DeviceCache();

        static DeviceCache getInstance() {
            return instance;
        }
    }

    /**
     * 获取单例实例
     */
    public static DeviceCache getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 删除设备记录
     */
    private Boolean deleteDeviceRecord(Device toDelete) throws Exception {
        // Runs on the io thread through deleteDeviceAsync. Dropping savedDevices makes
        // getChildDevices fall back to getAllDevices, and clearCache makes the next read reload. A
        // DAO exception goes to the Observable's error callback.
        AppDatabaseManager.getInstance().getDatabase().deviceDao().delete(toDelete);
        savedDevices = null;
        clearCache();
        return Boolean.TRUE;
    }

    /**
     * 保存所有设备记录
     */
    private Boolean insertAllDeviceRecords(List list) throws Exception {
        AppDatabaseManager.getInstance().getDatabase().deviceDao().insert(list);
        // Stores the exact list that was written, which is the CopyOnWriteArrayList copy made by
        // insertAllDevices, with no family filter or productKey check applied.
        savedDevices = list;
        clearCache();
        return Boolean.TRUE;
    }

    /**
     * 保存单个设备记录
     */
    private Boolean insertDeviceRecord(Device device) throws Exception {
        AppDatabaseManager.getInstance().getDatabase().deviceDao().insertOrReplaceDevice(device);
        // Only the cache is cleared here; savedDevices still holds whatever the last bulk insert
        // stored.
        clearCache();
        return Boolean.TRUE;
    }

    /**
     * 异步删除设备
     */
    private Observable<Boolean> deleteDeviceAsync(Device device) {
        // fromCallable defers the delete, so the database is not touched until deleteDevice
        // subscribes on the io scheduler.
        return Observable.fromCallable(() -> deleteDeviceRecord(device));
    }

    /**
     * 异步删除设备通过ID
     */
    private Observable<Boolean> deleteDeviceByIdAsync(String deviceId) {
        return Observable.fromCallable(() -> deleteDeviceRecordById(deviceId));
    }

    /**
     * 通过ID删除设备
     */
    private Boolean deleteDeviceRecordById(String deviceId) throws Exception {
        // The lookup scans the table, except that "irc" resolves to the device built by
        // createIrcDevice, or to null without infrared support. An unknown id skips the delete and
        // still yields TRUE.
        Device device = findDeviceById(deviceId);
        if (device != null) {
            AppDatabaseManager.getInstance().getDatabase().deviceDao().delete(device);
            savedDevices = null;
            clearCache();
        }
        return Boolean.TRUE;
    }

    /**
     * 删除设备成功回调
     */
    private static void onDeleteDeviceSuccess(Boolean res) throws Exception {
        // 删除设备成功
    }

    /**
     * 删除设备错误回调
     */
    private static void onDeleteDeviceError(Throwable e) throws Exception {
        TLog.w(LOG_TAG, "deleteDevice ex : " + e);
    }

    private static void onInsertAllDevicesSuccess(Boolean res) throws Exception {
        TLog.w(LOG_TAG, "insertAllDevices success");
    }

    private static void onInsertAllDevicesError(Throwable e) throws Exception {
        TLog.w(LOG_TAG, "insertAllDevices ex : " + e);
    }

    private static void onInsertDeviceSuccess(Boolean res) throws Exception {
    }

    private static void onInsertDeviceError(Throwable e) throws Exception {
        TLog.w(LOG_TAG, "insertDevice ex : " + e);
    }

    /**
     * 过滤设备列表
     */
    private List<Device> filterDevicesByFamily(List<Device> devices, FamilySimpleInfo activeFamily) {
        // A device is kept when its family id equals the active family's id, or when the active
        // family's type is "master" and the device type is "2". Example: active family id "A" with
        // type "master"; a device in family "B" with type "2" is kept, and one in "B" with type
        // "1" is dropped.
        List<Device> filteredDevices = new ArrayList<>();

        // 如果没有指定familyId或devices为空，则不过滤, 此处表示，如果没有激活家庭， 则不过滤
        if (activeFamily == null || devices == null) {
            // Returns the very list that was passed in, so with no family the caller gets the
            // shared cached list itself.
            return devices;
        }

        for (Device d : devices) {
            // Once a family is given, devices with no family are always left out.
            if (d.getFamily() == null) continue;

            // 统一family过滤逻辑
            if (TextUtils.equals(activeFamily.getId(), d.getFamily().getFamilyId())) {
                filteredDevices.add(d);
            }
            // 兼容type为master的情况
            else if (TextUtils.equals(activeFamily.getType(), "master") && TextUtils.equals("2", d.getType())) {
                filteredDevices.add(d);
            }
        }

        // When a family is given, the result is a new list, so callers can change it without
        // affecting the cache.
        return filteredDevices;
    }

    /**
     * 异步保存设备列表
     */
    public void insertAllDevices(List<Device> devices) {
        try {
            // The list is copied before the background insert, so later changes to the caller's
            // list do not reach the write or savedDevices. A null list throws in the copy
            // constructor, and the catch only logs it.
            insertAllDevicesAsync(new CopyOnWriteArrayList<>(devices))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(res -> onInsertAllDevicesSuccess(res), e -> onInsertAllDevicesError(e));
        } catch (Exception e) {
            TLog.e(LOG_TAG, "insertAllDevices e : " + e);
        }
    }

    /**
     * 异步保存单个设备
     */
    public void insertDevice(Device device) {
        try {
            // A null or empty id stops the call before any database work. A null device throws on
            // getDeviceId, and the catch below logs it.
            if (TextUtils.isEmpty(device.getDeviceId())) {
                TLog.w(LOG_TAG, "insertDevice e : deviceId is null");
                return;
            }
            insertDeviceAsync(device)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(res -> onInsertDeviceSuccess(res), e -> onInsertDeviceError(e));
        } catch (Exception e) {
            TLog.e(LOG_TAG, "insertDevice e : " + e);
        }
    }

    /**
     * 异步保存设备到数据库
     */
    private Observable<Boolean> insertDeviceAsync(Device device) {
        // The record method returns TRUE because fromCallable needs a non-null value to emit.
        return Observable.fromCallable(() -> insertDeviceRecord(device));
    }

    /**
     * 异步保存设备列表到数据库
     */
    private Observable<Boolean> insertAllDevicesAsync(List<Device> devices) {
        return Observable.fromCallable(() -> insertAllDeviceRecords(devices));
    }

    /**
     * 设置缓存设备
     */
    private void setCachedDevices(List<Device> devices) {
        this.cachedDevices = devices;
    }

    /**
     * 获取缓存设备
     */
    private List<Device> getCachedDevices() {
        return this.cachedDevices;
    }

    /**
     * 通过位置ID查找设备
     */
    public List<Device> findDevicesByLocationId(String locationId) {
        // Goes straight to the DAO, so the cache, the family filter and the productKey exclusion
        // are all bypassed. Returns null if the query throws.
        List<Device> devices = null;
        try {
            devices = AppDatabaseManager.getInstance().getDatabase().deviceDao().findByLocationId(locationId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return devices;
    }

    /**
     * 同步保存单个设备
     */
    public void saveDevice(Device device) {
        // Writes on the calling thread, and unlike the async write paths, lets any DAO exception
        // reach the caller.
        AppDatabaseManager.getInstance().getDatabase().deviceDao().insertOrReplaceDevice(device);
        clearCache();
    }

    /**
     * 获取所有设备
     */
    public List<Device> getAllDevices() {
        try {
            // Fast path: the volatile read needs no lock. Null means nothing has been loaded yet
            // or a write has cleared the cache.
            List<Device> filtDevices = getCachedDevices();
            if (filtDevices != null) {
                return filterDevicesByFamily(filtDevices, getActiveFamilyInfo());
            }

            synchronized (lock) {
                // The value is rechecked under the lock so that threads racing past the fast path
                // load the table only once.
                filtDevices = getCachedDevices();
                if (filtDevices == null) {
                    List<Device> devices = null;
                    try {
                        // If the query fails, devices stays null, nothing is cached, and the next
                        // call tries again.
                        devices = AppDatabaseManager.getInstance().getDatabase().deviceDao().getAll();
                    } catch (Exception e) {
                    }
                    if (devices != null) {
                        filtDevices = new ArrayList();
                        for (int i = 0; i < devices.size(); i++) {
                            // Rows whose deviceId equals their productKey stay out of the cache;
                            // getStandaloneDevices returns exactly those rows. A null deviceId
                            // throws here, and the whole call then returns null.
                            if (!devices.get(i).getDeviceId().equals(devices.get(i).getProductKey())) {
                                filtDevices.add(devices.get(i));
                            }
                        }
                        setCachedDevices(filtDevices);
                    }
                }
            }

            // If the table could not be read, filtDevices is null and filterDevicesByFamily passes
            // that null through.
            return filterDevicesByFamily(filtDevices, getActiveFamilyInfo());
        } catch (Exception e) {
            // Any exception, including one from the family lookup, gives null rather than an empty
            // list.
            return null;
        }
    }

    /**
     * 通过家庭获取设备
     */
    public List<Device> getDevicesByFamily(FamilySimpleInfo family) {
        // Uses the same lazy load as getAllDevices but filters by the given family. A null family
        // returns the cached list unfiltered, and exceptions are not caught here.
        List<Device> devices = getCachedDevices();

        // 快速路径：如果已缓存，立即过滤并返回
        if (devices != null) {
            return filterDevicesByFamily(devices, family);
        }

        // 检查缓存并加载数据
        synchronized (lock) {
            devices = getCachedDevices();
            if (devices == null) {
                List<Device> dbDevices = null;
                try {
                    dbDevices = AppDatabaseManager.getInstance().getDatabase().deviceDao().getAll();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (dbDevices != null) {
                    devices = new ArrayList();
                    for (int i = 0; i < dbDevices.size(); i++) {
                        if (!dbDevices.get(i).getDeviceId().equals(dbDevices.get(i).getProductKey())) {
                            devices.add(dbDevices.get(i));
                        }
                    }
                    setCachedDevices(devices);
                }
            }
        }

        return filterDevicesByFamily(devices, family);
    }

    /**
     * 获取缓存设备，如果缓存为空则加载设备数据
     */
    public List<Device> getCachedDevicesOrLoad() {
        // Returns the shared cached list itself with no family filter, or null when the table
        // cannot be read.
        List<Device> devices = getCachedDevices();
        if (devices != null) {
            return devices;
        }

        synchronized (lock) {
            devices = getCachedDevices();
            if (devices == null) {
                List<Device> dbDevices = null;
                try {
                    dbDevices = AppDatabaseManager.getInstance().getDatabase().deviceDao().getAll();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (dbDevices != null) {
                    devices = new ArrayList();
                    for (int i = 0; i < dbDevices.size(); i++) {
                        if (!dbDevices.get(i).getDeviceId().equals(dbDevices.get(i).getProductKey())) {
                            devices.add(dbDevices.get(i));
                        }
                    }
                    setCachedDevices(devices);
                }
            }
        }

        return devices;
    }

    /**
     * 观察设备变化（LiveData）
     */
    public LiveData<List<Device>> observeDevices() {
        LiveData<List<Device>> liveData = null;
        try {
            // The LiveData covers the whole table, including rows the cache excludes, with no
            // family filter. It is null if creating it throws.
            liveData = AppDatabaseManager.getInstance().getDatabase().deviceDao().observeAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return liveData;
    }

    /**
     * 获取独立设备列表
     */
    public List<Device> getStandaloneDevices() {
        List<Device> list = null;
        try {
            // Reads the table on every call and returns only the rows whose deviceId equals
            // productKey, which are exactly the rows the cache leaves out.
            list = AppDatabaseManager.getInstance().getDatabase().deviceDao().getAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null) {
            return null;
        }
        List<Device> people = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getDeviceId().equals(list.get(i).getProductKey())) {
                people.add(list.get(i));
            }
        }
        return people;
    }

    /**
     * 获取所有缓存设备数据
     */
    public List<Device> getAllDevicesOrLoad() {
        // Same lazy load and same unfiltered result as getCachedDevicesOrLoad.
        List<Device> devices = getCachedDevices();
        if (devices != null) {
            return devices;
        }

        synchronized (lock) {
            devices = getCachedDevices();
            if (devices == null) {
                List<Device> dbDevices = null;
                try {
                    dbDevices = AppDatabaseManager.getInstance().getDatabase().deviceDao().getAll();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (dbDevices != null) {
                    devices = new ArrayList();
                    for (int i = 0; i < dbDevices.size(); i++) {
                        if (!dbDevices.get(i).getDeviceId().equals(dbDevices.get(i).getProductKey())) {
                            devices.add(dbDevices.get(i));
                        }
                    }
                    setCachedDevices(devices);
                }
            }
        }

        return devices;
    }

    /**
     * 清除设备缓存
     */
    public void clearCache() {
        // Runs under the loaders' lock, so a load that read the table before a write finishes
        // storing its list first and is then discarded by this clear. savedDevices is not reset
        // here.
        synchronized (lock) {
            TLog.i(LOG_TAG, "clearAllDeviceCache");
            cachedDevices = null;
        }
    }

    /**
     * 创建IRC设备对象
     */
    public Device createIrcDevice() {
        // Returns null when the hardware has no infrared support. The device is built fresh on
        // each call and is not stored here.
        if (!IrEmitter.INSTANCE.isIrSupported(BaseApplication.getInstance().getApplicationContext())) {
            return null;
        }

        Device device = new Device();
        device.setDeviceId("irc");
        device.setDeviceName("红外遥控器");
        device.setNickName("红外遥控器");
        device.setCategory("IRC");
        device.setDeviceType("IRC");
        // equals is case-sensitive, so "IRC" differs from the deviceId "irc". If this device were
        // stored, it would pass the cache's deviceId != productKey check.
        device.setProductKey("IRC");
        device.setPlatform("TCLIOT");
        device.setIsOnline("1");
        return device;
    }

    /**
     * 清空Device表
     */
    public void clearDeviceTable() {
        try {
            // Runs on the calling thread. If the delete throws, both resets are skipped and the
            // cache keeps its old contents.
            AppDatabaseManager.getInstance().getDatabase().deviceDao().deleteAll();
            savedDevices = null;
            clearCache();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 异步删除设备（SuppressLint CheckResult）
     */
    @SuppressLint("CheckResult")
    public void deleteDevice(Device device) {
        try {
            // The Disposable is discarded; the delete runs on io and its result or error is
            // handled on the main thread.
            deleteDeviceAsync(device)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(res -> onDeleteDeviceSuccess(res), e -> onDeleteDeviceError(e));
        } catch (Exception e) {
            TLog.e(LOG_TAG, "deleteDevice e : " + e);
        }
    }

    /**
     * 异步删除设备通过ID（SuppressLint CheckResult）
     */
    @SuppressLint("CheckResult")
    public void deleteDeviceById(String deviceId) {
        try {
            // Async counterpart of deleteDeviceRecordById; its error callback only logs.
            deleteDeviceByIdAsync(deviceId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(res -> onDeleteDeviceByIdSuccess(res), e -> onDeleteDeviceByIdError(e));
        } catch (Exception e) {
            TLog.e(LOG_TAG, "deleteDeviceById e : " + e);
        }
    }

    private static void onDeleteDeviceByIdSuccess(Boolean res) throws Exception {
    }

    private static void onDeleteDeviceByIdError(Throwable e) throws Exception {
        TLog.w(LOG_TAG, "deleteDeviceById ex : " + e);
    }

    /**
     * 通过ID查找设备
     */
    public Device findDeviceById(String uid) {
        try {
            // The "irc" id never reaches the database; it is answered with a newly built device.
            if (TextUtils.equals("irc", uid)) {
                return createIrcDevice();
            }

            // Scans the full table rather than the cache, so it also finds rows the cache excludes
            // and ignores family filtering. The first exact, case-sensitive match wins, and any
            // exception gives null.
            List<Device> deviceList = AppDatabaseManager.getInstance().getDatabase().deviceDao().getAll();
            for (int i = 0; i < deviceList.size(); i++) {
                if (deviceList.get(i).getDeviceId().equals(uid)) {
                    return deviceList.get(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取子设备列表
     */
    public List<Device> getChildDevices(String parentId) {
        List<Device> datas = new ArrayList<>();
        // savedDevices is used when StringCheckUtils reports it non-empty; it is the unfiltered
        // bulk-insert list. Otherwise the family-filtered getAllDevices is used. A null parentId
        // throws at equals.
        List<Device> p = StringCheckUtils.isNotEmptyList(savedDevices) ? savedDevices : getAllDevices();
        for (int i = 0; p != null && i < p.size(); i++) {
            if (parentId.equals(p.get(i).getParentId())) {
                datas.add(p.get(i));
            }
        }
        return datas;
    }

    /**
     * 通过位置名称获取设备列表
     */
    public List<Device> getDevicesByLocationName(String locationName) {
        List<Device> datas = new ArrayList<>();
        // A null result from getAllDevices gives an empty list. A null locationName throws at
        // equals.
        List<Device> p = getAllDevices();
        for (int i = 0; p != null && i < p.size(); i++) {
            if (locationName.equals(p.get(i).getLocationName())) {
                datas.add(p.get(i));
            }
        }
        return datas;
    }

    public List<Device> getTvDevices() {
        List<Device> devices = getAllDevices();

        // Returns null when there are no devices at all, but an empty list when devices exist and
        // none has category "tv" in any letter case.
        if (devices == null || devices.isEmpty()) {
            return null;
        }

        List<Device> tvDevices = new ArrayList<>();
        for (Device device : devices) {
            if ("tv".equalsIgnoreCase(device.getCategory())) {
                tvDevices.add(device);
            }
        }

        return tvDevices;
    }

    /**
     * 返回状态为激活(1)的家庭，没有则返回null
     */
    public FamilySimpleInfo getActiveFamilyInfo() {
        // Queries the family table on the calling thread. getAllDevices calls this on every read,
        // whether or not the cache is loaded.
        List<FamilySimpleInfo> familyList = FamilyInfoRepository.getInstance().getFamilyInfo();
        if (familyList == null) {
            return null;
        } else {
            for (FamilySimpleInfo item : familyList) {
                // The first family with status 1, in query order, wins.
                if (item.getStatus() == 1) {
                    return item;
                }
            }
            return null;
        }
    }
}
