/*
 * Shows the list of users followed by the user whose id arrives in the "userId" intent extra, with
 * pull-to-refresh and load-more paging. initBinding wires the RecyclerView and refresh layout, and
 * every onResume requests the first page again. Page results come back through one LiveData
 * observer, which chooses between the error, success and empty views. Follow-state changes come
 * back through a second observer, which updates the matching row and reports analytics.
 */
package com.ralsadex.bmsocialcircle.ui.activity

import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.ActivityUtils
import com.ralsadex.bmcomm.utils.AnalyticsUtils
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.bmsocialcircle.databinding.ActivityPersonFollowBinding
import com.ralsadex.bmsocialcircle.model.bean.PersonFollowResultBean
import com.ralsadex.bmsocialcircle.model.bean.PersonFollowWrapper
import com.ralsadex.bmsocialcircle.ui.adapter.PersonFollowAdapter
import com.ralsadex.bmsocialcircle.utils.finishWrapperRefresh
import com.ralsadex.bmsocialcircle.utils.loadWrapperData
import com.ralsadex.bmsocialcircle.viewmodel.PersonInfoViewModel
import page.PageTitle

@PageTitle("关注列表页")
@Route(path = "/bmsocialcircle/personFollow")
class PersonFollowActivity : BaseDataBindingActivity<ActivityPersonFollowBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_person_follow
    }

    /**
     * Created on first access and initialised with this activity once; both observers and the
     * adapter share this single instance.
     */
    private val personInfoViewModel by lazy {
        val activityViewModel = activityViewModelProvider[PersonInfoViewModel::class.java] as PersonInfoViewModel
        activityViewModel.apply {
            init(this@PersonFollowActivity)
        }
    }

    private val personFollowAdapter by lazy {
        // The adapter receives the same view model, so row actions can feed the result LiveData
        // observed in initViewModel.
        PersonFollowAdapter(this@PersonFollowActivity.personInfoViewModel, this@PersonFollowActivity::class.java)
    }

    /**
     * Becomes null if the extra is missing, because the value is assigned without a null check;
     * requests then send an empty string instead.
     */
    private var userId: String? = ""

    override fun initBinding() {
        intent?.getStringExtra("userId").let {
            userId = it
        }
        ActivityUtils.setupActivity(this)
        binding.let {
            with(it.recyclerView) {
                layoutManager = LinearLayoutManager(this@PersonFollowActivity)
                adapter = personFollowAdapter
            }
            with(it.smartRefreshLayout) {
                setOnRefreshListener { refreshData() }
                setOnLoadMoreListener { loadMoreData() }
            }
        }
    }

    override fun initTitle() {
        super.initTitle()
        val titleBean = TitleBean.Build.newBuild()
            .setMainTitle("关注")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener {
                finish()
            }
            .build()
        toolbarViewModel.getTitleLiveData().value = titleBean
    }

    override fun initViewModel() {
        personInfoViewModel.personFollowWrapper.observe(this, PersonFollowWrapperObserver())
        personInfoViewModel.personFollowResultLiveData.observe(this, PersonFollowResultObserver())
    }

    private fun loadMoreData() {
        personInfoViewModel.followListData(false, "followList", userId ?: "")
    }

    private fun refreshData() {
        binding?.let {
            // Clears any earlier "no more data" state from paging, so load-more works again after
            // a new first page.
            it.smartRefreshLayout.setNoMoreData(false)
            it.smartRefreshLayout.setEnableAutoLoadMore(true)
        }
        personInfoViewModel.followListData(true, "followList", userId ?: "")
    }

    override fun loadData() {
        // Only shows the loading view; the actual first request comes from onResume, which also
        // runs on the initial launch.
        showLoading()
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume discards loaded pages and starts again from the first page
        // each time the user returns here.
        this.refreshData()
    }

    override fun reloadData(noContentView: ViewGroup?) {
        // Retry from the no-content view shows loading again before repeating the first-page
        // request.
        showLoading()
        refreshData()
    }

    private inner class PersonFollowWrapperObserver : Observer<PersonFollowWrapper> {
        override fun onChanged(personFollowWrapper: PersonFollowWrapper) {
            // A non-null errorInfo selects the error branch; otherwise the wrapper is treated as a
            // successful page.
            personFollowWrapper.errorInfo?.let {
                //有错的时候如果是刷新 那么要看列表是否有数据 如果有数据不替换成error页面
                if (personFollowWrapper.isRefresh) {
                    // The error page replaces the list only on a failed refresh with no rows. A
                    // failed load-more, or a failed refresh with rows, keeps the list visible.
                    if (personFollowAdapter.data.isNullOrEmpty()) {
                        //没有数据 显示错误页面
                        showError()
                    }
                }
                // The refresh layout is finished on errors too, so its refresh or load-more
                // indicator stops.
                binding.let { itBind ->
                    personFollowWrapper.finishWrapperRefresh(itBind.smartRefreshLayout)
                }
            } ?: kotlin.run {
                showSuccess()
                personFollowWrapper.loadWrapperData(personFollowAdapter, binding.smartRefreshLayout)
                //设置空页面
                if (personFollowAdapter.data.isNullOrEmpty()) {
                    showEmpty()
                }
            }
        }
    }

    private inner class PersonFollowResultObserver : Observer<PersonFollowResultBean> {
        override fun onChanged(personFollowResultBean: PersonFollowResultBean) {
            personFollowAdapter.updateItem(personFollowResultBean)
            // Only status values 1 and 2 are reported to analytics; any other value just updates
            // the row.
            if (personFollowResultBean.followStatus == 1 || personFollowResultBean.followStatus == 2) {
                val activityPageCode = ActivityUtils.getPageCode(this@PersonFollowActivity.javaClass)
                val activityPrePageCode = ActivityUtils.getPrePageCode(this@PersonFollowActivity.javaClass)
                AnalyticsUtils.reportFollow(activityPageCode, activityPrePageCode, personFollowResultBean.userId)
            }
        }
    }
}
