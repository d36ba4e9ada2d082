/*
 * Asks Android for a set of runtime permissions and closes itself once the user has answered. A
 * caller starts it with a String array extra of permission names, onCreate passes them to the
 * system under request code 1, and the result callback finishes the activity whatever was granted.
 * If the extra is absent, it finishes at once. The other lifecycle overrides only wrap the
 * superclass calls in tracing and analytics hooks.
 */
package com.sdk.base.module.permission;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

@NBSInstrumented
public class PermissionActivity extends Activity{

    /**
     * Intent extra key under which callers must put the String array of permission names.
     */
    private static final String KEY_INPUT_PERMISSIONS = "KEY_INPUT_PERMISSIONS";

    public NBSTraceUnit _nbs_trace;

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(PermissionActivity.class.getName());
        super.onCreate(savedInstanceState);

        // With no extra there is nothing to request, so the activity finishes, but it still ends
        // the create trace before returning so the begin and end calls stay paired.
        if (getIntent().getStringArrayExtra(KEY_INPUT_PERMISSIONS) == null) {
            finish();
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }

        // requestPermissions exists only from API 23, hence the NewApi suppression on this method.
        requestPermissions(getIntent().getStringArrayExtra(KEY_INPUT_PERMISSIONS), 1);

        NBSAppInstrumentation.activityCreateEndIns();
    }


    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] requestPermissions, int[] requestPermissionsResult) {
        // Finishes on every result and ignores the request code, the permission names and the
        // grant array.
        finish();
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(PermissionActivity.class.getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PermissionActivity.class.getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(PermissionActivity.class.getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(PermissionActivity.class.getName());
        super.onStop();
    }
}
