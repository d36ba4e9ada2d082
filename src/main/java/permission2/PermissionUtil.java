/*
 * Thin wrappers over AndroidX permission checks and requests.
 */
package permission2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtil {

	public static boolean hasPermission( Context ctx, String permission ) {
		// The check runs against the application context, so any Context works, and it is true
		// only for PERMISSION_GRANTED.
		return ContextCompat.checkSelfPermission( ctx.getApplicationContext(), permission ) == PackageManager.PERMISSION_GRANTED;
	}

	public static void requestPermissions( Activity ctx, @NonNull String[] permissions, int requestCode ) {
		// The result arrives later in the activity's onRequestPermissionsResult, carrying the same
		// requestCode.
		ActivityCompat.requestPermissions( ctx, permissions, requestCode );
	}
}
