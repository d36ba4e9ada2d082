/*
 * Keeps one Bluetooth LE GATT link to a chosen device as a process-wide singleton. It either
 * reuses a known BluetoothDevice or scans for the stored address, opens GATT, asks for a 512-byte
 * MTU, discovers services, enables notifications or indications on the fixed service's
 * characteristics, and writes outbound bytes to that service's writable characteristic. Timing and
 * retries run through a main-looper handler whose private message codes drive connect retries, a
 * 10 s connect timeout, a 30 s scan timeout and service-discovery retries. Results reach the
 * caller's serviceHandler as numeric message codes, and RSSI reaches registered listeners.
 * initInstance must run before getInstance, and setServiceHandler before connecting, because
 * several paths send to serviceHandler without a null check.
 */
package com.obratix.repository;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.core.content.ContextCompat;

import com.obratix.proxy.BleWifiEncryptionProxy;
import com.obratix.repository.bean.EntityDevice;
import com.obratix.repository.helper.BlueToothHelper;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmpermission.PermissionRequester;
import com.ralsadex.liblog.TLog;

import app.controller.ControllerDataUtil;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import listener.ListControlItem;

import kotlin.Unit;

/**
 * All link state lives in this one instance and is reset together by disconnect.
 */
public class BleGattController {

    /**
     * Set once in initInstance before the constructor runs, because the constructor reads it
     * through initBluetoothAdapter.
     */
    private static Context appContext;

    Handler mainHandler;
    BluetoothLeScanner bleScanner;
    /**
     * gatt is the object returned by connectGatt in openGatt and is used for writes, descriptor
     * writes, RSSI reads and closing. connectedGatt is whatever onConnectionStateChange last
     * reported, and it is used for MTU requests and service discovery.
     */
    private BluetoothGatt gatt;
    private BluetoothGatt connectedGatt;
    private Handler serviceHandler;
    private BleScanCallback2 scanCallback;
    private ListControlItem searchListener;
    /**
     * Cleared on every connection state change and set true once onServicesDiscovered finds
     * services. WM_DISCOVER_SERVICE retries run only while it is false, so setting it stops the
     * discovery retry chain.
     */
    private boolean scanning;
    private BluetoothAdapter bluetoothAdapter;

    /**
     * Counts WM_CHECK_CONNECTING retries in bond-removal mode, which onConnectionStateChange caps
     * at 10. connect, connectFresh and the discovery debounce reset it to zero.
     */
    private int retryTimes = 0;
    /**
     * Counts discoverServices calls made by WM_DISCOVER_SERVICE. The debounce step resets it, and
     * reaching 3 triggers a full reconnect.
     */
    private int discoverRetries;

    /**
     * Target device for openGatt. When it is null, connectToDevice scans instead. It is set from a
     * matching scan result or by connectFresh, and cleared by clearDevice or by connect when the
     * requested address differs.
     */
    BluetoothDevice bondedDevice;

    private EntityDevice device;

    private String name;

    private String address;

    private Integer rssi;

    BluetoothGattService gattService;

    /**
     * True only after the fixed service was found in onServicesDiscovered. disconnect, a
     * disconnect event and the scan timeout set it back to false.
     */
    public boolean gattReady;

    /**
     * Gates the service lookup in onServicesDiscovered. Inside this class it is only ever assigned
     * true.
     */
    public boolean servicesReady = true;

    /**
     * Time of the last write attempt, used by sendBytes to keep writes at least 100 ms apart.
     */
    private long lastWriteTime = 0;

    /**
     * Set in onServicesDiscovered to the writable characteristic that comes last in the service's
     * characteristic order, and cleared by disconnect. sendBytes refuses to write while it is
     * null.
     */
    private BluetoothGattCharacteristic writeCharacteristic;

    /**
     * Descriptor writes wait here so that each one goes out only after the previous
     * onDescriptorWrite. The head of the queue is the write in flight. Every access in this class
     * synchronizes on the queue itself.
     */
    private final ArrayDeque<BluetoothGattDescriptor> descriptorQueue = new ArrayDeque<>();

    /**
     * Throws IllegalStateException until initInstance has created the instance.
     */
    public static BleGattController getInstance() {

        if (instance == null) {
            throw new IllegalStateException("请先调用有参数的getInstance方法初始化实例");
        }
        return instance;
    }

    /**
     * The first call wins. Later calls return the existing instance and ignore their context. The
     * application context is stored so the singleton does not hold an Activity.
     */
    public static BleGattController initInstance(Context context) {
        if (instance == null) {
            appContext = context.getApplicationContext();
            instance = new BleGattController();
        }
        return instance;
    }

    /**
     * If the device lacks BLE, bluetoothAdapter stays null; connect checks for that before using
     * it. The handler is bound to the main looper, so every delayed step below runs on the main
     * thread.
     */
    private BleGattController() {
        initBluetoothAdapter();
        mainHandler = new Handler(Looper.getMainLooper()) {
            @SuppressLint("MissingPermission")
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Retry after a connection error in bond-removal mode. restartConnection calls
                    // disconnect, which removes every pending message, so the delayed reconnect
                    // must be posted after it; otherwise it would be wiped. After 500 ms
                    // connectToDevice reopens GATT with the same bondedDevice.
                    case WM_CHECK_CONNECTING:
                        TLog.d("[OTA] BluetoothController", "oldStatus == 133,retry...");
                        retryTimes++;
                        restartConnection();
                        mainHandler.postDelayed(this::connectDeviceTask, 500);
                        break;
                    // Bytes deferred by the 100 ms throttle in sendBytes come back here. If the
                    // gap is still too short, they are deferred again.
                    case WM_PASS_THROUGH_DATA:
                        byte[] byteArray = (byte[]) msg.obj;
                        sendBytes(byteArray);
                        break;

                    // Fires 10 s after connectToDevice if no onConnectionStateChange cancelled it.
                    // connecting is cleared first because connect returns early while it is true,
                    // which would make reconnect do nothing.
                    case WM_BLE_CONNECT_TIME_OUT: {
                        TLog.d("[OTA] BluetoothController", "connect time out,reConnect...");
                        setConnecting(false);
                        reconnect();

                        if (serviceHandler != null) {
                            serviceHandler.sendEmptyMessage(9);
                        }
                        break;
                    }
                    // Fires 30 s after startScanning unless a matching scan result cancelled it.
                    // It marks the link down, notifies code 5, and hands stopScanThenDisconnect to
                    // PermissionRequester.
                    case WM_STOP_SCAN_ERROR: {
                        TLog.d("[OTA] BluetoothController", "扫描设备超时，未找到设备..");
                        bleConnected = false;
                        gattReady = false;
                        serviceHandler.sendEmptyMessage(5);
                        PermissionRequester.requestBluetoothAllowOnly(null, this::stopScanThenDisconnect);
                        setConnecting(false);
                        break;
                    }
                    // Discovery retry chain started by the debounce step. Example: debounce at t=0
                    // schedules this for 0.6 s. Calls at 0.6, 2.6 and 4.6 s raise discoverRetries
                    // to 3, and at 6.6 s the link is reconnected. The chain stops early when
                    // onServicesDiscovered removes the message or sets scanning, or when
                    // connectedGatt is null.
                    case WM_DISCOVER_SERVICE: {
                        if (discoverRetries >= 3) {
                            setConnecting(false);
                            reconnect();
                        } else if (getConnectedGatt() != null && !isScanning()) {
                            boolean discoverRes = getConnectedGatt().discoverServices();
                            discoverRetries++;
                            TLog.d("[OTA] BluetoothController", "discover service:::" + discoverRes);
                            sendEmptyMessageDelayed(WM_DISCOVER_SERVICE, 2000);
                        }
                        break;
                    }
                    // Sent from onMtuChanged. It calls discoverServices once without counting it,
                    // resets both counters, drops any pending retry, and restarts the counted
                    // chain 600 ms later.
                    case WM_DISCOVER_SERVICE_DEBOUNCE: {
                        TLog.i("[OTA] BluetoothController", "${bleGatt?.device?.name} Discovering Services...");
                        // Discovering Services
                        if (getConnectedGatt() != null) {
                            getConnectedGatt().discoverServices();
                        }
                        // Reset discover retry time
                        retryTimes = 0;
                        mainHandler.removeMessages(WM_DISCOVER_SERVICE);
                        discoverRetries = 0;
                        mainHandler.sendEmptyMessageDelayed(WM_DISCOVER_SERVICE, 600);
                        break;
                    }
                    // Sent after a successful connect. Service discovery waits for the resulting
                    // onMtuChanged.
                    case WM_REQUEST_MTU: {
                        TLog.i("[OTA] BluetoothController", "${bleGatt?.device?.name} requestMtu start ...");
                        // requestMtu
                        if (getConnectedGatt() != null) {
                            getConnectedGatt().requestMtu(512);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }

            // Method reference target for the delayed reconnect posted under WM_CHECK_CONNECTING.
            @SuppressLint("MissingPermission")
            private void connectDeviceTask() {
                connectToDevice();
            }

            // Stops the scan only while the adapter is on, then closes GATT. It returns
            // Unit.INSTANCE to match the Kotlin function type PermissionRequester takes.
            private Unit stopScanThenDisconnect() {
                if (bluetoothAdapter.isEnabled()) {
                    bleScanner.stopScan(getScanCallback());
                }
                closeGattAsync();
                return Unit.INSTANCE;
            }
        };
    }

    /**
     * Formats each byte as two lowercase hex digits followed by two spaces. Negative bytes are
     * shifted into 0..255 first. Example: {0x0A, (byte) 0xF3} gives "0a  f3  ", since -13 + 256 =
     * 243 = f3. An empty array gives "".
     */
    public String bytesToHex(byte[] bytes) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            int highNibble = (int) bytes[i];
            if (highNibble < 0) {
                highNibble += 256;
            }
            if (highNibble < 16) {
                result.append("0" + Integer.toHexString(highNibble) + "  ");
            } else {
                result.append(Integer.toHexString(highNibble) + "  ");
            }
        }
        return result.toString();
    }

    //==========s================BLE callback=====================//

    public BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        // Every state change cancels the connect timeout, clears scanning, and records the
        // reporting gatt as connectedGatt. In bond-removal mode, statuses 133, 62 and 19 are
        // retried and skip all other handling. Otherwise a successful connect asks for the MTU and
        // a disconnect tears the link down.
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int gattStatus, int newState) {
            //连接状态改变　STATE_DISCONNECTED 0 //已经断开　STATE_CONNECTING　１　//正在连接　STATE_CONNECTED　２
            //　　　　　　　DISCONNECTING　３//正在断开
            String newStateDesc = describeConnectionState(newState);
            String gattStatusDesc = describeGattStatus(gattStatus);
            TLog.d("[OTA] BluetoothController", "onConnectionStateChange newState=" + newState + "(" + newStateDesc + "); "
                    + "gattStatus=" + gattStatus + "(" + gattStatusDesc + ")");
            TLog.d("[OTA] BluetoothController", "mRetryTimes::::" + retryTimes + "mIsNetConfigConnect: " + isNetConfigConnect());

            mainHandler.removeMessages(WM_BLE_CONNECT_TIME_OUT);
            setScanning(false);

            setConnectedGatt(gatt);

            boolean error133 = gattStatus == 133;

            boolean error62 = gattStatus == 62;

            boolean error19 = gattStatus == 19;
            // 连接错误
            boolean isError = error133 || error62 || error19;

            // Example: the first error sees retryTimes 0 and schedules a retry, and the handler
            // raises it to 1. After ten retries retryTimes is 10, so the next error falls through
            // to the normal state handling below.
            if (isNetConfigConnect() && retryTimes < 10 && isError) {
                TLog.w("[OTA] BluetoothController", "Connection failed with status " + gattStatus + ", retry attempt: " + (retryTimes + 1));
                // Removing first keeps back-to-back error callbacks from stacking several retries.
                mainHandler.removeMessages(WM_CHECK_CONNECTING);
                mainHandler.sendEmptyMessageDelayed(WM_CHECK_CONNECTING, 1500L);
                return;
            }

            // 连接成功
            if ((newState == BluetoothProfile.STATE_CONNECTED) && gattStatus == BluetoothGatt.GATT_SUCCESS) {
                mainHandler.sendEmptyMessage(WM_REQUEST_MTU);
            }

            // Any disconnect that was not diverted into a retry, whatever its status, marks the
            // link down, notifies code 5 and closes GATT.
            if ((newState == BluetoothProfile.STATE_DISCONNECTED)) {
                bleConnected = false;
                gattReady = false;
                setConnecting(false);
                serviceHandler.sendEmptyMessage(5);
                closeGattAsync();
            }
        }

        // connecting is cleared whatever the status. bleConnected becomes true before the service
        // lookup, so it can be true while gattReady stays false when the fixed service is missing.
        // Code 3 with the address and name is sent 1 s later.
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            setConnecting(false);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                TLog.d("[OTA] BluetoothController", "onServicesDiscovered: 发现服务 : status = " + status);
                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putString("address", getDeviceAddress());
                bundle.putString("name", getDeviceName());
                message.what = 3;
                message.obj = bundle;
                bleConnected = true;
                if (serviceHandler != null) {
                    serviceHandler.sendMessageDelayed(message, 1000L);
                }

                if (getBluetoothGatt() != null && servicesReady) {
                    TLog.d("[OTA] BluetoothController", "find service...");
                    List<BluetoothGattService> bluetoothGattServices = getBluetoothGatt().getServices();
                    TLog.d("[OTA] BluetoothController", "services::" + bluetoothGattServices);
                    if (bluetoothGattServices == null || bluetoothGattServices.size() == 0) {
                        TLog.d("[OTA] BluetoothController", "services is empty::");
                    } else {
                        // A non-empty service list ends the discovery retry chain. Setting
                        // scanning also makes an already dispatched WM_DISCOVER_SERVICE skip its
                        // discoverServices call.
                        mainHandler.removeMessages(WM_DISCOVER_SERVICE);
                        setScanning(true);
                    }
                    // UUID.fromString parses the static serviceUuid each time, so a reassigned
                    // value takes effect on the next discovery.
                    gattService = getBluetoothGatt().getService(UUID.fromString(serviceUuid));
                    if (gattService == null) {
                        TLog.d("[OTA] BluetoothController", "gattService==null");
                        return;
                    }
                    gattReady = true;
                    bleConnected = true;
                    if (serviceHandler != null) {
                        serviceHandler.sendEmptyMessageDelayed(2, 500);
                    }
                    // Every characteristic that can notify or indicate gets notifications enabled.
                    // Each writable one overwrites writeCharacteristic, so the last such
                    // characteristic in the list wins.
                    List<BluetoothGattCharacteristic> bluetoothGattCharacteristics = gattService.getCharacteristics();
                    for (BluetoothGattCharacteristic characteristic : bluetoothGattCharacteristics) {
                        if (isNotifiable(characteristic) || isIndicatable(characteristic)) {
                            enableNotification(characteristic);
                        }

                        if (isWritable(characteristic)) {
                            writeCharacteristic = characteristic;
                        }
                    }
                }
                servicesReady = true;
            } else {
                // On failure nothing is cancelled, so the pending WM_DISCOVER_SERVICE retry calls
                // discoverServices again.
                TLog.w("[OTA] BluetoothController", "onServicesDiscovered : 发现服务异常 status = " + status);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        }

        // Sends code 7 after every write callback, whatever its status.
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            serviceHandler.sendEmptyMessage(7);
        }

        // Drops the finished head and issues the next queued write. The queue advances whether or
        // not this write succeeded.
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            TLog.d("[OTA] BluetoothController", "onDescriptorWrite status=" + status + ", uuid=" + descriptor.getUuid());
            synchronized (descriptorQueue) {
                descriptorQueue.poll();
                writeNextDescriptor();
            }
        }

        // Both message forms carry the raw bytes under receiveDataKey. Data from the encryption
        // proxy's service and indicate characteristic goes out as code 10 with both UUID strings;
        // all other data goes out as code 4. UUIDs are compared as parsed UUID objects, so letter
        // case in the strings does not matter.
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
            String characterUuid = characteristic.getUuid().toString();
            String serviceUuid = characteristic.getService().getUuid().toString();
            byte[] byteArray = characteristic.getValue();
            String txRawHex = bytesToHex(byteArray);

            TLog.d("[OTA] BluetoothController", "receiveData:" + txRawHex);
            // Decoding is used only for the log line. Any Throwable is swallowed, so a packet that
            // fails to decode is still delivered.
            try {
                String decoded = ControllerDataUtil.describePacket(byteArray);
                TLog.d("[OTA] BluetoothController", "recvDecoded: " + decoded);
            } catch (Throwable ignored) {
            }


            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putByteArray(receiveDataKey, byteArray);
            if (BleWifiEncryptionProxy.INSTANCE.getServiceUuid().equals(UUID.fromString(serviceUuid)) &&
                    BleWifiEncryptionProxy.INSTANCE.getIndicateUuid().equals(UUID.fromString(characterUuid))) {
                TLog.d("[OTA] BluetoothController", "send WM_RECEIVE_ENCRYPTION_MSG_FROM_BLE ");
                bundle.putString(notifyUuidKey, characterUuid);
                bundle.putString(serverUuidKey, serviceUuid);
                msg.what = 10;
                msg.obj = bundle;
                serviceHandler.sendMessage(msg);
            } else {
                msg.what = 4;
                msg.obj = bundle;
                serviceHandler.sendMessage(msg);
            }
        }

        // Example: a granted MTU of 512 gives a payload of 507, and 247 gives 242. A failed
        // exchange reports 20. The value goes to serviceHandler as arg1 of code 8.
        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            TLog.d("[OTA] BluetoothController", "onMtuChanged() called with: gatt = [" + gatt + "], mtu = [" + mtu + "], status = [" + status + "]");
            int maxPayload;
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // 协商成功：可用负载为 MTU 减去协议开销
                maxPayload = mtu - 5;
            } else {
                //当连接建立后,自动协商协商失败后,ATT MTU的大小应该为 23字节，除去ATT Header 的3字节，MTU为20字节，也就是MTU的默认大小为20字节
                maxPayload = 20;
            }
            // Service discovery starts here whether or not the MTU exchange succeeded, so it never
            // begins before the exchange answers.
            mainHandler.sendEmptyMessage(WM_DISCOVER_SERVICE_DEBOUNCE);
            TLog.v("[OTA] BluetoothController", "onMtuChanged: " + maxPayload);
            if (serviceHandler != null) {
                Message message = Message.obtain();
                message.what = 8;
                message.arg1 = maxPayload;
                serviceHandler.sendMessage(message);
            }
        }

        // Listeners are called before the value is stored, and null entries are skipped. The
        // CopyOnWriteArrayList iterates over a snapshot, so adding or removing a listener during
        // the loop does not disturb it.
        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                for (RssiListener2 listener : rssiListeners) {
                    if (listener == null) {
                        continue;
                    }
                    listener.onRssiChanged(rssi);
                }
                TLog.d("[OTA] BluetoothController", "onReadRemoteRssi rssi:" + rssi);
                setRssi(rssi);
            } else {
                TLog.d("[OTA] BluetoothController", "onReadRemoteRssi status:" + status);
            }
        }

    };

    //==========e================BLE callback=====================//

    public BluetoothGatt getBluetoothGatt() {
        return this.gatt;
    }

    //蓝牙连接状态
    public boolean bleConnected;

    /**
     * Reports the last requested device, which disconnect does not clear, so it does not prove the
     * link is up. Returns "" before any connect call.
     */
    public String getConnectedAddress() {
        if (device == null) {
            return "";
        }

        return device.getAddress();
    }

    public Context getContext() {
        return appContext;
    }

    public Integer getRssi() {
        return this.rssi;
    }

    /**
     * Public and non-final. onServicesDiscovered reads it at each discovery to find the service
     * whose characteristics are used.
     */
    public static String serviceUuid = "0000F500-0000-1000-8000-00805F9B34FB";

    /**
     * Bundle keys for the messages built in onCharacteristicChanged: the raw bytes, and for
     * encryption-proxy data the two UUID strings.
     */
    public static String serverUuidKey = "uuidServer";

    public static String notifyUuidKey = "uuidNotify";

    public static String receiveDataKey = "receiveData";


    protected boolean isIndicatable(BluetoothGattCharacteristic characteristic) {
        return (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0;
    }

    protected boolean isNotifiable(BluetoothGattCharacteristic characteristic) {
        return (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0;
    }

    /**
     * Checks the property bit that matches the characteristic's current write type. Any type other
     * than no-response or signed falls back to PROPERTY_WRITE.
     */
    public boolean isWritable(BluetoothGattCharacteristic characteristic) {
        if (characteristic.getWriteType() == BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE) {
            return (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0;
        } else if (characteristic.getWriteType() == BluetoothGattCharacteristic.WRITE_TYPE_SIGNED) {
            return (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_SIGNED_WRITE) != 0;
        } else {
            return (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0;
        }
    }


    /**
     * Returns false when the device has no BLE feature or the manager gives no adapter; the field
     * is left null in both cases.
     */
    public boolean initBluetoothAdapter() {
        if (!appContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            return false;
        }

        final BluetoothManager bluetoothManager = (BluetoothManager) appContext.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();

        return bluetoothAdapter != null;
    }

    /**
     * Acts only in bond-removal mode and only when the device is bonded. removeBond is called by
     * reflection because it is not public API. After a successful removal the calling thread
     * pauses 500 ms before the connect continues. Any exception is logged and the connect still
     * proceeds.
     */
    private void removeBondIfNeeded() {
        if (bondedDevice == null) return;
        try {
            int bondState = bondedDevice.getBondState();
            TLog.d("[OTA] BluetoothController", "Device bond state: " + bondState);
            if (bondState != BluetoothDevice.BOND_BONDED || !needBondRemoval) return;
            TLog.w("[OTA] BluetoothController", "Device is bonded, attempting to remove bond for fresh connection");
            boolean success = (boolean) bondedDevice.getClass().getMethod("removeBond").invoke(bondedDevice);
            TLog.i("[OTA] BluetoothController", "Remove bond result: " + success);
            if (success) Thread.sleep(500L);
        } catch (Exception e) {
            TLog.w("[OTA] BluetoothController", "checkAndRemoveBondIfNeeded exception: " + e.getMessage());
        }
    }

    /**
     * With no target device this falls back to scanning. Otherwise openGatt is handed to
     * PermissionRequester and a 10 s timeout is armed, which the first onConnectionStateChange
     * cancels. The timeout is re-armed on each call, so repeated calls never leave two timers.
     */
    @SuppressLint("MissingPermission")
    private void connectToDevice() {
        TLog.d("[OTA] BluetoothController", "connectGatt " + bondedDevice);
        if (bondedDevice == null) {
            startScanning();
            return;
        }
        removeBondIfNeeded();
        TLog.d("[OTA] BluetoothController", "onConnectGatt...");
        PermissionRequester.requestBluetoothAllowOnly(null, this::openGatt);
        mainHandler.removeMessages(WM_BLE_CONNECT_TIME_OUT);
        mainHandler.sendEmptyMessageDelayed(WM_BLE_CONNECT_TIME_OUT, 10_000);
    }

    /**
     * Exceptions thrown while handing closeGatt to PermissionRequester are logged and dropped.
     */
    @SuppressLint("MissingPermission")
    private void closeGattAsync() {
        try {
            PermissionRequester.requestBluetoothAllowOnly(null, this::closeGatt);
        } catch (Exception e) {
            TLog.d("[OTA] BluetoothController", e.getMessage());
        }
    }

    /**
     * enableNotify is handed to PermissionRequester rather than called directly.
     */
    @SuppressLint("MissingPermission")
    private void enableNotification(BluetoothGattCharacteristic characteristic) {
        PermissionRequester.requestBluetoothAllowOnly(null, () -> this.enableNotify(characteristic));
    }

    /**
     * Status 19 is treated as a connection error above but still shows here as "STATUS_19".
     */
    private static String describeGattStatus(int gattStatus) {
        if (gattStatus == BluetoothGatt.GATT_SUCCESS) return "GATT_SUCCESS";
        // 不同厂商常见错误码
        if (gattStatus == 133) return "ERROR_133";
        if (gattStatus == 62) return "ERROR_62";
        return "STATUS_" + gattStatus;
    }

    /**
     * States outside the four profile constants show as "UNKNOWN".
     */
    private static String describeConnectionState(int newState) {
        switch (newState) {
            case BluetoothProfile.STATE_CONNECTED:
                return "CONNECTED";
            case BluetoothProfile.STATE_CONNECTING:
                return "CONNECTING";
            case BluetoothProfile.STATE_DISCONNECTING:
                return "DISCONNECTING";
            case BluetoothProfile.STATE_DISCONNECTED:
                return "DISCONNECTED";
            default:
                return "UNKNOWN";
        }
    }

    private String getDeviceName() {
        return name;
    }

    private String getDeviceAddress() {
        return address;
    }

    private BluetoothAdapter getBluetoothAdapter() {
        return bluetoothAdapter;
    }

    private BleScanCallback2 getScanCallback() {
        return scanCallback;
    }

    private ListControlItem getSearchListener() {
        return searchListener;
    }

    private BluetoothGatt getConnectedGatt() {
        return connectedGatt;
    }

    /**
     * Calls the non-public BluetoothGatt.refresh by reflection so the next connection discovers
     * services anew instead of using the cached table. Failures are only logged. It synchronizes
     * on this instance, the same lock sendBytes uses.
     */
    private synchronized void refreshDeviceCache() {
        try {
            Method localMethod = BluetoothGatt.class.getMethod("refresh");
            if (localMethod != null && gatt != null) {
                boolean isSuccess = (Boolean) localMethod.invoke(gatt);
                TLog.i("[OTA] BluetoothController", "refreshDeviceCache, is success: "
                        + isSuccess);
            }
        } catch (Exception exception) {
            TLog.w("[OTA] BluetoothController", "exception occur while refreshing device: "
                    + exception.getMessage());
        }
    }

    /**
     * Refuses to send, returning false, when data is null, the link is down, there is no writable
     * characteristic, or there is no gatt. A false from the throttle means the bytes were
     * deferred, not dropped. A false from a missing BLUETOOTH_CONNECT grant or a refused write is
     * final.
     */
    public synchronized boolean sendBytes(byte[] byteArray) {
        if (byteArray == null) {
            TLog.d("[OTA] BluetoothController", "byteArray == null");
            return false;
        }
        if (!bleConnected) {
            TLog.d("[OTA] BluetoothController", "bleConnected == false");
            return false;
        }
        if (writeCharacteristic == null) {
            TLog.d("[OTA] BluetoothController", "bleGattWrite == null");
            return false;
        }
        if (gatt == null) {
            TLog.d("[OTA] BluetoothController", "bleGatt == null");
            return false;
        }

        // Example: last write at t=1000, call at t=1050, so the gap is 50 ms. The bytes are
        // retried at t=1150, when the gap is 150 ms and the write goes through.
        long now = System.currentTimeMillis();
        //限制写入频率：两次写入间隔不少于 100ms
        long deltaTime = (now - lastWriteTime);
        if (deltaTime < 100) {
            Message msg = Message.obtain();
            msg.obj = byteArray;
            msg.what = WM_PASS_THROUGH_DATA;
            mainHandler.sendMessageDelayed(msg, 100);
            return false;
        }
        // The window starts before the write is attempted, so a refused write also delays the next
        // one by 100 ms.
        lastWriteTime = System.currentTimeMillis();
        writeCharacteristic.setValue(byteArray);
        // Only when PermissionRequester reports the feature is the runtime BLUETOOTH_CONNECT grant
        // checked. The other branch writes directly and also logs the decoded packet.
        if (PermissionRequester.isDeviceFeatureEnabled()) {
            int checkPermission = ContextCompat.checkSelfPermission(appContext, Manifest.permission.BLUETOOTH_CONNECT);
            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            boolean writeResult = gatt.writeCharacteristic(writeCharacteristic);
            if (writeResult) {
                TLog.d("[OTA] BluetoothController", "send success:" + bytesToHex(byteArray));
                return true;
            }
            TLog.d("[OTA] BluetoothController", "send failed:" + bytesToHex(byteArray));
        } else {
            boolean writeResult = gatt.writeCharacteristic(writeCharacteristic);
            if (writeResult) {
                TLog.d("[OTA] BluetoothController", "send success:" + bytesToHex(byteArray));
                try {
                    String decoded = ControllerDataUtil.describePacket(byteArray);
                    TLog.d("[OTA] BluetoothController", "sendDecoded: " + decoded);
                } catch (Throwable ignored) {
                }
                return true;
            }
            TLog.d("[OTA] BluetoothController", "send failed:" + bytesToHex(byteArray));
        }
        return false;
    }


    /**
     * autoConnect is false, so Android tries the link once instead of waiting for the device.
     * TRANSPORT_LE forces the LE transport. All events go to gattCallback.
     */
    @SuppressLint("MissingPermission")
    private Unit openGatt() {
        this.gatt = bondedDevice.connectGatt(appContext, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
        return Unit.INSTANCE;
    }

    /**
     * refresh runs after disconnect and before close, while the gatt object is still usable.
     */
    @SuppressLint("MissingPermission")
    private Unit closeGatt() {
        if (gatt != null) {
            gatt.disconnect();
            refreshDeviceCache();
            gatt.close();
        }
        return Unit.INSTANCE;
    }


    /**
     * setCharacteristicNotification only enables local delivery, so when it fails no descriptor is
     * written. Notification takes precedence when a characteristic supports both notification and
     * indication.
     */
    private Unit enableNotify(BluetoothGattCharacteristic characteristic) {
        boolean isSuccess = gatt.setCharacteristicNotification(characteristic, true);
        TLog.d("[OTA] BluetoothController","enableNotify: setCharacteristicNotification=" + isSuccess +
                ", uuid=" + characteristic.getUuid());
        if (!isSuccess) {
            return Unit.INSTANCE;
        }
        byte[] enableValue = isNotifiable(characteristic)
                ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                : BluetoothGattDescriptor.ENABLE_INDICATION_VALUE;
        for (BluetoothGattDescriptor descriptor : characteristic.getDescriptors()) {
            // Every descriptor of the characteristic receives the notification value, or the
            // indication value for indicate-only characteristics. Ones that refuse the value are
            // skipped. Writes are queued and issued one at a time.
            boolean success = descriptor.setValue(enableValue);
            if (!success) {
                continue;
            }
            synchronized (descriptorQueue) {
                descriptorQueue.add(descriptor);
                // A size of 1 after adding means no write is in flight, so this one starts now.
                // Otherwise onDescriptorWrite reaches it later.
                if (descriptorQueue.size() == 1) {
                    writeNextDescriptor();
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The head stays queued while its write is in flight and is removed in onDescriptorWrite. If
     * gatt is null or the write is refused, the head is dropped and the next one is tried, until
     * the queue is empty. Callers in this class hold the queue's lock.
     */
    @SuppressLint("MissingPermission")
    private void writeNextDescriptor() {
        while (!descriptorQueue.isEmpty()) {
            BluetoothGattDescriptor descriptor = descriptorQueue.peek();
            if (gatt != null && gatt.writeDescriptor(descriptor)) {
                TLog.d("[OTA] BluetoothController","enableNotify: writeDescriptor issued for " + descriptor.getCharacteristic().getUuid());
                return;
            }
            TLog.d("[OTA] BluetoothController","enableNotify: writeDescriptor failed for " + descriptor.getCharacteristic().getUuid());
            descriptorQueue.poll();
        }
    }

    /**
     * Scanner actions handed to PermissionRequester; each returns Unit.INSTANCE for the Kotlin
     * function type. stopBleScanTask and stopBleScan do the same thing and serve stopScan and
     * releaseScanner.
     */
    private Unit startBleScan() {
        bleScanner.startScan(scanCallback);
        return Unit.INSTANCE;
    }

    private Unit stopBleScanTask() {
        bleScanner.stopScan(scanCallback);
        return Unit.INSTANCE;
    }

    private Unit stopBleScan() {
        bleScanner.stopScan(scanCallback);
        return Unit.INSTANCE;
    }

    /**
     * True only from connectFresh until the next connect call. It enables bond removal and the
     * status-error retries.
     */
    private boolean isNetConfigConnect() {
        return needBondRemoval;
    }

    /**
     * Blocks overlapping connect calls. connect sets it, and it is cleared by the connect timeout,
     * scan timeout, scan failure, onServicesDiscovered, a disconnect event and disconnect.
     */
    private boolean connecting = false;

    private boolean isScanning() {
        return scanning;
    }

    /**
     * 启动扫描，处理权限和扫描操作
     */
    @SuppressLint("MissingPermission")
    private void startScanning() {
        // The scanner and callback are created lazily and then reused. bluetoothAdapter must be
        // non-null here.
        if (bleScanner == null) {
            bleScanner = bluetoothAdapter.getBluetoothLeScanner();
        }
        if (scanCallback == null) {
            scanCallback = new BleScanCallback2();
        }
        // 启动扫描超时计时器
        mainHandler.removeMessages(WM_STOP_SCAN_ERROR);
        // The 30 s timer is cancelled in onScanResult when the target address appears.
        mainHandler.sendEmptyMessageDelayed(WM_STOP_SCAN_ERROR, 30000);
        TLog.d("[OTA] BluetoothController", "start scan ble...");
        PermissionRequester.requestBluetoothAllowOnly(null, this::startBleScan);
    }

    /**
     * Listeners for onReadRemoteRssi.
     */
    private final List<RssiListener2> rssiListeners = new CopyOnWriteArrayList<>();

    /**
     * 用于监听信号强度变化的接口回调
     */
    public interface RssiListener2 {
        void onRssiChanged(int rssi);
    }

    /**
     * Only the result whose address equals the stored address is used. The match uses
     * String.equals, so the stored address must have the same letter case the scanner reports, and
     * it must be non-null, as connect and connectFresh ensure.
     */
    class BleScanCallback2 extends ScanCallback {
        @SuppressLint("MissingPermission")
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            if (getDeviceAddress().equals(result.getDevice().getAddress())) {
                //蓝牙连接信号强度
                setRssi(result.getRssi());
                TLog.d("[OTA] BluetoothController", "找到设备。。。。。rssi:" + rssi);
                mainHandler.removeMessages(WM_STOP_SCAN_ERROR);

                if (!getBluetoothAdapter().isEnabled()) {
                    return;
                }
                // The scan is stopped before connecting, and connectToDevice then takes the
                // known-device path because bondedDevice is now set.
                PermissionRequester.requestBluetoothAllowOnly(null, this::stopScanNow);
                bondedDevice = result.getDevice();
                connectToDevice();
            }
        }

        private Unit stopScanNow() {
            bleScanner.stopScan(getScanCallback());
            return Unit.INSTANCE;
        }

        /**
         * Only a registration failure reaches the search listener. For every failure code the scan
         * timeout stays pending and fires later.
         */
        @Override
        public void onScanFailed(int errorCode) {
            TLog.d("[OTA] BluetoothController", "onScanFailed:::" + errorCode);
            setConnecting(false);
            if (errorCode == SCAN_FAILED_APPLICATION_REGISTRATION_FAILED) {
                ListControlItem listener = getSearchListener();
                if (listener != null) {
                    listener.onSearchError();
                }
            }
        }
    }

    //==========s================BLE================//

    private void setRssi(Integer rssi) {
        this.rssi = rssi;
    }

    private void setConnectedGatt(BluetoothGatt connectedGatt) {
        this.connectedGatt = connectedGatt;
    }

    private void setScanning(boolean scanning) {
        this.scanning = scanning;
    }

    private void setConnecting(boolean isConnecting) {
        connecting = isConnecting;
    }

    // ================= 消息常量 =================
    private static final int WM_BLE_CONNECT_TIME_OUT = 261;

    /**
     * Private message codes on mainHandler. They only need to be distinct from one another.
     */
    private static final int WM_DISCOVER_SERVICE = 260;

    private static final int WM_CHECK_CONNECTING = 259;

    private static final int WM_DISCOVER_SERVICE_DEBOUNCE = 263;

    private static final int WM_PASS_THROUGH_DATA = 256;

    /**
     * Created by initInstance and returned by getInstance.
     */
    private static BleGattController instance;

    private static final int WM_REQUEST_MTU = 262;

    private static final int WM_STOP_SCAN_ERROR = 258;

    /**
     * Selects bond-removal mode. Set by connectFresh and cleared by connect.
     */
    private boolean needBondRemoval = false;

    // 配网模式：反射移除旧bond，获取全新GATT缓存再连接
    public void connectFresh(EntityDevice device) {
        // disconnect clears connecting and all pending messages before the bond-removal mode is
        // switched on. Unlike connect, this path checks neither the connecting flag nor the
        // adapter state.
        retryTimes = 0;
        disconnect();
        mainHandler.removeCallbacksAndMessages(null);
        needBondRemoval = true; // 只有配网前才去动 bond
        this.device = device;
        address = device.getAddress();
        name = device.getName();
        // getRemoteDevice builds the device from the address without a scan, so connectToDevice
        // goes straight to GATT. It throws IllegalArgumentException for a malformed address.
        bondedDevice = bluetoothAdapter.getRemoteDevice(address);
        connectToDevice();
    }

    /**
     * 统一入口：任何时候想连设备，就调它
     */
    public void connect(EntityDevice dev) {
        // Returns quietly without the connect permission, while another connect is in flight, or
        // for a null device or address.
        boolean isBlueToothEnable = BlueToothHelper.INSTANCE.hasConnectPermission(BaseApplication.getInstance());
        TLog.d("[OTA] BluetoothController", "connect isBlueToothEnable >> " + isBlueToothEnable);
        if (!isBlueToothEnable) {
            return;
        }
        if (connecting) {
            TLog.d("[OTA] BluetoothController", "mIsConnecting = true,return....");
            return;
        }
        if (dev == null || dev.getAddress() == null) return;
        TLog.d("[OTA] BluetoothController", "connectble::" + dev.getAddress());

        // disconnect clears connecting, so connecting must be set after it or the guard above
        // would never hold.
        disconnect();
        connecting = true;
        needBondRemoval = false;
        retryTimes = 0;
        device = dev;
        address = dev.getAddress();
        name = dev.getName();
        // 本地校验
        if (bluetoothAdapter == null) {
            TLog.d("[OTA] BluetoothController", "mBleAdapter == null::");
            serviceHandler.sendEmptyMessage(6);
            connecting = false;
            return;
        }
        if (!bluetoothAdapter.isEnabled()) {
            TLog.d("[OTA] BluetoothController", "!mBleAdapter.isEnabled()");
            serviceHandler.sendEmptyMessage(6);
            connecting = false;
            return;
        }
        mainHandler.removeCallbacksAndMessages(null);
        // 尝试快速重连
        if (bondedDevice != null && bondedDevice.getAddress() != null && bondedDevice.getAddress().equals(address)) {
            connectToDevice();
        } else {
            // 需要扫描确认后再连
            bondedDevice = null;
            startScanning();
        }
    }

    /**
     * Repeats connect with the last requested device. It does nothing while connecting is true or
     * when no device was set.
     */
    public void reconnect() {
        connect(device);
    }

    /**
     * 安全断开并释放 GATT
     */
    public void disconnect() {
        TLog.d("[OTA] BluetoothController","disConnect...");
        if (gatt != null) {
            closeGattAsync();
            gatt = null;
        }
        gattService = null;
        writeCharacteristic = null;
        synchronized (descriptorQueue) {
            descriptorQueue.clear();
        }
        bleConnected = false;
        gattReady = false;
        connecting = false;
        rssi = null;
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Tears the link down and tells serviceHandler with code 5.
     */
    public void restartConnection() {
        disconnect();

        TLog.d("[OTA] BluetoothController","serviceHandler == " + serviceHandler);
        sendStateMessage();
    }

    public void sendStateMessage() {
        if (serviceHandler != null) {
            serviceHandler.sendEmptyMessage(5);
        }
    }

    /**
     * Receives onSearchError when scan registration fails.
     */
    public void setSearchListener(ListControlItem listener) {
        this.searchListener = listener;
    }

    /**
     * Receives every numeric state and data message from this class.
     */
    public void setServiceHandler(Handler handler) {
        this.serviceHandler = handler;
    }

    /**
     * The result arrives later in onReadRemoteRssi. Nothing happens before openGatt has run.
     */
    @SuppressLint("MissingPermission")
    public void readRemoteRssi() {
        if (gatt == null) {
            return;
        }
        gatt.readRemoteRssi();
    }

    /**
     * 停止扫描
     */
    @SuppressLint("MissingPermission")
    public void stopScan() {
        TLog.d("[OTA] BluetoothController","stopScan...");
        if (BlueToothHelper.INSTANCE.hasConnectPermission(BaseApplication.getInstance())) {
            if (bleScanner != null && bluetoothAdapter.isEnabled()) {
                PermissionRequester.requestBluetoothAllowOnly(null, this::stopBleScanTask);
            }
        }
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Dropping scanCallback makes the next startScanning create a new one. Exceptions here are
     * printed and ignored.
     */
    @SuppressLint("MissingPermission")
    public void releaseScanner() {
        TLog.d("[OTA] BluetoothController","releaseBleScanner...");
        try {
            if (bleScanner != null) {
                PermissionRequester.requestBluetoothAllowOnly(null, this::stopBleScan);
            }
            scanCallback = null;
            mainHandler.removeCallbacksAndMessages(null);
            connecting = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null and duplicate listeners are ignored.
     */
    public void addRssiListener(RssiListener2 listener) {
        if (listener != null && !rssiListeners.contains(listener)) {
            rssiListeners.add(listener);
        }
    }

    public void removeRssiListener(RssiListener2 listener) {
        if (listener != null) {
            rssiListeners.remove(listener);
        }
    }

    /**
     * Forces the next connect to scan for its device.
     */
    public void clearDevice() {
        bondedDevice = null;
    }
}
