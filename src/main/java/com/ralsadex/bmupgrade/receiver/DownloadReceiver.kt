/*
 * On the download broadcast action, switches the upgrade download between paused and resumed,
 * choosing by the shared UpgradeManager downloading flag.
 */
package com.ralsadex.bmupgrade.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.ralsadex.bmupgrade.UpgradeManager

/**
 * Description: 收到下载广播时切换下载状态
 */
class DownloadReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Runs before the action check, so every received broadcast is reported to the tracking
        // helper.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        if ("com.ralsadex.download" == intent.action) {
            if (UpgradeManager.downloading) {//下载中
                UpgradeManager.getInstance().resumeDownload()
            } else {
                UpgradeManager.getInstance().pauseDownload()
            }
        }
    }
}
