/*
 * Fragment that runs runtime permission requests and opens the app settings screen on behalf of
 * PermissionHost callers. requestPermissions keeps the listener and asks the platform with request
 * code 1024. onRequestPermissionsResult then turns each result into a PermissionStatus carrying
 * its rationale flag, and passes the array to the kept listener if the activity is still
 * available. goAppDetail starts the app management intent with code 4096. The other lifecycle
 * overrides call super and then report the event to the Sensors Data fragment tracker.
 */
package app.permission3;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import permission3.PermissionStatus;
import permission4.AppDetailCallback;
import permission4.PermissionResultListener;
import permissionhost.PermissionHost;
import permissionlog.PermissionLogger;

public class PermissionFragment extends Fragment implements PermissionHost {

    private static final String tag = "b";
    /**
     * Only the latest request's listener is kept, and each new request replaces it.
     */
    private PermissionResultListener callback;

    @Override
    @TargetApi(23)
    public void requestPermissions(String[] permissions, PermissionResultListener callback) {
        this.callback = callback;
        // Delegates to the platform Fragment overload, which needs API 23 or later.
        requestPermissions(permissions, 1024);
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The array is sized before the request code is checked, so for any code other than 1024
        // the listener receives an array of nulls.
        PermissionStatus[] results = new PermissionStatus[permissions.length];
        Activity activity = getActivity();
        // With no grant results, the method returns before the listener is called.
        if (grantResults == null) {
            return;
        }
        if (requestCode == 1024) {
            for (int i = 0; i < permissions.length; i++) {
                // Statuses pair by index: grantResults[i] is the platform grant code for
                // permissions[i], and the rationale flag is read now, after the user has answered.
                results[i] = new PermissionStatus(permissions[i], grantResults[i], shouldShowRequestPermissionRationale(permissions[i]));
            }
        }
        // The listener is skipped when PermissionTools reports that the activity is no longer
        // available.
        if (callback != null && com.qw.soul.permission.PermissionTools.isActivityAvailable(activity)) {
            callback.onResult(results);
        }
    }

    @Override
    public void goAppDetail(@Nullable final AppDetailCallback callback) {
        Activity activity = getActivity();
        Intent intent = com.qw.soul.permission.PermissionTools.getAppManageIntent(activity);
        if (intent == null) {
            // When no management intent can be built, the failure is only logged and no screen is
            // opened.
            PermissionLogger.d(tag, "create intent failed");
        } else {
            startActivityForResult(intent, 4096);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();
        com.qw.soul.permission.PermissionTools.isActivityAvailable(activity);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs after super, so the tracker sees the hidden state that has already been applied.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
