/*
 * Singleton lookup from an air quality level key to its display label.
 */
package com.ralsadex.bmscene.model;

import java.util.Map;

import kotlin.TuplesKt;

public final class AirQualityDescriptions {

    /**
     * Six levels keyed "0" to "5", and each label ends with its index range; for example, key "2"
     * gives the label ending in (101~150).
     */
    private static final Map<String, String> AIR_QUALITY_LEVELS = kotlin.collections.MapsKt.mapOf(
            TuplesKt.to("0", "优(0~50)"),
            TuplesKt.to("1", "良(51~100)"),
            TuplesKt.to("2", "轻度污染(101~150)"),
            TuplesKt.to("3", "中度污染(151~200)"),
            TuplesKt.to("4", "重度污染(201~300)"),
            TuplesKt.to("5", "严重污染(301~500)")
    );

    private static final String AIR_QUALITY_TITLE = "空气质量";

    public static final AirQualityDescriptions INSTANCE = new AirQualityDescriptions();

    private AirQualityDescriptions() {
    }

    /**
     * Returns null for any key outside "0" to "5", including null.
     */
    public final String getLevelDescription(String key) {
        return AIR_QUALITY_LEVELS.get(key);
    }
}
