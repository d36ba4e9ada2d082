/*
 * Loads the comment list page by page for the comment home screen and reports each result through
 * one of two LiveData fields. Loaded pages with their no-more flag go to commentLiveData, and
 * errors go to commentLoadFailed. initRepository must run before loadCommentData, because until
 * then the repository is null and the request is skipped. pageNo holds the page last asked for and
 * is moved back when a request fails.
 */
package com.ralsadex.bmdiscover.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmdiscover.model.bean.LoadListFailedBean
import com.ralsadex.bmdiscover.model.bean.PostListBean
import com.ralsadex.bmdiscover.model.bean.PostListBeanWapper
import com.ralsadex.bmdiscover.model.repository.CommentRepository

/**
 *评论主页
 */
class CommentViewModel(application: Application): BaseViewModel(application) {

    val commentLiveData = BetterUnPeekLiveData<PostListBeanWapper>()
    val commentLoadFailed  = BetterUnPeekLiveData<LoadListFailedBean>()

    private var commentRepository: CommentRepository? = null
    var pageNo: Int = 1 //页数
        private set
    val pageSize = 10 //每页数量


    override fun initRepository(owner: LifecycleOwner) {
        commentRepository = CommentRepository(owner)
    }

    /**
     * 分页加载数据
     */
    fun loadCommentData(isRefresh: Boolean){
        // Kept so onLoadFailed can restore the page number that was held before this call.
        val lastPageNo = pageNo
        pageNo = if(isRefresh) 1 else pageNo+1
        commentRepository?.getCommentList(pageNo, pageSize, object :LoadCallback<PostListBean>{
            override fun onLoadSuccess(bean: PostListBean?) {
                if( bean==null){
                    commentLiveData.value= PostListBeanWapper( null,isRefresh, true)
                    return
                }

                // Without paging info the list size decides: 7 items with pageSize 10 means no
                // more, and an empty or null list also means no more. With paging info, current 3
                // of pages 3 means no more.
                val isNoMore : Boolean =if( bean?.page== null) {
                    if(!bean?.list.isNullOrEmpty()) bean.list!!.size<pageSize else  true
                }else{
                    bean?.page!!.current >= bean?.page!!.pages
                }
                commentLiveData.value= PostListBeanWapper( bean?.list,isRefresh, isNoMore)
            }

            override fun onLoadFailed(e: Throwable?) {
                // Undoes the advance so the next load-more asks for the same page again, e.g. 3 →
                // 4 fails → 3. After a failed refresh the page number before it is restored.
                pageNo = lastPageNo
                commentLoadFailed.setValue(LoadListFailedBean(e, isRefresh))
            }
        })
    }

}
