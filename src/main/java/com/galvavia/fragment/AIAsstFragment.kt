/*
 * Drives a chat screen with text and voice input, a RecyclerView of messages fed by mChatAdapter,
 * and pull-down loading of older history. It reacts to LiveData from the fragment-scoped
 * AirBrainVM and the activity-scoped setting view model. initBinding reads the arguments and
 * builds the views, initViewModel subscribes the observers, and loadData requests the first page;
 * both loadData and the refresh listener depend on airBrainType and aiIntelligenceName having been
 * read in initBinding. Streamed inference stages patch the last message in place, while feedback
 * and time-task results target rows by equality or messageId. The isLoadMore flag is shared
 * between the refresh listener and the messageList observer so history loads restore position
 * instead of jumping to the bottom.
 */
package com.galvavia.fragment

import android.annotation.SuppressLint
import android.util.Log
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvavia.R
import com.galvavia.activity.GuideContainerActivity
import com.galvavia.adapter.GalvaViaAdapter
import com.galvavia.base.BaseGalvaViaViewModel
import com.galvavia.databinding.ChatLayoutAiAsstTalkMainBinding
import com.galvavia.databinding.FragmentAiAsstBinding
import com.galvavia.dialog.ChatProductBottomDialog
import com.galvavia.repository.bean.AnswerResponseData
import com.galvavia.repository.bean.MessageBean
import com.galvavia.repository.bean.OnTimeResBean
import com.galvavia.utils.ChatMessageHelper
import com.galvavia.utils.ChatMmkvStore
import com.galvavia.view.TextWatcherCompat
import com.galvavia.view.voiceRecordView.GalvaViaVoiceRecordView
import com.galvavia.viewholder.BaseFeedbackViewHolder
import com.galvavia.viewholder.ItemChatTimeTaskViewHolder
import com.galvavia.viewmodel.AirBrainVM
import com.galvavia.viewmodel.AirIntelligenceSettingViewModel
import com.ralsadex.bmcomm.utils.AnalyticsUtils
import com.ralsadex.bmdialog.comm.CommDialog
import com.ralsadex.bmdialog.comm.SuperDialogFragment
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.liblog.TLog
import page.PageTitle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@PageTitle("小蓝翼助手")
class AIAsstFragment: BaseAIFragment<FragmentAiAsstBinding>() {

    /**
     * True only when the "key_support_type" argument equals 1; it gates the intelligence button,
     * the settings fetch in loadData and the first-run guide check.
     */
    private var airBrainType = false
    /**
     * Set by the pull-down listener and cleared by the messageList observer after one delivery, so
     * that observer knows new items were prepended rather than appended.
     */
    private var isLoadMore = false
    private var mProductDialog: ChatProductBottomDialog? = null

    /**
     * Also returned as galvaViaViewModel for the base class; it holds the message list, inference
     * state and time-task events.
     */
    val airBrainVM by viewModels<AirBrainVM>()
    /**
     * Shared with the host activity; it supplies the intelligence switch setting and receives the
     * continued switch from showExclusionDialog.
     */
    val viewModel by activityViewModels<AirIntelligenceSettingViewModel>()


    /**
     * Taken from the "airIntelligenceName" argument, empty when absent; used as the button label,
     * passed to the guide and sent with every message query.
     */
    private var aiIntelligenceName: String = ""

    override val galvaViaViewModel: BaseGalvaViaViewModel get() {
        return airBrainVM
    }

    override val talkBinding: ChatLayoutAiAsstTalkMainBinding get() {
        return mBinding.talkMainLayout
    }

    override val voiceRecordView: GalvaViaVoiceRecordView get() {
        return mBinding.talkMainLayout.voiceRecordView
    }

    override fun goBack(view: View?) {
        activity?.finish()
    }

    /**
     * Confirm dismisses and then calls continueSwitch with the given type; cancel only dismisses,
     * so the switch does not proceed. The uptimeMillis tag gives each shown dialog its own tag in
     * childFragmentManager.
     */
    internal fun showExclusionDialog(msg: String, second: AirIntelligenceSettingViewModel.SwitchType) {
        val baseDialog = CommDialog(requireContext())
        baseDialog.setContent(msg)
            .setRightButton("确认", resources.getColor(R.color.color_default_theme, null)) { _, _ ->
                baseDialog.dismiss()
                viewModel.continueSwitch(second)
            }.setLeftButton("取消", resources.getColor(R.color.color_333333, null)) { _, _ ->
                baseDialog.dismiss()
            }
        val superDialog = SuperDialogFragment()
        superDialog.initDialog(baseDialog)
        superDialog.show(childFragmentManager, SystemClock.uptimeMillis().toString())
    }


    internal fun showGuidingView() {
        GuideContainerActivity.start(requireContext(), deviceId, aiIntelligenceName)
    }


    /**
     * Visibility and playback change together so a hidden animation is paused rather than left
     * running.
     */
    private fun showLoadingAnim(show: Boolean) {
        talkBinding.lottieLoading.isVisible = show
        if (show) talkBinding.lottieLoading.playAnimation() else talkBinding.lottieLoading.pauseAnimation()
    }

    /**
     * 更新用户是否满意状态。
     *
     * 参数 [msg] 表示要更新的消息。
     * [isUseful] 表示用户是否认为回答有用。
     * [isSuccess] 表示反馈更新结果是否成功。
     */
    internal fun updateItemState(msg: MessageBean, isUseful: Boolean, isSuccess: Boolean = true) {
        // Runs on the main thread because it touches adapter data and view holders. The row is
        // found with indexOf, so msg must equal an item in the adapter list; if none matches,
        // nothing happens.
        ThreadUtils2.runOnMainThread {
            val index = mChatAdapter.data.indexOf(msg)
            if (index < 0) return@runOnMainThread
            // On failure the status is left unchanged and the row is only rebound, so it redraws
            // from its existing data.
            if (!isSuccess) {
                mChatAdapter.notifyItemChanged(index)
                return@runOnMainThread
            }
            // Success stores 1 for useful and 2 otherwise; the animation then plays only if the
            // row's holder is currently a BaseFeedbackViewHolder, with a notifier carrying this
            // fragment and the index.
            mChatAdapter.data[index].feedbackStatus = if (isUseful) 1 else 2
            if (isUseful) {
                (mChatAdapter.findViewHolderByPosition(index) as? BaseFeedbackViewHolder<*>)?.playUsefulAnimation(AdapterItemNotifier(this@AIAsstFragment, index))
            } else {
                (mChatAdapter.findViewHolderByPosition(index) as? BaseFeedbackViewHolder<*>)?.playUselessAnimation(AdapterItemNotifierCopy(this@AIAsstFragment, index))
            }
        }
    }

    /**
     * Finds the message by messageId and returns if none exists. Only when the holder at that
     * position is an ItemChatTimeTaskViewHolder are the holder and the task list dialog refreshed;
     * a row without such a holder is skipped.
     */
    private fun updateTimeTaskUI(bean: OnTimeResBean, messageId: String) {
        val msgBean = mChatAdapter.data.find { it.messageId == messageId } ?: return
        val position = mChatAdapter.data.indexOf(msgBean)
        if (position < 0) return

        val viewHolder = mChatAdapter.findViewHolderByPosition(position)
        if (viewHolder is ItemChatTimeTaskViewHolder) {
            viewHolder.refreshData(bean, messageId)
            taskListDialog?.updateTimeTaskUI(bean, messageId)
        }
    }

    /**
     * Defaults to the last index; the size check avoids scrolling to -1 on an empty list.
     */
    private fun scrollToPositionWithOffset(position: Int = mChatAdapter.data.size - 1) {
        if (mChatAdapter.data.size > 0) {
            (talkBinding.rvChat.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, -1073741824)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initEdittextUI() {
        val etl = talkBinding.clEdittext
        etl.ivSend.isEnabled = false // 默认禁用发送按钮
        etl.ivSend.setOnClickListener(onSafeClick {
            sendRequest(etl)
        })
        etl.etQuestion.addTextChangedListener(InputTextWatcher())
        etl.etQuestion.hint = getString(R.string.chat_input_your_issues)
        etl.etQuestion.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        // Returning false lets the text field still handle the touch; the 250 ms delay after
        // release gives the layout time to change before scrolling to the last message.
        etl.etQuestion.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                talkBinding.rvChat.postDelayed({ scrollToPositionWithOffset() }, 250)
            }
            false
        }
        // Input starts in voice mode: text field hidden and hold-to-talk label shown, while
        // ivVoice shows the keyboard selector icon for switching back.
        etl.etQuestion.isGone = true
        etl.tvVoice.isVisible = true

        etl.ivVoice.setOnClickListener(onSafeClick { openVoiceLayout(etl) })

        // ivVoice显示，根据不同状态更换按钮图标
        talkBinding.clEdittext.ivVoice.isVisible = true
        talkBinding.clEdittext.ivVoice.setImageResource(R.drawable.chat_keyboard_change_selector)


        // The label's touches go to handleIvVoiceTouchEvent, whose return value decides whether
        // each event is consumed.
        etl.tvVoice.setOnTouchListener(View.OnTouchListener { _, event ->
            handleIvVoiceTouchEvent(event)
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initBinding() {
        super.initBinding()

        // With no arguments, getInt's safe call yields null, which is not 1, so airBrainType stays
        // false.
        airBrainType = arguments?.getInt("key_support_type") == 1
        aiIntelligenceName = arguments?.getString("airIntelligenceName") ?: ""

        talkBinding.clEdittext.tvAirIntelligence.isVisible = airBrainType
        talkBinding.clEdittext.tvAirIntelligence.setOnClickListener(onSafeClick { showGuidingView() })

        mProductDialog = ChatProductBottomDialog.create(airBrainVM)
        airBrainVM.init(this)
        // Both flags are forced false and the switch is hidden and unselected, so this screen
        // always starts with that option off.
        mVM.isDeepSeekOpen.value = false
        airBrainVM.isDeepSeekOpen.value = false

        talkBinding.clEdittext.tvDeepseekSwitch.isVisible = false
        talkBinding.clEdittext.tvDeepseekSwitch.isSelected = false


        AnalyticsUtils.trackPageView(
            AIAsstFragment::class.simpleName,
            "智能问答页面",
            pageTitle = "智能问答页面"
        )

        initEdittextUI()

        // Removing the item animator makes the repeated notifyItemChanged calls from streaming and
        // feedback redraw rows without change animations.
        talkBinding.rvChat.itemAnimator = null
        talkBinding.rvChat.adapter = mChatAdapter
        talkBinding.rvChat.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)

        // The new-message banner hides once the list cannot scroll further down, meaning the user
        // has reached the bottom.
        talkBinding.rvChat.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int,
            ) {
                super.onScrolled(recyclerView, dx, dy)
                if (!recyclerView.canScrollVertically(1)){
                    mBinding.llNewMessage.isVisible = false
                }
            }
        })

        // Any touch on the list calls clearEditText(false) but returns false, so the list still
        // scrolls.
        talkBinding.rvChat.setOnTouchListener { _, _ ->
            clearEditText(false)
            false
        }
        // When the voice label is showing and CommUtils.shouldHideInput returns true, back
        // performs the ivVoice toggle instead of finishing the activity.
        talkBinding.ivBack.setOnClickListener(
            onSafeClick {
                handleTouchExt()
                if (talkBinding.clEdittext.tvVoice.isVisible && CommUtils.shouldHideInput(requireActivity(), talkBinding.clEdittext.tvVoice, ev = null)){
                    talkBinding.clEdittext.ivVoice.performClick()
                }else {
                    requireActivity().finish()
                }
            },
        )

        // 初始化下拉刷新的Layout
        with(talkBinding.smartRefreshLayout) {
            // Older history loads through the pull-down gesture, not load-more; the listener sets
            // isLoadMore before querying so the messageList observer keeps the user's place.
            setEnableLoadMore(false)
            setEnableAutoLoadMore(false)
            setOnRefreshListener {
                isLoadMore = true
                airBrainVM.getMessageData(airBrainType, aiIntelligenceName, deviceId, isLoadMore)
            }
        }
        ChatMessageHelper.addWatermark(talkBinding.wm, airBrainVM.mPhone, requireContext())

        mBinding.talkMainLayout.rvChat.isVisible = true
        // The tap scrolls to the bottom only when the list can still scroll down, and hides the
        // banner either way.
        mBinding.llNewMessage.setOnClickListener {
            Log.d(TAG, "initBinding: llNewMessage canScrollVertically = 1")
            val canScrollDown = talkBinding.rvChat.canScrollVertically(1)
            Log.d(TAG, "initBinding: llNewMessage canScrollVertically = $canScrollDown")
            if (canScrollDown){
                scrollToPositionWithOffset()
            }
            mBinding.llNewMessage.isVisible = false
        }
        // 未展示过引导时加载引导
        lifecycleScope.launch(Dispatchers.IO) {
            // The store is read on the IO dispatcher and the guide is launched back on Main, only
            // for airBrainType and when it has not yet been shown for this user and device.
            if(airBrainType && !ChatMmkvStore.isAISettingGuideShown(IotCommonUtils.getUserId(), deviceId)){
                withContext(Dispatchers.Main){
                    this@AIAsstFragment.launchGuidingView()
                }
            }
        }
    }


    /**
     * airBrainVM receives this owner, the user id and phone from mVM, and its event label before
     * super.initViewModel runs.
     */
    override fun initViewModel() {
        airBrainVM.init(this)
        airBrainVM.setUserInfo(mVM.mUserId, mVM.mPhone)
        airBrainVM.initMqttEvent("ChatAssRecord")

        super.initViewModel()

        viewModel.injectLifecycle(this)

        mUploadImgVM.init(this)
        initImgManager(airBrainVM)

        // A null selection is ignored; otherwise the photo is handed to airBrainVM.
        mUploadImgVM.selectImgLiveData.observe(this) {
            airBrainVM.setPhoto(it ?: return@observe)
        }

        airBrainVM.afterSaleClearImg.observe(this) {
            mUploadImgVM.initUploadImageLiveData()
        }

        // Editing is re-enabled for every result. Null means recognition failed and an empty
        // string means nothing was recognized; both record the voice context with 0, track a
        // failed send with its reason, show a toast and call addVoiceLoading(false). Only
        // non-empty text is sent.
        mVoiceVM.audioText.observe(this) {
            isVoice_ing = false
            enableEditButton(true)
            if (it == null) {
                airBrainVM.setPendingSendContext("语音", 0)
                airBrainVM.trackAssistantSend(false, "other")
                ToastPlus.showShort(R.string.chat_voice_recognition_failed_retry)
                airBrainVM.addVoiceLoading(false)
            } else {
                if (it.isEmpty()) {
                    airBrainVM.setPendingSendContext("语音", 0)
                    airBrainVM.trackAssistantSend(false, "Empty content")
                    ToastPlus.showShort(getString(R.string.chat_text_not_recognized))
                    airBrainVM.addVoiceLoading(false)
                } else {
                    sendMessage(it)
                }
            }
        }


        // The answer value is only logged; the observer re-enables input and recomputes the send
        // button.
        airBrainVM.answer.observe(this) {
            val response = it.getOrNull()
            val isInferenceInProgress = airBrainVM.isInferenceInProgress()
            Log.d(TAG, "initViewModel answer: $response ,isInferenceInProgress = $isInferenceInProgress")
            enableEditText(true)
            // The same rule as in InputTextWatcher and the inferencing observer: text present,
            // isEnableSend true and no inference running.
            talkBinding.clEdittext.ivSend.isEnabled = !talkBinding.clEdittext.etQuestion.text.isNullOrEmpty()
                    && isEnableSend && !airBrainVM.isInferenceInProgress()
        }

        airBrainVM.messageList.observe(this) {
            showLoadingAnim(false)
            it.onSuccess {
                // Measured before the adapter is replaced, so it counts added items. Example: 20
                // shown and 35 delivered gives 15, and a history load then scrolls to 16; a result
                // of 0 or 1 maps to position 0 and scrolls to 1.
                val newSize = it.size - mChatAdapter.data.size
                mChatAdapter.addDataListWithClear(it)

                if (isLoadMore) {
                    talkBinding.smartRefreshLayout.finishRefresh()
                    val position = if (newSize <= 1) 0 else newSize
                    talkBinding.rvChat.scrollToPosition(position + 1)
                } else {
                    // For ordinary updates the list follows new messages only if it was already at
                    // the bottom, so someone reading earlier messages is not moved.
                    val canScrollDown = talkBinding.rvChat.canScrollVertically(1)
                    Log.d(TAG, "initViewModel: canScrollDown = $canScrollDown")
                    if (!canScrollDown){
                        scrollToPositionWithOffset()
                    }
                }
                isLoadMore = false
            }
        }
        // Null results are ignored; any other result stops the refresh spinner even when
        // messageList did not emit.
        airBrainVM.getLoadMoreFinishedEvent().observe(this) { result ->
            Log.d(TAG, "initViewModel: loadMoreFinishedEvent $result")
            result ?: return@observe
            talkBinding.smartRefreshLayout.finishRefresh()
        }

        // Each emitted position is rebound separately.
        airBrainVM.deviceChangePosition.observe(this) {
            it.forEach { position ->
                mChatAdapter.notifyItemChanged(position)
            }
        }

        airBrainVM.updateTimeTask.observe(this) {
            updateTimeTaskUI(it.second, it.first)
        }

        // While inference runs, input is disabled and the new-message banner is shown; the send
        // button is recomputed with the same three conditions.
        airBrainVM.getInferencing().observe(this) { isInferencing ->
            if (isInferencing) {
                enableEditText(false)
                mBinding.llNewMessage.isVisible = true
            } else {
                enableEditText(true)
            }

            talkBinding.clEdittext.ivSend.isEnabled = !talkBinding.clEdittext.etQuestion.text.isNullOrEmpty() && isEnableSend
                    && !isInferencing
        }

        // Every hook emission starts another loopInference call.
        airBrainVM.inferenceHook.observe(this) {
            airBrainVM.loopInference()
        }

        // The triple fills analysis, summary and params stages, in that order, on the last
        // message's iotResponse.
        airBrainVM.inferenceStream.observe(this) { stages ->
            val lastItem = mChatAdapter.data.getOrNull(mChatAdapter.data.size - 1)
            if (lastItem?.type != 22) { // 非推理消息下不应当接受推理工作流数据
                TLog.w(TAG, "initViewModel: invalid stream data!")
                return@observe
            }
            val responseData = lastItem.messageContentBean as? AnswerResponseData

            responseData?.iotResponse?.analysisInference = stages.first
            responseData?.iotResponse?.summarizeInference = stages.second
            responseData?.iotResponse?.paramsInference = stages.third

            // Only the last row is redrawn, and the view follows the stream only when it is
            // already at the bottom.
            mChatAdapter.notifyItemChanged(mChatAdapter.data.size - 1)
            if (!talkBinding.rvChat.canScrollVertically(1)) {
                scrollToPositionWithOffset()
            }
        }

        // Null is ignored. Any result enables and labels the button; success selects it when
        // switchStatus is 1, and failure leaves the selection unchanged.
        viewModel.airIntelligenceSetting.observe(this) {
            it ?: return@observe
            talkBinding.clEdittext.tvAirIntelligence.isEnabled = true
            talkBinding.clEdittext.tvAirIntelligence.text = aiIntelligenceName
            if (it.isSuccess) {
                talkBinding.clEdittext.tvAirIntelligence.isSelected = it.getOrNull()?.switchStatus == 1
            } else if (it.isFailure) {
                TLog.w(TAG, "initViewModel: cannot fetch airIntelligenceSetting ")
            }
        }

        // Both collectors run as concurrent children of lifecycleScope and stop when that scope is
        // cancelled.
        lifecycleScope.launch {
            launch { this@AIAsstFragment.collectToastMessages() }
            launch { this@AIAsstFragment.collectSwitchOperatorResults() }
        }
    }

    /**
     * The loading animation started here is hidden by the messageList observer when the first list
     * arrives; the settings fetch happens only for airBrainType.
     */
    override fun loadData() {
        showSuccess()
        showLoadingAnim(true)
        airBrainVM.getMessageData(airBrainType, aiIntelligenceName, deviceId)
        if (airBrainType) {
            viewModel.fetchAirIntelligenceSetting(deviceId)
        }
    }

    /**
     * Parameters are cleared after the base teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        airBrainVM.clearParam()
    }

    /**
     * Lazy, so requireActivity is first called on use in initBinding rather than at construction;
     * each callback object holds this fragment, and the adapter is bound to its lifecycle.
     */
    val mChatAdapter by lazy {
        GalvaViaAdapter(
            requireActivity(),
            null,
            ForwardMessageHandler(this),
            FeedbackAction(this),
            TimeTaskUpdater(this),
            DeviceChooserListener(this),
            DeviceListShower(this),
            TimeTaskListShower(this),
            SettingNavigator(this),
        ).apply {
            bindLifecycle(this@AIAsstFragment.lifecycle)
        }
    }

    /**
     * Send is shown only while there is text, and voice otherwise; every change scrolls to the
     * bottom. A null sequence resets to the voice button.
     */
    private inner class InputTextWatcher : TextWatcherCompat {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let { text ->
                talkBinding.clEdittext.ivSend.isEnabled = text.length > 0 && isEnableSend && !airBrainVM.isInferenceInProgress()

                if (s.length > 0) {
                    talkBinding.clEdittext.ivSend.isVisible = true
                    talkBinding.clEdittext.ivVoice.isVisible = false
                } else {
                    talkBinding.clEdittext.ivSend.isVisible = false
                    talkBinding.clEdittext.ivVoice.isVisible = true
                }
                // 监听到内容变更后将会话列表滑到底部
                scrollToPositionWithOffset()
            } ?: run { // 内容为null 再次初始化按钮
                talkBinding.clEdittext.ivSend.isVisible = false
                talkBinding.clEdittext.ivVoice.isVisible = true
            }
        }
    }

    /**
     * An IME bottom inset above 0 means the keyboard is open: the spacer shrinks to 16 dp, and it
     * grows to 30 dp when closed. With the keyboard closed the buttons follow the text; with null
     * insets they switch back to voice only when the field is empty.
     */
    override fun onInsetsChanged(insets: WindowInsetsCompat?) {
        val newInsets = insets?.getInsets(WindowInsetsCompat.Type.ime())
        if (newInsets == null) {
            // 无法获取键盘高度时，输入框为空则显示语音按钮
            if (talkBinding.clEdittext.etQuestion.text.isNullOrEmpty()) {
                talkBinding.clEdittext.ivSend.isVisible = false
                talkBinding.clEdittext.ivVoice.isVisible = true
            }
            return
        }
        val isFind = newInsets.bottom > 0
        if (!isFind) {
            if (talkBinding.clEdittext.etQuestion.text.isNullOrEmpty()) {
                talkBinding.clEdittext.ivSend.isVisible = false
                talkBinding.clEdittext.ivVoice.isVisible = true
            } else {
                talkBinding.clEdittext.ivSend.isVisible = true
                talkBinding.clEdittext.ivVoice.isVisible = false
            }
            talkBinding.clEdittext.spacer.layoutParams.height = DensityUtils.getIntDipToPx(30)
            talkBinding.clEdittext.spacer.requestLayout()
        } else {
            talkBinding.clEdittext.spacer.layoutParams.height = DensityUtils.getIntDipToPx(16)
            talkBinding.clEdittext.spacer.requestLayout()
        }

    }

    companion object{
        const val TAG = "AIAsstFragment"
    }
}
