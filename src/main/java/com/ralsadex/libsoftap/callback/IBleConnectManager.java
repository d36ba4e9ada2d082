/*
 * Declares the contract for holding and returning one BLE proxy instance, resetting a flag and
 * clearing the connection.
 */
package com.ralsadex.libsoftap.callback;

import com.ralsadex.libsoftap.ble.IBleProxy;

public interface IBleConnectManager {

    /**
     * 设置ble连接实例
     *
     * @param bleProxy
     */
    void setBleConnectManager(IBleProxy bleProxy);

    /**
     * 获取ble连接实例
     */
    IBleProxy getBleConnectManager();

    void resetFlag();

    /**
     * 清除连接
     */
    void clearConnection();
}
