package com.ralsadex.bmiot.utils

/**
 * Bands of an indoor-air reading as IndoorAirClassifier names them, each with the text and the
 * colour (#RRGGBB) that the air-box card shows beside the value.
 */
enum class HumidityLevel(private val text: String, private val color: String) {
    VERY_DRY("Very dry", "#FF8A00"),
    DRY("Dry", "#F5C518"),
    SUITABLE("Suitable", "#1FBF6A"),
    WET("Wet", "#4FA3FF"),
    VERY_WET("Very wet", "#1E6FD9");

    fun label(): String = text

    fun colorHex(): String = color
}
