/*
 * Shows a three-column grid of videos for one topic, loaded by VideoListViewModel from the link
 * extra. Pull-to-refresh and load-more both call loadTopicData. Results arrive through
 * listLiveData, where isRefresh decides whether items replace or extend the adapter and which
 * indicator stops. Item taps go to MediaItemClickListener, which reads isManualConnect as set from
 * the IS_AUTO_CONNECT extra.
 */
package com.ralsadex.bmscreen.ui.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.ActivityScreenTopicBinding
import com.ralsadex.bmscreen.model.bean.VideoListBean
import com.ralsadex.bmscreen.ui.adapter.VideoListAdapter
import com.ralsadex.bmscreen.viewmodel.VideoListViewModel
import screenservice.IScreenService

@Route(path = "/bmscreen/topic")
class MultiScreenTopicActivity : BaseActivity<ActivityScreenTopicBinding>() {

    private val videoListVM by lazy {
        activityViewModelProvider.get(VideoListViewModel::class.java).apply { init(this@MultiScreenTopicActivity) }
    }

    private val itemAdapter by lazy {
        VideoListAdapter().apply { setOnItemClickListener(MediaItemClickListener(this@MultiScreenTopicActivity)) }
    }

    /**
     * This is only the initial value, because initBinding overwrites it from the intent and
     * defaults to false.
     */
    var isManualConnect = true

    override fun initTitle() {
        super.initTitle()
        val channelName = intent.getStringExtra("channelName")
        val titleBean = TitleBean.Build.newBuild()
            .setLeftDrawableId(R.drawable.title_back_black)
            .setMainTitle(channelName)
            .setLeftListener { onBackPressed() }.build()
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initBinding() {
        isManualConnect = intent.getBooleanExtra("IS_AUTO_CONNECT", false)

        binding.rvContent.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        binding.rvContent.adapter = itemAdapter
        binding.refreshLayout.setOnLoadMoreListener { videoListVM.loadTopicData(false) }
        binding.refreshLayout.setOnRefreshListener { videoListVM.loadTopicData(true) }
    }

    override fun loadData() {
        showLoading()
        videoListVM.loadTopicData(true)
    }

    override fun initViewModel() {
        val url = intent.getStringExtra("link")
        // A missing link extra is sent as an empty string.
        videoListVM.setRequestInfo(url ?: "")
        videoListVM.listLiveData.observe(this) { wrapper ->
            val it = wrapper ?: return@observe
            // A failed refresh shows the error page, while a failed load-more only stops the
            // footer and keeps the items already shown.
            if (it.errorInfo != null) {
                if (it.isRefresh) {
                    showError()
                    binding.refreshLayout.finishRefresh()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            } else {
                if (it.isRefresh) {
                    binding.refreshLayout.finishRefresh()
                    // The cast throws for any beans that are not a VideoListBean. A null list on
                    // refresh shows the error page, but an empty list still counts as success.
                    val itemList = (it.beans as VideoListBean).list
                    if (itemList != null) {
                        showSuccess()
                        itemAdapter.addDataListWithClear(itemList)
                    } else {
                        showError()
                    }
                } else {
                    binding.refreshLayout.finishLoadMore()
                    val bean = (it.beans as VideoListBean)
                    // A null page adds nothing, and the no-more flag is set only after load-more,
                    // from isNoMore.
                    bean.list?.apply { itemAdapter.addDataList(this) }
                    binding.refreshLayout.setNoMoreData(it.isNoMore)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so returning here while the flag is set and a screen is
        // connected moves on to the current player page.
        if (isManualConnect && IScreenService.isScreenConn()) {
            IScreenService.get().jump2CurrentPlayerPage(this)
        }
    }
}
