/*
 * Lists the process's current activities by reflection into the framework's hidden ActivityThread.
 * It calls the static currentActivityThread, reads its mActivities map and takes the activity
 * field from each value. Any reflection failure is printed, and whatever was gathered so far is
 * returned, possibly an empty list.
 */
package com.ralsadex.libaccount.utils;

import android.annotation.SuppressLint;
import android.app.Activity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ActivityStackUtil {
    public static List<Activity> getAllActivity() {
        List<Activity> list = new ArrayList<>();
        try {
            @SuppressLint("PrivateApi") Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method currentActivityThreadMethod = activityThreadClass.getDeclaredMethod("currentActivityThread");
            currentActivityThreadMethod.setAccessible(true);
            Object activityThread = currentActivityThreadMethod.invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map<Object, Object> activities = (Map<Object, Object>) activitiesField.get(activityThread);
            // Only the map values are read; each is a per-activity record whose activity field
            // holds the Activity.
            for (Map.Entry<Object, Object> e : activities.entrySet()) {
                Object value = e.getValue();
                Field activityField = value.getClass().getDeclaredField("activity");
                activityField.setAccessible(true);
                list.add((Activity) activityField.get(value));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }
}
