// Stand-in for XXPermissions' com.hjq.permissions.permission.base.IPermission
// (com.github.getActivity:XXPermissions, not served): one requestable permission.
package com.hjq.permissions.permission.base;

public interface IPermission {
    String getPermissionName();
}
