/*
 * Reports analytics exposure for list items at most once per id, and calls a callback with a
 * RecyclerView's visible position range once scrolling has settled. addReportListener posts a
 * delayed check on the common thread, cancels it while the list moves and posts it again each time
 * scrolling stops, so the callback sees the first and last visible positions only after the list
 * has been still for 1000 ms. The scroll listener is kept in a view tag, where AttachStateListener
 * finds it to add it on attach and remove it on detach. Each report method checks and fills its
 * own id set in this singleton before calling the tracking code.
 */
package com.ralsadex.bmdiscover.utils

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralsadex.bmcomm.utils.ActivityUtils
import com.ralsadex.bmcomm.utils.AnalyticsUtils
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.model.bean.PostListDataBean
import com.ralsadex.bmdiscover.model.bean.RecommendBean
import com.ralsadex.bmdiscover.model.bean.SocialCircleListBean
import com.ralsadex.libbaseui.utils.ThreadUtils2

object RecyclerViewScrollReportUtil {

    private val reportedItemIds = hashSetOf<String>()
    /**
     * Each report method keeps its own set, and no set is cleared here, so an id is reported at
     * most once per method while the process lives, even when reported through another method too.
     */
    private val postListReportIds = hashSetOf<String>()
    private val postListItemIds = hashSetOf<String>()
    private val recommendPostIds = hashSetOf<String>()
    private val socialCircleIds = hashSetOf<String>()

    /** Callers outside this object read it as RecyclerViewScrollReportUtil.instance. */
    val instance: RecyclerViewScrollReportUtil get() = this

    /**
     * The wrapper and the extension below both take a RecyclerView and a listener, so on the JVM
     * they would have the same signature; the separate JVM name keeps them apart and gives Java
     * callers a plain method.
     */
    @JvmName("addReportListenerTo")
    fun addReportListener(recyclerView: RecyclerView, listener: (firstPosition: Int, lastPosition: Int) -> Unit) =
        recyclerView.addReportListener(listener)

    /**
     * 添加RV监听
     */
    fun RecyclerView.addReportListener(listener: (firstPosition: Int, lastPosition: Int) -> Unit) {
        // The same lambda instance is posted and removed, which is what lets removeFromCommThread
        // find and cancel a pending check.
        val runnable = {
            try {
                // Only a LinearLayoutManager or a subclass yields positions; any other manager
                // gives null and the listener is not called.
                val firstPosition = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                val lastPosition = (layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
                // An empty list reports RecyclerView.NO_POSITION (-1), so the range check skips
                // the callback then.
                if (firstPosition != null && firstPosition >= 0 && lastPosition != null && lastPosition >= 0) {
                    listener.invoke(firstPosition, lastPosition)
                }
            } catch (e: Throwable) {
                // Errors from the listener are printed and swallowed, so they never escape the
                // common thread task.
                e.printStackTrace()
            }
        }
        // This first post reports what is visible before any scroll happens.
        ThreadUtils2.postDelayedToCommThread(delayMillis = 1000, runnable)
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Example: a fling goes DRAGGING, SETTLING, IDLE; the first two cancel the pending
                // check, IDLE posts a new one, and the listener runs 1000 ms after the stop unless
                // scrolling starts again first.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 仅在停滑的时候执行一次
                    // 先移除已存在的任务，再添加最新的任务
                    ThreadUtils2.removeFromCommThread(runnable)
                    ThreadUtils2.postDelayedToCommThread(delayMillis = 1000, runnable)
                } else {
                    // 滑动时移除掉1000ms内的runnable
                    ThreadUtils2.removeFromCommThread(runnable)
                }
            }
        }
        // 保存监听以便之后移除
        setTag(R.id.scrollListener, scrollListener)
        // The tag holds only the latest listener, so if this is called twice, only the second
        // listener is removed on detach. When the view isn't attached yet, the listener is removed
        // now and added back when the view is attached.
        addOnScrollListener(scrollListener)
        // 如果view尚未添加到window，先在此移除掉listener，attach时加回；在detach时移除
        if (!ViewCompat.isAttachedToWindow(this)) {
            (getTag(R.id.scrollListener) as? RecyclerView.OnScrollListener)?.let(this::removeOnScrollListener)
            addOnAttachStateChangeListener(AttachStateListener(view = this, recyclerView = this))
        } else {
            // With the view already attached, the scroll listener stays registered, and this
            // attach listener matters only for removing it on detach.
            addOnAttachStateChangeListener(AttachStateListener(view = this, recyclerView = this))
        }
    }

    /**
     * Each callback reads the listener from the tag at that moment instead of holding its own
     * reference; addReportListener passes the same RecyclerView as both arguments.
     */
    class AttachStateListener(private val view: View, private val recyclerView: RecyclerView) :
        View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            (recyclerView.getTag(R.id.scrollListener) as? RecyclerView.OnScrollListener)
                ?.let(recyclerView::addOnScrollListener)
        }

        override fun onViewDetachedFromWindow(v: View) {
            // It unregisters itself on the first detach, so a later attach will not add the scroll
            // listener back through this instance.
            view.removeOnAttachStateChangeListener(this)
            (recyclerView.getTag(R.id.scrollListener) as? RecyclerView.OnScrollListener)
                ?.let(recyclerView::removeOnScrollListener)
        }
    }

    /**
     * Exposure is skipped for a missing or empty post id or one already sent; hasPicture is true
     * only for a non-empty image list.
     */
    fun reportRecommendPostExposure(pageClazz: Class<*>, bean: RecommendBean, position: Int) {
        val postId = bean.postInfo?.postId
        if (postId.isNullOrEmpty()) return
        if (bean.postInfo?.postId in recommendPostIds) return
        recommendPostIds.add(bean.postInfo?.postId ?: "")
        AnalyticsUtils.trackPostExposure(
            currentPage = ActivityUtils.getCurrentPage(pageClazz),
            pageTitle = ActivityUtils.getPageTitle(pageClazz),
            postId = bean.postInfo?.postId,
            postIndex = position,
            circleName = bean.postInfo?.circleName,
            topicName = bean.postInfo?.topicName,
            hasPicture = !bean.postInfo?.imageList.isNullOrEmpty()
        )
    }

    fun reportSocialCircleExposure(pageClazz: Class<*>, bean: SocialCircleListBean, position: Int) {
        // The circle item's own id is sent as the post id.
        if (bean.id.isEmpty()) return
        if (bean.id in socialCircleIds) return
        socialCircleIds.add(bean.id)
        AnalyticsUtils.trackPostExposure(
            currentPage = ActivityUtils.getCurrentPage(pageClazz),
            pageTitle = ActivityUtils.getPageTitle(pageClazz),
            postId = bean.id,
            postIndex = position,
            circleName = bean.circleInfo?.circleName,
            topicName = bean.topicInfo?.topicName,
            hasPicture = !bean.imageList.isNullOrEmpty()
        )
    }

    /**
     * Tracks through a named page view, unlike reportPostListItemExposure; the two use separate id
     * sets, so one bean can be reported by both.
     */
    fun reportPostListDataExposure(
        pageClazz: Class<*>,
        pageName: String,
        bean: PostListDataBean,
        position: Int
    ) {
        if (bean.id.isNullOrEmpty()) return
        if (bean.id in postListReportIds) return
        postListReportIds.add(bean.id)
        PageTrackUtils.trackNamedPostView(
            pageClazz = pageClazz,
            pageName = pageName,
            bean = bean,
            articlePosition = position
        )
    }

    fun reportPostListItemExposure(
        pageClazz: Class<*>,
        bean: PostListDataBean,
        position: Int
    ) {
        // Same guard as above, but tracking goes through trackPostViewByBean and the
        // postListItemIds set.
        if (bean.id.isNullOrEmpty()) return
        if (bean.id in postListItemIds) return
        postListItemIds.add(bean.id)
        PageTrackUtils.trackPostViewByBean(
            pageClazz = pageClazz,
            bean = bean,
            articlePosition = position
        )
    }
}
