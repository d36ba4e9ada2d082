/*
 * Offers a delayed-launch extension for coroutine scopes and two dialogs that steer the user
 * toward enabling Bluetooth or location. In both dialogs the left button finishes the activity, so
 * declining leaves the screen, while the right button opens the matching system or app settings.
 */
package com.obratix.repository.helper

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import com.obratix.R
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmpermission.PermissionRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Returns the launched Job; because delay is cancellable, cancelling the job before timeMillis
 * passes keeps block from running.
 */
fun CoroutineScope.doDelay(timeMillis: Long, block: suspend () -> Unit) =
    launch {
        delay(timeMillis)
        block()
    }

fun showBluetoothDialog(context: Activity) {
    // The first lambda shows the Bluetooth prompt and the second finishes the activity;
    // PermissionRequester decides which of the two is invoked.
    PermissionRequester.requestBluetooth(context, {
        CommonDialog.HorizontalOptionBuilder(context)
            .setContent(context.getString(R.string.comm_tip_open_ble))
            .setLeftText(context.getString(R.string.exit_update))
            .setRightText(context.getString(R.string.comm_str_open))
            .setListener(BleDialogListener(context))
            .build()
            .show()
    }, {
        context.finish()
    })
}

fun showLocationDialog(context: Activity, toAppDetail: Boolean = false) {
    CommonDialog.HorizontalOptionBuilder(context)
        .setCancelable(true)
        .setCanceledOnTouchOutside(true)
        .setContent(context.getString(R.string.open_location_per_tips))
        .setLeftText(context.getString(R.string.exit_update))
        .setRightText(context.getString(R.string.config_to_setting))
        .setListener(object : DualClickListener<CommonDialog> {
            override fun onClickLeft(dialog: CommonDialog) {
                context.finish()
            }

            override fun onClickRight(dialog: CommonDialog) {
                // toAppDetail chooses the app's own settings page; by default the system location
                // source settings are opened instead.
                if (toAppDetail) {
                    PermissionRequester.openAppSettings(context)
                } else {
                    val intent = Intent()
                    intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                    context.startActivity(intent)
                }
            }
        })
        .build()
        .show()
}
