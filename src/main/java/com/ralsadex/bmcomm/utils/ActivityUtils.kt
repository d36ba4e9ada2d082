package com.ralsadex.bmcomm.utils

import android.app.Activity
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import notice.NoticeEvent
import notice.ReportNotice
import page.PageTitle

/**
 * Page facts for tracking, read from a page class: its name is the first value of its [PageTitle]
 * annotation (null without one), its id, code and url the class's simple name. The track calls
 * send page views and clicks through [AnalyticsUtils].
 */
object ActivityUtils {

    @JvmStatic
    fun getPageName(pageClazz: Class<*>?): String? =
        pageClazz?.getAnnotation(PageTitle::class.java)?.value?.firstOrNull()

    @JvmStatic
    fun getPageTitle(pageClazz: Class<*>?): String? = getPageName(pageClazz)

    @JvmStatic
    fun pageNameOf(pageClazz: Class<*>?): String? = getPageName(pageClazz)

    /** The second value of the page's PageTitle when it lists one, else its name. */
    @JvmStatic
    fun getPageType(pageClazz: Class<*>?): String? =
        pageClazz?.getAnnotation(PageTitle::class.java)?.value?.getOrNull(1) ?: getPageName(pageClazz)

    @JvmStatic
    fun getPageId(pageClazz: Class<*>?): String? = pageClazz?.simpleName

    @JvmStatic
    fun pageIdOf(pageClazz: Class<*>?): String? = getPageId(pageClazz)

    @JvmStatic
    fun getPageClassName(pageClazz: Class<*>?): String? = getPageId(pageClazz)

    @JvmStatic
    fun getPageCode(pageClazz: Class<*>?): String? = getPageId(pageClazz)

    @JvmStatic
    fun getCurrentPage(pageClazz: Class<*>?): String? = getPageId(pageClazz)

    /**
     * The code of the page the user came from: the activity under the given page in the activity
     * stack (under the top one when the page is not on top), or null.
     */
    @JvmStatic
    fun getPrePageCode(pageClazz: Class<*>?): String? {
        val stack = ActivityStackManager2.getInstance()
        val top = stack.topActivity
        val previous = if (top != null) stack.previousActivity else null
        return previous?.javaClass?.simpleName
    }

    /** A page view of the activity; isFragment is taken and not used. */
    @JvmStatic
    @JvmOverloads
    fun trackPageView(
        activity: Activity,
        pElement: String? = null,
        pageTitle: String? = null,
        pElementContent: String? = null,
        section: String? = null,
        isFragment: Boolean = false
    ) {
        // The entry the page was opened from goes out as its section.
        AnalyticsUtils.trackPageEnter(
            getPageId(activity.javaClass),
            pageTitle ?: getPageName(activity.javaClass),
            section ?: pElementContent ?: pElement
        )
    }

    /** The page view sent when the activity is set up. */
    @JvmStatic
    fun setupActivity(activity: Activity) {
        trackPageView(activity)
    }

    @JvmStatic
    @JvmOverloads
    fun trackElementClick(
        activity: Activity,
        pElementContent: String? = null,
        pElementTitle: String? = null,
        pElement: String? = null
    ) {
        AnalyticsUtils.trackEvent(
            getPageId(activity.javaClass),
            getPageName(activity.javaClass),
            elementName = pElement,
            pageTitle = pElementTitle,
            elementContent = pElementContent
        )
    }

    /**
     * The page view of a fragment (url and name from its class unless given), sent now when
     * [reportNow] is set; with a [notice], the fragment's later exposure and leave notices are
     * reported too, the leave with the time since the last exposure.
     */
    @JvmStatic
    fun reportFragment(
        fragment: Fragment,
        pageUrl: String?,
        pageName: String?,
        section: String?,
        resourceContentTitle: String?,
        pageTitle: String?,
        reportNow: Boolean,
        notice: ReportNotice?
    ) {
        val url = pageUrl ?: getPageId(fragment.javaClass)
        val name = pageName ?: getPageName(fragment.javaClass)
        if (reportNow) {
            AnalyticsUtils.trackPageView(url, name, pageTitle ?: resourceContentTitle)
        }
        var shownAt = SystemClock.elapsedRealtime()
        notice?.setListener { event ->
            when (event) {
                NoticeEvent.ON_EXPOSURE -> {
                    shownAt = SystemClock.elapsedRealtime()
                    AnalyticsUtils.trackPageExposure(url, name, 0, section, resourceContentTitle, pageTitle)
                }
                NoticeEvent.ON_LEAVE -> AnalyticsUtils.trackPageLeave(
                    url, name, SystemClock.elapsedRealtime() - shownAt, section, resourceContentTitle, pageTitle
                )
            }
        }
    }

    /** A click on an element of the activity's page (url and name from its class unless given). */
    @JvmStatic
    fun reportElement(
        activity: Activity,
        pageUrl: String?,
        pageName: String?,
        resourceContentTitle: String?,
        section: String?,
        elementName: String?,
        elementContent: String?,
        extraProperties: Any?
    ) {
        AnalyticsUtils.reportPageElement(
            pageUrl ?: getPageId(activity.javaClass),
            pageName ?: getPageName(activity.javaClass),
            section, resourceContentTitle, null, elementName, elementContent, null, extraProperties
        )
    }

    /** The page view of an activity (url and name from its class unless given), sent when [reportNow] is set. */
    @JvmStatic
    fun reportActivity(
        activity: AppCompatActivity,
        pageUrl: String?,
        pageName: String?,
        resourceContentTitle: String?,
        section: String?,
        reportNow: Boolean
    ) {
        if (!reportNow) return
        AnalyticsUtils.trackPageEnter(
            pageUrl ?: getPageId(activity.javaClass),
            pageName ?: getPageName(activity.javaClass),
            section ?: resourceContentTitle
        )
    }

    @JvmStatic
    @JvmOverloads
    fun trackButtonClick(activity: Activity, buttonName: String? = null, group: String? = null) {
        AnalyticsUtils.trackClick(
            getPageId(activity.javaClass),
            getPageName(activity.javaClass),
            elementName = buttonName,
            elementContent = group
        )
    }

    /**
     * Reports the page of [pageClass] while [owner] is shown: an exposure on resume when
     * [reportExposure] is set, and on pause the time it was shown, with its section and titles.
     */
    @JvmStatic
    fun bindPageTrack(
        owner: LifecycleOwner,
        pageUrl: String?,
        pageClass: Class<*>,
        section: String?,
        contentTitle: String?,
        productName: String?,
        reportExposure: Boolean,
        pageContent: String?
    ) {
        val url = pageUrl ?: getPageId(pageClass)
        val name = getPageName(pageClass)
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            private var startTime = 0L
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        startTime = SystemClock.uptimeMillis()
                        if (reportExposure) {
                            AnalyticsUtils.trackPageExposure(url, name, 0, section, contentTitle, pageContent ?: productName)
                        }
                    }
                    Lifecycle.Event.ON_PAUSE -> AnalyticsUtils.trackPageLeave(
                        url, name, SystemClock.uptimeMillis() - startTime, section, contentTitle, pageContent ?: productName
                    )
                    Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                    else -> {}
                }
            }
        })
    }

    /** Finishes every open activity of this class. */
    @JvmStatic
    fun finishActivity(activityClazz: Class<out Activity>) {
        com.blankj.utilcode.util.ActivityUtils.finishActivity(activityClazz)
    }
}
