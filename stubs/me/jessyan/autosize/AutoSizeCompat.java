// Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSizeCompat (me.jessyan:autosize, not served):
// sets the density of Resources so that the screen's width (or height) spans sizeInDp.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float scale = metrics.density == 0 ? 1f : metrics.scaledDensity / metrics.density;
        int screenSize = isBaseOnWidth ? metrics.widthPixels : metrics.heightPixels;
        float density = screenSize / sizeInDp;
        metrics.density = density;
        metrics.scaledDensity = density * scale;
        metrics.densityDpi = (int) (density * 160);
    }
}
