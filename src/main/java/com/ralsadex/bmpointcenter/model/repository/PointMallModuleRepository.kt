/*
 * Lifecycle-bound repository that issues two point API requests. Each chain fetches data and
 * applies the network schedulers. It then reduces the response to a plain list with MallListFilter
 * or SortListExtractor, moves delivery to the main thread and binds to the owner's lifecycle.
 * Finally it hands the result to an observer that forwards it to the caller's callback.
 */
package com.ralsadex.bmpointcenter.model.repository

import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmnetwork.api.NetworkApi
import com.ralsadex.bmpointcenter.model.bean.PointMallSortEntity
import points.api.PointApi
import points.model.FlashSaleModule
import io.reactivex.android.schedulers.AndroidSchedulers

class PointMallModuleRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {

    /**
     * The callback receives modules that are already expanded and filtered, delivered on the main
     * thread.
     */
    fun loadMallList(callback: LoadCallback<List<FlashSaleModule>>) {
        NetworkApi.getService(PointApi::class.java)
            .moduleList()
            .compose(NetworkApi.getInstance().applySchedulers())
            .map { MallListFilter(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(this.bindLifecycle())
            .subscribe(MallListObserver(callback))
    }

    fun loadSortList(callback: LoadCallback<List<PointMallSortEntity>>) {
        NetworkApi.getService(PointApi::class.java)
            .sortCategoryList()
            .compose(NetworkApi.getInstance().applySchedulers())
            .map { SortListExtractor(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(this.bindLifecycle())
            .subscribe(SortListObserver(callback))
    }

}
