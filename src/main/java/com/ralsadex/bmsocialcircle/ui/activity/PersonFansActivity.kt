/*
 * Lists the fans of the user whose id comes in the "userId" extra, paging through followListData
 * with listType "fansList". The list is refreshed from the first page on every onResume, while
 * loadData only shows the loading state. Follow changes come back on personFollowResultLiveData,
 * which updates the matching row and may report a follow event.
 */
package com.ralsadex.bmsocialcircle.ui.activity

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.ActivityUtils
import com.ralsadex.bmcomm.utils.AnalyticsUtils
import com.ralsadex.bmcomm.utils.getPageId
import com.ralsadex.bmcomm.utils.getPageName
import com.ralsadex.bmcomm.utils.setupPage
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.bmsocialcircle.databinding.ActivityPersonFollowBinding
import com.ralsadex.bmsocialcircle.ui.adapter.PersonFollowAdapter
import com.ralsadex.bmsocialcircle.utils.finishWrapperRefresh
import com.ralsadex.bmsocialcircle.utils.loadWrapperData
import com.ralsadex.bmsocialcircle.viewmodel.PersonInfoViewModel
import page.PageTitle

@PageTitle("粉丝列表页")
@Route(path = "/bmsocialcircle/personFans")
class PersonFansActivity : BaseDataBindingActivity<ActivityPersonFollowBinding>() {

    /**
     * The adapter is given the same view model instance and this activity's class.
     */
    private val personFollowAdapter by lazy { PersonFollowAdapter(personInfoViewModel, javaClass) }

    private var userId: String? = ""

    /**
     * Lazy, so the adapter's lazy initializer can reference it before it has been used; init runs
     * once, on first access.
     */
    private val personInfoViewModel: PersonInfoViewModel by lazy {
        getActivityViewModelProvider()[PersonInfoViewModel::class.java].apply { init(this@PersonFansActivity) }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_person_follow
    }

    override fun initBinding() {
        userId = intent?.getStringExtra("userId")
        setupPage()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = personFollowAdapter
        binding.smartRefreshLayout.setOnRefreshListener { refreshData() }
        binding.smartRefreshLayout.setOnLoadMoreListener { loadMoreData() }
    }

    override fun initTitle() {
        super.initTitle()
        val build = TitleBean.Build.newBuild().setMainTitle("粉丝")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener {
                finish()
            }
            .build()
        toolbarViewModel.titleLiveData.value = build
    }

    override fun initViewModel() {
        personInfoViewModel.personFollowWrapper.observe(this) { followWrapper ->
            if (followWrapper.errorInfo != null) {
                // The error screen appears only on a failed refresh with an empty list; otherwise
                // the rows stay and the wrapper goes to finishWrapperRefresh.
                if (followWrapper.isRefresh && (personFollowAdapter.data.isNullOrEmpty())) showError()
                finishWrapperRefresh(followWrapper, binding.smartRefreshLayout)
            } else {
                showSuccess()
                loadWrapperData(followWrapper, personFollowAdapter, binding.smartRefreshLayout)
                // Evaluated after loadWrapperData applies the page, so a refresh with no fans ends
                // in the empty state.
                if (personFollowAdapter.data.isNullOrEmpty()) {
                    showEmpty()
                }
            }
        }
        // Every result updates its row in the adapter, but only followStatus 1 or 2 is reported to
        // analytics with the current and previous page codes; other values only update the row.
        personInfoViewModel.personFollowResultLiveData.observe(this) { personFollowBean ->
            personFollowAdapter.updateItem(personFollowBean)
            if (personFollowBean.followStatus == 1 || personFollowBean.followStatus == 2) {
                AnalyticsUtils.reportFollow(ActivityUtils.getPageCode(javaClass), ActivityUtils.getPrePageCode(javaClass), personFollowBean.userId)
            }
        }
    }

    /**
     * No request is sent here, because onResume performs the refresh, including on each return to
     * this page.
     */
    override fun loadData() {
        showLoading()
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    /**
     * Retry from the error view: shows the loading state, then reloads from the first page.
     */
    override fun reloadData(viewGroup: ViewGroup?) {
        showLoading()
        refreshData()
    }

    /**
     * 加载更多数据
     */
    private fun loadMoreData() {
        // A null userId is sent as an empty string.
        personInfoViewModel.followListData(isRefresh = false, listType = "fansList", followUserId = userId ?: "")
    }

    /**
     * 数据刷新
     */
    private fun refreshData() {
        // Resets the end-of-list flag and auto load-more before asking for the first page again.
        binding?.smartRefreshLayout?.setNoMoreData(false)
        binding?.smartRefreshLayout?.setEnableAutoLoadMore(true)
        personInfoViewModel.followListData(isRefresh = true, listType = "fansList", followUserId = userId ?: "")
    }
}
