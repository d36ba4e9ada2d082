/*
 * Pairs a list of station entries, each an ItemType subclass, with one switch-station item; both
 * are held exactly as set, and either stays null until its setter runs.
 */
package com.ralsadex.bmphotovoltaic.model.bean;

import androidx.annotation.Keep;

import photovoltaic.station.ItemType;

import java.util.List;

@Keep
public final class PhotovoltaicItem {
    private List<? extends ItemType> stationInfo;
    private PhotovoltaicSwitchStationItem switchItem;

    public final List<ItemType> getStationInfo() {
        // Casts the stored wildcard list to List<ItemType> without copying it.
        return (List<ItemType>) this.stationInfo;
    }

    public final PhotovoltaicSwitchStationItem getSwitchItem() {
        return this.switchItem;
    }

    public final void setStationInfo(List<? extends ItemType> list) {
        this.stationInfo = list;
    }

    public final void setSwitchItem(PhotovoltaicSwitchStationItem photovoltaicSwitchStationItem) {
        this.switchItem = photovoltaicSwitchStationItem;
    }
}
