package permission4;

import android.app.Activity;

/**
 * 权限请求器接口
 */
public interface PermissionRequester {

    /**
     * 请求权限
     */
    void requestPermission(Activity activity);
}
