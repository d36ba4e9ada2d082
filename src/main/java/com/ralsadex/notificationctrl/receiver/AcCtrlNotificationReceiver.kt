/*
 * Receives notification broadcasts, reads an action and a bean from the intent extras, and logs
 * them. It passes them to AcNotificationHelper only when isActionValid accepts them.
 */
package com.ralsadex.notificationctrl.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.ralsadex.liblog.TLog
import com.ralsadex.notificationctrl.utils.AcNotificationHelper

class AcCtrlNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        PushAutoTrackHelper.onBroadcastReceiver(
            this, context, intent
        )
        val extras = intent.extras
        // An intent without extras is ignored.
        if (extras != null) {
            val action = AcNotificationHelper.getAcAction(extras)
            val bean = AcNotificationHelper.getAcBean(extras)
            TLog.i("AcCtrlTag", "broadcast receiver: action = $action, data = $bean")
            if (AcNotificationHelper.isActionValid(action, bean)) {
                // The !! assertion throws when bean is null, so this call is reached only after
                // isActionValid has accepted the pair.
                AcNotificationHelper.handlePendingAction(context, action, bean!!)
            }
        }
    }

}
