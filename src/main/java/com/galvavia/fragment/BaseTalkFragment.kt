/*
 * Shared chat-screen behaviour for fragments built on a ChatLayoutTalkMainBinding: the title
 * "more" popup, the deep-think switch, voice-record wiring, enabling the input bar, and the paths
 * that send questions to the view model. initBinding attaches the click listeners, the watermark,
 * a background-change listener and an insets listener, and onDestroy removes both listeners again.
 * initViewModel hands the voice view its view models and routes recording status changes into
 * isVoice_ing, nextSendAssistantType and the voice button UI. Every sendMessage overload is gated
 * by isEnableSend. The text and content overloads clear the edit box, disable input unless
 * continueSend is set, record a pending send context, call askQuestion and then the
 * afterSendMessage hook. Subclasses supply talkBinding, galvaViaViewModel and voiceRecordView, and
 * may override the empty hooks for a new chat, history, insets and post-send work.
 */
package com.galvavia.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import listener.BackgroundChangeListener
import com.galvavia.R
import com.galvavia.activity.GalvaViaActivity
import com.galvavia.adapter.GalvaViaAdapter
import com.galvavia.base.BaseGalvaViaFragment
import com.galvavia.base.BaseGalvaViaViewModel
import com.galvavia.databinding.ChatLayoutTalkMainBinding
import com.galvavia.dialog.ChatChooseDeviceDialog
import com.galvavia.dialog.ChatDeviceListDialog
import com.galvavia.dialog.ChatSettingDialog
import com.galvavia.dialog.ChatTimeTaskDialog
import com.galvavia.dialog.ChatUselessReasonDialog
import com.galvavia.repository.bean.ChatRNDeviceInfo
import com.galvavia.repository.bean.IMessageContent
import com.galvavia.repository.bean.OnTimeResBean
import com.galvavia.repository.bean.QuestionBean
import com.galvavia.repository.bean.StringMessageContent
import com.galvavia.utils.ChatMmkvStore
import com.galvavia.utils.ChatUIUtils
import com.galvavia.utils.InsetsDispatcher
import com.galvavia.utils.ChatMessageHelper.addWatermark
import com.galvavia.view.voiceRecordView.GalvaViaVoiceRecordView
import com.galvavia.viewmodel.AudioRecordViewModel
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmdialog.bean.LabeledOption
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmdialog.dialog.IotPopupDialog
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.libcommonapi.utils.CommonApiEvents
import com.ralsadex.liblog.TLog

/**
 * Subclasses must supply the chat binding, the chat view model and the voice record view, because
 * every helper below reads them directly.
 */
abstract class BaseTalkFragment<V : ViewBinding> : BaseGalvaViaFragment<V>() {

    abstract val talkBinding: ChatLayoutTalkMainBinding

    /**
     * Set to true by recording status 1 and set back to false by statuses 2, 3 and 10 in
     * handleVoiceRecordStatus.
     */
    internal var isVoice_ing = false

    /**
     * Holds the wall-clock milliseconds of the most recent onStart; this class only writes it.
     */
    protected var onStartTimestamp: Long = 0

    abstract val galvaViaViewModel: BaseGalvaViaViewModel

    protected val mVoiceVM by viewModels<AudioRecordViewModel>()

    /**
     * Checked first by all three sendMessage overloads, which return at once while it is false;
     * only enableEditText changes it, copying its argument.
     */
    protected var isEnableSend = true

    /**
     * Holds the time-task dialog while it is showing; the dismiss listener sets it back to null.
     */
    protected var taskListDialog: ChatTimeTaskDialog? = null

    /**
     * Set to the voice tag when recording ends with status 10, and consumed by the next text
     * sendMessage, which falls back to the text tag when this is null and then resets it, so the
     * tag covers a single send.
     */
    protected var nextSendAssistantType: String? = null

    /**
     * Built once in initTitleMoreDialog and shown by MoreClickListener; it stays null until
     * initBinding has run.
     */
    internal var titlePop: IotPopupDialog<String>? = null

    /**
     * Posted by MoreClickListener to make the view clickable again after the debounce delay.
     */
    private class MoreEnableClickRunnable(private val viewXX : View) : Runnable{
        override fun run() {
            viewXX.isClickable = true
        }
    }

    /**
     * Debounces the title "more" button: the view is made unclickable, the popup is anchored to
     * the tapped view, and clickability comes back after duration milliseconds (800 as wired in
     * initBinding).
     */
    private class MoreClickListener(
        private val viewXX: View,
        private val duration: Long,
        private val fragment: BaseTalkFragment<*>
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            // 点击后暂时禁用，延迟恢复可点击
            viewXX.isClickable = false
            fragment.titlePop?.showAt(
                view, 3, 3,
                -DensityUtils.intDipToPx(8), DensityUtils.dipToPx(20f)
            )
            viewXX.postDelayed(MoreEnableClickRunnable(viewXX), duration)
        }
    }

    /**
     * Re-enables the deep-think switch after DeepSeekClickListener's delay.
     */
    private class DeepSeekEnableClickRunnable(private val viewXX : View) : Runnable{
        override fun run() {
            viewXX.isClickable = true
        }
    }

    /**
     * Debounces the deep-think switch the same way, turning it on or off depending on its current
     * selected state.
     */
    private class DeepSeekClickListener(
        private val viewXX: View,
        private val duration: Long,
        private val fragment: BaseTalkFragment<*>
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            viewXX.isClickable = false
            // The switch's selected state mirrors the stored setting, because changeDeepSeekStatus
            // keeps them in step.
            val chooseSelected : Boolean = fragment.talkBinding.clEdittext.tvDeepseekSwitch.isSelected
            // Turning the switch on asks for confirmation first, and only the dialog's right
            // button enables it; turning it off takes effect at once with no dialog.
            if (!chooseSelected) {//开启
                fragment.showDeepseekDialog()
            } else {
                fragment.changeDeepSeekStatus(!chooseSelected)
            }
            viewXX.postDelayed(DeepSeekEnableClickRunnable(viewXX), duration)
        }
    }

    /**
     * The voice drawable ids are stored for subclasses; this class never reads them.
     */
    protected var voiceIngDrawableId = R.drawable.chat_bg_grey

    protected var voiceCancelDrawableId = R.drawable.chat_bg_red

    /**
     * When the app goes to the background, the page-view source changes, so the next onStart
     * reports the return from background.
     */
    private val frontBackChange = object : BackgroundChangeListener {
        override fun onBackgroundChanged(lastActivity: Activity) {
            from = "后台"
        }
    }

    /**
     * Source label sent with each page view; initBinding overwrites it from the "chatFrom"
     * argument, and the background listener overwrites it later.
     */
    protected var from = "其他"

    /**
     * Lazy, so initBinding and onDestroy pass the same instance to addListener and removeListener.
     */
    private val insetsCallback: InsetsCallback by lazy {
        InsetsCallback(this@BaseTalkFragment)
    }

    override fun onStart() {
        super.onStart()
        onStartTimestamp = System.currentTimeMillis()
        // A page view is reported on every onStart, using whatever source from holds at that
        // moment.
        ChatUIUtils.reportPageView(this@BaseTalkFragment::class.java.simpleName, "智能助手", from = from)
    }

    override fun onDestroy() {
        (activity as? GalvaViaActivity)?.windowInsetsDelegate?.removeListener(insetsCallback)
        // Releasing the voice view is wrapped in a try, so an exception is logged and does not
        // stop super.onDestroy or the listener removal from running.
        try {
            voiceRecordView.releaseView()
        } catch (e: Exception) {
            TLog.e(javaClass.canonicalName, "onDestroy: getVoiceRecordView releaseView error = " + e.message)
        }
        super.onDestroy()
        CommonApiEvents.removeBackgroundChangeListener(frontBackChange)
    }

    /**
     * Persists the choice, publishes it on the view model and updates the switch, so the stored
     * value, the LiveData value and the UI stay the same.
     */
    protected open fun changeDeepSeekStatus(open : Boolean) {
        ChatMmkvStore.setDeepSeekSwitch(open)
        mVM.isDeepSeekOpen.value = open
        talkBinding.clEdittext.tvDeepseekSwitch.isSelected = open
    }

    override fun initBinding() {
        super.initBinding()
        // Falls back to "其他" when there are no arguments or the key is absent.
        from = arguments?.getString("chatFrom") ?: "其他"
        initTitleMoreDialog()

        talkBinding.ivMore.setOnClickListener(
            MoreClickListener(
                talkBinding.ivMore,
                800L,
                this@BaseTalkFragment
            )
        )

        talkBinding.clEdittext.tvDeepseekSwitch.setOnClickListener(
            DeepSeekClickListener(
                talkBinding.clEdittext.tvDeepseekSwitch,
                800L,
                this@BaseTalkFragment
            )
        )

        // 初始化水印内容
        addWatermark(talkBinding.wm, mVM.mPhone, requireContext())

        // Paired with removeBackgroundChangeListener in onDestroy.
        CommonApiEvents.addBackgroundChangeListener(mBinding.root.context, frontBackChange)

        (activity as? GalvaViaActivity)?.windowInsetsDelegate?.addListener(insetsCallback)
    }

    override fun initViewModel() {
        super.initViewModel()
        // The audio view model is initialised before it is passed to voiceRecordView.init.
        mVoiceVM.init(this@BaseTalkFragment)
        voiceRecordView.init(
            this@BaseTalkFragment, mVoiceVM, galvaViaViewModel,
            GalvaViaVoiceRecordView.VoiceRecordConfig(
                R.layout.item_chat_asst_voice_big_button,
                false,
                false,
                false,
                false,
                R.drawable.bg_shape_4d79ff_radius_16,
                R.drawable.bg_shape_ff4040_radius_16
            )
        )
        // Every recording status change goes through handleVoiceRecordStatus, which updates the
        // input bar and voice button.
        voiceRecordView.setOnRecordingStateChangeListener { status -> handleVoiceRecordStatus(status) }
    }

    /**
     * Looks up the platform's status_bar_height dimension by name each time it is read and returns
     * it in pixels.
     */
    protected val statusBarHeight: Int
        get() {
            val resourceId: Int =
                resources.getIdentifier("status_bar_height", "dimen", "android")
            return resources.getDimensionPixelSize(resourceId)
        }

    protected abstract val voiceRecordView: GalvaViaVoiceRecordView

    @SuppressLint("SetTextI18n")
    protected fun clearEditText(requestEditFocus: Boolean = true) {
        val talkEditText = talkBinding.clEdittext.etQuestion
        if (requestEditFocus) {
            talkEditText.setText("")
        }
        talkEditText.let {
            it.clearFocus()
            hideSoftInput(it)
        }
    }

    protected fun releaseVoiceRecord() {
        voiceRecordView.releaseVoiceRecord()
    }

    protected fun enableVoiceLottie(isEnable: Boolean) {
        voiceRecordView.enableVoiceLottie(isEnable)
    }

    /**
     * Empty by default; the popup's first item calls it with isInit left false.
     */
    protected open fun createNewChat(isInit: Boolean = false) {}

    /**
     * Empty by default; only the text and IMessageContent sendMessage overloads call it after
     * askQuestion.
     */
    protected open fun afterSendMessage() {}

    /**
     * Forwards insets from the activity's dispatcher to the fragment's overridable
     * onInsetsChanged.
     */
    private class InsetsCallback(
        private val fragment: BaseTalkFragment<*>
    ) : InsetsDispatcher.InsetsListener {
        override fun onInsetsChanged(insets: WindowInsetsCompat) {
            fragment.onInsetsChanged(insets)
        }
    }

    protected open fun onInsetsChanged(insets: WindowInsetsCompat?) {

    }

    /**
     * Enables or disables every direct child of both edit containers, copies the flag into
     * isEnableSend, and dims the voice text colour when the flag is false.
     */
    protected fun enableEditText(isEnable: Boolean) {

        talkBinding.clEdittext.clEdittext.children.forEach {
            it.isEnabled = isEnable
        }
        talkBinding.clEdittext.flEdit.children.forEach {
            it.isEnabled = isEnable
        }
        // Runs after the loops, so the question field stays enabled even when the rest of the bar
        // is disabled.
        talkBinding.clEdittext.etQuestion.isEnabled = true
        isEnableSend = isEnable

        talkBinding.clEdittext.tvVoice.setTextColor(
            if (isEnable) ContextCompat.getColor(
                requireContext(),
                R.color.color_212126
            ) else ContextCompat.getColor(requireContext(), R.color.color_212126_40)
        )
    }



    /**
     * The keyboard-change selector image is set on every call, whether the button is being enabled
     * or disabled.
     */
    protected fun enableEditButton(isEnable: Boolean) {
        talkBinding.clEdittext.ivVoice.setImageResource(R.drawable.chat_keyboard_change_selector)
        talkBinding.clEdittext.ivVoice.isEnabled = isEnable
    }

    /**
     * 控制编辑框显示
     */
    protected fun controlBottomUI(enable: Boolean) {
        // GONE rather than INVISIBLE, so the input bar stops taking layout space.
        talkBinding.clEdittext.root.visibility =
            if (enable) View.VISIBLE else View.GONE
    }

    protected fun handleIvVoiceTouchEvent(event: MotionEvent): Boolean {
        return voiceRecordView.handleTouchEvent(event)
    }

    /**
     * Builds the three-item title popup; the click handler selects by position, so the order of
     * the add calls decides which action each row runs.
     */
    protected fun initTitleMoreDialog() {
        titlePop = IotPopupDialog(
            requireContext(),
            R.layout.chat_dialog_popup,
            R.layout.chat_item_popup
        )
        val popupOptions: MutableList<LabeledOption<String>> = ArrayList()
        popupOptions.add(
            LabeledOption<String>(
                "",
                R.drawable.chat_ic_popup_add,
                "新对话",
                ""
            )
        )
        popupOptions.add(
            LabeledOption<String>(
                "",
                R.drawable.chat_ic_popup_history,
                "聊天记录",
                ""
            )
        )
        popupOptions.add(
            LabeledOption<String>(
                "",
                R.drawable.chat_ic_popup_setting,
                "AI快捷入口",
                ""
            )
        )
        titlePop?.setItems(popupOptions)
        titlePop?.setOnItemClickListener(object :
            IotPopupDialog.ItemClickListener<LabeledOption<String>> {
            override fun onItemClick(view: View?, item: LabeledOption<String>?, position: Int) {
                // 0 is the new-chat item, 1 history and 2 the settings item, matching the
                // insertion order above.
                when (position) {
                    0 -> {
                        createNewChat()
                    }

                    1 -> {
                        //聊天记录
                        jumpToHistory()
                    }

                    2 -> {
                        showChatSettingDialog()
                    }
                }
            }
        })
    }

    protected open fun jumpToHistory() {
    }

    internal fun showUnusefulDialog(lisetner: ChatUselessReasonDialog.ChatUselessReasonListener) {
        // Posted to the main thread so callers may call it from any thread.
        ThreadUtils2.runOnMainThread {
            val dialog = ChatUselessReasonDialog()
            dialog.chatUselessReasonListener = lisetner
            dialog.show(childFragmentManager, "ChatUselessReasonDialog")
        }
    }

    protected fun showDeepseekDialog() {
        // Returns without showing anything when the fragment is not attached to a context.
        val context = context ?: return
        val dialog: CommonDialog =
            CommonDialog.HorizontalOptionBuilder(parentFragmentManager)
                .setContent(getString(R.string.chat_open_deep_think_tips))
                .setTitle(getString(R.string.chat_open_deep_think))
                .setTitleColor(ContextCompat.getColor(context, R.color.main_text_color))
                .setContentColor(ContextCompat.getColor(context, R.color.main_text_color))
                .setLeftText(getString(R.string.comm_cancel))
                .setContentSize(14)
                .setLeftColor(ContextCompat.getColor(context, R.color.color333333))
                .setRightText(getString(R.string.comm_confirm))
                .setListener(object : DualClickListener<CommonDialog> {
                    // Cancelling leaves the switch off; changeDeepSeekStatus is not called.
                    override fun onClickLeft(dialog: CommonDialog?) {

                    }

                    override fun onClickRight(dialog: CommonDialog?) {
                        changeDeepSeekStatus(true)
                    }
                }).build()
        dialog.setStyle(
            DialogFragment.STYLE_NORMAL, R.style.dialog
        )
        dialog.show()
    }

    private fun showChatSettingDialog() {
        val dialog = ChatSettingDialog()
        dialog.show(childFragmentManager, "ChatSettingDialog")
    }

    /**
     * The dialog receives the chat view model so it can act on it directly.
     */
    internal fun showDeviceListDialog(deviceList: List<Device>) {
        val dialog = ChatDeviceListDialog()
        dialog.setData(deviceList)
        dialog.chatViewModel = galvaViaViewModel
        dialog.show(childFragmentManager, "ChatDeviceListDialog")
    }

    internal fun showTimeTaskListDialog(list: List<OnTimeResBean>, messageId: String) {
        // Runs on the main thread; the dialog's callback sends an edited task and its message id
        // to updateTimeTask.
        ThreadUtils2.runOnMainThread {
            val dialog = ChatTimeTaskDialog({ timeTaskBean, taskMessageId ->
                galvaViaViewModel.updateTimeTask(timeTaskBean, taskMessageId)
            }, messageId)
            dialog.timTaskList = list
            // Clearing the reference on dismiss keeps taskListDialog non-null only while the
            // dialog is showing.
            dialog.setOnDismissListener { taskListDialog = null }
            taskListDialog = dialog
            taskListDialog?.show(childFragmentManager, "ChatTimeTaskDialog")
        }
    }

    /**
     * Status 1 enters recording mode, with a pressed button, release-to-send text and a dimmed
     * colour. Statuses 2, 3 and 10 all leave it. Status 10 also updates the pending send context
     * and tags the next text send as voice.
     */
    private fun handleVoiceRecordStatus(status: Int) {
        when (status) {
            2, 3 -> {
                isVoice_ing = false
                enableEditButton(true)
                resetVoiceButtonUI()
            }

            10 -> {
                isVoice_ing = false
                galvaViaViewModel.updateLastPendingSendContext()
                nextSendAssistantType = "语音"
                enableEditButton(true)
                resetVoiceButtonUI()
            }

            1 -> {
                isVoice_ing = true
                enableEditButton(false)
                talkBinding.clEdittext.let {
                    it.tvVoice.isPressed = true
                    it.tvVoice.text =
                        getString(R.string.chat_release_and_send)
                    it.tvVoice.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.color_212126_60
                        )
                    )
                }
            }
        }
    }

    /**
     * Restores the idle voice button: normal colour, not pressed, no compound drawables, and the
     * hold-to-talk text.
     */
    private fun resetVoiceButtonUI() {
        talkBinding.clEdittext.let {
            it.tvVoice.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.color_212126
                )
            )
            it.tvVoice.isPressed = false
            it.tvVoice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            it.tvVoice.text =
                getString(R.string.chat_hold_to_talk)
        }
    }

    /**
     * @param messageId 停止回答message id
     */
    internal fun sendMessage(
        content: String,
        isRefresh: Boolean = false,
        messageId: String = "",
        stopAnswer: Int = 1,
        continueSend: Boolean = false
    ) {
        if (!isEnableSend) return
        // Blank input, for example "   ", is not sent: the box is cleared, a zero-length text
        // context is recorded, and the send is tracked as failed with "Empty content".
        if (content.trim().isEmpty()) {
            clearEditText()
            galvaViaViewModel.setPendingSendContext("文本", 0)
            galvaViaViewModel.trackAssistantSend(false, "Empty content")
            return
        }
        clearEditText()
        // With continueSend true, the input bar stays enabled while the answer is pending.
        if (!continueSend) {
            enableEditText(false)
        }
        // The length counts the untrimmed content, so " hi " is recorded as 4.
        galvaViaViewModel.setPendingSendContext(
            nextSendAssistantType ?: "文本",
            content.length
        )
        nextSendAssistantType = null
        val messageContent = StringMessageContent(content)
        galvaViaViewModel.askQuestion(
            messageContent,
            isRefresh,
            messageId,
            stopAnswer
        )
        afterSendMessage()
    }

    internal fun sendMessage(
        iMessageContent: IMessageContent?,
        isRefresh: Boolean = false,
        messageId: String = "",
        stopAnswer: Int = 1,
        continueSend: Boolean = false
    ) {
        if (!isEnableSend) return
        // A null content only clears the box; no pending context is recorded and
        // nextSendAssistantType is left as it is.
        if (iMessageContent == null) {
            clearEditText()
            return
        }
        clearEditText()
        if (!continueSend) {
            enableEditText(false)
        }
        galvaViaViewModel.askQuestion(
            iMessageContent,
            isRefresh,
            messageId,
            stopAnswer
        )
        afterSendMessage()
    }

    /**
     * Unlike the other overloads, this one does not clear the edit box or call afterSendMessage,
     * and it always records the text tag.
     */
    internal fun sendMessage(
        content: String,
        deviceList: List<ChatRNDeviceInfo>,
        continueSend: Boolean = false,
    ) {
        if (!isEnableSend) return
        if (!continueSend) {
            enableEditText(false)
        }
        galvaViaViewModel.setPendingSendContext("文本", content.length)
        val questionBean = QuestionBean(content, deviceList)
        galvaViaViewModel.askQuestion(questionBean)
    }

    internal fun showChooseDialog(desc: String? = "", deviceList: List<ChatRNDeviceInfo>?, adapter: GalvaViaAdapter, dontDisableEt: Boolean = false) {
        // Null or empty device lists show no dialog.
        if (deviceList.isNullOrEmpty()) return
        val dialog = ChatChooseDeviceDialog()
        dialog.descText = desc ?: ""
        dialog.rnDeviceList = deviceList
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog)
        // On dismiss, the adapter's last item is redrawn.
        dialog.setOnDismissListener { adapter.notifyItemChanged(adapter.itemCount - 1) }
        dialog.chooseDeviceListener = {
            sendSelectDeviceList(it, dontDisableEt)
        }
        dialog.show(parentFragmentManager, "ChatChooseDeviceDialog")
    }

    /**
     * Joins the devices into one question. For example, Lamp in Bedroom and Fan with no room give
     * "Lamp(Bedroom)、Fan、", and the trailing 、 is then removed to leave "Lamp(Bedroom)、Fan".
     */
    internal fun sendSelectDeviceList(deviceList: List<ChatRNDeviceInfo>, isRefresh: Boolean = false) {
        val stringBuilder = StringBuilder()
        for (device in deviceList) {
            stringBuilder.append(device.deviceName.orEmpty())
            val roomName = device.roomName
            if (!roomName.isNullOrEmpty()) {
                stringBuilder.append("(").append(device.roomName).append(")")
            }
            stringBuilder.append("、")
        }
        // 删除末尾多余的“、”
        try {
            // With an empty list the builder is empty, so delete gets start -1 and throws; the
            // catch prints the trace and an empty question is sent.
            stringBuilder.delete(stringBuilder.length - 1, stringBuilder.length)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val question = stringBuilder.toString()
        // The third positional argument is continueSend, so isRefresh controls whether input stays
        // enabled.
        sendMessage(question, deviceList, isRefresh)
    }
}
