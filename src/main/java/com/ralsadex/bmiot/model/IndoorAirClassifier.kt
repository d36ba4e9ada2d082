package com.ralsadex.bmiot.model

import com.ralsadex.bmiot.utils.Co2Level
import com.ralsadex.bmiot.utils.HumidityLevel
import com.ralsadex.bmiot.utils.Pm10Level
import com.ralsadex.bmiot.utils.Pm25Level
import com.ralsadex.bmiot.utils.TemperatureLevel
import com.ralsadex.bmiot.utils.TvocLevel

object IndoorAirClassifier {

/**
 * Produces a classification for CO₂ concentration (ppm).
 *
 * The function assigns the following categories by value (inclusive):
 * - ≤ 1000: EXCELLENT
 * - > 1000 and ≤ 2000: GOOD
 * - > 2000 and ≤ 3000: SLIGHTLY_POLLUTED
 * - > 3000: MODERATELY_POLLUTED
 *
 * @param ppm CO₂ concentration in parts per million, or `null` if unavailable.
 * @return The corresponding [Co2Level], or `null` when `ppm` is `null`.
 */
fun classifyCo2(ppm: Double?): Co2Level? = ppm?.let { value ->
    when {
        // Branches are checked top to bottom and the first match wins, so each bound is an
        // inclusive upper limit: 1000 gives EXCELLENT, 1000.1 gives GOOD. Negative values also
        // land in EXCELLENT.
        value <= 1000 -> Co2Level.EXCELLENT
        value <= 2000 -> Co2Level.GOOD
        value <= 3000 -> Co2Level.SLIGHTLY_POLLUTED
        else -> Co2Level.MODERATELY_POLLUTED
    }
}

/**
 * Classifies a relative humidity percentage into a categorical level.
 *
 * @param percent Relative humidity as a percentage (0–100); `null` if unavailable.
 * @return `HumidityLevel` classification for the percentage, or `null` when `percent` is `null`.
 */
fun classifyHumidity(percent: Double?): HumidityLevel? = percent?.let { value ->
    when {
        // Lower bands use strict "<" but WET uses "<=". So 60 is WET, 80 is still WET, and only
        // values above 80 are VERY_WET.
        value < 20 -> HumidityLevel.VERY_DRY
        value < 40 -> HumidityLevel.DRY
        value < 60 -> HumidityLevel.SUITABLE
        value <= 80 -> HumidityLevel.WET
        else -> HumidityLevel.VERY_WET
    }
}

/**
 * Clasifica una concentración de PM10 (µg/m³) en niveles de calidad del aire.
 *
 * @param v Valor de PM10 en µg/m³, o null si no hay dato.
 * @return O objeto Pm10Level que corresponde al rango [v], o null si [v] es null.
 */
fun classifyPm10(v: Double?): Pm10Level? = v?.let {
    when {
        // Bounds are inclusive and checked in ascending order. 50 is EXCELLENT, 50.1 is GOOD, and
        // anything above 420 is SEVERELY_POLLUTED.
        it <= 50 -> Pm10Level.EXCELLENT
        it <= 150 -> Pm10Level.GOOD
        it <= 250 -> Pm10Level.SLIGHTLY_POLLUTED
        it <= 350 -> Pm10Level.MODERATELY_POLLUTED
        it <= 420 -> Pm10Level.HEAVILY_POLLUTED
        else -> Pm10Level.SEVERELY_POLLUTED
    }
}

/**
 * Classifies a PM2.5 concentration into a categorical air quality level.
 *
 * @param v PM2.5 concentration in µg/m³, or `null` if no measurement is available.
 * @return The corresponding `Pm25Level` for the concentration `v`, or `null` when `v` is `null`.
 */
fun classifyPm25(v: Double?): Pm25Level? = v?.let {
    when {
        // 35 is EXCELLENT, 75 is GOOD, and anything above 250 is SEVERELY_POLLUTED. Reordering the
        // branches would shadow the higher bands.
        it <= 35 -> Pm25Level.EXCELLENT
        it <= 75 -> Pm25Level.GOOD
        it <= 115 -> Pm25Level.SLIGHTLY_POLLUTED
        it <= 150 -> Pm25Level.MODERATELY_POLLUTED
        it <= 250 -> Pm25Level.HEAVILY_POLLUTED
        else -> Pm25Level.SEVERELY_POLLUTED
    }
}

/**
 * Classifies a temperature value into a predefined temperature level.
 *
 * The function maps a temperature (°C) to one of:
 * - LOW: temperatures below 20°C
 * - SLIGHTLY_LOW: temperatures in the range 20°C up to but excluding 23°C
 * - SUITABLE: temperatures from 23°C through 26°C inclusive
 * - SLIGHTLY_HIGH: temperatures above 26°C up to but excluding 28°C
 * - HIGH: temperatures of 28°C and above
 *
 * @param temp The temperature value in degrees Celsius, or `null` if no value is available.
 * @return The corresponding `TemperatureLevel` for the provided temperature, or `null` if `temp` is `null`.
 */
fun classifyTemperature(temp: Double?): TemperatureLevel? = temp?.let {
    when {
        it < 20 -> TemperatureLevel.LOW
        it < 23 -> TemperatureLevel.SLIGHTLY_LOW
        // Only this band is inclusive on its upper end. 26 is SUITABLE, 26.5 is SLIGHTLY_HIGH, and
        // exactly 28 is HIGH.
        it <= 26 -> TemperatureLevel.SUITABLE
        it < 28 -> TemperatureLevel.SLIGHTLY_HIGH
        else -> TemperatureLevel.HIGH
    }
}

/**
 * Classifica concentração de formaldeído em níveis de qualidade do ar.
 *
 * @param hcho Concentração de formaldeído, ou null se não houver medida.
 * @return O TvocLevel correspondente para o valor fornecido, ou null quando `hcho` é null.
 *
 * Regras de classificação:
 * - ≤ 1.0 -> EXCELLENT
 * - ≤ 3.0 -> GOOD
 * - > 3.0 -> POOR
 */
fun classifyFormaldehyde(hcho: Double?): TvocLevel? = hcho?.let {
    when {
        // The input carries no unit conversion, so callers must pass values on the same scale as
        // these 1.0 and 3.0 bounds.
        it <= 1.0 -> TvocLevel.EXCELLENT
        it <= 3.0 -> TvocLevel.GOOD
        else -> TvocLevel.POOR
    }
}
}
