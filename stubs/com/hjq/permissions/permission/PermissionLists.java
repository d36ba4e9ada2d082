// Stand-in for XXPermissions' com.hjq.permissions.permission.PermissionLists
// (com.github.getActivity:XXPermissions, not served): the permissions the app asks for. Runtime
// permissions are checked with checkSelfPermission; all files access and package installs are
// special permissions, checked through their own system calls.
package com.hjq.permissions.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.NonNull;

import com.hjq.permissions.permission.base.IPermission;

public final class PermissionLists {

    private PermissionLists() { }

    public static IPermission getCameraPermission() {
        return new RuntimePermission(Manifest.permission.CAMERA, 1, null);
    }

    public static IPermission getRecordAudioPermission() {
        return new RuntimePermission(Manifest.permission.RECORD_AUDIO, 1, null);
    }

    public static IPermission getReadExternalStoragePermission() {
        return new RuntimePermission(Manifest.permission.READ_EXTERNAL_STORAGE, 1, "storage");
    }

    public static IPermission getWriteExternalStoragePermission() {
        return new RuntimePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 1, "storage");
    }

    public static IPermission getAccessFineLocationPermission() {
        return new RuntimePermission(Manifest.permission.ACCESS_FINE_LOCATION, 1, "location");
    }

    public static IPermission getAccessCoarseLocationPermission() {
        return new RuntimePermission(Manifest.permission.ACCESS_COARSE_LOCATION, 1, "location");
    }

    public static IPermission getReadMediaImagesPermission() {
        return new RuntimePermission("android.permission.READ_MEDIA_IMAGES", 33, "image_and_video_media");
    }

    public static IPermission getReadMediaVideoPermission() {
        return new RuntimePermission("android.permission.READ_MEDIA_VIDEO", 33, "image_and_video_media");
    }

    public static IPermission getReadMediaAudioPermission() {
        return new RuntimePermission("android.permission.READ_MEDIA_AUDIO", 33, null);
    }

    public static IPermission getCallPhonePermission() {
        return new RuntimePermission(Manifest.permission.CALL_PHONE, 1, null);
    }

    public static IPermission getReadContactsPermission() {
        return new RuntimePermission(Manifest.permission.READ_CONTACTS, 1, null);
    }

    public static IPermission getBluetoothScanPermission() {
        return new RuntimePermission("android.permission.BLUETOOTH_SCAN", 31, "nearby");
    }

    public static IPermission getBluetoothConnectPermission() {
        return new RuntimePermission("android.permission.BLUETOOTH_CONNECT", 31, "nearby");
    }

    public static IPermission getBluetoothAdvertisePermission() {
        return new RuntimePermission("android.permission.BLUETOOTH_ADVERTISE", 31, "nearby");
    }

    public static IPermission getNearbyWifiDevicesPermission() {
        return new RuntimePermission("android.permission.NEARBY_WIFI_DEVICES", 33, "nearby");
    }

    public static IPermission getManageExternalStoragePermission() {
        return new RuntimePermission("android.permission.MANAGE_EXTERNAL_STORAGE", 30, null) {
            @Override
            public boolean isGrantedPermission(@NonNull Context context) {
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager();
            }

            @Override
            public boolean isDoNotAskAgainPermission(@NonNull Activity activity) {
                return false;
            }
        };
    }

    public static IPermission getRequestInstallPackagesPermission() {
        return new RuntimePermission(Manifest.permission.REQUEST_INSTALL_PACKAGES, 26, null) {
            @Override
            public boolean isGrantedPermission(@NonNull Context context) {
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.getPackageManager().canRequestPackageInstalls();
            }

            @Override
            public boolean isDoNotAskAgainPermission(@NonNull Activity activity) {
                return false;
            }
        };
    }

    /**
     * A runtime permission; below the Android version that brought it, it counts as granted.
     */
    private static class RuntimePermission implements IPermission {
        private final String name;
        private final int fromSdk;
        private final String group;

        RuntimePermission(String name, int fromSdk, String group) {
            this.name = name;
            this.fromSdk = fromSdk;
            this.group = group;
        }

        @Override
        public String getPermissionGroup(@NonNull Context context) {
            return group;
        }

        @NonNull
        @Override
        public String getPermissionName() {
            return name;
        }

        @Override
        public boolean isGrantedPermission(@NonNull Context context) {
            // Below fromSdk the permission counts as granted without any check. The library
            // instead checks the older permission that covers it on those versions, such as
            // storage reading for the media image permission.
            return Build.VERSION.SDK_INT < fromSdk
                    || context.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED;
        }

        @Override
        public boolean isDoNotAskAgainPermission(@NonNull Activity activity) {
            return !isGrantedPermission(activity) && !activity.shouldShowRequestPermissionRationale(name);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof IPermission && name.equals(((IPermission) o).getPermissionName());
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
