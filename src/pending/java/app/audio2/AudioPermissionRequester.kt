/*
 * Requests the record-audio permission through an Activity and reports the outcome to a
 * ResultCallback. requestRecordAudio answers at once when no Activity is set (false) or the
 * permission is already held (true). Otherwise it stores the callback and starts the system
 * request, and onRequestPermissionsResult later delivers the grant and clears the callback.
 */
package app.audio2

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import plugin.Registry

class AudioPermissionRequester : Registry.PermissionResultListener {

    private var pendingCallback: ResultCallback? = null

    /** 用于权限申请的 Activity 引用 */
    private var activity: Activity? = null

    companion object {
        private const val REQ_RECORD_AUDIO = 1001
    }

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    fun requestRecordAudio(resultCallback: ResultCallback) {
        val activity = this.activity
        if (activity == null) {
            resultCallback.onResult(false)
            return
        }

        if (this.hasRecordPermission(activity)) {
            resultCallback.onResult(true)
            return
        }

        // A second request made before the first result arrives replaces the stored callback, so
        // only the latest caller is answered.
        pendingCallback = resultCallback
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.RECORD_AUDIO),
            REQ_RECORD_AUDIO
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ): Boolean {
        if (requestCode == REQ_RECORD_AUDIO) {
            val cb = pendingCallback
            if (cb != null) {
                // An empty grant array counts as denied.
                val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                cb.onResult(granted)
                pendingCallback = null
                // Returning true marks the result as consumed; other request codes, or no pending
                // callback, return false.
                return true
            }
        }
        return false
    }

    private fun hasRecordPermission(activity: Activity): Boolean {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) ==
                PackageManager.PERMISSION_GRANTED
    }

}
