/*
 * Serves Flutter calls to the host app for one Context. Opening a route shows a shared dialog when
 * a device is present, and finishing closes the hosting Activity. Back interception adds or
 * removes a single AndroidX back callback, which is the only mutable state; release() drops it
 * when the owner goes away.
 */
package com.ralsadex.bmfluttercomm.pigeons

import android.app.Activity
import android.content.Context
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.ralsadex.liblog.TLog
import dialog.CommonDialog2
import com.ralsadex.bmfluttercomm.pigeons.CommonDevicePigeon.CommonDeviceHostApi

/**
 * Flutter -> App
 */
class FlutterToAppCommonDeviceApi(private val context: Context, private val iFlutterInfo: IFlutterInfo) : CommonDeviceHostApi {

    companion object

    private var backPressedCallback: OnBackPressedCallback? = null
    /**
     * The dialog is built on its first show and then reused, so repeated route calls show the same
     * instance.
     */
    private val dialogLazy: Lazy<CommonDialog2> =
        lazy { CommonDialog2(context) }
    private val dialog: CommonDialog2
        get() = dialogLazy.value

    override fun openRoute(routePath: String): Boolean {

        showDeviceDialog(routePath)
        return true
    }

    override fun finishActivity(): Boolean {
        // Non-Activity contexts are skipped, yet the call still reports true.
        if (context is Activity) {
            context.finish()
        }
        return true
    }

    override fun setBackPressedInterception(release: Boolean) {
        setupBackPressedInterception(release)
    }

    fun release() {
        backPressedCallback?.remove()
        backPressedCallback = null
    }

    private fun showDeviceDialog(routePath: String) {
        // Without a device nothing is shown, though openRoute still returns true.
        if (iFlutterInfo.getDevice() == null) {
            return
        }
        dialog.show()
    }

    private fun setupBackPressedInterception(release: Boolean) {
        TLog.i("CusCommonDeviceApi","setupBackPressedInterception:$release")
        val activity = (context as? AppCompatActivity) ?: return

        if (release) {
            backPressedCallback?.remove()
            backPressedCallback = null
            TLog.i("CusCommonDeviceApi","remove backPressedCallback")
        } else {
            TLog.i("CusCommonDeviceApi","addCallback")
            // Any earlier callback is removed first, so repeated calls leave at most one
            // registered.
            backPressedCallback?.remove()

            val dispatcher = activity.onBackPressedDispatcher
            // This callback is enabled and its handler only logs, so it consumes the back press
            // and back does not close the activity while it is registered.
            backPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    TLog.i("CusCommonDeviceApi", "handleOnBackPressed")
                }
            }

            backPressedCallback?.let { callback ->
                dispatcher.addCallback(activity, callback)
            }
        }
    }
}
