/*
 * Shows a paged message list under a header view that displays visitors and an empty-state flag,
 * driven by three view models. loadData shows the loading state and calls refreshData, which
 * requests visitors and the first message page; load-more requests later pages with
 * getMessageListData(false). Results return through the LiveData observers registered in
 * initViewModel, which update the adapter, the refresh layout and the header. A reply action on an
 * item opens a bottom dialog whose typed text is kept in commentText, so reopening the dialog
 * restores the draft until a reply succeeds.
 */
package com.ralsadex.bmdiscover.ui.socialcircle

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmcomm.viewmodel.DiscoverPostViewModel
import com.ralsadex.bmdialog.dialog.BottomCommentDialog
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.databinding.ActivityCircleMessageBinding
import com.ralsadex.bmdiscover.ui.adapter.CircleMessageAdapter
import com.ralsadex.bmdiscover.ui.decoration.SpaceItemDecoration
import com.ralsadex.bmdiscover.ui.view.CircleMessageTopView
import com.ralsadex.bmdiscover.viewmodel.DiscoverMessageViewModel
import com.ralsadex.bmdiscover.viewmodel.SocialCircleViewModel
import page.PageTitle
import app.refresh.applyRefreshResult
import app.refresh.finishRefreshOrLoad

@PageTitle("互动消息页")
@Route(path = "/discover/socialMsg")
class CircleMessageActivity : BaseDataBindingActivity<ActivityCircleMessageBinding>() {

    private val mHeadView by lazy { CircleMessageTopView(this) }

    /**
     * The adapter callback receives an item id and a nickname, and a null id opens nothing. The
     * dialog is seeded with the current draft and a prefix built from the nickname.
     */
    private val circleMessageAdapter by lazy {
        CircleMessageAdapter(
            discoverMessageViewModel,
            discoverPostViewModel
        ) { id, nickName ->
            id?.let {
                LogUtils2.logDebug("id: $it name: $nickName")
                val bottomCommentDialog =
                    BottomCommentDialog.newInstance(commentText, "回复 $nickName：")
                bottomCommentDialog.show(supportFragmentManager, "BottomCommentDialog")
                // Each text change stores the draft in commentText. Sending posts a reply for the
                // id captured when the dialog opened.
                bottomCommentDialog.commentTextListener = { text ->
                    commentText = text
                }
                bottomCommentDialog.commentSendListener = { sendText ->
                    socialCircleViewModel.replyCommentOrReplyData(it, sendText)
                }
            }
        }
    }
    /**
     * This model is activity-scoped and initialized with this activity on first access, which can
     * come from the adapter's creation or from initViewModel.
     */
    private val discoverMessageViewModel by lazy {
        activityViewModelProvider[DiscoverMessageViewModel::class.java].apply {
            init(this@CircleMessageActivity)
        }
    }

    private val discoverPostViewModel by lazy {
        // It comes from appViewModelProvider, unlike the other two models, which use the activity
        // provider.
        appViewModelProvider[DiscoverPostViewModel::class.java]
    }

    private val socialCircleViewModel by lazy {
        activityViewModelProvider[SocialCircleViewModel::class.java].apply {
            init(this@CircleMessageActivity)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_circle_message
    }

    override fun initBinding() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@CircleMessageActivity)
            addItemDecoration(SpaceItemDecoration(10f))
            adapter = circleMessageAdapter
        }
        // The header is added after the adapter is attached, so it sits above the first message
        // row.
        circleMessageAdapter.addHeaderView(mHeadView)
        binding.smartRefreshLayout.run {
            setOnRefreshListener { refreshData() }
            setOnLoadMoreListener { loadMoreData() }
        }
    }

    override fun initTitle() {
        super.initTitle()
        toolbarViewModel.titleLiveData.value =
            TitleBean.Build.newBuild().setMainTitle("互动消息")
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener {
                    finish()
                }.build()
    }

    override fun initViewModel() {
        // On error, the error view replaces the screen only when a refresh fails while the adapter
        // holds no items. A failed load-more keeps the items already shown. In both cases
        // finishRefreshOrLoad stops the indicator.
        discoverMessageViewModel.circleMessageWrapper.observe(this) { wrapper ->
            wrapper.errorInfo?.let {
                if (wrapper.isRefresh) {
                    if (circleMessageAdapter.data.isNullOrEmpty()) {
                        showError()
                    }
                }
                finishRefreshOrLoad(wrapper, binding.smartRefreshLayout)
            } ?: run {
                showSuccess()
                applyRefreshResult(wrapper, circleMessageAdapter, binding.smartRefreshLayout)
                if (circleMessageAdapter.data.isNullOrEmpty()) {
                }
                // This runs after applyRefreshResult, so the empty flag reflects the list after
                // this page was applied.
                mHeadView.setMessageEmpty(circleMessageAdapter.data.isNullOrEmpty())
            }
        }

        discoverMessageViewModel.personVisitorListData.observe(this) {
            it?.let { data ->
                mHeadView.setVisitorsData(data.list)
            }
        }
        discoverMessageViewModel.personFollowResultLiveData.observe(this) {
            circleMessageAdapter.personFollowItem(it)
        }
        //回复评论或者回复回复
        socialCircleViewModel.getReplyCommentOrReplyLiveData().observe(this) {
            if (it.isSuccess) {
                // The draft is cleared only on success, so a failed send leaves the text for the
                // next dialog.
                commentText = null
            }
        }
        discoverPostViewModel.postLikeWrapperBean.observe(this) {
            circleMessageAdapter.postCommentItem(it)
        }
    }

    /**
     * This draft is shared by the dialog listeners and the reply observer. Null means there is no
     * draft.
     */
    private var commentText: String? = null
    override fun loadData() {
        showLoading()
        refreshData()
        // This is called only on the first load, not on pull-to-refresh.
        discoverMessageViewModel.readMessageAllData()
    }

    private fun loadMoreData() {
        discoverMessageViewModel.getMessageListData(false)
    }

    private fun refreshData() {
        discoverMessageViewModel.getVisitorList()
        // This resets a no-more-data state left by an earlier last page, so load-more works again
        // after a refresh. The true argument requests the first page.
        binding?.smartRefreshLayout?.setNoMoreData(false)
        binding?.smartRefreshLayout?.setEnableAutoLoadMore(true)
        discoverMessageViewModel.getMessageListData(true)
    }
}
