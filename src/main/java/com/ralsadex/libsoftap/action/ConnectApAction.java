/*
 * Connects the phone to a Wi-Fi hotspot whose SSID and password come from the ConfigRequest, and
 * reports progress through mMiddleWare.dispatcher. doAction starts a HandlerThread, and a runnable
 * on it polls the current SSID every two seconds until it matches ssid. When the device hotspot is
 * joined, a NetworkCallback waits for that Wi-Fi network and resolves the action. Delayed messages
 * on the same handler drive the timeout and "connect by hand" steps. A connectivity broadcast
 * receiver ends the action early if Wi-Fi is switched off, and dispose tears down the thread, the
 * receiver and, on failure, the callback.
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
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.ralsadex.libsoftap.ConfigHelper;
import com.ralsadex.libsoftap.api.ConfigException;
import com.ralsadex.libsoftap.api.ConfigRequest;
import com.ralsadex.libsoftap.bean.MiddleWare;
import com.ralsadex.libsoftap.util.TLogUtils;
import com.ralsadex.libsoftap.util.WifiSupport;

import java.util.HashMap;

/**
 * <p>
 * 连接wifi热点
 * </p>
 */

public class ConnectApAction extends BaseAction implements Handler.Callback {
    /**
     * Filled in onAttach from request.apSsid and request.apPwd, and compared with the current SSID
     * after its quotes are stripped.
     */
    protected String ssid;
    protected String pwd;
    private static final long CHECK_DEVICE_TIME_OUT = 20000; // 连接设备wifi热点超时时间
    /**
     * These five constants only need to be distinct Message.what values; handleMessage switches on
     * them and stores the last one in mCurStatus.
     */
    private static final int CHECK_TIME_OUT = 928;
    private final boolean isXmpp;// 是否XMPP配网
    /**
     * WifiInfo.getSSID returns this placeholder when the SSID cannot be read, so it is treated
     * like an empty SSID and triggers another connect attempt.
     */
    private static final String UNKNOWN_SSID = "<unknown ssid>";
    private static final int CHECK_ROUTE_PWD = 549;
    private static final long CHECK_ROUTE_TIME_OUT = 20000;//连接家庭路由热点超时时间
    private static final int CHECK_MOBILE_DATA = 995;
    private static final int CONNECT_DEVICE_WIFI_BY_HAND = 930;
    private static final int CONNECT_BY_HAND = 764;
    private HandlerThread mThread;
    /**
     * Created in startLoop on mThread's looper with this class as its callback, so the polling
     * runnable and every delayed message run on that thread.
     */
    private Handler mHandler;
    /**
     * Holds -1 until handleMessage first runs; resume reads it to choose what to schedule next.
     */
    private int mCurStatus = -1;

    private final boolean isDeviceConnectWifiByHand = false; // 是否要手动连接设备wifi热点
    private String mProtocolType;
    private String mProtocolParam;

    public ConnectApAction(boolean isXmpp) {
        super("连接设备热点");
        this.isXmpp = isXmpp;
    }

    public ConnectApAction(boolean isXmpp, String mProtocolType, String mProtocolParam) {
        super("连接设备热点");
        this.isXmpp = isXmpp;
        this.mProtocolType = mProtocolType;
        this.mProtocolParam = mProtocolParam;
    }

    /**
     * Re-posts itself every 2000 ms until checkCurWifi returns true, so polling stops once the
     * device hotspot is found or the Wi-Fi is connected.
     */
    private final Runnable mCheckWifiRunnable = new Runnable() {
        @Override
        public void run() {
            if (!checkCurWifi()) {
                mHandler.postDelayed(this, 2000);
            }
        }
    };
    private Context mContext;
    /**
     * Guards reportCheckDeviceAvailable so its status is sent once per action, even though the
     * check can repeat every two seconds.
     */
    private boolean isReport = false;
    private BroadcastReceiver mBroadcastReceiver;
    private WifiManager mWifiManager;
    private ConnectivityManager mConnectivityManager;
    private ConnectivityManager.NetworkCallback mCallback;
    /**
     * Makes status 5 go out only on the first onAvailable, because the callback can fire again for
     * the same request.
     */
    private boolean isConnectSucReported = false;

    // 检查wifi状态
    private boolean checkCurWifi() {
        String currentWifiSSID = getCurrentWifiSSID();
        TLogUtils.dTag("softap", "currentWifiSSID :" + currentWifiSSID);

        // 如果获取的不是正确的ssid
        if (UNKNOWN_SSID.equals(currentWifiSSID) || TextUtils.isEmpty(currentWifiSSID)) {
            connectWifi();
            return false;
        } else if (currentWifiSSID.equals(ssid)) {
            // For the device hotspot, matching the SSID is not enough; the network request
            // confirms the network, and returning true stops the polling runnable.
            if (isConnectDevAp()) {
                // wifi连接上了，请求设备热点网络
                requestAvailableNetwork();
                return true;
            }
            boolean connect = isWifiConnected(mContext);
            TLogUtils.dTag("softap", "connect =" + connect);
            if (connect) {
                TLogUtils.dTag("softap", "<<< wifi连接上了");
                mMiddleWare.dispatcher.reportStatus(12);
                resolve("ok");
                return true;
            } else {
                // Reached when the SSID matches but the Wi-Fi network is not yet connected;
                // polling continues after the one-time report.
                reportCheckDeviceAvailable();
            }
        } else {
            connectWifi();

        }

        return false;
    }

    // 上报检查当前wifi，只上报一次
    private void reportCheckDeviceAvailable() {
        if (isReport) {
            return;
        }
        isReport = true;
        if (isConnectDevAp()) {
            mMiddleWare.dispatcher.reportStatus(7, 2);
        } else {
            mMiddleWare.dispatcher.reportStatus(24, 2);
        }
    }

    private void reportFail() {

    }

    // 连接wifi热点
    private void connectWifi() {
        // Also called on every poll while the SSID is wrong, so connect requests repeat every two
        // seconds.
        WifiSupport.connectWifi(mContext, ssid, pwd);
    }

    private String getCurrentWifiSSID() {
        final WifiInfo connectionInfo = mWifiManager.getConnectionInfo();
        // getSSID returns the name in double quotes, for example "\"Dev_AP\"", and removing them
        // gives Dev_AP for the comparison with ssid.
        String ssid = connectionInfo.getSSID();
        ssid = ssid.replace("\"", "");

        return ssid;
    }


    // 判断wifi是否已经连上
    private boolean isWifiConnected(final Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mWiFiNetworkInfo = mConnectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (mWiFiNetworkInfo != null) {
                return mWiFiNetworkInfo.isConnected();
            }
        }
        return false;
    }

    private void registerNetReceiver() {
        // CONNECTIVITY_ACTION broadcasts arrive on each connectivity change; only the
        // Wi-Fi-disabled case is acted on.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                // With Wi-Fi off no connection can succeed, so polling and all pending timeout
                // messages are cleared before the action is ended.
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
                    // Wakes the thread blocked in waitActionEnd in doAction.
                    notifyActionEnd();
                }
            }
        };

        mContext.registerReceiver(mBroadcastReceiver, filter);
    }

    private void releaseLastRequest() {
        // Unregistering the previous callback before a new request keeps at most one callback
        // registered, since checkCurWifi can lead here more than once.
        if (mConnectivityManager != null && mCallback != null) {
            TLogUtils.dTag("softap", "unregister last network callback.");
            mConnectivityManager.unregisterNetworkCallback(mCallback);
            mCallback = null;
        }
    }

    private void requestAvailableNetwork() {
        releaseLastRequest();
        NetworkRequest.Builder mVerRequest = new NetworkRequest.Builder();
        mVerRequest.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Removing the internet capability lets a Wi-Fi network without internet access, such as a
        // device hotspot, satisfy the request.
        mVerRequest.removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        NetworkRequest mVerNetworkRequest = mVerRequest.build();
        mCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                TLogUtils.dTag("softap", "设备 <<< wifi连接上了,network =" + network);
                // The matched Network is stored on the shared MiddleWare object so later steps can
                // use it after this action ends.
                mMiddleWare.network = network;
                resolve("ok");
                if (!isConnectSucReported) {
                    mMiddleWare.dispatcher.reportStatus(5);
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
                // If no network matches, SSID polling restarts after one second and the check
                // failure is reported, at most once.
                startConnect();
                reportCheckDeviceAvailable();
            }
        };
        mConnectivityManager.requestNetwork(mVerNetworkRequest, mCallback);
    }

    private void startConnect() {
        // Uses the same runnable instance, so stopConnect can remove it with removeCallbacks.
        mHandler.postDelayed(mCheckWifiRunnable, 1000);
    }

    private void startLoop() {
        mThread = new HandlerThread("loop_wifi");
        mThread.start();
        mHandler = new Handler(mThread.getLooper(), this);
        startConnect();
        // isConnectDevAp returns true here, so the device path schedules the manual-connect prompt
        // after 30000 ms; the router branch applies only if a subclass overrides it.
        if (isConnectDevAp()) {
            mHandler.sendEmptyMessageDelayed(CONNECT_DEVICE_WIFI_BY_HAND, 30000);
        } else {
            mHandler.sendEmptyMessageDelayed(CHECK_ROUTE_PWD, CHECK_ROUTE_TIME_OUT);
        }

    }

    private void stopConnect() {
        if (mHandler != null) {
            mHandler.removeCallbacks(mCheckWifiRunnable);
        }
    }

    @Override
    public void onAttach(ConfigRequest request, MiddleWare middleWare) {
        super.onAttach(request, middleWare);
        ssid = request.apSsid;
        pwd = request.apPwd;
        mContext = middleWare.context;
        mWifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    @Override
    public void dispose() {
        super.dispose();
        TLogUtils.dTag("softap", "连接wifi/热点过程 dispose : \n1、释放 Handler 的所有 callback 和 message\n2、退出线程\n3、解注册wifi状态监听广播");
        // Order: stop pending work, quit the looper, then unregister the receiver so no callback
        // runs on a torn-down action.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mThread != null) {
            mThread.quit();
        }
        if (mBroadcastReceiver != null) {
            mContext.unregisterReceiver(mBroadcastReceiver);
        }

        //如果是连接设备热点，连接设备失败，包括超时、回退等情况
        if (isConnectDevAp() && mConnectivityManager != null && mCallback != null && !isSuccess()) {
            TLogUtils.dTag("softap", "connect device wifi fail, unregister network callback");
            mConnectivityManager.unregisterNetworkCallback(mCallback);
            mConnectivityManager = null;
            mCallback = null;
        }

    }

    /**
     * Overall limit for the action: 10 × 60 × 1000 = 600000 ms, ten minutes.
     */
    @Override
    public long timeout() {
        // 连接路由器、热点超时时间
        return 10 * 60 * 1000;
    }

    @Override
    public void resume() {
        TLogUtils.dTag("softap", ">>> 连接wifi resume： [" + ssid + " : ******]");
        // resume restarts SSID polling, which handleMessage stopped after its prompt messages.
        startConnect();

        if (!isConnectDevAp()) {
            // Router path only: after a route-password prompt, the manual-connect prompt is
            // scheduled 15000 ms later; after CONNECT_BY_HAND it falls through to the timeout, and
            // in any other state nothing more is scheduled.
            if (mCurStatus == CHECK_ROUTE_PWD) {
                mMiddleWare.dispatcher.reportStatus(14);
                mHandler.sendEmptyMessageDelayed(CONNECT_BY_HAND, 15000);
                return;
            } else if (mCurStatus != CONNECT_BY_HAND) {
                return;
            }
        }

        // The final 20000 ms window; CHECK_TIME_OUT then ends the action, failed unless resolve
        // was already called.
        mHandler.sendEmptyMessageDelayed(CHECK_TIME_OUT, CHECK_DEVICE_TIME_OUT);
    }

    @Override
    public void doAction() throws InterruptedException {
        // 清除旧的ssid热点
        WifiSupport.clearSSID(mMiddleWare.context, ssid);
        // The receiver is registered before the first connect request so that a Wi-Fi shutdown
        // during the attempt is seen.
        registerNetReceiver();
        connectWifi();
        startLoop();
        // Blocks the calling thread until notifyActionEnd runs from the timeout, the receiver or
        // the base class.
        waitActionEnd();
    }

    @Override
    public void onActionStart() {
        super.onActionStart();
        TLogUtils.dTag("softap", ">>> 开始连接wifi [" + ssid + " : ******]");

        if (isConnectDevAp()) {
            // 开始连接设备wifi热点
            mMiddleWare.dispatcher.postStatus(200);
            HashMap<String, Object> actionDes = new HashMap<>();
            // The description joins three values with semicolons, for example ssid "AP1", type "t"
            // and param "p" give "AP1;t;p".
            actionDes.put("action_des", ssid + ";" + mProtocolType + ";" + mProtocolParam);
            mMiddleWare.dispatcher.reportStatus(actionDes, 4);
        } else {
            // 连接家庭路由热点上报
            reportRouterConnectAp();
        }

        // Set here rather than in onAttach, and needed by requestAvailableNetwork and dispose.
        mConnectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

    }

    @Override
    public void onActionEnd() throws ConfigException {
        if (isSuccess()) {
            if (isConnectDevAp()) {
                // 连上设备热点
                mMiddleWare.dispatcher.postStatus(220);
                // Passes ownership of the live network callback to MiddleWare, which is why
                // dispose skips unregistering it on success.
                mMiddleWare.connectDeviceWifiCallback = mCallback;
            } else {
                mMiddleWare.dispatcher.postStatus(420);
            }
        } else {
            if (isConnectDevAp()) {// 连接设备wifi超时
                mMiddleWare.dispatcher.reportStatus(6);
            } else {// 连接路由器wifi超时
                mMiddleWare.dispatcher.reportStatus(13);
            }
            // Every failure, whether timeout, Wi-Fi off or a back step, ends here with the same
            // error codes 6 and 1.
            throw ConfigException.error("连接wifi失败", 6, 1);
        }
    }

    @Override
    public void onTimeout() throws ConfigException {
        super.onTimeout();
    }

    @Override
    public boolean handleMessage(Message msg) {

        // Recorded before the switch, so even an unknown code overwrites the state that resume
        // reads.
        mCurStatus = msg.what;

        switch (msg.what) {
            case CHECK_TIME_OUT: {
                TLogUtils.dTag("softap", "连接wifi/热点过程 CHECK_TIME_OUT");

                if (isConnectDevAp()) {// 上报连接设备wifi超时
                    mMiddleWare.dispatcher.reportStatus(6, 1);
                }
                // Returns without stopConnect; the action is ending and dispose clears the
                // handler.
                notifyActionEnd();
                return false;
            }
            case CHECK_ROUTE_PWD: {
                TLogUtils.dTag("softap", "连接wifi/热点过程 CHECK_ROUTE_PWD");

                mMiddleWare.dispatcher.postStatus(411);

                if (!isConnectDevAp()) {
                    mMiddleWare.dispatcher.reportStatus(13, 4);
                }
                break;
            }
            case CHECK_MOBILE_DATA : {
                TLogUtils.dTag("softap", "连接wifi/热点过程 CHECK_MOBILE_DATA");
                if (ConfigHelper.showCloseMobileData(mContext)) {
                    mMiddleWare.dispatcher.postStatus(211);
                } else {
                    // If no mobile-data prompt is shown, the 20000 ms device timeout is started
                    // instead.
                    mHandler.sendEmptyMessageDelayed(CHECK_TIME_OUT, CHECK_DEVICE_TIME_OUT);
                }
                break;
            }
            case CONNECT_BY_HAND: {
                TLogUtils.dTag("softap", "连接wifi/热点过程 CONNECT_BY_HAND");
                mMiddleWare.dispatcher.postStatus(412);
                mMiddleWare.dispatcher.reportStatus(40);
                break;
            }
            case CONNECT_DEVICE_WIFI_BY_HAND: {
                TLogUtils.dTag("softap", "连接WiFi/热点过程 CONNECT_DEVICE_WIFI_BY_HAND");
                // The flag on MiddleWare tells later steps that the user is asked to join the
                // device hotspot manually.
                mMiddleWare.isDeviceConnectByHand = true;
                mMiddleWare.dispatcher.postStatus(305);
                mMiddleWare.dispatcher.reportStatus(1002);
                mMiddleWare.dispatcher.reportStatus(1001);
                break;
            }
            default:
                return false;
        }

        // Each prompt case stops SSID polling until resume restarts it.
        stopConnect();
        return false;
    }

    /**
     * Returns true in this class and is public and not final, so a subclass can switch every
     * branch to the home-router path.
     */
    public boolean isConnectDevAp() {
        return true;
    }

    /**
     * 上报连接家庭路由热点
     */
    private void reportRouterConnectAp() {
        // The router report carries only the SSID, unlike the device report in onActionStart,
        // which adds the protocol values.
        HashMap<String, Object> actionDes = new HashMap<>();
        actionDes.put("action_des", ssid);
        mMiddleWare.dispatcher.reportStatus(actionDes, 11);
    }

}
