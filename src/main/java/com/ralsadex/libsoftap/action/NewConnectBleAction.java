/*
 * Connects to the BLE device that the config request names or addresses, writes the router
 * credentials to it and waits, for up to 60 seconds, for the device's reply carrying its MAC.
 * doAction reuses a BLE link already held by the middleware. Otherwise it turns Bluetooth on if
 * needed, then connects by the request's MAC or by a scan for the device name, and on a fresh link
 * the credentials are written once indications are enabled. Replies arrive through
 * mBleOperatorCallback, which answers device status pushes with an ack and resolves the action on
 * the config reply. The report* flags and isDealSuc are set along the way, so success steps fire
 * once and reportFail can name the stage that did not finish.
 */
package com.ralsadex.libsoftap.action;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.text.TextUtils;

import com.ralsadex.libsoftap.ConfigReqFactory;
import com.ralsadex.libsoftap.UdpResponseParser;
import com.ralsadex.libsoftap.api.ConfigException;
import com.ralsadex.libsoftap.api.ConfigRequest;
import com.ralsadex.libsoftap.bean.BleSearchWrapper;
import com.ralsadex.libsoftap.bean.DeviceFeedbackCode;
import com.ralsadex.libsoftap.bean.MiddleWare;
import com.ralsadex.libsoftap.bean.UdpConfigReq;
import com.ralsadex.libsoftap.bean.UdpConfigResp;
import com.ralsadex.libsoftap.ble.BleClient;
import com.ralsadex.libsoftap.ble.BleConnectCallback;
import com.ralsadex.libsoftap.ble.BleDelayManager;
import com.ralsadex.libsoftap.ble.BleOperatorCallback;
import com.ralsadex.libsoftap.ble.IBleProxy;
import com.ralsadex.libsoftap.ble.TclBleManager;
import com.ralsadex.libsoftap.ble.search.BleScanCallback;
import com.ralsadex.libsoftap.ble.search.BleSearchManager;
import com.ralsadex.libsoftap.util.TLogUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NewConnectBleAction extends BaseAction {

    /**
     * protocolType and protocolParam are only echoed into the connect-start report.
     */
    private final String protocolType;
    private final String protocolParam;
    private String macAddress;
    private String routeSsid;
    private String bleDevName;
    private volatile BluetoothDevice mBluetoothDevice;
    private String mMac;
    private volatile boolean isReportReceivePackage = false;
    private String mDeviceReceivePackage;
    private String routePwd;
    private boolean reportOpenStatus;
    private boolean reportSearchStatus;
    private boolean reportSendStatus;
    private final boolean hasConnectResult = false;
    private TclBleManager mBluetoothMirror;
    /**
     * Starts at "0" and is replaced by the device's parse result from the config reply; reportFail
     * sends it when the send stage never succeeded.
     */
    private String mDeviceReportReason = "0";
    private boolean isDealSuc = false;
    private boolean searchDevice = false;
    private int mServiceDiscoverCount;

    private Handler mHandler;

    /**
     * Registered only when Bluetooth was off at start. A true status starts the connect flow, and
     * the value is kept in reportOpenStatus, which reportFail reads to tell whether Bluetooth came
     * on this way.
     */
    private final BleClient.BleStatusCallback mBleStatusCallback = new BleClient.BleStatusCallback() {

        @Override
        public void onStatusChange(boolean status) {
            if (status) {
                startConfigFlow();
            }
            reportOpenStatus = status;
        }
    };
    /**
     * Maps link events from TclBleManager to dispatcher status codes; only onIndicateEnabled moves
     * the flow forward, by writing the router info.
     */
    private final BleConnectCallback mBleConnectCallback = new BleConnectCallback() {
        @Override
        public void onConnectFail() {
            TLogUtils.iTag("softap", "onConnectFail");
            mMiddleWare.dispatcher.postStatus(203);
        }

        @Override
        public void onRequestMtu() {
        }

        @Override
        public void startFindCharacter() {
            mMiddleWare.dispatcher.reportStatus(2006);
        }

        @Override
        public void findCharacterFail() {
            TLogUtils.dTag("softap", "findCharacterFail");
            mMiddleWare.dispatcher.reportStatus(2008);
        }

        @Override
        public void findCharacterSuccess() {
            mMiddleWare.dispatcher.reportStatus(2007);
        }

        @Override
        public void onDisconnected() {
            TLogUtils.iTag("softap", "onDisconnected");
        }

        @Override
        public void onDiscoverServiceFail(String errmsg) {
            TLogUtils.dTag("softap", "onDiscoverServiceFail");
            Map<String, Object> errorMap = new LinkedHashMap<>();
            errorMap.put("action_des", errmsg);
            mMiddleWare.dispatcher.reportStatus(errorMap, 2005);
        }

        @Override
        public void onStartConnect() {
            TLogUtils.iTag("softap", "startConnect");
            reportConnect();
        }

        @Override
        public void onConnectSuccess() {
            Map<String, Object> connMap = new LinkedHashMap<>();
            // action_des is "name;ssid", with a third part when mDeviceReceivePackage is
            // non-empty, e.g. "Dev1;Home".
            connMap.put("action_des", bleDevName + ";" + routeSsid + (TextUtils.isEmpty(mDeviceReceivePackage) ? "" : ";" + mDeviceReceivePackage));
            mMiddleWare.dispatcher.reportStatus(connMap, 5);
            TLogUtils.iTag("softap", "onConnectSuccess");
            mMiddleWare.dispatcher.reportStatus(2003);
        }

        @Override
        public void onConnectTimeout(int errmsg) {
            TLogUtils.iTag("softap", "onConnectTimeout " + errmsg);
            reportConnectTimeout(errmsg);
        }

        @Override
        public void onDiscoverServiceSuccess() {
            mMiddleWare.dispatcher.reportStatus(2004);
        }

        // Writing only after indications are on gives the device's reply a path to onReadData. A
        // link reused in doAction never gets this callback and writes directly there.
        @Override
        public void onIndicateEnabled() {
            TLogUtils.iTag("softap", "write router info to device");
            reportSendInfoStart();
            sendData(getSendInfoForDevice());
        }
    };
    /**
     * Both callbacks can call resolve: a successful write resolves with "ok", and the config reply
     * resolves with the parsed MAC.
     */
    BleOperatorCallback mBleOperatorCallback = new BleOperatorCallback() {

        @Override
        public void onWriteCallback(int code, String msg) {
            // A non-zero code is a failed write. msg is passed on so that only a failed
            // router-info write leads to the retry.
            if (code != 0) {
                handleSendRouterInfoFail(code, msg);
                return;
            }
            dealSendSuc();
            resolve("ok");
        }

        @Override
        public void onReadData(byte[] data) {
            // The bytes are decoded with the platform default charset and must form a single JSON
            // object; anything else is dropped by the catch.
            String resp = new String(data);
            try {
                TLogUtils.dTag("softap", "connect ble action receive data =" + resp);
                JSONObject jsonObject = new JSONObject(resp);
                String msgId = jsonObject.optString("msgId");
                String method = jsonObject.optString("method");
                // Only a msgId starting with "device" together with method "reportStatus" marks a
                // status push; every other JSON message is treated as the reply to the config
                // request.
                if (!TextUtils.isEmpty(msgId) && msgId.startsWith("device") && TextUtils.equals("reportStatus", method)) {
                    dealReportState(msgId, resp);
                } else {
                    dealReqAck(resp);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    };

    /**
     * org.json's getString and getJSONObject throw when "version" or "params" is missing. Such a
     * report is then neither forwarded nor acked, and the exception ends in onReadData's catch.
     */
    private void dealReportState(String msgId, String resp) throws JSONException {
        JSONObject jsonObject;
        jsonObject = new JSONObject(resp);
        String version = jsonObject.getString("version");
        if (jsonObject.getJSONObject("params") != null) {
            reportDeviceState(resp);
            sendReportAck(msgId, version);
        }
    }

    /**
     * Keeps the MAC and the device's parse-result reason from the reply, then reports the package
     * and the send success before resolving with the MAC.
     */
    private void dealReqAck(String resp) {
        mMac = UdpResponseParser.parseConfigJson(resp);
        mDeviceReportReason = UdpResponseParser.parseDevParseResult(resp);
        TLogUtils.dTag("softap", "parse mac: " + mMac);
        reportReceivePackage(resp);
        dealSendSuc();
        resolve(mMac);
    }

    /**
     * Called from both the write callback and the config reply. isDealSuc lets the success reports
     * and status 15 fire only on the first call, and it also silences later reportSendInfoFail
     * calls.
     */
    private void dealSendSuc() {
        if (isDealSuc) {
            TLogUtils.dTag("softap", "has report send suc,return");
            return;
        }
        reportSendInfoSuc();
        stopListenBleSignal();
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        mMiddleWare.dispatcher.reportStatus(15);
        isDealSuc = true;
    }

    private void sendData(String data) {
        mBluetoothMirror.write(data);
    }

    private void sendReportAck(String msgId, String version) {
        String reportAck = UdpResponseParser.getReportAck(msgId, version);
        TLogUtils.dTag("softap", "send device status ack =" + reportAck);
        sendData(reportAck);
    }

    private void stopListenBleSignal() {
        TLogUtils.dTag("softap", "stopListenBleSignal");
    }

    public NewConnectBleAction(String protocolType, String protocolParam) {
        super("connect ble and send router info");
        this.protocolType = protocolType;
        this.protocolParam = protocolParam;
    }

    @Override
    public void dispose() {
        super.dispose();
        BleSearchManager.getInstance().release();
    }

    private void connectWithMac(String mac) {
        TLogUtils.dTag("softap", "connect dev with mac: " + mac);
        mBluetoothDevice = BleClient.getInstance().findDevice(mac);
        connectDevice();
    }

    /**
     * All further progress comes from the callbacks while this thread waits in waitActionEnd.
     */
    @Override
    public void doAction() throws InterruptedException {
        IBleProxy bleProxy = mMiddleWare.bleConnectManager.getBleConnectManager();
        if (bleProxy != null && bleProxy.isConnected()) {
            TLogUtils.dTag("softap", "has connected ble,send router info");
            reportConnectBleSuc();
            // The cast requires the stored proxy to be a TclBleManager. The read callback is
            // registered before the write, so the reply has a receiver.
            mBluetoothMirror = ((TclBleManager)bleProxy);
            mBluetoothMirror.read(mBleOperatorCallback);
            reportSendInfoStart();
            mMiddleWare.dispatcher.postStatus(210);
            sendData(getSendInfoForDevice());
        } else {
            TLogUtils.dTag("softap", "not connect ble, start connect");
            if (BleClient.getInstance().blueToothEnabled()) {
                startConfigFlow();
            } else {
                // The callback is registered before openBlueTooth so that the status change
                // reaches it; onActionEnd unregisters it.
                BleClient.getInstance().registerBleStatusCallback(mBleStatusCallback);
                BleClient.getInstance().openBlueTooth();
            }
        }
        waitActionEnd();
    }

    private void reportConnectBleSuc() {
        mMiddleWare.dispatcher.reportStatus(201);
    }

    private void reportConnectTimeout(int errmsg) {
        Map<String, Object> timeout = new LinkedHashMap<>();
        timeout.put("action_des", bleDevName + ";" + routeSsid + ";" + (TextUtils.isEmpty(mDeviceReceivePackage) ? "" : ";" + mDeviceReceivePackage));
        // reason carries the timeout code from TclBleManager as text.
        timeout.put("reason", String.valueOf(errmsg));
        mMiddleWare.dispatcher.reportStatus(timeout, 2002);
    }

    @Override
    public void onActionStart() {
        super.onActionStart();
        mMiddleWare.dispatcher.postStatus(201);
    }

    /**
     * On success the parsed MAC is stored as mMiddleWare.devMac. In either case the Bluetooth
     * status callback is dropped and any pending 3-second reconnect is cancelled.
     */
    @Override
    public void onActionEnd() throws ConfigException {
        super.onActionEnd();
        if (isSuccess()) {
            TLogUtils.iTag("softap", "receive devmac:" + mMac);
            mMiddleWare.devMac = mMac;
            mMiddleWare.dispatcher.postStatus(210);
        } else {
            Map<String, Object> errorMap = new LinkedHashMap<>();
            errorMap.put("action_des", bleDevName + ";" + routeSsid + (TextUtils.isEmpty(mDeviceReceivePackage) ? "" : ";" + mDeviceReceivePackage));
            reportFail(errorMap);
        }
        BleClient.getInstance().unregisterBleStatusCallback(mBleStatusCallback);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 60 000 ms, which is longer than the 20-second scan in scanBleDevice.
     */
    @Override
    public long timeout() {
        return 60000;
    }

    /**
     * Forwards the raw report as status 32, then reads params.result and params.reasoncode. optInt
     * gives 0 for a missing key, so both stay -1 only when parsing throws.
     */
    private void reportDeviceState(String deviceStatus) {
        TLogUtils.dTag("softap", "reportDeviceState");
        Map<String, Object> errorMap = new HashMap<>();
        errorMap.put("action_des", deviceStatus);
        mMiddleWare.dispatcher.reportStatus(errorMap, 32);
        int feedbackCode = -1;
        int reasonCode = -1;
        try {
            JSONObject jsb = new JSONObject(deviceStatus).getJSONObject("params");
            feedbackCode = jsb.optInt("result");
            reasonCode = jsb.optInt("reasoncode");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // From the second stage on, a successful MQTT connection releases BLE at once. An earlier
        // successful stage hands the link to BleDelayManager and starts its countdown.
        if (DeviceFeedbackCode.isAtLeastSecondStage(feedbackCode)) {
            if (DeviceFeedbackCode.isDeviceConnectMqttSuccess(feedbackCode, reasonCode)) {
                TLogUtils.dTag("softap", "device connect mqtt success, close");
                BleDelayManager.getInstance().releaseNow("device connect mqtt success, close ble");
            }
        } else if (DeviceFeedbackCode.isSuccess(feedbackCode, reasonCode)) {
            TLogUtils.dTag("softap", "connect router success. set ble manager, start countdown");
            BleDelayManager.getInstance().setBleManager(mBluetoothMirror);
            BleDelayManager.getInstance().startCountDown();
        }
    }

    @Override
    public void onAttach(ConfigRequest request, MiddleWare middleware) {
        super.onAttach(request, middleware);
        routeSsid = request.routeSsid;
        routePwd = request.routePwd;
        bleDevName = request.apSsid;
        macAddress = request.mac;
    }

    /**
     * Devices with no advertised name are ignored. A match marks the search stage done, connects
     * and stops the scan.
     */
    private void handleScanResults(BluetoothDevice bluetoothDevice, BleScanCallback bleScanCallback) {
        if (TextUtils.isEmpty(bluetoothDevice.getName())) {
            return;
        }
        reportSearchStatus = true;
        TLogUtils.dTag("softap", "find device :" + (System.currentTimeMillis() - start) + " ms");
        mBluetoothDevice = bluetoothDevice;
        connectDevice();
        BleSearchManager.getInstance().stopSearch(true, bleScanCallback);
    }

    /**
     * The TclBleManager is created once and reused by the retry in disConnectAndReOperator. It is
     * stored in the middleware so that a later doAction finds the live link.
     */
    private void connectDevice() {
        TLogUtils.dTag("softap", "connectDevice: ");
        if (mBluetoothMirror == null) {
            mBluetoothMirror = new TclBleManager(BleClient.getInstance().getContext());
        }

        mBluetoothMirror.init(mBluetoothDevice);
        mBluetoothMirror.connect(mBleConnectCallback, 0);
        mBluetoothMirror.read(mBleOperatorCallback);
        mMiddleWare.bleConnectManager.setBleConnectManager(mBluetoothMirror);
    }

    /**
     * Reports the raw reply as code 8, then its params code as code 2001, with "0" when params is
     * absent; this happens once per action, and the same map is reused with action_des
     * overwritten.
     */
    private void reportReceivePackage(String resp) {
        if (isReportReceivePackage) {
            TLogUtils.wTag("softap", "has report mac, return");
            return;
        }
        Map<String, Object> errorMap = new LinkedHashMap<>();
        errorMap.put("action_des", resp);
        mMiddleWare.dispatcher.reportStatus(errorMap, 8);
        UdpConfigResp udpConfigResp = UdpConfigResp.fromJson(resp);
        errorMap.put("action_des", udpConfigResp.getParams() != null ? udpConfigResp.getParams().getCode() : "0");
        mMiddleWare.dispatcher.reportStatus(errorMap, 2001);
        isReportReceivePackage = true;
    }
    private void reportConnect() {
        Map<String, Object> startMap = new LinkedHashMap<>();
        // action_des is "bleDevName;protocolType;protocolParam".
        startMap.put("action_des", bleDevName + ";" + protocolType + ";" + protocolParam);
        mMiddleWare.dispatcher.reportStatus(startMap, 4);
    }

    private void reportSendInfoStart() {
        mMiddleWare.dispatcher.postStatus(300);
        mMiddleWare.dispatcher.reportStatus(202);
    }

    private void reportSendInfoSuc() {
        mMiddleWare.dispatcher.postStatus(310);
        mMiddleWare.dispatcher.reportStatus(203);
        mMiddleWare.dispatcher.reportStatus(205);
        reportSendStatus = true;
    }

    /**
     * Builds the router-info payload from the router SSID and password, the middleware bind code
     * and the request's product and parent fields.
     */
    private String getSendInfoForDevice() {
        return ConfigReqFactory.buildUdpConfigReq(routeSsid, routePwd, mMiddleWare.bindCode, mRequest.secondEditProductKey, mRequest.parentId, mRequest.parentPk);
    }

    private boolean hasReOperator = false;

    /**
     * Retries at most once per action: it destroys the current link, then reconnects the same
     * device through connectDevice 3 seconds later. new Handler() binds to the calling thread's
     * Looper, so that thread must have one.
     */
    private void disConnectAndReOperator() {
        TLogUtils.dTag("softap", " send router info fail, disConnectAndReOperator");
        if (hasReOperator) {
            TLogUtils.dTag("softap", "has re operator, return");
            return;
        }
        hasReOperator = true;
        if (mBluetoothMirror != null) {
            mBluetoothMirror.destroy();
        }
        if (mHandler == null) {
            mHandler = new Handler();
        }
        mHandler.postDelayed(() -> connectDevice(), 3000);
    }

    /**
     * Only a failed write whose payload is JSON with method "setReq", checked both raw and through
     * UdpConfigReq, is reported and retried; other failed writes are ignored.
     */
    private void handleSendRouterInfoFail(int code, String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            if (jsonObject.has("method") && "setReq".equals(jsonObject.getString("method"))) {
                UdpConfigReq udpConfigReq = UdpConfigReq.fromJson(msg);
                if (udpConfigReq != null && "setReq".equals(udpConfigReq.getMethod())) {
                    TLogUtils.dTag("softap", "send router info fail..");
                    reportSendInfoFail(String.valueOf(code));
                    disConnectAndReOperator();
                }
            }
        } catch (JSONException ignored) {
        }
    }

    /**
     * Reason "-5" is reported as 2009 and any other reason as 204; nothing is reported once
     * sending has succeeded.
     */
    private void reportSendInfoFail(String reason) {
        if (isDealSuc) {
            return;
        }
        Map<String, Object> errorMap = new LinkedHashMap<>();
        errorMap.put("action_des", reason);
        if (String.valueOf(-5).equals(reason)) {
            mMiddleWare.dispatcher.reportStatus(errorMap, 2009);
        } else {
            mMiddleWare.dispatcher.reportStatus(errorMap, 204);
        }
    }

    private void reportFail(Map<String, Object> errorMap) {
        // A null map, as passed by onTimeout, gets the MAC as action_des, which is still null if
        // no reply arrived.
        if (errorMap == null) {
            errorMap = new LinkedHashMap<>();
            errorMap.put("action_des", mMac);
        }
        // a later unfinished stage overrides the reason of an earlier one
        int errorCode = 0;
        // Trace: reportOpenStatus false, reportSearchStatus true and reportSendStatus false give
        // 4, keep it past the search check, then overwrite it with 6; all three true leave 0.
        if (!reportOpenStatus) {
            errorCode = 4;
        }
        if (!reportSearchStatus) {
            errorCode = 5;
        }
        if (!reportSendStatus) {
            // With no config reply, mDeviceReportReason is still "0", so this reports 204.
            reportSendInfoFail(mDeviceReportReason);
            errorCode = 6;
        }
        if (!TextUtils.isEmpty(mMiddleWare.bindCode)) {
            errorMap.put("bindcode", mMiddleWare.bindCode);
        }
        mMiddleWare.dispatcher.reportStatus(errorMap, 6, errorCode);
    }

    @Override
    public void onTimeout() throws ConfigException {
        reportFail(null);
        super.onTimeout();
    }

    private long start;

    /**
     * A MAC in the request skips scanning and counts as a finished search stage.
     */
    private void startConfigFlow() {
        if (TextUtils.isEmpty(macAddress)) {
            scanBleDevice();
        } else {
            reportSearchStatus = true;
            connectWithMac(macAddress);
        }
    }

    /**
     * searchDevice allows one scan per action. The 20-second scan checks only the first result,
     * and only an exact name match reaches handleScanResults.
     */
    private void scanBleDevice() {
        if (searchDevice) {
            TLogUtils.dTag("softap", "jump search once, return");
            return;
        }
        TLogUtils.dTag("softap", "search ble by name " + bleDevName);
        start = System.currentTimeMillis();
        BleSearchManager.getInstance().startSearch(bleDevName, 20 * 1000, new BleScanCallback() {

            @Override
            public void onSearchTimeout() {

            }

            @Override
            public void onLeScan(List<BleSearchWrapper> resultsDev) {
                if (resultsDev != null && resultsDev.size() > 0) {
                    BleSearchWrapper device = resultsDev.get(0);
                    if (null != device) {
                        TLogUtils.dTag("softap", "find device by name " + device.getBluetoothDevice().getName() + ",mac=" + device.getBluetoothDevice().getAddress());
                        if (TextUtils.equals(bleDevName, device.getBluetoothDevice().getName())) {
                            handleScanResults(device.getBluetoothDevice(), this);
                        }
                    }
                }
            }

            @Override
            public void onScanFailed(int errorCode) {
                TLogUtils.dTag("softap", "onScanFailed: ");
            }
        });
        searchDevice = true;
    }
}
