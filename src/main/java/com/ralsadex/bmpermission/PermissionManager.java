/*
 * Process-wide singleton that holds an activity, a permission list and a notice view, checks
 * whether every listed permission is granted, and clears that state on reset. hasAllPermissions
 * relies on isInvalid, and reset saves the check result before it nulls the fields.
 */
package com.ralsadex.bmpermission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;

import com.ralsadex.bmdialog.dialog.TopNoticeView;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.libmmkv.Mmkv;

import java.util.Arrays;

public class PermissionManager {
    private String[] permissions;
    private Activity activity;
    private TopNoticeView noticeView;
    private Handler handler;

    public static PermissionManager getInstance() {
        return PermissionManager.SingletonHolder.getInstance();
    }

    public boolean isInvalid() {
        return activity == null || permissions == null || permissions.length < 1;
    }

    public boolean hasAllPermissions() {
        // With no activity or an empty list, there is nothing to check, so it reports everything
        // as granted.
        if (isInvalid()) {
            return true;
        }
        boolean hasAllPermissions = true;
        // Once one permission is denied the flag stays false, but the loop still checks the rest.
        for (String permission : permissions) {
            if (hasAllPermissions && PackageManager.PERMISSION_GRANTED == activity.checkSelfPermission(permission)) {
                hasAllPermissions = true;
            } else {
                hasAllPermissions = false;
            }
        }
        return hasAllPermissions;
    }

    public void reset() {
        if (noticeView != null) {
            Mmkv mmkv = AppMmkv.get("logout_protected", true);
            mmkv.setBool("showing_permission_explain", false);
            // This must run before the fields are nulled below; otherwise isInvalid would be true
            // and hasAllPermissions would always store true.
            mmkv.setBool("first_showing_permission_explain" + Arrays.toString(permissions), hasAllPermissions());
            noticeView.hideNotice();
        }
        noticeView = null;
        permissions = null;
        activity = null;
        handler = null;
    }


    /**
     * The JVM creates INSTANCE once, when getInstance first touches this holder class, and class
     * initialisation is locked.
     */
    private static class SingletonHolder {
        private static final PermissionManager INSTANCE = new PermissionManager();

        private static PermissionManager getInstance() {
            return INSTANCE;
        }
    }

}
