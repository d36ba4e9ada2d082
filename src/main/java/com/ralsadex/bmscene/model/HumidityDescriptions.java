/*
 * Singleton lookup from a humidity level key to its display label.
 */
package com.ralsadex.bmscene.model;

import java.util.Map;

import kotlin.TuplesKt;

public final class HumidityDescriptions {

    /**
     * Three levels keyed "0" to "2", and each label ends with its percentage range; for example,
     * key "1" gives the label ending in (41%~70%).
     */
    private static final Map<String, String> HUMIDITY_LEVELS = kotlin.collections.MapsKt.mapOf(
            TuplesKt.to("0", "干燥(0~40%)"),
            TuplesKt.to("1", "舒适(41%~70%)"),
            TuplesKt.to("2", "潮湿(71%~100%)")
    );

    private static final String HUMIDITY_TITLE = "湿度";

    public static final HumidityDescriptions INSTANCE = new HumidityDescriptions();

    private HumidityDescriptions() {
    }

    /**
     * Returns null for any key other than "0", "1" or "2".
     */
    public final String getHumidityDescription(String key) {
        return HUMIDITY_LEVELS.get(key);
    }
}
