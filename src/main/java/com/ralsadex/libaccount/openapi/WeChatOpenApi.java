/*
 * Runs WeChat authorization through the WeChatHelper singleton. Both methods first check that
 * WeChat is installed and report an error and return if it is not. Next they register an
 * AuthCallback on the helper, then send the auth request; the callback must be set first so the
 * response has a handler. requestWeChatAuth hands back the raw auth code. fetchWeChatInfo passes
 * that code straight to AccountApi.queryThirdInfo.
 */
package com.ralsadex.libaccount.openapi;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ralsadex.libaccount.bean.TclError;
import com.ralsadex.libaccount.bean.ThirdInfo;
import com.ralsadex.libaccount.callback.TclResult;

import wxshare.AuthCallback;
import wxshare.WeChatHelper;

import org.json.JSONException;

public class WeChatOpenApi implements BaseApi {
    private final AccountApi api;

    public WeChatOpenApi(@NonNull AccountApi api) {
        this.api = api;
    }

    /**
     * 微信授权
     *
     * @param context     上下文
     * @param apiCallback 回调函数
     */
    public void requestWeChatAuth(Context context, TclResult.TclApiCallback<String, String> apiCallback) {
        if (!WeChatHelper.getInstance().isWxInstalled(context)) {
            if (apiCallback != null) {
                apiCallback.onError("未安装微信app");
            }
            return;
        }
        // This callback is set on the shared helper instance, so it applies to the sendAuthRequest
        // call that follows.
        WeChatHelper.getInstance().setAuthCallback(new AuthCallback() {
            @Override
            public void onFailure(String errMsg) {
                if (apiCallback != null) {
                    apiCallback.onError(errMsg);
                }
            }

            @Override
            public void onSuccess(String code) throws JSONException {
                if (apiCallback != null) {
                    apiCallback.onSucceed(code);
                }
            }
        });
        WeChatHelper.getInstance().sendAuthRequest(context);
    }

    /**
     * 获取微信个人信息
     *
     * @param apiCallback 回调函数
     */
    public void fetchWeChatInfo(Context context, TclResult.TclApiCallback<ThirdInfo, TclError> apiCallback) {
        if (!WeChatHelper.getInstance().isWxInstalled(context)) {
            if (apiCallback != null) {
                apiCallback.onError(new TclError("4000", "未安装微信app"));
            }
            return;
        }
        WeChatHelper.getInstance().setAuthCallback(new AuthCallback() {
            @Override
            public void onFailure(String errMsg) {
                if (apiCallback != null) {
                    // Helper failures arrive as plain strings and are wrapped in a TclError with
                    // code 4000 to fit this callback's error type.
                    apiCallback.onError(new TclError("4000", errMsg));
                }
            }

            @Override
            public void onSuccess(String code) {
                // apiCallback is passed through as is, so the final profile or error comes
                // straight from queryThirdInfo, not from this class.
                api.queryThirdInfo("3", code, apiCallback);
            }
        });
        WeChatHelper.getInstance().sendAuthRequest(context);
    }
}
