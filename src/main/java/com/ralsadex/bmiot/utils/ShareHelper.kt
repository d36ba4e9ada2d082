/*
 * Shares one local file with another app through an ACTION_SEND intent. shareFile turns the file
 * into a content URI via FileProvider under the authority "<package>.fileProvider" and takes its
 * MIME type from getMimeType. It then has grantPermissionToApps give read access on that URI to
 * every activity that can handle the intent, and finally starts the intent.
 */
package com.ralsadex.bmiot.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File

object ShareHelper {

    private fun getMimeType(path: String): String? {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path)
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)
        } catch (ex: Exception) {
        } finally {
            // Wrapped so that an exception from release cannot escape the finally block and
            // replace the return value.
            runCatching { retriever.release() }
        }
        return "application/*"
    }

    private fun grantPermissionToApps(context: Context, intent: Intent, uri: Uri) {
        Log.d("ShareHelper", "grantPermission:")
        val resInfoList: List<ResolveInfo> =
            context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        Log.d("ShareHelper", "grantPermission:" + resInfoList.size)

        for (resolveInfo in resInfoList) {
            Log.d("ShareHelper", "package:" + resolveInfo.activityInfo.packageName)
            val packageName = resolveInfo.activityInfo.packageName
            context.grantUriPermission(
                packageName,
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
    }


    @JvmStatic
    fun shareFile(activity: Activity, file: File) {
        val packageName = activity.applicationInfo.packageName
        val uri = FileProvider.getUriForFile(
                activity,
                "$packageName.fileProvider",
                file
        )
        val intent = Intent(Intent.ACTION_SEND)
        val mimeType = getMimeType(file.path)
        intent.type = mimeType
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // setDataAndType overwrites the type set above and also carries the URI as data.
        intent.setDataAndType(uri, mimeType)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // Assignment replaces any flags set earlier; NEW_TASK lets the target open in its own
        // task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        grantPermissionToApps(activity, intent, uri)
        activity.startActivity(intent)
    }

}
