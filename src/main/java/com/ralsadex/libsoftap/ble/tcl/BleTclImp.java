/*
 * Runs one BLE GATT client session with a single device as a chain of steps: connect, discover
 * services, request a 512-byte MTU, enable indications in one configuration service, then write
 * strings to that service's writable characteristic. The GATT callback object only updates fields
 * and posts messages, and the main-looper Handler runs each step with a fixed delay and reports
 * progress through BleConnectCallback. Data the device indicates goes to every listener registered
 * through read(). A failed attempt disconnects and closes every gatt seen so far and reconnects up
 * to three times before reporting failure. init() must set the device before connect(), and
 * destroy() drops callbacks and pending messages.
 */
package com.ralsadex.libsoftap.ble.tcl;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ralsadex.libsoftap.ble.BleClient;
import com.ralsadex.libsoftap.ble.BleConnectCallback;
import com.ralsadex.libsoftap.ble.BleOperatorCallback;
import com.ralsadex.libsoftap.ble.IBleProxy;
import com.ralsadex.libsoftap.ble.LastState;
import com.ralsadex.libsoftap.util.BlePermissionUtils;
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
 * Implements IBleProxy without encryption or split writes: isSupportEncrypt() returns false and
 * writeSplit() does nothing.
 */
public class BleTclImp implements IBleProxy {
    private static final String TAG = "softap->BleConnectMirror";
    /**
     * Compared with UUID.toString(), which gives lowercase hex, so this string must stay lowercase
     * or no service will match.
     */
    private static final String CONFIG_UUID = "0000f100-0000-1000-8000-00805f9b34fb";
    /**
     * The standard Client Characteristic Configuration descriptor; writing the indication value to
     * it asks the peripheral to send indications.
     */
    private static final String CLIENT_CHARACTERISTIC_CONFIG = "00002902-0000-1000-8000-00805f9b34fb";

    /**
     * Gap in milliseconds between most chained steps, such as connected to discovery and discovery
     * to MTU request.
     */
    private static final int DELAY_TIME = 500;
    /**
     * How long to wait for onMtuChanged before going on without it; also the delay before a failed
     * write is retried.
     */
    private static final int MTU_IGNORE_INTERVAL = 3000;
    /**
     * Delay before a connect retry and before a failed MTU request is repeated.
     */
    private static final int RETRY_INTERVAL = 5000;
    /**
     * Shared limit: connect retries stop after 3, and the MTU request counter fails the connection
     * once it passes 3.
     */
    private final int totalRetryCount = 3;
    private int connectRetryCount;
    /**
     * Rewrites left after a failed write; connect sets it to 2, so one value is sent at most three
     * times.
     */
    private int writeRetryCount = 1;
    private int requestMtuCount;

    private BluetoothDevice mBluetoothDevice;
    /**
     * The most recent gatt, replaced by connectGatt and by the connection and discovery callbacks;
     * discovery, MTU, writes and refresh all use it.
     */
    private BluetoothGatt bluetoothGatt;
    /**
     * Set by handleCharacteristics and cleared on each CONNECT_SUCCESS; while null, write() sends
     * nothing.
     */
    private BluetoothGattCharacteristic mWriteCharacteristic;
    private BleConnectCallback mBleConnectCallback;
    /**
     * Decides what a disconnect means: while CONNECTING it counts as a failed attempt and is
     * retried, while CONNECTED it is reported as a disconnect, and in any other state it is
     * ignored.
     */
    private LastState lastState;
    private Context mContext;
    /**
     * Every gatt seen in this session, so teardown can disconnect and close stale handles as well
     * as the current one.
     */
    private Set<BluetoothGatt> gattCache = new HashSet<>();
    /**
     * Copy-on-write, so the callback loops iterate a snapshot while listeners are added or removed
     * on other threads.
     */
    private final List<BleOperatorCallback> mBleOperatorCallbacks = new CopyOnWriteArrayList<>();
    /**
     * Guards handleCharacteristics(). It is set back to false on each successful connection, so
     * characteristic setup runs once per session.
     */
    private final AtomicBoolean handing = new AtomicBoolean(false);

    /**
     * ble 事件回调
     */
    private final BluetoothGattCallback coreGattCallback =
            new BluetoothGattCallback() {

                @Override
                public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                    super.onCharacteristicChanged(gatt, characteristic);
                    TLogUtils.dTag(TAG, "onCharacteristicChanged: ");
                    // Listeners get the raw bytes; the String form is built only for logging.
                    byte[] value = characteristic.getValue();
                    String rStr = new String(value);
                    TLogUtils.dTag(TAG, "receive data: " + rStr);
                    for (BleOperatorCallback operatorCallback : mBleOperatorCallbacks) {
                        if (operatorCallback != null) {
                            operatorCallback.onReadData(value);
                        }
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
                    byte[] value = characteristic.getValue();
                    String written = new String(value);
                    TLogUtils.dTag(TAG, "onCharacteristicWrite gatt = " + gatt);
                    TLogUtils.dTag(TAG, "onCharacteristicWrite " +
                            "status=" + status + ", data =" + PasswordFilter.filterPwd(written));
                    // The status check comes first, so a success never uses a retry. With the
                    // count at 2 the first two failures are each resent after 3000 ms, and the
                    // third reaches the listeners with its failing status.
                    if (status != 0 && writeRetryCount-- > 0) {
                        TLogUtils.dTag(TAG, "write fail, retry = " + writeRetryCount);
                        // The failed bytes travel in the message and are written again as a String
                        // by MSG_RE_WRITE_WIFI_INFO.
                        Message message = mHandler.obtainMessage(MSG_RE_WRITE_WIFI_INFO, value);
                        mHandler.sendMessageDelayed(message, MTU_IGNORE_INTERVAL);
                    } else {
                        for (BleOperatorCallback operatorCallback : mBleOperatorCallbacks) {
                            if (operatorCallback != null) {
                                operatorCallback.onWriteCallback(status, new String(value));
                            }
                        }
                    }
                }

                @SuppressLint("MissingPermission")
                @Override
                public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                    super.onConnectionStateChange(gatt, status, newState);
                    TLogUtils.dTag(TAG, "onConnectionStateChange: status = " + status + ",newState = " + newState + ", gatt =" + gatt);
                    // Cached before anything else so that teardown reaches this gatt even if it
                    // was never returned by connectGatt.
                    cacheGatt(gatt);
                    bluetoothGatt = gatt;
                    // Any connection state change ends the wait for a connect timeout.
                    mHandler.removeMessages(MSG_CONNECT_TIMEOUT);

                    // 0 and 2 are the platform's disconnected and connected states; a drop before
                    // CONNECT_SUCCESS still sees CONNECTING, so it goes through the retry path.
                    if (newState == 0) {
                        if (lastState == LastState.CONNECT_CONNECTING) {
                            mHandler.obtainMessage(CONNECT_FAILED).sendToTarget();
                        } else if (lastState == LastState.CONNECT_CONNECTED) {
                            mHandler.sendEmptyMessage(DISCONNECT);
                        }
                    } else if (newState == 2) {
                        TLogUtils.dTag(TAG, "connected");
                        int whatMsg;
                        // Once destroy() has cleared the connect callback, a late connection is
                        // recycled instead of continuing setup.
                        if (!configNetFinish()) {
                            whatMsg = DISCOVER_SERVER;
                        } else {
                            TLogUtils.dTag(TAG, "config net is finish, close ble");
                            whatMsg = RECYCLE;
                        }
                        mHandler.sendEmptyMessageDelayed(whatMsg, DELAY_TIME);
                    }
                }

                @Override
                public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                    super.onDescriptorWrite(gatt, descriptor, status);
                    TLogUtils.dTag(TAG, "onDescriptorWrite: " + status + ", gatt = " + gatt);
                    // Status 0 is GATT success; only then is the caller told indications are on,
                    // 500 ms later. Any other status counts as a failed connect attempt.
                    if (status == 0) {
                        TLogUtils.dTag(TAG, "indicate success, wait write");
                        mHandler.sendEmptyMessageDelayed(MSG_INDICATE_SUCCESS, DELAY_TIME);
                    } else {
                        TLogUtils.dTag(TAG, "indicate fail.");
                        mHandler.sendEmptyMessage(CONNECT_FAILED);
                    }
                }

                @Override
                public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
                    super.onMtuChanged(gatt, mtu, status);
                    TLogUtils.dTag(TAG, "onMtuChanged: " + mtu + ",status = " + status + ",gatt = " + gatt);
                    // A failed MTU change does nothing here; the pending MTU_IGNORE message then
                    // starts characteristic setup.
                    if (status == 0) {
                        TLogUtils.dTag(TAG, "request mtu success");
                        mHandler.removeMessages(MTU_IGNORE);
                        handleCharacteristics();
                    }
                }

                @Override
                public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
                    super.onReadRemoteRssi(gatt, rssi, status);
                    TLogUtils.dTag(TAG, "rssi = " + rssi + ",status = " + status);
                }

                @Override
                public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                    super.onServicesDiscovered(gatt, status);
                    TLogUtils.dTag(TAG, "BluetoothGattCallback: onServicesDiscovered status: " + status + ", gatt =" + gatt);
                    cacheGatt(gatt);
                    bluetoothGatt = gatt;
                    // A successful discovery moves to CONNECT_SUCCESS at once, and a failed one
                    // goes to the retry path after 500 ms.
                    if (status == 0) {
                        TLogUtils.dTag(TAG, "discover services success");
                        mHandler.sendEmptyMessage(CONNECT_SUCCESS);
                    } else {
                        TLogUtils.dTag(TAG, "discover services fail");
                        mHandler.sendEmptyMessageDelayed(DISCOVER_SERVER_FAILED, DELAY_TIME);
                    }
                }
            };

    /**
     * Synchronized because GATT callbacks and the main-looper handler both add to the cache while
     * teardown iterates it.
     */
    private synchronized void cacheGatt(BluetoothGatt gatt) {
        if (gatt != null && !gattCache.contains(gatt)) {
            TLogUtils.dTag(TAG, "find new Gatt = " + gatt);
            gattCache.add(gatt);
        }
    }

    public BleTclImp(Context context) {
        this.mContext = context;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void connect(BleConnectCallback bleConnectCallback, int retryCount) {
        // Posted so every connect, including retries from MSG_RETRY, runs on the main looper.
        mHandler.post(() -> connectByMainThread(bleConnectCallback, retryCount));
    }

    @SuppressLint("MissingPermission")
    private void connectByMainThread(BleConnectCallback bleConnectCallback, int retryCount) {
        // 重置次数状态
        if (retryCount == 0) {
            // 0 marks a fresh connect from the caller. Retries pass connectRetryCount, which is
            // already at least 1, so that counter carries over between attempts.
            connectRetryCount = 0;
        }
        // MTU attempts and write retries are reset on every attempt, retries included, unlike
        // connectRetryCount.
        requestMtuCount = 0;
        writeRetryCount = 2;
        this.mBleConnectCallback = bleConnectCallback;
        lastState = LastState.CONNECT_CONNECTING;
        TLogUtils.dTag(TAG, "start connect device ,thread =" + Thread.currentThread().getName());
        // Without permission connectGatt is skipped and the gatt from before is kept. autoConnect
        // is false and the LE transport is forced.
        if (BlePermissionUtils.checkBluetoothPermission(mContext)) {
            bluetoothGatt = mBluetoothDevice.connectGatt(mContext, false, coreGattCallback, BluetoothDevice.TRANSPORT_LE);
        }
        TLogUtils.dTag(TAG, "connect device, gatt =" + bluetoothGatt);
        cacheGatt(bluetoothGatt);
        // A null gatt fails this attempt at once, with no retry: everything cached is torn down
        // and onConnectFail is called.
        if (bluetoothGatt != null) {
            if (this.mBleConnectCallback != null) {
                this.mBleConnectCallback.onStartConnect();
            }
        } else {
            TLogUtils.dTag(TAG, "connect fail, bluetoothGatt is null");
            disconnectGatt();
            refreshDeviceCache();
            closeBluetoothGatt();
            lastState = LastState.CONNECT_FAILURE;
            if (this.mBleConnectCallback != null) {
                this.mBleConnectCallback.onConnectFail();
            }
        }
    }

    @Override
    public void read(BleOperatorCallback bleOperatorCallback) {
        // Only registers a listener for indicated data; no GATT read is issued, and adding the
        // same listener twice has no effect.
        if (!mBleOperatorCallbacks.contains(bleOperatorCallback)) {
            mBleOperatorCallbacks.add(bleOperatorCallback);
        }
    }

    @Override
    public void write(String charsContent) {
        TLogUtils.dTag(TAG, "mCharacteristic == null? " + (mWriteCharacteristic == null));
        // Nothing is sent until handleCharacteristics has found a writable characteristic in the
        // configuration service.
        if (mWriteCharacteristic == null) {
            return;
        }
        mWriteCharacteristic.setValue(charsContent);

        String result = "write result permission denied ";
        if (BlePermissionUtils.checkBluetoothPermission(mContext)) {
            // The returned boolean only says the write was queued; the real outcome arrives in
            // onCharacteristicWrite.
            result = "write result = " + bluetoothGatt.writeCharacteristic(mWriteCharacteristic);
        }
        TLogUtils.dTag(TAG, result);
    }

    @Override
    public void writeSplit(byte[] bytes) {
        //no need operator
    }

    @Override
    public boolean isSupportEncrypt() {
        return false;
    }

    @Override
    public boolean isConnected() {
        // Delegates to the shared BleClient using the device given to init().
        return BleClient.getInstance().isConnected(mBluetoothDevice);
    }

    @Override
    public synchronized void destroy() {
        // Set to IDLE first so that disconnect callbacks caused by this teardown match neither
        // branch in onConnectionStateChange and start no retry.
        lastState = LastState.CONNECT_IDLE;
        disconnectGatt();
        refreshDeviceCache();
        closeBluetoothGatt();
        removeConnectGattCallback();
        clearCharacterCallback();
        // Drops every pending step, including scheduled retries, MTU timers and rewrites, so
        // nothing runs after destroy.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void init(BluetoothDevice device) {
        mBluetoothDevice = device;
    }

    public void removeOperatorCallback(BleOperatorCallback callback) {
        mBleOperatorCallbacks.remove(callback);
    }

    private void removeConnectGattCallback() {
        TLogUtils.dTag(TAG, "reset mBleConnectCallback");
        // With this null, configNetFinish() returns true, so a connection that still completes
        // later is destroyed on arrival.
        mBleConnectCallback = null;
    }

    private void clearCharacterCallback() {
        if (mBleOperatorCallbacks != null) {
            mBleOperatorCallbacks.clear();
        }
    }

    /**
     * Message codes for mHandler; each must be distinct because the switch dispatches on them.
     */
    private static final int CONNECT_FAILED = 0x01;
    private static final int DISCONNECT = 0x02;
    private static final int MSG_RETRY = 0x03;
    private static final int DISCOVER_SERVER = 0x04;
    private static final int DISCOVER_SERVER_FAILED = 0x05;
    private static final int CONNECT_SUCCESS = 0x06;
    private static final int MSG_CONNECT_TIMEOUT = 0x07;
    private static final int REQUEST_MTU = 0x08;
    private static final int MTU_IGNORE = 0x09;
    private static final int MSG_ENABLE_INDICATE_NOTIFICATION = 0x65;
    private static final int MSG_INDICATE_SUCCESS = 0x66;
    private static final int MSG_RE_WRITE_WIFI_INFO = 0x67;
    private static final int RECYCLE = 0x68;

    /**
     * Every step of the session runs here on the main looper, so field changes made by steps are
     * ordered.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper(), msg -> {
        switch (msg.what) {
            case CONNECT_FAILED:
                disconnectGatt();
                refreshDeviceCache();
                closeBluetoothGatt();
                // Counts 0, 1 and 2 each schedule a retry 5000 ms later; at 3 the failure is
                // reported, giving four attempts in all.
                if (connectRetryCount < totalRetryCount) {
                    connectRetryCount++;
                    BleTclImp.this.mHandler.sendEmptyMessageDelayed(MSG_RETRY, RETRY_INTERVAL);
                } else {
                    lastState = LastState.CONNECT_FAILURE;
                    if (mBleConnectCallback != null) {
                        mBleConnectCallback.onConnectFail();
                    }
                }
                break;

            case MSG_RETRY:
                TLogUtils.iTag(TAG, "reconnect ble connectRetryCount=" + connectRetryCount);
                // connect() posts again, and the nonzero count keeps the retry counter.
                connect(mBleConnectCallback, connectRetryCount);
                break;

            // An established link that drops is torn down and reported without any reconnect.
            case DISCONNECT:
                lastState = LastState.CONNECT_DISCONNECT;
                disconnectGatt();
                refreshDeviceCache();
                closeBluetoothGatt();
                if (mBleConnectCallback != null) {
                    mBleConnectCallback.onDisconnected();
                }
                break;

            case DISCOVER_SERVER:
                String result = "discover services result : permission denied ";
                // A null gatt becomes a failed attempt 500 ms later; a denied permission only
                // logs, and the session waits.
                if (bluetoothGatt != null) {
                    TLogUtils.dTag(TAG, "discoverServices start ...");
                    if (BlePermissionUtils.checkBluetoothPermission(mContext)) {
                        boolean b = bluetoothGatt.discoverServices();
                        result = "discover services result : " + b;
                    }
                } else {
                    TLogUtils.dTag(TAG, "discoverServices start,bluetoothGatt==null, connect fail");
                    BleTclImp.this.mHandler.sendEmptyMessageDelayed(CONNECT_FAILED, DELAY_TIME);
                    break;
                }
                TLogUtils.dTag(TAG, result);
                break;

            case DISCOVER_SERVER_FAILED:
                // Marks the attempt failed and reuses the CONNECT_FAILED path, so discovery
                // failures use the same retry budget.
                lastState = LastState.CONNECT_FAILURE;
                BleTclImp.this.mHandler.sendEmptyMessage(CONNECT_FAILED);
                TLogUtils.dTag(TAG, "discover server fail,reconnect");
                break;

            case REQUEST_MTU:
                // Post-increment against 3: counts 0 to 3 pass, so up to 4 requests are made. The
                // fifth REQUEST_MTU fails the connection. The counter resets on every connect
                // attempt.
                if (requestMtuCount++ > totalRetryCount) {
                    TLogUtils.dTag(TAG, "request mtu fail max count, fail");
                    BleTclImp.this.mHandler.sendEmptyMessage(CONNECT_FAILED);
                    break;
                }
                TLogUtils.dTag(TAG, "requestMtu start ...");
                boolean success = false;
                if (bluetoothGatt != null) {
                    // Asks for a 512-byte MTU; the connect callback hears about the request only
                    // when a gatt exists.
                    success = bluetoothGatt.requestMtu(512);
                    if (mBleConnectCallback != null) {
                        mBleConnectCallback.onRequestMtu();
                    }
                }
                // A failed request is repeated in 5000 ms, but MTU_IGNORE is queued either way, so
                // at 3000 ms setup starts without the larger MTU and the guard in
                // handleCharacteristics stops it from running again.
                if (!success) {
                    TLogUtils.dTag(TAG, "request mtu fail ,retry");
                    BleTclImp.this.mHandler.sendEmptyMessageDelayed(REQUEST_MTU, RETRY_INTERVAL);
                }
                BleTclImp.this.mHandler.sendEmptyMessageDelayed(MTU_IGNORE, MTU_IGNORE_INTERVAL);
                break;

            // Reached when onMtuChanged did not report success within 3000 ms of a request.
            case MTU_IGNORE:
                TLogUtils.dTag(TAG, "after 3 seconds, ignore mtu. start next process");
                handleCharacteristics();
                break;

            case CONNECT_SUCCESS:
                lastState = LastState.CONNECT_CONNECTED;
                // A new session forgets the old write characteristic and lets
                // handleCharacteristics run again.
                mWriteCharacteristic = null;
                handing.set(false);
                if (mBleConnectCallback != null) {
                    mBleConnectCallback.onConnectSuccess();
                }
                // The MTU request waits 500 ms after the success callback.
                BleTclImp.this.mHandler.sendEmptyMessageDelayed(REQUEST_MTU, DELAY_TIME);
                break;

            // Tears down and reports failure directly, without using the retry budget.
            case MSG_CONNECT_TIMEOUT:
                disconnectGatt();
                refreshDeviceCache();
                closeBluetoothGatt();
                lastState = LastState.CONNECT_FAILURE;
                TLogUtils.dTag(TAG, "connect time out. ");
                if (mBleConnectCallback != null) {
                    mBleConnectCallback.onConnectFail();
                }
                break;

            case MSG_INDICATE_SUCCESS:
                TLogUtils.dTag(TAG, "mBleConnectCallback == null ?" + (mBleConnectCallback == null));
                if (mBleConnectCallback != null) {
                    mBleConnectCallback.onIndicateEnabled();
                }
                break;

            case MSG_ENABLE_INDICATE_NOTIFICATION:
                // The characteristic was chosen by handleCharacteristics; the outcome comes back
                // through onDescriptorWrite.
                BluetoothGattCharacteristic c = (BluetoothGattCharacteristic) msg.obj;
                boolean res = performSetIndicate(bluetoothGatt, c);
                TLogUtils.dTag(TAG, "indicate result = " + res);
                break;

            case MSG_RE_WRITE_WIFI_INFO:
                // Carries the bytes of a failed write; they are rebuilt as a String and sent again
                // through write().
                byte[] bytes = (byte[]) msg.obj;
                String pwd = new String(bytes);
                TLogUtils.dTag(TAG, "reWrite : " + PasswordFilter.filterPwd(pwd));
                write(pwd);
                break;

            case RECYCLE:
                // Full teardown for a connection that arrived after destroy() had already run.
                destroy();
                break;
        }
        // Returning false lets the Handler's own handleMessage run too, which does nothing here.
        return false;
    });

    /**
     * 在配置服务中启用 indicate 特征并记录写特征
     */
    @SuppressLint("MissingPermission")
    private void handleCharacteristics() {
        TLogUtils.dTag(TAG, "handleCharacteristics: ");
        if (!handing.compareAndSet(false, true)) {
            return;
        }

        // Requires a gatt whose services have been discovered; services with other UUIDs are
        // skipped.
        for (BluetoothGattService service : bluetoothGatt.getServices()) {
            final String uuid = service.getUuid().toString();
            TLogUtils.dTag(TAG, "service uuid: " + uuid);
            if (!uuid.equals(CONFIG_UUID)) {
                continue;
            }

            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                // The checks are exclusive: a characteristic that can both indicate and write is
                // only set up for indications.
                if (hasIndicateProperty(characteristic)) {
                    TLogUtils.dTag(TAG, "find indicate characteristic, start enable indicate");
                    final Message message = mHandler.obtainMessage(MSG_ENABLE_INDICATE_NOTIFICATION,
                            characteristic);
                    mHandler.sendMessageDelayed(message, DELAY_TIME);
                } else if (hasWriteProperty(characteristic)) {
                    TLogUtils.dTag(TAG, "find write characteristic");
                    // If several writable characteristics exist, the last one in the list is used.
                    mWriteCharacteristic = characteristic;
                }
            }
        }
        TLogUtils.dTag(TAG, "finish handleCharacteristics");
    }

    private boolean hasWriteProperty(BluetoothGattCharacteristic characteristic) {
        int property = characteristic.getProperties();
        // Only the acknowledged write property counts; write-without-response alone does not
        // match.
        return (property & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0;
    }

    private boolean hasIndicateProperty(BluetoothGattCharacteristic characteristic) {
        final int property = characteristic.getProperties();
        return (property & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0;
    }

    /**
     * True once the connect callback is gone, which means destroy() has run.
     */
    private boolean configNetFinish() {
        return mBleConnectCallback == null;
    }

    @SuppressLint("MissingPermission")
    private boolean performSetIndicate(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        TLogUtils.dTag(TAG, "performSetIndicate start : " + characteristic.getUuid().toString());
        boolean result = false;

        if (BlePermissionUtils.checkBluetoothPermission(mContext)) {
            // Turns on local delivery of changes; the device sends nothing until the descriptor
            // below is written.
            result = gatt.setCharacteristicNotification(characteristic, true);
            final BluetoothGattDescriptor descriptor =
                    characteristic.getDescriptor(UUID.fromString(CLIENT_CHARACTERISTIC_CONFIG));
            if (descriptor == null) {
                return false;
            }
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
            // Non-short-circuit AND: the descriptor write is attempted even if enabling local
            // notification failed, and both must succeed for true.
            result = result & gatt.writeDescriptor(descriptor);
        }
        return result;
    }

    /**
     * Disconnects every cached gatt; the cache itself is emptied by closeBluetoothGatt.
     */
    private synchronized void disconnectGatt() {
        if (!gattCache.isEmpty()) {
            for (BluetoothGatt gatt : gattCache) {
                if (gatt != null && BlePermissionUtils.checkBluetoothPermission(mContext)) {
                    gatt.disconnect();
                    TLogUtils.dTag(TAG, "disconnect gatt : " + gatt);
                }
            }
        }
    }

    private synchronized void closeBluetoothGatt() {
        if (!gattCache.isEmpty()) {
            for (BluetoothGatt gatt : gattCache) {
                if (gatt != null && BlePermissionUtils.checkBluetoothPermission(mContext)) {
                    gatt.close();
                    TLogUtils.dTag(TAG, "close gatt : " + gatt);
                }
            }
        }
        TLogUtils.dTag(TAG, "clear gatt cache");
        // Cleared whether or not each close ran, for example when the permission check failed.
        gattCache.clear();
    }

    private synchronized void refreshDeviceCache() {
        try {
            // Calls the hidden BluetoothGatt refresh method by reflection, on the current gatt
            // only; any failure is logged and ignored.
            final Method refresh = BluetoothGatt.class.getMethod("refresh");
            if (refresh != null && bluetoothGatt != null) {
                final boolean success = (boolean) refresh.invoke(bluetoothGatt);
                TLogUtils.iTag(TAG, "refreshDeviceCache, is success:  " + success);
            }
        } catch (Exception e) {
            TLogUtils.iTag(TAG, "exception occur while refreshing device: " + e.getMessage());
            e.printStackTrace();
        }
    }
}
