/*
 * Turns the callback-based BLE operations of a ConfigNetManager into RxJava Observables: getDevice
 * resolves an address to a BluetoothDevice, connect opens the GATT link, and sendWithTimeout
 * writes a string. Each Observable is built with Observable.create, so nothing runs until
 * subscription, and every new subscription repeats the operation. Negative status codes from the
 * connector's callbacks become BleException codes in the 600 range for connect and the 700 range
 * for send. Subclasses supply the service UUID and the remaining BleMessageHandler methods, and
 * the connector receives this object in the constructor.
 */
package app.ble2;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import app.blecallback.BleConnection;
import app.blecallback.BleMessageHandler;
import app.blecallback.ConnectCallback;
import app.blecallback.SendCallback;
import app.bleerror.BleException;

import ble3.ConfigNetManager;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Base BLE helper. It owns a dedicated HandlerThread and a ConfigNetManager bound to that thread's
 * Handler, and wraps device lookup, connect and send as cold Observables. Call close() when done
 * so the thread ends.
 */
public abstract class AbstractBleHelper<T> implements BleConnection, BleMessageHandler<T> {

    /**
     * Every connect, write and close goes through this object; it is built with handler, so it is
     * tied to bleThread's looper.
     */
    protected final ConfigNetManager connector;

    protected final Context context;
    protected final HandlerThread bleThread;
    protected final Handler handler;

    /**
     * serviceUuid() is called here, inside the superclass constructor and before any subclass
     * field initializer has run, so implementations must return a value without reading instance
     * fields. The thread is started before getLooper() so that the Handler gets a live looper.
     */
    public AbstractBleHelper(Context context) {
        this.context = context;
        bleThread = new HandlerThread("BleThread");
        bleThread.start();
        handler = new Handler(bleThread.getLooper());
        connector = new ConfigNetManager(context, handler, serviceUuid(), this);
    }

    /**
     * 当前BleGatt服务uuid。
     */
    protected abstract UUID serviceUuid();

    /**
     * Maps a connector status to a code: -1 to -7 become 601 to 607 and -100 becomes 609. Any
     * other value, for example 5, gives 620 with the message "unknown status:5". The exception is
     * created with code 0 and then given its code.
     */
    private static BleException connectErrorOf(int status) {
        BleException error = new BleException(0);
        int errorCode;
        switch (status) {
            case -1:
                errorCode = 601;
                break;
            case -2:
                errorCode = 602;
                break;
            case -3:
                errorCode = 603;
                break;
            case -4:
                errorCode = 604;
                break;
            case -5:
                errorCode = 605;
                break;
            case -6:
                errorCode = 606;
                break;
            case -7:
                errorCode = 607;
                break;
            case -100:
                errorCode = 609;
                break;
            default:
                error.setMessage("unknown status:" + status);
                errorCode = 620;
        }
        error.setCode(errorCode);
        return error;
    }

    /**
     * Same scheme for write failures: -1 to -7 become 701 to 707, -100 becomes 709, and any other
     * value becomes 720 with the raw code in the message.
     */
    private static BleException sendErrorOf(int code) {
        BleException error = new BleException(0);
        int errorCode;
        switch (code) {
            case -1:
                errorCode = 701;
                break;
            case -2:
                errorCode = 702;
                break;
            case -3:
                errorCode = 703;
                break;
            case -4:
                errorCode = 704;
                break;
            case -5:
                errorCode = 705;
                break;
            case -6:
                errorCode = 706;
                break;
            case -7:
                errorCode = 707;
                break;
            case -100:
                errorCode = 709;
                break;
            default:
                error.setMessage("unknown status:" + code);
                errorCode = 720;
                break;
        }
        error.setCode(errorCode);
        return error;
    }

    private void connectGatt(BluetoothDevice device, int retryNumber, int timeout,
                             ObservableEmitter<Boolean> emitter) throws Exception {
        // Either callback ends the stream: failure emits the mapped error, and success emits TRUE
        // and then completes. retryNumber and timeout are handled by the connector, not by RxJava.
        connector.connectDevice(device, timeout, retryNumber, new ConnectCallback() {
            @Override
            public void onFailure(int status) {
                Log.e("BleHelper", "connect ble failed:" + device.getAddress());
                emitter.onError(connectErrorOf(status));
            }

            @Override
            public void onSuccess() {
                Log.i("BleHelper", "connect ble success:" + device.getAddress());
                emitter.onNext(Boolean.TRUE);
                emitter.onComplete();
            }
        });
    }

    @Override
    @SuppressLint("MissingPermission")
    public Observable<BluetoothDevice> getDevice(String address) {
        return Observable.create(emitter -> fetchDevice(address, emitter));
    }

    /**
     * Checks run in order: a missing BluetoothManager or adapter gives 610 and a disabled adapter
     * gives 609, and only then is the device built.
     */
    private void fetchDevice(String address, ObservableEmitter<BluetoothDevice> emitter) throws Exception {
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null) {
            emitter.onError(new BleException(610));
            return;
        }
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            emitter.onError(new BleException(610));
            return;
        }
        if (!bluetoothAdapter.isEnabled()) {
            emitter.onError(new BleException(609));
            return;
        }
        // getRemoteDevice only builds a device object for the address and does not contact it, so
        // success here says nothing about reachability. A malformed address makes it throw, and
        // Observable.create delivers that as onError.
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
        emitter.onNext(device);
        emitter.onComplete();
        Log.i("BleHelper", "create bluetoothDevice success");
    }

    private void writeToDevice(String data, ObservableEmitter<Boolean> emitter) throws Exception {
        connector.writeMessage(data, new SendCallback() {
            @Override
            public void onFailure(int code) {
                Log.e("BleHelper", "send data failed:" + data);
                emitter.onError(sendErrorOf(code));
            }

            @Override
            public void onSuccess() {
                Log.i("BleHelper", "send data success:" + data);
                emitter.onNext(Boolean.TRUE);
                emitter.onComplete();
            }
        });
    }

    @Override
    public Observable<Boolean> sendWithTimeout(String data, int timeoutSeconds) {
        // The timeout covers the whole write. If neither callback fires within timeoutSeconds, the
        // subscriber gets a TimeoutException and the emitter is disposed; a late onNext is then
        // ignored and a late onError goes to RxJavaPlugins' error handler.
        return Observable.<Boolean>create(emitter -> writeToDevice(data, emitter))
                .timeout(timeoutSeconds, TimeUnit.SECONDS);
    }

    @Override
    public Observable<Boolean> connect(BluetoothDevice device, int retryNumber, int timeout) {
        // There is no RxJava timeout here; the timeout argument is passed to the connector as it
        // is.
        return Observable.create(emitter -> connectGatt(device, retryNumber, timeout, emitter));
    }

    /**
     * 释放资源
     */
    public void close() {
        // The connector is closed first, pending handler work is dropped, and then the looper is
        // stopped. A HandlerThread cannot be started twice, so the helper cannot be reused after
        // this.
        connector.close();
        handler.removeCallbacksAndMessages(null);
        bleThread.quitSafely();
    }

    /**
     * 是否已连接
     */
    public boolean isConnected() {
        return connector.isConnected();
    }
}
