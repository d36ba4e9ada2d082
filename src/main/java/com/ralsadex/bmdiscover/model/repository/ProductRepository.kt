/*
 * Loads discover-section data (product categories, product lists, product posts, review details
 * and locally stored browsing history) and hands each result to a LoadCallback. Each method builds
 * a request and applies the API's scheduler transformer. Most methods then unwrap the service
 * result's data. Each switches to the Android main thread and binds the subscription through
 * bindLifecycle to the owner given to the constructor. getReviewDetail is the one method that
 * joins two requests, zipping a product list and a page of posts into one ReviewDetailBean. No
 * state is kept between calls, so methods may be called in any order.
 */
package com.ralsadex.bmdiscover.model.repository

import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmcomm.utils.RequestBodies
import com.ralsadex.bmdiscover.db.table.ReviewAllBrowsingHistoryDao
import com.ralsadex.bmdiscover.db.table.ReviewAllEntity
import com.ralsadex.bmdiscover.model.bean.PostListBean
import com.ralsadex.bmdiscover.model.bean.PostListBeanWapper
import com.ralsadex.bmdiscover.model.bean.ProductCategoryWithPageBean
import com.ralsadex.bmdiscover.model.bean.ProductListBean
import com.ralsadex.bmdiscover.model.bean.ProductListBeanWapper
import com.ralsadex.bmdiscover.model.bean.ReviewDetailBean
import com.ralsadex.bmnetwork.api.MainApi
import com.ralsadex.bmnetwork.api.TclPlusApi
import com.ralsadex.bmnetwork.bean.ObjectServiceResult
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import network.callback.BaseObserver
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The lifecycle owner goes to LifecycleRepository, and every subscription below is bound to it
 * through bindLifecycle, so callbacks stop arriving once that binding ends the stream.
 */
class ProductRepository(lifecycleOwner: LifecycleOwner) : LifecycleRepository(lifecycleOwner) {


    /**
     * Fetches one page of product categories; page and size are sent as a JSON object, e.g. page 1
     * and size 20 become {"page":1,"size":20}.
     */
    fun getProductCategoryList(page:Int , size:Int,callback: LoadCallback<ProductCategoryWithPageBean>) {
        val params: MutableMap<String, Any?> = HashMap()
        params["page"] = page
        params["size"] = size
        val param= Gson().toJson(params)
        // The body is tagged as UTF-8 JSON so the server parses it as an object rather than form
        // data.
        val body: RequestBody = param.toRequestBody(
            "application/json;charset=UTF-8".toMediaTypeOrNull()
        )
        TclPlusApi.getService(DiscoverService::class.java).getProductCategoryList(body)
            .compose(MainApi.getInstance().applySchedulers())
            .map{
                 // Only the payload reaches the observer; in RxJava 2 a null data value makes map
                 // signal an error instead of emitting.
                 it.data
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object:BaseObserver<ProductCategoryWithPageBean>(){
                override fun onSuccess(bean: ProductCategoryWithPageBean) {
                    callback.onLoadSuccess(bean)
                }
                override fun onFailure(e: Throwable) {
                    callback.onLoadFailed(e)
                }
            })
    }

    /**
     * page and size arrive as strings: they go unchanged into the product request but are parsed
     * to numbers for the post request, so postId, page and size must be numeric or the call throws
     * to the caller before any request starts.
     */
    fun getReviewDetail(
        productId: String,
        postId: String,
        page: String,
        size: String,
        callback: LoadCallback<ReviewDetailBean>,
    ) {
        val params: MutableMap<String, Any?> = HashMap()
        params["productId"] = productId
        params["page"] = page
        params["size"] = size

        // The product request carries productId, page and size but no categoryId, unlike
        // queryProductList.
        val initialProgressIndicator: Observable<ObjectServiceResult<ProductListBean>> = TclPlusApi.getService(DiscoverService::class.java)
            .queryProductList(RequestBodies.mapToRequestBody(params))

        val initialProgressIndicator2: Observable<ObjectServiceResult<PostListBean>> = TclPlusApi.getService(PostService::class.java)
            .queryPostDetail(postId.toLong(),Integer.parseInt(page),Integer.parseInt(size))

        // zip waits for both requests and emits one combined bean; if either request fails, the
        // combined stream fails and no partial result is delivered.
        Observable.zip(initialProgressIndicator,initialProgressIndicator2,BiFunction<ObjectServiceResult<ProductListBean>,ObjectServiceResult<PostListBean>,ReviewDetailBean>{
                t1, t2 ->
                val productWapper = ProductListBeanWapper(t1.data,true,true,null)
                // With size "10", seven posts give isLastPage true and ten give false; a null or
                // empty list is also treated as the last page.
                val list = t2.data.list
                // fewer posts than a full page of the requested size means there is nothing more to load
                val isLastPage = t2.data.list.isNullOrEmpty() || (t2.data?.list?.size ?: 0) < size.toInt()
                val res = PostListBeanWapper(list = list,true, isLastPage)
                ReviewDetailBean(productWapper,res)
           }
        )
            .compose(TclPlusApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object: BaseObserver<ReviewDetailBean>(){
                override fun onFailure(e: Throwable?) {
                }

                // Errors reported through onErrorMsg reach the caller as a Throwable carrying only
                // the server message; the base handling runs first.
                override fun onErrorMsg(code: Int, msg: String?, detail: String?) {
                    super.onErrorMsg(code, msg, detail)
                    callback.onLoadFailed(Throwable(msg))
                }

                override fun onSuccess(t: ReviewDetailBean) {
                    callback.onLoadSuccess(t)
                }

            })



    }

    /**
     * Reads saved browsing history from the local database one page at a time, using the same
     * scheduling, main-thread delivery and lifecycle binding as the network calls.
     */
    fun queryAllBrowsingHistory(
        page: Int,
        size: Int,
        callback: LoadCallback<List<ReviewAllEntity>>,
    ) {
          ReviewAllBrowsingHistoryDao.queryAllByRx(page, size).compose(MainApi.getInstance().applySchedulers())
              .observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).
              subscribe(object : BaseObserver<List<ReviewAllEntity>>(){
                  override fun onSuccess(t: List<ReviewAllEntity>) {
                      callback.onLoadSuccess(t)
                  }
                  override fun onFailure(e: Throwable) {
                      callback.onLoadFailed(e)
                  }
              })

    }

    /**
     * Unlike getReviewDetail, this request also sends categoryId, and all four values are sent as
     * strings in the request body.
     */
    fun queryProductList(
        categoryId:String,
        productId : String,
        page : String,
        size : String,
        callback: LoadCallback<ProductListBean>
    ){
        val params: MutableMap<String, Any?> = HashMap()
        params["categoryId"] =categoryId
        params["productId"] = productId
        params["page"] = page
        params["size"] = size
        TclPlusApi.getService(DiscoverService::class.java).queryProductList(
            RequestBodies.mapToRequestBody(params)
        )   .compose(TclPlusApi.getInstance().applySchedulers())
            .map{
                it.data
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object:BaseObserver<ProductListBean>(){
                override fun onSuccess(bean: ProductListBean) {
                    callback.onLoadSuccess(bean)
                }
                // The callback is told of the failure before the error is logged, so the caller's
                // failure handling runs even if logging misbehaves.
                override fun onFailure(e: Throwable) {
                    callback.onLoadFailed(e)
                    LogUtils2.logErrorWithThrowable(e.message,e)
                }
            })


    }

    /**
     * Passes the four values straight to the service as separate arguments instead of a request
     * body; the pipeline is the same as queryProductListByNet, and only the service method
     * differs.
     */
    fun queryProductListByCache(
        categoryId:String,
        productId : String,
        page : Int,
        size : Int,
        callback: LoadCallback<ProductListBean>
    ){
        TclPlusApi.getService(DiscoverService::class.java).queryProductListByCache(
            categoryId,productId,page,size
        )   .compose(TclPlusApi.getInstance().applySchedulers())
            .map{
                it.data
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object:BaseObserver<ProductListBean>(){
                override fun onSuccess(bean: ProductListBean) {
                    callback.onLoadSuccess(bean)
                }
                override fun onFailure(e: Throwable) {
                    callback.onLoadFailed(e)
                    LogUtils2.logErrorWithThrowable(e.message,e)
                }
            })


    }
    /**
     * Same flow as queryProductListByCache, but it calls the service's queryProductListByNet
     * method.
     */
    fun queryProductListByNet(
        categoryId:String,
        productId : String,
        page : Int,
        size : Int,
        callback: LoadCallback<ProductListBean>
    ){
        TclPlusApi.getService(DiscoverService::class.java).queryProductListByNet(
            categoryId,productId,page,size
        )   .compose(TclPlusApi.getInstance().applySchedulers())
            .map{
                it.data
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object:BaseObserver<ProductListBean>(){
                override fun onSuccess(bean: ProductListBean) {
                    callback.onLoadSuccess(bean)
                }
                override fun onFailure(e: Throwable) {
                    callback.onLoadFailed(e)
                    LogUtils2.logErrorWithThrowable(e.message,e)
                }
            })


    }

    /**
     * When type is null, the overload without a type argument is called, so the post type is left
     * out of the request.
     */
    fun queryProductPostList(productId:String, type: Int?,page:Int , size:Int,callback: LoadCallback<PostListBean>) {
        // A productId that is not a valid number becomes 0, and the request is still sent with
        // that id rather than failing.
        val id = try{productId.toLong()}catch (e:Exception){0L}
        ( if(type!=null)TclPlusApi.getService(DiscoverService::class.java).queryProductPostList(id,type,page,size) else
            TclPlusApi.getService(DiscoverService::class.java).queryProductPostList(id,page,size))
            .compose(TclPlusApi.getInstance().applySchedulers())
            .map { it.data }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object:BaseObserver<PostListBean>(){
                override fun onSuccess(bean: PostListBean) {
                    callback.onLoadSuccess(bean)
                }
                override fun onFailure(e: Throwable) {
                    callback.onLoadFailed(e)
                }
            })
    }
}
