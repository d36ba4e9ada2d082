/*
 * Singleton with two lookups: weather condition codes to labels, and outdoor comparison operators
 * to labels.
 */
package com.ralsadex.bmscene.model;

import java.util.Map;

import kotlin.TuplesKt;

public final class WeatherDescriptions {

    /**
     * Six conditions, keyed "0" to "5".
     */
    private static final Map<String, String> WEATHER_DESCRIPTIONS = kotlin.collections.MapsKt.mapOf(
            TuplesKt.to("0", "晴"),
            TuplesKt.to("1", "阴"),
            TuplesKt.to("2", "雨"),
            TuplesKt.to("3", "雪"),
            TuplesKt.to("4", "雾霾"),
            TuplesKt.to("5", "沙尘暴")
    );

    /**
     * Covers all three operators gt, eq and lt, whereas TemperatureDescriptions has no eq.
     */
    private static final Map<String, String> OUTDOOR_OPERATOR_DESCRIPTIONS = kotlin.collections.MapsKt.mapOf(
            TuplesKt.to("gt", "室外大于"),
            TuplesKt.to("eq", "室外等于"),
            TuplesKt.to("lt", "室外小于")
    );

    public static final WeatherDescriptions INSTANCE = new WeatherDescriptions();

    private WeatherDescriptions() {
    }

    /**
     * Returns null for a code outside "0" to "5".
     */
    public final String getWeatherDescription(String code) {
        return WEATHER_DESCRIPTIONS.get(code);
    }

    /**
     * Returns null for any operator other than gt, eq or lt.
     */
    public final String getOutdoorOperatorDescription(String operator) {
        return OUTDOOR_OPERATOR_DESCRIPTIONS.get(operator);
    }

  }
