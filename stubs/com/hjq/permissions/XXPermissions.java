// Stand-in for XXPermissions' com.hjq.permissions.XXPermissions
// (com.github.getActivity:XXPermissions, not served): checks permissions, requests them through a
// headless fragment of the activity, and opens the app's settings page.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {

    private final Context context;
    private final List<IPermission> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(@NonNull Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permissions(@NonNull List<IPermission> list) {
        for (IPermission permission : list) {
            permissions.remove(permission);
            permissions.add(permission);
        }
        return this;
    }

    /**
     * Answers at once when every permission is granted; otherwise asks the system and answers
     * when the user has decided. Nothing happens without a live activity.
     */
    public void request(@Nullable OnPermissionCallback callback) {
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        List<IPermission> list = new ArrayList<>(permissions);
        if (isGrantedPermissions(activity, list)) {
            if (callback != null) {
                callback.onResult(list, new ArrayList<>());
            }
            return;
        }
        RequestFragment.launch(activity, list, callback, false);
    }

    public static boolean isGrantedPermissions(@NonNull Context context, @NonNull List<IPermission> permissions) {
        for (IPermission permission : permissions) {
            if (!permission.isGrantedPermission(context)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when some permission is denied and the system will no longer ask for it.
     */
    public static boolean isDoNotAskAgainPermissions(@NonNull Activity activity, @NonNull List<IPermission> permissions) {
        for (IPermission permission : permissions) {
            if (permission.isDoNotAskAgainPermission(activity)) {
                return true;
            }
        }
        return false;
    }

    public static void startPermissionActivity(@NonNull Context context) {
        Intent intent = settingsIntent(context);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the app's settings page and, when the user comes back, answers with the permissions
     * granted and denied then.
     */
    public static void startPermissionActivity(@NonNull Activity activity, @NonNull List<IPermission> permissions,
                                               @Nullable OnPermissionCallback callback) {
        RequestFragment.launch(activity, new ArrayList<>(permissions), callback, true);
    }

    static Intent settingsIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
    }

    @Nullable
    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Headless fragment that asks for the permissions (or opens the settings page) and reports
     * the result once.
     */
    public static final class RequestFragment extends Fragment {

        private static final int REQUEST_CODE = 1025;
        private List<IPermission> requested;
        private OnPermissionCallback callback;
        private boolean settings;

        static void launch(Activity activity, List<IPermission> permissions, OnPermissionCallback callback, boolean settings) {
            RequestFragment fragment = new RequestFragment();
            fragment.requested = permissions;
            fragment.callback = callback;
            fragment.settings = settings;
            FragmentManager manager = activity.getFragmentManager();
            manager.beginTransaction().add(fragment, null).commitAllowingStateLoss();
        }

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (requested == null) {
                finish();
                return;
            }
            if (settings) {
                startActivityForResult(settingsIntent(getActivity()), REQUEST_CODE);
                return;
            }
            List<String> names = new ArrayList<>();
            for (IPermission permission : requested) {
                if (!permission.isGrantedPermission(getActivity())) {
                    names.add(permission.getPermissionName());
                }
            }
            // Special permissions, such as all files access or package installs, go into this
            // runtime request along with the rest. The library instead opens each one's own system
            // settings page.
            requestPermissions(names.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode == REQUEST_CODE) {
                report();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == REQUEST_CODE) {
                report();
            }
        }

        private void report() {
            Activity activity = getActivity();
            List<IPermission> granted = new ArrayList<>();
            List<IPermission> denied = new ArrayList<>();
            for (IPermission permission : requested) {
                if (activity != null && permission.isGrantedPermission(activity)) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                }
            }
            OnPermissionCallback result = callback;
            finish();
            if (result != null) {
                result.onResult(granted, denied);
            }
        }

        private void finish() {
            callback = null;
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
