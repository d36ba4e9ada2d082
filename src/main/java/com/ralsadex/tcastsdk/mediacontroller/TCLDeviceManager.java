/*
 * Coordinates discovery of, and connection to, remote devices as a process-wide singleton. The
 * scanner reports found, lost and changed devices, and those events are reposted to the main
 * looper for the registered observers. The `connection` field holds one of three `ConnectionState`
 * objects: `PendingConnection` starts a session, `IdleConnection` ignores connect calls while an
 * attempt is running, and `ActiveConnection` handles a live session. Session callbacks swap the
 * state under `lock`, tell proxies on the callback thread, and post observer events to the main
 * thread. `init` must run first to create the config and scanner; until then `isReady` fails and
 * most public calls return early or return defaults.
 */
package com.ralsadex.tcastsdk.mediacontroller;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import com.ralsadex.tcastsdk.config.auth.AuthStore;
import com.ralsadex.tcastsdk.config.req.ConfigReq;
import com.ralsadex.tcastsdk.config.resp.ConfigResp;
import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;
import com.ralsadex.tcastsdk.mediacontroller.core.command.ConnectionConfig;
import com.ralsadex.tcastsdk.mediacontroller.discovery.DeviceScanner;
import com.ralsadex.tcastsdk.mediacontroller.bean.TCLDeviceInfo;
import com.ralsadex.tcastsdk.util.GcmDecryptor;
import com.ralsadex.tcastsdk.util.AppLogger;
import com.ralsadex.tcastsdk.util.CheckPkgListener;
import com.ralsadex.tcastsdk.util.ConfigHttpClient;
import com.ralsadex.tcastsdk.util.DeviceUuid;
import com.ralsadex.tcastsdk.util.KeyHelper;
import com.ralsadex.tcastsdk.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Connection events flow from scanner `DeviceConnection` objects, through the inner session
 * listener, to two audiences: `IProxy` instances, which get the raw connection, and
 * `ITCLDeviceObserver` instances, which get `TCLDeviceInfo` on the main thread.
 */
public class TCLDeviceManager extends DeviceObserverManager {
    private static final String TAG = "TCLDeviceManager";

    /**
     * Volatile so that the double-checked locking in `getInstance` never hands out a partly built
     * object.
     */
    private volatile static TCLDeviceManager instance;

    private String keyStr;
    private String iv;
    /**
     * Address of the device being connected or already connected. It is set when an attempt
     * starts, not when it succeeds, and cleared on disconnect or error.
     */
    private String connectedIp = null;
    /**
     * Address queued by `ActiveConnection.connect` for a different device; `onDisconnected`
     * consumes it once the current session closes.
     */
    private String pendingIp = null;
    /**
     * Built by `init` and handed to the scanner; `onConnected` also reads it for the
     * `ConnectionConfig` it sends.
     */
    private MediaInfo2 config = null;
    /**
     * Current state object; it is only replaced through `notifyConnected`, which guards the write
     * with this instance's monitor.
     */
    private ConnectionState connection = null;
    private DeviceScanner scanner = null;
    /**
     * Bound to the main looper, so every observer callback posted through it runs on the UI
     * thread.
     */
    private android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());

    /**
     * Guarded by this instance's monitor, the same one used by the synchronized `register` and
     * `unRegister`; readers copy it to an array before iterating.
     */
    private List<ITCLDeviceObserver> observers = new ArrayList<>();
    /**
     * Guarded by this instance's monitor; proxies are called on the session callback thread, not
     * on the main thread.
     */
    private List<IProxy> proxies = new ArrayList<>();

    private ExecutorService executor = null;

    /**
     * Zero-length array used only as a monitor; it serialises the session callbacks with
     * `ActiveConnection.connect` and `disconnect`.
     */
    private final byte[] lock = new byte[0];

    /**
     * Each implementation decides what a connect or disconnect request means in the current phase,
     * so public methods delegate without checking the phase themselves.
     */
    interface ConnectionState {
        void connect(TCLDeviceInfo info);

        void connect(TCLDeviceInfo info, int timeout);

        void connect(TCLDeviceInfo info, int timeout, boolean b);

        void disconnect();
    }

    /**
     * Uses the current state's default timeout; a request made while an attempt is in flight
     * reaches `IdleConnection` and is dropped.
     */
    public void connectDevice(TCLDeviceInfo info) {
        if (!isReady()) {
            return;
        }
        if (getInstance().getCheckPackageFlag()) {
            connection.connect(info);
        }
    }

    public void startMonitorDevice() {
        startMonitorDevice(6);
    }

    /**
     * Return codes: 1002 when `MediaInfo2.isValidDevice` returns true, 1001 before `init` or after
     * `release`, 1 when the scanner accepts the scan, and 1003 when it refuses.
     */
    public int startMonitorDevice(int period) {
        if (MediaInfo2.isValidDevice("TCLDeviceManager->startMonitorDevice")) {
            return 1002;
        }
        if (!isReady()) {
            return 1001;
        }

        if (getInstance().getCheckPackageFlag()) {
            // Scanner callbacks may arrive on any thread, so each one posts to the main handler
            // before touching observers.
            if (scanner.startScan(period, new DeviceScanner.ScanListener() {
                @Override
                public final void onFound(DeviceConnection deviceConnection) {
                    if (handler != null) {
                        handler.post(() -> notifyFound(deviceConnection));
                    }
                }
    
                private void notifyFound(DeviceConnection deviceConnection) {
                    notifyFindDevice(deviceConnection);
                }
    
                @Override
                public final void onLost(DeviceConnection deviceConnection) {
                    if (handler != null) {
                        handler.post(() -> notifyLost(deviceConnection));
                    }
                }
    
                private void notifyLost(DeviceConnection deviceConnection) {
                    notifyLostDevice(deviceConnection);
                }
    
                @Override
                public final void onInfoChanged(DeviceConnection deviceConnection) {
                    if (handler != null) {
                        handler.post(() -> notifyInfoChanged(deviceConnection));
                    }
                }
    
                private void notifyInfoChanged(DeviceConnection deviceConnection) {
                    if (observers == null) {
                        return;
                    }
                    // Copying the observers under the lock lets a callback register or unregister
                    // observers without disturbing the loop.
                    ITCLDeviceObserver[] observersTemp;
                    synchronized (TCLDeviceManager.this) {
                        observersTemp = observers.toArray(new ITCLDeviceObserver[0]);
                    }
                    for (ITCLDeviceObserver iTCLDeviceObserver : observersTemp) {
                        iTCLDeviceObserver.onDeviceInfoChanged(deviceConnection.getDeviceInfo());
                    }
                }
    
                @Override
                public final void onNotice(DeviceConnection deviceConnection) {
                    if (handler != null) {
                        handler.post(() -> notifyNotice(deviceConnection));
                    }
                }
    
                private void notifyNotice(DeviceConnection deviceConnection) {
                    if (observers == null) {
                        return;
                    }
                    ITCLDeviceObserver[] observersTemp;
                    synchronized (TCLDeviceManager.this) {
                        observersTemp = observers.toArray(new ITCLDeviceObserver[0]);
                    }
                    for (ITCLDeviceObserver iTCLDeviceObserver : observersTemp) {
                        iTCLDeviceObserver.onDeviceNotice(deviceConnection.getDeviceInfo());
                    }
                }
            })) {
                return 1;
            }
            return 1003;
        } else {
            return 1002;
        }
    }

    /**
     * Use the default timeout of 10s:{@link #connectDevice(TCLDeviceInfo, int)}
     */
    public void connectDevice(TCLDeviceInfo info, boolean actionInterfersimilation) {
        // Passes the flag through as the third argument; in `PendingConnection` a true value skips
        // sending the `ConnectionConfig` after the link comes up.
        if (!isReady()) {
            return;
        }
        if (getInstance().getCheckPackageFlag()) {
            if(connection != null) {
                connection.connect(info, 10000, actionInterfersimilation);
            }
        }
    }

    /**
     * A negative timeout is replaced by 10000 inside `PendingConnection`; zero is passed through
     * unchanged.
     */
    public void connectDevice(TCLDeviceInfo info, int timeout) {
        if(MediaInfo2.isValidDevice("TCLDeviceManager->connectDevice")){
            return;
        }
        if (!isReady()) {
            return;
        }
        if (getInstance().getCheckPackageFlag()) {
            if(connection != null) {
                connection.connect(info, timeout);
            }
        }
    }

    /**
     * Every `notify*` method below follows the same pattern: copy the observers under this
     * instance's monitor, then call each one outside the lock. The callers post these methods to
     * the main handler.
     */
    @Override
    protected final void notifyDeviceConnected(DeviceConnection deviceConnection) {
        if (observers == null) {
            return;
        }
        ITCLDeviceObserver[] observersTemp;
        synchronized (this) {
            observersTemp = observers.toArray(new ITCLDeviceObserver[0]);
        }
        for (ITCLDeviceObserver iTCLDeviceObserver : observersTemp) {
            iTCLDeviceObserver.onDeviceConnected(deviceConnection.getDeviceInfo());
        }
    }

    @Override
    protected final void notifyLostDevice(DeviceConnection deviceConnection) {
        if (observers == null) {
            return;
        }
        ITCLDeviceObserver[] observersTemp;
        synchronized (this) {
            observersTemp = observers.toArray(new ITCLDeviceObserver[0]);
        }
        for (ITCLDeviceObserver iTCLDeviceObserver : observersTemp) {
            iTCLDeviceObserver.onLostDevice(deviceConnection.getDeviceInfo());
        }
    }

    @Override
    protected final void notifyFindDevice(DeviceConnection deviceConnection) {
        if (observers == null) {
            return;
        }
        ITCLDeviceObserver[] observersTemp;
        synchronized (this) {
            observersTemp = observers.toArray(new ITCLDeviceObserver[0]);
        }
        for (ITCLDeviceObserver iTCLDeviceObserver : observersTemp) {
            iTCLDeviceObserver.onFindDevice(deviceConnection.getDeviceInfo());
        }
    }

    @Override
    protected final void notifyConnectFailed(DeviceConnection deviceConnection, int errorCode, String errMsg) {
        if (observers == null) {
            return;
        }
        ITCLDeviceObserver[] observersTemp;
        synchronized (this) {
            observersTemp = observers.toArray(new ITCLDeviceObserver[0]);
        }
        for (ITCLDeviceObserver iTCLDeviceObserver : observersTemp) {
            iTCLDeviceObserver.onDeviceConnectFailed(deviceConnection.getDeviceInfo(), errorCode, errMsg);
        }
    }

    @Override
    protected final void notifyDeviceDisconnect(DeviceConnection deviceConnection, int reason, String errMessage) {
        if (observers == null) {
            return;
        }
        ITCLDeviceObserver[] observersTemp;
        synchronized (this) {
            observersTemp = observers.toArray(new ITCLDeviceObserver[0]);
        }
        for (ITCLDeviceObserver iTCLDeviceObserver : observersTemp) {
            // Each observer receives both overloads, first the one-argument form and then the one
            // with reason and message.
            TCLDeviceInfo info = deviceConnection.getDeviceInfo();
            iTCLDeviceObserver.onDeviceDisConnect(info);
            iTCLDeviceObserver.onDeviceDisConnect(info, reason, errMessage);
        }
    }

    /**
     * Installed for the duration of a connect attempt, so extra connect calls do nothing;
     * `disconnect` only clears the recorded address.
     */
    final class IdleConnection implements ConnectionState {

        @Override
        public final void connect(TCLDeviceInfo devInfo) {
        }

        @Override
        public final void connect(TCLDeviceInfo devInfo, int timeout) {
        }

        @Override
        public final void connect(TCLDeviceInfo devInfo, int timeout, boolean ignore) {
        }

        @Override
        public final void disconnect() {
            connectedIp = null;
        }
    }

    /**
     * Default state, installed by the constructor and again after any disconnect or error; it is
     * the only state that opens a session.
     */
    final class PendingConnection implements ConnectionState {
        private PendingConnection() {
        }

        @Override
        public final void connect(TCLDeviceInfo info) {
            connect(info, 10000,false);
        }

        @Override
        public final void connect(TCLDeviceInfo info, int timeout) {
            connect(info, timeout,false);
        }

        @Override
        public final void connect(TCLDeviceInfo info, int timeout, boolean ignore) {
            // A null device, or a manager that is not ready, ends the attempt with no observer
            // callback.
            if (info == null) {
                return;
            }
            if (!isReady()) {
                return;
            }
            // Example: -1 becomes 10000, while 0 or 5000 stay as given.
            if (timeout < 0) {
                timeout = 10000;
            }

            // Captured so that the posted lambda at the end can call `notifyReadyOnMain` on this
            // instance.
            final PendingConnection pending = this;

            String ip = info.getIp();
            // Only devices the scanner already knows can be connected; an unknown address returns
            // silently.
            DeviceConnection deviceConnection = scanner.getConnection(ip);
            if (deviceConnection == null) {
                return;
            }
            // The address is recorded and the state becomes idle before the session starts, so a
            // second connect during the attempt hits `IdleConnection`.
            connectedIp = ip;
            notifyConnected(new IdleConnection());

            // All three callbacks take `lock` and then replace the state, which keeps state
            // changes ordered against `ActiveConnection.connect` and `disconnect`.
            deviceConnection.connect(new DeviceConnection.SessionListener() {
                @Override
                public final void onConnected() {
                    synchronized (lock) {
                        // When the flag is false, a `ConnectionConfig` is sent carrying the device
                        // IP and app id stored in the manager's config.
                        if(!ignore) {
                            ConnectionConfig config = new ConnectionConfig();
                            config.deviceIp = TCLDeviceManager.this.config.getDeviceIp();
                            config.appId = TCLDeviceManager.this.config.getAppId();
                            deviceConnection.sendConfig(config);
                        }

                        // The state switches to active before any proxy or observer hears of the
                        // connection, so a connect call made from those callbacks goes to
                        // `ActiveConnection`.
                        notifyConnected(new ActiveConnection(deviceConnection));

                        // Proxies are told synchronously on this callback thread, while still
                        // holding `lock`.
                        if (proxies != null) {
                            IProxy[] proxiesTemp = null;
                            int count;
                            synchronized (TCLDeviceManager.this) {
                                count = proxies.size();
                                if (count > 0) {
                                    proxiesTemp = new IProxy[count];
                                    proxies.toArray(proxiesTemp);
                                }
                            }
                            if (proxiesTemp != null) {
                                for (int i = 0; i < count; i++) {
                                    proxiesTemp[i].onDeviceConnected(deviceConnection);
                                }
                            }
                        }

                        // Observers, by contrast, are told later on the main thread.
                        if (handler != null) {
                            handler.post(() -> onConnectedOnMain(deviceConnection));
                        }
                    }
                }

                private void onConnectedOnMain(DeviceConnection deviceConnection) {
                    notifyDeviceConnected(deviceConnection);
                }

                @Override
                public final void onDisconnected(final int reason, final String errMessage) {
                    synchronized (lock) {
                        // Clearing the address and returning to `PendingConnection` lets the next
                        // `connectDevice` start a new attempt.
                        connectedIp = null;
                        notifyConnected(new PendingConnection());

                        if (proxies != null) {
                            IProxy[] proxiesTemp = null;
                            int count;
                            synchronized (TCLDeviceManager.this) {
                                count = proxies.size();
                                if (count > 0) {
                                    proxiesTemp = new IProxy[count];
                                    proxies.toArray(proxiesTemp);
                                }
                            }
                            if (proxiesTemp != null) {
                                for (int index = 0; index < count; ++index) {
                                    proxiesTemp[index].onDeviceDisconnected(deviceConnection);
                                }
                            }
                        }

                        if (handler != null) {
                            handler.post(() -> onDisconnectedOnMain(deviceConnection, reason, errMessage));
                        }

                        // connect to the device requested while the previous one was still connected
                        if (pendingIp != null) {
                            if (scanner != null) {
                                DeviceConnection deviceConnection = scanner.getConnection(pendingIp);
                                if (deviceConnection != null) {
                                    connectDevice(deviceConnection.getDeviceInfo());
                                    // `pendingIp` is cleared only when the scanner still knows the
                                    // device; otherwise it stays queued for a later disconnect.
                                    pendingIp = null;
                                }
                            }
                        }
                    }
                }

                private void onDisconnectedOnMain(DeviceConnection deviceConnection, int reason, String errMessage) {
                    notifyDeviceDisconnect(deviceConnection, reason, errMessage);
                }

                @Override
                public final void onError(final int errorCode, final Exception errMessage) {
                    // Failure also drops the device from the scanner, so it must be found again
                    // before a retry.
                    synchronized (lock) {
                        connectedIp = null;
                        notifyConnected(new PendingConnection());
                        if (scanner != null) {
                            scanner.removeDevice(info);
                        }

                        // Used as the message when no exception is supplied.
                        String errMsg = "未知错误";
                        if (errMessage != null) {
                            errMsg = errMessage.getMessage();
                        }
                        // Codes 2, 3 and 4 pass through unchanged, and any other value is reported
                        // as 1. Example: 7 becomes 1, 3 stays 3.
                        int errorCodeTemp = 1;
                        if (2 == errorCode) {
                            errorCodeTemp = 2;
                        } else if (3 == errorCode) {
                            errorCodeTemp = 3;
                        } else if (4 == errorCode) {
                            errorCodeTemp = 4;
                        }

                        if (handler != null) {
                            final int finalErrorCode = errorCodeTemp;
                            final String finalErrMsg = errMsg;
                            handler.post(() -> onErrorOnMain(deviceConnection, finalErrorCode, finalErrMsg));
                        }
                    }
                }

                private void onErrorOnMain(DeviceConnection deviceConnection, int errorCode, String errMsg) {
                    notifyConnectFailed(deviceConnection, errorCode, errMsg);
                }
            });

            // The session listener is attached before the timeout is handed to the connection, so
            // no early callback is missed.
            deviceConnection.onCommand(timeout);

            // Observers get `onDeviceConnecting` on the main thread once the attempt has been
            // started.
            if (handler != null) {
                handler.post(() -> pending.notifyReadyOnMain(deviceConnection));
            }
        }

        @Override
        public final void disconnect() {
        }

        private void notifyReadyOnMain(DeviceConnection deviceConnection) {
            if (observers == null) {
                return;
            }
            ITCLDeviceObserver[] observersTemp;
            synchronized (TCLDeviceManager.this) {
                observersTemp = observers.toArray(new ITCLDeviceObserver[0]);
            }
            for (ITCLDeviceObserver iTCLDeviceObserver : observersTemp) {
                iTCLDeviceObserver.onDeviceConnecting(deviceConnection.getDeviceInfo());
            }
        }
    }

    /**
     * Holds the live session. A connect request for the same address does nothing, while one for a
     * different address switches devices through a disconnect.
     */
    final class ActiveConnection implements ConnectionState {
        private DeviceConnection session;

        @Override
        public final void connect(TCLDeviceInfo info) {
            connect(info, 10000);
        }

        @Override
        public final void connect(TCLDeviceInfo info, int timeout) {
            connect(info, 10000,false);
        }

        @Override
        public final void connect(TCLDeviceInfo info, int timeout, boolean ignore) {
            synchronized (lock) {
                if (info == null) {
                    return;
                }
                String ip = info.getIp();
                if (session != null && !ip.equals(session.getIp())) {
                    pendingIp = ip;
                    closeSession();
                }
            }
        }

        /**
         * The state stays `ActiveConnection` with a null session until the session's
         * `onDisconnected` installs `PendingConnection`.
         */
        @Override
        public final void disconnect() {
            synchronized (lock) {
                closeSession();
                session = null;
            }
        }

        ActiveConnection(DeviceConnection session) {
            this.session = session;
        }

        /**
         * Closes the session through `onCommand`, passing the code 1001 and a text reason.
         */
        private void closeSession() {
            if (session != null) {
                session.onCommand(1001, "request by user");
            }
        }
    }

    /**
     * Sole writer of `connection`; callers may already hold `lock`, and the monitor taken here is
     * a different one.
     */
    private void notifyConnected(ConnectionState state) {
        synchronized (this) {
            connection = state;
        }
    }

    /**
     * False before `init`, and after `release` has nulled the scanner; `proxies` is read under
     * this instance's monitor and the other fields are read without it.
     */
    private boolean isReady() {
        synchronized (this) {
            if (proxies == null) {
                return false;
            }
        }
        return (config != null)
                && (scanner != null)
                && (observers != null)
                && (handler != null)
                ;
    }

    /**
     * Runs on the single-thread executor. While a stored authorization has not expired, it reports
     * whether stored data exists and makes no network call, with the callback running on the
     * executor thread.
     */
    private void requestAuth(final String appId, final String packageName, final CheckPkgListener callBack) {

        long expiredTime = AuthStore.getInstance().getExpiredTime();
        if (expiredTime > System.currentTimeMillis()) {
            Log.d(TAG, "expiration time : " + new Date(AuthStore.getInstance().getExpiredTime()).toString());
            Log.d(TAG, "pref data : " + AuthStore.getInstance().getAuthorizeData());
            if (callBack != null) {
                callBack.onCallBackComplete(!StringUtils.isEmpty(AuthStore.getInstance().getAuthorizeData()));
            }
            return;
        }
        // The request carries the app id, package name, cipher transformation, the IV generated in
        // `init`, and the stored update time.
        ConfigReq config = new ConfigReq();
        config.setAppId(appId);
        config.setPackageName(packageName);
        config.setVersionCode("1.0.39");
        config.setAlgorithm(GcmDecryptor.getTransformation());
        config.setIv(iv);
        config.setT(AuthStore.getInstance().getUpdatedTime());
        // Blocking call made on the executor thread; the result is then handed to the main thread.
        ConfigResp resp = ConfigHttpClient.postConfig(config, "utf-8");
        if (handler != null) {
            handler.post(() -> handleAuthResponse(resp, callBack));
        }
    }

    // Handles the configuration response on the main thread
    private void handleAuthResponse(ConfigResp resp, CheckPkgListener callBack) {
        if (callBack != null) {
            // Authorization needs a non-null response, `resultOk`, and non-empty data; the outcome
            // is saved and reported only when a callback was supplied.
            boolean isAuthorize = (resp != null) && resp.resultOk() && !StringUtils.isEmpty(resp.getData());

            if (resp != null) {
                Log.d(TAG, "resp data : " + resp.getData());
            } else {
                Log.d(TAG, "resp data is empty ");
            }
            Log.d(TAG, "auth : " + (isAuthorize));
            if (isAuthorize) {
                String data = resp.getData();
                String password = iv;
                long updated = resp.getUpdated();
                long expiry = resp.getExpired();
                // A zero expiry defaults to one day ahead: 1 × 24 × 3600 × 1000 = 86,400,000 ms
                // added to the current time.
                if (expiry == 0) {
                    expiry = new Date(new Date().getTime() + 1 * 24 * 3600 * 1000).getTime();
                }
                AuthStore.getInstance().saveAuth(data, password, updated, expiry);
            }
            callBack.onCallBackComplete(isAuthorize);
        }
    }

    /**
     * Private, so instances come only from `getInstance`; the manager starts in the pending state.
     */
    private  TCLDeviceManager() {
        notifyConnected(new PendingConnection());
    }

    /**
     * Lazily creates the singleton using double-checked locking on the class object.
     */
    public static TCLDeviceManager getInstance() {
        if (instance == null) {
            synchronized (TCLDeviceManager.class) {
                if (instance == null) {
                    instance = new TCLDeviceManager();
                }
            }
        }
        return instance;
    }

    /**
     * A proxy added while a device is recorded as connected gets `onDeviceConnected` at once,
     * outside the lock; adding the same proxy again does not list it twice.
     */
    public void addProxy(IProxy proxy) {
        if (connectedIp != null && scanner != null) {
            DeviceConnection devConn = scanner.getConnection(connectedIp);
            if (devConn != null) {
                proxy.onDeviceConnected(devConn);
            }
        }
        synchronized (this) {
            if (proxies != null) {
                if (!proxies.contains(proxy)) {
                    proxies.add(proxy);
                }
            }
        }
    }

    /**
     * What this does depends on the state: in the active state it closes the session, in the idle
     * state it clears the address, and in the pending state it does nothing.
     */
    public void disConnectDevice() {
        if(connection != null) {
            connection.disconnect();
        }
    }

    /**
     * Returns true unconditionally, so every branch gated on it takes the enabled path.
     */
    public boolean getCheckPackageFlag() {
        return true;
    }

    /**
     * May return a device that is still connecting, because `connectedIp` is set when an attempt
     * starts; use `isConnected` to confirm a live link.
     */
    public TCLDeviceInfo getCurrentDeviceInfo() {
        if (!isReady()) {
            return null;
        }

        if (connectedIp != null && !"".equals(connectedIp)) {
            DeviceConnection devConn = scanner.getConnection(connectedIp);
            if (devConn == null) {
                return null;
            }
            return devConn.getDeviceInfo();
        }
        return null;
    }

    /**
     * Devices with a nonzero priority are inserted at the head of the list. Example: A(0), B(1),
     * C(2) becomes [C, B, A], and A(0), B(1), C(0) becomes [B, A, C].
     */
    public List<TCLDeviceInfo> getDeviceInfoList() {
        if (!isReady()) {
            return new ArrayList<>();
        }
        List<TCLDeviceInfo> list = new ArrayList<>();
        for (DeviceConnection deviceConnection : scanner.getConnections().values()) {
            TCLDeviceInfo mediaInfo = deviceConnection.getDeviceInfo();
            if (deviceConnection.getPriority() != 0) {
                list.add(0, mediaInfo);
            } else {
                list.add(mediaInfo);
            }
        }
        return list;
    }

    public String getKeyStr() {
        return keyStr;
    }

    /**
     * Returns -1 when the manager is not ready.
     */
    public int getScanPeriod() {
        if (!isReady()) {
            return -1;
        }
        if (getInstance().getCheckPackageFlag()) {
            return scanner.getScanPeriod();
        }
        return -1;
    }

    /**
     * Throws when the context is null and otherwise always returns true. The authorization result
     * comes only through the callback.
     */
    public boolean init(Context context, String appId, CheckPkgListener callBack) {
        if (context == null) {
            throw new RuntimeException("context must not be null");
        }
        AuthStore.getInstance().attachContext(context);
        String packageName = context.getPackageName();
        Log.d(TAG, "appID = " + appId);
        Log.d(TAG, "context.getPackageName() = " + packageName);
        // The key string is the package name followed by a fixed suffix.
        setKeyStr(packageName + "tcast1.0.39");
        iv = KeyHelper.generateIv();
        // When `isTcastPackage` is true, the callback reports success immediately on the caller's
        // thread. That happens before `config` and `scanner` are assigned below, so `isReady` is
        // still false inside the callback.
        if (!MediaInfo2.isTcastPackage()) {
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor();
            }
            executor.execute(() -> requestAuth(appId, packageName, callBack));
        } else {
            if (callBack != null) {
                callBack.onCallBackComplete(true);
            }
        }

        // Builds the identity this phone presents to the scanner; the UUID from `DeviceUuid` and
        // the Android ID are both stored in it.
        MediaInfo2 config = new MediaInfo2();
        config.setAppId(Build.MODEL);
        config.setDeviceName("PHONE");
        config.setDeviceIp(DeviceUuid.getOrCreateUuid(context));
        config.setDeviceUuid("0");
        config.setServerUrl("255.255.255.255");
        config.setStreamUrl("192.168.43.255");
        config.setPort(6537);
        config.setVolume(6537);

        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        AppLogger.log(TAG, "androidId = " + androidId);
        config.setPlayState(androidId);

        this.config = config;

        // The scanner receives the config only when `create` returns non-null; a null scanner
        // leaves `isReady` false.
        DeviceScanner scanner = DeviceScanner.create();
        this.scanner = scanner;
        if (this.scanner != null) {
            this.scanner.setConfig(this.config);
        }
        return true;
    }

    /**
     * Requires both a recorded address and a scanner connection that reports itself connected.
     */
    public boolean isConnected() {
        if (isReady()) {
            if (connectedIp != null) {
                DeviceConnection deviceConnection = scanner.getConnection(connectedIp);
                return deviceConnection != null && deviceConnection.isConnected();
            }
        }
        return false;
    }

    /**
     * Returns false when the manager is not ready; otherwise it returns the scanner's result.
     */
    public boolean offlineDevice(TCLDeviceInfo info) {
        if (!isReady()) {
            return false;
        }
        return scanner.removeDevice(info);
    }

    /**
     * Returns null when the manager is not ready; otherwise it returns whatever the scanner's
     * `addDevice` returns.
     */
    public TCLDeviceInfo onlineDevice(TCLDeviceInfo info) {
        if (!isReady()) {
            return null;
        }
        return scanner.addDevice(info);
    }

    /**
     * Synchronized on the same monitor the notify methods use when copying the list; null
     * observers and duplicates by `equals` are ignored.
     */
    @Override
    public synchronized void register(ITCLDeviceObserver observer) {
        if (observer == null) {
            return;
        }
        if (observers == null) {
            return;
        }
        int size = observers.size();
        boolean isExisted = false;
        for (int i = 0; i < size; i++) {
            if (observer.equals(observers.get(i))) {
                isExisted = true;
                break;
            }
        }
        if (!isExisted) {
            observers.add(observer);
        }
    }

    /**
     * After `release`, `init` must run again before most calls work; observers and proxies stay
     * registered.
     */
    public void release() {
        if (isConnected()) {
            disConnectDevice();
        }
        // Nulling the scanner makes `isReady` fail, so later callbacks and public calls become
        // no-ops.
        if (scanner != null) {
            scanner.stopScan();
            scanner = null;
        }
        // Drops observer events that were posted but not yet delivered.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // The executor is shut down and nulled, and `init` creates a new one if it is needed
        // again.
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
    }

    /**
     * Removing a proxy that was never added has no effect.
     */
    public void removeProxy(IProxy proxy) {
        synchronized (this) {
            if (proxies != null) {
                proxies.remove(proxy);
            }
        }
    }

    public void setKeyStr(String keyStr) {
        this.keyStr = keyStr;
    }

    /**
     * Does nothing before `init` or after `release`.
     */
    public void stopMonitorDevice() {
        if (!isReady()) {
            return;
        }
        scanner.stopScan();
    }

    /**
     * Shares its monitor with `register` and with the copy step in the notify methods, so removal
     * never overlaps an in-progress snapshot.
     */
    @Override
    public synchronized void unRegister(ITCLDeviceObserver observer) {
        if (observer == null) {
            return;
        }
        if (observers == null) {
            return;
        }
        observers.remove(observer);
    }

}
