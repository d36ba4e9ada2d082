/*
 * Holds one replaceable callback per result state, each a no-op by default.
 */
package app.state

class LiveState<T, R> {

    var onLoading: (() -> Unit) = {}
    var onEmpty: (() -> Unit) = {}
    var onError: ((Throwable, T) -> Unit) = { _, _ -> }
    var onSuccess: ((R) -> Unit) = {}

}
