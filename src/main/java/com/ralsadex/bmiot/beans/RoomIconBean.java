/*
 * Holds a room's icon, location id and name, plus a selection flag, as a plain mutable holder with
 * no checks.
 */
package com.ralsadex.bmiot.beans;

public class RoomIconBean {
    /**
     * icon : xxxxxx
     * locationId : xxxxxxxx
     * locationName : xxxxx
     * isSelect:是否选中
     */

    private String icon;
    private String locationId;
    private String locationName;
    /**
     * Defaults to false. Its accessors are named isSelect() and setSelect(), not a get/set pair
     * like the other fields.
     */
    private boolean isSelect;


    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
