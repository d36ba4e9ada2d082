/*
 * Runs as a foreground service that reads an action and a bean from each start intent. Like
 * AcCtrlNotificationReceiver does for broadcasts, it passes the pairs that isActionValid accepts
 * to AcNotificationHelper.
 */
package com.ralsadex.notificationctrl.receiver

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.ralsadex.liblog.TLog
import com.ralsadex.notificationctrl.utils.AcNotificationHelper
import com.ralsadex.notificationctrl.utils.AcRemotesController

class AcCtrlNotificationService : Service() {

    private var startMode: Int = START_NOT_STICKY

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    private lateinit var notificationManager: NotificationManager

    override fun onCreate() {
        super.onCreate()
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The foreground notification with id 1 is built by AcRemotesController once, when the
        // service is created, and not on each start command.
        startForeground(
            1,
            AcRemotesController.buildNotification(this)
        )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        PushAutoTrackHelper.onServiceStartCommand(this, intent,
            flags, startId)
        // Inside run, this is the extras Bundle, so the service is referred to by its label; a
        // null intent or missing extras skip handling.
        intent?.extras?.run {
            val action = AcNotificationHelper.getAcAction(this)
            val bean = AcNotificationHelper.getAcBean(this)
            TLog.i("AcCtrlTag", "service start command: action = $action, data = $bean")
            if (AcNotificationHelper.isActionValid(action, bean)) {
                AcNotificationHelper.handlePendingAction(this@AcCtrlNotificationService, action, bean)
            }
        }
        // START_NOT_STICKY means the system does not recreate the service after killing it unless
        // start intents are pending.
        return START_NOT_STICKY
    }
}
