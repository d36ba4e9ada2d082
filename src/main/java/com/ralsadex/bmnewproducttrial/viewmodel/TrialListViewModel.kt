/*
 * Pages through the new-product trial list with NewProductListRepository and fetches single
 * products for in-place refresh. loadProductListData tracks the page itself: a refresh resets it
 * to 1 and a load-more advances it. Every outcome, including failure and a null body, is posted as
 * one NewProductListBeanWrapper carrying the refresh flag and a last-page flag. refreshOneProduct
 * posts only non-null results. Until initRepository runs, neither method sends a request.
 */
package com.ralsadex.bmnewproducttrial.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmcomm.bean.ErrorInfo
import com.ralsadex.bmnewproducttrial.model.bean.NewProductBean
import com.ralsadex.bmnewproducttrial.model.bean.NewProductListBean
import com.ralsadex.bmnewproducttrial.model.bean.NewProductListBeanWrapper
import com.ralsadex.bmnewproducttrial.model.repository.NewProductListRepository

class TrialListViewModel(application: Application) : BaseViewModel(application) {

    val newProductListData = BetterUnPeekLiveData<NewProductListBeanWrapper>()
    val refreshOneProduct = BetterUnPeekLiveData<NewProductBean>()

    private var newProductListRepository: NewProductListRepository? = null

    /**
     * 1-based number of the page most recently requested.
     */
    private var pageNo = 1
    /**
     * Also the threshold for judging the last page when the response has no paging info.
     */
    val pageSize = 10

    override fun initRepository(owner: LifecycleOwner) {
        newProductListRepository = NewProductListRepository(owner)
    }

    // 加载产品列表
    fun loadProductListData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        } else {
            // The page advances before the request; onLoadFailed steps it back.
            pageNo++
        }

        newProductListRepository?.fetchNewProductList(pageNo, pageSize,
            object : LoadCallback<NewProductListBean> {
                override fun onLoadSuccess(bean: NewProductListBean?) {
                    // A null body counts as the end of the list with no items.
                    if (bean == null) {
                        newProductListData.setValue(
                            NewProductListBeanWrapper(
                                bean = null,
                                isRefresh = isRefresh,
                                isLastPage = true,
                            )
                        )
                    } else {
                        val page = bean.page

                        var isLastPage = false
                        // Without paging info, a short or empty list means the last page. With
                        // pageSize 10, 7 items end paging, while 10 items allow another load.
                        if (page == null) {
                            val list = bean.list
                            isLastPage = if (list?.isNotEmpty() == true) {
                                list.size < pageSize
                            } else {
                                true
                            }
                        } else {
                            // Paging info takes priority when present. For example, current 3 of 3
                            // pages is the last page.
                            isLastPage = page.current >= page.pages
                        }

                        newProductListData.setValue(
                            NewProductListBeanWrapper(
                                bean = bean.list,
                                isRefresh = isRefresh,
                                isLastPage = isLastPage,
                            )
                        )
                    }
                }

                // Failures are reported as a last page with code -1. A failed load-more steps the
                // page back, so the next load-more asks for the same page again.
                override fun onLoadFailed(e: Throwable?) {
                    // The guard leaves a failed refresh at page 1 and never takes the counter
                    // below 1.
                    if (!isRefresh && pageNo > 1) {
                        pageNo--
                    }
                    newProductListData.setValue(
                        NewProductListBeanWrapper(
                            bean = null,
                            isRefresh = isRefresh,
                            isLastPage = true,
                            errorInfo = ErrorInfo(
                                errorCode = -1,
                                errorMsg = e?.message,
                            )
                        )
                    )
                }
            })
    }

    fun refreshOneProduct(productId: String) {
        (newProductListRepository
            ?: return)
            .fetchNewProduct(productId, object : LoadCallback<NewProductBean> {
                override fun onLoadSuccess(bean: NewProductBean?) {
                    // Null results and failures are ignored, so observers only ever receive a
                    // product.
                    bean ?: return
                    refreshOneProduct.value = bean
                }

                override fun onLoadFailed(e: Throwable?) {}
            })
    }
}
