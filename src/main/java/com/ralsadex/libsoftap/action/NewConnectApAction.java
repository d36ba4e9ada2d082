/*
 * Drives one step of a provisioning flow that puts the phone on a device's Wi-Fi hotspot, or on
 * the home router when isConnectDevAp reports false. onAttach copies the SSID, password and
 * context from the request, and onActionStart posts the start status and fetches the
 * ConnectivityManager. doAction then registers a Wi-Fi state receiver, starts a private
 * HandlerThread, issues the connection request and blocks in waitActionEnd. Network callbacks and
 * a two-second SSID polling loop call resolve when connected, while messages on the loop thread
 * post timeout and manual-connection statuses. onActionEnd throws when the step did not succeed,
 * and dispose stops the thread, the receiver and the callbacks.
 */
package com.ralsadex.libsoftap.action;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.PatternMatcher;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.ralsadex.libsoftap.ConfigHelper;
import com.ralsadex.libsoftap.ap.HomeWifiConnector;
import com.ralsadex.libsoftap.ap.IConnectCallback;
import com.ralsadex.libsoftap.api.ConfigException;
import com.ralsadex.libsoftap.api.ConfigRequest;
import com.ralsadex.libsoftap.bean.MiddleWare;
import com.ralsadex.libsoftap.util.TLogUtils;
import com.ralsadex.libsoftap.util.WifiSupport;

import java.util.HashMap;

/**
 * Receives its own Handler messages through handleMessage on the loop_wifi thread, so every
 * delayed message and the polling runnable run off the thread that called doAction.
 */
public class NewConnectApAction extends BaseAction implements Handler.Callback {
    /**
     * Message codes for the loop handler; handleMessage stores the last one in mCurStatus, and
     * CHECK_ROUTE_PWD is also passed to HomeWifiConnector.connect.
     */
    private static final int CHECK_ROUTE_PWD = 549;
    private static final int CHECK_TIME_OUT = 928;
    private static final int CONNECT_DEVICE_WIFI_BY_HAND = 930;
    private static final int CHECK_MOBILE_DATA = 995;
    private static final int CONNECT_BY_HAND = 764;
    /**
     * Both are 20000 ms: the device value also sets the 30000 ms manual-connect prompt in
     * startLoop and the mobile-data timeout, and the route value is the timeout that resume
     * schedules.
     */
    private static final long CHECK_DEVICE_TIME_OUT = 20 * 1000;
    private static final long CHECK_ROUTE_TIME_OUT = 20 * 1000;
    /**
     * Value WifiManager gives when the current SSID cannot be read; it is treated like an empty
     * SSID so polling keeps going.
     */
    private static final String UNKNOWN_SSID = "<unknown ssid>";
    private final boolean isXmpp;
    private final boolean isDeviceConnectWifiByHand = false;
    /**
     * Set by resume once the router check has started, so later connector failures or timeouts do
     * not send CHECK_ROUTE_PWD again.
     */
    private boolean isCheckHomeWifi = false;
    /**
     * Last message code handled, -1 until the first one; resume reads it to decide what to
     * schedule next.
     */
    private int mCurStatus = -1;
    private Handler mHandler;
    private HomeWifiConnector mHomeWifiConnector;
    protected String ssid;
    protected String pwd;
    private String mac;
    private HandlerThread mThread;
    private WifiManager mWifiManager;
    private Context mContext;
    /**
     * Keeps reportCheckDeviceAvailable to a single report per action.
     */
    private boolean isReport = false;
    /**
     * Callback from requestAvailableNetwork; kept so it can be released before the next request,
     * handed to MiddleWare on success, or unregistered in dispose on failure.
     */
    private ConnectivityManager.NetworkCallback mCallback;
    /**
     * Callback for the specifier-based hotspot request, created once and reused on every retry.
     */
    private ConnectivityManager.NetworkCallback mConnectWifiCallback;
    /**
     * Keeps the status 5 report to the first onAvailable, since either callback can fire more than
     * once.
     */
    private boolean isConnectSucReported = false;

    private ConnectivityManager mConnectivityManager;
    private BroadcastReceiver mBroadcastReceiver;
    /**
     * Polling loop started by startConnect: it reschedules itself every 2000 ms until checkCurWifi
     * returns true or stopConnect removes it.
     */
    private final Runnable mCheckWifiRunnable = new Runnable() {
        @Override
        public void run() {
            if (!checkCurWifi()) {
                mHandler.postDelayed(this, 2000);
            }
        }
    };

    /**
     * Used only in the start report in onActionStart, joined to the SSID with semicolons.
     */
    private String mProtocolType;
    private String mProtocolParam;

    public NewConnectApAction(boolean isXmpp) {
        super("connect device hotspot");
        this.isXmpp = isXmpp;
    }

    public NewConnectApAction(boolean isXmpp, String protocolType, String protocolParam) {
        super("connect device hotspot");
        this.isXmpp = isXmpp;
        this.mProtocolType = protocolType;
        this.mProtocolParam = protocolParam;
    }

    /**
     * Runs on each poll and returns true to stop polling: for the device hotspot once the phone is
     * on the target SSID and a network request is made, otherwise once Wi-Fi reports connected.
     * For example, with ssid "dev_01" and the phone on "home", wifiConnect runs again and the
     * runnable retries two seconds later. An unreadable SSID also returns false, so the next poll
     * simply tries again.
     */
    private boolean checkCurWifi() {
        String cssid = getCurrentWifiSSID();
        TLogUtils.dTag("softap", "currentWifiSSID :" + cssid);
        if (UNKNOWN_SSID.equals(cssid) || TextUtils.isEmpty(cssid)) {
            return false;
        }

        if (cssid.equals(ssid)) {
            if (isConnectDevAp()) {
                requestAvailableNetwork();
                return true;
            }
            boolean connect = isWifiConnected(mContext);
            TLogUtils.dTag("softap", "connect =" + connect);
            if (connect) {
                TLogUtils.dTag("softap", "<<< wifi has connected");
                mMiddleWare.dispatcher.reportStatus(new int[]{12});
                resolve("ok");
                return true;
            } else {
                // On the right SSID but not yet connected: report once and keep polling.
                reportCheckDeviceAvailable();
            }
        } else {
            wifiConnect(ssid, pwd);
        }
        return false;
    }

    /**
     * 连接设备wifi热点
     */
    private void connectDeviceHotSpot(String ssid, String password) {
        // WifiNetworkSpecifier exists only from API 29, so on older releases this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            TLogUtils.dTag("softap", "connectDeviceHotSpot");

            // Matches the SSID exactly rather than as a prefix or glob, and expects a WPA2 network
            // secured by the given password.
            WifiNetworkSpecifier wifiNetworkSpecifier = new WifiNetworkSpecifier.Builder().setSsidPattern(new PatternMatcher(ssid, PatternMatcher.PATTERN_LITERAL)).setWpa2Passphrase(password).build();

            // Dropping the internet capability lets a hotspot without internet access still
            // satisfy the request.
            NetworkRequest request = new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).setNetworkSpecifier(wifiNetworkSpecifier).build();

            ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (mConnectWifiCallback == null) {
                mConnectWifiCallback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        super.onAvailable(network);
                        TLogUtils.dTag("softap", "设备 <<< wifi连接上了,network =" + network);
                        // Publishes the network on the shared MiddleWare before resolving the
                        // action.
                        mMiddleWare.network = network;
                        resolve("ok");
                        if (!isConnectSucReported) {
                            mMiddleWare.dispatcher.reportStatus(new int[]{5});
                            isConnectSucReported = true;
                        }
                    }

                    @Override
                    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                        super.onCapabilitiesChanged(network, networkCapabilities);
                        TLogUtils.dTag("softap", "onCapabilitiesChanged");
                    }

                    @Override
                    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
                        super.onLinkPropertiesChanged(network, linkProperties);
                        TLogUtils.dTag("softap", "onLinkPropertiesChanged");
                    }

                    @Override
                    public void onUnavailable() {
                        super.onUnavailable();
                        TLogUtils.dTag("softap", "onUnavailable");
                    }
                };
            }
            TLogUtils.dTag("softap", "connect device until release");
            // The same callback object cannot be registered twice, so on a retry it is
            // unregistered first; on the first call it is recorded in MiddleWare's list instead.
            // The catch covers a callback that is listed there but no longer registered.
            if (mMiddleWare.networkCallbackArray.contains(mConnectWifiCallback)) {
                try {
                    manager.unregisterNetworkCallback(mConnectWifiCallback);
                } catch (IllegalArgumentException e) {
                    TLogUtils.dTag("softap", "device network callback was not registered");
                }
            } else {
                mMiddleWare.networkCallbackArray.add(mConnectWifiCallback);
            }
            // The request holds until the callback is unregistered.
            manager.requestNetwork(request, mConnectWifiCallback);
        }
    }

    /**
     * 连接路由器
     */
    private void connectHomeWifi(String ssid, String pwd) {
        // Created lazily and reused across calls; dispose releases it.
        if (mHomeWifiConnector == null) {
            mHomeWifiConnector = new HomeWifiConnector(mContext);
        }
        // Failure and timeout both route to CHECK_ROUTE_PWD on the loop thread, unless resume has
        // already begun that check.
        mHomeWifiConnector.connect(ssid, pwd, CHECK_ROUTE_PWD, new IConnectCallback() {
            @Override
            public void onFail() {
                if (!isCheckHomeWifi) {
                    mHandler.sendEmptyMessage(CHECK_ROUTE_PWD);
                }
            }

            @Override
            public void onSuccess() {
                resolve("ok");
            }

            @Override
            public void onTimeout() {
                if (!isCheckHomeWifi) {
                    mHandler.sendEmptyMessage(CHECK_ROUTE_PWD);
                }
            }
        });
    }

    private void connectWifi() {
        WifiSupport.connectWifi(mContext, ssid, pwd);
    }

    /**
     * getSSID wraps a readable name in double quotes, so they are stripped before it is compared
     * with ssid.
     */
    private String getCurrentWifiSSID() {
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        String currState = wifiInfo.getSSID();
        currState = currState.replace("\"", "");
        return currState;
    }

    /**
     * Returns false for a null context or when no Wi-Fi NetworkInfo is available.
     */
    private boolean isWifiConnected(Context context) {
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (networkInfo != null) {
                return networkInfo.isConnected();
            }
        }
        return false;
    }

    /**
     * Listens for connectivity changes for the life of the action; dispose unregisters it.
     */
    private void registerNetReceiver() {
        IntentFilter statusIntentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // Passes the broadcast to the analytics tracking helper before any handling.
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                // Only Wi-Fi being switched off matters here: polling and pending messages are
                // cancelled, a failure status is posted and the waiting doAction is released.
                if (!WifiSupport.isWifiEnable(context)) {
                    TLogUtils.dTag("softap", "wifi not enable ");

                    stopConnect();
                    if (mHandler != null) {
                        mHandler.removeCallbacksAndMessages(null);
                    }

                    if (isConnectDevAp()) {
                        mMiddleWare.dispatcher.postStatus(202);
                    } else {
                        mMiddleWare.dispatcher.postStatus(402);
                    }
                    notifyActionEnd();
                }
            }

        };
        mBroadcastReceiver = broadcastReceiver;
        mContext.registerReceiver(broadcastReceiver, statusIntentFilter);
    }

    /**
     * 释放上一次的网络请求回调，再请求最新的网络
     */
    private void releaseLastRequest() {
        // Keeps at most one requestAvailableNetwork callback registered, since onUnavailable
        // restarts polling and a later poll may request again.
        if (mConnectivityManager != null && mCallback != null) {
            TLogUtils.dTag("softap", "unregister last network callback.");
            mConnectivityManager.unregisterNetworkCallback(mCallback);
            mCallback = null;
        }
    }


    private void reportCheckDeviceAvailable() {
        if (isReport) {
            return;
        }
        isReport = true;
        mMiddleWare.dispatcher.reportStatus(new int[]{isConnectDevAp() ? 7 : 24, 2});
    }

    private void reportFail() {
    }

    /**
     * Router-mode start report, which carries the SSID as action_des.
     */
    private void reportStartConnectAp() {
        HashMap<String, Object> reportStringHashMap = new HashMap<>();
        reportStringHashMap.put("action_des", ssid);
        mMiddleWare.dispatcher.reportStatus(reportStringHashMap, new int[]{11});
    }

    /**
     * 连接设备ap，wifi，需要查询WiFi状态，连接上后，再请求特定网络，然后再进入下一步
     */
    private void requestAvailableNetwork() {
        // By now the phone is already on the hotspot SSID, so this request has no specifier and
        // matches any Wi-Fi network, with or without internet.
        releaseLastRequest();
        NetworkRequest.Builder request = new NetworkRequest.Builder();
        //设置指定网络传输特征，我们这里主要使用wifi传输
        request.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        //不要求具备互联网能力
        request.removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        NetworkRequest build = request.build();
        ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                TLogUtils.dTag("softap", "设备 <<< wifi连接上了,network =" + network);
                mMiddleWare.network = network;
                resolve("ok");
                if (!isConnectSucReported) {
                    mMiddleWare.dispatcher.reportStatus(new int[]{5});
                    isConnectSucReported = true;
                }
            }

            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                super.onCapabilitiesChanged(network, networkCapabilities);
                TLogUtils.dTag("softap", "onCapabilitiesChanged");
            }

            @Override
            public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
                super.onLinkPropertiesChanged(network, linkProperties);
                TLogUtils.dTag("softap", "onLinkPropertiesChanged");

            }

            @Override
            public void onUnavailable() {
                super.onUnavailable();
                TLogUtils.dTag("softap", "onUnavailable");
                // When no matching network appears, polling restarts and the not-yet-available
                // status is reported, once at most.
                startConnect();
                reportCheckDeviceAvailable();
            }
        };
        mCallback = networkCallback;
        mConnectivityManager.requestNetwork(build, networkCallback);
    }

    private void startConnect() {
        // The first poll runs after 1000 ms; the runnable then repeats every 2000 ms.
        mHandler.postDelayed(mCheckWifiRunnable, 1000);
    }

    private void startLoop() {
        // Each call creates a new thread; handleMessage and the polling runnable both run on it.
        mThread = new HandlerThread("loop_wifi");
        mThread.start();
        mHandler = new Handler(mThread.getLooper(), this);
        if (isConnectDevAp()) {
            // 30000 ms after start, unless cleared, the manual-connect prompt is posted even while
            // the connection is still in progress.
            mHandler.sendEmptyMessageDelayed(CONNECT_DEVICE_WIFI_BY_HAND, CHECK_DEVICE_TIME_OUT + 10 * 1000);
        }
    }

    private void stopConnect() {
        if (mHandler != null) {
            // Stops only the polling; other queued messages, such as timeouts, stay scheduled.
            mHandler.removeCallbacks(mCheckWifiRunnable);
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        TLogUtils.dTag("softap", "connect wifi/hotspot dispose : \n" + "1、release Handler all callback and message\n" + "2、exitThread\n" + "3、unregister wifi state receiver");
        // Clears queued messages before quitting the thread so that none of them run after
        // dispose.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mThread != null) {
            mThread.quit();
        }

        if (mBroadcastReceiver != null) {
            mContext.unregisterReceiver(mBroadcastReceiver);
        }
        // On success the callback stays registered so the device network remains with MiddleWare;
        // it is released here only when the connection failed.
        if (isConnectDevAp() && mConnectivityManager != null && mCallback != null && !isSuccess()) {
            TLogUtils.dTag("softap", "connect device wifi fail, unregister network callback");
            mConnectivityManager.unregisterNetworkCallback(mCallback);
            mConnectivityManager = null;
            mCallback = null;
        }

        if (mHomeWifiConnector != null) {
            mHomeWifiConnector.release();
        }
    }

    @Override
    public void doAction() throws InterruptedException {
        // 统一，每次连接手机wifi前都去除下之前缓存的ssid
        WifiSupport.clearSSID(mMiddleWare.context, ssid);
        // The receiver and the loop thread must exist before connecting, because the receiver, the
        // connector callbacks and the polling all use mHandler.
        registerNetReceiver();
        startLoop();
        if (isConnectDevAp()) {
            wifiConnect(ssid, pwd);
        } else {
            connectHomeWifi(ssid, pwd);
        }
        // Blocks until the action is ended from another thread, for example by notifyActionEnd
        // from the receiver or from CHECK_TIME_OUT.
        waitActionEnd();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Records every message code, unknown ones included, before dispatch.
        mCurStatus = msg.what;
        switch (msg.what) {
            case CHECK_TIME_OUT:
                TLogUtils.dTag("softap", "连接wifi/热点过程 CHECK_TIME_OUT");
                if (isConnectDevAp()) {
                    // 20s后仍未查到设备wifi
                    mMiddleWare.dispatcher.reportStatus(new int[]{6, 1});
                }
                notifyActionEnd();
                // Returns before stopConnect, so the polling runnable is left as it is.
                return false;
            case CONNECT_DEVICE_WIFI_BY_HAND:
                TLogUtils.dTag("softap", "连接WiFi/热点过程 CONNECT_DEVICE_WIFI_BY_HAND");
                mMiddleWare.isDeviceConnectByHand = true;
                mMiddleWare.dispatcher.postStatus(305);
                break;
            case CHECK_ROUTE_PWD:
                TLogUtils.dTag("softap", "连接wifi/热点过程 CHECK_ROUTE_PWD");
                mMiddleWare.dispatcher.postStatus(411);
                if (!isConnectDevAp()) {
                    mMiddleWare.dispatcher.reportStatus(new int[]{13, 4});
                }
                break;
            case CHECK_MOBILE_DATA:
                TLogUtils.dTag("softap", "连接wifi/热点过程 CHECK_MOBILE_DATA");
                if (!ConfigHelper.showCloseMobileData(mContext)) {
                    mHandler.sendEmptyMessageDelayed(CHECK_TIME_OUT, CHECK_DEVICE_TIME_OUT);
                } else {
                    mMiddleWare.dispatcher.postStatus(211);
                }
                break;
            case CONNECT_BY_HAND:
                TLogUtils.dTag("softap", "连接wifi/热点过程 CONNECT_BY_HAND");
                mMiddleWare.dispatcher.postStatus(412);
                mMiddleWare.dispatcher.reportStatus(new int[]{40});
                break;
            default:
                return false;
        }
        // Every handled case except CHECK_TIME_OUT ends the polling loop here.
        stopConnect();
        return false;
    }

    /**
     * Always true here, so every isConnectDevAp branch takes the device-hotspot side; the router
     * branches are reached only through an override.
     */
    public boolean isConnectDevAp() {
        return true;
    }

    @Override
    public void onActionEnd() throws ConfigException {
        // Turns an unsuccessful end into a ConfigException with codes 6 and 1.
        if (!isSuccess()) {
            throw ConfigException.error("连接wifi失败", 6, 1);
        }
        if (isConnectDevAp()) {
            mMiddleWare.dispatcher.postStatus(220);
            // Hands mCallback over to MiddleWare; dispose leaves it registered after a success.
            mMiddleWare.connectDeviceWifiCallback = mCallback;
        } else {
            mMiddleWare.dispatcher.postStatus(420);
        }
    }

    @Override
    public void onActionStart() {
        super.onActionStart();
        TLogUtils.dTag("softap", ">>> start connect wifi [" + ssid + "]");
        if (isConnectDevAp()) {
            mMiddleWare.dispatcher.postStatus(200);
            HashMap<String, Object> reportStringHashMap = new HashMap<>();
            reportStringHashMap.put("action_des", ssid + ";" + mProtocolType + ";" + mProtocolParam);
            mMiddleWare.dispatcher.reportStatus(reportStringHashMap, new int[]{4});
        } else {
            reportStartConnectAp();
        }

        // Must be set here, before doAction, because requestAvailableNetwork, releaseLastRequest
        // and dispose read it.
        mConnectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public void onAttach(ConfigRequest request, MiddleWare middleWare) {
        super.onAttach(request, middleWare);
        this.ssid = request.apSsid;
        this.pwd = request.apPwd;
        this.mContext = middleWare.context;
        this.mac = request.mac;
        // Taken from the application context, the usual source for WifiManager.
        this.mWifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    @Override
    public void onTimeout() throws ConfigException {
        super.onTimeout();
    }

    @Override
    public void resume() {
        // Restarts polling first. In device mode, and in router mode after CONNECT_BY_HAND, it
        // then schedules CHECK_TIME_OUT after 20000 ms. In router mode after CHECK_ROUTE_PWD it
        // reports 14 and gives the user 15000 ms before CONNECT_BY_HAND, and any other state
        // schedules nothing more.
        TLogUtils.dTag("softap", ">>> connect wifi resume： [" + ssid + "]");
        startConnect();
        if (!isConnectDevAp()) {
            if (mCurStatus == CHECK_ROUTE_PWD) {
                mMiddleWare.dispatcher.reportStatus(new int[]{14});
                // 给用户重新联网留出15s
                mHandler.sendEmptyMessageDelayed(CONNECT_BY_HAND, 15 * 1000);
                // 标记已在检查路由器，避免连接回调再次发送CHECK_ROUTE_PWD
                isCheckHomeWifi = true;
                return;
            } else if (mCurStatus != CONNECT_BY_HAND) {
                return;
            }
        }
        // 连接设备wifi 或 手动连接路由器后，开始超时检查
        mHandler.sendEmptyMessageDelayed(CHECK_TIME_OUT, CHECK_ROUTE_TIME_OUT);
    }

    @Override
    public long timeout() {
        // Evaluates to 600000.
        return 300 * 2000;
    }

    /**
     * Entry point that both doAction and checkCurWifi use to retry; the hotspot branch does
     * nothing below API 29.
     */
    public void wifiConnect(String ssid, String pwd) {
        if (isConnectDevAp()) {
            // 连接设备热点
            connectDeviceHotSpot(ssid, pwd);
        } else {
            // 连接路由器
            connectHomeWifi(ssid, pwd);
        }
    }

}
