package app.permission

import android.os.Build
import java.util.Locale

object ShortcutPermission {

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
