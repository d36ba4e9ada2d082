package com.bridavio.meetlib.callback;

/**
 * 会议信令回调
 */
public interface MeetActionCallBack {
    /**
     * 请求成功
     */
    void onSuccess();
    /**
     * 请求失败
     */
    void onFailed(int code, String explain);

}
