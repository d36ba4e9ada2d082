package ble.callback2;

import push.error.ErrorInfo2;

/**
 * 连接回调
 */
public interface ConnectListener {

    /**
     * 连接成功
     */
    void onConnected(String mac);

    /**
     * 连接错误
     */
    void onError(ErrorInfo2 errorInfo);
}
