// Stand-in for XXPermissions' com.hjq.permissions.permission.base.IPermission
// (com.github.getActivity:XXPermissions, not served): one requestable permission.
package com.hjq.permissions.permission.base;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IPermission {
    @NonNull
    String getPermissionName();

    /**
     * The group that asks for permissions of one kind together, or null for none.
     */
    @Nullable
    default String getPermissionGroup(@NonNull Context context) {
        return null;
    }

    boolean isGrantedPermission(@NonNull Context context);

    /**
     * True when the permission is denied and the system will no longer show its prompt.
     */
    boolean isDoNotAskAgainPermission(@NonNull Activity activity);
}
