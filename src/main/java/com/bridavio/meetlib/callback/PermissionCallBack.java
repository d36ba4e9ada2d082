/*
 * A single method reporting whether a permission request succeeded.
 */
package com.bridavio.meetlib.callback;

public interface PermissionCallBack {
    public void callback(boolean isSuccess);
}
