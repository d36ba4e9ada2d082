/*
 * Generic callback: success carries a typed value, and failure carries an integer code and an
 * explanation.
 */
package com.bridavio.meetlib.callback;

public interface MeetCallBack <T>{
    /**
     * 请求成功
     */
    void onSuccess(T t);
    /**
     * 请求失败
     */
    void onFailed(int code, String explain);

}
