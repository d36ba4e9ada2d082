/*
 * Singleton helper for the sign-in reminder flow. It checks whether the app may post
 * notifications, opens the app's notification settings screen, and maps a day string to its sign
 * title drawable. A null context is tolerated: the check returns false and the settings call does
 * nothing.
 */
package com.ralsadex.bmpointcenter.utils;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationManagerCompat;

import com.ralsadex.bmgift.R;

public final class SignNotifyHelper {
    
    /**
     * Created eagerly, and the private constructor means this is the only instance.
     */
    public static final SignNotifyHelper INSTANCE = new SignNotifyHelper();
    
    private SignNotifyHelper() {
    }

    /**
     * 检测用户是否开了通知
     *
     * @return true 开了   false 没开
     */
    public final boolean isNotificationEnabled(Context context) {
        if (context != null) {
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            return manager.areNotificationsEnabled();
        }
        return false;
    }

    public final @DrawableRes
    int getSignDrawable(String day) {
        // Unlike SignHelper.getTitleRes, a null day is handled here and gets the congratulation
        // image instead of throwing from the switch.
        if (day == null) return R.drawable.text_congratulate_success;
        
        switch (day) {
            default:
                return R.drawable.text_congratulate_success;
            case "1":
                return R.drawable.text_sign_one;
            case "2":
                return R.drawable.text_sign_two;
            case "3":
                return R.drawable.text_sign_three;
            case "4":
                return R.drawable.text_sign_four;
            case "5":
                return R.drawable.text_sign_five;
            case "6":
                return R.drawable.text_sign_six;
            case "7":
                return R.drawable.text_sign_seven;
        }
    }

    /**
     * 打开应用通知设置页
     */
    public final void openNotificationSettings(Context context) {
        if (context != null) {
            Intent pushNotificationIntent = new Intent();
            // Opens the per-app notification settings screen. The package name is put under both
            // the "app_package" extra and the platform's EXTRA_APP_PACKAGE key, so a settings
            // screen reading either key finds it.
            pushNotificationIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            pushNotificationIntent.putExtra("app_package", context.getPackageName());
            pushNotificationIntent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            
            context.startActivity(pushNotificationIntent);
        }
    }
}
