/*
 * Shared behaviour for an assistant chat fragment. Subclasses supply the talk layout binding, the
 * chat view model and the voice record view; this class drives the input bar, the voice recording
 * state and the dialogs opened from the message list. initBinding registers an insets listener on
 * the host activity, and onDestroy removes it. initViewModel connects the record view to mVoiceVM
 * and routes its status codes to the input bar. Every send path returns at once while isEnableSend
 * is false, and a normal send clears that flag through enableEditText.
 */
package com.galvavia.fragment

import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.galvavia.R
import com.galvavia.activity.AirIntelligenceActivity
import com.galvavia.activity.GalvaViaActivity
import com.galvavia.adapter.GalvaViaAdapter
import com.galvavia.base.BaseGalvaViaFragment
import com.galvavia.base.BaseGalvaViaViewModel
import com.galvavia.databinding.ChatLayoutAiAsstTalkMainBinding
import com.galvavia.databinding.ItemGalvaViaEditBottomBinding
import com.galvavia.dialog.ChatChooseDeviceDialog
import com.galvavia.dialog.ChatDeviceListDialog
import com.galvavia.dialog.ChatTimeTaskDialog
import com.galvavia.dialog.ChatUselessReasonDialog
import com.galvavia.repository.bean.ChatRNDeviceInfo
import com.galvavia.repository.bean.IMessageContent
import com.galvavia.repository.bean.OnTimeResBean
import com.galvavia.repository.bean.QuestionBean
import com.galvavia.repository.bean.StringMessageContent
import com.galvavia.utils.InsetsDispatcher
import com.galvavia.view.voiceRecordView.GalvaViaVoiceRecordView
import com.galvavia.viewmodel.AudioRecordViewModel
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.liblog.TLog

/**
 * Base of the air-intelligence assistant page (AIAsstFragment): the talk layout with its input bar,
 * the hold-to-talk button and the dialogs the message list opens. The device it talks about comes
 * in the arguments ("key_device_id"), as AirIntelligenceActivity passes them to its nav graph.
 */
abstract class BaseAIFragment<V : ViewBinding> : BaseGalvaViaFragment<V>() {

    /**
     * Every input-bar helper below reaches the field, voice button and icon through clEdittext in
     * this binding.
     */
    abstract val talkBinding: ChatLayoutAiAsstTalkMainBinding

    abstract val galvaViaViewModel: BaseGalvaViaViewModel

    protected abstract val voiceRecordView: GalvaViaVoiceRecordView

    /**
     * Scoped to this fragment and initialised in initViewModel before it is handed to the record
     * view.
     */
    protected val mVoiceVM by viewModels<AudioRecordViewModel>()

    /**
     * Set true on recording status 1 and false on statuses 2, 3 and 10; any other status leaves it
     * unchanged.
     */
    internal var isVoice_ing = false

    /** True while an answer is still streaming in; a message is not sent again meanwhile. */
    internal val influenceStatus: Boolean
        get() = galvaViaViewModel.isStreamLoading

    /**
     * Checked first by both sendMessage overloads and by sendSelectDeviceList. Only enableEditText
     * writes it, so sending stays blocked until enableEditText(true) is called.
     */
    protected var isEnableSend = true

    /**
     * Holds the time-task dialog while it is open. showTimeTaskListDialog sets it, and the
     * dialog's dismiss listener clears it.
     */
    protected var taskListDialog: ChatTimeTaskDialog? = null

    /**
     * Falls back to an empty string when there are no arguments or the key is absent.
     */
    val deviceId: String
        get() = arguments?.getString("key_device_id").orEmpty()

    /**
     * A single held instance, so onDestroy can remove the same listener object that initBinding
     * added.
     */
    private val insetsCallback = object : InsetsDispatcher.InsetsListener {
        override fun onInsetsChanged(insets: WindowInsetsCompat) {
            this@BaseAIFragment.onInsetsChanged(insets)
        }
    }

    /** The keyboard insets of the host: the chat page or the air-intelligence page. */
    private val insetsDispatcher: InsetsDispatcher?
        get() = (activity as? GalvaViaActivity)?.windowInsetsDelegate
            ?: (activity as? AirIntelligenceActivity)?.windowInsetsDelegate

    /**
     * Does nothing by default; subclasses override it to react to the insets the dispatcher
     * reports.
     */
    protected open fun onInsetsChanged(insets: WindowInsetsCompat?) {
    }

    override fun initBinding() {
        super.initBinding()
        // If the host is neither supported activity the dispatcher is null, and no insets are
        // delivered.
        insetsDispatcher?.addListener(insetsCallback)
    }

    override fun initViewModel() {
        super.initViewModel()
        // mVoiceVM is initialised before it is passed to voiceRecordView together with the chat
        // view model and a default config.
        mVoiceVM.init(this@BaseAIFragment)
        voiceRecordView.init(
            this@BaseAIFragment, mVoiceVM, galvaViaViewModel,
            GalvaViaVoiceRecordView.VoiceRecordConfig()
        )
        voiceRecordView.setOnRecordingStateChangeListener { status -> handleVoiceRecordStatus(status) }
    }

    override fun onDestroy() {
        // Removed here with the same callback instance. A failing releaseView is only logged, so
        // super.onDestroy always runs.
        insetsDispatcher?.removeListener(insetsCallback)
        try {
            voiceRecordView.releaseView()
        } catch (e: Exception) {
            TLog.e(javaClass.canonicalName, "onDestroy: releaseView error = " + e.message)
        }
        super.onDestroy()
    }

    /** A click listener that drops a second tap on the same view within the fast-click window. */
    protected fun onSafeClick(block: () -> Unit): View.OnClickListener = View.OnClickListener { v ->
        if (!ClickUtils.isFastClickView(v)) {
            block()
        }
    }

    /** Sends what the input field holds. */
    protected fun sendRequest(etl: ItemGalvaViaEditBottomBinding) {
        sendMessage(etl.etQuestion.text.toString())
    }

    /**
     * Switches the input bar between typing and hold-to-talk. Going to typing shows the keyboard,
     * going to voice hides it.
     */
    protected fun openVoiceLayout(etl: ItemGalvaViaEditBottomBinding) {
        // A visible hold-to-talk button means the bar is in voice mode, so this tap switches to
        // typing; otherwise it switches to voice.
        val toText = etl.tvVoice.isVisible
        etl.etQuestion.isVisible = toText
        etl.tvVoice.isVisible = !toText
        etl.ivVoice.setImageResource(
            if (toText) R.drawable.chat_voice_change_selector else R.drawable.chat_keyboard_change_selector
        )
        if (toText) {
            etl.etQuestion.requestFocus()
            KeyboardUtils.showSoftInput(etl.etQuestion)
        } else {
            // Passing false keeps any typed text and only drops focus and hides the keyboard.
            clearEditText(false)
        }
    }

    /** Drops the input focus and hides the keyboard before the page handles a back tap. */
    protected fun handleTouchExt() {
        clearEditText(false)
    }

    /**
     * With the default true the typed text is wiped as well; with false only focus and keyboard
     * are cleared.
     */
    protected fun clearEditText(requestEditFocus: Boolean = true) {
        val talkEditText = talkBinding.clEdittext.etQuestion
        if (requestEditFocus) {
            talkEditText.setText("")
        }
        talkEditText.clearFocus()
        hideSoftInput(talkEditText)
    }

    protected fun enableEditText(isEnable: Boolean) {
        // Only direct children of the two containers are toggled; deeper descendants keep their
        // state.
        talkBinding.clEdittext.clEdittext.children.forEach {
            it.isEnabled = isEnable
        }
        talkBinding.clEdittext.flEdit.children.forEach {
            it.isEnabled = isEnable
        }
        // The field itself stays editable; sending is blocked through isEnableSend.
        talkBinding.clEdittext.etQuestion.isEnabled = true
        isEnableSend = isEnable
        talkBinding.clEdittext.tvVoice.setTextColor(
            ContextCompat.getColor(requireContext(), if (isEnable) R.color.color_212126 else R.color.color_212126_40)
        )
    }

    protected fun enableEditButton(isEnable: Boolean) {
        // The icon is reset to the keyboard-change image whether enabling or disabling.
        talkBinding.clEdittext.ivVoice.setImageResource(R.drawable.chat_keyboard_change_selector)
        talkBinding.clEdittext.ivVoice.isEnabled = isEnable
    }

    protected fun handleIvVoiceTouchEvent(event: MotionEvent): Boolean {
        // Returns the record view's answer, so the caller knows whether the touch was consumed.
        return voiceRecordView.handleTouchEvent(event)
    }

    private fun handleVoiceRecordStatus(status: Int) {
        when (status) {
            // Restores the idle hold-to-talk label and re-enables the switch button. Status 1
            // below shows the release-to-send label and disables the button instead.
            2, 3, 10 -> {
                isVoice_ing = false
                enableEditButton(true)
                talkBinding.clEdittext.tvVoice.isPressed = false
                talkBinding.clEdittext.tvVoice.text = getString(R.string.chat_hold_to_talk)
            }

            1 -> {
                isVoice_ing = true
                enableEditButton(false)
                talkBinding.clEdittext.tvVoice.isPressed = true
                talkBinding.clEdittext.tvVoice.text = getString(R.string.chat_release_and_send)
            }
        }
    }

    internal fun sendMessage(
        content: String,
        isRefresh: Boolean = false,
        messageId: String = "",
        stopAnswer: Int = 1,
        continueSend: Boolean = false
    ) {
        if (!isEnableSend) return
        // The field is cleared before the empty check, so even a blank send wipes what was typed.
        clearEditText()
        // Whitespace-only input such as "  " trims to empty. It records a length of 0, tracks a
        // failed send and returns without disabling input.
        if (content.trim().isEmpty()) {
            galvaViaViewModel.setPendingSendContext("文本", 0)
            galvaViaViewModel.trackAssistantSend(false, "Empty content")
            return
        }
        // continueSend keeps the input enabled; every other send disables it until
        // enableEditText(true) runs.
        if (!continueSend) {
            enableEditText(false)
        }
        // The recorded length is of the untrimmed text, so " hi " counts as 4.
        galvaViaViewModel.setPendingSendContext("文本", content.length)
        galvaViaViewModel.askQuestion(StringMessageContent(content), isRefresh, messageId, stopAnswer)
    }

    internal fun sendMessage(
        iMessageContent: IMessageContent?,
        isRefresh: Boolean = false,
        messageId: String = "",
        stopAnswer: Int = 1,
        continueSend: Boolean = false
    ) {
        if (!isEnableSend) return
        clearEditText()
        // A null content is dropped after clearing the field, with no pending context or tracking
        // recorded.
        if (iMessageContent == null) return
        if (!continueSend) {
            enableEditText(false)
        }
        galvaViaViewModel.askQuestion(iMessageContent, isRefresh, messageId, stopAnswer)
    }

    internal fun showUnusefulDialog(lisetner: ChatUselessReasonDialog.ChatUselessReasonListener) {
        // The dialog is created inside runOnMainThread and shown on childFragmentManager, so it
        // belongs to this fragment.
        ThreadUtils2.runOnMainThread {
            val dialog = ChatUselessReasonDialog()
            dialog.chatUselessReasonListener = lisetner
            dialog.show(childFragmentManager, "ChatUselessReasonDialog")
        }
    }

    internal fun showDeviceListDialog(deviceList: List<Device>) {
        val dialog = ChatDeviceListDialog()
        dialog.setData(deviceList)
        dialog.chatViewModel = galvaViaViewModel
        dialog.show(childFragmentManager, "ChatDeviceListDialog")
    }

    internal fun showTimeTaskListDialog(list: List<OnTimeResBean>, messageId: String) {
        ThreadUtils2.runOnMainThread {
            // Choosing a task forwards it with the message id to updateTimeTask on the chat view
            // model.
            val dialog = ChatTimeTaskDialog({ timeTaskBean, taskMessageId ->
                galvaViaViewModel.updateTimeTask(timeTaskBean, taskMessageId)
            }, messageId)
            dialog.timTaskList = list
            dialog.setOnDismissListener { taskListDialog = null }
            taskListDialog = dialog
            dialog.show(childFragmentManager, "ChatTimeTaskDialog")
        }
    }

    internal fun showChooseDialog(desc: String? = "", deviceList: List<ChatRNDeviceInfo>?, adapter: GalvaViaAdapter) {
        // A null or empty list shows nothing.
        if (deviceList.isNullOrEmpty()) return
        val dialog = ChatChooseDeviceDialog()
        dialog.descText = desc ?: ""
        dialog.rnDeviceList = deviceList
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog)
        // Refreshes the last row of the message list whenever the dialog closes. Unlike the other
        // dialogs here, this one is shown on parentFragmentManager.
        dialog.setOnDismissListener { adapter.notifyItemChanged(adapter.itemCount - 1) }
        dialog.chooseDeviceListener = { sendSelectDeviceList(it) }
        dialog.show(parentFragmentManager, "ChatChooseDeviceDialog")
    }

    /** Sends the chosen devices as one question, "name(room)" joined by "、". */
    internal fun sendSelectDeviceList(deviceList: List<ChatRNDeviceInfo>) {
        if (!isEnableSend) return
        // For example, Lamp in Bedroom and Fan with no room give "Lamp(Bedroom)、Fan". Unlike
        // sendMessage, the input field is not cleared and input is always disabled.
        val question = deviceList.joinToString("、") { device ->
            if (device.roomName.isNullOrEmpty()) device.deviceName.orEmpty() else "${device.deviceName.orEmpty()}(${device.roomName})"
        }
        enableEditText(false)
        galvaViaViewModel.setPendingSendContext("文本", question.length)
        galvaViaViewModel.askQuestion(QuestionBean(question, deviceList))
    }
}
