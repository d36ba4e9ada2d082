/*
 * Bridges SDK callbacks back to the app. The two intent methods hand the activity's intent to the
 * SDK, which dispatches to the given event handler. onResp forwards a non-empty login code to the
 * auth callback stored on the WeChatHelper singleton, and onAuthFailed reports failure to it.
 */
package wxshare;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;

public class WxResponseHandler {

    public WxResponseHandler() {

    }

    // 授权失败回调
    public void onAuthFailed() {
        // Reads the callback from the singleton each time, so it sees whatever setAuthCallback
        // last stored.
        final AuthCallback authCallback = WeChatHelper.getInstance().getAuthCallback();
        if (authCallback != null) {
            authCallback.onFailure("授权失败");
        }
    }
	
	/**
	 * Unlike WeChatHelper, this passes true as the factory's third argument.
	 */
	public void handleIntent2(final Activity activity, IWXAPIEventHandler eventHandler){
		String wxAppId = WeChatHelper.getAppId();
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, wxAppId, true);
        iwxapi.handleIntent(activity.getIntent(), eventHandler);
	}
	
	public void handleNewIntent(final Activity activity, final Intent intent,IWXAPIEventHandler eventHandler){
		
		// The intent is replaced first so the getIntent call below gives the SDK the new intent,
		// not the one the activity started with.
		activity.setIntent(intent);
		
		String wxAppId = WeChatHelper.getAppId();
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, wxAppId, true);
        iwxapi.handleIntent(activity.getIntent(), eventHandler);
	}

    public void onReq(final Activity activity, final BaseReq req) {
		// The request's contents are ignored; the activity just closes.
		activity.finish();
    }

    public void onResp(final BaseResp resp) throws JSONException {
        final AuthCallback authCallback = WeChatHelper.getInstance().getAuthCallback();
        // Expects an auth response. Any other response type is ignored.
        if (!(resp instanceof SendAuth.Resp)) {
            return;
        }
        final SendAuth.Resp authResp = (SendAuth.Resp) resp;
        final String code = authResp.code;

        // An empty or null code calls nothing, neither onSuccess nor onFailure.
        if (authCallback != null && !TextUtils.isEmpty(code)) {
            authCallback.onSuccess(code);
        }
    }

    public void clearAuthCallback() {
        // getInstance recreates the singleton if it was cleared, so this always clears the current
        // instance.
        WeChatHelper.getInstance().setAuthCallback(null);
    }
}
