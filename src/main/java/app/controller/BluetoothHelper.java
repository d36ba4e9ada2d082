/*
 * Keeps one lazily created instance that reports which bonded device has a live link and passes
 * adapter on/off and link connect/disconnect broadcasts to a list of listeners. Both name and
 * address queries go through findConnectedDevice, which checks each bonded device and returns the
 * first that is connected; the public readers turn a missing device or name into "". For
 * broadcasts, registerStateReceiver installs a single receiver on the application context, and
 * each intent it gets goes to dispatch, which calls the matching method on every listener.
 * Listeners may be added or removed at any time, even from inside a callback.
 */
package app.controller;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ralsadex.liblog.TLog;

import java.lang.reflect.Method;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import listener.BluetoothStateListener;

/**
 * The phone's classic Bluetooth link to the soundbar: which paired device is connected now, and
 * Bluetooth on/off and connect/disconnect broadcasts handed to the registered listeners.
 */
public class BluetoothHelper {
    private static final String TAG = "BluetoothHelper";
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built instance; the second null check inside the lock stops two threads from each
     * creating one.
     */
    private static volatile BluetoothHelper instance;

    /**
     * Copy-on-write: dispatch loops over a snapshot, so a listener that removes itself during a
     * callback causes no ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<BluetoothStateListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Non-null exactly while a receiver is registered; register and unregister both synchronize on
     * this instance to keep that true.
     */
    private BroadcastReceiver stateReceiver;

    public static BluetoothHelper getInstance() {
        if (instance == null) {
            synchronized (BluetoothHelper.class) {
                if (instance == null) {
                    instance = new BluetoothHelper();
                }
            }
        }
        return instance;
    }

    private BluetoothHelper() {
    }

    /** The address of the paired device that is connected now, or "" when there is none. */
    public String getConnectedAddress(Context context) {
        BluetoothDevice device = findConnectedDevice();
        return device == null ? "" : device.getAddress();
    }

    /** The name of the paired device that is connected now, or "". */
    @SuppressLint("MissingPermission")
    public String findConnectedName(Context context) {
        BluetoothDevice device = findConnectedDevice();
        if (device == null) {
            return "";
        }
        try {
            String name = device.getName();
            return name == null ? "" : name;
        } catch (SecurityException e) {
            TLog.w(TAG, "findConnectedName: " + e.getMessage());
            return "";
        }
    }

    /**
     * A paired device whose link is up (BluetoothDevice.isConnected, hidden, read by reflection);
     * null without Bluetooth, without permission or when none is connected.
     */
    @SuppressLint("MissingPermission")
    private BluetoothDevice findConnectedDevice() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            return null;
        }
        try {
            Set<BluetoothDevice> bonded = adapter.getBondedDevices();
            if (bonded == null) {
                return null;
            }
            // Looked up once before the loop; if the method is absent, the NoSuchMethodException
            // falls to the generic catch and the result is null.
            Method isConnected = BluetoothDevice.class.getMethod("isConnected");
            for (BluetoothDevice device : bonded) {
                // invoke returns an Object, and Boolean.TRUE.equals treats null or a non-Boolean
                // as not connected. With two linked devices, the set's iteration order decides
                // which one is returned.
                if (Boolean.TRUE.equals(isConnected.invoke(device))) {
                    return device;
                }
            }
        } catch (SecurityException e) {
            // SecurityException is caught before Exception because it is a subclass; a missing
            // Bluetooth permission lands here.
            TLog.w(TAG, "findConnectedDevice: " + e.getMessage());
        } catch (Exception e) {
            TLog.w(TAG, "findConnectedDevice: " + e);
        }
        return null;
    }

    /** Starts listening for Bluetooth on/off and connection broadcasts (once). */
    public synchronized void registerStateReceiver(Context context) {
        // A second call returns early, so at most one receiver exists; after
        // unregisterStateReceiver, a new one can be installed.
        if (stateReceiver != null) {
            return;
        }
        stateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                dispatch(intent);
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        // The receiver is registered on the application context, so it outlives the calling
        // activity; unregister uses the same context.
        context.getApplicationContext().registerReceiver(stateReceiver, filter);
    }

    public synchronized void unregisterStateReceiver(Context context) {
        if (stateReceiver == null) {
            return;
        }
        try {
            // Unregistering a receiver the system no longer holds throws IllegalArgumentException;
            // it is swallowed so the field is still cleared.
            context.getApplicationContext().unregisterReceiver(stateReceiver);
        } catch (IllegalArgumentException ignored) {
        }
        stateReceiver = null;
    }

    /**
     * Package-private, so a test can drive it directly with a built Intent.
     */
    void dispatch(Intent intent) {
        String action = intent.getAction();
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            // ERROR is the default when the extra is missing; that value and the turning-on and
            // turning-off states call no listener.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            for (BluetoothStateListener listener : listeners) {
                if (state == BluetoothAdapter.STATE_ON) {
                    listener.onBluetoothOn();
                } else if (state == BluetoothAdapter.STATE_OFF) {
                    listener.onBluetoothOff();
                }
            }
        } else if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
            // A connect intent without a device still notifies listeners, with "" as the address.
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            String address = device == null ? "" : device.getAddress();
            for (BluetoothStateListener listener : listeners) {
                listener.onBluetoothConnected(address);
            }
        } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
            // The disconnect callback takes no address, so listeners hear it for any device's
            // link.
            for (BluetoothStateListener listener : listeners) {
                listener.onBluetoothDisConnected();
            }
        }
    }

    public void addOnBluetoothStatusChangeListener(BluetoothStateListener listener) {
        // Null and already-present listeners are ignored, so each listener gets one call per
        // event.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeBluetoothStatusChangeListener(BluetoothStateListener listener) {
        listeners.remove(listener);
    }
}
