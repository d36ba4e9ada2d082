/*
 * Tracks the apps installed on a connected TV and drives installs, uninstalls and launches on it
 * over a DeviceConnection, exchanging ">>"-delimited text commands. Replies arrive through
 * msgListener, which splits each message, updates the cached app list or storage figures, and then
 * posts listener callbacks to the main thread through mainHandler. Outgoing commands all pass
 * through sendCommand, which drops them unless a device is connected and the device manager's
 * check-package flag is set. The single instance comes from getInstance; connect and disconnect
 * callbacks move the message listener between connections, and release detaches it and lets the
 * next getInstance build a fresh proxy.
 */
package com.ralsadex.tcastsdk.mediacontroller;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;
import com.ralsadex.tcastsdk.mediacontroller.core.command.CommandRequest;
import com.ralsadex.tcastsdk.mediacontroller.core.command.StorageQuery;
import com.ralsadex.tcastsdk.mediacontroller.bean.TVAppsInfo;
import com.ralsadex.tcastsdk.mediacontroller.bean.TVAppsInfoComparator;
import com.ralsadex.tcastsdk.util.AppLogger;
import com.ralsadex.tcastsdk.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class AppManagerProxy extends BaseProxy {
    private static final String TAG = AppManagerProxy.class.getSimpleName();
    private static AppManagerProxy instance = null;

    public enum TVSTORE {
        UNKNOWN("-1"),
        ZEASN("1"),
        FOXEN("2"),
        HUANGNET("3"),
        FFALCON("4");
        private String storeId;

        TVSTORE(String id) {
            this.storeId = id;
        }

        /**
         * Matches the id string against each constant's storeId, so "3" gives HUANGNET and any
         * unmatched id gives UNKNOWN. The id must not be null because equals is called on it;
         * getTVSupportStore checks for null before calling.
         */
        public static final TVSTORE getById(String id) {
            TVSTORE[] tvstores = TVSTORE.values();
            for (int i = 0; i < tvstores.length; i++) {
                if (id.equals(tvstores[i].storeId)) {
                    return tvstores[i];
                }
            }
            return UNKNOWN;
        }
    }

    public enum TVOSTYPE {
        UNKNOWN,
        ANDROID,
        LINUX
    }

    /**
     * App states handed to TVDataListener as the installState or type argument; they come from
     * updateAppState and handleInstallProgress.
     */
    public static final int APP_STATE_INSTALLED = 17;
    public static final int APP_STATE_UNINSTALLED = 18;
    public static final int APP_STATE_UNINSTALLING = 19;
    public static final int APP_STATE_DOWNLOADING = 20;
    public static final int APP_STATE_INSTALLING = 21;
    public static final int APP_STATE_CONFIRM_PENDING = 22;
    public static final int APP_STATE_DENIED = 23;
    /** 下载失败 **/
    public static final int PROGRESS_LOADED_FAILED = 2;
    /** 安装失败 **/
    public static final int PROGRESS_INSTALL_FAILED = 4;
    /** 安装成功 **/
    public static final int PROGRESS_INSTALL_SUCCESS = 5;
    /** 安装失败 **/
    public static final int INSTALL_FAIL_TYPE_UNKNOWN_ERROR = 2;
    /** 安装失败 **/
    public static final int INSTALL_FAIL_TYPE_NO_STORAGE = 1;
    /** 安装失败 **/
    public static final int INSTALL_FAIL_TYPE_DIFFERENT_KEY = 3;

    /**
     * Cached app list, wrapped with Collections.synchronizedList and kept in comparator order by
     * updateAppList and upsertAppInfo.
     */
    private List<TVAppsInfo> appInfoList;
    /**
     * Storage figures from the last storage reply; onDeviceDisconnected resets them to 0.
     */
    private float totalStorageSize;
    private float availableSize;
    private TVAppsInfoComparator comparator;

    /**
     * Every listener callback in this class is posted here, so listeners run on the main thread
     * whichever thread delivered the TV message.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());


    /**
     * AppItem
     * app下载/安装所需要的实体类
     * */
    public static class AppItem {
        //应用类型：应用市场的应用
        public static final int TYPE_APP_STORE = 1;
        //应用类型：非应用市场应用
        public static final int TYPE_APP_UNSAFE = 2;
        //应用下载地址
        public String url;
        //应用包名
        public String packageName;
        //应用的名称
        public String name;
        //应用的类型，用于区分应用市场应用和非应用市场应用
        public int type = TYPE_APP_UNSAFE;
        //应用的版本号
        public int versionCode;
        //应用的icon地址
        public String iconUrl = "";
        //应用包文件的md5值
        public String fileMd5 = "";
        //系统签名的md5值
        public String appMd5 = "";
        //APP Apk包文件md5值，如果没有，填空字符串（“”）
        public String filePathMd5 = "";
        //app apk包大小
        public float fileSize;
    }

    private List<TVDataListener> tvDataListeners;
    private List<DeviceConnectListener> deviceConnectListeners;
    private List<OneAppInfoListener> oneAppInfoListeners;

    private Runnable refreshTask = new Runnable() {

        @Override
        public void run() {
            if(appInfoList != null && appInfoList.isEmpty() && isConnect()) {
                refreshData();
                return;
            }
            mainHandler.removeCallbacks(this);
        }
    };

    /**
     * Asks the TV for the full app list and the storage figures; both answers come back
     * asynchronously through msgListener.
     */
    private void refreshData() {
        getAppData();
        getTVStorage();
    }

    private DeviceConnection.MessageListener msgListener = new DeviceConnection.MessageListener() {

        @Override
        public void onReceiveMsg(String msg) {
            AppLogger.logInfo(TAG, "msg = " + msg);
            if (msg == null) {
                return;
            }
            // Fields are separated by ">>", so "223>>UNINSTALL>>com.x>>a>>1>>Foo" becomes six
            // fields, with the message type in field 0 and the sub-command in field 1.
            String[] msgs = msg.split(">>");
            //无效消息，忽略掉
            if (msgs.length < 2) {
                return;
            }

            // A first field that is not a number parses to 0, which matches neither branch below
            // and is ignored.
            int msgType = StringUtils.parseIntOrDefault(msgs[0], 0);

            // app management message
            if(223 == msgType) {
                if ("PACKAGEINFO".equals(msgs[1])) {
                    // A usable PACKAGEINFO reply needs at least 10 fields and non-empty fields 2
                    // and 3; the first two fields are removed before TVAppsInfo.parseInfo receives
                    // the rest.
                    if(msgs.length >= 10 && !TextUtils.isEmpty(msgs[2]) && !TextUtils.isEmpty(msgs[3])) {
                        String[] data = new String[msgs.length - 2];
                        System.arraycopy(msgs, 2, data, 0, data.length);
                        TVAppsInfo appInfo = TVAppsInfo.parseInfo(data);
                        if(appInfo != null) {
                            upsertAppInfo(appInfo);
                        }
                    }
                    // The raw message goes to OneAppInfoListeners even when it was too short or
                    // could not be parsed.
                    notifyOneAppInfo(msg);
                } else if ("GET".equals(msgs[1])) {
                    if(msgs.length > 2 && !TextUtils.isEmpty(msgs[2])) {
                        // The whole list sits in field 2 and replaces the cached list rather than
                        // merging into it.
                        List<TVAppsInfo> tvAppsInfos = TVAppsInfo.parseInfoList(msgs[2]);
                        updateAppList(tvAppsInfos);
                    }

                } else if ("OPEN".equals(msgs[1])) {
                    // After a launch the app list and storage are requested again.
                    refreshData();
                } else if ("UNINSTALL".equals(msgs[1])) {
                    String packageName = "";
                    // The state defaults to "2", so a reply with fewer than five fields is treated
                    // as a failed uninstall, with an empty package name.
                    String state = "2";
                    String pkgShowName = "";
                    if(msgs.length > 4) {
                        packageName = msgs[2];
                        state = msgs[4];
                    }
                    if(msgs.length > 5) {
                        pkgShowName = msgs[5];
                    }
                    // Example: "223>>UNINSTALL>>com.x>>a>>1>>Foo" removes com.x from the cache,
                    // notifies listeners with "Foo", and asks for fresh storage figures because
                    // space was freed.
                    if("1".equals(state)) {
                        AppLogger.logWarning(TAG, "uninstall statues is success");
                        updateAppState(msgs[1], packageName, APP_STATE_UNINSTALLED, pkgShowName);
                        getTVStorage();
                    } else if("2".equals(state)) {
                        AppLogger.logVerbose(TAG, "uninstall statues is failed");
                        updateAppState(msgs[1], packageName, APP_STATE_INSTALLED, pkgShowName);
                    } else {
                        AppLogger.logVerbose(TAG, "uninstall statues is error");
                    }

                } else if ("INSTALL".equals(msgs[1])) {
                    String packageName = "";
                    String status = "";
                    String pkgShowName = "";
                    // Same layout as UNINSTALL: package in field 2, status text in field 4,
                    // optional display name in field 5; a short reply leaves the status empty and
                    // hits the final else.
                    if(msgs.length > 4) {
                        packageName = msgs[2];
                        status = msgs[4];
                    }
                    if(msgs.length > 5) {
                        pkgShowName = msgs[5];
                    }
                    if("installed".equals(status)) {
                        AppLogger.logInfo(TAG, "install statues is installed");
                        updateAppState(msgs[1], packageName, APP_STATE_INSTALLED, pkgShowName);
                        getTVStorage();
                    } else if("installing".equals(status)) {
                        AppLogger.logInfo(TAG, "install statues is installing");
                        updateAppState(msgs[1], packageName, APP_STATE_INSTALLING, pkgShowName);
                    }else if("confirm_pending".equals(status)){
                        //待用户确认
                        AppLogger.logInfo(TAG, "install statues is installing");
                        updateAppState(msgs[1], packageName, APP_STATE_CONFIRM_PENDING, pkgShowName);
                    }else if("denied".equals(status)){
                        //install中被拒绝
                        AppLogger.logInfo(TAG, "install statues is installing");
                        updateAppState(msgs[1], packageName, APP_STATE_DENIED, pkgShowName);
                    }
                    else {
                        AppLogger.logInfo(TAG, "isntall statues is error");
                    }
                } else if ("PROGRESS".equals(msgs[1])) {
                    // Layout is package, progress message type, numeric progress type, optional
                    // percent and optional display name. Example:
                    // "223>>PROGRESS>>com.x>>t>>1>>40>>Foo" gives type 1 (downloading) and percent
                    // 40; without field 5 the percent stays -1.
                    if(msgs.length > 4) {
                        String packageName = msgs[2];
                        String progressMsgType = msgs[3];
                        int type = StringUtils.parseIntOrDefault(msgs[4], 0);
                        int percent = -1;
                        if(msgs.length > 5) {
                            percent = StringUtils.parseIntOrDefault(msgs[5], 0);
                        }
                        String pkgShowName = "";
                        if(msgs.length > 6) {
                            pkgShowName = msgs[6];
                        }
                        handleInstallProgress(progressMsgType, packageName, type, percent, pkgShowName);
                    }


                }
            // storage info message
            } else if(239 == msgType){
                // Example: "239>>1>>1024>>512" sets total 1024 and available 512. When field 1 is
                // not "1" the old sizes are kept but listeners are still told to refresh.
                if(msgs.length > 3) {
                    if("1".equals(msgs[1])) {
                        totalStorageSize = StringUtils.parseIntOrDefault(msgs[2], 0);
                        availableSize = StringUtils.parseIntOrDefault(msgs[3], 0);
                    }
                    notifyStorageUpdate();
                }

            }
        }
    };

    /**
     * The list is copied before posting, so listeners receive the contents as they were at this
     * call, not later changes made before the main thread runs.
     */
    private synchronized void notifyTVDataChange(final List<TVAppsInfo> tvAppsInfos) {
        final List<TVAppsInfo> snapshot = new ArrayList<>(tvAppsInfos);
        mainHandler.post(new Runnable() {
                             @Override
                             public void run() {
                                 if (tvDataListeners != null) {
                                     for (TVDataListener listener : tvDataListeners) {
                                         listener.onTVDataChange(snapshot);
                                     }
                                 }
                             }
                         }
        );
    }

    private synchronized void  notifyStorageUpdate() {
        mainHandler.post(new Runnable() {
                             @Override
                             public void run() {
                                 for (TVDataListener listener : tvDataListeners) {
                                     listener.onTVStorageUpdate();
                                 }
                             }
                         }
        );
    }

    /**
     * dispatch install progress message to install progress listeners
     * */
    private synchronized void notifyInstallProgress(final String msgType, final String packageName, final int type, final int percent, final int installState) {
        mainHandler.post(new Runnable() {
                             @Override
                             public void run() {
                                 if (tvDataListeners != null) {
                                     for (TVDataListener listener : tvDataListeners) {
                                         listener.onInstallProgress(msgType, packageName, type,percent, installState);
                                     }
                                 }
                             }
                         }
        );
    }

    /**
     * dispatch install state message to install listeners
     * @param type install state
     * @param packageName target package name
     * */
    private synchronized void notifyInstallApp (final String packageName, final int type) {
        mainHandler.post(new Runnable() {
                             @Override
                             public void run() {
                                 if (tvDataListeners != null) {
                                     for (TVDataListener listener : tvDataListeners) {
                                         listener.onInstallApp(packageName, type);
                                     }
                                 }
                             }
                         }
        );
    }

    /**
     * dispatch uninstall state message to uninstall listeners
     * @param type uninstall state
     * @param packageName target package name
     * */
    private synchronized void notifyUninstallApp(final String packageName, final int type) {
        mainHandler.post(new Runnable() {
                             @Override
                             public void run() {
                                 if (tvDataListeners != null) {
                                     for (TVDataListener listener : tvDataListeners) {
                                         listener.onUninstallApp(packageName, type);
                                     }
                                 }
                             }
                         }
        );
    }

    private synchronized void notifyOneAppInfo(final String info) {
        mainHandler.post(new Runnable() {
                             @Override
                             public void run() {
                                 for (OneAppInfoListener listener : oneAppInfoListeners) {
                                     listener.onGetOneAppInfo(info);
                                 }
                             }
                         }
        );
    }

    private AppManagerProxy() {
        // The app list is a synchronized wrapper because it is read from public getters and
        // changed from message callbacks.
        appInfoList = Collections.synchronizedList(new ArrayList<TVAppsInfo>());
        tvDataListeners = new ArrayList<>();
        deviceConnectListeners = new ArrayList<>();
        oneAppInfoListeners = new ArrayList<>();
        comparator = new TVAppsInfoComparator();

        // connection comes from BaseProxy; if a device is already connected at construction the
        // listener is registered and data requested at once, otherwise this waits for
        // onDeviceConnected.
        if (connection != null) {
            connection.addMessageListener(msgListener);
            refreshData();
        }
    }

    /**
     * 更新在tv上的App列表，通过监听返回数据来更新界面上的展示的app.
     */
    private synchronized void updateAppList(List<TVAppsInfo> appInfos) {
        // Clear, add and sort run inside this synchronized method, so upsertAppInfo and
        // updateAppState, which lock the same object, never see a half-built list.
        appInfoList.clear();
        appInfoList.addAll(appInfos);
        Collections.sort(appInfoList, comparator);
        // dispatch update event
        notifyTVDataChange(appInfoList);
    }

    /**
     * Replace the stored info of the same app or add it as a new one.
     */
    private synchronized void upsertAppInfo(TVAppsInfo info) {
        // indexOf depends on TVAppsInfo equality to find the stored entry for the same app. A
        // match is passed with the new info to TVAppsInfo.copy, so the entry keeps its position
        // and no re-sort is done; a new app is appended and then sorted.
        int index = appInfoList.indexOf(info);
        if (index >= 0) {
            TVAppsInfo.copy(info, appInfoList.get(index));
        } else {
            appInfoList.add(info);
            Collections.sort(appInfoList, comparator);
        }
        notifyTVDataChange(appInfoList);
    }

    /**
     * type is the sub-command text ("INSTALL" or "UNINSTALL") and decides which listener callback
     * fires; status is one of the APP_STATE constants.
     */
    private synchronized void updateAppState(String type, String packageName, int status, String packageNameShow) {
        // remove the uninstalled one from the shown list directly.
        if (APP_STATE_UNINSTALLED == status) {
            // Every entry with this package name is removed, not only the first.
            Iterator<TVAppsInfo> iterator = appInfoList.iterator();
            while (iterator.hasNext()) {
                TVAppsInfo info = iterator.next();
                if (info.getPkgName() != null && info.getPkgName().equals(packageName)) {
                    iterator.remove();
                }
            }
        } else if (APP_STATE_INSTALLED == status) {
            // A finished install asks for a PACKAGEINFO reply, whose handler upserts the app into
            // the cache.
            getAppInfo(packageName);
        }

        // Listeners get the display name when the TV sent one, otherwise the package name.
        packageName = StringUtils.isEmpty(packageNameShow) ? packageName : packageNameShow;

        if ("UNINSTALL".equals(type)) {
            notifyUninstallApp(packageName, status);
        } else if ("INSTALL".equals(type)) {
            notifyInstallApp(packageName, status);
        }
    }


    /**
     * Handle install progress message and map the progress type to an app state.
     * @param packageName target package name for this message
     * */
    private synchronized void handleInstallProgress(String msgType, String packageName, int type, int onlineVersion, String packageNameShow) {
        // Progress type 1 maps to downloading, 3 to installing and 5 to installed; any other type,
        // including 2 and 4 (the PROGRESS_LOADED_FAILED and PROGRESS_INSTALL_FAILED values), maps
        // to APP_STATE_UNINSTALLED. The onlineVersion argument carries the percent parsed from the
        // message, -1 when the TV sent none.
        int installState;
        if (1 == type) {
            installState = APP_STATE_DOWNLOADING;
        } else if (3 == type) {
            installState = APP_STATE_INSTALLING;
        } else if (5 == type) {
            // On completion the app's details and the storage figures are requested again so the
            // cache and sizes reflect the new install.
            getAppInfo(packageName);
            getTVStorage();
            installState = APP_STATE_INSTALLED;
        } else {
            installState = APP_STATE_UNINSTALLED;
        }
        packageName = StringUtils.isEmpty(packageNameShow) ? packageName : packageNameShow;
        notifyInstallProgress(msgType, packageName, type, onlineVersion, installState);
    }

    /**
     * Validation failure here is caught and only logged, so the caller gets no exception and no
     * command is sent; uninstallApp and openApp instead throw to the caller.
     */
    public void installApp(AppItem item) {
        CommandRequest cmd = new CommandRequest();
        try {
            if (TextUtils.isEmpty(item.name) || TextUtils.isEmpty(item.url)) {
                throw new IllegalArgumentException("packageName ,name , url or type is  null");
            }
            StringBuilder builder = new StringBuilder();
            // Produces "INSTALL>>" followed by the ten AppItem fields joined by ">>"; the float
            // fileSize is written in Java's default float text, e.g. 12.5.
            builder.append("INSTALL>>").append(item.packageName).append(">>").append(item.name).append(">>").append(item.url)
                    .append(">>").append(item.type).append(">>").append(item.versionCode).append(">>").append(item.fileSize)
                    .append(">>").append(item.fileMd5).append(">>").append(item.appMd5).append(">>").append(item.iconUrl).append(">>").append(item.filePathMd5);

            cmd.setContent(builder.toString());
            sendCommand(cmd);
        } catch (IllegalArgumentException e) {
            AppLogger.logVerbose(TAG, "installApp IllegalArgumentException=" + e);
        }

    }

    public void uninstallApp(AppItem item) {
        CommandRequest cmd = new CommandRequest();
        // packageName and name must both be non-empty; otherwise IllegalArgumentException reaches
        // the caller before any command is built.
        if (TextUtils.isEmpty(item.packageName) || TextUtils.isEmpty(item.name)) {
            throw new IllegalArgumentException("packageName ,name , url or type is  null");
        }
        StringBuilder builder = new StringBuilder();
        builder.append("UNINSTALL>>").append(item.packageName).append(">>").append(item.name);

        cmd.setContent(builder.toString());
        sendCommand(cmd);
    }

    /**
     * Lazily creates the single proxy; after release sets instance to null, the next call creates
     * a new one that registers its own message listener.
     */
    public static AppManagerProxy getInstance() {
        if (instance == null) {
            instance = new AppManagerProxy();
        }
        return instance;
    }

    public void addTVDataListener(AppManagerProxy.TVDataListener listener) {
        // Null and duplicate listeners are ignored, so a listener added twice is called once per
        // event.
        if (listener != null && !tvDataListeners.contains(listener)) {
            tvDataListeners.add(listener);
        }
    }

    public void removeTVDataListener(AppManagerProxy.TVDataListener listener) {
        tvDataListeners.remove(listener);
    }

    public void addDeviceConnectListener(DeviceConnectListener listener) {
        if(listener != null && !deviceConnectListeners.contains(listener))
            deviceConnectListeners.add(listener);
    }

    public void removeDeviceConnectListener(DeviceConnectListener listener) {
        deviceConnectListeners.remove(listener);
    }

    public void addOneAppInfoListener(OneAppInfoListener listener){
        if(listener != null && !oneAppInfoListeners.contains(listener))
            oneAppInfoListeners.add(listener);
    }

    public void removeOneAppInfoListener(OneAppInfoListener listener){
        oneAppInfoListeners.remove(listener);
    }
    /**
     * Linear scan of the cached list; returns true if any entry has this exact package name. The
     * cache is only as current as the last GET or PACKAGEINFO reply, and it is empty after a
     * disconnect.
     */
    public boolean bInstallPkg(String packageName) {
        if (StringUtils.isEmpty(packageName)) {
            return false;
        }
        boolean pkgInstalled = false;
        for (int i = 0; i < appInfoList.size(); i++) {
            TVAppsInfo info = appInfoList.get(i);
            if (info != null && packageName.equals(info.getPkgName())) {
                pkgInstalled = true;
            }
        }
        return pkgInstalled;
    }


    public void getAppData() {
        CommandRequest cmd = new CommandRequest();
        cmd.setContent("GET");
        sendCommand(cmd);
    }

    /**
     * The reply comes back as a "PACKAGEINFO" message handled by msgListener; an empty name is
     * logged and nothing is sent.
     */
    public void getAppInfo(String packageName) {
        if(!TextUtils.isEmpty(packageName)) {
            CommandRequest cmd = new CommandRequest();
            cmd.setContent("PACKAGEINFO>>" + packageName);
            sendCommand(cmd);
        } else {
            AppLogger.logErrorTagged(TAG, "getAppInfo - the packageName is null");
        }

    }

    public void openApp(AppItem item) {
        CommandRequest cmd = new CommandRequest();
        if (TextUtils.isEmpty(item.packageName)) {
            throw new IllegalArgumentException("packageName is  null");
        }
        StringBuilder builder = new StringBuilder();
        builder.append("OPEN>>").append(item.packageName);

        cmd.setContent(builder.toString());
        sendCommand(cmd);
    }

    /**
     * Builds a throwaway AppItem so openApp can be reused; only packageName is checked, so name
     * may be empty.
     */
    public void openAppWithPackageName(String name, String packageName) {
        AppItem appItem = new AppItem();
        appItem.name = name;
        appItem.packageName = packageName;
        openApp(appItem);
    }


    /**
     * Detaches the message listener and drops the singleton; listener lists on this object are not
     * cleared.
     */
    public void release() {
        AppLogger.logInfo(TAG, "release");
        if (connection != null) {
            connection.removeMessageListener(msgListener);
        }
        instance = null;
    }

    /**
     * Returns the live synchronized list itself, so callers see later updates and should
     * synchronize on it while iterating.
     */
    public List<TVAppsInfo> getTVAppsInfoList() {
        return appInfoList;
    }

    /**
     * Commands that fail either check are logged with their content and dropped, not queued for a
     * later connection.
     */
    private void sendCommand(DeviceConnection.Command cmd) {
        if (isConnect() && TCLDeviceManager.getInstance().getCheckPackageFlag()) {
            connection.sendCommand(cmd);
        } else {
            AppLogger.logVerbose(TAG, "device is null,send command fail:"+cmd.getContent());
        }
    }

    public interface DeviceConnectListener {
        void changeConnectStatus(boolean bConnect);
    }

    public interface OneAppInfoListener{
        void onGetOneAppInfo(String info);
    }

    public interface TVDataListener {

        void onTVDataChange(List<TVAppsInfo> tvAppsInfos);

        void onTVStorageUpdate();

        /** update the progress while downloading / installing package. */
        void onInstallProgress(String msgType, String packageName, int type, int onlineVersion, int installState);

        void onInstallApp(String packageName, int type);

        void onUninstallApp(String packageName, int type);
    }

    public float getAvailableSize() {
        return availableSize;
    }

    public float getTotalStorageSize() {
        return totalStorageSize;
    }

    /**
     * Sent as a StorageQuery rather than a plain CommandRequest; the answer arrives as a message
     * whose first field parses to 239.
     */
    public void getTVStorage() {
        StorageQuery cmd = new StorageQuery();
        sendCommand(cmd);
    }

    public TVSTORE getTVSupportStore() {
        TVSTORE tvstore = TVSTORE.UNKNOWN;
        if(connection != null && connection.isConnected()){
            String tvstoreId = connection.getStoreId();
            if(tvstoreId != null){
                tvstore = TVSTORE.getById(tvstoreId);
            }
        }
        return tvstore;
    }

    /**
     * 判断是否支持跨平台应用安装
     * @return true : 支持应用安装 false : 不支持应用安装或未连接
     * */
    public boolean isSupportAppInstall() {
        boolean isSupport = false;
        if(isConnect()) {
            String version = connection.getVersion();
            // The version string is compared as an integer against 20170412; a missing or
            // non-numeric version parses to 0 and yields false.
            isSupport = StringUtils.parseIntOrDefault(version, 0) >= 20170412;
        }
        return isSupport;
    }

    public boolean isConnect() {
        return connection != null && connection.isConnected();
    }


    /**
     * 获取电视运行的系统类型
     * @return enum of {@link TVOSTYPE}
     * */
    public TVOSTYPE getTVOSType() {
        TVOSTYPE systemType = TVOSTYPE.UNKNOWN;
        if(connection != null && connection.isConnected()) {
            String osInfo = connection.getOsType();
            // The parsed number indexes TVOSTYPE directly: 1 gives ANDROID, 2 gives LINUX, and 0,
            // an unparsable value or anything out of range gives UNKNOWN.
            int osType = StringUtils.parseIntOrDefault(osInfo, 0);
            if(osType >= 0 && TVOSTYPE.values().length > osType) {
                systemType = TVOSTYPE.values()[osType];
            }
        }
        return systemType;
    }

    @Override
    public void onDeviceConnected(DeviceConnection device) {
        super.onDeviceConnected(device);
        AppLogger.logWarning(TAG, "device connected");
        // When a different device connects, the listener is removed from the old connection before
        // switching, so replies from the old device stop reaching this proxy.
        if (connection != device) {
            if (connection != null) {
                connection.removeMessageListener(msgListener);
            }
            connection = device;
        }
        connection.addMessageListener(msgListener);
        // Each connect triggers a full reload of apps and storage before connect listeners are
        // told.
        refreshData();
        notifyConnectListeners(true);
    }

    private void notifyConnectListeners(final boolean bConnect) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (DeviceConnectListener listener : deviceConnectListeners) {
                    listener.changeConnectStatus(bConnect);
                }
            }
        });
    }



    @Override
    public void onDeviceDisconnected(DeviceConnection device) {
        super.onDeviceDisconnected(device);
        AppLogger.logWarning(TAG, "device disconnected");
        if(connection != null) {
            connection.removeMessageListener(msgListener);
        }
        // Clearing the cache and zeroing the sizes before notifying means listeners see an empty
        // list and zero storage, so bInstallPkg returns false until the next connection reloads
        // data.
        if(appInfoList != null) {
            appInfoList.clear();
        }
        totalStorageSize = 0;
        availableSize = 0;
        notifyStorageUpdate();
        notifyTVDataChange(appInfoList);
        notifyConnectListeners(false);
    }

}
