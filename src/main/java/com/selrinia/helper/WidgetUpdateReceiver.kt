/*
 * Turns widget click broadcasts into background work: each of the two recognised actions enqueues
 * a one-time WidgetUpdateWorker whose input data carries the action string, plus the power switch
 * value for the switch action. Any other action is only logged and dropped.
 */
package com.selrinia.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.ralsadex.liblog.TLog

class WidgetUpdateReceiver : BroadcastReceiver() {

    private val logTag = "WidgetUpdateReceiver"

    override fun onReceive(context: Context, intent: Intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        val action = intent.action
        TLog.i(logTag, "WidgetUpdateReceiver onReceive action: $action")
        if (action == "com.ralsadex.widgetapp.ac.refresh.CLICK") {
            val data: Data = Data.Builder()
                .putString("action", "com.ralsadex.widgetapp.ac.refresh.CLICK")
                .build()
            val request = OneTimeWorkRequest.Builder(WidgetUpdateWorker::class.java)
                .setInputData(data)
                .build()
            // The receiver returns right after enqueuing, and WorkManager runs the worker later,
            // outside onReceive.
            WorkManager.getInstance(context).enqueue(request)
        } else if (action == "com.ralsadex.widgetapp.ac.switch.CLICK") {
            // A missing powerSwitch extra reads as 0, which is then forwarded unchanged to the
            // worker.
            val powerSwitch = intent.getIntExtra("powerSwitch", 0)
            val data: Data = Data.Builder()
                .putString("action", "com.ralsadex.widgetapp.ac.switch.CLICK")
                .putInt("powerSwitch", powerSwitch)
                .build()
            val request = OneTimeWorkRequest.Builder(WidgetUpdateWorker::class.java)
                .setInputData(data)
                .build()
            WorkManager.getInstance(context).enqueue(request)
        }
    }
}
