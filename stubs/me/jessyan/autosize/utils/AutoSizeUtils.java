// Stand-in for AndroidAutoSize's me.jessyan.autosize.utils.AutoSizeUtils (me.jessyan:autosize, not
// served): unit conversion and the running Application.
package me.jessyan.autosize.utils;

import android.app.Application;
import android.content.Context;
import android.util.TypedValue;

public class AutoSizeUtils {
    private AutoSizeUtils() {
    }

    public static int dp2px(Context context, float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    /** The Application of this process, read from ActivityThread. */
    public static Application getApplicationByReflect() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object thread = activityThread.getMethod("currentActivityThread").invoke(null);
            Object app = activityThread.getMethod("getApplication").invoke(thread);
            if (app == null) {
                throw new NullPointerException("you should init first");
            }
            return (Application) app;
        } catch (ReflectiveOperationException e) {
            // A reflective failure throws IllegalStateException in this stub, unlike
            // AndroidAutoSize, which prints the trace and throws NullPointerException.
            throw new IllegalStateException("u should init first", e);
        }
    }
}
