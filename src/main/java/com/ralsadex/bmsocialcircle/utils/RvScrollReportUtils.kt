/*
 * Reports which rows of a RecyclerView are visible once scrolling has settled, and sends
 * post-exposure analytics at most once per post id. addReportListener schedules a visible-range
 * callback one second after setup and again one second after each scroll comes to rest. It keeps
 * its scroll listener in a view tag so an attach-state listener can add or remove it. The two
 * reportExposureOnce variants share the same logic but keep separate id sets for the life of the
 * process.
 */
package com.ralsadex.bmsocialcircle.utils

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralsadex.bmcomm.utils.ActivityUtils
import com.ralsadex.bmcomm.utils.AnalyticsUtils
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.bmsocialcircle.model.bean.CircleTopicListBean
import com.ralsadex.libbaseui.utils.ThreadUtils2

object RvScrollReportUtils {
    private val reportedIdsA = hashSetOf<String>()
    private val reportedIdsB = hashSetOf<String>()

    fun RecyclerView.addReportListener(listener: (Int, Int) -> Unit) {
        val block = kotlin.run {
            {
                try {
                    // Only a LinearLayoutManager is handled, since other managers give null and
                    // the listener is skipped. A position of -1, as for an empty list, is skipped
                    // too, and any exception is only printed.
                    val firstPos = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                    val lastPos =
                        (layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
                    if (firstPos != null && firstPos >= 0 && lastPos != null && lastPos >= 0) {
                        listener.invoke(firstPos, lastPos)
                    }
                } catch (t: Throwable) {
                    t.printStackTrace()
                }

            }
        }
        // The first report comes one second after setup, even if the user never scrolls.
        ThreadUtils2.postDelayedToCommThread(1000, block)
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Removing before posting avoids stacking pending reports, so the range is
                    // reported only after the list has been idle for a full second. Any drag or
                    // fling cancels the pending report.
                    ThreadUtils2.removeFromCommThread(block)
                    ThreadUtils2.postDelayedToCommThread(1000, block)
                } else {
                    ThreadUtils2.removeFromCommThread(block)
                }
            }
        }
        // The tag lets ReportDetachListener find this same listener object later to add or remove
        // it.
        setTag(R.id.scrollListener, scrollListener)
        addOnScrollListener(scrollListener)
        // 未附着到窗口时先移除滚动监听，在attach时加回；在detach时移除
        if (!ViewCompat.isAttachedToWindow(this)) {
            (getTag(R.id.scrollListener) as? RecyclerView.OnScrollListener)?.let(::removeOnScrollListener)
            addOnAttachStateChangeListener(ReportDetachListener(this, this))
        } else {
            addOnAttachStateChangeListener(
                ReportDetachListener(
                    this,
                    this
                )
            )
        }
    }


    class ReportDetachListener(private val anchorView: View, private val recyclerView: RecyclerView) :
        View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {
            (recyclerView.getTag(R.id.scrollListener) as? RecyclerView.OnScrollListener)?.let(
                recyclerView::addOnScrollListener
            )
        }

        override fun onViewDetachedFromWindow(view: View) {
            // The listener unregisters itself on the first detach, so it does not re-add the
            // scroll listener on a later attach.
            anchorView.removeOnAttachStateChangeListener(this)
            (recyclerView.getTag(R.id.scrollListener) as? RecyclerView.OnScrollListener)?.let(
                recyclerView::removeOnScrollListener
            )
        }
    }

    fun reportExposureOnce(pageClazz: Class<out Any>, bean: CircleTopicListBean, position: Int) {
        // Posts with an empty id are never reported. Otherwise the id is recorded before tracking,
        // so later calls with the same id do nothing, even from other pages.
        if (bean.id.isEmpty()) {
            return
        }
        if (reportedIdsA.contains(bean.id)) {
            return
        }

        reportedIdsA.add(bean.id)
        AnalyticsUtils.trackPostExposure(
            ActivityUtils.getPageName(pageClazz),
            ActivityUtils.getPageTitle(pageClazz),
            bean.id,
            position,
            bean.circleInfo?.circleName,
            bean.topicInfo?.topicName,
            !bean.imageList.isNullOrEmpty()
        )
    }

    fun reportExposureOnceB(pageClazz: Class<out Any>, bean: CircleTopicListBean, position: Int) {
        if (bean.id.isEmpty()) {
            return
        }
        if (reportedIdsB.contains(bean.id)) {
            return
        }

        reportedIdsB.add(bean.id)
        AnalyticsUtils.trackPostExposure(
            ActivityUtils.getPageName(pageClazz),
            ActivityUtils.getPageTitle(pageClazz),
            bean.id,
            position,
            bean.circleInfo?.circleName,
            bean.topicInfo?.topicName,
            !bean.imageList.isNullOrEmpty()
        )
    }


}
