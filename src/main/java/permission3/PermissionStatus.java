/*
 * Packs two answers into bit flags: 0x0001 when grantResult equals PERMISSION_GRANTED, and 0x0002
 * when a rationale should be shown. isGranted and shouldShowRationale test those bits.
 */
package permission3;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

public class PermissionStatus {
	public String name;

	private int flags = 0;

	/**
	 * @param grantResult        回调返回的grantResult，空实现为-1
	 * @param shouldShowRationale 是否应该展示权限申请理由
	 */
	public PermissionStatus(String name, int grantResult, boolean shouldShowRationale) {
		this.name = name;
		if (grantResult == PackageManager.PERMISSION_GRANTED) {
			flags |= 0x0001;
		}
		if (shouldShowRationale) {
			flags |= 0x0002;
		}
	}

	public static PermissionStatus fromName(@NonNull String name) {
		// -1 equals PERMISSION_DENIED rather than PERMISSION_GRANTED (0), so neither flag gets
		// set.
		return new PermissionStatus(name, -1, false);
	}

	/**
	 * 是否已授予该权限
	 */
	public boolean isGranted() {
		return (flags & 0x0001) != 0;
	}

	/**
	 * 是否应该展示权限申请理由给用户
	 */
	public boolean shouldShowRationale() {
		return (flags & 0x0002) != 0;
	}

	@Override
	public String toString() {
		return name + " isGranted: " + isGranted() + " shouldRationale " + shouldShowRationale();
	}
}
