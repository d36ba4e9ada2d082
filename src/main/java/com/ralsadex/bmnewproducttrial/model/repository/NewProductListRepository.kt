/*
 * Fetches one new product by id and a paged list of product activities from RenteTecApi, handing
 * each to a LoadCallback on the main thread. Both chains use MainApi's scheduler transformer,
 * unwrap the server envelope with a mapper object, bind to the repository's lifecycle and
 * subscribe with a callback class that forwards success and failure unchanged. The class is open,
 * so subclasses inherit both fetches.
 */
package com.ralsadex.bmnewproducttrial.model.repository

import androidx.lifecycle.LifecycleOwner
import network.callback.BaseObserver
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmcomm.utils.RequestBodies
import com.ralsadex.bmnetwork.api.MainApi
import com.ralsadex.bmnetwork.api.NetworkApi
import com.ralsadex.bmnetwork.bean.ObjectServiceResult
import com.ralsadex.bmnewproducttrial.model.bean.NewProductBean
import com.ralsadex.bmnewproducttrial.model.bean.NewProductListBean
import renteTec.RenteTecApi
import io.reactivex.android.schedulers.AndroidSchedulers

open class NewProductListRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {

    object NewProductMapper : Function1<ObjectServiceResult<NewProductBean>, NewProductBean> {
        override fun invoke(result: ObjectServiceResult<NewProductBean>): NewProductBean = result.data
    }

    /**
     * Forwards the unwrapped product, possibly null, to onLoadSuccess and any failure to
     * onLoadFailed; other BaseObserver hooks keep their base behaviour.
     */
    class NewProductCallback(private val callback: LoadCallback<NewProductBean>) :
        BaseObserver<NewProductBean>() {

        override fun onSuccess(bean: NewProductBean?) {
            callback.onLoadSuccess(bean)
        }

        override fun onFailure(e: Throwable?) {
            callback.onLoadFailed(e)
        }
    }

    object NewProductListMapper : Function1<ObjectServiceResult<NewProductListBean>, NewProductListBean> {
        override fun invoke(result: ObjectServiceResult<NewProductListBean>): NewProductListBean = result.data
    }

    /**
     * Same forwarding for the list response.
     */
    class NewProductListCallback(private val callback: LoadCallback<NewProductListBean>) :
        BaseObserver<NewProductListBean>() {

        override fun onSuccess(bean: NewProductListBean?) {
            callback.onLoadSuccess(bean)
        }

        override fun onFailure(e: Throwable?) {
            callback.onLoadFailed(e)
        }
    }

    /**
     * productId goes into a one-entry map that RequestBodies turns into the request body.
     */
    fun fetchNewProduct(productId: String, callback: LoadCallback<NewProductBean>) {
        val requestParams = mutableMapOf<String, String>().apply {
            put("productId", productId)
        }

        val service = NetworkApi.getService(RenteTecApi::class.java)

        // The scheduler transformer comes from MainApi here, not from NetworkApi as in the other
        // repositories. Delivery is on the main thread either way, because of observeOn.
        service.findProductById(
            RequestBodies.mapToRequestBody(
                requestParams
            )
        )
            .compose(MainApi.getInstance().applySchedulers())
            .map(NewProductMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(this.bindLifecycle())
            .subscribe(NewProductCallback(callback))
    }

    /**
     * page and pageSize go straight to the service as separate arguments rather than in a body;
     * they are not checked here, so the service receives them exactly as given.
     */
    fun fetchNewProductList(page: Int, pageSize: Int, callback: LoadCallback<NewProductListBean>) {
        val service = NetworkApi.getService(RenteTecApi::class.java)

        service.listProductActivity(
            page,
            pageSize
        )
            .compose(MainApi.getInstance().applySchedulers())
            .map(NewProductListMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(this.bindLifecycle())
            .subscribe(NewProductListCallback(callback))
    }
}
