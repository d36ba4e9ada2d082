// Stand-in for XXPermissions' com.hjq.permissions.OnPermissionCallback
// (com.github.getActivity:XXPermissions, not served): the result of a permission request.
package com.hjq.permissions;

import androidx.annotation.NonNull;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

public interface OnPermissionCallback {

    void onResult(@NonNull List<IPermission> grantedList, @NonNull List<IPermission> deniedList);
}
