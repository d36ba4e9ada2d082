/*
 * Receives WeChat callbacks for this app: the launch intent and every re-delivered intent go to
 * WxResponseHandler, with this activity as the event handler, and WeChat requests and responses
 * come back through onReq and onResp. A show-message request opens the app's splash deep link
 * carrying the message's extra data. Auth responses go to the helper as a success or a failure.
 * The activity finishes itself on send-message success, on auth completion and on any error code,
 * and the helper's auth callback is cleared after every response.
 */
package com.ralsadex.tclplus.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import wxshare.WxResponseHandler;

import org.json.JSONException;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private WxResponseHandler wxHelper = new WxResponseHandler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxHelper.handleIntent2(this,this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        PushAutoTrackHelper.onNewIntent(this, intent);
        super.onNewIntent(intent);
        wxHelper.handleNewIntent(this,intent,this);
    }


    @Override
    public void onReq(BaseReq req) {
        // For a message opened from WeChat, its messageExt is passed to the splash screen through
        // an ACTION_MAIN intent and this activity closes; the helper still receives the request
        // below.
        if(req.getType()==ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX){
            ShowMessageFromWX.Req shoeMsg = ((ShowMessageFromWX.Req) req);
            String messageExt = shoeMsg.message.messageExt;
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_MAIN);
            intent.setData(Uri.parse("tclplus://ralsadex.com/splash"));
            intent.putExtra("messageExt", messageExt);
            startActivity(intent);
            finish();

        }

        wxHelper.onReq(this,req);
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only ERR_OK auth responses reach wxHelper.onResp, and a JSONException there counts as a
        // failed auth. On ERR_OK for any type other than send-message or auth, the activity is not
        // finished here.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    finish();
                }
                if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {

                    try {
                        wxHelper.onResp(resp);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        wxHelper.onAuthFailed();
                    }
                    finish();
                }

                break;
            default:
                if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                    wxHelper.onAuthFailed();
                }
                finish();
                break;
        }
        // Runs after both branches, for every response type and error code.
        wxHelper.clearAuthCallback();
    }
}
