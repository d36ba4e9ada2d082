package com.ralsadex.bmiot.utils

/**
 * Bands of an indoor-air reading as IndoorAirClassifier names them, each with the text and the
 * colour (#RRGGBB) that the air-box card shows beside the value.
 */
enum class Co2Level(private val text: String, private val color: String) {
    EXCELLENT("Excellent", "#1FBF6A"),
    GOOD("Good", "#F5C518"),
    SLIGHTLY_POLLUTED("Slightly polluted", "#FF8A00"),
    MODERATELY_POLLUTED("Moderately polluted", "#F23D3D");

    fun label(): String = text

    fun colorHex(): String = color
}
