/*
 * Reports a permission request's outcome as two callbacks, granted or denied, each with status
 * arrays.
 */
package permission4;

import permission3.PermissionStatus;

public interface PermissionCallback {

    void onPermissionsGranted(PermissionStatus[] statuses);

    void onPermissionsDenied(PermissionStatus[] statuses);
}
