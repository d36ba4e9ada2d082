/*
 * Sends the user to the system screen for this app's notifications. If starting that screen
 * throws, it opens the app's details screen instead.
 */
package com.ralsadex.bmcomm.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens the system page of this app's notification settings.
 */
object NotificationSettingUtils {

    @JvmStatic
    fun open(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .putExtra("app_package", context.packageName)
            .putExtra("app_uid", context.applicationInfo.uid)
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity, or
        // startActivity fails. The same rule is applied again to the fallback intent.
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            // no notification page on this system: the app's details page instead
            val details = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            if (context !is android.app.Activity) {
                details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // The fallback start is not inside a try, so a failure here reaches the caller.
            context.startActivity(details)
        }
    }
}
