/*
 * Answers version and form-factor questions: each check compares Build.VERSION.SDK_INT with one
 * fixed Android release, except isTablet, which asks DeviceUtils; all are static and keep no
 * state.
 */
package device;

import android.os.Build;

import com.blankj.utilcode.util.DeviceUtils;

/**
 * 设备特性：按系统版本和屏幕判断权限相关的能力
 */
public class DeviceFeatures {

    /**
     * Android 12 起蓝牙连接需要运行时权限 BLUETOOTH_CONNECT
     */
    public static boolean isEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /**
     * Android 13 起 READ_EXTERNAL_STORAGE 不再生效
     */
    public static boolean isReadStorageUnsupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    /**
     * Android 11 起 WRITE_EXTERNAL_STORAGE 不再生效
     */
    public static boolean isWriteStorageUnsupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean isTablet() {
        return DeviceUtils.isTablet();
    }

    /**
     * 安卓9授权被拒绝后不显示弹框
     */
    public static boolean isSilentSupported() {
        // Equality, not a lower bound: only API 28 gives true, and both earlier and later releases
        // give false.
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.P;
    }
}
