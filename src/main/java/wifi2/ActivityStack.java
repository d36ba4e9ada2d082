/*
 * Keeps activities in a static list that can be searched by simple class name, ignoring case, and
 * pruned one activity at a time.
 */
package wifi2;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity堆栈管理
 */
public class ActivityStack {

    private static List<Activity> activities = new ArrayList<>();

    public static Activity findActivityByName(String className){
        for (Activity activity : activities){
            // The first match in list order wins, so with two activities of one class the earlier
            // entry is returned; null when nothing matches.
            if (activity.getClass().getSimpleName().equalsIgnoreCase(className)){
                return activity;
            }
        }
        return null;
    }

    public static void remove(Activity activity){
        if (activities.contains(activity)){
            activities.remove(activity);
        }
    }
}
