/*
 * Measures how long a page is shown and reports it as page_view: startTiming stores the current
 * uptime, and reportPageView sends the elapsed milliseconds with the page details through
 * PageTrackUtils.trackPageView. startTiming must run first, since timer starts at 0.
 */
package com.ralsadex.bmdiscover.utils

import android.os.SystemClock
import page.PageTitle

/**
 * @description page_view 计时器，参数可 null
 */
class PageViewTimer(
    pageClass: Class<*>? = null,
    private val pageSection: String? = null,
    private val commodityName: String? = null
) {

    /**
     * 页面URL-类名
     */
    private val pageClassName: String?

    /**
     * 页面名
     */
    private val pageName: String?

    /**
     * 计时器
     */
    private var timer: Long = 0

    init {
        // The name is null both when no class is given and when the class lacks a PageTitle
        // annotation.
        pageName =
            if (null == pageClass) {
                null
            } else {
                pageClass.getAnnotation(PageTitle::class.java)?.value?.get(0)
            }
        pageClassName = pageClass?.simpleName
    }

    /**
     * 上传 page_view，参数可 null
     *
     * @param resourceTitle     资源(内容)名称
     */
    fun reportPageView(resourceTitle: String?) {
        // Start at 10000 and report at 13500 sends 3500; without startTiming, the whole uptime is
        // sent.
        val duration = SystemClock.uptimeMillis() - timer
        PageTrackUtils.trackPageView(
            pageClassName,
            pageName,
            duration,
            pageSection,
            resourceTitle,
            commodityName
        )
    }

    /**
     * 开始计时
     */
    fun startTiming() {
        timer = SystemClock.uptimeMillis()
    }
}
