package state

/**
 * State of the earphone Flutter page shared with its channel handlers: whether the page's native
 * actions are enabled, how many automatic retries are left, and whether the page is still alive.
 */
object AppState {
    @JvmStatic
    var enabled: Boolean = false

    @JvmStatic
    var retryCount: Int = 0

    @JvmStatic
    var isPageAlive: Boolean = false
}
