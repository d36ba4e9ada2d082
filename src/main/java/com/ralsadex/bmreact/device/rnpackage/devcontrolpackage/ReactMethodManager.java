/*
 * Static helpers that the page can call: one opens the phone dialer with a number once the call
 * permission callbacks allow it, and the other launches a mini program through WeChatHelper.
 */
package com.ralsadex.bmreact.device.rnpackage.devcontrolpackage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.react.bridge.Promise;
import com.ralsadex.bmcomm.BuildConfig;
import com.ralsadex.bmpermission.PermissionRequester;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;

import wxshare.WeChatHelper;

public class ReactMethodManager
{
    private static final String TAG = "ReactMethodManager";

    /**
     * The promise is resolved when the dialer is opened and rejected when permission is denied or
     * the input is invalid.
     */
    public static void callTelephone(Activity activity, String telNumber, Promise promise)
    {
        // Without an activity or a valid number, the promise is rejected at once and no permission
        // is requested.
        if (activity != null && StringCheckUtils.isValidString(telNumber))
        {
            // The three callbacks cover grant, deny and a third deny path; each one settles the
            // promise exactly once.
            PermissionRequester.requestCallPhoneWithDeny(activity, () -> {
                TLog.d(TAG, "allow");
                // ACTION_DIAL only opens the dialer with the number filled in, and the promise
                // resolves with null as soon as it starts.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("tel:" + telNumber));
                activity.startActivity(intent);
                promise.resolve(null);
                return null;
            }, () -> {
                TLog.d(TAG, "deny");
                promise.reject("-1", "permission deny");
                return null;
            }, () -> {
                TLog.d(TAG, "noNeverDeny");
                promise.reject("-1", "permission noNeverDeny");
                return null;
            });
        }
        else
        {
            TLog.e(TAG, "callTelephone data illegal");
            promise.reject("-1", "callTelephone data illegal");
        }
    }

    public static void openMiniProgram(Context context, String openId, String path)
    {
        if (StringCheckUtils.isValidString(openId) && StringCheckUtils.isValidString(path))
        {
            // BuildConfig.HOST_TYPE 0 maps to launch type 0, and any other host type maps to 2.
            int type = BuildConfig.HOST_TYPE == 0 ? 0 : 2;
            WeChatHelper.getInstance().launchMiniProgram(context, openId, path, type);
        }
        else
        {
            // Invalid input is only logged, and the caller gets no result.
            TLog.e(TAG, "openMiniProgram illegal");
        }
    }
}
