// Stand-in for the NetEase Yidun quick-login SDK (com.netease.nis.quicklogin.listener.ActivityLifecycleCallbacks, not
// served): told of the SDK sign-in page's lifecycle.
package com.netease.nis.quicklogin.listener;

import android.app.Activity;

public interface ActivityLifecycleCallbacks {
    void onCreate(Activity activity);

    void onStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);
}
