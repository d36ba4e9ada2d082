/*
 * Shows the messages of one saved conversation in a chat list and lets the user continue it by
 * typing, by voice, or through feedback and device actions on the messages. loadData passes the
 * ConversationBean from the arguments to GalvaViaConvRecordViewModel and requests its messages.
 * The messageList observer then either patches the last streaming answer in place or replaces the
 * adapter data, and scrolls. Adapter callbacks go back into the view model or open dialogs, and
 * results come back through the LiveData observers registered in initViewModel. Pull-to-refresh
 * loads older messages; the isLoadMore flag marks that request until the next list emission.
 */
package com.galvavia.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvavia.R
import com.galvavia.adapter.GalvaViaAdapter
import com.galvavia.base.BaseGalvaViaViewModel
import com.galvavia.databinding.ChatLayoutTalkMainBinding
import com.galvavia.databinding.FragmentGalvaViaConvHistoryBinding
import com.galvavia.dialog.ChatProductBottomDialog
import com.galvavia.dialog.ChatUselessReasonDialog
import com.galvavia.repository.bean.AnswerResponseData
import com.galvavia.repository.bean.ChatRNDeviceInfo
import com.galvavia.repository.bean.ConversationBean
import com.galvavia.repository.bean.MessageBean
import com.galvavia.repository.bean.OnTimeResBean
import com.galvavia.utils.ChatMessageHelper
import com.galvavia.utils.ChatMmkvStore
import com.galvavia.utils.ChatUIUtils
import com.galvavia.view.ChatChooseDeviceView
import com.galvavia.view.TextWatcherCompat
import com.galvavia.view.voiceRecordView.GalvaViaVoiceRecordView
import com.galvavia.viewholder.BaseFeedbackViewHolder
import com.galvavia.viewholder.ItemChatRobotSteamViewHolder
import com.galvavia.viewholder.ItemChatTimeTaskViewHolder
import com.galvavia.viewmodel.GalvaViaConvRecordViewModel
import com.ralsadex.bmcomm.utils.AnalyticsUtils
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.liblog.TLog

/* 智能问答-对话记录页面 */
class GalvaViaConvRecordFragment : BaseTalkFragment<FragmentGalvaViaConvHistoryBinding>() {
    companion object { const val CONVERSATION_ID = "conversation_id" }

    /**
     * Set to true just before a pull-to-refresh request (see the refresh listener in initBinding).
     * The messageList observer reads it once to choose how to scroll, then always resets it to
     * false.
     */
    private var isLoadMore = false

    private val TAG = "GalvaViaConvRecordFragment"

    // 传过来的会话ID 和 对话记录
    private var mConversation: ConversationBean? = null
    /**
     * Empty string when no ConversationBean arrived in the arguments; it is the id used for every
     * getMessageData request from this page.
     */
    private var mConversationId = ""

    protected val mConvRecordVM by viewModels<GalvaViaConvRecordViewModel>()
    /**
     * Gives the base class the same view model instance, so cancelAskQuestionStream and the shared
     * talk logic act on this page's conversation.
     */
    override val galvaViaViewModel: BaseGalvaViaViewModel get() = mConvRecordVM

    // 商品底部弹窗
    private var mProductDialog: ChatProductBottomDialog? = null

    /**
     * Created on first access, at the latest when initBinding attaches it to rvChat; every
     * callback below closes over this fragment and the view model.
     */
    private val mChatAdapter: GalvaViaAdapter by lazy {
        GalvaViaAdapter(
            requireActivity(),
            retryBlock = { bean, position, longClick ->
                // 重新发送消息，语音输入中则忽略
                if (!isVoice_ing) {
                    // Resends the failed message under its existing messageId and adapter
                    // position; the final true marks it as a retry rather than a new question.
                    sendMessage(
                        bean?.messageContentBean,
                        longClick,
                        bean?.messageId ?: "",
                        position,
                        true
                    )
                }
            },
            animatorEndBlock = { bean, useful, ->
                var tFeedBackStatus = when {
                    // Toggle rule: pressing the button that matches the current status sends 0,
                    // which clears it. For example, tapping "useful" on a message whose
                    // feedbackStatus is 1 gives 0, and tapping it on status 0 or 2 gives 1.
                    useful && bean.feedbackStatus != 1 -> 1
                    !useful && bean.feedbackStatus != 2 -> 2
                    else -> 0
                }
                if (useful) {
                    // A useful vote is submitted directly; on failure updateItemState only redraws
                    // the row, so its old status shows again.
                    mConvRecordVM.answerFeedBack(
                        bean.messageId,
                        feedbackStatus = tFeedBackStatus,
                        loadCallback = { isSuccess ->
                            updateItemState(bean, tFeedBackStatus, isSuccess)
                            if (!isSuccess) {
                                ToastPlus.showShort("提交失败")
                            }
                        },
                    )
                } else { // 点了不好用
                    // Here tFeedBackStatus is 2, so the user is first asked for a reason. When the
                    // status was already 2, tFeedBackStatus is 0 and the else branch clears the
                    // vote without a dialog.
                    if (bean.feedbackStatus != 2) {
                        showUnusefulDialog(object : ChatUselessReasonDialog.ChatUselessReasonListener {
                            override fun onConfirm(
                                selectReason: String?,
                                contentDetail: String?,
                                dialog: ChatUselessReasonDialog
                            ) {
                                // Sends the chosen reason and detail with status 2. The dialog
                                // closes only on success, so the user can retry after a failure.
                                mConvRecordVM.answerFeedBack(
                                    bean.messageId,
                                    feedbackStatus = tFeedBackStatus,
                                    selectReason, contentDetail,
                                    loadCallback = { isSuccess ->
                                        updateItemState(
                                            bean,
                                            tFeedBackStatus,
                                            isSuccess
                                        )
                                        if (isSuccess) {
                                            ToastPlus.showShort("提交成功")
                                            // Uses the allowing-state-loss variant because this
                                            // callback runs after a network round trip, possibly
                                            // after the fragment's state has been saved.
                                            dialog.dismissAllowingStateLoss()
                                        } else {
                                            ToastPlus.showShort("提交失败")
                                        }
                                    },
                                )
                            }

                            override fun onCancel() { // 取消了
                                // Cancelling the dialog still records status 2, only without a
                                // reason or detail.
                                mConvRecordVM.answerFeedBack(
                                    bean.messageId,
                                    tFeedBackStatus,
                                    null, null,
                                    loadCallback = { isSuccess -> updateItemState(bean, tFeedBackStatus, isSuccess) },
                                )
                            }

                        })
                    } else {
                        // 已是不好用状态，直接提交
                        mConvRecordVM.answerFeedBack(
                            bean.messageId,
                            feedbackStatus = tFeedBackStatus,
                            loadCallback = { isSuccess ->
                                updateItemState(bean, tFeedBackStatus, isSuccess)
                                if (!isSuccess) {
                                    ToastPlus.showShort("提交失败")
                                }
                            },
                        )
                    }
                }
            },
            timeTaskBlock = { iotBean, messageId -> mConvRecordVM.updateTimeTask(iotBean, messageId) },  //绑定时间任务监听
            chooseDeviceListener = object : ChatChooseDeviceView.ChooseDeviceListener {
                // Sends the chosen devices as a new user turn; the true flag is passed through
                // unchanged to sendSelectDeviceList.
                override fun onConfirm(chooseDeviceList: List<ChatRNDeviceInfo>) =
                    sendSelectDeviceList(chooseDeviceList, true)

                // Opens the full device chooser for that message and gives it this adapter, so the
                // chooser can refer back to the list rows.
                override fun onViewAll(sns: List<ChatRNDeviceInfo>, messageId: String) =
                    showChooseDialog(messageId, sns, mChatAdapter)
            },
            deviceListBlock = { showDeviceListDialog(it) },          //设备列表弹窗
            viewAllTimeTaskBlock = { timeTaskList, messageId -> showTimeTaskListDialog(timeTaskList, messageId) },   //时间任务列表弹窗
            recommendCallBack = { question, messageId ->
                AnalyticsUtils.trackEvent(GalvaViaConvRecordFragment::class.java.simpleName, "智能助手", aModuleId = "问题推荐", aItemContent = question, aAppendPar4 = messageId)
                sendMessage(question, continueSend = true)
            },
            isNew = false,
        ).apply {
            // Ties the adapter to the fragment lifecycle rather than the view lifecycle.
            bindLifecycle(this@GalvaViaConvRecordFragment.lifecycle)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initEdittextUI() {
        // Wires the input bar: send button, text watcher, hint, switching between keyboard and
        // voice, and press-to-talk.
        talkBinding.apply {
            // 设置发送按钮样式
            clEdittext.ivSend.setOnClickListener {
                // Sending first cancels any answer still streaming, then waits 200 ms. The text is
                // read when the delayed block runs, not when the button is tapped.
                clEdittext.ivSend.isClickable = false
                galvaViaViewModel.cancelAskQuestionStream()
                //延迟一点发送消息，让点击效果显示出来
                clEdittext.ivSend.postDelayed({
                    sendMessage(
                        clEdittext.etQuestion.text.toString(),
                        continueSend = true
                    )
                }, 200)
                // 防止重复点击
                clEdittext.ivSend.postDelayed({ clEdittext.ivSend.isClickable = true }, 800)
            }
            // EditText的TextWatcher监听
            clEdittext.etQuestion.addTextChangedListener(ChatTextWatcher())
            // 设置EditText提示文字样式
            clEdittext.etQuestion.apply {
                // Clears any compound drawables so only the hint text shows in the empty field.
                hint = getString(R.string.chat_input_your_issues)
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        clEdittext.etQuestion.postDelayed({
                            // Tapping the field usually raises the keyboard; the 250 ms delay lets
                            // the list resize before it scrolls to the last message.
                            scrollToPositionWithOffset()
                        }, 250)
                    }
                    // Returning false lets the EditText handle the touch itself, so focus and the
                    // keyboard still work.
                    false
                }
            }
            // 设置切换输入方式
            clEdittext.ivVoice.setOnClickListener {
                clEdittext.ivVoice.isClickable = false
                // tvVoice being visible means voice mode is active, so this tap switches to the
                // keyboard: the EditText is shown and enabled and the icon changes to the voice
                // symbol. Otherwise the field is hidden and disabled and tvVoice appears.
                val isVoice = clEdittext.tvVoice.isVisible
                clEdittext.etQuestion.visibility = if (isVoice) View.VISIBLE else View.GONE
                clEdittext.etQuestion.isEnabled = isVoice
                if (isVoice) {
                    clEdittext.ivVoice.setImageResource(R.drawable.chat_voice_change_selector)
                } else {
                    clEdittext.ivVoice.setImageResource(R.drawable.chat_keyboard_change_selector)
                }
                clEdittext.tvVoice.isVisible = !isVoice
                // 防止重复点击
                clEdittext.ivVoice.postDelayed({ clEdittext.ivVoice.isClickable = true }, 800)
            }
            // Starts in keyboard mode, with the voice toggle shown and its icon set to the voice
            // symbol.
            clEdittext.ivVoice.isVisible = true
            clEdittext.ivVoice.setImageResource(R.drawable.chat_voice_change_selector)
            //  长按说话的动作触发
            clEdittext.tvVoice.setOnTouchListener { _, event ->
                handleIvVoiceTouchEvent(event)
            }
        }
    }

    // 滚动到指定位置的Offset，默认滚动到最后一条
    private fun scrollToPositionWithOffset(position: Int = mChatAdapter.data.size - 1) {
        // With an empty adapter the default position would be -1, so nothing is scrolled. The
        // large negative offset pushes the item's start far above the top edge, so the layout
        // settles at the end of the list.
        if (mChatAdapter.data.size > 0) {
            (talkBinding.rvChat.layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(position, Int.MIN_VALUE / 2)
        }
    }

    // 根据bean找到item然后改变状态
    fun updateItemState(bean: MessageBean, tFeedBackStatus: Int, isSuccess: Boolean = true) {
        // Runs on the UI thread because callers may arrive on a network thread. The row is found
        // again by messageId because positions can shift while the request is pending.
        ThreadUtils2.runOnUiThread {
            val position = mChatAdapter.data.indexOfFirst { it.messageId == bean.messageId }
            TLog.d(TAG, "GalvaViaConvRecordFragment updateItemState pos=$position isSuccess=$isSuccess tFeedBackStatus=$tFeedBackStatus")
            if (position < 0) return@runOnUiThread
            // On failure the data is left unchanged; redrawing the row undoes any optimistic
            // button state the view holder had shown.
            if (!isSuccess) {
                mChatAdapter.notifyItemChanged(position)
                return@runOnUiThread
            }
            // The data changes first, so the notifyItemChanged after each animation rebinds the
            // new status. If the row's holder is not on screen or is not a feedback holder, no
            // animation plays here and the new status shows at the next bind.
            mChatAdapter.data[position].feedbackStatus = tFeedBackStatus
            val mFeedbackViewHolder = (mChatAdapter.findViewHolderByPosition(position) as? BaseFeedbackViewHolder<*>)
            when {
                tFeedBackStatus == 0 -> { // 清除
                    mFeedbackViewHolder?.clickFeedUpdate(tFeedBackStatus) { mChatAdapter.notifyItemChanged(position) }
                }
                tFeedBackStatus == 1 -> { // 好用
                    mFeedbackViewHolder?.playUsefulAnimation { mChatAdapter.notifyItemChanged(position) }
                }
                else -> { // 不好用
                    mFeedbackViewHolder?.playUselessAnimation { mChatAdapter.notifyItemChanged(position) }
                }
            }
        }
    }

    // 有时间返回的时候更新UI
    private fun updateTimeTaskUI(bean: OnTimeResBean, s: String) {
        // Only a row that is on screen as an ItemChatTimeTaskViewHolder is refreshed, and the open
        // task list dialog is updated only in that case. Otherwise the data change waits for the
        // row's next bind.
        val itemBean = mChatAdapter.data.firstOrNull { it.messageId == s }
        if (itemBean != null) {
            val position = mChatAdapter.data.indexOf(itemBean)
            if (position >= 0) {
                val itemView = (mChatAdapter.findViewHolderByPosition(position) as? ItemChatTimeTaskViewHolder)
                if (itemView != null) {
                    itemView.refreshData(bean, s)
                    taskListDialog?.updateTimeTaskUI(bean, s)
                }
            }
        }
    }

    /**
     * The shared talk layout inside this page's binding; the base class and every method here use
     * it for the list and the input bar.
     */
    override val talkBinding: ChatLayoutTalkMainBinding get() = mBinding.talkMainLayout

    override val voiceRecordView: GalvaViaVoiceRecordView get() = mBinding.voiceRecordView

    /**
     * The conversation view model is given the user identity and registers MQTT events under
     * "ChatAssRecord" before super.initViewModel runs.
     */
    override fun initViewModel() {
        mConvRecordVM.init(this)
        mConvRecordVM.setUserInfo(mVM.mUserId, mVM.mPhone)
        mConvRecordVM.initMqttEvent("ChatAssRecord")
        super.initViewModel()
        // 选择图片生命周期初始化
        mUploadImgVM.init(this)
        // Image picking is bound to this page's view model, and each picked photo is passed to it
        // through setPhoto.
        initImgManager(mConvRecordVM)
        mUploadImgVM.apply {
            selectImgLiveData.observe(this@GalvaViaConvRecordFragment) {
                mConvRecordVM.setPhoto(it!!)
            }
        }

        //售后入口需要清空多余的图片
        mConvRecordVM.afterSaleClearImg.observe(this) {
            // Resets the upload image LiveData whenever the view model signals afterSaleClearImg.
            mUploadImgVM.initUploadImageLiveData()
        }

        // 语音转文字返回的文字
        mVoiceVM.audioText.observe(this) { audioText ->
            isVoice_ing = false
            // Any voice result ends the recording state and removes the voice loading row before
            // the text is checked.
            enableEditButton(true) // 最开始设置按钮可点击
            mConvRecordVM.addVoiceLoading(false)
            if (audioText == null) {
                // A null result (recognition failed) and an empty result are both tracked as
                // failed sends, with the reasons "other" and "Empty content".
                mConvRecordVM.setPendingSendContext("语音", 0)
                mConvRecordVM.trackAssistantSend(false, "other")
                ToastPlus.showShort(R.string.chat_voice_recognition_failed_retry)
            } else if (audioText.isEmpty()) {
                mConvRecordVM.setPendingSendContext("语音", 0)
                mConvRecordVM.trackAssistantSend(false, "Empty content")
                ToastPlus.showShort(getString(R.string.chat_text_not_recognized))
            } else {
                // Cancels any streaming answer, then sends the recognized text after 200 ms, as
                // the send button does.
                galvaViaViewModel.cancelAskQuestionStream()
                //尝试发送消息
                talkBinding.rvChat.postDelayed({
                    sendMessage(
                        audioText,
                        continueSend = true
                    )
                }, 200)
            }
        }

        // 回复后更新发送按钮状态
        mConvRecordVM.answer.observe(this) {
            // A finished answer unlocks the input field.
            enableEditText(true)
            // Send is enabled only when there is text and isEnableSend allows it.
            talkBinding.clEdittext.ivSend.isEnabled =
                !talkBinding.clEdittext.etQuestion.text.isNullOrEmpty() && isEnableSend
        }

        // Shared by all emissions of the observer below. After the first notification, a jump of
        // two messages no longer notifies the conversation list; only a jump of exactly one does.
        var isNotify = false
        // 监听消息
        mConvRecordVM.messageList.observe(this) { result ->
            if (result.isSuccess) {
                // Difference between the incoming list size and the adapter size. Example: with 8
                // rows shown and 10 received, diff is 2, which notifies the list only while
                // isNotify is still false.
                val diff = result.getOrNull()!!.size - mChatAdapter.data.size
                // 新增消息时通知会话列表刷新
                if (diff == 1 || (diff == 2 && !isNotify)) {
                    mVM.notifyConvList()
                    isNotify = true
                }
                val messageList = result.getOrNull()!!
                // 6: 机器人流式回答
                if (messageList.isNotEmpty() && messageList[messageList.size - 1].type == 6 &&
                    mChatAdapter.data.size - 1 > 0 && messageList.size <= mChatAdapter.data.size) {
                    // Streaming case: the last message is type 6, the adapter has at least two
                    // rows, and the new list is not longer than the adapter. Only the adapter's
                    // last row is replaced, so the rest of the list is not rebound for each chunk.
                    mChatAdapter.data[mChatAdapter.data.size - 1] = messageList[messageList.size - 1]
                    // 机器人流式回答
                    when (val itemView =
                        mChatAdapter.findViewHolderByPosition(mChatAdapter.data.size - 1)) {
                        is ItemChatRobotSteamViewHolder -> {
                            // 轻量刷新流式内容
                            val bean = messageList[messageList.size - 1].messageContentBean
                            // Only an AnswerResponseData content gets the light update; any other
                            // content leaves the holder as it is.
                            if (bean is AnswerResponseData) {
                                TLog.d(
                                    TAG,
                                    "galvaViaConvRecordFragment observeNN bean.mainBodyEnd=${bean.mainBodyEnd}   "
                                )
                                // When mainBodyEnd is set, the whole row is rebound so its final
                                // layout replaces the partial streaming views.
                                if (bean.mainBodyEnd) {
                                    // 最后一次数据全量刷新
                                    mChatAdapter.notifyItemChanged(mChatAdapter.data.size - 1)
                                }else{
                                    // While the body is still streaming, the text is pushed
                                    // straight into the visible holder without a rebind.
                                    itemView.updateMarkdownContentImmediate(bean,messageList[messageList.size - 1])

                                    // 刷新DeepSeek流式数据
                                    bean.reasoning?.let {
                                        // Reasoning text and its time, converted from milliseconds
                                        // to seconds, update the thinking state view during
                                        // streaming.
                                        itemView.mBinding.deepSeekStateView.setDeepThinkState(it
                                            , ChatMessageHelper.msToSeconds(bean.reasoningTime), null
                                            , isBodyStream = true
                                        )
                                    }
                                }
                            }
                        }
                        else -> {
                            // 全量刷新
                            mChatAdapter.notifyItemChanged(mChatAdapter.data.size - 1)
                        }
                    }
                    // Example: if the adapter has 10 rows and the new list has 9, the adapter is
                    // replaced with the 9 rows after the in-place update, so extra rows are
                    // dropped.
                    try{
                        TLog.d(TAG,"galvaViaConvRecordFragment observe3 size=${mChatAdapter.data.size} list.size=${messageList.size}  ")
                        if(mChatAdapter.data.size > messageList.size){
                            mChatAdapter.addDataListWithClear(messageList)
                        }
                    }catch (e : Exception){}
                } else {
                    // Exactly one message, the final one, gets isLastMessage, before the adapter
                    // replaces all its data.
                    messageList.forEachIndexed { index, item ->
                        item.isLastMessage = index == messageList.size - 1
                    }
                    mChatAdapter.addDataListWithClear(result.getOrNull()!!)
                }
                if (isLoadMore) {   // 下拉加载更多时定位到新加载的消息之后
                    // After loading older messages, diff is the number of rows added at the top.
                    // Example: 20 older messages give diff 20, so the list jumps to position 21. A
                    // diff of 1 or less jumps to position 1.
                    talkBinding.rvChat.scrollToPosition((if (diff <= 1) 0 else diff) + 1)
                } else {
                    // 不能往下滚动的时候已经在底部了
                    if (!talkBinding.rvChat.canScrollVertically(1)) {
                        // The list auto-scrolls only when it was already at the bottom, so a user
                        // reading older messages is not pulled down.
                        scrollToPositionWithOffset()
                    }
                }
            }
            // The refresh spinner is stopped and the load-more flag reset after every emission,
            // a failed one included.
            talkBinding.smartRefreshLayout.finishRefresh()
            isLoadMore = false
        }

        // 设备状态改变的时候更新UI
        mConvRecordVM.deviceChangePosition.observe(this) {
            // Each position in the emitted collection is rebound on its own.
            it.forEach { pos ->
                mChatAdapter.notifyItemChanged(pos)
            }
        }

        // 定时任务返回的消息
        mConvRecordVM.updateTimeTask.observe(this) { updateTimeTaskUI(it.second, it.first) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initBinding() {
        super.initBinding()

        // The product dialog is created once per binding and shares the conversation view model.
        mProductDialog = ChatProductBottomDialog.create(mConvRecordVM)

        // The stored switch value is pushed to both view models and to the button's selected
        // state, so all three start the same.
        val isDeepSeekOpen = ChatMmkvStore.isDeepSeekSwitch()
        mVM.isDeepSeekOpen.value = isDeepSeekOpen
        mConvRecordVM.isDeepSeekOpen.value = isDeepSeekOpen
        talkBinding.clEdittext.tvDeepseekSwitch.isSelected = isDeepSeekOpen

        // Backgrounds the base class uses for the press-to-talk button: one while cancelling, one
        // while recording.
        voiceCancelDrawableId = R.drawable.bg_shape_ff4040_radius_16
        voiceIngDrawableId = R.drawable.bg_shape_4d79ff_radius_16

        // 页面访问埋点
        AnalyticsUtils.trackPageEnter(
            GalvaViaConvRecordFragment::class.simpleName,
            "智能问答页面",
            moduleName = "智能问答页面"
        )

        // 获得从上个页面带过来的会话ID和对话记录
        mConversation = arguments?.getParcelable(CONVERSATION_ID)
        // The ConversationBean is stored under the CONVERSATION_ID key; only its conversationId is
        // used for requests here.
        mConversationId = mConversation?.conversationId ?: ""

        // 根据默认状态切换输入方式
        initEdittextUI()

         talkBinding.rvChat.apply {
            // With no item animator, the frequent notifyItemChanged calls during streaming redraw
            // rows in place without change animations.
            itemAnimator = null
            adapter = mChatAdapter
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        }
        // Touching the list calls clearEditText(false) from the base class; returning false lets
        // the list still scroll.
        talkBinding.rvChat.setOnTouchListener { _, _ ->
            clearEditText(false)
            false
        }

        val ivBack = talkBinding.ivBack
        ivBack.setOnClickListener {
            ivBack.isClickable = false
            // Back closes the whole activity rather than popping the navigation stack.
            getActivity()?.finish()
            // 防止重复点击
            ivBack.postDelayed({ ivBack.isClickable = true }, 800)
        }

        talkBinding.smartRefreshLayout.apply {
            // Only pull-down refresh is active; its request asks for older messages.
            setEnableLoadMore(false)
            setEnableAutoLoadMore(false)
        }
        // true.apply sets isLoadMore to true and also passes true as the argument, so the observer
        // knows this emission came from paging.
        talkBinding.smartRefreshLayout.setOnRefreshListener { mConvRecordVM.getMessageData(mConversationId, isLoadMore = true.apply { isLoadMore = this }) }

        // 设置水印
        talkBinding.wm.let { wm ->
            ChatMessageHelper.addWatermark(wm, mConvRecordVM.mPhone, requireContext())
        }

        // 恢复rvChat的可见性
        mBinding.talkMainLayout.rvChat.visibility = View.VISIBLE
    }

    // 打开键盘等等通过inset返回
    override fun onInsetsChanged(insets: WindowInsetsCompat?) {
        // 键盘
        insets?.getInsets(WindowInsetsCompat.Type.ime())?.let {
            // 消失
            if (it.bottom <= 0) {
                // 根据输入内容切换发送和语音按钮
                if (talkBinding.clEdittext.etQuestion.text.isNullOrEmpty()) {
                    // Once the keyboard is hidden, the input bar shows send when there is text,
                    // otherwise the voice toggle, and the spacer grows to 30 dp. While the
                    // keyboard is open, the spacer shrinks to 16 dp.
                    talkBinding.clEdittext.ivSend.visibility = View.GONE
                    talkBinding.clEdittext.ivVoice.visibility = View.VISIBLE
                } else {
                    talkBinding.clEdittext.ivSend.visibility = View.VISIBLE
                    talkBinding.clEdittext.ivVoice.visibility = View.GONE
                }
                val lp = talkBinding.clEdittext.spacer.layoutParams
                lp.height = DensityUtils.intDipToPx(30)
                talkBinding.clEdittext.spacer.requestLayout()
            } else {
                val lp = talkBinding.clEdittext.spacer.layoutParams
                lp.height = DensityUtils.intDipToPx(16)
                talkBinding.clEdittext.spacer.requestLayout()
            }
        } ?: run {
            // 没有键盘信息时，输入为空则显示语音按钮
            if (talkBinding.clEdittext.etQuestion.text.isNullOrEmpty()) {
                // Without inset data, only the empty-text case is handled; a field with text keeps
                // its current buttons.
                talkBinding.clEdittext.ivSend.visibility = View.GONE
                talkBinding.clEdittext.ivVoice.visibility = View.VISIBLE
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // 上报页面时间
        val reportTemp = System.currentTimeMillis()
        // Stay time runs from onStartTimestamp, set outside this class, to now. It is reported at
        // each stop, so one visit can produce several reports.
        val stayTimeValue = reportTemp - onStartTimestamp
        ChatUIUtils.reportPageView(
            GalvaViaConvRecordFragment::class.java.simpleName,
            "智能助手",
            stayTimeValue,
            null,
            null,
            null,
            from
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the view model's conversation state when the fragment is destroyed.
        mConvRecordVM.clearParam()
    }

    // 数据
    override fun loadData() {
        // The content view is shown right away; messages appear when the messageList observer
        // receives its first emission.
        showSuccess()

        // The conversation parameters must be set before the first getMessageData request.
        mConvRecordVM.initConvRecordParam(mConversation)
        mConvRecordVM.getMessageData(mConversationId)
    }

    /**
     * Opens the history page with the navOptions field.
     */
    override fun jumpToHistory() = mNavController.navigate(R.id.galvaViaHistoryFragment, null, navOptions)

    override fun createNewChat(isBat: Boolean) {
        // 跳转到智能问答主页面
        val data = R.id.galvaViaFragment
        // Pops back to the existing galvaViaFragment entry without removing it, and passes
        // newChat=true so that page starts a new conversation.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(data, false)
            .setLaunchSingleTop(true)
            .build()
        val bundle = Bundle().apply {
            putBoolean("newChat", true)
        }
        mNavController.navigate(data, bundle, navOptions)
    }

    override fun goBack(view: View?) {
        // Like the back button, this finishes the activity.
        getActivity()?.finish()
    }

    override fun changeDeepSeekStatus(isOpen: Boolean) {
        super.changeDeepSeekStatus(isOpen)
        // The base class handles the shared switch; this page's view model is updated as well, so
        // later questions use the new value.
        mConvRecordVM.isDeepSeekOpen.value = isOpen
    }

    /* 编辑框监听事件 */
    private inner class ChatTextWatcher : TextWatcherCompat {
        /**
         * A null text is treated like an empty one: voice is shown and send hidden. In that case
         * the send button's enabled state is left unchanged, and the list does not scroll.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // 检查文本是否为空 不为空显示send，否则显示输入语音
            if (s != null) {
                // Send is enabled only when there is text and the base class's isEnableSend flag
                // allows it; each change also scrolls to the latest message.
                talkBinding.clEdittext.ivSend.isEnabled =
                    s.isNotEmpty() && isEnableSend
                if (s.isNotEmpty()) {
                    talkBinding.clEdittext.ivSend.visibility = View.VISIBLE
                    talkBinding.clEdittext.ivVoice.visibility = View.GONE
                } else {
                    talkBinding.clEdittext.ivSend.visibility = View.GONE
                    talkBinding.clEdittext.ivVoice.visibility = View.VISIBLE
                }
                // 滚动列表到底部
                scrollToPositionWithOffset()
            } else {
                talkBinding.clEdittext.ivSend.visibility = View.GONE
                talkBinding.clEdittext.ivVoice.visibility = View.VISIBLE
            }
        }
    }
}
