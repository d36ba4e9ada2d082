package com.ralsadex.libwechat.photoutil

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.state.Result
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import provider.StreamProvider

/**
 * The request ImageFileLoader builds: compresses one model to a file on the compressor pool and
 * posts Loading, then Success(file) or Error(cause, model).
 */
internal class ConferenceClient<T>(owner: LifecycleOwner, private val fetcher: no.c) : AbstractFileBuilder<T, File>(owner) {

    @Suppress("UNCHECKED_CAST")
    override fun process(scope: CoroutineScope, output: MutableLiveData<Result<T, File>>) {
        output.value = Result.Loading as Result<T, File>
        scope.launch {
            try {
                val file = compress(fetcher as StreamProvider<T>)
                output.value = Result.Success(file) as Result<T, File>
            } catch (e: Exception) {
                output.value = Result.Error(e, fetcher.a() as T)
            }
        }
    }
}
