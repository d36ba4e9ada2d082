package com.ralsadex.bmcomm.utils

/**
 * Page tracking from a page's own code (an activity or fragment is the receiver): its url is the
 * page class's simple name and its name the page's PageTitle (see [ActivityUtils]); events go out
 * through [AnalyticsUtils].
 */
fun getPageName(pageClazz: Class<*>?): String? = ActivityUtils.getPageName(pageClazz)

fun getPageTitle(pageClazz: Class<*>?): String? = ActivityUtils.getPageTitle(pageClazz)

fun getPageId(pageClazz: Class<*>?): String? = ActivityUtils.getPageId(pageClazz)

fun logDebug(message: String?) = LogUtils2.logDebug(message)

/** A page view of this page, or of [pageClass] (with its title and id) when given. */
fun Any.trackPageView(pageTitle: String? = null, pageClass: Class<*>? = null, pageId: String? = null) {
    val clazz = pageClass ?: javaClass
    AnalyticsUtils.trackPageEnter(getPageId(clazz), pageTitle ?: getPageName(clazz), pageId)
}

/** The page view sent when the page is set up. */
fun Any.setupPage() = trackPageView()

fun Any.setActPage() = trackPageView()

/** A view of a part of this page, named by its title. */
fun Any.trackView(title: String?) = trackPageView(pageTitle = title)

/** The page view of a section (a tab) of the page [pageClass]. */
fun Any.trackPageSection(pageClass: Class<*>, title: String?) =
    AnalyticsUtils.trackPageEnter(getPageId(pageClass), getPageName(pageClass), title)

/** The page view of the tab [elName] of the page [parentClazz]. */
fun Any.trackPage(parentClazz: Class<*>, elName: String?) =
    AnalyticsUtils.trackPageEnter(getPageId(parentClazz), getPageName(parentClazz), elName)

fun Any.trackPageElementClick(pageTitle: String?, elementName: String? = null) =
    AnalyticsUtils.trackClick(getPageId(javaClass), pageTitle ?: getPageName(javaClass), elementName)

fun Any.trackElementClick(elementName: String?) =
    AnalyticsUtils.trackClick(getPageId(javaClass), getPageName(javaClass), elementName)

fun Any.setTmclickPage(elementName: String?) = trackElementClick(elementName)

/** An operation (e.g. like, comment, delete) on this page. */
fun Any.trackEvent(operationType: String?) =
    AnalyticsUtils.trackClick(getPageId(javaClass), getPageName(javaClass), operationType)

fun Any.trackItemClick(circleName: String?, postTitle: String?) =
    AnalyticsUtils.trackClick(getPageId(javaClass), getPageName(javaClass), circleName, postTitle)

/** A click on the page [pageClazz], in its section [title]. */
fun trackClick(
    pageClazz: Class<*>,
    title: String? = null,
    elName: String? = null,
    eParam: String? = null,
    content: String? = null
) = AnalyticsUtils.trackEvent(
    getPageId(pageClazz),
    getPageName(pageClazz),
    elementName = elName,
    aModuleId = title,
    elementContent = content ?: eParam
)

/**
 * A click on this page (the receiver's class), or on [pageClazz] when given, in its section
 * [title]; [buttonName] and [elementContent] are the names some pages give the element and its
 * content.
 */
fun Any.trackClick(
    pageClazz: Class<*>? = null,
    title: String? = null,
    elName: String? = null,
    eParam: String? = null,
    content: String? = null,
    buttonName: String? = null,
    elementContent: String? = null
) = (pageClazz ?: javaClass).let { clazz ->
    AnalyticsUtils.trackEvent(
        getPageId(clazz),
        getPageName(clazz),
        elementName = elName ?: buttonName,
        aModuleId = title,
        elementContent = content ?: elementContent ?: eParam
    )
}

/** A topic shared from a page. */
fun trackShareTopic(pageName: String?, pageTitle: String?, topicId: String?, circleName: String?, topicName: String?) =
    AnalyticsUtils.trackEvent(pageName, pageTitle, elementName = "分享", aItemContent = topicName, aAppendPar4 = topicId, aModuleId = circleName)
