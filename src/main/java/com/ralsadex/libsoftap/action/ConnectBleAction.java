/*
 * Runs a Bluetooth LE provisioning handshake: it locates the device by the request's MAC or by
 * scanning for the AP SSID as a device name, opens GATT, asks for a larger MTU, discovers
 * services, enables indications on the config service, writes the router credentials request, then
 * reads the device's reply for its MAC. Each GATT callback hands the next step to a Handler on the
 * main looper through a message code, and any step whose platform call returns false is re-posted
 * after DELAY_TIME. Fields such as mGatt, mWriteCharacteristic and the report flags are shared by
 * the callbacks, the handler and the thread blocked in doAction. onActionEnd or onTimeout then
 * turns the collected flags into status reports on the dispatcher.
 */
package com.ralsadex.libsoftap.action;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.ralsadex.libsoftap.ConfigReqFactory;
import com.ralsadex.libsoftap.UdpResponseParser;
import com.ralsadex.libsoftap.api.ConfigException;
import com.ralsadex.libsoftap.api.ConfigRequest;
import com.ralsadex.libsoftap.api.SoftApSdk;
import com.ralsadex.libsoftap.bean.MiddleWare;
import com.ralsadex.libsoftap.ble.BleClient;
import com.ralsadex.libsoftap.util.PasswordFilter;
import com.ralsadex.libsoftap.util.TLogUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class ConnectBleAction extends BaseAction {

    /**
     * Standard Bluetooth Client Characteristic Configuration descriptor, written by
     * performSetIndicate to switch indications on.
     */
    private static final String CLIENT_CHARACTERISTIC_CONFIG =
            "00002902-0000-1000-8000-00805f9b34fb";
    /**
     * Retry delay in milliseconds for handler steps whose GATT call was not accepted.
     */
    private static final int DELAY_TIME = 200;
    /**
     * Handler message codes; only their distinctness matters, each selects one case in mHandler.
     */
    private static final int WHAT_CHECK_DISCOVER = 285;
    private static final int WHAT_CHECK_CONNECT = 300;
    private static final int WHAT_SEND_DEVICE_ACK = 305;
    private static final int WHAT_SEND_DATA = 281;
    private static final int WHAT_SET_INDICATE = 124;
    /**
     * Only the service with this UUID string is searched for characteristics; it is compared
     * against UUID.toString(), which is lowercase.
     */
    private static final String CONFIG_UUID = "0000f100-0000-1000-8000-00805f9b34fb";
    private static final int WHAT_DISCOVER_SERVICE = 820;
    private static final int WHAT_REQ_MTU = 602;
    private BluetoothGatt mGatt;
    private BleClient mClient;
    private String bleDevName;
    private String mMac;
    private Context mContext;
    /**
     * Keeps the code-8 report to one send, since both onCharacteristicWrite and dealReqAck call
     * reportReceivePackage.
     */
    private volatile boolean isReportReceivePackage = false;
    /**
     * These three flags are read by reportFail to pick a failure code.
     */
    private boolean reportOpenStatus;
    private boolean reportSearchStatus;
    private boolean reportSendStatus;
    private String mDeviceReceivePackage;
    /**
     * Cleared by dispose; once false, the handler drops every queued message instead of touching
     * GATT.
     */
    private boolean mIsActionAlive = true;
    /**
     * Written on the GATT callback thread and read by the main-looper check, hence volatile.
     */
    private volatile boolean mServiceDiscovered = false;
    /**
     * Counts discovery checks that found no services; the third one forces a full reconnect.
     */
    private int mServiceDiscoverCount;
    /**
     * Main-looper handler that serializes the GATT steps and their retries so callbacks never call
     * the next GATT operation themselves.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Late messages after dispose clear the whole queue, so no retry loop keeps running.
            if (!mIsActionAlive){
                mHandler.removeCallbacksAndMessages(null);
                return;
            }
            switch (msg.what) {
                case WHAT_DISCOVER_SERVICE:
                    // A true result only means the request started; the outcome arrives in
                    // onServicesDiscovered, so a check is scheduled 10 s later.
                    boolean startDisVer = mGatt.discoverServices();
                    TLogUtils.dTag("softap", "discoverServices start ...");
                    if (startDisVer) {
                        sendEmptyMessageDelayed(WHAT_CHECK_DISCOVER, 10 * 1000);
                    } else {
                        sendEmptyMessageDelayed(WHAT_DISCOVER_SERVICE, DELAY_TIME);
                    }
                    break;
                case WHAT_SEND_DATA:
                    // Fails while the write characteristic is still unknown or the write is
                    // refused, and is retried every 200 ms until accepted.
                    if (!performSendData()) {
                        mHandler.sendEmptyMessageDelayed(WHAT_SEND_DATA, DELAY_TIME);
                        return;
                    }
                    // Drops any extra queued send so one accepted write ends the loop.
                    mHandler.removeMessages(WHAT_SEND_DATA);
                    break;
                case WHAT_CHECK_DISCOVER:
                    if (mServiceDiscovered) {
                        mHandler.removeMessages(WHAT_DISCOVER_SERVICE);
                        break;
                    }
                    // Example: check 1 sets count 1 and re-posts discovery 10 s later; check 2
                    // does the same; check 3 resets count to 0 and calls connectDevice.
                    mServiceDiscoverCount++;
                    if (mServiceDiscoverCount == 3) {
                        mServiceDiscoverCount = 0;
                        mHandler.removeMessages(WHAT_DISCOVER_SERVICE);
                        connectDevice();
                    } else {
                        mHandler.sendEmptyMessageDelayed(WHAT_DISCOVER_SERVICE, 10 * 1000);
                        return;
                    }
                    break;
                case WHAT_CHECK_CONNECT:
                    // Fires 5 s after connectGatt; a connection-state callback of any kind sets
                    // hasConnectResult, otherwise the connection is retried.
                    if (hasConnectResult) {
                        return;
                    }
                    connectDevice();
                    break;
                case WHAT_SEND_DEVICE_ACK:
                    // obj must be a two-element String array holding msgId then version.
                    String[] s = (String[]) msg.obj;
                    String msgId = s[0];
                    String version = s[1];
                    boolean success = sendReportAck(msgId, version);
                    if (!success) {
                        // A copy is posted because the Looper recycles the original Message after
                        // handleMessage returns.
                        Message message = Message.obtain(msg);
                        mHandler.sendMessageDelayed(message, DELAY_TIME);
                        return;
                    }
                    mHandler.removeMessages(WHAT_SEND_DEVICE_ACK);
                    break;
                case WHAT_SET_INDICATE:
                    // obj is the indicate characteristic posted by handleCharacteristics.
                    BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) msg.obj;
                    if (!performSetIndicate(mGatt, characteristic)) {
                        mHandler.sendMessageDelayed(Message.obtain(msg), DELAY_TIME);
                        return;
                    }
                    mHandler.removeMessages(WHAT_SET_INDICATE);
                    break;
                case WHAT_REQ_MTU:
                    // onMtuChanged with status 0 is what posts service discovery, so every later
                    // step waits on this request.
                    boolean success1 = false;
                    if (mGatt != null)
                        success1 = mGatt.requestMtu(512);
                    // Reported on every attempt, including retries after a refused request.
                    reportSendInfoStart();
                    TLogUtils.dTag("softap", "requestMtu start ...");
                    if (!success1) {
                        mHandler.sendEmptyMessageDelayed(WHAT_REQ_MTU, DELAY_TIME);
                    }
                    break;
            }
        }
    };

    /**
     * Callback chain: connected, MTU changed, services discovered, descriptor written, then writes
     * and incoming indications.
     */
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            TLogUtils.dTag("softap", "onConnectionStateChange: " + newState);
            // Any state change counts as a result, so the pending WHAT_CHECK_CONNECT will not
            // reconnect.
            hasConnectResult = true;
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                TLogUtils.dTag("softap", "连接成功: ");
                reportConnectBleSuc();
                // Re-arms handleCharacteristics for this new connection.
                handing.set(false);
                mHandler.obtainMessage(WHAT_REQ_MTU).sendToTarget();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                TLogUtils.dTag("softap", "连接断开: ");
                // connectDevice closes the old gatt before connecting again.
                connectDevice();
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            // This also fires for ack writes. It resolves with macAddress, which is empty when the
            // device was found by scanning, and reports mMac, which stays null until dealReqAck
            // parses a reply.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                TLogUtils.dTag("softap", "发送成功 " + new String(characteristic.getValue()));
                reportSendInfoSuc();
                reportSendStatus = true;
                resolve(macAddress);
                reportReceivePackage(mMac);
            } else {
                TLogUtils.dTag("softap", "发送失败 ");
                reportSendStatus = false;
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            TLogUtils.dTag("softap", "onCharacteristicChanged: ");
            // Decoded with the platform default charset.
            String str = new String(characteristic.getValue());
            TLogUtils.dTag("softap", "receive data: " + str);
            try {
                JSONObject object = new JSONObject(str);
                String msgId = object.optString("msgId");
                // Example: {"msgId":"device1","method":"reportStatus",...} is a device status push
                // that needs an ack; anything else is treated as the reply to the config request.
                if (!TextUtils.isEmpty(msgId) && msgId.startsWith("device")
                        && TextUtils.equals("reportStatus", object.optString("method"))) {
                    dealReportState(msgId, str);
                } else {
                    dealReqAck(str);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            TLogUtils.dTag("softap", "onDescriptorWrite: " + status);
            // Sending starts only after the indication descriptor is written, so the reply can be
            // delivered as an indication.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                TLogUtils.dTag("softap", "订阅成功: ");
                mMiddleWare.dispatcher.reportStatus(new int[]{101});
                mHandler.obtainMessage(WHAT_SEND_DATA).sendToTarget();
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            TLogUtils.dTag("softap", "onCharacteristicRead: ");
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            TLogUtils.dTag("softap", "onMtuChanged: " + mtu);
            // 0 is GATT_SUCCESS; on a failed MTU exchange nothing is posted from here.
            if (status == 0) {
                mHandler.obtainMessage(WHAT_DISCOVER_SERVICE)
                        .sendToTarget();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            TLogUtils.dTag("softap", "onServicesDiscovered: ");
            // The flag is set before handling, so the pending discovery check stops re-posting.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                mServiceDiscovered = true;
                handleCharacteristics();
            }
        }
    };
    /**
     * Set from a scan result or from mClient.findDevice; connectDevice returns early while it is
     * null.
     */
    private volatile BluetoothDevice mBluetoothDevice;
    /**
     * Guard so characteristics are processed once per connection; it is reset when a connection
     * succeeds.
     */
    private final AtomicBoolean handing = new AtomicBoolean(false);
    /**
     * Stays null until services are handled, which makes sendData fail and drives the send retry
     * loop.
     */
    private volatile BluetoothGattCharacteristic mWriteCharacteristic;
    private volatile boolean hasConnectResult = false;

    /**
     * Parses the reply for the device MAC and stores it in mMac, which onActionEnd copies to the
     * middleware.
     */
    private void dealReqAck(String str) {
        mMac = UdpResponseParser.parseConfigJson(str);
        TLogUtils.dTag("softap", "parse mac: " + mMac);
        resolve(mMac);
        reportReceivePackage(mMac);
    }

    /**
     * A missing version or params throws JSONException, caught in onCharacteristicChanged, so
     * neither a report nor an ack is sent.
     */
    private void dealReportState(String msgId, String str) throws JSONException {
        JSONObject o = new JSONObject(str);
        String version = o.getString("version");
        JSONObject stateObject = o.getJSONObject("params");
        if (stateObject != null) {
            reportDeviceState(str);
            // A single direct attempt whose result is ignored here.
            sendReportAck(msgId, version);
        }
    }


    /**
     * Closes any previous gatt, connects with autoConnect false over LE, publishes the gatt on the
     * middleware and arms a 5 s check. Repeated failures keep looping until timeout or dispose.
     */
    private void connectDevice() {
        TLogUtils.dTag("softap", "connectDevice: ");
        hasConnectResult = false;
        close();
        if (mBluetoothDevice == null) {
            TLogUtils.dTag("softap", "bluetoothDevice == null,return");
            return;
        }
        mGatt = mBluetoothDevice.connectGatt(mContext, false, mGattCallback, BluetoothDevice.TRANSPORT_LE);
        mMiddleWare.gatt = mGatt;
        mHandler.sendEmptyMessageDelayed(WHAT_CHECK_CONNECT, 5 * 1000);
    }

    private void handleCharacteristics() {
        TLogUtils.dTag("softap", "handleCharacteristics: ");
        // compareAndSet keeps a second onServicesDiscovered on the same connection from queuing
        // another indicate setup.
        if (handing.compareAndSet(false, true)) {
            List<BluetoothGattService> services = mGatt.getServices();
            for (BluetoothGattService service : services) {
                String uuid = service.getUuid().toString();
                TLogUtils.dTag("softap", "service uuid: " + uuid);
                if (!uuid.equals(CONFIG_UUID)) {
                    continue;
                }
                List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
                for (BluetoothGattCharacteristic characteristic : characteristics) {
                    // Because of the else-if, a characteristic that has both indicate and write is
                    // only subscribed, never used for writing.
                    if (hasIndicateProperty(characteristic)) {
                        mHandler.obtainMessage(WHAT_SET_INDICATE, characteristic).sendToTarget();
                    } else if (hasWriteProperty(characteristic)) {
                        // With several writable characteristics, the last one iterated wins.
                        mWriteCharacteristic = characteristic;
                    }
                }
            }
        }
    }

    private boolean hasIndicateProperty(BluetoothGattCharacteristic c) {
        return (c.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0;
    }

    private boolean hasWriteProperty(BluetoothGattCharacteristic c) {
        return (c.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0;
    }

    /**
     * Returns true only if enabling notification locally and queuing the descriptor write both
     * succeed. A missing descriptor also returns false, so the handler keeps retrying.
     */
    private boolean performSetIndicate(BluetoothGatt gatt,BluetoothGattCharacteristic characteristic) {
        final String uuid = characteristic.getUuid().toString();
        TLogUtils.dTag("softap", "performSetIndicate start : " + uuid);
        boolean b = gatt.setCharacteristicNotification(characteristic, true);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID
                .fromString(CLIENT_CHARACTERISTIC_CONFIG));
        if (descriptor == null) {
            return false;
        }
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
        // The non-short-circuit &= still attempts writeDescriptor when
        // setCharacteristicNotification returned false.
        b &= gatt.writeDescriptor(descriptor);
        return b;
    }

    /**
     * Rebuilds the request on each call from the SSID, password, bind code and request fields.
     */
    private boolean performSendData() {
        String data = ConfigReqFactory.buildUdpConfigReq(routeSsid, routePwd, mMiddleWare.bindCode,
                mRequest.secondEditProductKey, mRequest.parentId, mRequest.parentPk);
        return sendData(data);
    }


    private void startConfigFlow() {
        // With a known MAC, the search step is counted as done and scanning is skipped.
        if (TextUtils.isEmpty(macAddress)) {
            scanBleDevice();
        } else {
            reportSearchStatus = true;
            connectWithMac(macAddress);
        }
    }

    private void connectWithMac(String mac) {
        TLogUtils.dTag("softap", "connect dev with mac: " + mac);
        mBluetoothDevice = mClient.findDevice(mac);
        connectDevice();
    }

    private void scanBleDevice() {
        TLogUtils.dTag("softap", "开始蓝牙搜索");
        // Start time for the elapsed-time log in handleScanResults.
        start = System.currentTimeMillis();
        ScanFilter filter = new ScanFilter.Builder()
                .setDeviceName(bleDevName)
                .build();
        mClient.startScan(filter, new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                TLogUtils.dTag("softap", "onScanResult: " + result.getDevice().getName());
                handleScanResults(result);
            }

            @Override
            public void onScanFailed(int errorCode) {
                TLogUtils.dTag("softap", "onScanFailed: ");
                // Only error code 10010 marks the search as failed; outside the SoftApSdk.isAws()
                // mode it also ends the action early.
                if (errorCode == 10010) {
                    reportSearchStatus = false;
                    if (!SoftApSdk.isAws()) {
                        TLogUtils.iTag("softap", "搜索设备超时，进行wifi配网 ");
                        notifyActionEnd();
                    }
                }
            }
        });
    }

    /**
     * Results with no name are ignored. A named result connects and then stops the scan, and each
     * extra result delivered before stopScan reconnects to that device.
     */
    private void handleScanResults(ScanResult result) {
        BluetoothDevice device = result.getDevice();
        if (TextUtils.isEmpty(device.getName())) {
            return;
        }
        reportSearchStatus = true;
        long time = System.currentTimeMillis();
        TLogUtils.dTag("softap", "搜索到设备耗时：" + (time - start) + " ms");
        mBluetoothDevice = device;
        connectDevice();
        mClient.stopScan();
    }

    /**
     * True only means the write was queued; the outcome arrives in onCharacteristicWrite.
     */
    private boolean sendData(String data) {
        if (mWriteCharacteristic == null) {
            TLogUtils.dTag("softap", "mWriteCharacteristic == null !");
            return false;
        }
        mWriteCharacteristic.setValue(data);
        TLogUtils.dTag("softap", "sendData: " + PasswordFilter.filterPwd(data));
        return mGatt.writeCharacteristic(mWriteCharacteristic);
    }

    /**
     * The type and param only appear in the description sent by reportConnect.
     */
    public ConnectBleAction(String type, String param) {
        super("连接设备蓝牙并发送路由信息");
        protocolType = type;
        protocolParam = param;
    }

    @Override
    public void dispose() {
        super.dispose();
        mHandler.removeCallbacksAndMessages(null);
        if (mClient != null) {
            mClient.release();
            mClient.unregisterBleStatusCallback(mBleStatusCallback);
        }
        mIsActionAlive = false;
    }

    /**
     * Starts the flow once Bluetooth has been switched on after openBlueTooth, and records the
     * state for reportFail.
     */
    private final BleClient.BleStatusCallback mBleStatusCallback = new BleClient.BleStatusCallback() {
        @Override
        public void onStatusChange(boolean isOpen) {
            if (isOpen) {
                startConfigFlow();
            }
            reportOpenStatus = isOpen;
        }
    };

    private long start;
    private String routeSsid;
    private String routePwd;
    private String macAddress;
    private final String protocolType;
    private final String protocolParam;

    @Override
    public void doAction() throws InterruptedException {
        mClient = BleClient.getInstance();
        if (mClient.blueToothEnabled()) {
            //进入配置
            startConfigFlow();
        } else {
            mClient.registerBleStatusCallback(mBleStatusCallback);
            mClient.openBlueTooth();
        }
        waitActionEnd();
    }

    @Override
    public long timeout() {
        return 60 * 1000;
    }

    @Override
    public void onTimeout() throws ConfigException {
        reportFail(null);
        super.onTimeout();
    }

    @Override
    public void onAttach(ConfigRequest request, MiddleWare middleWare) {
        super.onAttach(request, middleWare);
        routeSsid = request.routeSsid;
        routePwd = request.routePwd;
        mContext = middleWare.context;
        bleDevName = request.apSsid;
        macAddress = request.mac;
    }

    @Override
    public void onActionStart() {
        super.onActionStart();
        mMiddleWare.dispatcher.postStatus(201);
        reportConnect();
    }

    @Override
    public void onActionEnd() throws ConfigException {
        super.onActionEnd();
        // action_des is "name;ssid", e.g. "dev;home", plus ";package" only when
        // mDeviceReceivePackage is non-empty.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("action_des", bleDevName + ";" + routeSsid +
                (TextUtils.isEmpty(mDeviceReceivePackage) ? "" : ";" + mDeviceReceivePackage));
        if (isSuccess()) {
            TLogUtils.iTag("softap", "receive devmac:" + mMac);
            mMiddleWare.devMac = mMac;
            mMiddleWare.dispatcher.postStatus(210);
            mMiddleWare.dispatcher
                    .reportStatus(map, new int[]{5});
            reportStartConnect();
        } else {
            reportFail(map);
        }
        BleClient.getInstance().unregisterBleStatusCallback(mBleStatusCallback);
    }

    /**
     * The last failing check sets the code: open true with search and send false gives 6, and all
     * three true gives 0. The bind code is added only when present.
     */
    private void reportFail(Map<String, Object> map) {
        int code = 0;
        if (map == null) {
            map = new LinkedHashMap<>();
            map.put("action_des", mMac);
        }
        if (!reportOpenStatus) {
            code = 4;
        }
        if (!reportSearchStatus) {
            code = 5;
        }
        if (!reportSendStatus) {
            code = 6;
            reportSendInfoFail();
        }
        if (!TextUtils.isEmpty(mMiddleWare.bindCode))
            map.put("bindcode", mMiddleWare.bindCode);
        mMiddleWare.dispatcher.reportStatus(map, new int[]{6, code});
    }

    private void reportStartConnect() {
        mMiddleWare.dispatcher.reportStatus(new int[]{15});
    }

    private void reportDeviceState(String state) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action_des", state);
        mMiddleWare.dispatcher.reportStatus(map, new int[]{32});
    }

    private void reportReceivePackage(String mac) {
        // Later calls are skipped once the first report has gone out.
        if (isReportReceivePackage) {
            TLogUtils.wTag("softap", "has report mac, return");
            return;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("action_des",mac);
        mMiddleWare.dispatcher.reportStatus(map, new int[]{8});
        isReportReceivePackage = true;
    }

    private void reportSendInfoStart() {
        mMiddleWare.dispatcher.reportStatus(new int[]{202});
    }

    private void reportSendInfoFail() {

    }

    private void reportSendInfoSuc() {
        mMiddleWare.dispatcher.reportStatus(new int[]{204});
    }


    private void reportConnect() {
        // action_des is "name;type;param".
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("action_des", bleDevName + ";" + protocolType + ";" + protocolParam);
        mMiddleWare.dispatcher.reportStatus(map, new int[]{4});
    }

    /**
     * The ack text comes from UdpResponseParser and goes out through the same write
     * characteristic.
     */
    private boolean sendReportAck(String msgId, String version) {
        String ackContent = UdpResponseParser.getReportAck(msgId, version);
        TLogUtils.dTag("softap", "send device status ack =" + ackContent);
        return sendData(ackContent);
    }

    private void reportConnectBleSuc() {
        mMiddleWare.dispatcher.reportStatus(new int[]{201});
    }

    /**
     * Double-checked close under this, since both the handler and GATT callbacks reach
     * connectDevice; mGatt is nulled so a second close does nothing.
     */
    private void close() {
        if (mGatt != null) {
            synchronized (this) {
                if (mGatt != null) {
                    TLogUtils.dTag("softap", "close: ");
                    mGatt.close();
                    mGatt = null;
                }
            }
        }
    }
}
