/*
 * Answers permission checks from Flutter by asking the user through PermissionRequester2, using
 * tip text taken from the request. The callback that fires decides the status: granted, denied or
 * permanently denied. That one status is applied to every non-null entry of the request. Only
 * STORAGE entries turn into platform permissions, as read plus write external storage. Other kinds
 * add nothing to the list that is requested.
 */
package com.galvavia.flutter

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.galvavia.flutter.pigeons.CheckPermissionRequest
import com.galvavia.flutter.pigeons.CheckPermissionResponse
import com.galvavia.flutter.pigeons.Permission
import com.galvavia.flutter.pigeons.PermissionApi
import com.galvavia.flutter.pigeons.PermissionInfo
import com.galvavia.flutter.pigeons.PermissionStatus
import com.hjq.permissions.permission.base.IPermission
import com.ralsadex.bmcomm.utils.ActivityStackManager2
import com.ralsadex.bmpermission.PermissionRequester2
import com.hjq.permissions.permission.PermissionLists
import permission.PermissionTipInfo

class PermissionRequestHandler(private val tag: String) : PermissionApi {
    override fun checkPermission(
        request: CheckPermissionRequest,
        callback: (Result<CheckPermissionResponse>) -> Unit
    ) {
        val permissions = request.permissions.collectPermissions()

        PermissionRequester2.requestWithTipInfo(
            getCurrentActivity(),
            permissions,
            {
                callback(Result.success(CheckPermissionResponse(request.buildResults(PermissionStatus.GRANTED))))
            },
            {
                callback(Result.success(CheckPermissionResponse(request.buildResults(PermissionStatus.DENIED))))
            },
            {
                callback(Result.success(CheckPermissionResponse(request.buildResults(PermissionStatus.PERMANENTLYDENIED))))
            },
            PermissionTipInfo(request.title ?: "", request.content)
        )
    }

    /**
     * Prefers the top activity from ActivityUtils and falls back to the activity stack manager.
     * Returns null when neither one has an activity.
     */
    private fun getCurrentActivity(): Activity? {
        return ActivityUtils.getTopActivity() ?: ActivityStackManager2.getInstance().currentActivity
    }

    private fun List<PermissionInfo?>.collectPermissions(): List<IPermission> {
        val result = mutableListOf<IPermission>()
        // Null entries and null permissions reach addStoragePermissions as null and add nothing.
        forEach { it?.permission.addStoragePermissions(result) }
        return result
    }

    private fun Permission?.addStoragePermissions(result: MutableList<IPermission>) {
        if (this == Permission.STORAGE) {
            result += PermissionLists.getReadExternalStoragePermission()
            result += PermissionLists.getWriteExternalStoragePermission()
        }
    }

    private fun CheckPermissionRequest.buildResults(status: PermissionStatus): List<PermissionInfo> {
        // Results keep the request's order and skip null entries, so a request of [STORAGE, null]
        // yields one result.
        return permissions.mapNotNull { info -> info?.let { PermissionInfo(it.permission, status) } }
    }
}
