/*
 * Singleton lookup from a temperature comparison operator to its label, plus an identity helper.
 */
package com.ralsadex.bmscene.model;

import java.util.Map;

import kotlin.TuplesKt;

public final class TemperatureDescriptions {

    private static final Map<String, String> TEMPERATURE_OPERATORS = kotlin.collections.MapsKt.mapOf(
            TuplesKt.to("gt", "温度高于"),
            TuplesKt.to("lt", "温度低于")
    );

    private static final String TEMPERATURE_TITLE = "温度";

    public static final TemperatureDescriptions INSTANCE = new TemperatureDescriptions();

    private TemperatureDescriptions() {
    }

    /**
     * Returns its argument unchanged, null included.
     */
    public final String passThrough(String input) {
        return input;
    }
    /**
     * Only gt and lt are mapped, so eq or any other key returns null.
     */
    public final String getTemperatureDescription(String key) {
        return TEMPERATURE_OPERATORS.get(key);
    }


}
