/*
 * Mutable record of one energy total: a double usage value, an integer cost and an integer type
 * code. The only constructor sets all three, and the getters, setters and toString cover each of
 * them.
 */
package com.ralsadex.bmdashboard.beans;

public class EnergyStatistic {

    /**
     * Type codes for energyType; the constructor and setter store any int without checking it
     * against these.
     */
    public static int ENERGY_TYPE_ELECTRIC = 10;
    public static int ENERGY_TYPE_WATER = 20;

    public EnergyStatistic(double energyValueAll, int energyCost, int energyType) {
        this.energyValueAll = energyValueAll;
        this.energyCost = energyCost;
        this.energyType = energyType;
    }

    //energyType：能源类型。10-用电；20-用水。

    private double energyValueAll;

    private int energyCost;

    private int energyType;

    public int getEnergyCost() {
        return energyCost;
    }

    public int getEnergyType() {
        return energyType;
    }

    public double getEnergyValueAll() {
        return energyValueAll;
    }

    public void setEnergyCost(int energyCost) {
        this.energyCost = energyCost;
    }

    public void setEnergyType(int energyType) {
        this.energyType = energyType;
    }

    public void setEnergyValueAll(double energyValueAll) {
        this.energyValueAll = energyValueAll;
    }

    @Override
    public String toString() {
        return "EnergyStatistic{" +
                "energyValueAll=" + energyValueAll +
                ", energyCost=" + energyCost +
                ", energyType=" + energyType +
                '}';
    }
}
