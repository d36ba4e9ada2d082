/*
 * Builds the assistant's welcome page in code as a vertical column of two horizontal
 * RecyclerViews, with recommended questions above articles. The host calls initWelcomeView when
 * the page is needed, then fills each list through setRecommendData and setArticlesData. Taps on
 * questions reach the host through the listener set with setChatWelcomeEventListener. releaseView
 * drops that listener and stops the fade that startAnimationSequence may have started.
 */
package com.galvavia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.galvavia.adapter.ChatArticlesAdapter
import com.galvavia.adapter.ChatHomeRecommendAdapter
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter
import model.ArticleItem
import model.RecommendItem

/**
 * 智能助手欢迎页：推荐问题（三行卡片）和文章卡片。点击推荐问题即发送该问题。
 */
class ChatWelcomeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface ChatWelcomeEventListener {
        fun onSelectionDevice()

        fun onRecommendQuestionClick(question: String, id: Long)
    }

    private var chatWelcomeEventListener: ChatWelcomeEventListener? = null

    private val recommendAdapter = ChatHomeRecommendAdapter()

    private val articlesAdapter = ChatArticlesAdapter()

    /**
     * Both lists are created with the view, but only initWelcomeView adds them to the layout.
     */
    private val rvRecommend = RecyclerView(context)

    private val rvArticles = RecyclerView(context)

    /**
     * 当前展示的推荐问题 id，用于页面浏览上报
     */
    val visibleRecommendItem = mutableListOf<Long>()

    init {
        orientation = VERTICAL
    }

    fun initWelcomeView() {
        // A list that already has a parent was added by an earlier call, so later calls return
        // before adding the views a second time.
        if (rvRecommend.parent != null) return
        // The repository has already sorted the questions into three rows of cards.
        rvRecommend.layoutManager =
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.HORIZONTAL)
        rvRecommend.adapter = recommendAdapter
        // The listener field is read at tap time, so a listener set after this call still receives
        // the taps. A null question text is sent as an empty string.
        recommendAdapter.onItemClickListener =
            BaseViewBindingAdapter.OnItemClickListener { _, item ->
                chatWelcomeEventListener?.onRecommendQuestionClick(item.text ?: "", item.id)
            }
        rvArticles.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvArticles.adapter = articlesAdapter
        addView(rvRecommend, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(rvArticles, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setChatWelcomeEventListener(listener: ChatWelcomeEventListener?) {
        chatWelcomeEventListener = listener
    }

    /**
     * A null or empty list hides the question cards.
     */
    fun setRecommendData(list: List<RecommendItem>?) {
        // Cleared first so the ids reflect only the latest list; for example, [7, 9] followed by
        // null leaves it empty.
        visibleRecommendItem.clear()
        list?.forEach { visibleRecommendItem.add(it.id) }
        recommendAdapter.addDataListWithClear(list ?: emptyList())
        rvRecommend.visibility = if (list.isNullOrEmpty()) GONE else VISIBLE
    }

    /**
     * A null or empty list hides the article cards.
     */
    fun setArticlesData(list: List<ArticleItem>?) {
        articlesAdapter.addDataListWithClear(list ?: emptyList())
        rvArticles.visibility = if (list.isNullOrEmpty()) GONE else VISIBLE
    }

    /**
     * With animate the page fades in; without it the page shows at once.
     */
    fun startAnimationSequence(animate: Boolean) {
        // Stops any fade still running before alpha is set, so only one animation drives alpha at
        // a time.
        animate().cancel()
        if (animate) {
            alpha = 0f
            animate().alpha(1f).setDuration(300L).start()
        } else {
            alpha = 1f
        }
    }

    fun releaseView() {
        animate().cancel()
        chatWelcomeEventListener = null
    }
}
