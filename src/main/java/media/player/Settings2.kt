package media.player

/**
 * The speech pages' style as the device page that opened them asked for it (intent extras
 * rnStyleType and rnDeviceType): it picks the colour set and the device pictures. Kept for the
 * process, "" until a page sets it.
 */
class Settings2 private constructor() {
    var currentRnStyle: String = ""
    var currentDeviceType: String = ""

    companion object {
        private val instance = Settings2()

        @JvmStatic
        fun getInstance(): Settings2 = instance
    }
}
