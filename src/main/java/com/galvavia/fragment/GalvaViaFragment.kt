/*
 * Runs the assistant chat screen: it switches between a welcome layout and a message list, manages
 * the text input, and redraws itself from LiveData on the view model (mVM), the voice view model
 * and the image-upload view model. Typed text, welcome-page questions and recognized speech all
 * end in sendMessage. The view model then emits messageList, and its observer either patches the
 * adapter's last slot while an answer streams or replaces the whole list. afterMessageIsEmpty,
 * afterSendMessage and createNewChat flip the same group of views between welcome mode and chat
 * mode. showEditAnimationView and onInsetsChanged keep the input bar's background, margins and
 * spacer in step with that mode and with the keyboard.
 */
package com.galvavia.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.text.Editable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvavia.R
import com.galvavia.adapter.GalvaViaAdapter
import com.galvavia.base.BaseGalvaViaViewModel
import com.galvavia.databinding.ChatLayoutTalkMainBinding
import com.galvavia.databinding.FragmentGalvaViaBinding
import com.galvavia.dialog.ChatProductBottomDialog
import com.galvavia.repository.bean.AnswerResponseData
import com.galvavia.repository.bean.MessageBean
import com.galvavia.repository.bean.OnTimeResBean
import com.galvavia.utils.ChatMessageHelper
import com.galvavia.utils.ChatMmkvStore
import com.galvavia.view.ChatWelcomeLayout
import com.galvavia.view.TextWatcherCompat
import com.galvavia.view.voiceRecordView.GalvaViaVoiceRecordView
import com.galvavia.viewholder.BaseFeedbackViewHolder
import com.galvavia.viewholder.ItemChatRobotSteamViewHolder
import com.galvavia.viewholder.ItemChatTimeTaskViewHolder
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.liblog.TLog
import com.galvavia.utils.ChatUIUtils

/**
 * Chat fragment whose views come from FragmentGalvaViaBinding and whose talk area is the included
 * talkMainLayout.
 */
class GalvaViaFragment : BaseTalkFragment<FragmentGalvaViaBinding>() {

    private val TAG = "GalvaViaFragment"

    //适配器采用懒加载
    internal val mChatAdapter by lazy {
        GalvaViaAdapter(
            requireActivity(),
            sendDeviceBlock = ShowProductDialogAction(this),
            retryBlock = MessageActionHandler(this),
            timeTaskBlock = TimeTaskUpdateHandler(this),
            deviceListBlock = ShowDeviceListAction(this),
            chooseDeviceListener = ChooseDeviceListener(this),
            viewAllTimeTaskBlock = ShowTimeTaskAction(this),
            animatorEndBlock = FeedbackHandler(this),
            recommendCallBack = QuestionRecommendHandler(this),
            isNew = true
        ).apply {
            bindLifecycle(this@GalvaViaFragment.lifecycle)
        }
    }

    /**
     * Holds the APNG created by the last changeEditTextAnimation call; that call resets it before
     * replacing it.
     */
    private var editBgApng: APNGDrawable? = null

    /**
     * Created in initBinding from mVM.
     */
    var mProductDialog: ChatProductBottomDialog? = null

    /**
     * 控制输入框是否可获取焦点
     */
    internal fun enableEditTextFocus(enable: Boolean) {
        // Focus is only cleared when disabling. Every call also runs clearEditText(), so toggling
        // focus empties the input as well.
        val editText = talkBinding.clEdittext.etQuestion
        if (!enable) {
            editText.clearFocus()
        }
        editText.isFocusableInTouchMode = enable
        editText.isLongClickable = enable
        editText.setTextIsSelectable(enable)
        clearEditText()
    }

    /**
     * Input starts unfocusable and becomes focusable 300 ms later. The delayed work is posted to
     * the common thread and then hops back to the main thread, because view and keyboard calls
     * have to run there.
     */
    private fun initEditText() {
        enableEditText(true)
        enableEditTextFocus(false)
        talkBinding.clEdittext.etQuestion.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null, null, null
        )
        enableEditText(true)

        ThreadUtils2.postDelayedToCommThread(300) {
            ThreadUtils2.runOnMainThread {
                enableEditTextFocus(true)
                com.blankj.utilcode.util.KeyboardUtils.showSoftInput(talkBinding.clEdittext.etQuestion)
            }
        }
        talkBinding.clEdittext.etQuestion.visibility = View.VISIBLE
        val ivIconRes = if (talkBinding.clEdittext.tvVoice.visibility == View.VISIBLE) {
            R.drawable.chat_keyboard_change_selector
        } else {
            R.drawable.chat_voice_change_selector
        }
        talkBinding.clEdittext.ivVoice.visibility = View.VISIBLE
        talkBinding.clEdittext.ivVoice.setImageResource(ivIconRes)
        talkBinding.clEdittext.tvVoice.visibility = View.GONE
    }

    /**
     * 输入框的相关UI初始化，包括发送消息按钮，语音/键盘聊天切换按钮等
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initEdittextUI() {
        val clEdittext = talkBinding.clEdittext
        // The send button's click handling lives in SendClickListener, which receives the button,
        // 800L, this fragment and the input binding.
        clEdittext.ivSend.setOnClickListener(SendClickListener(clEdittext.ivSend, 800L, this, clEdittext))
        clEdittext.etQuestion.addTextChangedListener(LineCountWatcher())
        // Returning false leaves normal EditText touch handling intact. On release, the list
        // scrolls to its last item 250 ms later.
        clEdittext.etQuestion.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                talkBinding.rvChat.postDelayed({
                    scrollToPositionWithOffset()
                }, 250)
            }
            false
        }

        clEdittext.ivVoice.setOnClickListener(VoiceToggleClickListener(clEdittext.ivVoice, 800L, clEdittext))

        clEdittext.tvVoice.setOnTouchListener { v, event ->
            handleIvVoiceTouchEvent(event)
        }
        // Consumes every touch so nothing underneath the input bar receives it.
        clEdittext.touchView.setOnTouchListener { _, _ ->
            //只是防止点击穿透
            true
        }
    }

    /**
     * 在用户没有和智能体交互时，会展示一些智能体功能相关的文字视图。
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initWelcomeView() {
        // Shows the welcome layout, slides the input bar in and wires welcome-page events. A
        // recommended question is reported to mVM by id and then sent as a normal message.
        talkBinding.welcomeLayout.visibility = View.VISIBLE
        talkBinding.welcomeLayout.initWelcomeView()
        playEditAnimation()
        talkBinding.welcomeLayout.setChatWelcomeEventListener(object : ChatWelcomeLayout.ChatWelcomeEventListener {
            override fun onSelectionDevice() {
                clearEditText(false)
            }

            //点击
            override fun onRecommendQuestionClick(question: String, id: Long) {
                mVM.uploadRecommendQuestionClick(id)
                sendMessage(question)
            }
        })
        talkBinding.talkBg.visibility = View.GONE
        // Returning false lets the welcome layout's children still handle the touch after the
        // input is cleared.
        talkBinding.welcomeLayout.setOnTouchListener { _, _ ->
            clearEditText(false)
            false
        }
        talkBinding.talkBottomBg.visibility = View.VISIBLE

        // With "newChat" missing or false, the sequence starts with true; when "newChat" is true
        // it starts with false.
        val isResumedChatPage = arguments?.getBoolean("newChat", false) ?: false
        if (!isResumedChatPage) {
            talkBinding.welcomeLayout.startAnimationSequence(true)
        } else {
            talkBinding.welcomeLayout.startAnimationSequence(false)
        }
        showEditAnimationView(true)
    }

    override val galvaViaViewModel: BaseGalvaViaViewModel get() {
        return mVM
    }

    override val talkBinding: ChatLayoutTalkMainBinding
        get() = mBinding.talkMainLayout


    override val voiceRecordView: GalvaViaVoiceRecordView get() {
        return mBinding.voiceRecordView
    }

    //是否展示欢迎首页view
    fun afterMessageIsEmpty() {
        // Welcome-mode counterpart of afterSendMessage; both set the same six views, with every
        // visibility reversed.
        mBinding.talkMainLayout.rvChat.visibility = View.GONE
        talkBinding.welcomeLayout.visibility = View.VISIBLE
        talkBinding.talkBottomBg.visibility = View.VISIBLE
        showEditAnimationView(true)
        talkBinding.talkBg.visibility = View.GONE
        mBinding.topBg.visibility = View.VISIBLE
    }

    //是否展示聊天的界面
    override fun afterSendMessage() {
        // Chat mode: list, chat background and the plain input background are shown; the welcome
        // layout, bottom background and top background are hidden.
        mBinding.talkMainLayout.rvChat.visibility = View.VISIBLE
        talkBinding.welcomeLayout.visibility = View.GONE
        talkBinding.talkBottomBg.visibility = View.GONE
        showEditAnimationView(false)
        talkBinding.talkBg.visibility = View.VISIBLE
        mBinding.topBg.visibility = View.GONE
    }

    /**
     * @param lineCount 1-4  默认高度为 100dp
     * PS:因为 etQuestion支持 4行，所以lineCount 的最大值为4
     * 1 的时候为：100dp
     * 2 的时候为：120dp
     * 3 的时候为：140dp
     * 4 的时候为：160dp
     */
    protected fun changeEditTextAnimation(lineCount: Int = 1) {
        // Picks size and asset by line count. For example, lineCount 3 gives 375×140 dp and
        // chat_text_animation3.png. Any value outside 1..4 falls back to the one-line size and
        // asset.
        editBgApng?.reset()
        val params = talkBinding.clEdittext.editBgAnimView.layoutParams
        val fileName = when (lineCount) {
            1 -> {
                params.width = DensityUtils.intDipToPx(375)
                params.height = DensityUtils.intDipToPx(100)
                "chat_text_animation1.png"
            }

            2 -> {
                params.width = DensityUtils.intDipToPx(375)
                params.height = DensityUtils.intDipToPx(120)
                "chat_text_animation2.png"
            }

            3 -> {
                params.width = DensityUtils.intDipToPx(375)
                params.height = DensityUtils.intDipToPx(140)
                "chat_text_animation3.png"
            }

            4 -> {
                params.width = DensityUtils.intDipToPx(375)
                params.height = DensityUtils.intDipToPx(160)
                "chat_text_animation4.png"
            }

            else -> {
                params.width = DensityUtils.intDipToPx(375)
                params.height = DensityUtils.intDipToPx(100)
                "chat_text_animation1.png"
            }
        }
        talkBinding.clEdittext.editBgAnimView.layoutParams = params
        talkBinding.clEdittext.editBgAnimView.setImageDrawable(null)
        editBgApng = null
        editBgApng = APNGDrawable.fromAsset(talkBinding.clEdittext.editBgAnimView.context, fileName)
        val drawable = APNGDrawable.fromAsset(talkBinding.clEdittext.editBgAnimView.context, fileName)
        drawable.setLoopLimit(0)
        drawable.setAutoPlay(true)
        talkBinding.clEdittext.editBgAnimView.setImageDrawable(drawable)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initBinding() {
        super.initBinding()
        val mmcvValue = ChatMmkvStore.isDeepSeekSwitch()
        mVM.isDeepSeekOpen.value = mmcvValue
        talkBinding.clEdittext.tvDeepseekSwitch.isSelected = mmcvValue

        mProductDialog = ChatProductBottomDialog.create(mVM)
        enableEditTextFocus(false)
        voiceCancelDrawableId = R.drawable.bg_shape_ff4040_radius_16
        voiceIngDrawableId = R.drawable.bg_shape_4d79ff_radius_16
        initWelcomeView()
        initEdittextUI()
        talkBinding.rvChat.run {
            // With no item animator, the repeated notifyItemChanged calls during streaming redraw
            // the row without change animations.
            itemAnimator = null
            adapter = mChatAdapter
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            // Returning false keeps list scrolling working while any touch on the list clears the
            // input.
            setOnTouchListener { _, _ ->
                clearEditText(false)
                false
            }
        }

        talkBinding.ivBack.setOnClickListener(BackClickListener(talkBinding.ivBack, 800L, this))

        // Pull-to-refresh and load-more are both turned off on the refresh layout.
        talkBinding.smartRefreshLayout.setEnableLoadMore(false)
        talkBinding.smartRefreshLayout.setEnableRefresh(false)
        initEditText()
        // An "askQuestion" argument is sent straight away; an empty string is treated as absent.
        val askQuestion = arguments?.getString("askQuestion")
        if (!askQuestion.isNullOrEmpty()) {
            sendMessage(askQuestion)
        }
        // Starts the input background at its one-line size, matching LineCountWatcher's initial
        // count of 1.
        changeEditTextAnimation()

        // Simulates a tap on the voice/keyboard toggle, so VoiceToggleClickListener's handling
        // runs once at startup.
        talkBinding.clEdittext.ivVoice.callOnClick()
    }

    override fun goBack(v: View?) {
        activity?.finish()
    }

    /**
     * If a transition drawable is held, its color filter and callback are cleared and the chat
     * container's background is dropped, so the view tree no longer references it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        transitionDrawable?.let {
            it.clearColorFilter()
            it.callback = null
            mBinding.clChat.background = null
        }
        transitionDrawable = null
    }

    /**
     * Clears the view model's parameters and releases the welcome layout's resources.
     */
    override fun onDestroy() {
        super.onDestroy()
        mVM.clearParam()
        talkBinding.welcomeLayout.releaseView()
    }

    override fun initViewModel() {
        super.initViewModel()
        mUploadImgVM.init(this)
        initImgManager(mVM)
        mUploadImgVM.selectImgLiveData.observe(this) {
            // The `!!` means a null image selection throws here.
            mVM.setPhoto(it!!)
        }

        mVM.afterSaleClearImg.observe(this) {
            mUploadImgVM.initUploadImageLiveData()
        }

        //监听语音识别的结果
        mVoiceVM.audioText.observe(this) { text ->
            isVoice_ing = false
            enableEditButton(true)
            if (!text.isNullOrEmpty() && mChatAdapter.data.size == 1) {
                mVM.changeLoadingState(false)
            } else {
                mVM.addVoiceLoading(false)
            }
            // A null result means recognition failed. nextSendAssistantType (defaulting to "语音")
            // is recorded with 0, then cleared so it applies to only one send. The send is tracked
            // as unsuccessful with "other".
            if (text == null) {
                mVM.setPendingSendContext(nextSendAssistantType ?: "语音", 0)
                nextSendAssistantType = null
                mVM.trackAssistantSend(false, "other")
                TLog.d("voiceDebug", "GalvaViaFragment txt==null audioText chat_voice_recognition_failed_retry ")
                ToastPlus.showShort(R.string.chat_voice_recognition_failed_retry)
                return@observe
            }
            // An empty string follows the same bookkeeping but is tracked as "Empty content".
            // Non-empty text cancels any answer still streaming and is sent 200 ms later.
            if (text.isEmpty()) {
                mVM.setPendingSendContext(nextSendAssistantType ?: "语音", 0)
                nextSendAssistantType = null
                mVM.trackAssistantSend(false, "Empty content")
                ToastPlus.showShort(getString(R.string.chat_text_not_recognized))
            } else {
                galvaViaViewModel.cancelAskQuestionStream()
                talkBinding.rvChat.postDelayed({
                    sendMessage(text)
                }, 200)
            }
        }

        mVM.answer.observe(this) {
            enableEditText(true)
            // Send is enabled only when the input has text and isEnableSend is true.
            talkBinding.clEdittext.ivSend.isEnabled =
                !talkBinding.clEdittext.etQuestion.text.isNullOrEmpty() && isEnableSend
        }

        mVM.isDeepSeekOpen.observe(this) {
            talkBinding.clEdittext.tvDeepseekSwitch.isSelected = it
        }

        // Only successful results are applied; a failed result leaves the list and scroll position
        // unchanged.
        mVM.messageList.observe(this) { it ->
            if (it.isSuccess) {
                val list = it.getOrNull()
                // A null or empty list clears the adapter and returns to the welcome layout.
                if (list.isNullOrEmpty()) {
                    mChatAdapter.data.clear()
                    mChatAdapter.notifyDataSetChanged()
                    if (mChatAdapter.data.size == 0) {
                        afterMessageIsEmpty()
                    }
                } else {
                    val index = list.size - 1
                    // The first non-empty list arriving while the adapter is empty switches the
                    // screen to chat mode.
                    if (mChatAdapter.data.size == 0 && list.size > 0) {
                        afterSendMessage()
                    }
                    TLog.d(TAG, "galvaViaFragment observe ${list[index].type}  size=${list.size} mChatAdapter.data.size=${mChatAdapter.data.size}")
                    // Streaming update: when the newest item has type 6 and the adapter already
                    // holds at least two items and no fewer than the list, only the adapter's last
                    // slot is replaced in place instead of reloading the whole list.
                    if (list[index].type == 6 && index > 0 && mChatAdapter.data.size - 1 > 0 && list.size <= mChatAdapter.data.size) {
                        // Example: adapter 5 items, list 5 items, last type 6 → adapter slot 4 is
                        // overwritten with the list's last item.
                        mChatAdapter.data[mChatAdapter.data.size - 1] = list[index]
                        val viewHolder = mChatAdapter.findViewHolderByPosition(mChatAdapter.data.size - 1)
                        TLog.d(TAG, "galvaViaFragment observe1 index=${index} type=${list[index].type}  viewHolder=${viewHolder} ")
                        if (viewHolder is ItemChatRobotSteamViewHolder) {
                            val bean=list[list.size - 1].messageContentBean
                            TLog.d(TAG, "galvaViaFragment observeNN BodyEnd   bean=${ bean}   ")
                            if (bean is AnswerResponseData) {
                                TLog.d(TAG, "galvaViaFragment observeNN bean.mainBodyEnd=${bean.mainBodyEnd}   ")
                                // Once the main body has ended, the row is fully rebound. Until
                                // then the markdown and the reasoning state are updated directly
                                // on the visible holder, so no rebind happens per chunk.
                                if (bean.mainBodyEnd) {
                                    mChatAdapter.notifyItemChanged(mChatAdapter.data.size - 1)
                                } else {
                                    viewHolder.updateMarkdownContentImmediate(bean, list[list.size - 1])
                                    bean.reasoning?.let { reasoning ->
                                        viewHolder.mBinding.deepSeekStateView.setDeepThinkState(
                                            data = reasoning,
                                            time = ChatMessageHelper.msToSeconds(bean.reasoningTime),
                                            isBodyStream = true
                                        )
                                    }
                                }
                            }
                        } else {
                            TLog.d(TAG, "galvaViaFragment observe2 index=${index} type=${list[index].type}  ")
                            mChatAdapter.notifyItemChanged(mChatAdapter.data.size - 1)
                        }
                        try {
                            TLog.d(TAG, "galvaViaFragment observe3 size=${mChatAdapter.data.size} list.size=${list.size}  ")
                            // If the adapter had more rows than the list (for example 6 against
                            // 5), the whole list is reloaded after the patch, so the two sizes
                            // match again.
                            if (mChatAdapter.data.size > list.size) {
                                mChatAdapter.addDataListWithClear(list)
                            }
                        } catch (e: Exception) {
                        }
                    } else {
                        TLog.d(TAG, "galvaViaFragment observe4 index=${index} type=${list[index].type}  ")
                        // Marks only the final item as the last message before replacing the
                        // adapter's data.
                        list.forEachIndexed { i, item ->
                            item.isLastMessage = i == list.size - 1
                        }
                        mChatAdapter.addDataListWithClear(list)
                    }
                }

                // Auto-scrolls only when the list is already at its bottom, so a user reading
                // older messages is not moved.
                if (!talkBinding.rvChat.canScrollVertically(1)) {
                    scrollToPositionWithOffset()
                }
            }
        }

        // Rebinds each row position reported by the view model.
        mVM.deviceChangePosition.observe(this){
            for (position in it) {
                mChatAdapter.notifyItemChanged(position)
            }
        }
        mVM.recommendQuestionList.observe(this) {
            if (it.isSuccess) {
                talkBinding.welcomeLayout.setRecommendData(it.getOrNull())
            } else {
                talkBinding.welcomeLayout.setRecommendData(null)
            }
        }
        // The pair carries the message id first and the time-task data second.
        mVM.updateTimeTask.observe(this) {
            updateTimeTaskUI(it.second, it.first)
        }
        mVM.articlesList.observe(this){
            if(it.isSuccess){
                talkBinding.welcomeLayout.setArticlesData(it.getOrNull())
            }else{
                talkBinding.welcomeLayout.setArticlesData(null)
            }
        }

        //刷新智能助手对话框，重新拉一条欢迎首页进行信息展示
        mVM.createNewChat.observe(this){
            createNewChat(true)
        }

        //开启会话
        mVM.initConversationId()
        //解析语音并进行处理
        if(arguments?.getBoolean("chatNeedVoiceParse") == true){
            mVM.addVoiceLoading(true)
            nextSendAssistantType = "长按语音"
            mVoiceVM.loadAndStartParseAudioData()
        }
    }

    /**
     * Marks the page loaded and requests recommended questions and articles; results arrive
     * through the recommendQuestionList and articlesList observers.
     */
    override fun loadData() {
        showSuccess()
        mVM.loadRecommendQuestion()
        mVM.loadArticles()
    }

    /**
     * Runs on the main thread and finds the message by messageId; an unknown id does nothing. A
     * failure only rebinds the row.
     */
    internal fun updateItemState(bean: MessageBean, s: Int, isSuccess: Boolean = true) {
        ThreadUtils2.runOnMainThread {
            val pos = mChatAdapter.data.indexOfFirst { item -> item.messageId == bean.messageId }
            TLog.d(TAG, "GalvaViaFragment updateItemState pos=${pos} isSuccess=${isSuccess} tFeedBackStatus=$s")
            if (pos < 0) return@runOnMainThread
            if (!isSuccess) {
                mChatAdapter.notifyItemChanged(pos)
            } else {
                // The status is stored even when the row is off screen, so the next bind shows it.
                // Animations run only for a visible feedback holder: 0 updates the click state, 1
                // plays the useful animation, and any other value plays the useless one.
                mChatAdapter.data[pos].feedbackStatus = s
                val viewHolder = mChatAdapter.findViewHolderByPosition(pos)
                if (viewHolder is BaseFeedbackViewHolder<*>) {
                    when (s) {
                        0 -> {
                            viewHolder.clickFeedUpdate(s, RefreshItemAction(this, pos))
                        }

                        1 -> {
                            viewHolder.playUsefulAnimation(RefreshItemRetryAction(this, pos))
                        }

                        else -> {
                            viewHolder.playUselessAnimation(RefreshItemUpdateAction(this, pos))
                        }
                    }
                }
            }
        }
    }

    /**
     * Updates only when the message's row is visible as a time-task holder; in every other case
     * neither the row nor the task-list dialog is refreshed.
     */
    private fun updateTimeTaskUI(bean: OnTimeResBean, messageId: String) {
        mChatAdapter.data.firstOrNull { it.messageId == messageId }?.run {
            val pos = mChatAdapter.data.indexOf(this)
            if (pos >= 0) {
                val viewHolder = mChatAdapter.findViewHolderByPosition(pos)
                if (viewHolder is ItemChatTimeTaskViewHolder) {
                    viewHolder.refreshData(bean, messageId)
                    // 更新 dialog
                    taskListDialog?.updateTimeTaskUI(bean, messageId)
                }
            }
        }
    }

    override fun jumpToHistory() {
        clearEditText(false)
        mNavController.navigate(R.id.actionGalvaViaFToHistoryF, null, navOptions)
    }

    /**
     * Runs only when IME insets are present. The send button shows when the input has text and the
     * voice toggle shows otherwise.
     */
    override fun onInsetsChanged(windowInsets: WindowInsetsCompat?) {
        windowInsets?.getInsets(WindowInsetsCompat.Type.ime())?.run {
            val content = talkBinding.clEdittext.etQuestion.text
            if (content.isNullOrEmpty()) {
                talkBinding.clEdittext.ivSend.visibility = View.GONE
                talkBinding.clEdittext.ivVoice.visibility = View.VISIBLE
            } else {
                talkBinding.clEdittext.ivSend.visibility = View.VISIBLE
                talkBinding.clEdittext.ivVoice.visibility = View.GONE
            }
            // A bottom inset of 0 or less means the keyboard is hidden: the spacer returns to 40
            // dp on the welcome page or 30 dp in chat, matching showEditAnimationView. With the
            // keyboard up, the spacer shrinks to 16 dp and the animated background and bottom
            // background are hidden.
            if (bottom <= 0) {
                with(talkBinding.clEdittext.spacer.layoutParams) {
                    height = if (talkBinding.welcomeLayout.visibility == View.VISIBLE) {
                        DensityUtils.intDipToPx(40)
                    } else {
                        DensityUtils.intDipToPx(30)
                    }
                    talkBinding.clEdittext.spacer.requestLayout()
                    showEditAnimationView(talkBinding.welcomeLayout.visibility == View.VISIBLE)
                    talkBinding.talkBottomBg.visibility =
                        if (talkBinding.welcomeLayout.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                }
            } else {
                showEditAnimationView(false)
                talkBinding.clEdittext.spacer.layoutParams.height = DensityUtils.intDipToPx(16)
                talkBinding.clEdittext.spacer.requestLayout()
                talkBinding.talkBottomBg.visibility = View.GONE
            }
        }
    }

    /**
     * Starts the input bar 50 dp lower and transparent, then animates it into place over 300 ms.
     */
    private fun playEditAnimation(){
        talkBinding.clEdittext.root.translationY = DensityUtils.intDipToPx(50).toFloat()
        talkBinding.clEdittext.root.alpha = 0f
        talkBinding.clEdittext.root.animate().translationY(0f).alpha(1f).setDuration(300)
    };


    /**
     * Caps the line count at 4 and calls onLineCountChanged only when the capped value changes.
     * For example, wrapping to 6 lines gives 4 and a 160 dp background; going back to 2 lines
     * gives 120 dp.
     */
    private inner class LineCountWatcher : TextWatcherCompat {
        private var lineCount = 1

        /**
         * 在文本完成后调用此方法。EditText
         */
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            // 在更改后打印出当前行数 EditText

            var currentLineCount = talkBinding.clEdittext.etQuestion.lineCount
            if (currentLineCount > 4) {
                currentLineCount = 4
            }
            if (currentLineCount != lineCount) {
                TLog.d("EditText", "行数从 $lineCount 变为 $currentLineCount")
                lineCount = currentLineCount
                onLineCountChanged(lineCount)
            }
        }

        /**
         * 在文本更改时调用此方法。EditText
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let {
                talkBinding.clEdittext.ivSend.isEnabled = s.isNotEmpty() && isEnableSend
                if (s.isNotEmpty()) {
                    talkBinding.clEdittext.ivSend.visibility = View.VISIBLE
                    talkBinding.clEdittext.ivVoice.visibility = View.GONE
                } else {
                    talkBinding.clEdittext.ivSend.visibility = View.GONE
                    talkBinding.clEdittext.ivVoice.visibility = View.VISIBLE
                }
                scrollToPositionWithOffset()
            } ?: run {
                talkBinding.clEdittext.ivSend.visibility = View.GONE
                talkBinding.clEdittext.ivVoice.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Released in onDestroyView.
     */
    private var transitionDrawable: TransitionDrawable? = null

    private fun onLineCountChanged(lineCount: Int) {
        changeEditTextAnimation(lineCount)
    }

    /**
     * The default index is the last item at call time. Without the size guard, an empty list would
     * pass -1.
     */
    private fun scrollToPositionWithOffset(position: Int = mChatAdapter.data.size - 1) {
        if (mChatAdapter.data.size > 0) {
            (talkBinding.rvChat.layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(position, Int.MIN_VALUE / 2)
        }
    }

    //是否展示渐变的Edit文本框
    private fun showEditAnimationView(show: Boolean) {
        talkBinding.clEdittext.editBgAnimView.visibility = if (show) View.VISIBLE else View.GONE
        talkBinding.clEdittext.editLayoutBg.visibility = if (show) View.GONE else View.VISIBLE
        talkBinding.clEdittext.shadowView.visibility = if (show) View.GONE else View.VISIBLE
        with(talkBinding.clEdittext.tvDeepseekSwitch.layoutParams) {
            val params = this as? ViewGroup.MarginLayoutParams
            if (show) {
                talkBinding.clEdittext.flEdit.setBackgroundResource(R.color.transparent)
                params?.topMargin = DensityUtils.intDipToPx(16)
                talkBinding.clEdittext.tvVoice.setBackgroundResource(R.drawable.chat_selector_home_voice_button)
                talkBinding.clEdittext.spacer.layoutParams.height = DensityUtils.intDipToPx(40)
            } else {
                talkBinding.clEdittext.flEdit.setBackgroundResource(R.drawable.shape_f2f4f8_radius_20_bg)
                params?.topMargin = DensityUtils.intDipToPx(8)
                talkBinding.clEdittext.tvVoice.setBackgroundResource(R.drawable.chat_selector_f2f4f8_voice_button)
                talkBinding.clEdittext.spacer.layoutParams.height = DensityUtils.intDipToPx(30)
            }
        }
    }

    /**
     * Reports time since onStartTimestamp together with the visible recommendation ids. It then
     * sets from to "其他", so later reports carry that value unless something sets from again.
     */
    override fun onStop() {
        super.onStop()
        val browseDuration = System.currentTimeMillis() - onStartTimestamp
        ChatUIUtils.reportPageView(
            pageName = GalvaViaFragment::class.java.simpleName,
            domain = "智能助手",
            browseDuration = browseDuration,
            contentOnScreenIds = talkBinding.welcomeLayout.visibleRecommendItem.toString(),
            from = from
        )
        from = "其他"
    }

    /**
     * The "newChat" flag is written back as false, so a later view recreation with the same
     * arguments does not start another new chat.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments?.getBoolean("newChat", false) == true) {
            createNewChat(true)
            arguments?.putBoolean("newChat", false)
            from = "其他"
        }
    }

    /**
     * With toSpeak false and no messages, only a toast is shown before the reset; with messages,
     * the welcome animation replays and recommendations reload. With toSpeak true, recommendations
     * reload without the animation. Every path then starts a new conversation id, clears
     * parameters and shows the welcome layout.
     */
    override fun createNewChat(toSpeak: Boolean) {
        if (!toSpeak) {
            val messages = mVM.messageList.value?.getOrNull()
            if (messages.isNullOrEmpty()) {
                ToastPlus.showShort(getString(R.string.chat_already_latest_conversation))
            } else {
                talkBinding.welcomeLayout.startAnimationSequence(false)
                mVM.loadRecommendQuestion()
            }
        } else {
            mVM.loadRecommendQuestion()
        }
        mVM.initConversationId()
        mVM.clearParam()
        mBinding.topBg.visibility = View.VISIBLE
        mBinding.talkMainLayout.rvChat.visibility = View.GONE
        talkBinding.welcomeLayout.visibility = View.VISIBLE
        talkBinding.talkBottomBg.visibility = View.VISIBLE
        enableEditText(true)
        showEditAnimationView(true)
        talkBinding.talkBg.visibility = View.GONE
    }
}
