/*
 * Base AndroidViewModel that binds itself to a LifecycleOwner and hands it to the subclass's
 * initRepository. It also offers helpers that run work on the IO dispatcher or launch it in
 * viewModelScope.
 */
package com.galvavia.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 基础ViewModel抽象类
 */
abstract class ChatBaseViewModel(application: Application) : AndroidViewModel(application) {

    protected var mLifecycleOwner: LifecycleOwner? = null

    /**
     * Returns the same instance, typed only as read-only LiveData.
     */
    fun <T> LiveData<T>.asLiveData(): LiveData<T> = this

    fun init(owner: LifecycleOwner) {
        // Repeated init calls with the same owner are ignored, so initRepository runs once per
        // distinct owner.
        if (mLifecycleOwner == owner) {
            return
        }
        mLifecycleOwner = owner
        initRepository(owner)
    }

    protected abstract fun initRepository(lifecycleOwner: LifecycleOwner)

    suspend fun <T> launchOnIO(
        block: suspend CoroutineScope.() -> T
    ): T = withContext(Dispatchers.IO, block)

    fun launchOnUI(block: suspend CoroutineScope.() -> kotlin.Unit) = viewModelScope.launch {
        block()
    }
}
