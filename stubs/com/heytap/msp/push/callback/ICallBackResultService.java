// Stand-in for Heytap (OPPO) push (com.heytap.msp.push, vendor SDK, not served):
// ICallBackResultService, the callback of its register and status calls.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int code, String registerId);

    void onUnRegister(int code);

    void onSetPushTime(int code, String result);

    void onGetPushStatus(int code, int status);

    void onGetNotificationStatus(int code, int status);
}
