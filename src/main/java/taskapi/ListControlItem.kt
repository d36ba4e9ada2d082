package taskapi

/**
 * Registered by the points module (PointInitializer) as a common api: told the code of the points
 * task the user is about to do, or that the task can't be completed now.
 */
interface ListControlItem {
    fun onTaskUnavailable()

    fun onTaskCodeReceived(code: String)
}
