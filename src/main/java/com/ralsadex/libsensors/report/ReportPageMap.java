package com.ralsadex.libsensors.report;

import android.text.TextUtils;

/**
 * The page name that reports carry: the child page (a fragment) when there is one, else the main
 * page (an activity), by simple class name.
 */
public class ReportPageMap {

    public static String getPageName(Class<?> mainPage, Class<?> childPage) {
        return getPageName(mainPage == null ? null : mainPage.getSimpleName(),
                childPage == null ? null : childPage.getSimpleName());
    }

    /**
     * @return "" when both are empty
     */
    public static String getPageName(String mainPage, String childPage) {
        if (!TextUtils.isEmpty(childPage)) {
            return childPage;
        }
        return mainPage == null ? "" : mainPage;
    }
}
