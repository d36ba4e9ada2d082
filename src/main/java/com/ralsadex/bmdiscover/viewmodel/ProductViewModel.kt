/*
 * Loads a product list and a product's review detail through a repository and publishes each
 * result to its own live data. The repository is created in initRepository, and until then both
 * load methods do nothing, because every call goes through a safe call. Success and failure post
 * to the same live data, so an observer tells them apart by the ErrorInfo, which carries code -1
 * and the exception message on failure.
 */
package com.ralsadex.bmdiscover.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmcomm.bean.ErrorInfo
import com.ralsadex.bmdiscover.model.bean.ProductListBean
import com.ralsadex.bmdiscover.model.bean.ProductListBeanWapper
import com.ralsadex.bmdiscover.model.bean.ReviewDetailBean
import com.ralsadex.bmdiscover.model.repository.ProductRepository

class ProductViewModel(application: Application) : BaseViewModel(application) {

    private var productRepository: ProductRepository? = null

    val productListBeanData = BetterUnPeekLiveData<ProductListBeanWapper>()

    val reviewDetailLiveData = BetterUnPeekLiveData<ReviewDetailBean>()

    override fun initRepository(owner: LifecycleOwner) {
        productRepository = ProductRepository(owner)
    }

    /**
     * 查询productList
     */
    fun queryProductListData(categoryId: String = "", productId: String, page: String, size: String = "10") {
        // With no repository yet, nothing is requested and no live data value is posted.
        productRepository?.queryProductList(categoryId, productId, page, size, object : LoadCallback<ProductListBean> {
            override fun onLoadSuccess(bean: ProductListBean?) {
                // A null bean from a successful load is still wrapped and posted, with a null
                // ErrorInfo.
                productListBeanData.value = ProductListBeanWapper(bean, true, true, null)
            }

            override fun onLoadFailed(e: Throwable?) {
                productListBeanData.value = ProductListBeanWapper(null, true, true, ErrorInfo(-1, e?.message))
            }
        })
    }

    /**
     * 获取详情页面的review的详情，第一页页就行
     */
    fun getReviewDetailData(productId: String, postId: String) {
        // Always asks for page "1" with size "10", whatever the caller has loaded elsewhere.
        productRepository?.getReviewDetail(productId, postId, "1", "10", object : LoadCallback<ReviewDetailBean> {
            override fun onLoadSuccess(bean: ReviewDetailBean?) {
                // A null success bean posts nothing, so observers get no update at all in that
                // case.
                bean?.let {
                    reviewDetailLiveData.value = bean
                }
            }

            override fun onLoadFailed(e: Throwable?) {
                // Failure posts a bean with both data fields null; a null exception or message
                // becomes an empty message string.
                reviewDetailLiveData.value = ReviewDetailBean(null, null, ErrorInfo(-1, e?.message ?: ""))
            }
        })
    }
}
