/*
 * Helpers for setup pages. Two methods open the log platform feedback page through TclRouter, each
 * guarded against fast repeat clicks. Three null-safe methods test a process state bean's state
 * id.
 */
package com.ralsadex.tsmart.confignet.util;

import androidx.annotation.Nullable;

import com.ralsadex.bmiot_device_search.beans.ConfigNetParam;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.librouter.TclRouter;
import com.ralsadex.tsmart.confignet.bean.ConfigureProcessStateBean;
import confignet3.ConfigSnapshot;

public class ConfigNetUtils {

    public static void openFeedback(ConfigNetParam mConfigNetParam, String fromPageUrl) {
        // Repeated quick taps are dropped, so the page opens only once per burst of taps.
        if (ClickUtils.isFastClick())
            return;
        TclRouter.getInstance().build("/logplatform/home")
                .withInt("home_index", 0)
                .withString("PRODUCT_KEY", mConfigNetParam != null ? mConfigNetParam.getProductKey() : "")
                .withString("FEEDBACK_FROM_TYPE", "配网")
                .withString("FEEDBACK_FROM_PAGE_URL", fromPageUrl)
                .withString("FEEDBACK_FROM_CONFIG_NET_FROM_TYPE", ConfigSnapshot.addMode)
                .navigation();
    }

    public static void openFeedbackAutoUpload(@Nullable String productKey, @Nullable String fromPageUrl) {
        if (ClickUtils.isFastClick())
            return;
        TclRouter.getInstance().build("/logplatform/home")
                .withInt("home_index", 11)
                .withString("PRODUCT_KEY", productKey)
                .withString("FEEDBACK_FROM_TYPE", "配网")
                .withString("FEEDBACK_FROM_PAGE_URL", fromPageUrl)
                .withString("FEEDBACK_FROM_CONFIG_NET_FROM_TYPE", ConfigSnapshot.addMode)
                .withBoolean("NEEDTO_AUTO_UPLOAD", true)
                .navigation();
    }

    /**
     * A null bean yields false. These three methods differ only in the state id they compare: 5, 2
     * or 4.
     */
    public static boolean isStateId5(ConfigureProcessStateBean bean) {
        return bean != null && bean.getStateId() == 5;
    }

    public static boolean isStateId2(ConfigureProcessStateBean bean) {
        return bean != null && bean.getStateId() == 2;
    }

    public static boolean isStateId4(ConfigureProcessStateBean bean) {
        return bean != null && bean.getStateId() == 4;
    }
}
