/*
 * Handles push taps that arrive as an intent with a data Uri, and supplies the link-opening and
 * device-detail steps that PushHttpUtil reuses. handleIntent waits one second, then
 * parseJumpIntent takes each field from the Uri query first and the intent extras second and
 * extends the link with IoT parameters. Only when a msgId is found does it report the click, mark
 * the message status "1", open the link and load device details.
 */
package com.ralsadex.bmpush.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmpush.viewmodel.MsgViewModel;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.JumpSupport;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class PushJumpHelper {

    private static final String TAG = "g";

    /**
     * Intents without data are ignored, even if they carry extras that parseJumpIntent could fall
     * back to. The Handler binds to the calling thread's looper.
     */
    public static void handleIntent(Context context, MsgViewModel msgViewModel, Intent intent) {
        if (intent == null) {
            return;
        }
        Uri iotUri = intent.getData();
        if (iotUri != null) {
            TLog.i(TAG, iotUri.toString());
            new Handler().postDelayed(() -> {
                parseJumpIntent(iotUri, intent, msgViewModel, context);
            }, 1000);
        }
    }

    private static void parseJumpIntent(Uri iotUri, Intent intent, MsgViewModel msgViewModel, Context context) {
        String msgId = iotUri.getQueryParameter("msgId");
        // The query parameter wins; the extra is read only when the query value is null or empty,
        // and the same rule repeats for each field below.
        if (TextUtils.isEmpty(msgId) && intent.hasExtra("msgId")) {
            msgId = intent.getStringExtra("msgId");
        }
        String skipLinks = iotUri.getQueryParameter("skipLinks");
        if (TextUtils.isEmpty(skipLinks) && intent.hasExtra("skipLinks")) {
            skipLinks = intent.getStringExtra("skipLinks");
            try {
                // Only the extra is URL-decoded, since Uri.getQueryParameter already returns a
                // decoded value.
                skipLinks = URLDecoder.decode(skipLinks, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Log.i(TAG, "notifyJump: UnsupportedEncodingException");
            }
        }
        String pushType = iotUri.getQueryParameter("pushType");
        if (TextUtils.isEmpty(pushType) && intent.hasExtra("pushType")) {
            pushType = intent.getStringExtra("pushType");
        }
        String messageTitle = iotUri.getQueryParameter("messageTitle");
        if (TextUtils.isEmpty(messageTitle) && intent.hasExtra("messageTitle")) {
            messageTitle = intent.getStringExtra("messageTitle");
        }
        String popupType = iotUri.getQueryParameter("popupType");
        if (TextUtils.isEmpty(popupType) && intent.hasExtra("popupType")) {
            popupType = intent.getStringExtra("popupType");
        }
        String traceId = iotUri.getQueryParameter("requestId");
        if (TextUtils.isEmpty(traceId) && intent.hasExtra("requestId")) {
            traceId = intent.getStringExtra("requestId");
        }
        String conditionType = iotUri.getQueryParameter("conditionType");
        if (TextUtils.isEmpty(conditionType) && intent.hasExtra("conditionType")) {
            conditionType = intent.getStringExtra("conditionType");
        }

        String requirementCode = iotUri.getQueryParameter("requirementCode");
        if (TextUtils.isEmpty(requirementCode) && intent.hasExtra("requirementCode")) {
            requirementCode = intent.getStringExtra("requirementCode");
        }

        String businessPartyType = iotUri.getQueryParameter("businessPartyType");
        if (TextUtils.isEmpty(businessPartyType) && intent.hasExtra("businessPartyType")) {
            businessPartyType = intent.getStringExtra("businessPartyType");
        }

        // These four values come only from the Uri query, with no fallback to extras.
        String iotType = iotUri.getQueryParameter("iotMsgType");
        String iotMsgId = iotUri.getQueryParameter("iotMsgId");
        String deviceId = iotUri.getQueryParameter("deviceId");
        String productKey = iotUri.getQueryParameter("productKey");
        // Each non-empty value is appended with "&" to a non-empty link, so "page?a=1" with
        // iotMsgType 2 and deviceId d1 becomes "page?a=1&iotMsgType=2&deviceId=d1".
        if (!TextUtils.isEmpty(skipLinks) && !TextUtils.isEmpty(iotType)) {
            skipLinks = skipLinks + "&iotMsgType=" + iotType;
        }
        if (!TextUtils.isEmpty(skipLinks) && !TextUtils.isEmpty(iotMsgId)) {
            skipLinks = skipLinks + "&iotMsgId=" + iotMsgId;
        }
        if (!TextUtils.isEmpty(skipLinks) && !TextUtils.isEmpty(deviceId)) {
            skipLinks = skipLinks + "&deviceId=" + deviceId;
        }
        if (!TextUtils.isEmpty(skipLinks) && !TextUtils.isEmpty(productKey)) {
            skipLinks = skipLinks + "&productKey=" + productKey;
        }
        Log.i(TAG, "notifyJump: " + skipLinks);

        // Without a msgId nothing is reported, marked or opened, even when a link was found.
        if (!TextUtils.isEmpty(msgId)) {
            MessageTrackUtils.reportPushClick(traceId, pushType,
                    messageTitle, requirementCode, businessPartyType,
                    conditionType, skipLinks);
            msgViewModel.updateMessageStatus(msgId, "1",
                    null);

            // 跳转
            jumpToUrl(context, skipLinks, null);

            loadDeviceMessage(deviceId, popupType, pushType, msgId, msgViewModel);
        }
    }

    /**
     * An empty link never reaches the router; it reports failure with a bare Throwable when a
     * callback is given, which PushHttpUtil turns into opening the splash route.
     */
    public static void jumpToUrl(Context context, String skipLinks, LoadCallback<Boolean> loadCallback) {
        if (!TextUtils.isEmpty(skipLinks)) {
            JumpSupport.jumpByUrl(context, "首页", "HomeActivity",
                    skipLinks, "", loadCallback);
        } else {
            if (loadCallback != null) {
                loadCallback.onLoadFailed(new Throwable());
            }
        }
    }

    /**
     * When AppUpgradeHelper reports a new version, the device-message request is skipped and only
     * logged; otherwise it runs if a MsgViewModel was passed.
     */
    public static void loadDeviceMessage(String deviceId, String popType, String pushType, String msgId, MsgViewModel msgViewModel) {
        TLog.i(TAG, "getDetailMes");
        if (com.ralsadex.libcommonapi.utils.AppUpgradeHelper.hasNewVersion()) {
            // 强制更新弹窗
            TLog.i(TAG, "forceUpgradeShow");
        } else {
            if (msgViewModel != null) {
                msgViewModel.getDevicesMesByMegId(deviceId, popType, pushType, msgId);
            }
        }
    }
}
