/*
 * Connects to a BLE device through the Nordic BleManager and binds the service given at
 * construction to one write characteristic and one indicate characteristic. connectDevice queues a
 * connect request. Once connected, the library calls isRequiredServiceSupported to pick the two
 * characteristics. Only if both are found does it call initialize, which asks for a 512-byte MTU,
 * turns on indications and routes them to the subclass's onDataReceived. The chosen
 * characteristics reach subclasses through protected fields and are cleared when services are
 * invalidated. close ends the connection and cancels both the pending connect and the setup queue.
 */
package ble3;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.UUID;

import app.blecallback.ConnectCallback;

import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.ble.ConnectRequest;
import no.nordicsemi.android.ble.RequestQueue;

import no.nordicsemi.android.ble.callback.DataReceivedCallback;

/**
 * Base manager for a device exposing one service with an indicate characteristic and a write
 * characteristic. Indications from the device are delivered to this object as DataReceivedCallback.
 */
public abstract class BaseBleManager extends BleManager implements DataReceivedCallback {
    private static final String TAG = "BaseBleManager";
    /**
     * Standard 0x2902 Client Characteristic Configuration descriptor; an indicate characteristic
     * is only chosen if it carries this descriptor, since indications are enabled through it.
     */
    private static final UUID cccdUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public static final UUID uuidF100 = UUID.fromString("0000f100-0000-1000-8000-00805f9b34fb");
    public static final UUID uuidF800 = UUID.fromString("0000f800-0000-1000-8000-00805f9b34fb");

    /**
     * Held so close can cancel a connect attempt that is still in progress; each connectDevice
     * call replaces it, so close cancels only the latest request.
     */
    private ConnectRequest connectRequest;
    private UUID serviceUuid;
    /**
     * Setup queue built in initialize, held so close can cancel it before it finishes.
     */
    private RequestQueue atomicRequest;
    /**
     * Set by isRequiredServiceSupported and nulled by onServicesInvalidated; subclasses send data
     * through writeCharacteristic.
     */
    protected BluetoothGattCharacteristic writeCharacteristic, indicateCharacteristic;

    public BaseBleManager(@NonNull Context context, @NonNull Handler handler, @NonNull UUID serviceUuid) {
        super(context, handler);
        this.serviceUuid = serviceUuid;
    }

    private boolean hasIndicateDescriptor(BluetoothGattCharacteristic characteristic) {
        return characteristic.getDescriptor(cccdUuid) != null;
    }

    /**
     * Tests the INDICATE bit of the property mask; in the scan below this test comes first, so a
     * characteristic with both INDICATE and WRITE is never taken as the write one.
     */
    private boolean hasIndicateProperty(BluetoothGattCharacteristic characteristic) {
        return (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0;
    }

    private boolean hasWriteProperty(BluetoothGattCharacteristic characteristic) {
        return (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0;
    }

    @Override
    public void close() {
        // Parent close runs first; then the stored connect request and setup queue are cancelled,
        // each only if it was ever created.
        super.close();
        if (connectRequest != null) {
            connectRequest.cancelPendingConnection();
        }

        if (atomicRequest != null) {
            atomicRequest.cancelQueue();
        }
    }

    @NonNull
    @Override
    protected BleManagerGattCallback getGattCallback() {
        return new BleManagerGattCallback() {
            @Override
            protected void initialize() {
                // The atomic queue runs the MTU request and the indication enable back to back
                // with no other queued request in between; a failure of either goes to
                // onEnableFail.
                atomicRequest = beginAtomicRequestQueue()
                        .add(requestMtu(512))
                        .add(enableIndications(indicateCharacteristic))
                        .done(BaseBleManager::onEnableDone)
                        .fail(BaseBleManager::onEnableFail);
                atomicRequest.enqueue();
                // Routes every indication on the chosen characteristic to this manager's
                // onDataReceived, which subclasses implement.
                setIndicationCallback(indicateCharacteristic)
                        .with(BaseBleManager.this);

            }

            @Override
            protected boolean isRequiredServiceSupported(@NonNull BluetoothGatt gatt) {
                // Without the service given at construction, the device is rejected and initialize
                // never runs.
                BluetoothGattService service = gatt.getService(serviceUuid);
                if (service == null)
                    return false;
                // 依次查看所有特性
                for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                    // Each match overwrites the field, so the last qualifying characteristic wins;
                    // an indicate characteristic lacking the 0x2902 descriptor is skipped.
                    if (hasIndicateProperty(characteristic)) {
                        if (hasIndicateDescriptor(characteristic)) {
                            Log.i(TAG, "isRequiredServiceSupported: " + characteristic.getUuid());
                            indicateCharacteristic = characteristic;
                        }
                    } else if (hasWriteProperty(characteristic)) {
                        writeCharacteristic = characteristic;
                    }
                }
                // Both must be present, e.g. a service with only a write characteristic returns
                // false; the fields are not reset before the scan, so it relies on
                // onServicesInvalidated having cleared them.
                return writeCharacteristic != null && indicateCharacteristic != null;
            }

            @Override
            protected void onServicesInvalidated() {
                Log.i(TAG, "onServicesInvalidated");
                // Clearing both makes the next isRequiredServiceSupported start from null.
                indicateCharacteristic = null;
                writeCharacteristic = null;
            }

        };
    }

    private static void onEnableDone(BluetoothDevice device) {
        Log.i(TAG, "requestMtu And enableIndications done");
    }

    /**
     * Only logs; the status is not passed on to any caller.
     */
    private static void onEnableFail(BluetoothDevice device, int status) {
        Log.e(TAG, "requestMtu And enableIndications fail");
    }

    @Override
    public void log(int priority, @NonNull String message) {
        Log.println(priority, TAG, message);
    }

    /**
     * secDelay is in seconds, so 10 becomes a 10000 ms timeout. The long cast keeps large values
     * from overflowing int. tryNum retries are spaced 2000 ms apart. connectCb gets onSuccess, or
     * onFailure with the status; an invalid request only logs.
     */
    public void connectDevice(BluetoothDevice device, int secDelay, int tryNum, final ConnectCallback connectCb) {
        connectRequest = connect(device)
                .retry(tryNum, 2000)
                .timeout(((long) secDelay) * 1000)
                .useAutoConnect(true)
                .usePreferredPhy(7)
                .done((ignoredBluetoothDevice) -> onConnectSuccess(connectCb, ignoredBluetoothDevice))
                .invalid(BaseBleManager::onConnectInvalid)
                .fail((ignoredBluetoothDevice, i) -> onConnectFail(connectCb, ignoredBluetoothDevice, i));
        connectRequest.enqueue();
    }

    /**
     * The device argument is not used; only the caller's callback is notified.
     */
    private static void onConnectSuccess(ConnectCallback connectCb, BluetoothDevice device) {
        Log.i(TAG, "connect done");
        connectCb.onSuccess();
    }

    private static void onConnectFail(ConnectCallback connectCb, BluetoothDevice device, int i) {
        Log.i(TAG, "connect fail");
        connectCb.onFailure(i);
    }

    private static void onConnectInvalid() {
        Log.i(TAG, "connect invalid");
    }
}
