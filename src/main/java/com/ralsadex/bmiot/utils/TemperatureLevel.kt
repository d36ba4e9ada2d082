package com.ralsadex.bmiot.utils

/**
 * Bands of an indoor-air reading as IndoorAirClassifier names them, each with the text and the
 * colour (#RRGGBB) that the air-box card shows beside the value.
 */
enum class TemperatureLevel(private val text: String, private val color: String) {
    LOW("Low", "#1E6FD9"),
    SLIGHTLY_LOW("Slightly low", "#4FA3FF"),
    SUITABLE("Suitable", "#1FBF6A"),
    SLIGHTLY_HIGH("Slightly high", "#FF8A00"),
    HIGH("High", "#F23D3D");

    fun label(): String = text

    fun colorHex(): String = color
}
