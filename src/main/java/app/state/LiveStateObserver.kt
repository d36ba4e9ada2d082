/*
 * Lets callers observe LiveData of Result by filling in LiveState callbacks. observeResult builds
 * the state once, and each emitted value is then routed by its subtype to the matching callback.
 */
package app.state

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

@MainThread
fun <T, R> MutableLiveData<Result<T, R>>.observeResult(
    owner: LifecycleOwner,
    compressResult: LiveState<T, R>.() -> Unit
) {

    // The configuration lambda runs once here, before any value is observed.
    val state = LiveState<T, R>().apply(compressResult) // 全部结构化消费

    this.observe(owner) { dispatch(state, it) }
}

private fun <T, R> dispatch(state: LiveState<T, R>, result: Result<T, R>) {
    when (result) {
        is Result.Loading -> state.onLoading.invoke()
        is Result.Empty -> state.onEmpty.invoke()
        is Result.Success<*> -> @Suppress("UNCHECKED_CAST") state.onSuccess.invoke(result.data as R)
        is Result.Error<*> -> @Suppress("UNCHECKED_CAST") state.onError.invoke(result.error, result.src as T)
    }
}
