/*
 * Turns a Retrofit Response and the BaseResponse parsed from its body into a yes/no check or a
 * P2pCallBack result. dealResponse reports success with null, or failure with the body's code and
 * message. When either object is missing, it falls back to codes taken from the HTTP side.
 * dealResponseFailed passes a given code and message straight on, and both callback methods do
 * nothing when the callback is null.
 */
package com.bridavio.p2plib.http;

import com.bridavio.meetlib.callback.P2pCallBack;
import com.bridavio.meetlib.http.response.BaseResponse;

import retrofit2.Response;

public class ResponseUtil {
    /**
     * Needs both objects present, and then looks only at the body's isSuccess(); the HTTP status
     * code is not checked.
     */
    public static boolean isSuccess(Response response, BaseResponse baseResponse) {
        return response != null && baseResponse != null && baseResponse.isSuccess();
    }

    public static void dealResponse(Response response, BaseResponse baseResponse, P2pCallBack<Void> p2pCallback) {
        if (p2pCallback == null) {
            return;
        }
        if (response != null && baseResponse != null) {
            if (baseResponse.isSuccess()) {
                p2pCallback.onSuccess(null);
            } else {
                p2pCallback.onFailed(baseResponse.getCode(), baseResponse.getMessage());
            }

        } else {
            // With no response at all there is no HTTP status to report, so failure goes out with
            // code 6036 and an empty message.
            if(response==null){
                p2pCallback.onFailed(6036,"");
            }else{
                // A response without a parsed body reports its own HTTP status code; only status
                // 601 carries a fixed message, and any other status gets an empty one.
                if(response.code()==601){
                    p2pCallback.onFailed(response.code(),"该账号已在其他设备登陆");
                }else {
                    p2pCallback.onFailed(response.code(),"");
                }

            }

        }
    }
    public static void dealResponseFailed(int code, String message,  P2pCallBack<Void> p2pCallback) {
        if (p2pCallback == null) {
            return;
        }
        p2pCallback.onFailed(code,message);
    }
}
