/*
 * Drives one BLE peripheral through the Nordic BleManager. init stores the device, and connect
 * opens the link with retries. After discovery, the GATT callback picks a write and an indicate
 * characteristic, negotiates the MTU and turns on indications. The encrypted service is preferred
 * when the device exposes it; otherwise the plain service is scanned by property bits. The chosen
 * pair is shared by write, writeSplit and the indication handler. Connection progress goes to the
 * BleConnectCallback set by connect. Write results and incoming indication data go to the
 * BleOperatorCallback set by read. destroy disconnects, closes once the disconnect finishes, and
 * drops both callbacks.
 */
package com.ralsadex.libsoftap.ble.nordic;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.ralsadex.libsoftap.ble.BleConnectCallback;
import com.ralsadex.libsoftap.ble.BleOperatorCallback;
import com.ralsadex.libsoftap.ble.IBleProxy;
import com.ralsadex.libsoftap.callback.IBleRssiCallback;
import com.ralsadex.libsoftap.util.PasswordFilter;
import com.ralsadex.libsoftap.util.TLogUtils;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.ble.data.Data;

import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.callback.RssiCallback;
import no.nordicsemi.android.ble.callback.SuccessCallback;


public class BleNordicImp extends BleManager implements IBleProxy {
    private static final String TAG = "softap" + "->" + "BleConnectMirror";

    /**
     * Plain service: used only when the encrypted service is absent, and its characteristics are
     * chosen by property bits rather than by UUID.
     */
    private final UUID SERVICE_UUI = UUID.fromString("0000f100-0000-1000-8000-00805f9b34fb");
    /**
     * Encrypted service: checked first during discovery, and it wins even if the plain service
     * also exists. Its two characteristics are looked up by the exact UUIDs below.
     */
    private final UUID SERVICE_ENCRYPT_UUI = UUID.fromString("0000f900-0000-1000-8000-00805f9b34fb");

    private final UUID ENCRYPT_CHARACTER_WRITE_UUI = UUID.fromString("0000F901-0000-1000-8000-00805f9b34fb");
    private final UUID ENCRYPT_CHARACTER_INDICATE_UUI = UUID.fromString("0000F902-0000-1000-8000-00805f9b34fb");

    /**
     * The pair used by every write and by the indication handler. They are filled in during
     * service discovery, stay null until then, and are reset to null when the library invalidates
     * services.
     */
    private BluetoothGattCharacteristic writeCharacteristic, indicateCharacteristic;

    private BluetoothDevice mBluetoothDevice;
    /**
     * Set by connect and by read respectively, and cleared by destroy. Every use checks for null
     * because library events can still arrive after clearing.
     */
    private BleConnectCallback mBleConnectCallback;
    private BleOperatorCallback mBleOperatorCallback;

    /**
     * Set during service discovery from whether the connected device exposes the encrypted
     * service.
     */
    private boolean mIsSupportEncrypt = false;

    public BleNordicImp(Context context) {
        super(context);
    }

    /**
     * Must run before connect, which connects to the device stored here.
     */
    @Override
    public void init(BluetoothDevice device) {
        mBluetoothDevice = device;
    }

    /**
     * Installed by connect. Success and disconnection reach the connect callback from here.
     * Connection failures are reported by the fail handler in connect instead, so
     * onDeviceFailedToConnect only logs.
     */
    private final no.nordicsemi.android.ble.observer.ConnectionObserver connectionObserver = new no.nordicsemi.android.ble.observer.ConnectionObserver() {
        @Override
        public void onDeviceConnected(BluetoothDevice device) {
            TLogUtils.iTag(TAG, "onDeviceConnected");
            if (mBleConnectCallback != null)
                mBleConnectCallback.onConnectSuccess();
        }

        @Override
        public void onDeviceConnecting(BluetoothDevice device) {
            TLogUtils.iTag(TAG, "onDeviceConnecting");

        }

        @Override
        public void onDeviceDisconnected(BluetoothDevice device, int reason) {
            TLogUtils.iTag(TAG, "onDeviceDisconnected" + " =" + reason);
            if (mBleConnectCallback != null)
                mBleConnectCallback.onDisconnected();
        }

        @Override
        public void onDeviceDisconnecting(BluetoothDevice device) {
            TLogUtils.iTag(TAG, "onDeviceDisconnecting");
        }

        @Override
        public void onDeviceFailedToConnect(BluetoothDevice device, int reason) {
            TLogUtils.iTag(TAG, "onDeviceFailedToConnect" + " =" + reason);
        }

        // Readiness is not forwarded from here; the caller learns that setup finished through
        // onIndicateEnabled in initialize.
        @Override
        public void onDeviceReady(BluetoothDevice device) {
            TLogUtils.iTag(TAG, "onDeviceReady");
        }
    };

    /**
     * close runs in the then handler, which follows the disconnect request whether it succeeds or
     * fails. The GATT client is therefore closed only after the teardown has been attempted.
     */
    private synchronized void disconnectGatt() {
        disconnect().then(new no.nordicsemi.android.ble.callback.AfterCallback() {
            @Override
            public void onRequestFinished(BluetoothDevice device) {
                TLogUtils.iTag(TAG, "disconnect onRequestFinished");
                close();
            }
        }).enqueue();
    }

    public void removeOperatorCallback() {
        mBleOperatorCallback = null;
    }

    private void removeConnectGattCallback() {
        mBleConnectCallback = null;
    }

    /**
     * Starts an asynchronous connection to the device given to init. onStartConnect fires before
     * the request is queued, and the outcome arrives later through the observer or the fail
     * handler.
     */
    @Override
    public void connect(BleConnectCallback callback, int timeOut) {
        mBleConnectCallback = callback;
        if (mBleConnectCallback != null)
            mBleConnectCallback.onStartConnect();


        setConnectionObserver(connectionObserver);
        // The done handler below only logs. onConnectSuccess comes from the observer's
        // onDeviceConnected, so the observer must be installed before this request is enqueued.
        connect(mBluetoothDevice)
                .useAutoConnect(false)  //connectGatt param - autoConnect
                .timeout(40000L)  //设置连接超时时间
                .retry(3, 2000)    //连接3次,每次间隔2S
                .done(new SuccessCallback() {
                    @Override
                    public final void onRequestCompleted(BluetoothDevice device) {
                        TLogUtils.iTag(TAG, "connect ble success");
                    }
                })
                .fail(new no.nordicsemi.android.ble.callback.FailCallback() {
                    @Override
                    public void onRequestFailed(BluetoothDevice device, int status) {
                        TLogUtils.iTag(TAG, "connect ble fail");
                        // Every failure status, timeout or not, is reported twice: first
                        // onConnectTimeout with the status, then onConnectFail.
                        if (mBleConnectCallback != null) {
                            mBleConnectCallback.onConnectTimeout(status);
                            mBleConnectCallback.onConnectFail();
                        }
                    }
                })
                .enqueue();
    }

    @Override
    public void write(String infoData) {
        // Encodes with the platform default charset (UTF-8 on Android) and sends the bytes as one
        // unsplit write.
        final byte[] data = infoData.getBytes();
        // The logged text goes through PasswordFilter, so the log need not match the string
        // exactly as sent.
        TLogUtils.iTag(TAG, "send info to device = " + PasswordFilter.filterPwd(infoData));

        // The result reaches the operator callback as code 0 on success or as the library's error
        // code on failure. Either way it is paired with the original string rather than the bytes.
        writeCharacteristic(writeCharacteristic, data)
                .done((device) -> {
                    if (mBleOperatorCallback != null) {
                        mBleOperatorCallback.onWriteCallback(0, infoData);
                    }
                })
                .fail((device, errorCode) -> {
                    if (mBleOperatorCallback != null) {
                        mBleOperatorCallback.onWriteCallback(errorCode, infoData);
                    }
                })
                .enqueue();
    }

    /**
     * Unlike write, split() lets the library cut data into packets of at most MTU minus 3 bytes.
     * For example, if the 512 MTU from initialize is granted, 1200 bytes go as 509 + 509 + 182.
     * done or fail then fires once for the whole sequence.
     */
    @Override
    public void writeSplit(byte[] data) {
        // A null array is ignored and no callback fires.
        if (data == null) return;

        TLogUtils.iTag(TAG, "writeSplit info to device = " + Arrays.toString(data));
        writeCharacteristic(writeCharacteristic, data)
                .split()
                .done((device) -> {
                    TLogUtils.iTag(TAG, "writeSplit done");
                    if (mBleOperatorCallback != null) {
                        // The bytes are decoded back with the platform default charset only to fit
                        // the String-based callback.
                        mBleOperatorCallback.onWriteCallback(0, new String(data));
                    }
                })
                .fail((device, errorCode) -> {
                    TLogUtils.iTag(TAG, "writeSplit fail:" + errorCode);
                    if (mBleOperatorCallback != null) {
                        mBleOperatorCallback.onWriteCallback(errorCode, new String(data));
                    }
                })
                .enqueue();
    }

    /**
     * Only registers the callback; no GATT read is issued. Data arrives through the indication
     * handler set up in initialize.
     */
    @Override
    public void read(BleOperatorCallback callback) {
        mBleOperatorCallback = callback;
    }

    /**
     * The discovery-failure hook of the BLE library build this class was written for. The served
     * Nordic library has no such hook, so nothing in the library calls it.
     */
    interface CustomBleStatusCallback {
        void onDiscoveryServiceFail(String msg);
    }

    /** The client characteristic configuration descriptor (0x2902 in the base UUID). */
    private static final UUID CCCD_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Forwards discovery failures to the connect callback. Within this class it is reachable only
     * through the getter in the GATT callback below.
     */
    private final CustomBleStatusCallback bleCustomCallback = new CustomBleStatusCallback() {
        @Override
        public void onDiscoveryServiceFail(String msg) {
            if (mBleConnectCallback != null)
                mBleConnectCallback.onDiscoverServiceFail(msg);
        }
    };

    /**
     * The library drives this callback over the connection. After discovery,
     * isRequiredServiceSupported decides whether the device is usable. initialize then queues the
     * setup requests, and onServicesInvalidated runs when the services are no longer valid.
     */
    @Override
    public BleManagerGattCallback getGattCallback() {
        return new BleManagerGattCallback() {
            public CustomBleStatusCallback getCustomBleStatusCallback() {
                return bleCustomCallback;
            }

            @Override
            public boolean isRequiredServiceSupported(final BluetoothGatt gatt) {
                TLogUtils.dTag(TAG, "isRequiredServiceSupported");
                // onDiscoverServiceSuccess is sent before either service is checked, so it only
                // means discovery finished. findCharacterSuccess or findCharacterFail follows from
                // the handler methods.
                if (mBleConnectCallback != null)
                    mBleConnectCallback.onDiscoverServiceSuccess();

                final BluetoothGattService encryptService = gatt.getService(SERVICE_ENCRYPT_UUI);
                final BluetoothGattService normalService = gatt.getService(SERVICE_UUI);

                // The encrypted branch returns true even when its characteristics are missing; in
                // that case only findCharacterFail signals the problem.
                if (encryptService != null) {
                    TLogUtils.dTag(TAG, "supportEncrypt");
                    mIsSupportEncrypt = true;
                    handleEncryptServiceUuid(encryptService);
                    return true;
                }
                mIsSupportEncrypt = false;
                if (normalService != null) {
                    handleServiceUuid(normalService);
                    return true;
                }
                // With neither service present, returning false makes the library treat the device
                // as unsupported and disconnect. No characteristic result is sent in that case.
                return false;
            }

            @Override
            public void initialize() {
                // The atomic queue runs the MTU request and then the indication enable as one
                // block. Requests enqueued elsewhere, such as writes, cannot run between them.
                beginAtomicRequestQueue()
                        .add(requestMtu(512)
                                .before(new no.nordicsemi.android.ble.callback.BeforeCallback() {
                                    @Override
                                    public void onRequestStarted(BluetoothDevice device) {
                                        TLogUtils.dTag(TAG, "start request mtu");
                                        // onRequestMtu is sent when the MTU request starts, not
                                        // when it completes; the granted value is only logged
                                        // below.
                                        if (mBleConnectCallback != null) {
                                            mBleConnectCallback.onRequestMtu();
                                        }
                                    }
                                })
                                .with(new no.nordicsemi.android.ble.callback.MtuCallback() {
                                    @Override
                                    public void onMtuChanged(final BluetoothDevice device, final int mtu) {
                                        TLogUtils.iTag(TAG, "requestMtu with: " + mtu);
                                    }
                                })
                                .fail(new no.nordicsemi.android.ble.callback.FailCallback() {
                                    @Override
                                    public void onRequestFailed(final BluetoothDevice device, final int status) {
                                        // An MTU failure is only logged and the caller gets no
                                        // callback for it.
                                        TLogUtils.iTag(TAG, "requestMtu fail: " + status);
                                    }
                                }))
                        .add(enableIndications(indicateCharacteristic)
                                .before(new no.nordicsemi.android.ble.callback.BeforeCallback() {
                                    @Override
                                    public void onRequestStarted(final BluetoothDevice device) {
                                        TLogUtils.iTag(TAG, "start enableIndications");
                                    }
                                })
                                .done(new SuccessCallback() {
                                    @Override
                                    public void onRequestCompleted(final BluetoothDevice device) {
                                        TLogUtils.iTag(TAG, "enableIndications onRequestCompleted: "
                                                + (device != null ? device.getAddress() : "null"));
                                        // onIndicateEnabled is the final setup signal to the
                                        // caller; it fires once indications are on, after the MTU
                                        // step.
                                        if (mBleConnectCallback != null)
                                            mBleConnectCallback.onIndicateEnabled();
                                    }
                                })
                                .fail(new no.nordicsemi.android.ble.callback.FailCallback() {
                                    @Override
                                    public void onRequestFailed(final BluetoothDevice device,
                                                                final int status) {
                                        // Failure here only logs, so the caller never receives
                                        // onIndicateEnabled for this connection.
                                        TLogUtils.iTag(TAG, "enableIndications onRequestFailed: "
                                                + (device != null ? device.getAddress() : "null"));
                                    }
                                }))
                        .done(new SuccessCallback() {
                            @Override
                            public void onRequestCompleted(final BluetoothDevice device) {
                                TLogUtils.iTag(TAG, "done: "
                                        + (device != null ? device.getAddress() : "null"));
                            }
                        }).enqueue();
                // Registered for the whole connection, so each indication from the chosen
                // characteristic passes its raw bytes to onReadData.
                setIndicationCallback(indicateCharacteristic).with(new DataReceivedCallback() {
                    @Override
                    public void onDataReceived(BluetoothDevice device, Data data) {
                        final byte[] dataBytes = data.getValue();
                        // Both callbacks must be set. Data is dropped before read has registered
                        // an operator callback, and after destroy has cleared either one.
                        if (mBleConnectCallback != null && mBleOperatorCallback != null)
                            mBleOperatorCallback.onReadData(dataBytes);
                    }
                });
            }

            @Override
            public void onServicesInvalidated() {
                TLogUtils.iTag(TAG, "onServicesInvalidated");
                // Clearing the pair stops later writes from using characteristics of services that
                // no longer exist; the next discovery picks them again.
                writeCharacteristic = null;
                indicateCharacteristic = null;
            }
        };
    }

    /**
     * Scans every characteristic of the plain service. One with the indicate bit counts only as
     * the indicate candidate, and it is kept only if it has a CCCD. Otherwise, one with the write
     * bit becomes the write target. Later matches replace earlier ones. Properties 0x28 (write
     * 0x08 plus indicate 0x20) take the indicate branch and never become the write target.
     */
    private void handleServiceUuid(BluetoothGattService service) {
        final List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
        if (mBleConnectCallback != null)
            mBleConnectCallback.startFindCharacter();
        for (BluetoothGattCharacteristic characteristic : characteristics) {
            TLogUtils.dTag(TAG, "find characteristic =" + characteristic.getUuid());
            if (hasIndicateProperty(characteristic)) {
                TLogUtils.dTag(TAG, "find indicateCharacteristic");
                if (hasIndicateDescriptor(characteristic)) {
                    TLogUtils.dTag(TAG, "has indicator descriptor");
                    indicateCharacteristic = characteristic;
                }
            } else if (hasWriteProperty(characteristic)) {
                TLogUtils.dTag(TAG, "find writeCharacteristic");
                writeCharacteristic = characteristic;
            }
        }
        // Success requires both fields to be non-null after the scan.
        if (mBleConnectCallback != null) {
            if (writeCharacteristic != null && indicateCharacteristic != null) {
                mBleConnectCallback.findCharacterSuccess();
            } else {
                mBleConnectCallback.findCharacterFail();
            }
        }
    }

    /**
     * Looks up the two characteristics by UUID and assigns them only as a pair. When either is
     * missing, the fields keep whatever they held, and the report below depends on those values.
     */
    private void handleEncryptServiceUuid(BluetoothGattService service) {
        TLogUtils.dTag(TAG, "handleEncryptServiceUuid");
        if (mBleConnectCallback != null)
            mBleConnectCallback.startFindCharacter();
        BluetoothGattCharacteristic writeCharacter = service.getCharacteristic(ENCRYPT_CHARACTER_WRITE_UUI);
        BluetoothGattCharacteristic indicateCharacter = service.getCharacteristic(ENCRYPT_CHARACTER_INDICATE_UUI);

        if (writeCharacter != null && indicateCharacter != null) {
            writeCharacteristic = writeCharacter;
            indicateCharacteristic = indicateCharacter;
        }
        if (mBleConnectCallback != null) {
            if (writeCharacteristic != null && indicateCharacteristic != null) {
                mBleConnectCallback.findCharacterSuccess();
            } else {
                mBleConnectCallback.findCharacterFail();
            }
        }
    }

    /**
     * Tests a single bit of the property mask; for example, properties 0x2A contain 0x20, so this
     * returns true.
     */
    private boolean hasIndicateProperty(final BluetoothGattCharacteristic characteristic) {
        final int rxProperties = characteristic.getProperties();
        return (rxProperties & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0;
    }

    private boolean hasNotifyProperty(final BluetoothGattCharacteristic characteristic) {
        final int rxProperties = characteristic.getProperties();
        return (rxProperties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0;
    }

    /**
     * Only PROPERTY_WRITE (0x08) counts. A characteristic offering only write-without-response
     * (0x04) is not chosen as the write target.
     */
    private boolean hasWriteProperty(final BluetoothGattCharacteristic characteristic) {
        final int rxProperties = characteristic.getProperties();
        return (rxProperties & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0;
    }

    /**
     * A CCCD is required because enabling indications writes to it; candidates without one are
     * skipped.
     */
    private boolean hasIndicateDescriptor(final BluetoothGattCharacteristic characteristic) {
        final BluetoothGattDescriptor cccd = characteristic.getDescriptor(CCCD_UUID);
        return cccd != null;
    }

    /**
     * Keeps the library's own logging and also copies every message, whatever its priority, into
     * TLogUtils under a separate tag.
     */
    @Override
    public void log(final int priority, final String message) {
        super.log(priority, message);
        TLogUtils.iTag("softap" + "->" + "Nordic", message);
    }

    /**
     * 销毁
     */
    @Override
    public synchronized void destroy() {
        // The disconnect is only enqueued here, while both callbacks are cleared at once.
        // Connection events and data arriving during the teardown find null callbacks and are
        // dropped.
        disconnectGatt();
        removeConnectGattCallback();
        removeOperatorCallback();
    }


    /**
     * Returning true asks the library to refresh the GATT cache on disconnect, so the next
     * connection rediscovers services instead of reusing cached ones.
     */
    @Override
    public boolean shouldClearCacheWhenDisconnected() {
        return true;
    }

    /**
     * Reads the RSSI once. The value goes to onRssiCallback, and onReadRssiFinish follows from the
     * then handler after the request finishes, whether it succeeded or failed. BleSignalManager
     * uses that second call to schedule its next read.
     */
    public void getRssi(IBleRssiCallback callback) {
        TLogUtils.dTag(TAG, "start get rssi");
        readRssi().before(new no.nordicsemi.android.ble.callback.BeforeCallback() {
                    @Override
                    public void onRequestStarted(BluetoothDevice device) {
                        TLogUtils.dTag(TAG, "onRequestStarted");
                    }
                })
                .with(new RssiCallback() {
                    @Override
                    public void onRssiRead(BluetoothDevice device, int rssi) {
                        TLogUtils.dTag(TAG, "rssi =" + rssi);
                        if (callback != null) {
                            callback.onRssiCallback(rssi);
                        }
                    }
                })
                .done(new SuccessCallback() {
                    @Override
                    public void onRequestCompleted(BluetoothDevice device) {
                        TLogUtils.dTag(TAG, "onRequestCompleted");
                    }
                })
                .then(new no.nordicsemi.android.ble.callback.AfterCallback() {
                    @Override
                    public void onRequestFinished(BluetoothDevice device) {
                        TLogUtils.dTag(TAG, "onRequestFinished");
                        if (callback != null) {
                            callback.onReadRssiFinish();
                        }
                    }
                })
                .invalid(new no.nordicsemi.android.ble.callback.InvalidRequestCallback() {
                    @Override
                    public void onInvalidRequest() {
                        TLogUtils.dTag(TAG, "onInvalidRequest");
                    }
                })
                .fail(new no.nordicsemi.android.ble.callback.FailCallback() {
                    @Override
                    public void onRequestFailed(BluetoothDevice device, int status) {
                        TLogUtils.dTag(TAG, "onRequestFailed, status =" + status);
                    }
                })
                .enqueue();
    }

    /**
     * Reflects the most recent service discovery; it stays false before any discovery has run.
     */
    @Override
    public boolean isSupportEncrypt() {
        return mIsSupportEncrypt;
    }
}
