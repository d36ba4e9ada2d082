package com.ralsadex.bmuser.user.ui.activity

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NetworkUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.trackPageElementClick
import com.ralsadex.bmcomm.utils.trackPageView
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmdialog.dialog.IconReminderDialog
import com.ralsadex.bmiotcommon.bean.LastMessageModel
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener
import com.ralsadex.bmiotcommon.event.EventTransManager
import com.ralsadex.bmiotcommon.utils.CommVarUtils
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper
import com.ralsadex.bmpush.model.bean.MessageOverviewBean
import com.ralsadex.bmpush.viewmodel.MsgLifeViewModel
import com.ralsadex.bmpush.viewmodel.MsgViewModel
import com.ralsadex.bmuser.R
import com.ralsadex.bmuser.databinding.MessageActivityBinding
import com.ralsadex.bmuser.user.ui.adapter.MessageDeviceAdapter
import com.ralsadex.bmuser.user.viewmodel.MsgCenterViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.liblog.TLog
import com.ralsadex.librouter.TclRouter

import app.appinfo.db.DeviceCache
import app.device2.DeviceListListener
import app.iot.report.IotReport

import page.PageTitle

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 消息中心
 */
@PageTitle("我的消息")
@Route(path = "/my/messageActivity")
class MessageActivity : BaseDataBindingActivity<MessageActivityBinding>() {

    companion object {
        private const val TAG = "MessageActivity"

        @JvmStatic
        fun show(context: Context, view: View) {
            launch(context, view)
        }

        /**
         * The route is built with needLogin passed as the string "true", not as a boolean extra.
         */
        fun launch(context: Context, view: View) {
            TclRouter.getInstance()
                .from(view)
                .build("/my/messageActivity")
                .withString("needLogin", "true")
                .navigation()
        }
    }

    private var msgCenterViewModel: MsgCenterViewModel? = null

    private var mAdapter: MessageDeviceAdapter? = null
    private var titleBean: TitleBean? =null

    private var hasNewMsg: Boolean = false

    /**
     * A device list update clears hasNewMsg because requestFamilyMessage below may fetch the last
     * message itself.
     */
    private val iDeviceDataEvent = object : DeviceListListener<Device> {
        override fun deviceListUpdate(sync: Boolean, data: List<Device>) {
            TLog.d(Companion.TAG, "deviceListUpdate: ")
            hasNewMsg = false
            requestFamilyMessage(data)
        }
    }


    private val deviceListener: DefaultEventTransListener by lazy {
        object : DefaultEventTransListener() {
            /**
             * This only raises the flag; the last message is fetched in onResume, so several
             * events before the next resume cause one request.
             */
            override fun sendMsg() {
                TLog.d(Companion.TAG, "onDeviceListUpdated")
                hasNewMsg = true
            }
        }
    }

    private var msgViewModel: MsgViewModel? = null
    private var msgLifeViewModel: MsgLifeViewModel?=null

    override fun getLayoutId(): Int {
        return R.layout.activity_message
    }

    override fun initBinding() {
        binding!!.handler = HandlerEvent()
        //家通消息
        binding?.layoutFamilyMessage?.let {
            it.root.setOnClickListener { view ->

                if (CommVarUtils.isInEditMode()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return@setOnClickListener
                }

                IotReport.reportElementClickWithTitle("留言", "CardView")
                TclRouter.getInstance().build("/message/main/center").navigation()

                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
        trackPageView("消息通知页")
    }


    override fun initTitle() {
        super.initTitle()
        titleBean = TitleBean.Build.newBuild()
            .setMainTitle("消息")
            .setBgColor(Color.WHITE)
            .setTitleColor(ColorUtils.getColor(R.color.color_212126))
            .setRightTextColor(ColorUtils.getColor(R.color.color_212126_60))
            .setRightTitle("全部已读")
            .setRightListener {

                // On success the counters are zeroed locally instead of fetching the overview
                // again. A failure leaves every badge unchanged.
                msgViewModel?.updateMessageStatus2("", "3", object : LoadCallback<Boolean> {
                    override fun onLoadSuccess(data: Boolean?) {
                        msgLifeViewModel?.messageOverviewLiveData?.value?.activity = 0
                        msgLifeViewModel?.messageOverviewLiveData?.value?.notice = 0
                        msgLifeViewModel?.messageOverviewLiveData?.value?.shopping = 0
                        msgLifeViewModel?.messageOverviewLiveData?.value?.devices?.forEach {
                            it.redPoint = "0"
                        }
                        msgLifeViewModel?.circleMessageCountLiveData?.value = 0
                        // The overview was changed in place, so it is posted again to make
                        // observers redraw the badges and the title colour.
                        msgLifeViewModel?.messageOverviewLiveData?.postValue(msgLifeViewModel?.messageOverviewLiveData?.value)
                    }

                    override fun onLoadFailed(e: Throwable?) {

                    }
                })
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener {
                onBackPressed()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            .setViewLineVisibility(View.GONE)
            .build()

        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initViewModel() {
        msgViewModel = activityViewModelProvider.get(MsgViewModel::class.java)
        msgLifeViewModel = activityViewModelProvider.get(MsgLifeViewModel::class.java)
        msgLifeViewModel?.init(this)
        msgCenterViewModel = activityViewModelProvider.get(MsgCenterViewModel::class.java)
        msgCenterViewModel?.init(this)
        msgCenterViewModel?.userLastMsg?.observeForever {
            updateFamilyMessage(it)
        }

        //互动消息数量
        msgLifeViewModel?.circleMessageCountLiveData?.observe(this
        ) { integer ->
            integer?.let { t ->
                binding?.interactRedPoint?.text = if (t > 99) "99+" else t.toString()
                binding?.interactRedPoint?.visibility = if (t > 0) View.VISIBLE else View.GONE
            }

            setReadState()

        }

        //消息角标
        msgLifeViewModel?.messageOverviewLiveData?.observe(this
        ) { messageOverviewBean ->
            setReadState()
            // A null overview hides the three badges and empties the device list. The visibility
            // of layoutDeviceList is not changed here.
            if (null == messageOverviewBean) {
                binding?.activeRedPoint?.visibility = View.GONE
                binding?.noticeRedPoint?.visibility = View.GONE
                binding?.shoppingRedPoint?.visibility = View.GONE
                mAdapter?.setNewInstance(null)
                mAdapter?.notifyDataSetChanged()
            } else {
                // The device section is only ever made visible here. An empty or null list leaves
                // it in its current state.
                if (null != messageOverviewBean.devices && messageOverviewBean.devices.isNotEmpty()){

                    binding?.layoutDeviceList?.visibility = View.VISIBLE
                }
                binding?.noticeRedPoint?.let { setNoticeNum(it, messageOverviewBean.notice) }
                binding?.activeRedPoint?.let { setNoticeNum(it, messageOverviewBean.activity) }
                binding?.shoppingRedPoint?.let { setNoticeNum(it, messageOverviewBean.shopping) }
                Log.i("messageOverviewBean","initViewModel: "+messageOverviewBean.devices)
                // timestamp is multiplied by 1000 for the adapter, so 1500 becomes 1,500,000.
                mAdapter?.serviceTime = messageOverviewBean.timestamp * 1000
                mAdapter?.setNewInstance(messageOverviewBean.devices)
                mAdapter?.notifyDataSetChanged()
            }
        }

        msgLifeViewModel?.circleMessageReadAllLiveData?.observe(this
        ) {
        }

        mAdapter = MessageDeviceAdapter()

        binding?.recyclerview?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding?.recyclerview?.adapter = mAdapter
        binding?.recyclerview?.setHasFixedSize(true)

        mAdapter?.setOnItemClickListener { adapter, view, position ->

            val item = adapter.data[position] as MessageOverviewBean.Device
            //改变设备红点
            val data = msgLifeViewModel?.messageOverviewLiveData?.value?.devices

            // Every overview entry with the clicked deviceId has its dot cleared. The same value
            // is then assigned again so the observer redraws the list and the title.
            data?.let {
                item.let { it1 ->
                    data.forEach { device ->
                        if (it1.deviceId == device.deviceId) {
                            device.redPoint = "0"
                        }
                    }
                }
                msgLifeViewModel?.messageOverviewLiveData?.let {
                    it.value = msgLifeViewModel?.messageOverviewLiveData?.value
                }
            }

            item.let {
                TclRouter.getInstance().from(binding?.root)
                    .build("/my/messageListActivity")
                    .withInt("message_type", 4) // 设备消息
                    .withString("device_id", it.deviceId) //设备id
                    .navigation()
            }
        }
    }

    override fun loadData() {
        // The cached devices give an immediate first fetch. The listeners registered after it
        // handle later changes.
        showSuccess()
        requestFamilyMessage(DeviceCache.getInstance().getAllDevices())
        EventTransManager.getInstance().registerListener(deviceListener)
        IotDeviceEventHelper.registerDeviceDataEvent(Companion.TAG, iDeviceDataEvent)
    }

    override fun onDestroy() {
        super.onDestroy()
        release()
    }

    /**
     * Both requests are repeated on reconnect. A disconnect does nothing.
     */
    override fun onNetworkStateChanged(isConnect: Boolean?) {
        super.onNetworkStateChanged(isConnect)
        if (isConnect!!) {
            msgLifeViewModel?.getMessageOverview2()
            msgLifeViewModel?.getCircleMessageCountData()
        }
    }

    private fun trackPageClick(elementName: String?) {
        trackPageElementClick("消息通知页", elementName = elementName)
    }

    //设置当前消息已读状态，已读后标题变灰
    private fun setReadState() {
        // The title's right text uses the first colour while anything is unread and the second
        // otherwise, matching the colours set in initTitle.
        var circleCount = msgLifeViewModel?.circleMessageCountLiveData?.value ?: 0
        val overview = msgLifeViewModel?.messageOverviewLiveData?.value
        titleBean?.rightTextColor = if (existNotReadMsg(overview) || circleCount > 0) {
            ColorUtils.getColor(R.color.color_212126)
        } else {
            ColorUtils.getColor(R.color.color_212126_60)
        }
        toolbarViewModel?.titleLiveData?.value = titleBean
    }

    private fun existNotReadMsg(bean: MessageOverviewBean?): Boolean {
        var hasUnread = false
        if (bean != null) {
            // Any positive count is unread. Among devices only a redPoint exactly equal to "1"
            // counts, so "0", null or other values do not.
            hasUnread = bean.activity > 0 || bean.notice > 0 || bean.shopping > 0
            if (bean.devices != null) {
                for (device in bean.devices) {
                    if ("1" == device.redPoint) {
                        hasUnread = true
                    }
                }
            }
        }
        return hasUnread
    }

    private fun requestFamilyMessage(devices: List<Device>?) {
        // A null or empty list returns without hiding the card, so a card shown earlier stays
        // visible.
        if (devices.isNullOrEmpty()) {
            return
        }

        // The card is shown and the last message fetched only if at least one device has
        // messageBoard == 1.
        var hasMsgBoard = false
        devices.forEach {
            if (it.messageBoard == 1) {
                hasMsgBoard = true
            }
        }

        if (!hasMsgBoard) {
            return
        }

        IotReport.reportPageView("留言")
        binding?.layoutFamilyMessage?.root?.visibility = View.VISIBLE
        msgCenterViewModel?.getLastMessage()
    }

    private fun updateFamilyMessage(lastMessageModel: LastMessageModel?) {
        binding?.layoutFamilyMessage?.let {
            // A null message switches the card to its empty state, with the no-message icon and no
            // text or time.
            if (lastMessageModel == null) {
                it.iotSmartItemContent.visibility = View.GONE
                it.iotSmartMsgIcon.setImageResource(R.mipmap.iot_no_message)
                it.iotSmartItemTime.visibility = View.GONE
                it.iotSmartNoContent.visibility = View.VISIBLE
                return
            }

            it.iotSmartMsgIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    getMessageIcon(lastMessageModel.type)
                )
            )
            it.iotSmartItemContent.visibility = View.VISIBLE
            it.iotSmartNoContent.visibility = View.GONE
            it.iotSmartItemContent.text = lastMessageModel.messageContext

            it.iotSmartItemTime.visibility = View.VISIBLE
            it.iotSmartItemTime.text = lastMessageModel.messageTime
        }
    }

    /**
     * message 图标映射
     */
    private fun getMessageIcon(type: String) : Int {

        // type is expected to be one of these four keys. Any other value uses the text icon.
        return mapOf(
            "TXT" to R.drawable.scene_message_txt,
            "IMAGE" to R.drawable.scene_message_photo,
            "VIDEO" to R.drawable.scene_message_video,
            "VOICE" to R.drawable.scene_message_voice,
            )[type] ?: R.drawable.scene_message_txt
    }

    private fun release() {
        // This undoes both registrations made in loadData. The data event is removed by TAG.
        EventTransManager.getInstance().unRegisterListener(deviceListener)
        IotDeviceEventHelper.unRegisterDeviceDataEvent(Companion.TAG)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared after the request so each batch of events triggers one fetch.
        if (hasNewMsg) {
            msgCenterViewModel?.getLastMessage()
            hasNewMsg = false
        }
    }

    /**
     * 设置消息角标数量
     */
    private fun setNoticeNum(tvNoticeNum: TextView, num: Int) {
        // Below 10 the width is set equal to the height, giving a round dot. From 10 up the width
        // wraps the text, with 3dp padding on each side.
        if (num < 10) {
            //少于10时，设置为圆点
            tvNoticeNum.layoutParams.width = tvNoticeNum.layoutParams.height
            tvNoticeNum.setPadding(0, 0, 0, 0)
        } else {
            tvNoticeNum.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            tvNoticeNum.setPadding(AutoSizeUtils.dp2px(this, 3.toFloat()), 0, AutoSizeUtils.dp2px(this, 3.toFloat()), 0)
        }
        // For example, 7 shows "7", 42 shows "42" and 150 shows "99+". Zero hides the badge.
        val text = if (num < 100) num.toString() else "99+"
        tvNoticeNum.text = text
        tvNoticeNum.visibility = if (num == 0) View.GONE else View.VISIBLE
    }

    override fun onStart() {
        super.onStart()
        // When h() returns false only the toast is shown, and neither request below is made on
        // this start.
        if (!NetworkUtils.isConnected()) {
            ToastPlus.showShort("无可用网络")
            return
        }

        // This runs on every start, so returning from a list page reloads the counts and badges.
        msgLifeViewModel?.getMessageOverview2()
        msgLifeViewModel?.getCircleMessageCountData()
    }


    /**
     * message_type values used for /my/messageListActivity are 1 for notices, 2 for activity, 3
     * for shopping and 4 for devices.
     */
    inner class HandlerEvent {
        fun handleClick(view: View) {
            // Fast repeated clicks are ignored, so one tap opens one page.
            if (ClickUtils.isFastClick()) return
            when (view.id) {
                R.id.ll_notice -> {
                    // The badge is cleared only locally before navigating. Assigning the same
                    // value again re-notifies the observers.
                    msgLifeViewModel?.messageOverviewLiveData?.value?.notice = 0
                    msgLifeViewModel?.messageOverviewLiveData?.value = msgLifeViewModel?.messageOverviewLiveData?.value

                    trackPageClick("系统通知")
                    TclRouter.getInstance().from(binding?.root)
                        .build("/my/messageListActivity")
                        .withInt("message_type", 1)
                        .navigation()
                }
                R.id.ll_active -> {
                    msgLifeViewModel?.messageOverviewLiveData?.value?.activity = 0
                    msgLifeViewModel?.messageOverviewLiveData?.value = msgLifeViewModel?.messageOverviewLiveData?.value

                    trackPageClick("活动促销")
                    TclRouter.getInstance().from(binding?.root)
                        .build("/my/messageListActivity")
                        .withInt("message_type", 2)
                        .navigation()
                }
                R.id.ll_shopping -> {
                    msgLifeViewModel?.messageOverviewLiveData?.value?.shopping = 0
                    msgLifeViewModel?.messageOverviewLiveData?.value = msgLifeViewModel?.messageOverviewLiveData?.value

                    trackPageClick("购物消息")
                    TclRouter.getInstance().from(binding?.root)
                        .build("/my/messageListActivity")
                        .withInt("message_type", 3)
                        .navigation()
                }
                R.id.ll_interact -> {
                    msgViewModel?.queryAccountForbidStatusData(object : LoadCallback<Int>{
                        override fun onLoadSuccess(data: Int?) {
                            // Only a result of 1 blocks the page and shows the three-second
                            // dialog. A null or any other value opens the social messages. A
                            // failed query does nothing.
                            if (data != null && 1 == data) {
                                IconReminderDialog.newInstance(
                                    R.drawable.ic_reminder_warning,
                                    "无法进行操作"
                                ).showThreeSeconds(supportFragmentManager)
                            }else{
                                trackPageClick("互动消息")
                                TclRouter.getInstance().from(view).build("/discover/socialMsg").navigation()
                            }
                        }

                        override fun onLoadFailed(e: Throwable?) {

                        }

                    })
                }
            }
        }
    }

}
