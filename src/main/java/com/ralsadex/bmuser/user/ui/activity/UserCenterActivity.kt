/*
 * Shows the membership center screen. Loading starts with member info and a remind list. When
 * member info arrives, the code stores the user level, requests the zone list, the benefits for
 * that level and the tasks, and builds the level banner pager. Swiping the pager changes the
 * shared level field, which updates the zone adapter and reloads benefits. The benefits grid shows
 * four items or all of them, depending on a per-level expand flag kept in the view model. Tasks
 * are rebuilt as TaskView rows, and each pause reports time on the page.
 */
package com.ralsadex.bmuser.user.ui.activity

import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.obbebex.viewmodel.UserInfoViewModel
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmnetwork.api.CmmsApi
import com.ralsadex.bmpointtask.ui.view.TaskView
import com.ralsadex.bmpointtask.viewmodel.TaskViewModel
import com.ralsadex.bmuser.R
import com.ralsadex.bmuser.databinding.ActivityUserCenterBinding
import com.ralsadex.bmuser.user.model.bean.MemberBenefits
import com.ralsadex.bmuser.user.model.bean.MemberInfoBean
import com.ralsadex.bmuser.user.ui.adapter.CenterBannerAdapter
import com.ralsadex.bmuser.user.ui.adapter.MemberBenefitsAdapter
import com.ralsadex.bmuser.user.ui.adapter.MyZoneAdapter
import com.ralsadex.bmuser.user.ui.dialog.MemberDialog
import com.ralsadex.bmuser.user.viewmodel.UserCenterViewModel
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.utils.StatusBarUtils
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.librouter.TclRouter
import analytics.PageEvents
import page.PageTitle
import crypto.JumpHelper
import kotlin.LazyThreadSafetyMode

@PageTitle("会员中心页")
@Route(path = "/my/userCenter")
class UserCenterActivity : BaseActivity<ActivityUserCenterBinding>() {

    /**
     * pageName and pageUrl go with every analytics event and are also handed to the banner adapter
     * and member dialogs.
     */
    private val pageName: String = "会员中心页"
    private val pageUrl: String = UserCenterActivity::class.java.simpleName
    /**
     * Set on each resume and subtracted in onPause, so each resumed stretch is measured on its
     * own.
     */
    private var startTime: Long = 0
    /**
     * The first resume is skipped for task reloading, so the initial task load comes only from the
     * member info observer.
     */
    private var isFirstResume = true
    /**
     * Filled by the shared user info observer and read when setTopData creates the banner adapter.
     */
    private var avatar: String = ""

    /**
     * Created on first access, on the main thread, and initialised with this activity before use.
     */
    private val userCenterViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        getActivityViewModelProvider().get(UserCenterViewModel::class.java).apply {
            init(this@UserCenterActivity)
        }
    }

    /**
     * Comes from the app-level provider, so user info is shared beyond this activity.
     */
    private val userInfoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getAppViewModelProvider().get(UserInfoViewModel::class.java)
    }

    private val zoneAdapter by lazy(mode = LazyThreadSafetyMode.NONE) {
        MyZoneAdapter()
    }

    private val benefitsAdapter by lazy(mode = LazyThreadSafetyMode.NONE) {
        MemberBenefitsAdapter().apply {
            // A benefit tap opens its privilege page, with a null privilegeCode passed as an empty
            // string, and records the benefit name.
            setOnItemClickListener(object : BaseViewBindingAdapter.OnItemClickListener<MemberBenefits> {
                override fun onItemClick(position: Int, data: MemberBenefits) {
                    jumpToBenefits(data.privilegeCode ?: "")
                    PageEvents.trackPageClickDetail(pageUrl, pageName, "我的会员权益", "会员权益", data.privilegeName.toString())
                }

            })
        }
    }

    private val taskViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        getActivityViewModelProvider().get(TaskViewModel::class.java).apply {
            init(this@UserCenterActivity)
        }
    }

    /**
     * The button either claims the task through taskViewModel, whose result comes back in
     * receiveLiveData, or follows its link when one is valid. Tapping the card itself only records
     * a click. Both listeners ignore fast repeat taps.
     */
    private fun initTaskView(taskView: TaskView) {
        taskView.setBackgroundResource(R.drawable.transparent)
        taskView.setButtonClickListener {
            if (ClickUtils.isFastClick()) {
                return@setButtonClickListener
            }
            taskView.taskInfo?.run {
                if (isToComplete()) {
                    taskViewModel.toReceive(taskCode ?: "")
                } else if (StringCheckUtils.isValidString(linkUrl)) {
                    JumpHelper.jump(it, linkUrl, taskCode)
                }
                PageEvents.trackPageClickDetail(pageUrl, pageName, "会员任务", "会员任务", taskName.toString())
            }
        }
        taskView.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            PageEvents.trackPageClickDetail(pageUrl, pageName, "会员任务", "CardView", "")
        }
    }

    /**
     * Builds the H5 privilege URL from the API base URL, the privilege code and the status bar
     * height in pixels, then opens it in the web route with cache_mode -1.
     */
    private fun jumpToBenefits(code: String) {
        val linkUrl =
            CmmsApi.INSTANCE.baseUrl + "/h5/#/member/memberPrivilege?privilegeCode=" + code + "&statusBarHeight=" + StatusBarUtils.getStatusBarHeight(
                this
            )
        TclRouter.getInstance()
            .build("/uikit/web")
            .withString("url", linkUrl)
            .withString("key_title", "会员权益")
            .withInt("cache_mode", -1)
            .navigation(this)
    }

    private fun jumpToRule() {
        val linkUrl = CmmsApi.INSTANCE.baseUrl + "/h5/#/member/memberFaq"
        TclRouter.getInstance()
            .build("/uikit/web")
            .withString("url", linkUrl)
            .withString("key_title", "会员俱乐部")
            .withInt("cache_mode", -1)
            .navigation(this)
    }

    /**
     * A new banner adapter is created on each call. currentItem maps the 1-based level to a
     * 0-based page, so level 3 opens page 2, which means level must be set before this runs.
     */
    private fun setTopData(it: MemberInfoBean) {
        binding.inTop.viewPager.let { view ->
            view.adapter = CenterBannerAdapter(avatar, it, pageUrl, pageName)
            view.pageMargin = DensityUtils.dipToPx(8f)
            view.offscreenPageLimit = 3
            view.currentItem = level - 1
            view.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float,
                    positionOffsetPixels: Int) {

                }

                // Page 0 becomes level 1. The zone adapter is redrawn for that level, and the
                // benefits for it are requested; the benefits observer then refreshes the grid and
                // the tip text.
                override fun onPageSelected(position: Int) {
                    level = position + 1
                    zoneAdapter.setLevel(level)
                    zoneAdapter.notifyDataSetChanged()
                    userCenterViewModel.loadMemberBenefits(level)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }

    }

    /**
     * 1-based level shared by the pager, the zone adapter, the benefits tip text and the per-level
     * expand flag.
     */
    private var level: Int = 1

    /**
     * minOf keeps subList in range when there are fewer than four items: a list of 2 gives
     * subList(0, 2). The expanded state shows the full list with an up arrow.
     */
    private fun showExpand(list: List<MemberBenefits>) {
        val subList = list.subList(0, minOf(list.size, 4))
        if (userCenterViewModel.getExpand(level)) {
            binding.ivExpand.setImageResource(R.drawable.bmuser_arrow_up)
            benefitsAdapter.addDataListWithClear(list)
        } else {
            benefitsAdapter.addDataListWithClear(subList)
            binding.ivExpand.setImageResource(R.drawable.bmuser_arrow_down)
        }
    }

    override fun initBinding() {
        binding.rvBenefits.let {
            // Four columns match the four items shown when collapsed.
            it.layoutManager = GridLayoutManager(this, 4, RecyclerView.VERTICAL, false)
            it.adapter = benefitsAdapter
        }
        binding.rvZone.adapter = zoneAdapter
        // Toggling only happens when there are more than four benefits. It flips the flag for the
        // current level and redraws from the last loaded list.
        binding.ivExpand.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            userCenterViewModel.memberBenefitsLiveData.value?.run {
                if (size > 4) {
                    userCenterViewModel.setExpand(level, !userCenterViewModel.getExpand(level))
                    showExpand(this)
                }
            }
        }
    }

    override fun initTitle() {
        super.initTitle()
        // Transparent title bar whose right button opens the FAQ page and whose left button goes
        // back.
        toolbarViewModel.titleLiveData.value =
            TitleBean.Build.newBuild().setLeftDrawableId(R.drawable.title_back_black).setMainTitle("会员中心")
                .setRightTitle("规则").setBgColor(android.R.color.transparent).setRightListener {
                    jumpToRule()
                    PageEvents.trackPageClickDetail(pageUrl, pageName, "", "FAQ", "")
                }.setLeftListener {
                    this.onBackPressed()
                }.build()
    }

    override fun initViewModel() {
        // Shows one MemberDialog for each item whose ifRemind() is true, passing its list index
        // plus 5 and using remark1 as the fragment tag.
        userCenterViewModel.remindListLiveData.observe(this) { list ->
            list?.run {
                if (isNotEmpty()) {
                    list.forEach {
                        if (it.ifRemind()) {
                            val indexOf = list.indexOf(it)
                            MemberDialog.newInstance(it, indexOf + 5, pageUrl, pageName).show(supportFragmentManager, it.remark1)
                        }
                    }
                }
            }

        }
        // Fewer than five zones use a grid whose span count equals the zone count, so 3 zones give
        // 3 equal columns. Five or more scroll horizontally. A null or empty list hides the
        // section.
        userCenterViewModel.zoneListLiveData.observe(this) {
            it?.run {
                if (isNotEmpty()) {
                    binding.clZone.visibility = View.VISIBLE
                    if (this.size < 5) {
                        binding.rvZone.layoutManager = GridLayoutManager(this@UserCenterActivity, size, RecyclerView.VERTICAL, false)
                        zoneAdapter.setAverage(true)
                    } else {
                        binding.rvZone.layoutManager = LinearLayoutManager(this@UserCenterActivity, RecyclerView.HORIZONTAL, false)
                        zoneAdapter.setAverage(false)
                    }
                    zoneAdapter.setLevel(level)
                    zoneAdapter.setList(this)
                } else {
                    binding.clZone.visibility = View.GONE
                }
            } ?: run {
                binding.clZone.visibility = View.GONE
            }
        }
        // A non-null bean ends the loading state and starts the dependent requests. A null bean
        // shows the error state.
        userCenterViewModel.memberInfoLiveData.observe(this) { bean ->
            if (bean != null) {
                showSuccess()
                userCenterViewModel.getZoneList()

                userCenterViewModel.loadMemberBenefits(bean.userLevel)
                // Must come before setTopData, which reads level to pick the starting page.
                level = bean.userLevel
                userCenterViewModel.loadTaskInfo()
                setTopData(bean)
            } else {
                showError()
            }
        }
        // The tip text combines the current level with the benefit count, for example level 2 with
        // 7 benefits gives "V2", then "全部", then "7", then "项特权". A null or empty list hides the
        // section.
        userCenterViewModel.memberBenefitsLiveData.observe(this) {
            it?.run {
                if (isNotEmpty()) {
                    binding.clUserRight.visibility = View.VISIBLE
                    binding.tvAllRightTip.text = "V$level" + "全部" + size + "项特权"
                    // Resets the arrow before showExpand, which sets it again from the stored
                    // flag.
                    binding.ivExpand.setImageResource(R.drawable.bmuser_arrow_down)
                    showExpand(this)
                } else {
                    binding.clUserRight.visibility = View.GONE
                }
            } ?: run {
                binding.clUserRight.visibility = View.GONE
            }
        }
        userCenterViewModel.taskListLiveData.observe(this) {
            it?.run taskList@{
                if (isNotEmpty()) {
                    binding.clTask.visibility = View.VISIBLE
                    // Twelve dp in pixels, used here as the bottom corner radius of the last task
                    // row.
                    val dividerPadding = DensityUtils.intDipToPx(12)
                    // Clearing first stops reloads (on resume or after a claim) from stacking
                    // duplicate rows.
                    binding.taskContainer.removeAllViews()
                    forEachIndexed { index, element ->
                        TaskView(this@UserCenterActivity).run {
                            taskInfo = element
                            this@UserCenterActivity.initTaskView(this)
                            // the last task gets rounded bottom corners and no divider
                            if (this@taskList.size - 1 == index) {
                                this.setCornerRadii(
                                    0f,
                                    0f,
                                    dividerPadding.toFloat(),
                                    dividerPadding.toFloat()
                                )
                                this.setDividerVisible(false)
                            }
                            binding.taskContainer.addView(this)
                        }
                    }
                } else {
                    binding.clTask.visibility = View.GONE
                }

            } ?: run {
                binding.clTask.visibility = View.GONE
            }

        }
        // Stores the shared user's avatar, or an empty string when data is null.
        userInfoViewModel.getuserinfolivedata().observe(this) {
            it?.run {
                this@UserCenterActivity.avatar = data?.avatar ?: ""
            }
        }

        // first is the success flag, which triggers a task reload; second is shown as a toast in
        // every case.
        taskViewModel.receiveLiveData.observe(this) {
            if (it.first) {
                userCenterViewModel.loadTaskInfo()
            }
            ToastPlus.showShort(it.second)
        }

    }

    /**
     * The loading state ends in the member info observer through showSuccess or showError. The
     * remind list is requested alongside.
     */
    override fun loadData() {
        showLoading()
        userCenterViewModel.loadMemberInfo()
        userCenterViewModel.getRemindList()
    }

    override fun onPause() {
        super.onPause()
        // Integer division reports whole seconds: 2500 ms gives 2.
        val endTime = SystemClock.elapsedRealtime()
        PageEvents.trackPageView(pageUrl, pageName, ((endTime - startTime) / 1000).toInt())
    }

    override fun onResume() {
        super.onResume()
        startTime = SystemClock.elapsedRealtime()
        if (!isFirstResume) {
            userCenterViewModel.loadTaskInfo()
        }
        isFirstResume = false
    }
}
