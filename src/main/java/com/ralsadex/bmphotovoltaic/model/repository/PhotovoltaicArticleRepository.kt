/*
 * Loads photovoltaic articles and channel tags from the photovoltaic API and reports them through
 * LoadCallback. Each load method builds its request and passes it through TclPlusApi's
 * applySchedulersOnUI transformer. A stateless singleton mapper then unwraps the
 * ObjectServiceResult, and an observer forwards the success or failure to the caller's callback.
 * The repository keeps no state between calls, so each call starts an independent request.
 */
package com.ralsadex.bmphotovoltaic.model.repository

import app.photovoltaic.api.PhotovoltaicApi
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.utils.RequestBodies
import com.ralsadex.bmnetwork.api.TclPlusApi
import com.ralsadex.bmnetwork.bean.ObjectServiceResult
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicArticleBean
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicTagBean
import io.reactivex.functions.Function
import network.callback.BaseObserver

/**
 * 页面数据提供
 */
class PhotovoltaicArticleRepository {
    /*
     * 子频道资讯列表
     */
    fun loadArticles(
        sectionId: Int?,
        articleCategory: Int?,
        pageSize: Int,
        pageNo: Int,
        callback: LoadCallback<PhotovoltaicArticleBean>,
    ) {
        // The filter and paging values go into one JSON body; sectionId and articleCategory may be
        // null and are placed in the map as they are.
        val fieldMap = mapOf(
            "sectionId" to sectionId,
            "articleCategory" to articleCategory,
            "pageSize" to pageSize,
            "pageNo" to pageNo,
        )
        TclPlusApi.getService(PhotovoltaicApi::class.java)
            .submitArticle(RequestBodies.toJsonRequestBody(fieldMap))
            .compose(TclPlusApi.getInstance().applySchedulersOnUI())
            .map(ArticleMapper.getInstance())
            .subscribe(ArticleLoadObserver(callback))
    }

    /**
     * The mapper is stateless, so one shared instance serves every request, and the private
     * constructor keeps callers on getInstance.
     */
    private class ArticleMapper private constructor() :
        Function<ObjectServiceResult<PhotovoltaicArticleBean>, PhotovoltaicArticleBean> {
        override fun apply(response: ObjectServiceResult<PhotovoltaicArticleBean>): PhotovoltaicArticleBean {
            return response.data
        }

        companion object {
            private val instance = ArticleMapper()

            fun getInstance(): ArticleMapper = instance
        }
    }

    private class ArticleLoadObserver(
        private val callback: LoadCallback<PhotovoltaicArticleBean>,
    ) : BaseObserver<PhotovoltaicArticleBean>() {
        override fun onSuccess(bean: PhotovoltaicArticleBean) {
            callback.onLoadSuccess(bean)
        }

        override fun onFailure(e: Throwable?) {
            callback.onLoadFailed(e)
        }
    }

    /*
     * 频道标签列表
     */
    fun loadTags(callback: LoadCallback<List<PhotovoltaicTagBean>>) {
        // The argument 1 is passed to getSectionList unchanged, and unlike loadArticles no request
        // body is built.
        TclPlusApi.getService(PhotovoltaicApi::class.java)
            .getSectionList(1)
            .compose(TclPlusApi.getInstance().applySchedulersOnUI())
            .map(TagListMapper.getInstance())
            .subscribe(TagListLoadObserver(callback))
    }

    private class TagListMapper private constructor() :
        Function<ObjectServiceResult<List<PhotovoltaicTagBean>>, List<PhotovoltaicTagBean>> {
        override fun apply(response: ObjectServiceResult<List<PhotovoltaicTagBean>>): List<PhotovoltaicTagBean> {
            return response.data
        }

        companion object {
            private val instance = TagListMapper()

            fun getInstance(): TagListMapper = instance
        }
    }

    /**
     * This does the same forwarding as ArticleLoadObserver but is typed for the tag list, so the
     * callback receives the list exactly as TagListMapper unwrapped it.
     */
    private class TagListLoadObserver(
        private val callback: LoadCallback<List<PhotovoltaicTagBean>>,
    ) : BaseObserver<List<PhotovoltaicTagBean>>() {
        override fun onSuccess(list: List<PhotovoltaicTagBean>) {
            callback.onLoadSuccess(list)
        }

        override fun onFailure(e: Throwable?) {
            callback.onLoadFailed(e)
        }
    }
}
