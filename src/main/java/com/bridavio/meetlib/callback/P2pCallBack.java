/*
 * Generic callback with a typed success value or a coded failure, the same shape as MeetCallBack.
 */
package com.bridavio.meetlib.callback;

public interface P2pCallBack<T> {
    /**
     * 请求成功
     */
    void onSuccess(T t);
    /**
     * 请求失败
     */
    void onFailed(int code, String explain);

}
