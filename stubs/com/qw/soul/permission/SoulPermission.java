// Stand-in for SoulPermission (com.qw:soulpermission, not served): SoulPermission, its entry point.
// It checks the permissions against the application and opens the app's settings screen; the
// runtime request dialog is not shown here, so permissions not yet granted are reported denied.
package com.qw.soul.permission;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import permission3.PermissionList;
import permission3.PermissionStatus;
import permission4.PermissionCallback;
import permission5.InitMissingException;

public class SoulPermission {

    private static volatile SoulPermission instance;
    private final Context context;

    private SoulPermission(Context context) {
        this.context = context;
    }

    public static SoulPermission getInstance() {
        if (instance == null) {
            synchronized (SoulPermission.class) {
                if (instance == null) {
                    instance = new SoulPermission(currentApplication());
                }
            }
        }
        return instance;
    }

    private static Application currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app instanceof Application) {
                return (Application) app;
            }
        } catch (ReflectiveOperationException ignored) {
        }
        throw new InitMissingException();
    }

    public void checkAndRequestPermissions(PermissionList permissions, PermissionCallback callback) {
        String[] names = permissions.getNames();
        PermissionStatus[] statuses = new PermissionStatus[names.length];
        boolean allGranted = true;
        for (int i = 0; i < names.length; i++) {
            int result = ContextCompat.checkSelfPermission(context, names[i]);
            statuses[i] = new PermissionStatus(names[i], result, false);
            allGranted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (callback == null) {
            return;
        }
        // With any permission not granted, for example the first granted and the second not, every
        // status, granted ones included, goes to onPermissionsDenied; a null callback still runs
        // the checks first.
        if (allGranted) {
            callback.onPermissionsGranted(statuses);
        } else {
            callback.onPermissionsDenied(statuses);
        }
    }

    public void goApplicationSettings() {
        Intent intent = PermissionTools.getAppManageIntent(context);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
