/*
 * Loads product categories and paged product lists into observable LiveData fields for a review
 * screen. queryProductListData routes each request: category "-1" reads local browsing history, a
 * refresh without forceNet tries the cache first and falls back to the network, and anything else
 * goes straight to the network. Every list path shares pageNo and publishes to
 * productListBeanData, with the third wrapper argument true when a page has fewer than 10 items.
 * initRepository must run first, because every query is skipped while productRepository is null.
 */
package com.ralsadex.bmdiscover.ui.comment

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.LifecycleOwner

import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmdiscover.db.table.ReviewAllEntity
import com.ralsadex.bmcomm.bean.ErrorInfo
import com.ralsadex.bmdiscover.model.bean.ProductCategoryBean
import com.ralsadex.bmdiscover.model.bean.ProductCategoryWithPageBean
import com.ralsadex.bmdiscover.model.bean.ProductCategoryWrapperBean
import com.ralsadex.bmdiscover.model.bean.ProductListBean
import com.ralsadex.bmdiscover.model.bean.ProductListBeanWapper
import com.ralsadex.bmdiscover.model.bean.ProductListDataBean
import com.ralsadex.bmdiscover.model.repository.ProductRepository

open class AllReviewViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Created in initRepository; until then each query call does nothing because of the safe call.
     */
    private var productRepository: ProductRepository? = null

    val productCategoryLiveData: BetterUnPeekLiveData<ProductCategoryWrapperBean> = BetterUnPeekLiveData<ProductCategoryWrapperBean>()

    val productListBeanData: BetterUnPeekLiveData<ProductListBeanWapper> = BetterUnPeekLiveData<ProductListBeanWapper>()

    val curCategorySeletectBean: BetterUnPeekLiveData<ProductCategoryBean> = BetterUnPeekLiveData<ProductCategoryBean>()

    val productShowLoading: BetterUnPeekLiveData<Boolean> = BetterUnPeekLiveData<Boolean>()

    /**
     * Shared by the history, cache and network loads. A refresh sets it to 1, and a load-more
     * increments it before the request, so 1 becomes 2 for the second page.
     */
    var pageNo: Int = 1
        private set

    /**
     * Reads local browsing history ten rows per page and wraps each row as a ProductListDataBean.
     */
    private fun queryLocalBrowsingHistory(isRefresh: Boolean){
        if (isRefresh){
            pageNo = 1
        }else{
            pageNo++
        }
        productRepository?.queryAllBrowsingHistory(pageNo, "10".toInt(), object : LoadCallback<List<ReviewAllEntity>>{
            override fun onLoadSuccess(bean: List<ReviewAllEntity>?) {
                val list = arrayListOf<ProductListDataBean>()
                bean?.forEach { list.add(ProductListDataBean(it)) }
                // Marks the end when the page is empty or shorter than 10, so 7 rows gives true.
                productListBeanData.value =  ProductListBeanWapper(ProductListBean(list), isRefresh, list.isEmpty() || list.size < "10".toInt())
            }

            override fun onLoadFailed(error: Throwable?) {
                // A failure publishes a null list with error code -1 and the end flag set.
                productListBeanData.value =  ProductListBeanWapper(null, isRefresh, true, ErrorInfo(-1, error?.message))
            }
        });
    }

    /**
     * Fetches a page from the network. Loading is signalled only on a refresh with showLoading
     * true, and the end flag is compared with 10.
     */
    private fun queryProductListByNet(isRefresh: Boolean, categoryId: String = "", size: String = "10", showLoading: Boolean = true){
        if (isRefresh) {
            pageNo = 1
            if (showLoading) {
                productShowLoading.value = true
            }
        } else {
            pageNo++
        }
        productRepository?.queryProductListByNet(categoryId, "", pageNo, size.toInt(), object : LoadCallback<ProductListBean> {
            override fun onLoadSuccess(bean: ProductListBean?) {
                productListBeanData.value = ProductListBeanWapper(bean, isRefresh, bean?.list.isNullOrEmpty() || bean?.list?.size?:0 < "10".toInt())
            }

            override fun onLoadFailed(error: Throwable?) {
                productListBeanData.value =  ProductListBeanWapper(null, isRefresh, true, ErrorInfo(-1, error?.message))
            }
        })
    }

    fun queryProductCategoryData() {
        // Requests page 1 with up to 500 categories in one call; both outcomes pass true, true to
        // the wrapper.
        productRepository?.getProductCategoryList(1, 500, object : LoadCallback<ProductCategoryWithPageBean> {
            override fun onLoadSuccess(bean: ProductCategoryWithPageBean?) {
                productCategoryLiveData.value = ProductCategoryWrapperBean(bean?.list, true, true)
            }

            override fun onLoadFailed(error: Throwable?) {
                productCategoryLiveData.value =  ProductCategoryWrapperBean(null, true, true, ErrorInfo(-1, error?.message))
            }

        })
    }

    fun queryProductListData(isRefresh: Boolean, categoryId: String = "", size: String = "10", forceNet: Boolean = false, showLoading: Boolean = true) {
        // Category "-1" selects the local history path and ignores size, forceNet and showLoading.
        if (TextUtils.equals(categoryId, "-1")) {
            queryLocalBrowsingHistory(isRefresh);
            return
        }
        // On a refresh the cache is tried first for page 1. An empty or failed cache read raises
        // the loading flag and repeats the refresh over the network, which resets pageNo to 1
        // again.
        if (isRefresh && !forceNet) {
            pageNo = 1
            productRepository?.queryProductListByCache(categoryId, "", 1, size.toInt(), object : LoadCallback<ProductListBean> {
                override fun onLoadSuccess(bean: ProductListBean?) {
                    if (bean?.list.isNullOrEmpty()) {
                        productShowLoading.value = true
                        queryProductListByNet(isRefresh, categoryId, size)
                    } else {
                        productListBeanData.value =
                            ProductListBeanWapper(bean, isRefresh, bean?.list.isNullOrEmpty() || bean?.list?.size?:0 < "10".toInt())
                    }
                }

                override fun onLoadFailed(error: Throwable?) {
                    productShowLoading.value = true
                    queryProductListByNet(isRefresh, categoryId, size)
                }

            })
        } else {
            queryProductListByNet(isRefresh, categoryId, size, showLoading)
        }
    }

    override fun initRepository(owner: LifecycleOwner) {
        productRepository = ProductRepository(owner)
    }

}
