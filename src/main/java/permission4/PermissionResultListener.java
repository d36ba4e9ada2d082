/*
 * Delivers every permission status in one array through one callback, with no granted/denied
 * split.
 */
package permission4;

import permission3.PermissionStatus;

/**
 * 提供权限结果的回调方法
 */
public interface PermissionResultListener {

    void onResult(PermissionStatus[] statuses);
}
