/*
 * Wraps a Nordic-based IBleProxy with a protocol layer and fans read results out to listeners. The
 * constructor creates the proxy and builds a BleProtocolManager whose handler sends encoded bytes
 * through writeSplit. It then registers one internal read callback on the proxy that decrypts
 * incoming data and forwards it to every callback added with read. Outgoing strings go through the
 * protocol manager when encryption is supported and straight to the proxy otherwise; the other
 * methods delegate directly.
 */
package com.ralsadex.libsoftap.ble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.ralsadex.libsoftap.ble.nordic.BleNordicImp;
import com.ralsadex.libsoftap.util.BleProtocolManager;
import com.ralsadex.libsoftap.util.TLogUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TclBleManager implements IBleProxy {


    private static final String TAG = "softap->" + TclBleManager.class.getSimpleName();
    private final IBleProxy mIBleProxy;
    private final BleProtocolManager bleProtocolManager;
    /**
     * Copy-on-write lets read add callbacks while the proxy's callback is iterating the list,
     * without a ConcurrentModificationException.
     */
    private final List<BleOperatorCallback> bleOperatorCallbacks = new CopyOnWriteArrayList<>();

    public TclBleManager(Context context) {
        //使用Nordic BLE
        this.mIBleProxy = new BleNordicImp(context);
        bleProtocolManager = new BleProtocolManager("YOUR_16_CHAR_KEY",
                new BleProtocolManager.IBleProtocolHandle() {
            @Override
            public boolean isSupportEncrypt() {
                return mIBleProxy.isSupportEncrypt();
            }

            @Override
            public void sendProtocolData(byte[] bytes) {
                TLogUtils.iTag(TAG, "sendProtocolData");
                mIBleProxy.writeSplit(bytes);
            }
        });
        // Callers' read calls add to the list instead, so listeners receive decrypted bytes rather
        // than raw ones.
        mIBleProxy.read(new BleOperatorCallback() {
            @Override
            public void onReadData(byte[] data) {
                String decryptedResponse = bleProtocolManager.decryptReceiveBleData(data);
                TLogUtils.iTag(TAG, "read data:" + decryptedResponse);
                // Null or empty decryption results are dropped, so listeners are not called for
                // them.
                if (decryptedResponse != null && !decryptedResponse.isEmpty()) {
                    for (BleOperatorCallback bleOperatorCallback : bleOperatorCallbacks) {
                        bleOperatorCallback.onReadData(decryptedResponse.getBytes());
                    }
                }
            }

            @Override
            public void onWriteCallback(int status, String message) {
                for (BleOperatorCallback bleOperatorCallback : bleOperatorCallbacks) {
                    bleOperatorCallback.onWriteCallback(status, message);
                }
            }
        });
    }

    @Override
    public void connect(BleConnectCallback callback, int time) {
        mIBleProxy.connect(callback, time);
    }

    @Override
    public void destroy() {
        mIBleProxy.destroy();
    }

    public IBleProxy getProxyImpl() {
        return mIBleProxy;
    }

    @Override
    public void init(BluetoothDevice device) {
        mIBleProxy.init(device);
    }

    @Override
    public boolean isConnected() {
        return mIBleProxy.isConnected();
    }

    @Override
    public boolean isSupportEncrypt() {
        return mIBleProxy.isSupportEncrypt();
    }

    @Override
    public void read(BleOperatorCallback callback) {
        // The contains check keeps a callback from being added twice and then getting each event
        // twice.
        if (!bleOperatorCallbacks.contains(callback)) {
            bleOperatorCallbacks.add(callback);
        }
    }

    @Override
    public void write(String data) {
        // This is checked on every call, so a change in the proxy's encryption support takes
        // effect on the next write.
        if (isSupportEncrypt()) {
            bleProtocolManager.sendConfigPayloadData(data);
        } else {
            mIBleProxy.write(data);
        }
    }

    @Override
    public void writeSplit(byte[] data) {
        mIBleProxy.writeSplit(data);
    }

}
