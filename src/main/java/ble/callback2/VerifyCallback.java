package ble.callback2;

import push.error.ErrorInfo2;

/**
 * 验证回调
 */
public interface VerifyCallback {
    /**
     * 验证成功回调
     */
    void onSuccess(String deviceId);

    /**
     *  验证失败
     */
    void onError(ErrorInfo2 errorInfo);
}
