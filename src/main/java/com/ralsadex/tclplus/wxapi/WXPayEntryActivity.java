/*
 * Receives WeChat Pay results and passes them to the pay callback stored in the WeChatHelper
 * singleton. onCreate builds an IWXAPI with the helper's app id and hands it the launch intent,
 * and onNewIntent does the same for later intents, so the SDK calls onResp here. A pay response
 * becomes a PayResult2: success goes to onPayResult, and cancel, common error or any other code
 * goes to onFailure. The callback is then cleared, so a later payment has to register its own. The
 * activity finishes after any response.
 */
package com.ralsadex.tclplus.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import wxshare.PayCallback;
import wxshare.PayResult2;
import wxshare.WeChatHelper;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {


    /**
     * Set in onCreate; onNewIntent relies on it already existing.
     */
    private IWXAPI wxApi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, WeChatHelper.getAppId());
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        PushAutoTrackHelper.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // Keeps getIntent() in step with the latest delivery before the SDK reads it.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    /**
     * Requests from WeChat are ignored; this activity only handles responses.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayCallback callback = WeChatHelper.getInstance().getPayCallback();
            switch (baseResp.errCode) {
                // Each branch puts a status text in returnCode. Success puts the fixed "200" in
                // returnMsg, and the other branches put the SDK errCode as a string there. With no
                // callback registered, the result is dropped.
                case BaseResp.ErrCode.ERR_OK:
                    //支付成功
                    if (callback != null) {
                        PayResult2 result = new PayResult2();
                        result.returnCode = "支付成功";
                        result.returnMsg = String.valueOf( 200);
                        callback.onPayResult(result);
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    if (callback != null) {
                        PayResult2 result = new PayResult2();
                        result.returnCode = "用户取消";
                        result.returnMsg = String.valueOf(baseResp.errCode);
                        callback.onFailure(result);
                    }
                    break;

                case BaseResp.ErrCode.ERR_COMM:
                    if (callback != null) {
                        PayResult2 result = new PayResult2();
                        result.returnCode = "可能的原因:签名错误";
                        result.returnMsg = String.valueOf(baseResp.errCode);
                        callback.onFailure(result);
                    }
                    break;

                default:
                    if (callback != null) {
                        PayResult2 result = new PayResult2();
                        result.returnCode = "未知错误";
                        result.returnMsg = String.valueOf(baseResp.errCode);
                        callback.onFailure(result);
                    }
                    break;
            }
            // Cleared only for pay responses, and only after the callback has run.
            WeChatHelper.getInstance().setPayCallback(null);
        }
        // Finishes for every response, pay type or not.
        finish();

    }
}
