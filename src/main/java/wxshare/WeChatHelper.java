/*
 * Wraps the WeChat open SDK for app registration, login, payment, mini program launch and sharing.
 * register must run first, because it stores the app id in a static field that every other method
 * reads when building an IWXAPI. A lazily created singleton holds the success code and the pay,
 * auth and share callbacks, and WxResponseHandler reads the auth callback from it when responses
 * arrive. Each share method checks that the app is installed, builds a media message, sends it,
 * then calls the share callback.
 */
package wxshare;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.ralsadex.libcommonapi.utils.BroadcastCompat;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatHelper {

    /**
     * Static, so it outlives clearInstance; it stays null until register runs.
     */
    private static String appId;
    private static WeChatHelper instance;

    private int successCode;   // 分享成功时回调的值
    /**
     * These callbacks live on the singleton, so clearInstance drops all of them along with
     * successCode.
     */
    private PayCallback payCallback;
    private AuthCallback authCallback;
    private ShareCallback shareCallback;

    /**
     * Tags a request with the millisecond clock, for example "img" followed by the current millis;
     * a null type yields the bare millis.
     */
    public static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private WeChatHelper() {
    }

    /**
     * Created on first call. After clearInstance, the next call builds a fresh instance with no
     * callbacks and successCode 0.
     */
    public static WeChatHelper getInstance() {
        if (instance == null) {
            instance = new WeChatHelper();
        }
        return instance;
    }

    public static String getAppId() {
        return appId;
    }

    public static void clearInstance() {
        instance = null;
    }

    /**
     * Stores the app id for all later calls and registers the app at once. It also listens for the
     * SDK's refresh broadcast so it can register again when that broadcast arrives.
     */
    public static void register(final Context context, final String appId) {

        WeChatHelper.appId = appId;
        final IWXAPI api = WXAPIFactory.createWXAPI(context, appId, false);
        BroadcastCompat.registerExportedReceiver(context, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                // The receiver unregisters itself before re-registering, so each register call
                // triggers at most one re-registration from the broadcast.
                context.unregisterReceiver(this);
                api.registerApp(appId);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));

        // Registers immediately as well, without waiting for the broadcast.
        api.registerApp(appId);
    }

    /**
     * Returns text whose default-charset byte length is below size, cut at code point boundaries
     * so no character is split; null returns "". Example: "abc" with size 3 is 3 bytes, not below
     * 3, so one code point is dropped and "ab" (2 bytes) is returned.
     */
    public static String truncateUtf8(String text, int size) {

        if (text == null) return "";

        // The test is strictly less than, so text exactly size bytes long is still cut.
        if (text.getBytes().length < size) {
            return text;
        }

        String subText = "";
        long count = text.codePointCount(0, text.length());

        subText = text;
        // Each pass drops one more code point, always cutting from the original text. With size 0
        // the loop runs until count reaches 0 and yields "".
        while (subText.getBytes().length >= size && count > 0) {
            count = subText.codePointCount(0, subText.length()) - 1;
            subText = text.substring(0, text.offsetByCodePoints(0, (int) count));
        }

        return subText;
    }

    public PayCallback getPayCallback() {
        return payCallback;
    }

    public AuthCallback getAuthCallback() {
        return authCallback;
    }

    /**
     * Builds a new IWXAPI on every call from the static app id.
     */
    public boolean isWxInstalled(final Context context) {
        final IWXAPI api = WXAPIFactory.createWXAPI(context, WeChatHelper.appId, false);
        return api.isWXAppInstalled();
    }

    public void launchMiniProgram(final Context context,
                                  final String userName,
                                  final String path,
                                  final int miniProgramType) {

        // If the app is missing, this shows a toast, reports failure to the share callback and
        // sends nothing.
        if (!getInstance().isWxInstalled(context)) {
            Toast.makeText(context, "请先安装微信app", Toast.LENGTH_SHORT).show();
            if (shareCallback != null) {
                shareCallback.onFailure();
            }
            return;
        }

        // Uses the two-argument factory and, unlike the share methods, makes no registerApp call
        // before sending.
        final IWXAPI api = WXAPIFactory.createWXAPI(context, appId);

        final WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();

        req.userName = userName;
        req.path = path;
        req.miniprogramType = miniProgramType;

        // No share callback fires on this path after sending.
        api.sendReq(req);
    }

    /**
     * Returns the sendReq result. The auth code arrives later through WxResponseHandler.onResp,
     * which passes it to the auth callback.
     */
    public boolean sendAuthRequest(Context context) {
        final IWXAPI api = WXAPIFactory.createWXAPI(context, appId);

        // send oauth request
        final SendAuth.Req req = new SendAuth.Req();

        req.scope = "snsapi_userinfo";
        // A fixed state string sent with every login request.
        req.state = "TCL";

        return api.sendReq(req);
    }

    public void sendPayRequest(final Context context,
                               final String partnerId,
                               final String prepayId,
                               final String packageValue,
                               final String nonceStr,
                               final String timeStamp,
                               final String sign) {
        // Registers the app again right before sending. The pay callback is not called here; it is
        // only stored for getPayCallback.
        String wxAppId = appId;
        final IWXAPI api = WXAPIFactory.createWXAPI(context, wxAppId, false);
        api.registerApp(wxAppId);

        final PayReq req = new PayReq();

        req.appId = wxAppId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;

        api.sendReq(req);
    }

    /**
     * Value that every share method passes to ShareCallback.onSuccess; it stays 0 unless set.
     */
    public void setSuccessCode(int success) {
        this.successCode = success;
    }

    public void setPayCallback(final PayCallback payCallback) {
        this.payCallback = payCallback;
    }

    public void setAuthCallback(final AuthCallback authCallback) {
        this.authCallback = authCallback;
    }


    public void setShareCallback(final ShareCallback shareCallback) {
        this.shareCallback = shareCallback;
    }

    /**
     * Shares a bitmap with a caller-supplied thumbnail, using the caller's scene only when the
     * app's API level allows it.
     */
    public void shareImage(final Context context, int scene, Bitmap image, byte[] thumb) {
        if (!getInstance().isWxInstalled(context)) {
            Toast.makeText(context, "请先安装微信app", Toast.LENGTH_SHORT).show();
            if (shareCallback != null) {
                shareCallback.onFailure();
            }
            return;
        }

        String wxAppId = appId;
        final IWXAPI api = WXAPIFactory.createWXAPI(context, wxAppId, false);
        api.registerApp(wxAppId);

        final WXImageObject imageObject = new WXImageObject(image);
        final WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imageObject;
        mediaMessage.thumbData = thumb;

        final SendMessageToWX.Req request = new SendMessageToWX.Req();
        request.transaction = buildTransaction("img");
        request.message = mediaMessage;
        // userOpenId is filled with the static app id.
        request.userOpenId = wxAppId;
        // 微信支持的api版本足够时才设置scene
        if (api.getWXAppSupportAPI() >= 0x21020001) {
            // Otherwise the request keeps its default scene and the scene argument goes unused.
            request.scene = scene;
        }
        api.sendReq(request);
        // Success is reported right after sendReq, carrying successCode, whatever sendReq
        // returned.
        if (shareCallback != null) {
            shareCallback.onSuccess(successCode);
        }
    }

    /**
     * Shares a mini program card to the fixed scene 0, with the title and description truncated
     * and the thumbnail passed through unchanged.
     */
    public void shareMiniProgram(final Context context,
                                 final int miniProgramType,
                                 final String miniProgramId,
                                 final String miniProgramUrl,
                                 final String miniProgramOriginId,
                                 final String title,
                                 final String description,
                                 byte[] thumb) {

        if (!getInstance().isWxInstalled(context)) {
            Toast.makeText(context, "请先安装微信app", Toast.LENGTH_SHORT).show();
            if (shareCallback != null) {
                shareCallback.onFailure();
            }
            return;
        }

        String wxAppId = appId;
        final IWXAPI api = WXAPIFactory.createWXAPI(context, wxAppId, false);
        api.registerApp(wxAppId);

        final WXMiniProgramObject miniProgram = new WXMiniProgramObject();

        miniProgram.webpageUrl = miniProgramUrl;
        miniProgram.miniprogramType = miniProgramType;
        miniProgram.userName = miniProgramId;
        // path is taken from miniProgramOriginId and userName from miniProgramId, exactly as
        // passed.
        miniProgram.path = miniProgramOriginId;

        final WXMediaMessage message = new WXMediaMessage(miniProgram);

        // Title is kept under 512 bytes and description under 1024; a null value becomes an empty
        // string.
        message.title = truncateUtf8(title, 512);
        message.description = truncateUtf8(description, 1024);
        message.thumbData = thumb;

        final SendMessageToWX.Req request = new SendMessageToWX.Req();

        request.transaction = buildTransaction("miniProgram");
        request.message = message;
        // WXSceneSession = 0
        request.scene = 0;

        api.sendReq(request);
        if (shareCallback != null) {
            // Reported as success right after sending, with successCode.
            shareCallback.onSuccess(successCode);
        }
    }

    /*******************  分享网页***************************/
    public void shareWebpage(
            final Context context,
            final int scene,
            final String webpageUrl,
            final String title,
            final String description,
            byte[] thumb) {

        if (!getInstance().isWxInstalled(context)) {
            Toast.makeText(context, "请先安装微信app", Toast.LENGTH_SHORT).show();
            if (shareCallback != null) {
                shareCallback.onFailure();
            }
            return;
        }

        String wxAppId = appId;
        final IWXAPI api = WXAPIFactory.createWXAPI(context, wxAppId, false);
        api.registerApp(wxAppId);

        final WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;

        final WXMediaMessage message = new WXMediaMessage(webpage);

        message.title = truncateUtf8(title, 512);
        message.description = truncateUtf8(description, 1024);
        message.thumbData = thumb;

        final SendMessageToWX.Req request = new SendMessageToWX.Req();

        // The transaction is tagged "webpage" plus the current millis.
        request.transaction = buildTransaction("webpage");
        request.message = message;
        request.userOpenId = wxAppId;
        // 微信支持的api版本足够时才设置scene
        if (api.getWXAppSupportAPI() >= 0x21020001) {
            // Below the API threshold the scene argument is not applied.
            request.scene = scene;
        }

        api.sendReq(request);
        if (shareCallback != null) {
            // Reported as success right after sending, with successCode.
            shareCallback.onSuccess(successCode);
        }
    }
}
