package app.permission

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import java.util.Locale

class ShortcutPermission(private val context: Context) {

    /**
     * Opens the page where the user grants this app the right to add shortcuts to the launcher:
     * the ROM's permission editor on Xiaomi, else the app's details page.
     */
    fun requestPermission() {
        if (isXiaomi()) {
            val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
            intent.putExtra("extra_pkgname", context.packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
                return
            } catch (e: ActivityNotFoundException) {
            }
        }
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {

        private val TAG = "ShortcutPermission"

        /**
         * Lowercased once when the object is first used, so the check below ignores the case the build
         * reports.
         */
        private val manufacturer: String = Build.MANUFACTURER.lowercase(Locale.getDefault())

        fun isXiaomi(): Boolean {
            return manufacturer.contains("xiaomi")
        }
    }
}
