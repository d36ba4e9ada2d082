/*
 * Receives the pin-result broadcast that createShortcut requests. The action copied from the
 * shortcut intent chooses the event: the device action fires notifyShortcutsUpdated, and the scene
 * action fires notifyShortcutsTriggered. A null or unknown action fires neither and is only
 * logged.
 */
package com.tortator.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libcommonapi.utils.CommonApiEvents
import com.ralsadex.liblog.TLog
import app.permission.ShortcutPermission

class ShortcutCreateBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        TLog.d(
            ShortcutCreateBroadcastReceiver::class.java.simpleName,
            "onReceive: $action"
        )
        if ("com.ralsadex.shortcuts.devices.CLICK" == action) {
            CommonApiEvents.notifyShortcutsUpdated()
        }
        if ("com.ralsadex.shortcuts.scene.CLICK" == action) {
            CommonApiEvents.notifyShortcutsTriggered()
        }
        // This success toast is shown only on the ROM that ShortcutPermission.isXiaomi matches.
        if (ShortcutPermission.isXiaomi()) {
            ToastPlus.showShort("添加成功")
        }
    }
}
