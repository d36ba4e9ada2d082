package com.ralsadex.remotecare;

/**
 * Outcome of a login. Failures carry a numeric code and a message.
 */
public interface LoginCallback<T> {

    /**
     * 登录成功
     */
    void onSuccess(T message);

    /**
     * 登录失败
     *
     * @param errCode 错误码
     * @param message 错误提示
     */
    void onFailed(int errCode, String message);
}
