package permissionhost;

import androidx.annotation.Nullable;

import permission4.AppDetailCallback;
import permission4.PermissionResultListener;

/**
 * What a permission host (the headless PermissionFragment) does for a request: asks for runtime
 * permissions and opens the app-details screen.
 */
public interface PermissionHost {

    void requestPermissions(String[] permissions, PermissionResultListener callback);

    void goAppDetail(@Nullable AppDetailCallback callback);
}
