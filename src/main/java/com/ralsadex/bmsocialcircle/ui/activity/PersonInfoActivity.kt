/*
 * Shows a user's profile as a two-row list inside a pull-to-refresh layout: a header row and a row
 * holding the child pages. Data comes from the view model by user ID, or from a parcelable bean in
 * the intent when no valid ID is passed. Either way it ends in setPersonData, which rebuilds the
 * list. Follow requests go from the adapter through PersonFollowCallback to the view model, and
 * the results come back through LiveData to the adapter. Load-more states of the current child
 * page drive the refresh footer, and the title bar fades in as the tab strip scrolls up.
 */
package com.ralsadex.bmsocialcircle.ui.activity

import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.obbebex.viewmodel.UserInfoViewModel
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.utils.ActivityUtils
import com.ralsadex.bmcomm.utils.AnalyticsUtils
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.bmsocialcircle.databinding.ActivityPersonInfoBinding
import com.ralsadex.bmsocialcircle.model.bean.PersonInfoHeadBean
import com.ralsadex.bmsocialcircle.model.bean.PersonInfoListBean
import com.ralsadex.bmsocialcircle.ui.adapter.PersonInfoAdapter
import com.ralsadex.bmsocialcircle.viewmodel.PersonInfoLoadMoreVM
import com.ralsadex.bmsocialcircle.viewmodel.PersonInfoLoadMoreVM.LoadMoreState
import com.ralsadex.bmsocialcircle.viewmodel.PersonInfoViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.utils.StringCheckUtils
import page.PageTitle

@PageTitle("个人动态页")
@Route(path = "/bmsocialcircle/personInfo")
class PersonInfoActivity : BaseDataBindingActivity<ActivityPersonInfoBinding>() {

    /**
     * Stays empty or null in bean mode. A valid value switches every load, refresh and user-info
     * path to fetching by ID.
     */
    private var userId: String? = ""
    /**
     * Latest header data, read by PersonFollowCallback; until it is set, follow requests are
     * dropped.
     */
    var personInfoHeadBean: PersonInfoHeadBean? = null

    internal val personInfoViewModel by lazy {
        activityViewModelProvider[PersonInfoViewModel::class.java].apply {
            init(this@PersonInfoActivity)
        }
    }

    /**
     * Built on first access with the current userId, so initBinding must read the intent extra
     * before touching it, or the adapter gets the empty default.
     */
    private val personInfoAdapter by lazy {
        PersonInfoAdapter(supportFragmentManager, userId, this).apply {
            // Registers the callback as the adapter's focusUnit.
            PersonFollowCallback(this@PersonInfoActivity).apply { focusUnit = this }
        }
    }

    private val personInfoLoadMoreVM by lazy {
        activityViewModelProvider[PersonInfoLoadMoreVM::class.java].apply {
            init(this@PersonInfoActivity)
        }
    }

    private val mUserInfoViewModel by lazy {
        appViewModelProvider[UserInfoViewModel::class.java]
    }
    private val titleBean by lazy(TitleBuildSupplier)

    /**
     * Screen Y of the tab strip at its first positive reading, used as the zero point of the title
     * fade; screenYFlag is cleared once it is captured.
     */
    var tabLayoutScreenY = 0
    var screenYFlag = true

    override fun getLayoutId() = R.layout.activity_person_info

    override fun initBinding() {
        userId = intent?.getStringExtra("userId")
        binding.run {
            parentRecycler.run {
                layoutManager = LinearLayoutManager(this@PersonInfoActivity)
                adapter = personInfoAdapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Passes the tab strip's on-screen Y on each scroll, so the title alpha
                        // tracks how far the strip has moved up.
                        personInfoAdapter.tabLayout?.run {
                            val loc = IntArray(2)
                            getLocationOnScreen(loc)
                            dealTitleAnim(loc[1])
                        }
                    }
                })
            }

            smartRefreshLayout.run {
                setOnRefreshListener {
                    // Without a valid ID there is nothing to reload, so the spinner is closed at
                    // once.
                    if (StringCheckUtils.isValidString(userId)) {
                        personInfoViewModel.homeStatisticsData(userId)
                        // Header statistics and the visible child page reload together; the
                        // spinner closes in setPersonData when the header arrives.
                        personInfoAdapter.curChildFragment.refreshData()
                    } else {
                        smartRefreshLayout.finishRefresh()
                    }
                }
                setOnLoadMoreListener {
                    if (StringCheckUtils.isValidString(userId)) {
                        personInfoAdapter.curChildFragment.loadMoreData()
                    } else {
                        smartRefreshLayout.finishLoadMore()
                    }
                }
                // Load-more stays off until the current child page reports LOAD_MORE_ENABLE.
                setEnableLoadMore(false)
            }
        }
    }

    override fun initTitle() {
        super.initTitle()
        titleBean.setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener {
                finish()
            }
        // The title starts fully transparent over the header, and dealTitleAnim raises it as the
        // list scrolls.
        titleBean.setAlpha(0f)
        toolbarViewModel.titleLiveData.value = titleBean.build()
    }

    override fun initViewModel() {
        dealPersonInfoViewModel()
        dealPersonInfoLoadMoreViewModel()
        //更新用户信息
        dealUserInfoViewModel()
    }

    private fun dealPersonInfoViewModel() {
        personInfoViewModel.run {
            personInfoHeadLiveData.observe(this@PersonInfoActivity) {
                personInfoHeadBean = it
                setPersonData(it)
            }

            personInfoHeadFailure.observe(this@PersonInfoActivity) {
                ToastPlus.showLong("该用户已经不存在，3秒后自动回到上一页")
                // Shows the error state at once and closes the page after 3000 ms.
                Handler().postDelayed({
                    this@PersonInfoActivity.finish()
                }, 3000)
                showError()
            }

            personFollowResultLiveData.observe(this@PersonInfoActivity) {
                personInfoAdapter.changeFocusStatus(it.followStatus)
                // Only statuses 1 and 2 are reported as follow events; other values just update
                // the adapter.
                if (it.followStatus == 1 || it.followStatus == 2) {
                    AnalyticsUtils.reportFollow(
                        ActivityUtils.getPageName(this@PersonInfoActivity.javaClass),
                        ActivityUtils.getPageTitle(this@PersonInfoActivity.javaClass),
                        it.userId
                    )
                }
            }
        }
    }

    private fun dealPersonInfoLoadMoreViewModel() {
        personInfoLoadMoreVM.parentChildData.observe(this) {
            // Only the currently selected child page's state drives the footer. Changes from other
            // pages are ignored while they are not selected.
            val status = it[personInfoLoadMoreVM.curChildIndex.value]
            LogUtils2.logDebug("status: ${status}")
            when (status) {
                LoadMoreState.LOAD_MORE_COMPLETE -> {
                    binding.smartRefreshLayout.finishLoadMore(true)
                }
                LoadMoreState.LOAD_MORE_END -> {
                    // Marks the list as exhausted, so no further load-more is offered.
                    binding.smartRefreshLayout.setNoMoreData(true)
                }
                LoadMoreState.LOAD_MORE_FAIL -> {
                    binding.smartRefreshLayout.finishLoadMore(false)
                }
                LoadMoreState.LOAD_MORE_ENABLE -> {
                    binding.smartRefreshLayout.setNoMoreData(false)
                    binding.smartRefreshLayout.setEnableLoadMore(true)
                }
                LoadMoreState.LOAD_MORE_DISENABLE -> {
                    binding.smartRefreshLayout.setEnableLoadMore(false)
                }
                null -> {}
            }
        }
    }

    private fun dealUserInfoViewModel() {
        mUserInfoViewModel.getuserinfolivedata().observe(this@PersonInfoActivity) {
            if (it?.data != null) {
                // In bean mode the shared user info is copied into the header bean and the page is
                // re-rendered. With an ID, the header is fetched again instead.
                if (!StringCheckUtils.isValidString(userId)) {
                    personInfoHeadBean?.run {
                        avatar = it.data.avatar
                        nickname = it.data.nickname
                        userIntroduction = it.data.extendInfo
                    }
                    setPersonData(personInfoHeadBean)
                } else {
                    personInfoViewModel.homeStatisticsData(userId)
                }

            }
        }
    }

    override fun loadData() {
        showLoading()
        getDate()
    }

    private fun getDate() {
        if (!StringCheckUtils.isValidString(userId)) {
            //根据bean数据展示
            personInfoHeadBean =
                intent?.getParcelableExtra<PersonInfoHeadBean>("perInfoBean")?.apply {
                    // Headers in bean mode always start with follow status 3, the same value
                    // setPersonData uses when there is no bean.
                    followStatus = 3
                }
            setPersonData(personInfoHeadBean)
        } else {
            //否则通过用户ID获取接口获取数据
            personInfoViewModel.homeStatisticsData(userId)
        }
    }

    private fun setPersonData(personInfoHeadBean: PersonInfoHeadBean?) {
        showSuccess()
        titleBean.setAlpha(0f)
        toolbarViewModel.titleLiveData.value = titleBean.build()
        val list = ArrayList<PersonInfoListBean>()
        // Row 0 carries the header bean; row 1 has no bean and type 1.
        list.add(PersonInfoListBean(personInfoHeadBean, 0))
        list.add(PersonInfoListBean(null, 1))
        // A null bean falls back to status 3.
        val followStatus = personInfoHeadBean?.followStatus ?: 3
        personInfoAdapter.setFollowStatus(followStatus)
        personInfoAdapter.setNewInstance(list)

        // Closes any pending pull-to-refresh, since every header load ends here.
        binding.smartRefreshLayout.finishRefresh()
    }

    //标题栏透明度随TabLayout上移距离变化
    private fun dealTitleAnim(screenY: Int) {
        // The baseline is captured only once, from the first positive reading.
        if (screenYFlag && screenY > 0) {
            tabLayoutScreenY = screenY
            screenYFlag = false
        }
        val i = DensityUtils.dp2px(220f)
        // If dp2px(220) is 660 px, a baseline of 900 and a current Y of 570 give (900 - 570) / 660
        // = 0.5. Once the strip has risen more than 660 px, the alpha stays at 1.
        val alpha = if (tabLayoutScreenY - screenY > i) 1f else (tabLayoutScreenY - screenY) / i.toFloat()
        titleBean.setAlpha(alpha)
        toolbarViewModel.titleLiveData.value = titleBean.build()
    }

    override fun showError() {
        super.showError()
        // Makes the title bar opaque so it shows over the error view.
        titleBean.setAlpha(1f)
        toolbarViewModel.titleLiveData.value = titleBean.build()
    }
}
