/*
 * Holds the data for one info card: a type code, an icon resource, a value string, a unit and a
 * route. Those are set once in the constructor. The red-dot flag and the source device id can be
 * changed after construction.
 */
package com.ralsadex.bmiot.beans;

public class InfoCardBean {

    /**
     * The type codes run from 1 to 6, and getType returns one of them as passed to the
     * constructor.
     */
    public static final int TYPE_TIME_TASK = 1;

    public static final int TYPE_CONSUMABLE = 2;

    public static final int TYPE_ELECTRICITY = 3;

    public static final int TYPE_WATER = 4;

    public static final int TYPE_TEMPERATURE = 5;

    public static final int TYPE_TVOC = 6;

    private final int type;
    private final int iconRes;
    private final String value;
    private final String unit;
    private final String routeUrl;
    /**
     * The constructor always starts this at false; only setShowRedDot turns it on.
     */
    private boolean showRedDot;

    /**
     * This stays null until setSourceDeviceId is called, because the constructor does not set it.
     */
    private String sourceDeviceId;

    public InfoCardBean(int type, int iconRes, String value, String unit, String routeUrl) {
        this.type = type;
        this.iconRes = iconRes;
        this.value = value;
        this.unit = unit;
        this.routeUrl = routeUrl;
        this.showRedDot = false;
    }


    public int getIconRes() {
        return iconRes;
    }

    public String getRouteUrl() {
        return routeUrl;
    }

    public String getSourceDeviceId() {
        return sourceDeviceId;
    }

    public int getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public String getValue() {
        return value;
    }

    public boolean isShowRedDot() {
        return showRedDot;
    }

    public void setShowRedDot(boolean showRedDot) {
        this.showRedDot = showRedDot;
    }

    public void setSourceDeviceId(String deviceId) {
        this.sourceDeviceId = deviceId;
    }
}
