// Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSizeConfig (me.jessyan:autosize, not served):
// the screen height and the design height (manifest meta-data design_height_in_dp).
package me.jessyan.autosize;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import me.jessyan.autosize.utils.AutoSizeUtils;

public final class AutoSizeConfig {
    private static volatile AutoSizeConfig sInstance;
    private final Application application;
    private int designHeightInDp = -1;

    private AutoSizeConfig(Application application) {
        this.application = application;
    }

    public static AutoSizeConfig getInstance() {
        if (sInstance == null) {
            synchronized (AutoSizeConfig.class) {
                if (sInstance == null) {
                    sInstance = new AutoSizeConfig(AutoSizeUtils.getApplicationByReflect());
                }
            }
        }
        return sInstance;
    }

    public int getScreenHeight() {
        return application.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Missing or zero meta-data gives 0 in this stub, unlike AndroidAutoSize, which throws
     * IllegalArgumentException when the design height is not above zero.
     */
    public int getDesignHeightInDp() {
        if (designHeightInDp < 0) {
            designHeightInDp = 0;
            try {
                ApplicationInfo info = application.getPackageManager()
                        .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null) {
                    designHeightInDp = info.metaData.getInt("design_height_in_dp", 0);
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return designHeightInDp;
    }
}
