/*
 * A ViewModel base that keeps a LifecycleOwner and gives it to the subclass's initRepository once
 * init is called with a non-null owner.
 */
package com.obratix.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * 可以操作生命周期的ViewModel
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {


    /**
     * 持有一个生命周期owner的引用
     */
    protected var mLifecycleOwner: LifecycleOwner? = null

    /**
     * 类似LiveData.asLiveData方法
     */
    fun <T> MutableLiveData<T>.asLiveData() = this as LiveData<T>

    /**
     * A null owner is ignored and any earlier owner stays. A new owner replaces mLifecycleOwner
     * and runs initRepository again.
     */
    fun init(lifecycleOwner: LifecycleOwner?) {
        if (lifecycleOwner != null) {
            mLifecycleOwner = lifecycleOwner
            initRepository(lifecycleOwner)
        }
    }

    /**
     * 仓库初始化
     * 子类需要初始化参数的在此处完成
     */
    protected abstract fun initRepository(lifecycleOwner: LifecycleOwner)

}
