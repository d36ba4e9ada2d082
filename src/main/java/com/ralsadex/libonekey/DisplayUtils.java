/*
 * Converts between dp and px using the current display density and reads the default display's
 * width in pixels; getScreenWidthDp passes that pixel width through pxToDp to get a width in dp.
 */
package com.ralsadex.libonekey;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class DisplayUtils {

        /**
         * 将dp转化成px
         *
         * @param context context
         * @param dp      dp值
         * @return 返回dp转化为的px值
         */
        public static int dpToPx(Context context, float dp) {
            float scale = context.getResources().getDisplayMetrics().density;
            // For example, 310 dp at density 2.75 is 852.5; with 0.5 added, the int cast yields
            // 853 instead of truncating to 852.
            return (int) (dp * scale + 0.5f); //This gives us the nearest pixel value
        }

        /**
         * pxToDp 将px转化成dp
         *
         * @param context context
         * @param px      px值
         * @return 返回px转化为的dp值
         */
        public static float pxToDp(Context context, float px) {
            float scale = context.getResources().getDisplayMetrics().density;
            // Returns a float already offset by 0.5, so a later int cast rounds to the nearest dp:
            // 1080 px at density 3.0 gives 360.5, which getScreenWidthDp truncates to 360.
            return (px / scale) + 0.5f;
        }

        public static int getScreenWidthDp(Context context){
           return (int)pxToDp(context, getScreenWidthPx(context));

        }

        public static int getScreenWidthPx(Context context){
            // The width is in physical pixels of the default display of the window service, as
            // filled in by getMetrics, not the app window's own size.
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = manager.getDefaultDisplay();
            display.getMetrics(metrics);
            return metrics.widthPixels;
        }
}
