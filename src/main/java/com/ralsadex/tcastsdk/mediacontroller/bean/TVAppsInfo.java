/*
 * Describes one app reported by a TV and turns its text form into objects. parseInfoList splits a
 * whole message into app records, and parseInfo maps each record's fields by position. The
 * resulting objects count as equal whenever their package names match. Instances are serializable,
 * can be refreshed in place with copy, or can be reduced to an AppManagerProxy.AppItem that
 * carries only the package and display name.
 */
package com.ralsadex.tcastsdk.mediacontroller.bean;

import android.text.TextUtils;

import com.ralsadex.tcastsdk.mediacontroller.AppManagerProxy;
import com.ralsadex.tcastsdk.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TVAppsInfo implements Serializable {
    private String pkgName;
    private String appName;
    private String iconPath;
    private int versionCode;
    private String versionName;

    /**
     * The sizes stay 0 when a record has fewer than eight fields. getSize adds all three.
     */
    private long cacheSize;
    private long dataSize;
    private long codeSize;
    private boolean systemApp;

    /**
     * 对象copy
     *
     * @param src
     * @param target
     */
    public static void copy(TVAppsInfo src, TVAppsInfo target) {
        // Copies every field, so the target ends up equal to src under equals and returns the same
        // values from every getter. Both arguments are dereferenced, so neither may be null.
        target.setPkgName(src.pkgName);
        target.setAppName(src.appName);
        target.setIconPath(src.iconPath);
        
        target.setVersionCode(src.versionCode);
        target.setVersionName(src.versionName);
        
        target.setCacheSize(src.cacheSize);
        target.setDataSize(src.dataSize);
        target.setCodeSize(src.codeSize);
        target.setSystemApp(src.systemApp);
    }

    /**
     * Maps fields by position: 0 package, 1 name, 2 icon path, 3 version code, 4 version name, 5
     * to 7 cache, data and code sizes, 8 system flag. Fewer than three fields, or an empty package
     * or name, gives null. Example: ["com.a", "A", ""] yields an object with an empty icon path,
     * version code 0 and all sizes 0.
     */
    public static TVAppsInfo parseInfo(String[] entries) {
        if (entries.length >= 3) {
            if (TextUtils.isEmpty(entries[0]) || TextUtils.isEmpty(entries[1])) {
                return null;
            }
            TVAppsInfo appInfo = new TVAppsInfo();
            appInfo.setPkgName(entries[0]);
            appInfo.setAppName(entries[1]);
            appInfo.setIconPath(entries[2]);

            // The numeric fields are read only when all eight are present. A record with 3 to 7
            // fields keeps the defaults for positions 3 through 7 even if some of those values
            // were sent.
            if (entries.length >= 8) {
                appInfo.setVersionCode(StringUtils.parseIntOrDefault(entries[3], 0));
                appInfo.setVersionName(entries[4]);

                appInfo.setCacheSize(StringUtils.parseLongOrDefault(entries[5], 0L));
                appInfo.setDataSize(StringUtils.parseLongOrDefault(entries[6], 0L));
                appInfo.setCodeSize(StringUtils.parseLongOrDefault(entries[7], 0L));
            }

            if (entries.length >= 9) {
                // systemApp is true only when the ninth field parses to 0. The default argument is
                // 1, not 0, so a value that falls back to the default, like a missing ninth field,
                // leaves the app non-system.
                appInfo.setSystemApp(StringUtils.parseIntOrDefault(entries[8], 1) == 0);
            }
            return appInfo;
        }
        return null;
    }

    public static List<TVAppsInfo> parseInfoList(String command) {
        List<TVAppsInfo> appInfos = new ArrayList<>();
        // 应用之间以 ">" 分隔，属性之间以 "::" 分隔
        String[] appsStr = command.split(">");
        for (String appStr : appsStr) {
            TVAppsInfo item = parseInfo(appStr.split("::"));
            // Records that parseInfo rejects are dropped silently, so the list may be shorter than
            // the number of segments, or empty.
            if (item != null) {
                appInfos.add(item);
            }
        }
        return appInfos;
    }

    /**
     * Identity rests on the package name alone. Two records for the same package with different
     * versions or sizes are equal, and hashCode hashes the same field, so sets and maps collapse
     * them into one entry.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else {
            if (this == obj) {
                return true;
            }
            if (obj instanceof TVAppsInfo) {
                TVAppsInfo other = (TVAppsInfo) obj;
                return pkgName.equals(other.getPkgName());
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        return pkgName == null ? 0 : pkgName.hashCode();
    }

    /***
     * TVAppsInfo to AppItem
     *
     * @return
     */
    public AppManagerProxy.AppItem getAppItem() {
        // Only the package and display name carry over; version, sizes and the system flag are not
        // kept.
        AppManagerProxy.AppItem appItem = new AppManagerProxy.AppItem();
        appItem.packageName = pkgName;
        appItem.name = appName;
        return appItem;
    }

    public String getAppName() {
        return appName;
    }

    public long getCacheSize() {
        return cacheSize;
    }

    public long getCodeSize() {
        return codeSize;
    }

    public long getDataSize() {
        return dataSize;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getPkgName() {
        return pkgName;
    }

    /**
     * Sum of code, data and cache sizes; for example, 1000 + 200 + 50 gives 1250.
     */
    public long getSize() {
        return this.codeSize + this.dataSize + this.cacheSize;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isSystemApp() {
        return systemApp;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCacheSize(long cacheSize) {
        this.cacheSize = cacheSize;
    }

    public void setCodeSize(long codeSize) {
        this.codeSize = codeSize;
    }

    public void setDataSize(long dataSize) {
        this.dataSize = dataSize;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setSystemApp(boolean systemApp) {
        this.systemApp = systemApp;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Joins the fields with "-" and ":" for logs. Hyphens inside values are not escaped, so the
     * output is not meant to be parsed back.
     */
    @Override
    public String toString() {
        return "packageName:" + this.pkgName + "-appName:" + this.appName + "-iconPath:"
                + this.iconPath + "-versionCode:" + this.versionCode
                + "-versionName:" + this.versionName + "-cacheSize:"
                + this.cacheSize + "-dataSize:" + this.dataSize + "-codeSize:"
                + this.codeSize + "-isSystem:" + this.systemApp;
    }
}
