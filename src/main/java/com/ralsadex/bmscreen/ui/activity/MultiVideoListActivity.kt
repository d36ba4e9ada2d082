/*
 * Shows one channel's short videos in a vertical list that supports pull-to-refresh and load-more;
 * the channel id and name come from intent extras. loadData sets the channel id and asks the list
 * view model for the first page. That view model answers through three live data streams, and the
 * observers turn them into error, empty or success states and adapter updates, finishing the
 * refresh layout's spinners on the way. A second view model pushes video info to play, and the
 * shared VideoPlayerManager handles leaving full screen on back and releasing the player on
 * destroy.
 */
package com.ralsadex.bmscreen.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obbebex.viewmodel.UserInfoViewModel
import com.bridavio.p2plib.util.DeviceIdFactory
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.ActivityMultiVideoListBinding
import com.ralsadex.bmscreen.ui.adapter.ShortVideoAdapter
import com.ralsadex.bmscreen.utils.VideoPlayerManager
import com.ralsadex.bmscreen.viewmodel.ScreenPlayVideoViewModel
import com.ralsadex.bmscreen.viewmodel.ShortVideoListViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils

/**
 * 多视频展示页
 */
@Route(path = "/bmscreen/videoList")
class MultiVideoListActivity : TVBaseActivity<ActivityMultiVideoListBinding>() {

    private val itemAdapter by lazy { ShortVideoAdapter(this, this) }
    private val userInfoViewModel by lazy {
        // Comes from the application-wide provider, so the user info it holds is shared beyond
        // this activity.
        BaseApplication.getInstance().appViewModelProvider[UserInfoViewModel::class.java]
    }
    private val shortVideoViewModel by lazy {
        // Because init runs inside lazy, it runs once, when the property is first read.
        activityViewModelProvider[ShortVideoListViewModel::class.java].apply {
            init(this@MultiVideoListActivity)
        }
    }
    private val playVideoViewModel by lazy {
        activityViewModelProvider[ScreenPlayVideoViewModel::class.java].apply {
            init(this@MultiVideoListActivity)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_multi_video_list

    override fun initBinding() {
        binding.rvContent.apply {
            layoutManager = LinearLayoutManager(this@MultiVideoListActivity, RecyclerView.VERTICAL, false)
            adapter = itemAdapter
            isFocusable = true
        }

        binding.refreshLayout.apply {
            setOnRefreshListener {
                shortVideoViewModel.getShortVideoList(true)
            }
            setOnLoadMoreListener {
                shortVideoViewModel.loadMoreData()
            }
        }
    }

    override fun initTitle() {
        super.initTitle()
        val channelName = intent.getStringExtra("channelName")
        val titleBean = TitleBean.Build.newBuild()
            .setMainTitle(channelName)
            .setLeftDrawableId(com.ralsadex.bmscreen.R.drawable.title_back_black)
            .setLeftListener {
                onBackPressed()
            }.build()
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initViewModel() {
        // Falls back to the device UUID when no user info is loaded yet, so the list requests
        // always carry an id.
        val userId = (userInfoViewModel.getuserinfolivedata().value)?.accountId
            ?: DeviceIdFactory.getInstance(applicationContext).deviceUuid
        shortVideoViewModel.userId = userId

        shortVideoViewModel.apply {
            videoListLiveData.observe(this@MultiVideoListActivity) {
                // Finishing the refresh before branching stops the spinner even when the result is
                // an error or an empty list.
                binding.refreshLayout.finishRefresh()
                if (it == null) {
                    showError()
                    return@observe
                } else if (it.isEmpty()) {
                    showEmpty()
                    return@observe
                }
                showSuccess()
                binding.refreshLayout.apply {
                    finishRefresh()
                    // Load-more is only switched on once a non-empty first page has arrived.
                    setEnableLoadMore(true)
                }
                // Replaces the current items instead of appending, so a pull-to-refresh does not
                // duplicate rows.
                itemAdapter.addDataListWithClear(it)
            }

            moreListLiveData.observe(this@MultiVideoListActivity) {
                binding.refreshLayout.finishLoadMore()
                // A null page is treated as a failed load and leaves load-more on so the user can
                // try again. An empty page marks the end of the list.
                if (it == null) {
                    binding.refreshLayout.setEnableLoadMore(true)
                } else if (it.isEmpty()) {
                    binding.refreshLayout.setNoMoreData(true)
                } else {
                    itemAdapter.addDataList(it)
                }
            }

            // True means a refresh brought nothing new. The list is left as it is and only a toast
            // is shown.
            refreshEmptyLiveData.observe(this@MultiVideoListActivity) {
                if (it) {
                    binding.refreshLayout.finishRefresh()
                    ToastPlus.showShort("暂无新的内容推荐，请稍后再试")
                }
            }
        }

        playVideoViewModel.videoInfoLiveData.observe(this) {
            it?.let {
                // 防止短时间内重复播放
                if (!ClickUtils.isFastClickWithin(800L)) {
                    // Called only when the previous play request was more than 800 ms ago; a
                    // second info object arriving sooner is dropped.
                    play(it)
                }
            }
        }
    }

    override fun loadData() {
        val channelId = intent.getStringExtra("channelId")
        // Uses channel "801" when no channelId extra was passed.
        shortVideoViewModel.functionId = channelId ?: "801"
        showLoading()
        shortVideoViewModel.getShortVideoList(false)
    }

    /**
     * Left empty, so the title stays the same whether or not a video is playing.
     */
    override fun changeTitle(isPlaying: Boolean) {
    }

    override fun onBackPressed() {
        // The first back press leaves full screen if the player is in it. The activity closes only
        // when there is nothing to exit.
        if (VideoPlayerManager.instance.exitFullScreenIfNeeded()) return
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared player's view so it does not outlive this page.
        VideoPlayerManager.instance.releaseVideoView()
    }

}
