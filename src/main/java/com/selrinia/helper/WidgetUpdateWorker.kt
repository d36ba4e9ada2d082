/*
 * Runs the widget action queued by WidgetUpdateReceiver as WorkManager work, choosing by the
 * action string between a refresh and a power switch through ACWidgetHelper.
 */
package com.selrinia.helper

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.ralsadex.liblog.TLog

class WidgetUpdateWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    private val TAG = "WidgetUpdateWorker"

    override fun doWork(): ListenableWorker.Result {
        try {
            val action: String? = inputData.getString("action")
            // Defaults to 0 when the key is absent, as it is for refresh requests, and is only
            // used by the switch branch.
            val powerSwitch: Int = inputData.getInt("powerSwitch", 0)
            TLog.i(TAG, "WidgetUpdateWorker  dowork")
            when {
                action == "com.ralsadex.widgetapp.ac.refresh.CLICK" -> {
                    TLog.i(TAG, "WidgetUpdateWorker dowork CLICK_REFRESH")
                    ACWidgetHelper.refreshOnResume(applicationContext)
                }

                action == "com.ralsadex.widgetapp.ac.switch.CLICK" -> {
                    TLog.i(TAG, "WidgetUpdateWorker dowork CLICK_AC_SWITCH")
                    ACWidgetHelper.switchPower(powerSwitch)
                }
            }
            // An unknown or null action still reports success; only an exception from the helper
            // calls yields failure, which WorkManager does not retry.
            return ListenableWorker.Result.success()
        } catch (e: Exception) {
            return ListenableWorker.Result.failure()
        }
    }
}
