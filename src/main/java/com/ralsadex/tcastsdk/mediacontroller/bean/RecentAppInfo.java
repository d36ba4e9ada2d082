/*
 * Mutable triple of package name, label and icon string for one app entry. The icon is kept as a
 * string and is not decoded here, and every field is null until set.
 */
package com.ralsadex.tcastsdk.mediacontroller.bean;

public class RecentAppInfo {
    private String packageName;
    private String label;
    private String icon;

    public String getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
