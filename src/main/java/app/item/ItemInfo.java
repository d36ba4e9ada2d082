/*
 * Mutable holder for an item's title, subtitle and icon, each set and read through plain getters
 * and setters with no checks.
 */
package app.item;

import androidx.annotation.DrawableRes;

public class ItemInfo {
    private String title;
    private String subtitle;
    private int iconRes;
    public String getSubtitle() {
        return subtitle;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * The annotation lets lint flag non-drawable ids; iconRes stays 0 until this is called.
     */
    public void setIconRes(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
