/*
 * Drives one BLE device's GATT session as a state machine on the main looper: connect, discover
 * services, request an MTU, scan the config service for its indicate and write characteristics,
 * then enable indications. GATT callbacks record the latest gatt handle and mostly post messages
 * to mHandler, where retries, timers and listener notifications happen. Every gatt handle seen is
 * kept in gattCache, so teardown disconnects and closes all of them. Session progress goes to one
 * BleConnectCallback, while listeners registered through read receive notified bytes and write
 * results. Failed connects are retried up to three times, five seconds apart.
 */
package com.ralsadex.libsoftap.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ralsadex.libsoftap.util.PasswordFilter;
import com.ralsadex.libsoftap.util.TLogUtils;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * ble连接裹挟器，一个device对应一个
 */
@Deprecated
public class BleConnectMirror {
    /**
     * Delay in milliseconds before service discovery, before the failure path after a failed
     * discovery, and before enabling each indicate characteristic.
     */
    private static final int DELAY_TIME = 500;
    /**
     * Delay in milliseconds before a reconnect attempt and before retrying a rejected MTU request.
     */
    private static final int RETRY_INTERVAL = 5000;

    // 忽略MTU过程的时间，此时间后还没收到的MTU回调，
    // 则假设MTU已经修改了
    private static final int MTU_IGNORE_INTERVAL = 3000;
    private static final String TAG = "softap->BleConnectMirror";
    /**
     * Service UUID whose characteristics handleCharacteristics scans; all other services are
     * ignored.
     */
    private static final String CONFIG_UUID = "0000f100-0000-1000-8000-00805f9b34fb";
    /**
     * Standard client characteristic configuration descriptor, written to switch indications on.
     */
    private static final String CLIENT_CHARACTERISTIC_CONFIG = "00002902-0000-1000-8000-00805f9b34fb";

    private final BluetoothDevice mBluetoothDevice;
    /**
     * Most recent gatt handle: set by connectGatt and overwritten by every connection-state and
     * service-discovery callback; the service scan, MTU requests, writes and the refresh call all
     * use it.
     */
    private BluetoothGatt bluetoothGatt;
    /**
     * Write target found by the last service scan; null until then and cleared on each connect, so
     * write drops data until the scan finds it.
     */
    private BluetoothGattCharacteristic mWriteCharacteristic;
    /**
     * Phase of the session, set by connect, destroy and the main-thread handler;
     * onConnectionStateChange reads it to decide what a disconnect means.
     */
    private LastState lastState;

    private boolean connected;
    private BleConnectCallback mBleConnectCallback;
    /**
     * With connectRetryCount starting at 0, failures at counts 0, 1 and 2 each schedule a
     * reconnect, so the fourth failure in a session reports onConnectFail.
     */
    private final int totalRetryCount = 3;
    private int connectRetryCount;
    /**
     * Remaining resends for a failed characteristic write; connectByMainThread resets it to 2 on
     * every connect, so the initial 1 only matters before the first connect.
     */
    private int writeRetryCount = 1;
    /**
     * Number of MTU requests made in the current connection; reset on each connect.
     */
    private int requestMtuCount;

    /**
     * Every distinct gatt handle seen, from connectGatt and from callbacks; teardown disconnects
     * and closes each, then empties the set.
     */
    private Set<BluetoothGatt> gattCache = new HashSet<>();

    /**
     * Data listeners; the copy-on-write list lets GATT callbacks iterate it while other threads
     * add or remove entries.
     */
    private final List<BleOperatorCallback> mBleOperatorCallbacks = new CopyOnWriteArrayList<>();

    /**
     * Guards handleCharacteristics, because both onMtuChanged and the MTU fallback timer call it.
     * Every connect sets it back to false, so characteristics are scanned at most once per
     * connection.
     */
    private final AtomicBoolean handing = new AtomicBoolean(false);

    public BleConnectMirror(BluetoothDevice bluetoothDevice) {
        mBluetoothDevice = bluetoothDevice;
    }

    public boolean isConnected() {
        // Status is asked of the BleClient singleton for this device, not derived from lastState.
        return BleClient.getInstance().isConnected(mBluetoothDevice);
    }

    public void connect(BleConnectCallback bleConnectCallback, int tag) {
        // Posts so connection setup runs on the main looper, the same thread that handles every
        // message below.
        mHandler.post(() -> connectByMainThread(bleConnectCallback, tag));
    }

    private void connectByMainThread(BleConnectCallback bleConnectCallback, int tag) {
        // Tag 0 starts a fresh session and resets the connect retry counter. MESSAGE_RECONNECT passes
        // the current retry count, which is at least 1 there, so that counter carries across retries.
        if (tag == 0) {
            connectRetryCount = 0;
        }
        // Per-connection state is reset so a reconnect starts the MTU count, the characteristic
        // scan and the write retries afresh.
        requestMtuCount = 0;
        handing.set(false);
        mWriteCharacteristic = null;
        writeRetryCount = 2;
        mBleConnectCallback = bleConnectCallback;
        lastState = LastState.CONNECT_CONNECTING;
        TLogUtils.dTag(TAG, "start connect device ,thread =" + Thread.currentThread().getName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 the LE transport is requested explicitly; autoConnect is false, so the
            // stack makes a direct connection attempt.
            bluetoothGatt = mBluetoothDevice.connectGatt(BleClient.getInstance().getContext(), false,
                    coreGattCallback, BluetoothDevice.TRANSPORT_LE);
        } else {
            bluetoothGatt = mBluetoothDevice.connectGatt(BleClient.getInstance().getContext(), false, coreGattCallback);
        }
        TLogUtils.dTag(TAG, "connect device, gatt =" + bluetoothGatt);
        // Caches the new handle before any callback arrives, so teardown also covers it.
        cacheGatt(bluetoothGatt);
        if (bluetoothGatt != null) {
            if (mBleConnectCallback != null) {
                mBleConnectCallback.onStartConnect();
            }
        } else {
            TLogUtils.dTag(TAG, "connect fail, bluetoothGatt is null");
            // A null gatt reports failure at once and schedules no retry; teardown still releases
            // any earlier handles left in the cache.
            disconnectGatt();
            refreshDeviceCache();
            closeBluetoothGatt();
            lastState = LastState.CONNECT_FAILURE;
            if (mBleConnectCallback != null) {
                mBleConnectCallback.onConnectFail();
            }
        }
    }

    private void removeConnectGattCallback() {
        TLogUtils.dTag(TAG, "reset mBleConnectCallback");
        mBleConnectCallback = null;
    }

    /**
     * Setting idle first means a later disconnected callback matches neither connecting nor
     * connected and is ignored; removing all messages stops pending reconnects, MTU timers and
     * resends.
     */
    public synchronized void destroy() {
        lastState = LastState.CONNECT_IDLE;
        disconnectGatt();
        refreshDeviceCache();
        closeBluetoothGatt();
        removeConnectGattCallback();
        clearCharacterCallback();
        mHandler.removeCallbacksAndMessages(null);
    }

    public void read(BleOperatorCallback callback) {
        // Registers a data listener once; it issues no GATT read, and duplicates are skipped by
        // equality.
        if (!mBleOperatorCallbacks.contains(callback)) {
            mBleOperatorCallbacks.add(callback);
        }
    }

    public void removeOperatorCallback(BleOperatorCallback callback) {
        mBleOperatorCallbacks.remove(callback);
    }

    public void write(String data) {
        TLogUtils.dTag(TAG,"mCharacteristic == null? " + (mWriteCharacteristic == null));
        // Silently drops the data when no write characteristic has been found in this connection.
        if (mWriteCharacteristic == null) {
            return;
        }
        mWriteCharacteristic.setValue(data);
        // The outcome arrives later in onCharacteristicWrite; the boolean only tells whether the
        // write was initiated.
        boolean writeRes = bluetoothGatt.writeCharacteristic(mWriteCharacteristic);
        TLogUtils.dTag(TAG, "write result = " + writeRes);
    }


    private final BluetoothGattCallback coreGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            TLogUtils.dTag(TAG, "onConnectionStateChange: status = " + status
                    + ",newState = " + newState + ", gatt =" + gatt);
            // Caches the callback's gatt and makes it the current handle, so later steps and
            // teardown use whichever object the stack reports.
            cacheGatt(gatt);
            bluetoothGatt = gatt;
            // Any state report cancels a pending host-connect timeout.
            mHandler.removeMessages(MESSAGE_HOST_CONNECT_TIMEOUT);
            // Example: a disconnect during CONNECT_CONNECTING goes to the failure path and may
            // retry; after MESSAGE_CONNECT_SUCCESS set CONNECT_CONNECTED it is reported through
            // onDisconnected; in idle, failure or disconnect state it is ignored.
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                if (lastState == LastState.CONNECT_CONNECTING) {
                    mHandler.obtainMessage(MESSAGE_CONNECT_FAILURE).sendToTarget();
                } else if (lastState == LastState.CONNECT_CONNECTED) {
                    mHandler.sendEmptyMessage(MESSAGE_CONNECT_DISCONNECT);
                }

            } else if (newState == BluetoothProfile.STATE_CONNECTED) {
                TLogUtils.dTag(TAG, "connected");
                // A connection that holds no BleConnectCallback, including one arriving after
                // destroy cleared it, is torn down after 500 ms instead of going on to discovery.
                if (configNetFinish()) {
                    TLogUtils.dTag(TAG, "config net is finish, close ble");
                    mHandler.sendEmptyMessageDelayed(MESSAGE_CONNECT_CONFIG_NET_FINISH, 500);
                } else {
                    mHandler.sendEmptyMessageDelayed(MESSAGE_DISCOVER_SERVER, DELAY_TIME);
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            TLogUtils.dTag(TAG, "BluetoothGattCallback: onServicesDiscovered status: " + status + ", gatt =" + gatt);
            cacheGatt(gatt);
            bluetoothGatt = gatt;
            if (status == BluetoothGatt.GATT_SUCCESS) {
                TLogUtils.dTag(TAG, "discover services success");
                // Success moves to the main thread, which marks the session connected and
                // schedules the MTU request.
                mHandler.sendEmptyMessage(MESSAGE_CONNECT_SUCCESS);
            } else {
                TLogUtils.dTag(TAG, "discover services fail");
                // A failed discovery is not rediscovered: after the delay the handler treats it as
                // a connection failure and reconnects if retries remain.
                mHandler.sendEmptyMessageDelayed(MESSAGE_RETRY_DISCOVER_SERVER, DELAY_TIME);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            TLogUtils.dTag(TAG, "onCharacteristicRead: " + new String(characteristic.getValue()));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            byte[] writeData = characteristic.getValue();
            TLogUtils.dTag(TAG, "onCharacteristicWrite gatt = " + gatt);
            TLogUtils.dTag(TAG, "onCharacteristicWrite status=" + status + ", data =" + PasswordFilter.filterPwd(new String(writeData)));
            // With writeRetryCount at 2 after connect, the first two failures each schedule a
            // resend after MTU_IGNORE_INTERVAL, 3000 ms; the third failure reaches the listeners
            // with its error status. The log shows the already decremented count.
            if (status != BluetoothGatt.GATT_SUCCESS && writeRetryCount-- > 0) {
                TLogUtils.dTag(TAG, "write fail, retry = " + writeRetryCount);
                Message message = mHandler.obtainMessage(MESSAGE_RE_WRITE, writeData);
                mHandler.sendMessageDelayed(message, MTU_IGNORE_INTERVAL);
                return;
            }
            // Listeners are called directly from the GATT callback, not via mHandler; each gets
            // the status and the written bytes as a string.
            for (BleOperatorCallback operatorCallback : mBleOperatorCallbacks) {
                if (operatorCallback != null) {
                    operatorCallback.onWriteCallback(status, new String(writeData));
                }
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            TLogUtils.dTag(TAG, "onCharacteristicChanged: ");
            String response = new String(characteristic.getValue());
            TLogUtils.dTag(TAG, "receive data: " + response);
            // Each notified or indicated value is handed raw to every listener, also straight from
            // the GATT callback.
            for (BleOperatorCallback operatorCallback : mBleOperatorCallbacks) {
                if (operatorCallback != null) {
                    operatorCallback.onReadData(characteristic.getValue());
                }
            }
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);
            TLogUtils.dTag(TAG, "rssi = " + rssi + ",status = " + status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            TLogUtils.dTag(TAG, "onMtuChanged: " + mtu + ",status = " + status + ",gatt = " + gatt);
            // A failed MTU change does nothing here; the MESSAGE_IGNORE_MTU timer still runs the
            // scan after MTU_IGNORE_INTERVAL.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                TLogUtils.dTag(TAG, "request mtu success");
                // Cancels the fallback timer, though handing would also stop a second scan.
                mHandler.removeMessages(MESSAGE_IGNORE_MTU);
                handleCharacteristics();
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            TLogUtils.dTag(TAG, "onDescriptorWrite: " + status + ", gatt = " + gatt);
            // Success delays onIndicateEnabled by 500 ms; failure goes to the connection failure
            // path, which may reconnect.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                TLogUtils.dTag(TAG, "indicate success, wait write");
                mHandler.sendEmptyMessageDelayed(MESSAGE_INDICATE_SUCCESS, 500);
            } else {
                TLogUtils.dTag(TAG, "indicate fail.");
                mHandler.sendEmptyMessage(MESSAGE_CONNECT_FAILURE);
            }
        }
    };


    /**
     * Reads the services of the current bluetoothGatt, so discovery must have finished on that
     * handle.
     */
    private void handleCharacteristics() {
        TLogUtils.dTag(TAG, "handleCharacteristics: ");
        if (handing.compareAndSet(false, true)) {
            for (BluetoothGattService service : bluetoothGatt.getServices()) {
                String uuid = service.getUuid().toString();
                TLogUtils.dTag(TAG,"service uuid: " + uuid);
                if (uuid.equals(CONFIG_UUID)) {
                    for (BluetoothGattCharacteristic temp :
                            service.getCharacteristics()) {
                        // A characteristic with both indicate and write properties is only enabled
                        // for indication, never chosen as the write target; with several write
                        // characteristics the last one wins.
                        if (hasIndicateProperty(temp)) {
                            TLogUtils.dTag(TAG, "find indicate characteristic, start enable indicate");
                            Message message = mHandler.obtainMessage(MESSAGE_INDICATE_CHARACTERISTIC, temp);
                            // Enabling is deferred by DELAY_TIME to the main thread; with several
                            // indicate characteristics all are scheduled for the same moment.
                            mHandler.sendMessageDelayed(message, DELAY_TIME);
                        } else if (hasWriteProperty(temp)) {
                            TLogUtils.dTag(TAG, "find write characteristic");
                            mWriteCharacteristic = temp;
                        }
                    }
                }
            }
            TLogUtils.dTag(TAG, "finish handleCharacteristics");
        }
    }


    //开启特征读功能
    private boolean performSetIndicate(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        TLogUtils.dTag(TAG, "performSetIndicate start : " + characteristic.getUuid().toString());
        // Turns on local delivery of the characteristic's updates; the device only sends
        // indications once the descriptor write below succeeds.
        boolean enableNotification = gatt.setCharacteristicNotification(characteristic, true);
        BluetoothGattDescriptor clientConfig = characteristic.getDescriptor(UUID.fromString(CLIENT_CHARACTERISTIC_CONFIG));
        // Without the configuration descriptor nothing is written, so onDescriptorWrite never
        // fires and onIndicateEnabled is not reported.
        if (clientConfig == null)
            return false;

        clientConfig.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
        // The non-short-circuit & performs the descriptor write even when enabling local
        // notification failed, yet returns false in that case.
        return enableNotification & gatt.writeDescriptor(clientConfig);
    }

    private boolean hasWriteProperty(BluetoothGattCharacteristic temp) {
        int properties = temp.getProperties();
        return ((properties & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0);
    }

    private boolean hasIndicateProperty(BluetoothGattCharacteristic temp) {
        int properties = temp.getProperties();
        return ((properties & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0);
    }

    /**
     * Message codes for mHandler; codes from 101 belong to the indicate and write steps after the
     * MTU stage.
     */
    private static final int MESSAGE_CONNECT_FAILURE = 1;
    private static final int MESSAGE_CONNECT_DISCONNECT = 2;
    private static final int MESSAGE_RECONNECT = 3;
    private static final int MESSAGE_DISCOVER_SERVER = 4;
    private static final int MESSAGE_RETRY_DISCOVER_SERVER = 5;
    private static final int MESSAGE_CONNECT_SUCCESS = 6;
    private static final int MESSAGE_HOST_CONNECT_TIMEOUT = 7;
    private static final int MESSAGE_REQUEST_MTU = 8;
    private static final int MESSAGE_IGNORE_MTU = 9;
    private static final int MESSAGE_INDICATE_CHARACTERISTIC = 101;
    private static final int MESSAGE_INDICATE_SUCCESS = 102;
    private static final int MESSAGE_RE_WRITE = 103;
    private static final int MESSAGE_CONNECT_CONFIG_NET_FINISH = 104;

    /**
     * All connection steps, retries and timers run here on the main looper, in order with
     * connectByMainThread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            boolean requestMtuResult;

            switch (msg.what) {
                case MESSAGE_RECONNECT:
                    TLogUtils.iTag(TAG, "reconnect ble connectRetryCount=" + connectRetryCount);
                    // Passes the current retry count as tag, which is non-zero after an increment,
                    // so connectByMainThread keeps the count instead of resetting it.
                    connect(mBleConnectCallback, connectRetryCount);
                    break;
                case MESSAGE_DISCOVER_SERVER:
                    if (bluetoothGatt != null) {
                        TLogUtils.dTag(TAG, "discoverServices start ...");
                        boolean discoverServiceResult = bluetoothGatt.discoverServices();
                        TLogUtils.dTag(TAG, "discover services result : " + discoverServiceResult);
                    } else {
                        TLogUtils.dTag(TAG, "discoverServices start,bluetoothGatt==null, connect fail");
                        // Without a handle the failure path runs after 500 ms, with its usual
                        // retry.
                        mHandler.sendEmptyMessageDelayed(MESSAGE_CONNECT_FAILURE, 500);
                    }

                    break;
                case MESSAGE_RETRY_DISCOVER_SERVER:
                    // Marks failure before the failure path; a retried connect sets
                    // CONNECT_CONNECTING again.
                    lastState = LastState.CONNECT_FAILURE;
                    mHandler.sendEmptyMessage(MESSAGE_CONNECT_FAILURE);
                    TLogUtils.dTag(TAG, "discover server fail,reconnect");
                    break;
                case MESSAGE_CONNECT_SUCCESS:
                    // Listeners learn of success before the MTU and indicate steps have run, so
                    // write may still find no characteristic.
                    lastState = LastState.CONNECT_CONNECTED;
                    if (mBleConnectCallback != null) {
                        mBleConnectCallback.onConnectSuccess();
                    }
                    //搜索服务后，需要延迟一会，然后请求MTU。
                    mHandler.sendEmptyMessageDelayed(MESSAGE_REQUEST_MTU, 500);
                    break;
                case MESSAGE_REQUEST_MTU:
                    // The post-increment lets counts 0 to 3 through, so at most four requests are
                    // made before the connection is failed.
                    if (requestMtuCount++ > 3) {
                        TLogUtils.dTag(TAG, "request mtu fail max count, fail");
                        mHandler.sendEmptyMessage(MESSAGE_CONNECT_FAILURE);
                        break;
                    }
                    TLogUtils.dTag(TAG, "requestMtu start ...");
                    if (bluetoothGatt != null) {
                        requestMtuResult = bluetoothGatt.requestMtu(512);
                        if (mBleConnectCallback != null) {
                            mBleConnectCallback.onRequestMtu();
                        }
                    } else {
                        requestMtuResult = false;
                    }
                    if (!requestMtuResult) {
                        TLogUtils.dTag(TAG, "request mtu fail ,retry");
                        // A rejected request retries after RETRY_INTERVAL, 5000 ms, but the
                        // MESSAGE_IGNORE_MTU timer below is still armed for 3000 ms, so the scan
                        // can run before that retry.
                        mHandler.sendEmptyMessageDelayed(MESSAGE_REQUEST_MTU, RETRY_INTERVAL);
                    }
                    //在收到MTU那边没回调时，自己定时，走下一个流程。
                    mHandler.sendEmptyMessageDelayed(MESSAGE_IGNORE_MTU, MTU_IGNORE_INTERVAL);
                    break;
                case MESSAGE_IGNORE_MTU:
                    TLogUtils.dTag(TAG, "after 3 seconds, ignore mtu. start next process");
                    // Falls back to the scan when no successful MTU callback cancelled this timer;
                    // handing makes it a no-op if the scan already ran.
                    handleCharacteristics();
                    break;
                case MESSAGE_HOST_CONNECT_TIMEOUT:
                    // Same teardown as a failure but without retry: the listener is told of
                    // failure immediately.
                    disconnectGatt();
                    refreshDeviceCache();
                    closeBluetoothGatt();
                    lastState = LastState.CONNECT_FAILURE;
                    TLogUtils.dTag(TAG, "connect time out. ");
                    if (mBleConnectCallback != null) {
                        mBleConnectCallback.onConnectFail();
                    }
                    break;
                case MESSAGE_CONNECT_FAILURE:
                    // Every failure first disconnects, refreshes and closes all cached handles so
                    // the next connectGatt starts clean; lastState stays as it was while retries
                    // remain.
                    disconnectGatt();
                    refreshDeviceCache();
                    closeBluetoothGatt();
                    if (connectRetryCount < totalRetryCount) {
                        connectRetryCount++;
                        mHandler.sendEmptyMessageDelayed(MESSAGE_RECONNECT, RETRY_INTERVAL);
                    } else {
                        lastState = LastState.CONNECT_FAILURE;
                        if (mBleConnectCallback != null) {
                            mBleConnectCallback.onConnectFail();
                        }
                    }
                    break;
                case MESSAGE_CONNECT_DISCONNECT:
                    // A disconnect after success is reported to the listener and not retried.
                    lastState = LastState.CONNECT_DISCONNECT;
                    disconnectGatt();
                    refreshDeviceCache();
                    closeBluetoothGatt();
                    if (mBleConnectCallback != null) {
                        mBleConnectCallback.onDisconnected();
                    }
                    break;

                case MESSAGE_INDICATE_CHARACTERISTIC:
                    BluetoothGattCharacteristic c = (BluetoothGattCharacteristic) msg.obj;
                    // Runs on the current bluetoothGatt; the result only shows the request was
                    // issued, and confirmation arrives in onDescriptorWrite.
                    boolean result2 = performSetIndicate(bluetoothGatt, c);
                    TLogUtils.dTag(TAG, "indicate result = " + result2);
                    break;
                case MESSAGE_INDICATE_SUCCESS:
                    TLogUtils.dTag(TAG, "mBleConnectCallback == null ?" + (mBleConnectCallback == null));
                    if (mBleConnectCallback != null) {
                        mBleConnectCallback.onIndicateEnabled();
                    }
                    break;
                case MESSAGE_CONNECT_CONFIG_NET_FINISH:
                    // Tears the whole session down, including listeners and pending messages.
                    destroy();
                    break;
                case MESSAGE_RE_WRITE:
                    byte[] reWrite = (byte[]) msg.obj;
                    // The stored bytes are turned back into a string and resent through write, so
                    // the resend also needs the write characteristic to be set.
                    String value = new String(reWrite);
                    TLogUtils.dTag(TAG, "reWrite : " + PasswordFilter.filterPwd(value));
                    write(value);
                    break;
                default:
                    break;
            }
            // Returning false lets the Handler's own handleMessage run too; the plain Handler
            // created here does nothing in it.
            return false;
        }
    });

    private synchronized void cacheGatt(BluetoothGatt gatt) {
        if (gatt == null) {
            return;
        }
        // HashSet would ignore a duplicate anyway; the check only limits the log to new handles.
        if (!gattCache.contains(gatt)) {
            TLogUtils.dTag(TAG, "find new Gatt = " + gatt);
            gattCache.add(gatt);
        }
    }

    private void clearCharacterCallback() {
        if (mBleOperatorCallbacks != null) {
            mBleOperatorCallbacks.clear();
        }
    }

    private boolean configNetFinish() {
        // True only when no connect callback is held, which destroy causes and which a connect
        // with a null callback also causes.
        return mBleConnectCallback == null;
    }

    private synchronized void disconnectGatt() {
        // disconnect only starts tearing the link down; closeBluetoothGatt releases the handles
        // afterwards.
        if (!gattCache.isEmpty()) {
            for (BluetoothGatt gatt : gattCache) {
                if (gatt != null) {
                    gatt.disconnect();
                    TLogUtils.dTag(TAG, "disconnect gatt : " + gatt);
                }
            }
        }
    }

    private synchronized void closeBluetoothGatt() {
        if (!gattCache.isEmpty()) {
            for (BluetoothGatt gatt : gattCache) {
                if (gatt != null) {
                    gatt.close();
                    TLogUtils.dTag(TAG, "close gatt : " + gatt);
                }
            }
        }
        TLogUtils.dTag(TAG, "clear gatt cache");
        // Emptying the set after closing means later teardown calls no longer touch these handles.
        gattCache.clear();
    }

    private synchronized void refreshDeviceCache() {
        try {
            // refresh is a hidden BluetoothGatt method found by reflection; if it is absent or
            // fails, the exception is caught and logged and teardown carries on.
            Method localMethod = BluetoothGatt.class.getMethod("refresh");
            if (localMethod != null && bluetoothGatt != null) {
                // Acts only on the current bluetoothGatt, not on every cached handle, and runs
                // before closeBluetoothGatt in each teardown sequence.
                boolean res = (Boolean) localMethod.invoke(bluetoothGatt);
                TLogUtils.iTag(TAG, "refreshDeviceCache, is success:  " + res);
            }
        } catch (Exception localException) {
            TLogUtils.iTag(TAG, "exception occur while refreshing device: " + localException.getMessage());
            localException.printStackTrace();
        }
    }
}
