/*
 * Builds analytics events for the discover pages: each primitive track method fills a fresh
 * JSONObject with the event's properties and sends it through track to TclSensorsReport. The
 * ByBean variants read the page class, its PageTitle annotation and the post and product beans,
 * then forward flat values to the matching primitive method, so each event's property keys are
 * written in one place. Every primitive method wraps building and sending in runCatching, so a
 * failure is printed rather than thrown to the caller. No state is kept between calls.
 */
package com.ralsadex.bmdiscover.utils

import com.ralsadex.bmdiscover.model.bean.PostListDataBean
import com.ralsadex.bmdiscover.model.bean.ProductListDataBean
import com.ralsadex.libsensors.report.TclSensorsReport
import numeric.FloatRounder
import org.json.JSONObject
import page.PageTitle

/**
 * @description 神策事件追踪辅助工具类
 */
object PageTrackUtils {

    /**
     * 获取页面名称，需要设置注解[PageTitle]：[value = ["页面名称"]]
     */
    @JvmStatic
    fun getPageName(pageClazz: Class<*>): String? {
        // Returns null when the class has no PageTitle annotation; otherwise only the first entry
        // of its value array is used as the page name.
        return pageClazz.getAnnotation(PageTitle::class.java)?.value?.get(0)
    }

    /**
     * 上传事件
     */
    @JvmStatic
    fun track(eventName: String, properties: JSONObject): Unit =
        TclSensorsReport.track(eventName, properties)

    /**
     * 浏览页面
     * [duration] 页面浏览时长，单位毫秒
     *
     * page_view
     */
    @JvmStatic
    fun trackPageView(
        pageUrl: String?,
        pageName: String?,
        duration: Long,
        section: String? = null,
        resourceTitle: String? = null,
        commodityName: String? = null
    ) {
        // Any exception from building the object or from TclSensorsReport.track is caught here and
        // only its stack trace is printed, so tracking never interrupts the caller.
        kotlin.runCatching {
            JSONObject().also {
                // With org.json, putting a null value removes the key, so a null pageUrl or
                // pageName leaves that property out of the event.
                it.put("current_page_url", pageUrl)
                it.put("current_page_name", pageName)
                // Milliseconds are sent as seconds: 2500 ms becomes 2.5 before FloatRounder.round
                // is applied.
                it.put("duration", FloatRounder.round(duration / 1000.0))
                // These optional properties are added only when non-null and non-empty, so both
                // null and "" omit the key.
                if (!section.isNullOrEmpty()) {
                    it.put("section", section)
                }
                if (!resourceTitle.isNullOrEmpty()) {
                    it.put("resource_content_title", resourceTitle)
                }
                if (!commodityName.isNullOrEmpty()) {
                    it.put("commodity_name", commodityName)
                }
                track("page_view", it)
            }
        }.onFailure { it.printStackTrace() }
    }

    /**
     * 点击帖子视图
     *
     * post_click
     */
    @JvmStatic
    fun trackPostClickByBean(
        pageClazz: Class<*>,
        postBean: PostListDataBean,
        bean: ProductListDataBean?,
        articlePosition: Int?,
        elementName: String?
    ) {
        // The URL property gets the class's simple name, and the page name comes from its
        // PageTitle annotation and may be null.
        val pageClassName = pageClazz.simpleName
        val pageName = PageTrackUtils.getPageName(pageClazz)
        val postId = postBean.id
        // Product fields come from the separately passed bean, so a null bean sends none of them,
        // while postBean is required.
        val secondCommodity: String? = bean?.categoryName
        val commodityName: String? = bean?.productName
        val qty: String? = bean?.productScore
        val isHeadman: Boolean = postBean.isHeadman()
        // A post counts as having photos only when imageList is non-null and has at least one
        // entry.
        val isPhoto = !postBean.imageList.isNullOrEmpty()
        trackPostClick(
            pageClassName,
            pageName,
            articlePosition,
            postId,
            secondCommodity,
            commodityName,
            qty,
            elementName,
            isHeadman,
            isPhoto
        )
    }

    /**
     * post_click
     */
    @JvmStatic
    fun trackPostClick(
        pageClassName: String?,
        pageName: String?,
        articlePosition: Int?,
        postId: String?,
        secondCommodity: String?,
        commodityName: String?,
        qty: String?,
        elementName: String?,
        isHeadman: Boolean,
        isPhoto: Boolean
    ) {
        kotlin.runCatching {
            JSONObject().also {
                it.put("current_page_url", pageClassName)
                it.put("current_page_name", pageName)
                // article_position is added only when a position is known; the remaining puts drop
                // their key whenever their value is null.
                if (articlePosition != null) {
                    it.put("article_position", articlePosition)
                }
                it.put("post_id", postId)
                it.put("second_commodity", secondCommodity)
                it.put("commodity_name", commodityName)
                it.put("qty", qty)
                it.put("element_name", elementName)
                it.put("is_headman", isHeadman)
                it.put("is_photo", isPhoto)
                track("post_click", it)
            }
        }.onFailure { it.printStackTrace() }
    }

    /**
     * 分享帖子
     *
     * post_share
     */
    @JvmStatic
    fun trackPostShareByBean(pageClazz: Class<*>, postBean: PostListDataBean, bean: ProductListDataBean?) {
        val pageClassName = pageClazz.simpleName
        val pageName = PageTrackUtils.getPageName(pageClazz)
        val postId = postBean.id
        val secondCommodity: String? = bean?.categoryName
        val commodityName: String? = bean?.productName
        val qty: String? = bean?.productScore
        // The share channel is always the same fixed string, so every share reported through this
        // path carries the same type.
        val type = "微信"
        val isHeadman: Boolean = postBean.isHeadman()
        val isPhoto = !postBean.imageList.isNullOrEmpty()
        trackPostShare(pageClassName, pageName, postId, secondCommodity, commodityName, qty, type, isHeadman, isPhoto)
    }

    /**
     * Unlike the click and view events, postId and type are non-null here, and no position or
     * duration is recorded.
     */
    @JvmStatic
    fun trackPostShare(
        pageClassName: String?,
        pageName: String?,
        postId: String,
        secondCommodity: String?,
        commodityName: String?,
        qty: String?,
        type: String,
        isHeadman: Boolean,
        isPhoto: Boolean
    ) {
        kotlin.runCatching {
            JSONObject().also {
                it.put("current_page_url", pageClassName)
                it.put("current_page_name", pageName)
                it.put("post_id", postId)
                it.put("second_commodity", secondCommodity)
                it.put("commodity_name", commodityName)
                it.put("qty", qty)
                it.put("type", type)
                it.put("is_headman", isHeadman)
                it.put("is_photo", isPhoto)
                track("post_share", it)
            }
        }.onFailure { it.printStackTrace() }
    }

    /**
     * 浏览帖子，页面名取自页面注解
     *
     * post_view
     */
    @JvmStatic
    fun trackPostViewByBean(pageClazz: Class<*>, bean: PostListDataBean, articlePosition: Int) {
        val pageClassName = pageClazz.simpleName
        val pageName = PageTrackUtils.getPageName(pageClazz)
        val postId = bean.id
        // Product fields are read from the post's own productInfo rather than a separate bean, so
        // a post without productInfo sends none of them.
        val secondCommodity: String? = bean.productInfo?.categoryName
        val commodityName: String? = bean.productInfo?.productName
        val qty: String? = bean.productInfo?.productScore
        val isHeadman: Boolean = bean.isHeadman()
        val isPhoto = !bean.imageList.isNullOrEmpty()
        // Duration is passed as null, so no duration property is sent for these list views.
        trackPostView(
            pageClassName,
            pageName,
            articlePosition,
            postId,
            secondCommodity,
            commodityName,
            qty,
            isHeadman,
            isPhoto,
            null
        )
    }

    /**
     * 浏览帖子，页面名由调用方传入
     *
     * post_view
     */
    @JvmStatic
    fun trackNamedPostView(
        pageClazz: Class<*>,
        pageName: String,
        bean: PostListDataBean,
        articlePosition: Int
    ) {
        // Same as trackPostViewByBean except that the page name comes from the caller instead of
        // the PageTitle annotation.
        val pageClassName = pageClazz.simpleName
        val postId = bean.id
        val secondCommodity: String? = bean.productInfo?.categoryName
        val commodityName: String? = bean.productInfo?.productName
        val qty: String? = bean.productInfo?.productScore
        val isHeadman: Boolean = bean.isHeadman()
        val isPhoto = !bean.imageList.isNullOrEmpty()
        trackPostView(
            pageClassName,
            pageName,
            articlePosition,
            postId,
            secondCommodity,
            commodityName,
            qty,
            isHeadman,
            isPhoto,
            null
        )
    }

    /**
     * 浏览帖子
     * post_view
     */
    @JvmStatic
    fun trackPostView(
        pageClassName: String?,
        pageName: String?,
        articlePosition: Int?,
        postId: String?,
        secondCommodity: String?,
        commodityName: String?,
        qty: String?,
        isHeadman: Boolean,
        isPhoto: Boolean,
        duration: Long?
    ) {
        kotlin.runCatching {
            JSONObject().also {
                it.put("current_page_url", pageClassName)
                it.put("current_page_name", pageName)
                it.put("post_id", postId)
                it.put("second_commodity", secondCommodity)
                it.put("commodity_name", commodityName)
                it.put("qty", qty)
                it.put("is_headman", isHeadman)
                it.put("is_photo", isPhoto)
                // Position and duration are optional and added only when non-null; duration is
                // converted from milliseconds to seconds as in trackPageView, so 1200 becomes 1.2
                // before rounding.
                if (articlePosition != null) {
                    it.put("article_position", articlePosition)
                }
                if (duration != null) {
                    it.put("duration", FloatRounder.round(duration / 1000.0))
                }
                track("post_view", it)
            }
        }.onFailure { it.printStackTrace() }
    }
}
