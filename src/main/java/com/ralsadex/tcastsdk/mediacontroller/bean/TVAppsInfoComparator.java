package com.ralsadex.tcastsdk.mediacontroller.bean;

import java.util.Comparator;

/** Orders the TV's apps by name (case ignored), then by package name; missing names go last. */
public class TVAppsInfoComparator implements Comparator<TVAppsInfo> {
    @Override
    public int compare(TVAppsInfo a, TVAppsInfo b) {
        int byName = compareText(a.getAppName(), b.getAppName());
        return byName != 0 ? byName : compareText(a.getPkgName(), b.getPkgName());
    }

    private static int compareText(String x, String y) {
        if (x == null || y == null) {
            return x == null ? (y == null ? 0 : 1) : -1;
        }
        return x.compareToIgnoreCase(y);
    }
}
