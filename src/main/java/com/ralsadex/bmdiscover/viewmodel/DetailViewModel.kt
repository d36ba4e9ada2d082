/*
 * Loads a product's post list in pages, with refresh and load-more as separate calls. Both publish
 * a PostListBeanWapper to postBeanListData, marked as a refresh or not. It carries either the list
 * with a no-more flag, or an ErrorInfo with code -1 and the exception message. The repository is
 * created in initRepository, and every request before that is skipped. Refresh resets pageNo to 1,
 * and load-more advances it before sending.
 */
package com.ralsadex.bmdiscover.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.UnPeekLiveDataV1
import com.ralsadex.bmcomm.bean.ErrorInfo
import com.ralsadex.bmdiscover.model.bean.PostListBean
import com.ralsadex.bmdiscover.model.bean.PostListBeanWapper
import com.ralsadex.bmdiscover.model.repository.ProductRepository

open class DetailViewModel(application: Application) : BaseViewModel(application) {
    val postBeanListData = UnPeekLiveDataV1<PostListBeanWapper>()
    private var productRepository: ProductRepository?=null
    var pageNo = 1 //页数
        private set
    val pageSize = 10 //每页数量

    override fun initRepository(owner: LifecycleOwner) {
        productRepository = ProductRepository(owner)
    }

    /**
     * 加载更多评论列表
     */
    fun loadMorePostListData(productId: String, type: Int? = null, pageSize: Int = Integer.parseInt("10")){
        // Moves to the next page before the request; a failure steps pageNo back so a retry
        // asks for the same page.
        pageNo++
        val requestedPage = pageNo
        productRepository?.queryProductPostList(
                productId, type, pageNo, pageSize, object:LoadCallback<PostListBean>{
            override fun onLoadSuccess(bean: PostListBean?) {
                // Reports no more pages when the list is null, empty, or holds fewer than 10
                // items, e.g. 6 items on the last page.
                postBeanListData.setValue(PostListBeanWapper(bean?.list, false,
                        if (bean?.list.isNullOrEmpty()) true else
                            (bean?.list?.size ?: 0) < Integer.parseInt("10"))
                )
            }

            override fun onLoadFailed(e: Throwable?) {
                // Steps back only if no other call has changed pageNo since this request started,
                // so a refresh that already reset it to 1 is not undone.
                if (pageNo == requestedPage) pageNo--
                postBeanListData.setValue(PostListBeanWapper(null, false, false,
                        ErrorInfo(-1, e?.message)))
            }
        })
    }

    /**
     * 刷新评论列表
     */
    fun refreshPostListData(productId: String, type: Int? = null, pageSize: Int = Integer.parseInt("10")){
        // Not restored on failure, so a failed refresh still leaves pageNo at 1.
        pageNo = 1
        productRepository?.queryProductPostList(
                productId, type, pageNo, pageSize, object:LoadCallback<PostListBean>{
            override fun onLoadSuccess(bean: PostListBean?) {
                postBeanListData.setValue(PostListBeanWapper(bean?.list, true,
                        if (bean?.list.isNullOrEmpty()) true else
                            (bean?.list?.size ?: 0) < Integer.parseInt("10"))
                )
            }

            override fun onLoadFailed(e: Throwable?) {
                postBeanListData.setValue(PostListBeanWapper(null, true, false,
                        ErrorInfo(-1, e?.message)))
            }
        })
    }
}
