package errors

import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException

/**
 * Unwraps the wrappers RxJava puts around a failure, so callers see the error that happened.
 */
object ExceptionConverter {

    @JvmStatic
    fun convert(e: Throwable): Throwable {
        var error = e
        while (true) {
            error = when {
                error is CompositeException && error.exceptions.isNotEmpty() -> error.exceptions[0]
                (error is UndeliverableException || error is OnErrorNotImplementedException) && error.cause != null -> error.cause!!
                else -> return error
            }
        }
    }
}
