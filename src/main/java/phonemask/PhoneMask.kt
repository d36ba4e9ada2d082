package phonemask

/**
 * The phone number with its middle four digits hidden ("138****8000"); a string shorter than 11
 * characters is given back unchanged.
 */
fun String.changePhone(): String {
    if (length < 11) {
        return this
    }
    return substring(0, 3) + "****" + substring(7)
}
