/*
 * Tracks the app's live activities in creation order and counts how many are currently resumed.
 * All of this is fed by one Application lifecycle callback that init registers on the base
 * application. Each activity is pushed when it is created and removed when it is destroyed, so the
 * top is the most recently created activity still alive, not necessarily the visible one. Lookups
 * read that stack, and the foreground check reads the resumed count. Nothing is recorded until
 * init has run.
 */
package com.ralsadex.bmcomm.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.ralsadex.bmbase.frame.BaseApplication;

import java.util.Stack;

public class ActivityStackManager2 {

    /**
     * Created on the first getInstance call and kept for the rest of the process.
     */
    private static ActivityStackManager2 instance;

    private final Stack<Activity> activityStack = new Stack<>();

    private int createdCount = 0;   // 当前应用已经创建Activity的数量

    private int resumedCount = 0;   // 当前应用已经可见的Activity的数量

    private ActivityStackManager2() {
    }

    public static ActivityStackManager2 getInstance() {

        if (instance == null) {
            instance = new ActivityStackManager2();
        }

        return instance;
    }

    /**
     * There is no guard against registering twice; a second init would push every activity twice
     * and double both counts.
     */
    private void registerLifecycleCallbacks(Application application) {

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                activityStack.push(activity);
                createdCount++;
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // The count rises on resume and falls on pause, so it is above zero only while
                // some activity sits between those two callbacks; isAppInForeground depends on
                // this.
                resumedCount++;
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                resumedCount--;
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // remove searches the whole stack rather than popping, so an activity destroyed
                // out of order still leaves the others in place.
                activityStack.remove(activity);
                createdCount--;
            }
        });
    }

    /**
     * A UtilsTransActivity on top is skipped in favour of the entry below it. For example, the
     * stack [Main, Detail, UtilsTransActivity] gives Detail. If that activity is the only entry,
     * null is returned.
     */
    public Activity getCurrentActivity() {
        Activity top = getTopActivity();
        if (top instanceof UtilsTransActivity) {
            return getPreviousActivity();
        }
        return top;
    }

    public Activity getPreviousActivity() {
        if (activityStack.size() > 1) {
            // Index size-2 is the entry just under the top; with size 3 it reads index 1.
            return activityStack.elementAt(activityStack.size() - 2);
        }
        return null;
    }

    public Activity getTopActivity() {
        if (activityStack.size() > 0) {
            return activityStack.peek();
        }
        return null;

    }

    /**
     * Must be called before any lookup, because the stack and counters are filled only by the
     * callbacks registered here.
     */
    public void init() {
        registerLifecycleCallbacks(BaseApplication.getInstance());
    }

    /**
     * 应用程序是否在前台
     */
    public boolean isAppInForeground() {
        return resumedCount > 0;
    }

}
