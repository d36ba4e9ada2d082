package util

/**
 * Replies an earphone Flutter page still owes: the page's back and close paths drop them (and
 * finish the page) instead of waiting for Flutter.
 */
object ArrayUtils2 {
    private val items = mutableListOf<Any>()

    @JvmStatic
    @Synchronized
    fun add(item: Any) {
        items.add(item)
    }

    @JvmStatic
    @Synchronized
    fun hasItems(): Boolean = items.isNotEmpty()

    @JvmStatic
    @Synchronized
    fun clear() {
        items.clear()
    }
}
