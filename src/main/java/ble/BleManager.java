/*
 * Holds a single GATT client at a time: connect opens it, the system's callbacks then move
 * connectionState from connecting to connected once services are found, and a disconnect event
 * closes it and reports either a drop or a failed connect. Subscriptions and writes are matched to
 * their completion callbacks through maps keyed by characteristic UUID, so each characteristic has
 * at most one pending callback of each kind; closing the link clears both maps without calling
 * those callbacks. The MTU request keeps one pending listener in the same way.
 */
package ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.ralsadex.libbaseui.utils.AppContextHolder;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import bluetooth.BluetoothListener;
import bluetooth.ReadCallback;
import bluetooth.SerialCallback;
import bluetooth.StatusListener;

/**
 * The earphone OTA's BLE link: one GATT connection at a time, its notifications, writes and MTU
 * request. Connection events go to the BluetoothListener given to connect.
 */
@SuppressLint("MissingPermission")
public class BleManager {
    /**
     * The standard Client Characteristic Configuration descriptor, written to turn a
     * characteristic's notifications on in the device.
     */
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static volatile BleManager instance;

    private BluetoothGatt gatt;
    private BluetoothListener listener;
    /**
     * Stays CONNECTING from connect until services are discovered, so isConnected(STATE_CONNECTED)
     * is true only once the link can be used.
     */
    private int connectionState = BluetoothProfile.STATE_DISCONNECTED;
    private StatusListener mtuListener;
    /**
     * A second subscription to the same characteristic replaces the first callback.
     */
    private final Map<UUID, SerialCallback> subscriptions = new ConcurrentHashMap<>();
    private final Map<UUID, ReadCallback> writes = new ConcurrentHashMap<>();

    public static BleManager getInstance() {
        if (instance == null) {
            synchronized (BleManager.class) {
                if (instance == null) {
                    instance = new BleManager();
                }
            }
        }
        return instance;
    }

    /**
     * Closes any earlier link and connects to device; false when no GATT client could be opened.
     */
    public synchronized boolean connect(BluetoothDevice device, BluetoothListener listener) {
        // Runs first, so a link that was open is closed and its pending callbacks dropped even
        // when this call then fails; the listener is still stored.
        closeGatt();
        this.listener = listener;
        Context context = AppContextHolder.getContext();
        if (device == null || context == null) {
            return false;
        }
        connectionState = BluetoothProfile.STATE_CONNECTING;
        if (listener != null) {
            listener.onDeviceConnecting(device);
        }
        // autoConnect false: one direct attempt whose outcome arrives in onConnectionStateChange.
        gatt = device.connectGatt(context, false, gattCallback);
        if (gatt == null) {
            connectionState = BluetoothProfile.STATE_DISCONNECTED;
            if (listener != null) {
                listener.onDeviceConnectFailed(device);
            }
            return false;
        }
        return true;
    }

    /**
     * Only requests the disconnect; the GATT client is closed when the disconnected state arrives
     * in the callback.
     */
    public synchronized void disconnect() {
        if (gatt != null) {
            gatt.disconnect();
        }
    }

    /**
     * Whether the link has reached at least the given profile state (1 connecting, 2 connected).
     */
    public boolean isConnected(int state) {
        return gatt != null && connectionState >= state;
    }

    /**
     * Asks for an MTU of mtu bytes; the listener gets the MTU the device agreed to (23 when the
     * request could not be made).
     */
    public void readStatus(int mtu, StatusListener listener) {
        // The listener is stored before requestMtu, so it is in place if the result arrives; 23,
        // the default ATT MTU, is reported when there is no link or the request is refused.
        mtuListener = listener;
        if (gatt == null || !gatt.requestMtu(mtu)) {
            mtuListener = null;
            if (listener != null) {
                listener.onStatusChanged(23);
            }
        }
    }

    public synchronized void subscribe(String service, String characteristic, SerialCallback callback) {
        BluetoothGattCharacteristic c = find(service, characteristic);
        // find returns null without a link, so gatt is not null when setCharacteristicNotification
        // runs.
        if (c == null || !gatt.setCharacteristicNotification(c, true)) {
            callback.onStop();
            return;
        }
        subscriptions.put(c.getUuid(), callback);
        BluetoothGattDescriptor d = c.getDescriptor(CLIENT_CONFIG);
        // Without the configuration descriptor, notifications are enabled only on the phone side
        // and the subscription counts as started at once.
        if (d == null) {
            callback.onStart();
            return;
        }
        d.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        if (!gatt.writeDescriptor(d)) {
            subscriptions.remove(c.getUuid());
            callback.onStop();
        }
    }

    public synchronized void writeData(String service, String characteristic, byte[] data, ReadCallback callback) {
        BluetoothGattCharacteristic c = find(service, characteristic);
        if (c == null) {
            callback.onFinish();
            return;
        }
        // Put before the write so onCharacteristicWrite finds it; a refused write removes it and
        // reports onFinish at once.
        writes.put(c.getUuid(), callback);
        c.setValue(data);
        if (!gatt.writeCharacteristic(c)) {
            writes.remove(c.getUuid());
            callback.onFinish();
        }
    }

    /**
     * Null without a link, for a null name, or when the discovered services lack the service or
     * characteristic.
     */
    private BluetoothGattCharacteristic find(String service, String characteristic) {
        if (gatt == null || service == null || characteristic == null) {
            return null;
        }
        BluetoothGattService s = gatt.getService(UUID.fromString(service));
        return s == null ? null : s.getCharacteristic(UUID.fromString(characteristic));
    }

    private synchronized void closeGatt() {
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
        connectionState = BluetoothProfile.STATE_DISCONNECTED;
        subscriptions.clear();
        writes.clear();
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            BluetoothListener l = listener;
            BluetoothDevice device = g.getDevice();
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                // Still CONNECTING here: the link is up but services are not yet known.
                connectionState = BluetoothProfile.STATE_CONNECTING;
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Decides which event to report, e.g. a drop during service discovery leaves the
                // state CONNECTING and is reported as a failed connect.
                boolean wasConnected = connectionState == BluetoothProfile.STATE_CONNECTED;
                closeGatt();
                if (l != null) {
                    if (wasConnected) {
                        l.onDeviceDisconnected(device);
                    } else {
                        l.onDeviceConnectFailed(device);
                    }
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            BluetoothListener l = listener;
            if (status == BluetoothGatt.GATT_SUCCESS) {
                connectionState = BluetoothProfile.STATE_CONNECTED;
                if (l != null) {
                    l.onDeviceConnected(g.getDevice());
                }
            } else {
                // No event here; the disconnected state that follows reports a failed connect,
                // since the state never reached CONNECTED.
                g.disconnect();
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            StatusListener l = mtuListener;
            // Cleared before calling so one request yields one report; a refused negotiation
            // reports 23.
            mtuListener = null;
            if (l != null) {
                l.onStatusChanged(status == BluetoothGatt.GATT_SUCCESS ? mtu : 23);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            SerialCallback callback = subscriptions.get(d.getCharacteristic().getUuid());
            if (callback == null) {
                return;
            }
            if (status == BluetoothGatt.GATT_SUCCESS) {
                callback.onStart();
            } else {
                // A failed descriptor write ends the subscription, so later notifications for that
                // characteristic are ignored.
                subscriptions.remove(d.getCharacteristic().getUuid());
                callback.onStop();
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            SerialCallback callback = subscriptions.get(c.getUuid());
            if (callback != null) {
                callback.onDataReceived(c.getValue());
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            // Removed on completion, so each write gets exactly one result and a second write to
            // the characteristic can register its own callback.
            ReadCallback callback = writes.remove(c.getUuid());
            if (callback == null) {
                return;
            }
            if (status == BluetoothGatt.GATT_SUCCESS) {
                callback.onWriteData(c.getValue());
            } else {
                callback.onFinish();
            }
        }
    };
}
