/*
 * Process-wide registry of live activities and services, held in two stacks that are created on
 * the first push, so every reader checks for null first. pushActivity and pushService add entries,
 * skipping an instance that is already present, and the top of a stack is the most recent push.
 * The finish methods remove entries and call finish or stopSelf on them, and AppExit runs the
 * activity and service sweeps in that order.
 */
package com.ralsadex.libaccount.utils;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

public class ActivityStackManager {
    private Stack<Activity> activityStack = null;
    private Stack<Service> serviceStack = null;

    /**
     * Holder idiom: INSTANCE is built when getInstance first touches this class, and class loading
     * makes that creation thread-safe.
     */
    private static class SingletonHolder {
        static final ActivityStackManager INSTANCE = new ActivityStackManager();
    }

    public void finishActivity(Activity activity) {
        if (activity != null && activityStack != null) {
            // finish is called only if the activity was tracked and is not already finishing, so
            // an untracked activity is left alone.
            boolean contains = activityStack.remove(activity);
            if (contains && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void finishActivity(Class<?> cls){
        if (activityStack!=null){
            // iterate over a copy, finishActivity removes from the stack
            for (Activity activity:new ArrayList<>(activityStack)){
                // Exact class match: instances of a subclass of cls are not finished.
                if (activity.getClass().equals(cls)){
                    finishActivity(activity);
                }
            }
        }
    }

    public static ActivityStackManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void AppExit(Context context) {
        try {
            // A failure while finishing is printed and swallowed, so AppExit itself does not
            // throw.
            finishAllActivity();
            finishAllService();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean contains(Class<? extends Activity> cls){
        if (activityStack!=null){
            for (Activity activity:activityStack){
                // Matches the exact runtime class, as finishActivity(Class) does.
                if (activity.getClass().equals(cls)){
                    return true;
                }
            }
            return activityStack.contains(cls);
        }
        return false;
    }

    public Activity currentActivity() {
        Activity activity = null;
        // Returns null both before any push and once the stack is empty.
        if (activityStack != null && activityStack.size() > 0) {
            activity = activityStack.peek();
        }
        return activity;
    }

    public void finishAllActivity() {
        if (activityStack != null) {
            for (Activity activity : activityStack) {
                if (activity != null) {
                    // A null component name becomes an empty class name, which never equals the
                    // skipped name, so that activity is finished.
                    String className = activity.getComponentName() == null ? "" : activity.getComponentName().getClassName();
                    if (!className.equals("com.ralsadex.bmiot.views.rn.DevControlRnActivity")) {//跳过此RN页面，不关闭
                        activity.finish();
                    }
                }
            }
            // The skipped activity is cleared from the stack too, so it keeps running but is no
            // longer tracked.
            activityStack.clear();
        }
    }

    public void finishAllService() {
        if (serviceStack != null) {
            for (Service service : serviceStack) {
                if (service != null) {
                    service.stopSelf();
                }
            }
            serviceStack.clear();
        }
    }

    public void finishCurrentActivity() {
        if (activityStack != null && !activityStack.isEmpty()) {
            // pop removes the top entry even if it turns out to be null.
            Activity activity = activityStack.pop();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    public Stack<Activity> getActivityStack() {
        // Returns the live stack, not a copy, and null before the first push; changes made through
        // it affect this manager.
        return activityStack;
    }

    public Activity getTopActivity(Class<? extends Activity> cls){
        if (activityStack!=null){
            // Walks from the top down, so the most recently pushed instance of cls is returned.
            for (int i=activityStack.size()-1;i>=0;i--){
                Activity activity = activityStack.get(i);
                if (activity.getClass().equals(cls)){
                    return activity;
                }
            }
        }
        return null;
    }

    public void keepOnly(Class<? extends Activity> cls) {
        if (activityStack != null) {
            // iterate over a copy, entries are removed inside the loop
            for (Activity activity : new ArrayList<>(activityStack)) {
                if (activity != null) {
                    // Every instance of cls stays, and every activity of another class is finished
                    // and removed.
                    if (!activity.getClass().equals(cls)) {
                        activity.finish();
                        activityStack.remove(activity);
                    }
                }
            }
        }
    }

    public void pushActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        // Stack.contains uses equals, so pushing the same instance twice keeps a single entry at
        // its old position.
        if (!activityStack.contains(activity)) {
            activityStack.push(activity);
        }
    }


    public void pushService(Service service) {
        if (serviceStack == null) {
            serviceStack = new Stack<>();
        }
        if (!serviceStack.contains(service)) {
            serviceStack.push(service);
        }
    }

}
