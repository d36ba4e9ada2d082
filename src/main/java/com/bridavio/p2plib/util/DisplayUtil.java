/*
 * Reads screen size and density from the default display through WindowManager.
 * getRealScreenRelatedInformation only logs the real metrics. The other three methods share one
 * pattern: they fill a two-slot array as {width, height} from getMetrics and return one slot or
 * both. When the window service is unavailable the array keeps its zero defaults, so callers get 0
 * instead of an error. The context passed in must not be null.
 */
package com.bridavio.p2plib.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.bridavio.p2pbase.KTLog;

public class DisplayUtil {
    //获得设备屏幕的真实信息，包括水平方向和竖直方向DPI、物理像素。
    public static void getRealScreenRelatedInformation(Context mContext) {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            // getRealMetrics counts the full panel including system bars, so on a device with a
            // navigation bar these pixels can exceed what getMetrics gives in the other methods.
            windowManager.getDefaultDisplay().getRealMetrics(metrics);
            //获取屏幕宽度
            int widthPixels = metrics.widthPixels;
            //获取屏幕高度
            int heightPixels = metrics.heightPixels;
            //厂商提供的屏幕DPI，也就是每英寸的像素点。
            int densityDpi = metrics.densityDpi;
            //屏幕的逻辑密度。以160DPI屏幕为基准。
            float density = metrics.density;
            //缩放因子。通常等同于density
            float scaledDensity = metrics.scaledDensity;
            // Width and height share a line, while densityDpi and the two density factors follow
            // on separate lines. Nothing is returned, so callers use the other methods for values.
            String info = "widthPixels = " + widthPixels + "," + "heightPixels = " + heightPixels + "\n," +
                    "densityDpi = " + densityDpi + "\n," + "density = " + density + "," + "scaledDensity = " + scaledDensity;
            KTLog.e("tag", info);
        }

    }

    //获取屏幕的高度
    public static int getScreenHeight(Context mContext) {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int[] screen = new int[2];
        if (windowManager != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            // getMetrics gives the area usable by the app, excluding system decorations such as
            // the navigation bar. It follows the current orientation, so width and height swap on
            // rotation.
            windowManager.getDefaultDisplay().getMetrics(metrics);
            int widthPixels = metrics.widthPixels;
            int heightPixels = metrics.heightPixels;
            screen[0] = widthPixels;
            screen[1] = heightPixels;
        }
        // Slot 1 holds the height and stays 0 when no window manager was found.
        return screen[1];
    }

    //获取屏幕的宽度
    public static int getScreenWidth(Context mContext) {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int[] screen = new int[2];
        if (windowManager != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            int widthPixels = metrics.widthPixels;
            int heightPixels = metrics.heightPixels;
            screen[0] = widthPixels;
            screen[1] = heightPixels;
        }
        // Slot 0 holds the width, for example 1080 on a 1080x2340 display held in portrait.
        return screen[0];
    }

    //获取屏幕的高和宽
    public static int[] getScreenRelatedInformation(Context mContext) {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int[] screen = new int[2];
        if (windowManager != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            //获取屏幕宽度
            int widthPixels = metrics.widthPixels;
            //获取屏幕高度
            int heightPixels = metrics.heightPixels;
            screen[0] = widthPixels;
            screen[1] = heightPixels;

        }
        // Returns {width, height}, both 0 when the window service is missing.
        return screen;
    }
}
