/*
 * Drives the sign-in page. On load it asks SignViewModel for the latest sign-in state and the
 * point task data, and it signs in automatically when today is not yet signed. It renders the
 * seven-day reward row, the floating bubble tasks, the task list and the broadcast line from the
 * view model's LiveData. A pull-to-refresh registers three tags so that showRefreshError can count
 * the three responses and decide whether a failure keeps the old content. The reminder switch
 * keeps isOpen, the button background and the notification-permission banner in step with each
 * other. A signed result triggers a refetch and a reward dialog chosen by showType.
 */
package com.ralsadex.bmpointcenter.ui

import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.NetworkUtils2
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmgift.dialog.GiftCouponDialog
import com.ralsadex.bmgift.dialog.GiftHolderDialog
import com.ralsadex.bmgift.dialog.GiftPointDialog
import com.ralsadex.bmpointcenter.R
import com.ralsadex.bmpointcenter.databinding.ActivityPointSignBinding
import com.ralsadex.bmpointcenter.ui.view.setVisible
import com.ralsadex.bmpointcenter.utils.PointItemStyler
import com.ralsadex.bmpointcenter.utils.SignNotifyHelper
import com.ralsadex.bmpointcenter.viewmodel.SignViewModel
import com.ralsadex.bmpointtask.ui.view.TaskView
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.intDipToPx
import com.ralsadex.librouter.TclRouter
import crypto.JumpHelper
import points.model.SignCalendar

//签到页面
@Route(path = "/bmpointcenter/sign")
class SignActivity : BaseDataBindingActivity<ActivityPointSignBinding>() {

    /**
     * Created on first use, and init(this) runs only then, so the view model is bound to this
     * activity before initViewModel observes it or any click calls it.
     */
    private val signViewModel by lazy {
        activityViewModelProvider.get(SignViewModel::class.java).apply {
            init(this@SignActivity)
        }
    }

    //签到提醒是否开启
    private var isOpen = false

    //签到提醒弹窗
    private val toastSignRemind by lazy { SignReminderToast(this) }

    /** 错误处理模块 */
    private var isRefresh = -1
    /**
     * Together with isRefresh, this tracks one pull-to-refresh cycle. isRefresh is -1 outside a
     * cycle and otherwise counts the responses seen so far; the size of this list is the total
     * expected.
     */
    private var tagList: ArrayList<String> = ArrayList()

    /**
     * Called once per observed source when a refresh starts; entries are cleared only when
     * showRefreshError closes the cycle.
     */
    private fun dealRefreshError(tag:String){
        tagList.add(tag)
    }

    /**
     * Returns true only during a refresh cycle when the caller reports a failure, telling it to
     * keep the current content. Trace with three tags: a failed sign response at 0 shows a toast
     * and moves to 1, then two successes give 2 and 3, which equals the size, so isRefresh resets
     * to -1. The toast appears only when the first counted response fails.
     */
    private fun showRefreshError(isError: Boolean): Boolean {
        if (isRefresh == -1) {
            return false
        } else {
            // A success only counts toward the expected total.
            if (!isError) {
                isRefresh += 1
                if (isRefresh == tagList.size) {
                    isRefresh = -1
                    tagList.clear()
                }
                return false
            }
            // The toast text differs depending on whether a network is available.
            if (isRefresh == 0) {
                if(NetworkUtils2.isNetworkAvailable(this)){
                    ToastPlus.showShort("\u5237\u65b0\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
                }else{
                    ToastPlus.showShort("\u65e0\u53ef\u7528\u7f51\u7edc\uff0c\u8bf7\u91cd\u8bd5")
                }
                isRefresh += 1
            } else {
                // A failure after the first response shows no toast; if it is the last expected
                // response, it also ends the cycle.
                if(isRefresh == tagList.size -1){
                    isRefresh = -1
                    tagList.clear()
                }else{
                    isRefresh += 1
                }
            }
            return true
        }
    }

    //展示弹窗
    private fun showGiftDialog(signCalendar: SignCalendar) {
        // showType 0, 1 or 2, and 3 or 4 each pick a dialog; any other value shows nothing. All
        // dialogs use the "SignDialog" tag.
        when (signCalendar.showType) {
            0 -> {
                val giftBuilder = GiftHolderDialog.GiftHolderBuilder()
                // The title image is looked up by the streak day number.
                giftBuilder.setTitleRes(SignNotifyHelper.INSTANCE.getSignDrawable(signCalendar.dayNum.toString()))
                    .setSubTitle("\u5956\u54c1\u5728\u6765\u7684\u8def\u4e0a\u4e86,\u8bf7\u7a0d\u7b49").build()
                    .show(supportFragmentManager, "SignDialog")
            }

            1, 2 -> {
                val day = "\u8fde\u7eed\u7b7e\u5230\u7b2c" + signCalendar.dayNum + "\u5929"
                // A missing or non-numeric reward counts as 0, so rewards "5" and "10" give 15,
                // and "abc" and "10" give 10.
                val commonReward = signCalendar.commonReward?.reward?.toIntOrNull() ?: 0
                val seriesReward = signCalendar.seriesReward?.reward?.toIntOrNull() ?: 0
                val point = "\u83b7\u5f97" + (commonReward + seriesReward) + "\u79ef\u5206"
                GiftPointDialog.GiftPointDialogBuilder()
                    .setPoint(point)
                    .setDay(day)
                    .build()
                    .show(supportFragmentManager, "SignDialog")
            }

            3, 4 -> {
                val seriesReward = signCalendar.seriesReward
                // The money label is non-empty only when the series reward has rewardType 3 and
                // type 1.
                val type = if (seriesReward?.rewardType == 3) {
                    if (seriesReward.type == 1) {
                        "\u5168\u514d"
                    } else {
                        ""
                    }
                } else {
                    ""
                }
                // The coupon fields come from seriesReward and are passed as null when it is
                // absent.
                GiftCouponDialog.GiftCouponBuilder()
                    .setTitleRes(SignNotifyHelper.INSTANCE.getSignDrawable(signCalendar.dayNum.toString()))
                    .setMoneyText(type) // 全免
                    .setMoney(seriesReward?.amount)
                    .setRange(seriesReward?.description)
                    .setMoneyDesc(seriesReward?.name)
                    .setButtonText("\u6536\u4e0b\u4e86")
                    .build()
                    .show(supportFragmentManager, "SignDialog")
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_point_sign
    }

    override fun initBinding() {
        binding.style = PointItemStyler(this)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setOnRefreshListener {
            // Opens a refresh cycle with one tag for each observer that reports to
            // showRefreshError: the sign board, the bubble tasks and the task list.
            isRefresh = 0
            dealRefreshError("signBoard")
            dealRefreshError("floatingBubbleTask")
            dealRefreshError("listTask")
            reloadData(binding.refreshLayout)
        }

        // The submit dialog shown here is hidden by the newest-sign-info observer when any result
        // arrives, including null.
        binding.signErrorView.setOnClickListener {
            showSubmitDialog()
            signViewModel.getSignNewestInfo()//重新拉取签到信息
        }

        //开启提醒权限
        binding.clNoticePermission.setOnClickListener {
            SignNotifyHelper.INSTANCE.openNotificationSettings(this)
        }

        //签到说明
        binding.icSignNotice.setOnClickListener {
            // The result arrives through getSignExplainLiveData, whose observer shows the tip only
            // when dayRemark is non-empty.
            signViewModel.getSignExplain()
        }

        //关闭签到说明
        binding.bgSignTip.setOnClickListener {
            showSignTip(false)
        }

        //签到记录
        binding.clSignHistory.setOnClickListener {
            TclRouter.getInstance().build("/bmpointcenter/signHistory").navigation()
        }

        //积分商城
        binding.clPointMall.setOnClickListener {
            TclRouter.getInstance().build("/point/homePage").navigation()
        }

        //签到提醒开关
        binding.btnSignRemind.setOnClickListener {
            // Turning the reminder on happens at once. Turning it off first asks for confirmation,
            // and only the dialog's left button closes it.
            if (!isOpen) {
                changeRemindStyle()
                toastSignRemind.showSignReminder(true)
                // 1 switches the reminder on here, and SignRemindDialogListener sends 0 to switch
                // it off.
                signViewModel.switchSignRemind(1)
            } else {
                //关闭-提示弹窗
                val builder = CommonDialog.HorizontalOptionBuilder(this)
                builder.setContent(resources.getString(R.string.point_center_close_remind_miss_thing))
                    .setLeftText(resources.getString(R.string.point_center_close_remind))
                    .setRightText(resources.getString(R.string.point_center_continue_remind))
                    .setListener(SignRemindDialogListener(this)).build().show()
            }
        }

        //展开/收起已完成任务
        binding.llExpand.setOnClickListener {
            // The tag is a Boolean only while completed tasks exist, so a null tag makes the click
            // do nothing. The click is also ignored until the task list has loaded.
            if (it.tag is Boolean) {
                if (signViewModel.listTask.value == null) {
                    return@setOnClickListener
                }
                showExpandableTask(true, !(it.tag as Boolean))
            }
        }

        //浮动气泡任务
        binding.bubbleContainer.setItemClickListener {
            // The jump uses the tapped bubble item's linkUrl and taskCode.
            JumpHelper.jump(binding.root, it.linkUrl, it.taskCode)
        }
    }

    /**
     * Flips the local state before redrawing. isOpen is overwritten again whenever fresh sign info
     * arrives.
     */
    private fun changeRemindStyle() {
        isOpen = !isOpen
        setRemindStyle()
    }

    /**
     * Also refreshes the permission banner, because the banner's visibility depends on isOpen.
     */
    private fun setRemindStyle() {
        val background = if (isOpen) R.drawable.btn_remind_on else R.drawable.btn_remind_off
        binding.btnSignRemind.setBackgroundResource(background)
        refreshNoticePermission()
    }

    /**
     * The right button keeps the reminder on, so it changes nothing.
     */
    private class SignRemindDialogListener(private val activity: SignActivity) :
        DualClickListener<CommonDialog?> {
        override fun onClickLeft(dialog: CommonDialog?) {
            activity.changeRemindStyle()
            activity.toastSignRemind.showSignReminder(false)
            activity.signViewModel.switchSignRemind(0)
        }

        override fun onClickRight(dialog: CommonDialog?) {
        }
    }

    /**
     * @param expandable 是否存在可折叠的已完成任务
     * @param expand 已完成任务是否展开
     */
    private fun showExpandableTask(expandable: Boolean, expand: Boolean) {
        // The footer shows only when there are completed tasks. Its tag stores the current
        // expanded state, which the click handler inverts.
        binding.llExpand.setVisible(expandable)
        if (!expandable) {
            binding.llExpand.tag = null
        } else {
            binding.llExpand.tag = expand
        }
        binding.tvTaskExpandDesc.text =
            if (expand) "\u6536\u8d77\u5df2\u5b8c\u6210\u4efb\u52a1" else "\u5df2\u5b8c\u6210\u4efb\u52a1"

        val rotation = if (expand) 180f else 0f
        binding.ivTaskExpandArrow.animate().rotation(rotation).start()

        // Child views line up with tasks by index, because the listTask observer adds one TaskView
        // per task in order.
        val tasks = signViewModel.listTask.value
        // Starts at the list size, which has no matching child view, so no divider is hidden when
        // no task is visible.
        var lastVisibleIndex: Int? = tasks?.size  // 最后一条展示的任务的index

        // When collapsed, only incomplete tasks show. Example: for [open, done, open], children 0
        // and 2 stay visible and lastVisibleIndex becomes 2.
        tasks?.forEachIndexed { index, task ->
            val visible = expand || !task.isComplete()
            if (visible) {
                lastVisibleIndex = index
            }

            binding.llPointTaskContainer.getChildAt(index)?.let {
                it.setVisible(visible)
                if (it is TaskView) {
                    it.setDividerVisible(true)   //全部展示分割线
                }
            }
        }

        // All dividers were switched on above; only the last visible task loses its divider here.
        lastVisibleIndex?.let {
            val currentView = binding.llPointTaskContainer.getChildAt(it)
            if (currentView is TaskView) {
                currentView.setDividerVisible(false) // 最后一条展示的任务不展示分割线
            }
        }
    }

    /**
     * 设置遮罩和文字
     */
    private fun showSignTip(b: Boolean) {
        if (b) {
            binding.tvSignTip.visibility = View.VISIBLE
            binding.bgSignTip.visibility = View.VISIBLE
        } else {
            binding.tvSignTip.visibility = View.GONE
            binding.bgSignTip.visibility = View.GONE
        }
    }

    /**
     * The banner shows only when the reminder is on but the app's notifications are disabled.
     * onResume re-checks this after the user returns from the settings screen.
     */
    private fun refreshNoticePermission() {
        binding.clNoticePermission.visibility =
            if (isOpen && !SignNotifyHelper.INSTANCE.isNotificationEnabled(this)) View.VISIBLE else View.GONE
    }

    override fun initTitle() {
        super.initTitle()
        // 8 passed to setViewLineVisibility is the value of View.GONE.
        val titleInfo = TitleBean.Build.newBuild()
            .setMainTitle("\u4efb\u52a1\u4e2d\u5fc3")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setViewLineVisibility(8)
            .setLeftListener {
                onBackPressed()
            }
            .setBgColor(resources.getColor(R.color.transparent))
            .build()
        toolbarViewModel.titleLiveData.value = titleInfo
    }

    override fun initViewModel() {
        // Only a signed result acts: it refetches the top sign strip and shows the reward dialog.
        signViewModel.getSignInfoLiveData().observe(this) {
            if (it == null || !it.isSign) {
                return@observe
            }
            //每次签到都需要更新顶部的签到流
            signViewModel.getSignNewestInfo()
            //签到弹窗
            showGiftDialog(it)
        }

        // Any result, including null, ends the loading state, the submit dialog and the refresh
        // spinner.
        signViewModel.getNewestSignInfoLiveData().observe(this) {
            showSuccess()
            hiddenSubmitDialog()
            binding.refreshLayout.finishRefresh()
            if (it == null) {
                // Inside a refresh cycle where this returns true, the old sign view stays.
                // Otherwise the error view replaces it with a message that depends on the network.
                if (!showRefreshError(true)) {
                    binding.signView.visibility = View.INVISIBLE
                    binding.signErrorView.visibility = View.VISIBLE
                    binding.signErrorView.setText(getString(if (NetworkUtils2.isNetworkAvailable(this)) R.string.base_http_error4 else R.string.base_http_error1))
                }
                return@observe
            } else {
                showRefreshError(false)
            }
            binding.signView.visibility = View.VISIBLE
            binding.signErrorView.visibility = View.GONE

            binding.isSign = it.isSign
            binding.signDay = it.dayNum
            // The server value replaces the local reminder state each time.
            isOpen = it.isOpen
            setRemindStyle()
            // sign() is requested whenever unsigned info arrives. A signed result on
            // getSignInfoLiveData then refetches this info.
            if (!it.isSign) {
                //未签到则自动签到
                signViewModel.sign()
            }
            val rewards = it.signRewardList ?: return@observe
            if (rewards.isEmpty()) {
                return@observe
            }
            // Reward indices 1 to 7 map onto the seven day views. Other indices are ignored, and
            // days with no entry keep their previous values.
            for (reward in rewards) {
                when (reward.index) {
                    1 -> {
                        binding.signDay1.setPointValue(reward.reward)
                        binding.signDay1.setIsSign(reward.isIfSign)
                    }
                    2 -> {
                        binding.signDay2.setPointValue(reward.reward)
                        binding.signDay2.setIsSign(reward.isIfSign)
                    }
                    3 -> {
                        binding.signDay3.setPointValue(reward.reward)
                        binding.signDay3.setIsSign(reward.isIfSign)
                    }
                    4 -> {
                        binding.signDay4.setPointValue(reward.reward)
                        binding.signDay4.setIsSign(reward.isIfSign)
                    }
                    5 -> {
                        binding.signDay5.setPointValue(reward.reward)
                        binding.signDay5.setIsSign(reward.isIfSign)
                    }
                    6 -> {
                        binding.signDay6.setPointValue(reward.reward)
                        binding.signDay6.setIsSign(reward.isIfSign)
                    }
                    7 -> {
                        binding.signDay7.setPointValue(reward.reward)
                        binding.signDay7.setIsSign(reward.isIfSign)
                    }
                }
            }
        }

        //签到规则
        signViewModel.getSignExplainLiveData().observe(this) {
            // Missing or empty text leaves the tip hidden, so the !! below is reached only with a
            // non-null value.
            if (it?.dayRemark.isNullOrEmpty()) {
                return@observe
            }
            binding.tvSignTip.text = it!!.dayRemark
            showSignTip(true)
        }

        signViewModel.floatingBubbleTask.observe(this) {
            // Because of short-circuiting, showRefreshError(true) is called only for a null list.
            // During a refresh cycle a null list keeps the old bubbles; otherwise null is shown as
            // an empty list.
            if (it == null && showRefreshError(true)) {
                return@observe
            }
            binding.bubbleContainer.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            showRefreshError(false)
            // 列表为空则用默认字符串替换
            if (it.isNullOrEmpty()) {
                // With no bubbles, the broadcast falls back to the first default tip;
                // pointTaskBroadcast may overwrite it later.
                binding.tvBroadcast.text = signViewModel.broadcastTips[0]
            }
            binding.bubbleContainer.bindView(it ?: emptyList())
        }

        signViewModel.listTask.observe(this) {
            // Same null handling as the bubble observer.
            if (it == null && showRefreshError(true)) {
                return@observe
            }
            binding.llPointTaskContainer.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            showRefreshError(false)
            val cornersDpValue = 12
            val cornersPixelValue = cornersDpValue.intDipToPx()
            var hasComplete = false
            // All task views are rebuilt so that each child index equals its task index for
            // showExpandableTask.
            binding.llPointTaskContainer.removeAllViews()
            it.orEmpty().forEachIndexed { index, task ->
                val taskView = TaskView(this)
                // The first task gets rounded top corners.
                if (0 == index) // 左上角和右上角圆角
                {
                    taskView.setCornerRadii(
                        cornersPixelValue.toFloat(), cornersPixelValue.toFloat(),
                        0f, 0f
                    )
                }
                binding.llPointTaskContainer.addView(taskView)
                taskView.setTaskInfo(task)
                // Taps on a completed task's button are ignored.
                taskView.setButtonClickListener { itView ->
                    if (task.isComplete()) {
                        return@setButtonClickListener
                    }
                    JumpHelper.jump(itView, task.linkUrl, task.taskCode)
                }

                if (task.isComplete()) {
                    hasComplete = true
                }

                // The last task gets rounded bottom corners only when no task is complete, which
                // is exactly when the expand footer is hidden.
                if (!hasComplete && index == it?.size?.minus(1)) { // 如果没有已完成的任务，则最后一条设置底部圆角
                    taskView.setCornerRadii(
                        0f, 0f,
                        cornersPixelValue.toFloat(), cornersPixelValue.toFloat()
                    )
                }
            }

            // Every rebuild starts with completed tasks collapsed.
            showExpandableTask(hasComplete, false)
        }

        // An empty broadcast is ignored, so the existing text stays.
        signViewModel.pointTaskBroadcast.observe(this) {
            if (it.isNullOrEmpty()) {
                return@observe
            }
            binding.tvBroadcast.text = it
        }
    }

    /**
     * The success state is restored by the newest-sign-info observer.
     */
    override fun loadData() {
        showLoading()
        reloadData(binding.refreshLayout)
    }

    override fun onResume() {
        super.onResume()
        refreshNoticePermission()
    }

    /**
     * group is unused. Both the initial load and pull-to-refresh come through here.
     */
    override fun reloadData(group: ViewGroup) {
        signViewModel.getSignNewestInfo()//重新拉取签到信息
        signViewModel.fetchPointTaskInfo() //刷新任务信息
    }

}
