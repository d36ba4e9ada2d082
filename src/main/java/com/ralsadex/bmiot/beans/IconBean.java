package com.ralsadex.bmiot.beans;

/**
 * A room icon offered for choice; select marks the one chosen in the list.
 */
public class IconBean {
    private String icon;
    private boolean select;

    public String getIcon() {
        return icon;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
