/*
 * Carries no data of its own; it only hands the code 13 to ItemType.
 */
package com.ralsadex.bmphotovoltaic.model.bean;

import androidx.annotation.Keep;

import photovoltaic.station.ItemType;

@Keep
public final class PhotovoltaicItemIncomeConstructing extends ItemType {
    public PhotovoltaicItemIncomeConstructing() {
        super(13);
    }
}
