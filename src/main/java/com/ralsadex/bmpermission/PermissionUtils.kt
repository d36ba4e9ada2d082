/*
 * Shapes permission lists for the request flow: filterRequestable drops storage permissions that
 * DeviceFeatures reports as unsupported before asking, filterDenied trims a denied list, and
 * groupByLabel buckets permissions by their group label. The storage checks compare each
 * permission's name with the read and write external storage entries from PermissionLists, and
 * none of the functions keep state between calls.
 */
package com.ralsadex.bmpermission

import android.content.Context
import com.hjq.permissions.permission.base.IPermission
import device.DeviceFeatures
import permission.TclIPermissionGroupEx
import com.hjq.permissions.permission.PermissionLists

object PermissionUtils {

    /**
     * Falls back to an empty string when the permission has no group, so callers test for
     * emptiness rather than null.
     */
    private fun getPermissionName(context: Context, permission: IPermission): String {
        val name = permission.getPermissionGroup(context)
        if (name != null) {
            return name
        }
        return ""
    }

    /**
     * 对被拒绝的权限列表进行基础过滤：
     * 1. 过滤 null 元素
     * 2. 写外部存储权限不在列表中时，移除读外部存储权限
     */
    fun filterDenied(deniedList: List<IPermission?>): List<IPermission> {
        // 1. 过滤 null 元素
        val denied = deniedList.filterNotNull()

        // 2. 空集快速返回
        if (denied.isEmpty()) return arrayListOf()

        // 3. 不使用写存储权限时不做进一步过滤，原样返回
        if (DeviceFeatures.isWriteStorageUnsupported()) {
            return denied
        }

        // 4. 按写/读外部存储权限名进一步过滤
        val deniedWindowName = PermissionLists.getWriteExternalStoragePermission().permissionName
        val normalWindowName = PermissionLists.getReadExternalStoragePermission().permissionName

        // Example: denied = [read storage, camera] with no write entry gives [camera]; if write
        // storage is denied as well, all three stay.
        if (denied.none { it.permissionName == deniedWindowName }) {
            // 不包含写外部存储权限时，移除读外部存储权限
            return denied.filter {
                it.permissionName != normalWindowName
            }
        }

        return denied
    }

    /**
     * 过滤申请权限列表（请求前）：
     * - 写外部存储权限：设备不使用该权限时移除；
     * - 读外部存储权限：设备不使用写或读存储权限时移除；
     * - 其他权限原样保留。
     *
     * @param originPermissions 原始权限列表
     */
    fun filterRequestable(originPermissions: List<IPermission>): List<IPermission> {
        if (originPermissions.isEmpty()) {
            return emptyList()
        }

        val deniedSysWindowName = PermissionLists.getReadExternalStoragePermission().permissionName
        val deniedWindowName = PermissionLists.getWriteExternalStoragePermission().permissionName

        // When write storage is unsupported, both storage permissions are dropped below; when only
        // read storage is unsupported, just the read one is dropped.
        val needSpecialWindow: Boolean = DeviceFeatures.isReadStorageUnsupported()

        val isTv = DeviceFeatures.isWriteStorageUnsupported()

        val result = mutableListOf<IPermission>()
        for (permission in originPermissions) {
            val name = permission.permissionName

            val isSpecialWindow = (name == deniedWindowName)
            if (isSpecialWindow) {
                // 写外部存储权限
                if (isTv) {
                    continue
                }
            } else if (name == deniedSysWindowName) {
                // 读外部存储权限
                if (isTv || needSpecialWindow) {
                    continue
                }
            }
            result.add(permission)
        }

        return result
    }

    fun groupByLabel(
        context: Context,
        originPermissions: List<IPermission?>
    ): List<TclIPermissionGroupEx> {
        if (originPermissions.isEmpty()) {
            return emptyList()
        }

        // Insertion order is kept, so groups come out in the order their first permission appears
        // in the input.
        val map = LinkedHashMap<String, TclIPermissionGroupEx>()

        fun add(permission: IPermission) {
            val label = getPermissionName(context, permission)
            // 标签为空时以权限名作为分组键
            val labelKey = label.ifEmpty {
                permission.permissionName.orEmpty()
            }
            // The group keeps the possibly empty label while the map key falls back to the
            // permission name, so unlabeled permissions are grouped by name instead of all sharing
            // one empty key.
            map.getOrPut(labelKey) { TclIPermissionGroupEx(label) }.apply {
                tclPermissionList = tclPermissionList + permission
            }
        }

        for (sourcePermission in originPermissions) {
            sourcePermission?.let { source ->

                add(source)
            }
        }

        return map.values.toList<TclIPermissionGroupEx>()
    }

}
