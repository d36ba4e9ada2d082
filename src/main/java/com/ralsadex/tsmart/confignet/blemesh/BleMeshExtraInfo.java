package com.ralsadex.tsmart.confignet.blemesh;

/**
 * What a found mesh device is shown with: its name and icon, and whether they are the default ones
 * rather than the product's manual.
 */
public class BleMeshExtraInfo {
    private String name;
    private String icon;
    private boolean isDefault;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
