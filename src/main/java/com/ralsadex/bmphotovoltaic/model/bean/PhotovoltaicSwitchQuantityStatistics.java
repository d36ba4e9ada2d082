/*
 * Holds four counts (constructing, fault, running, sum) as one list entry and passes the code 20
 * to ItemType; each count is a plain int that starts at 0.
 */
package com.ralsadex.bmphotovoltaic.model.bean;

import androidx.annotation.Keep;

import photovoltaic.station.ItemType;

@Keep
public final class PhotovoltaicSwitchQuantityStatistics extends ItemType {
    private int hugConstructing;
    private int hugFault;
    private int hugRunning;
    /**
     * hugSum is set on its own and is not computed here from the other three counts, so nothing
     * keeps it equal to their total.
     */
    private int hugSum;

    public PhotovoltaicSwitchQuantityStatistics() {
        super(20);
    }

    public final int getHugConstructing() {
        return this.hugConstructing;
    }

    public final int getHugFault() {
        return this.hugFault;
    }

    public final int getHugRunning() {
        return this.hugRunning;
    }

    public final int getHugSum() {
        return this.hugSum;
    }

    public final void setHugConstructing(int hugConstructing) {
        this.hugConstructing = hugConstructing;
    }

    public final void setHugFault(int hugFault) {
        this.hugFault = hugFault;
    }

    public final void setHugRunning(int hugRunning) {
        this.hugRunning = hugRunning;
    }

    public final void setHugSum(int hugSum) {
        this.hugSum = hugSum;
    }
}
