/*
 * Turns a Retrofit response and its parsed BaseResponse into one MeetCallBack outcome that carries
 * no data. dispatchResult calls onSuccess(null) only when both are present and the body reports
 * success. isSuccessful applies the same test without a callback.
 */
package com.bridavio.meetlib.http;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.http.response.BaseResponse;

import retrofit2.Response;

public final class ResponseCallbacks {
    public static void dispatchResult(Response response, BaseResponse body, MeetCallBack<Void> callBack) {
        if (callBack == null) return;
        // A missing response gives code 6036 with an empty message. A present response without a
        // body passes its HTTP code, with a fixed message for 601.
        if (response == null || body == null) {
            if (response == null) {
                callBack.onFailed(6036, "");
            } else if (response.code() == 601) {
                callBack.onFailed(response.code(), "该账号已在其他设备登陆");
            } else {
                callBack.onFailed(response.code(), "");
            }
            return;
        }
        if (body.isSuccess()) {
            callBack.onSuccess(null);
        } else {
            callBack.onFailed(body.getCode(), body.getMessage());
        }
    }

    public static boolean isSuccessful(Response response, BaseResponse body) {
        return response != null && body != null && body.isSuccess();
    }

    public static void dispatchFailure(int errCode, String errMessage, MeetCallBack<Void> callBack) {
        if (callBack != null) {
            callBack.onFailed(errCode, errMessage);
        }
    }
}
