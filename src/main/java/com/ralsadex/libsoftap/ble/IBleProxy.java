package com.ralsadex.libsoftap.ble;

import android.bluetooth.BluetoothDevice;

/**
 * 蓝牙发现、连接、读取、反馈结果的能力
 */

public interface IBleProxy {

    /**
     * 初始化蓝牙对象
     */
    void init(BluetoothDevice bluetoothDevice);


   /**
     *连接蓝牙
     */
    void connect(BleConnectCallback callback, int timeout);

    /**
     * 是否支持加密
     */
    boolean isSupportEncrypt();

    /**
     *发送数据
     */
    void write(String data);

    /**
     * 带分包的写数据
     */
    void writeSplit(byte[] data);

    /**
     *读取数据并返回
     */
    void read(BleOperatorCallback callback);

    /**
     * 销毁资源
     */
    void destroy();

    /**
     * 是否连接上
     */
    boolean isConnected();
}
