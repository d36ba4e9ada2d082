package com.ralsadex.bmcomm.utils

import com.ralsadex.libsensors.report.TclSensorsReport
import org.json.JSONException
import org.json.JSONObject

/**
 * 埋点上报：页面浏览、点击、开关事件，经 [TclSensorsReport.track] 上报
 */
object AnalyticsUtils {
    private const val EVENT_PAGE_VIEW = "page_view"
    private const val EVENT_PAGE_CLICK = "page_click"
    private const val EVENT_PAGE_EXPOSURE = "page_exposure"
    private const val EVENT_PAGE_LEAVE = "page_leave"
    private const val EVENT_FOLLOW = "follow"

    /**
     * A click event. aModuleId goes out as the section, aAppendPar4 as the message id; the item
     * content is sent when no element content is given.
     */
    @JvmStatic
    @JvmOverloads
    fun trackEvent(
        currentPageUrl: String?,
        currentPageName: String?,
        elementName: String? = null,
        aModuleId: String? = null,
        pageTitle: String? = null,
        aItemContent: String? = null,
        aAppendPar4: String? = null,
        elementContent: String? = null
    ) {
        reportEvent(EVENT_PAGE_CLICK, pageProperties(currentPageUrl, currentPageName).apply {
            putIfSet("element_name", elementName)
            putIfSet("section", aModuleId)
            putIfSet("page_title", pageTitle)
            putIfSet("element_content", elementContent ?: aItemContent)
            putIfSet("message_id", aAppendPar4)
        })
    }

    @JvmStatic
    @JvmOverloads
    fun trackPageView(currentPageUrl: String?, currentPageName: String?, pageTitle: String? = null) {
        reportEvent(EVENT_PAGE_VIEW, pageProperties(currentPageUrl, currentPageName).apply {
            putIfSet("page_title", pageTitle)
        })
    }

    @JvmStatic
    @JvmOverloads
    fun trackPageEnter(currentPageUrl: String?, currentPageName: String?, moduleName: String? = null) {
        reportEvent(EVENT_PAGE_VIEW, pageProperties(currentPageUrl, currentPageName).apply {
            putIfSet("section", moduleName)
        })
    }

    @JvmStatic
    @JvmOverloads
    fun trackClick(
        currentPageUrl: String?,
        currentPageName: String?,
        elementName: String? = null,
        elementContent: String? = null,
        messageId: String? = null,
        elementType: String? = null
    ) {
        reportEvent(EVENT_PAGE_CLICK, pageProperties(currentPageUrl, currentPageName).apply {
            putIfSet("element_name", elementName)
            putIfSet("element_content", elementContent)
            putIfSet("message_id", messageId)
            putIfSet("element_type", elementType)
        })
    }

    @JvmStatic
    @JvmOverloads
    fun trackElementClick(
        currentPageUrl: String?,
        currentPageName: String?,
        elementType: String? = null,
        elementContent: String? = null,
        elementId: String? = null
    ) {
        reportEvent(EVENT_PAGE_CLICK, pageProperties(currentPageUrl, currentPageName).apply {
            putIfSet("element_type", elementType)
            putIfSet("element_content", elementContent)
            putIfSet("element_id", elementId)
        })
    }

    @JvmStatic
    @JvmOverloads
    fun reportElementClick(currentPageUrl: String?, currentPageName: String?, elementName: String? = null) {
        reportEvent(EVENT_PAGE_CLICK, pageProperties(currentPageUrl, currentPageName).apply {
            putIfSet("element_name", elementName)
        })
    }

    /**
     * A switch change: the element and its new state ("on"/"off").
     */
    @JvmStatic
    fun reportSwitchEvent(currentPageUrl: String?, currentPageName: String?, elementName: String?, onOff: String?) {
        reportEvent(EVENT_PAGE_CLICK, pageProperties(currentPageUrl, currentPageName).apply {
            putIfSet("element_name", elementName)
            putIfSet("element_onoff", onOff)
        })
    }

    /** A page (or a part of it) shown; [duration] is how long it has been visible, in ms. */
    @JvmStatic
    fun trackPageExposure(
        currentPageUrl: String?,
        currentPageName: String?,
        duration: Long,
        section: String?,
        contentTitle: String?,
        pageContent: String?
    ) {
        reportEvent(EVENT_PAGE_EXPOSURE, pageProperties(currentPageUrl, currentPageName).apply {
            put("duration", duration)
            putIfSet("section", section)
            putIfSet("content_title", contentTitle)
            putIfSet("page_content", pageContent)
        })
    }

    /** A page left after [duration] ms on screen. */
    @JvmStatic
    fun trackPageLeave(
        currentPageUrl: String?,
        currentPageName: String?,
        duration: Long,
        section: String?,
        contentTitle: String?,
        pageContent: String?
    ) {
        reportEvent(EVENT_PAGE_LEAVE, pageProperties(currentPageUrl, currentPageName).apply {
            put("duration", duration)
            putIfSet("section", section)
            putIfSet("content_title", contentTitle)
            putIfSet("page_content", pageContent)
        })
    }

    /** A post shown in a list, at [postIndex]. */
    @JvmStatic
    fun trackPostExposure(
        currentPage: String?,
        pageTitle: String?,
        postId: String?,
        postIndex: Int,
        circleName: String?,
        topicName: String?,
        hasPicture: Boolean
    ) {
        reportEvent(EVENT_PAGE_EXPOSURE, pageProperties(null, currentPage).apply {
            putIfSet("page_title", pageTitle)
            putIfSet("post_id", postId)
            put("post_index", postIndex)
            putIfSet("circle_name", circleName)
            putIfSet("topic_name", topicName)
            put("has_picture", hasPicture)
        })
    }

    /** A click on a module of a page. */
    @JvmStatic
    fun trackModuleClick(pageName: String?, pageId: String?, moduleName: String?, moduleDesc: String?) {
        reportEvent(EVENT_PAGE_CLICK, pageProperties(pageId, pageName).apply {
            putIfSet("section", moduleName)
            putIfSet("element_content", moduleDesc)
        })
    }

    /** A click on the post at [index] of a list; [enterType] says how the post was entered. */
    @JvmStatic
    fun trackPostClick(
        pageName: String?,
        pageId: String?,
        postId: String?,
        index: Int,
        circleName: String?,
        topicName: String?,
        hasImage: Boolean,
        enterType: String?
    ) {
        reportEvent(EVENT_PAGE_CLICK, pageProperties(pageId, pageName).apply {
            putIfSet("post_id", postId)
            put("post_index", index)
            putIfSet("circle_name", circleName)
            putIfSet("topic_name", topicName)
            put("has_picture", hasImage)
            putIfSet("enter_type", enterType)
        })
    }

    /** A click on a section of a page; [contentType] says what kind of content it holds. */
    @JvmStatic
    @JvmOverloads
    fun trackSectionClick(pageName: String?, pageTitle: String?, section: String?, contentType: String? = null) {
        reportEvent(EVENT_PAGE_CLICK, pageProperties(null, pageName).apply {
            putIfSet("page_title", pageTitle)
            putIfSet("section", section)
            putIfSet("content_type", contentType)
        })
    }

    /** A click on the content at [position] of a list; [buttonName] is the control clicked. */
    @JvmStatic
    fun trackContentClick(
        pageName: String?,
        pageTitle: String?,
        contentId: String?,
        position: Int,
        circleName: String?,
        topicName: String?,
        hasPicture: Boolean,
        buttonName: String?
    ) {
        reportEvent(EVENT_PAGE_CLICK, pageProperties(null, pageName).apply {
            putIfSet("page_title", pageTitle)
            putIfSet("content_id", contentId)
            put("position", position)
            putIfSet("circle_name", circleName)
            putIfSet("topic_name", topicName)
            put("has_picture", hasPicture)
            putIfSet("element_name", buttonName)
        })
    }

    /** A click on a follow button on a page; [nickname] is the user the button is for. */
    @JvmStatic
    fun trackFollowClick(pageName: String?, pageId: String?, buttonText: String?, nickname: String?) {
        reportEvent(EVENT_PAGE_CLICK, pageProperties(pageId, pageName).apply {
            putIfSet("element_name", buttonText)
            putIfSet("element_content", nickname)
        })
    }

    /** A follow done: the page it was done on, the page before it, and the followed user. */
    @JvmStatic
    fun reportFollow(pageCode: String?, prePageCode: String?, userId: String?) {
        reportEvent(EVENT_FOLLOW, JSONObject().apply {
            putIfSet("page_code", pageCode)
            putIfSet("pre_page_code", prePageCode)
            putIfSet("followed_user_id", userId)
        })
    }

    /** A report (inform) started on a post: the post, its linked goods, circle and topic. */
    @JvmStatic
    fun trackPostInform(
        postId: String?,
        commodityName: String?,
        circleName: String?,
        topicName: String?,
        isHeadman: Boolean,
        isPhoto: Boolean
    ) {
        reportEvent(EVENT_PAGE_CLICK, JSONObject().apply {
            putIfSet("element_name", "inform")
            putIfSet("post_id", postId)
            putIfSet("commodity_name", commodityName)
            putIfSet("circle_name", circleName)
            putIfSet("topic_name", topicName)
            put("is_headman", isHeadman)
            put("has_picture", isPhoto)
        })
    }

    /** A post's detail page shown. */
    @JvmStatic
    @JvmOverloads
    fun trackPostDetailView(
        pageName: String?,
        pageClassName: String?,
        postId: String?,
        circleName: String? = null,
        topicName: String? = null,
        isPhoto: Boolean = false
    ) {
        reportEvent(EVENT_PAGE_VIEW, pageProperties(pageClassName, pageName).apply {
            putIfSet("post_id", postId)
            putIfSet("circle_name", circleName)
            putIfSet("topic_name", topicName)
            put("has_picture", isPhoto)
        })
    }

    /** A click on [elementName] inside a post's detail page. */
    @JvmStatic
    @JvmOverloads
    fun trackPostElementClick(
        pageName: String?,
        pageClassName: String?,
        postId: String?,
        circleName: String? = null,
        topicName: String? = null,
        isPhoto: Boolean = false,
        elementName: String? = null
    ) {
        reportEvent(EVENT_PAGE_CLICK, pageProperties(pageClassName, pageName).apply {
            putIfSet("post_id", postId)
            putIfSet("circle_name", circleName)
            putIfSet("topic_name", topicName)
            put("has_picture", isPhoto)
            putIfSet("element_name", elementName)
        })
    }

    /**
     * A click on a named page: its section, content title, element type, name and content, message
     * id, and extra properties (a JSONObject or a Map) added as they are.
     */
    @JvmStatic
    fun reportPageElement(
        pageUrl: String?,
        pageName: String?,
        section: String?,
        resourceContentTitle: String?,
        elementType: String?,
        elementName: String?,
        elementContent: String?,
        messageId: String?,
        extraProperties: Any?
    ) {
        reportEvent(EVENT_PAGE_CLICK, pageProperties(pageUrl, pageName).apply {
            putIfSet("section", section)
            putIfSet("content_title", resourceContentTitle)
            putIfSet("element_type", elementType)
            putIfSet("element_name", elementName)
            putIfSet("element_content", elementContent)
            putIfSet("message_id", messageId)
            putAll(extraProperties)
        })
    }

    /**
     * A click on a page's button, in the positional form the casting pages use: section, page
     * title, element type, button name, element content, message id, module, element id (sent
     * when positive) and position; null fields are left out.
     */
    @JvmStatic
    fun reportEvent(
        pageUrl: String?,
        pageName: String?,
        section: String?,
        pageTitle: String?,
        elementType: String?,
        buttonName: String?,
        elementContent: String?,
        messageId: String?,
        moduleName: String?,
        elementId: Int,
        position: String?
    ) {
        reportEvent(EVENT_PAGE_CLICK, pageProperties(pageUrl, pageName).apply {
            putIfSet("section", section)
            putIfSet("page_title", pageTitle)
            putIfSet("element_type", elementType)
            putIfSet("element_name", buttonName)
            putIfSet("element_content", elementContent)
            putIfSet("message_id", messageId)
            putIfSet("module_name", moduleName)
            if (elementId > 0) put("element_id", elementId)
            putIfSet("position", position)
        })
    }

    @JvmStatic
    fun reportEvent(eventName: String, properties: JSONObject?) {
        TclSensorsReport.track(eventName, properties ?: JSONObject())
    }

    private fun pageProperties(currentPageUrl: String?, currentPageName: String?): JSONObject =
        JSONObject().apply {
            putIfSet("current_page_url", currentPageUrl)
            putIfSet("current_page_name", currentPageName)
        }

    private fun JSONObject.putAll(extra: Any?) {
        try {
            when (extra) {
                is JSONObject -> extra.keys().forEach { put(it, extra.opt(it)) }
                is Map<*, *> -> extra.forEach { (k, v) -> if (k is String) put(k, v) }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun JSONObject.putIfSet(key: String, value: String?) {
        if (value.isNullOrEmpty()) return
        try {
            put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
