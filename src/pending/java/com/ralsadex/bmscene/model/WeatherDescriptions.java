package com.ralsadex.bmscene.model;

import java.util.Map;

import tuple.Tuples;

public final class WeatherDescriptions {

    /**
     * Weather codes "0" to "5". Lookups outside that range return null.
     */
    private static final Map<String, String> WEATHER_DESCRIPTIONS = kotlin.collections.j0_2.j(
            Tuples.pair("0", "晴"),
            Tuples.pair("1", "阴"),
            Tuples.pair("2", "雨"),
            Tuples.pair("3", "雪"),
            Tuples.pair("4", "雾霾"),
            Tuples.pair("5", "沙尘暴")
    );

    /**
     * Kept apart from the weather code map, so operator keys and weather codes never mix.
     */
    private static final Map<String, String> OUTDOOR_OPERATOR_DESCRIPTIONS = kotlin.collections.j0_2.j(
            Tuples.pair("gt", "室外大于"),
            Tuples.pair("eq", "室外等于"),
            Tuples.pair("lt", "室外小于")
    );

    public static final WeatherDescriptions INSTANCE = new WeatherDescriptions();

    private WeatherDescriptions() {
    }

    public final String getWeatherDescription(String code) {
        return (String) WEATHER_DESCRIPTIONS.get(code);
    }

    /**
     * Returns null for any operator other than gt, eq or lt.
     */
    public final String getOutdoorOperatorDescription(String operator) {
        return (String) OUTDOOR_OPERATOR_DESCRIPTIONS.get(operator);
    }

  }
