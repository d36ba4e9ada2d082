package permission

import com.hjq.permissions.permission.base.IPermission

/** Named group of permissions for custom grouping in the display */
data class TclIPermissionGroupEx(
  val tclPermissionGroupName: String = "",
  var tclPermissionList: List<IPermission> = listOf()
)
