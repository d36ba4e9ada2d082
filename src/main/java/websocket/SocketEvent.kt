/*
 * Describes websocket connection events: open, closing or closed with a code and reason, and
 * failure with its throwable.
 */
package websocket

/**
 * Because the class is sealed, a when over these four cases can be exhaustive without an else
 * branch.
 */
sealed class SocketEvent {

    object Open : SocketEvent()

    data class Closing(val code: Int, val reason: String) : SocketEvent()

    data class Closed(val code: Int, val reason: String) : SocketEvent()

    data class Failure(val throwable: Throwable) : SocketEvent()
}
