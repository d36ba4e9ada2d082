package com.ralsadex.libsoftap.action;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import com.ralsadex.libsoftap.ConfigHelper;
import com.ralsadex.libsoftap.ConfigReqFactory;
import com.ralsadex.libsoftap.UdpResponseParser;
import com.ralsadex.libsoftap.api.ConfigException;
import com.ralsadex.libsoftap.api.ConfigRequest;
import com.ralsadex.libsoftap.bean.MiddleWare;
import com.ralsadex.libsoftap.udp.UdpListener;
import com.ralsadex.libsoftap.util.PasswordFilter;
import com.ralsadex.libsoftap.util.TLogUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SendRouteInfoAction extends BaseAction implements Handler.Callback {
    /**
     * Used as the device's destination port and also as the local port that both UdpSendTask and
     * RouteInfoReceiver bind to.
     */
    private static final int UDP_SEND_PORT = 10000;
    private static final String DEF_DEV_IP = "192.168.1.1";
    private static final int TCP_CONN_PORT = 10000;
    private static final int CHECK_TCP_CONNECT_SUC = 100;
    /**
     * Delay before the first TCP check: 20 000 ms after doAction starts the send.
     */
    private static final int TIME_CHECK_TCP = 20 * 1000;
    private static final int CHECK_CONNECT_DEVICE_AP = 200;
    /**
     * Pause between TCP connect attempts; resume() uses three quarters of it, 1 500 ms, as its
     * delay.
     */
    private static final int CONNECT_RETRY_INTERVAL = 2 * 1000;
    private static final int CHECK_SEND_ROUT_INFO_TIMEOUT = 300;
    private static final int TIME_CHECK_SEND_ROUTER_INFO_TIMEOUT = 20 * 1000;
    private static final String TAG = "softap";
    /**
     * Two threads, so in TCP mode the first send task and the one started from onAvailable can run
     * at the same time.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private String routerSsid, routePwd;
    private String mApSsid;

    private String mDeviceMac;
    private final boolean mIsXmpp;
    private String mDeviceReceivePackage;
    private TcpSendTask mTcpSendTask;
    private RouteInfoReceiver mReceiver;
    private HandlerThread mThread;
    private Handler mHandler;
    private boolean hasReportMqttStartAdd = false;
    /**
     * Volatile because it is written on an executor thread and read on the handler thread.
     */
    private volatile boolean isTcpConnectSuc = false;
    /**
     * Network that sockets are bound to; null means default routing. It comes from MiddleWare on
     * attach or from onAvailable, and disConnectSocket clears it.
     */
    private Network mNetwork;
    private ConnectivityManager mConnectivityManager;
    private ConnectivityManager.NetworkCallback mCallback;

    public SendRouteInfoAction(boolean isXmpp) {
        super("发送路由器信息");
        mIsXmpp = isXmpp;
    }

    /**
     * Picks the resolved result when it is a non-empty string, otherwise the request MAC; e.g.
     * mRes of "" with request mac AA gives devMac AA. It skips only when mRes is null and the
     * request MAC is empty, and the cast expects every resolved value to be a String.
     */
    private void assignMiddleMac() {
        if (mRes == null && TextUtils.isEmpty(mRequest.mac)) {
            return;
        }
        String macFromDev = (String) mRes;
        mMiddleWare.devMac = TextUtils.isEmpty(macFromDev) ? mRequest.mac : macFromDev;
        TLogUtils.iTag(TAG, "receive devmac :" + macFromDev + ",mRequest.mac :" + mRequest.mac);
        mMiddleWare.dispatcher.postStatus(310);
    }

    /**
     * Runs on the handler thread after resume(). Only when the current SSID equals the device AP
     * are the earlier connect callbacks dropped and a new network requested; otherwise the action
     * ends at once.
     */
    private void checkConnectDeviceWifi() {// 检测是否连上设备wifi了
        String currentWifiSSID = getCurrentWifiSSID();
        TLogUtils.dTag(TAG, "current ssid=" + currentWifiSSID);
        if (TextUtils.equals(mApSsid, currentWifiSSID)) {

            releaseConnectDeviceWifiCallback();

            requestAvailableNetwork();
        } else {
            TLogUtils.dTag(TAG, "connect device ap fail.");
            notifyActionEnd();
        }
    }

    /**
     * Must run before resume() or sendRouteInfo(true), since both post to mHandler, which exists
     * only after this.
     */
    private void checkStatus() {
        mThread = new HandlerThread("send_router_info_handler");
        mThread.start();
        mHandler = new Handler(mThread.getLooper(), this);
        mHandler.sendEmptyMessageDelayed(CHECK_TCP_CONNECT_SUC, TIME_CHECK_TCP);
    }

    private void dealMqttActionEnd() {
        TLogUtils.dTag(TAG, "dealMqttActionEnd,res=" + mRes);
    }

    /**
     * A UDP-mode timeout reports its statuses and then resolves with an empty result instead of
     * going through the base timeout handling.
     */
    private void dealMqttWifiTimeout() {
        reportMqttTimeout();
        resolve("");
    }

    /**
     * Three outcomes: no TCP connection reports failure; a connection without a reply reports that
     * and forces success; every connected case then reports the finished task.
     */
    private void dealXmppActionEnd() {
        if (!isTcpConnectSuc) {
            reportXmppFail();
        } else {
            if (!isSuccess()) {
                reportXmppNotReceivePackage();
                success = true;
            }

            reportXmppFinishRouterTask();
        }
    }

    /**
     * If the request already carried a MAC and the TCP send got through, that MAC becomes the
     * result before the base timeout handling runs.
     */
    private void dealXmppWifiTimeout() throws ConfigException {
        if (!TextUtils.isEmpty(mRequest.mac) && isTcpConnectSuc)
            resolve(mRequest.mac);
        super.onTimeout();
    }

    /**
     * Closing from the handler thread unblocks a TcpSendTask waiting on its reply; clearing
     * mNetwork makes later sockets use default routing.
     */
    private void disConnectSocket() {
        if (mTcpSendTask != null) {
            TLogUtils.dTag(TAG, "stop tcp connect and finish task");
            mTcpSendTask.closeSocket();
            mTcpSendTask = null;
            mNetwork = null;
        }
    }

    private String getCurrentWifiSSID() {
        WifiManager wifiManager = (WifiManager) mMiddleWare.context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        // WifiInfo wraps the SSID in double quotes, so "DevAp" with quotes becomes DevAp and can
        // be compared with mApSsid.
        return connectionInfo.getSSID().replace("\"", "");
    }

    private boolean ignoreXmppResponse() {
        if (mIsXmpp && !isTcpConnectSuc) {
            return false;
        }
        return TextUtils.isEmpty(mRequest.mac) == false;
    }

    /**
     * Each unregister sits in its own try, so one callback that fails to unregister does not stop
     * the others from being released.
     */
    private void releaseConnectDeviceWifiCallback() {
        if (mConnectivityManager != null && mMiddleWare.connectDeviceWifiCallback != null) {
            TLogUtils.dTag(TAG, "unregister connect device wifi network callback.");
            try {
                mConnectivityManager.unregisterNetworkCallback(mMiddleWare.connectDeviceWifiCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mMiddleWare.connectDeviceWifiCallback = null;
        }

        if (mConnectivityManager != null && !mMiddleWare.networkCallbackArray.isEmpty()) {
            for (ConnectivityManager.NetworkCallback networkCallback : mMiddleWare.networkCallbackArray) {
                try {
                    mConnectivityManager.unregisterNetworkCallback(networkCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            TLogUtils.dTag(TAG, "unregister all net work call back");
        }
    }

    /**
     * Nulling mCallback makes a second call, from onAvailable and then dispose, do nothing.
     */
    private void releaseSendRouterNetworkCallback() {
        if (mConnectivityManager != null && mCallback != null) {
            TLogUtils.dTag(TAG, "releaseSendRouterNetworkCallback");
            mConnectivityManager.unregisterNetworkCallback(mCallback);
            mCallback = null;
        }
    }

    /**
     * UdpSendTask calls this after every send, but the flag lets the two start statuses go out
     * only once per action, 10 ms apart.
     */
    private void reportMqttSuc() {
        if (hasReportMqttStartAdd)
            return;
        mMiddleWare.dispatcher.reportStatus(new int[]{3001});
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        mMiddleWare.dispatcher.reportStatus(new int[]{15});
        hasReportMqttStartAdd = true;
    }

    private void reportMqttTimeout() {
        mMiddleWare.dispatcher.reportStatus(new int[]{10, 8});
    }

    /**
     * Stores the reply text for the finish report; same as reportUdpReceive except for the status
     * code.
     */
    private void reportReceiveMac(String des) {
        mDeviceReceivePackage = des;
        HashMap<String, Object> ext = new HashMap<>();
        ext.put("action_des", des);
        mMiddleWare.dispatcher.reportStatus(ext, new int[]{9});
    }

    private void reportTcpConnectSuc() {
        HashMap<String, Object> ext = new HashMap<>();
        ext.put("action_des", routerSsid);
        mMiddleWare.dispatcher.reportStatus(ext, new int[]{8});
    }

    private void reportUdpReceive(String des) {
        mDeviceReceivePackage = des;
        HashMap<String, Object> ext = new HashMap<>();
        ext.put("action_des", des);
        mMiddleWare.dispatcher.reportStatus(ext, new int[]{8});
    }

    private void reportXmppFail() {
        mMiddleWare.dispatcher.reportStatus(new int[]{23, 3});
    }

    /**
     * Joins AP SSID, router SSID and the stored reply with semicolons; if no reply was stored, the
     * last part is the text null.
     */
    private void reportXmppFinishRouterTask() {
        HashMap<String, Object> ext = new HashMap<>();
        String extString = mApSsid + ";" + routerSsid + ";" + mDeviceReceivePackage;
        ext.put("action_des", extString);
        mMiddleWare.dispatcher.reportStatus(ext, new int[]{38});
    }

    private void reportXmppNotReceivePackage() {
        mMiddleWare.dispatcher.reportStatus(new int[]{10});
    }

    /**
     * Removing the internet capability lets a Wi-Fi network without internet access, such as a
     * device AP, satisfy the request.
     */
    private void requestAvailableNetwork() {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        builder.removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        NetworkRequest networkRequest = builder.build();
        mCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                TLogUtils.dTag(TAG, "sendRouterInfo:设备 <<< wifi连接上了,network =" + network);


                // Set before sendRouteInfo so the new TcpSendTask creates its socket through this
                // network.
                mNetwork = network;

                sendRouteInfo(true);

                // The callback unregisters itself after the first onAvailable, so later
                // availability changes start no further sends.
                releaseSendRouterNetworkCallback();
            }

            @Override
            public void onLost(Network network) {
                super.onLost(network);
            }

            @Override
            public void onUnavailable() {
                super.onUnavailable();
                TLogUtils.dTag(TAG, "onUnavailable");
            }
        };
        mConnectivityManager.requestNetwork(networkRequest, mCallback);
    }

    /**
     * The flag marks the phase: false for doAction's first try, true once the device network is
     * held. In TCP mode true makes the task retry its connect until it succeeds and arms a 20 s
     * end check; UDP mode ignores it. No task starts once dispose has shut the executor.
     */
    private void sendRouteInfo(boolean bindDeviceNetwork) {
        if (mIsXmpp) {
            if (!executor.isShutdown()) {
                mTcpSendTask = new TcpSendTask(bindDeviceNetwork);
                executor.execute(mTcpSendTask);
            }
            if (bindDeviceNetwork) {
                mHandler.sendEmptyMessageDelayed(CHECK_SEND_ROUT_INFO_TIMEOUT, TIME_CHECK_SEND_ROUTER_INFO_TIMEOUT);
            }
        } else {
            if (!executor.isShutdown()) {
                executor.execute(new UdpSendTask());
            }
        }
    }

    /**
     * With no expected MAC any device's MAC resolves the action; otherwise only a case-insensitive
     * match does. The listener binds to mNetwork when one is known.
     */
    private void startReceiver() {
        mReceiver = new RouteInfoReceiver(new GetMacCallback() {
            @Override
            public void onMacGet(String mac) {
                // mac为空，接收任意设备的mac
                if (TextUtils.isEmpty(mDeviceMac) || mac.equalsIgnoreCase(mDeviceMac)) {
                    reportUdpReceive(mac);
                    //接受到了，告诉外面取消等待，开始下一步
                    resolve(mac);
                }
            }
        });
        if (mNetwork != null) {
            mReceiver.setNetwork(mNetwork);
        }
        mReceiver.start();
    }

    /**
     * Pending messages are removed before the thread quits so no check fires after disposal;
     * shutdownNow interrupts tasks sleeping between connect retries or sends.
     */
    @Override
    public void dispose() {
        super.dispose();
        if (mReceiver != null) {
            mReceiver.exit();
            mReceiver = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (mThread != null) {
            mThread.quit();
            mThread = null;
        }

        releaseConnectDeviceWifiCallback();
        releaseSendRouterNetworkCallback();

        executor.shutdownNow();
    }

    @Override
    public void doAction() throws InterruptedException {
        sendRouteInfo(false);
        if (mIsXmpp) {
            checkStatus();
        } else {
            startReceiver();
        }
        // go to wait.
        waitActionEnd();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case CHECK_CONNECT_DEVICE_AP:
                checkConnectDeviceWifi();
                break;
            case CHECK_TCP_CONNECT_SUC://检测tcp是否连接设备成功
                if (mMiddleWare.isDeviceConnectByHand) {
                    TLogUtils.dTag(TAG, "has connect device wifi by hand, finish configure network.");
                } else if (!isTcpConnectSuc) {
                    TLogUtils.dTag(TAG, "fail to connect tcp,show connect by hand tips.");
                    mMiddleWare.dispatcher.postStatus(305);
                    // 断开socket
                    disConnectSocket();
                    break;
                }
                // fall through
            case CHECK_SEND_ROUT_INFO_TIMEOUT://发送路由器信息超时
                // Reached by a send timeout or by the TCP check falling through, and ends the wait
                // in doAction.
                notifyActionEnd();
                break;
            default:
                return false;
        }
        return false;
    }

    @Override
    public void onActionEnd() throws ConfigException {
        if (mIsXmpp) {
            dealXmppActionEnd();
        } else {
            dealMqttActionEnd();
        }
        assignMiddleMac();
        super.onActionEnd();
    }

    @Override
    public void onActionStart() {
        super.onActionStart();
        mMiddleWare.dispatcher.postStatus(300);
        mMiddleWare.dispatcher.reportStatus(new int[]{101});

        // Fetched here, before any message can reach checkConnectDeviceWifi or
        // requestAvailableNetwork, both of which use it.
        mConnectivityManager = (ConnectivityManager) mMiddleWare.context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public void onAttach(ConfigRequest request, MiddleWare middleWare) {
        super.onAttach(request, middleWare);
        routerSsid = request.routeSsid;
        routePwd = request.routePwd;
        mDeviceMac = request.mac;
        mApSsid = request.apSsid;
        mNetwork = middleWare.network;
    }

    @Override
    public void onTimeout() throws ConfigException {
        TLogUtils.dTag(TAG, "onTimeout");
        if (mIsXmpp) {
            dealXmppWifiTimeout();
        } else {
            dealMqttWifiTimeout();
        }
    }

    @Override
    public void resume() {
        // Delay is 2000 * 3 / 4 = 1500 ms; needs the handler that checkStatus creates.
        mHandler.sendEmptyMessageDelayed(CHECK_CONNECT_DEVICE_AP, CONNECT_RETRY_INTERVAL * 3 / 4);
    }

    @Override
    public long timeout() {
        if (mIsXmpp) {
            return 10 * 60 * 1000;
        } else {
            return TIME_CHECK_SEND_ROUTER_INFO_TIMEOUT;
        }
    }

    /**
     * Stops listening after the first datagram that parses to a non-empty MAC, whether or not the
     * callback accepts that MAC.
     */
    public static class RouteInfoReceiver extends UdpListener {
        private final GetMacCallback mCallback;

        public RouteInfoReceiver(GetMacCallback callback) {
            super(UDP_SEND_PORT, TAG);
            mCallback = callback;
        }

        @Override
        public void onDataReceived(String data, SocketAddress socketAddress) {
            String mac = UdpResponseParser.parseConfigJson(data);
            if (!TextUtils.isEmpty(mac)) {
                mCallback.onMacGet(mac);
                exit();
            }
        }
    }

    public interface GetMacCallback {
        void onMacGet(String mac);
    }

    /**
     * isFinal false allows one connect attempt; true retries until connected or interrupted.
     */
    public class TcpSendTask implements Runnable {
        Socket mSocket = null;
        boolean isFinal;

        public TcpSendTask(boolean aFinal) {
            isFinal = aFinal;
        }

        /**
         * After each failure it sleeps 2 s, then throws if not final. A final task failing three
         * times logs retries 1, 2 and 3 and has waited 6 s before its fourth attempt. The socket
         * comes from mNetwork's factory when one is set.
         */
        private Socket createSocket() throws InterruptedException {
            Socket socket = null;
            int retry = 0;
            while (socket == null) {
                try {
                    if (mNetwork != null) {
                        socket = mNetwork.getSocketFactory().createSocket(DEF_DEV_IP, TCP_CONN_PORT);
                    } else {
                        socket = new Socket(DEF_DEV_IP, TCP_CONN_PORT);
                    }
                    socket.setKeepAlive(true);
                } catch (IOException e) {
                    e.printStackTrace();
                    Thread.sleep(CONNECT_RETRY_INTERVAL);
                    retry++;
                    TLogUtils.dTag(TAG, "createSocket retry at " + retry);
                }
                TLogUtils.dTag(TAG, "isFinal =" + isFinal);
                if (socket == null && !isFinal) {
                    TLogUtils.dTag(TAG, "socket=null,tcp connect is not final");
                    throw new IllegalStateException("tcp connect is not final");
                }
            }
            return socket;
        }

        public void closeSocket() {
            if (mSocket != null) {
                ConfigHelper.closeIoQuietly(mSocket);
            }
        }

        @Override
        public void run() {
            BufferedWriter bWriter = null;
            BufferedReader bReader = null;
            try {
                TLogUtils.dTag(TAG, "TcpSendTask::start create mSocket");
                mSocket = createSocket();
                TLogUtils.dTag(TAG, "TcpSendTask::mSocket connect success...");
                bWriter = new BufferedWriter(new OutputStreamWriter(mSocket.getOutputStream()));
                String reqMsg = "<setReq><ssid>" + routerSsid + "</ssid><password>" + routePwd + "</password></setReq>";
                bWriter.write(reqMsg);
                bWriter.flush();
                TLogUtils.dTag(TAG, "TcpSendTask::sending success..." + PasswordFilter.filterPwd(reqMsg));
                // Set right after the flush, before any reply, so the 20 s check treats a
                // delivered request as a successful connection.
                isTcpConnectSuc = true;
                reportTcpConnectSuc();
                TLogUtils.dTag(TAG, "TcpSendTask::start receive message ...");
                bReader = new BufferedReader(new InputStreamReader(mSocket.getInputStream()));
                String line = bReader.readLine();
                line = line.trim();
                TLogUtils.dTag(TAG, "TcpSendTask::received message ..." + line);
                if (!TextUtils.isEmpty(line)) {
                    Pair<String, String> stringStringPair = UdpResponseParser.parseConfigXml(line);
                    reportReceiveMac(line);
                    // Resolves with the second value of the parsed pair.
                    resolve(stringStringPair.second);
                }
            } catch (Exception e) {
                TLogUtils.dTag(TAG, "TcpSendTask::exception..." + e.getMessage());
                e.printStackTrace();
            } finally {
                ConfigHelper.closeIoQuietly(bReader);
                ConfigHelper.closeIoQuietly(bWriter);
                ConfigHelper.closeIoQuietly(mSocket);
            }
        }
    }

    /**
     * Sends once per run; the result is an empty resolve rather than the device's MAC, which
     * RouteInfoReceiver supplies.
     */
    public class UdpSendTask implements Runnable {
        private final int sleeptime = 2 * 1000;
        private int sendCount = 0;

        private UdpSendTask() {
        }

        @Override
        public void run() {

            DatagramPacket packet;
            DatagramSocket socket = null;
            String msg;
            try {
                SystemClock.sleep(sleeptime);
                // Created unbound because address reuse must be set before bind; the network
                // binding is also applied first.
                socket = new DatagramSocket(null);
                if (mNetwork != null) {
                    TLogUtils.dTag(TAG, "send bind udp...");
                    mNetwork.bindSocket(socket);
                }
                socket.setReuseAddress(true);

                socket.bind(new InetSocketAddress(UDP_SEND_PORT));
                TLogUtils.dTag(TAG, "UdpSendTask::socket connect success..." + "local port.." + socket.getLocalPort());
                msg = ConfigReqFactory.buildUdpConfigReq(routerSsid, routePwd, mMiddleWare.bindCode, mRequest.secondEditProductKey, mRequest.parentId, mRequest.parentPk);
                byte[] sendBuf = msg.getBytes();
                packet = new DatagramPacket(sendBuf, sendBuf.length, InetAddress.getByName(DEF_DEV_IP), UDP_SEND_PORT);
                // Three sends one second apart after the 2 s start delay, about 5 s in all, within
                // the 20 s UDP timeout.
                while (sendCount < 3) {
                    socket.send(packet);
                    TLogUtils.dTag(TAG, "UdpSendTask::sending success... at " + sendCount + ", " + PasswordFilter.filterPwd(msg));
                    Thread.sleep(1000);
                    sendCount++;
                    reportMqttSuc();
                }
                // Resolves without waiting for any reply from the device.
                resolve("");
            } catch (Exception e) {
                e.printStackTrace();
                TLogUtils.dTag(TAG, "UdpSendTask::sending error..." + e.getMessage());
                // Any failure in setup or sending reports 3002 and leaves the action waiting for
                // the receiver or its timeout.
                mMiddleWare.dispatcher.reportStatus(new int[]{3002});
            } finally {
                ConfigHelper.closeIoQuietly(socket);
            }
        }
    }
}
