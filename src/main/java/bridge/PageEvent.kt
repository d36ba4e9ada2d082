package bridge

/** Pages of the home-energy Flutter module that the native side can announce. */
enum class PageEvent(val value: Int) {
    HOME(0);

    companion object {
        fun ofRaw(raw: Int): PageEvent? = values().firstOrNull { it.value == raw }
    }
}
