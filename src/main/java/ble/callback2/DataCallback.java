package ble.callback2;

/**
 * 蓝牙数据回调
 */
public interface DataCallback {

    /**
     * 蓝牙数据回调
     */
    void onDataReceived(byte[] data);
}
