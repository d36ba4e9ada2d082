/*
 * Models loading, empty, success with nullable data, and error with a throwable and source value.
 */
package app.state

sealed class Result<T, out R> {

    object Loading : Result<Any, Nothing>()

    /**
     * @param src 与错误一同返回的源数据
     */
    data class Error<T>(val error: Throwable, val src: T) : Result<T, Nothing>()

    data class Success<R>(val data: R?) : Result<Any, R?>()

    object Empty : Result<Any, Nothing>()

}
