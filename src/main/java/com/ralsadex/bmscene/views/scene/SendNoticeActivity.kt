/*
 * Lets the user type a short message for a scene action. The text field is capped at 50 trimmed
 * characters and shows a live counter, and the title's confirm button is enabled only when the
 * text is not empty. Confirming validates the text, passes it to SceneEditor and closes the
 * screen. Initial text arrives through the intent extra that start writes, and the watcher
 * registered in initBinding is removed in onDestroy.
 */
package com.ralsadex.bmscene.views.scene

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.utils.KeyboardVisibilityHelper
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.SendNoticeActivityBinding
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.StringCheckUtils
import app.scene.SceneEditor

class SendNoticeActivity : BaseDataBindingActivity<SendNoticeActivityBinding>() {

    /**
     * Holds the text passed in by the launcher; whether it was non-empty becomes the third
     * argument to addMessageAction.
     */
    private var initText: String? = null

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            changeTextShow()
        }

        override fun afterTextChanged(editable: Editable) {
        }
    }

    private fun changeTextShow() {
        // Counts trimmed text, so "  hi " shows 2. Text over 50 is rewritten to its first 50
        // characters and the cursor moves to the end. That setText fires the watcher again, which
        // now sees exactly 50 and stops.
        var showStr = binding.etMessage.text.toString().trim()
        if (showStr.length > 50) {
            showStr = showStr.substring(0, 50)
            binding.etMessage.setText(showStr)
            binding.etMessage.setSelection(showStr.length)
            ToastPlus.showShort(R.string.scene_send_msg_over_tip)
        }
        val size = showStr.length
        val numStr = getString(R.string.scene_send_msg_input_num, size)
        binding.tvTextNum.text = numStr
        binding.titleView.setRightSureEnable(size > 0)
    }

    override fun initBinding() {
        showSuccess()
        binding.titleView.setTitle(getString(R.string.scene_message_title))
        binding.titleView.setBackPress {
            finish()
        }
        binding.titleView.setRightSureButton {
            if (checkValid()) {
                val msgText = binding.etMessage.text.toString().trim()
                SceneEditor.addMessageAction(msgText, this, !initText.isNullOrEmpty())
                finish()
            }
        }

        binding.etMessage.addTextChangedListener(textWatcher)
        val intent = intent
        if (intent != null) {
            initText = intent.getStringExtra(MESSAGE_TEXT)
            if (!initText.isNullOrEmpty()) {
                binding.etMessage.setText(initText?.trim())
            }
        }
        // Places the cursor after any prefilled text.
        if (binding.etMessage.text.isNotEmpty()) {
            binding.etMessage.setSelection(binding.etMessage.text.toString().length)
        }
        // Focus and the keyboard are requested 200 ms later rather than immediately inside
        // initBinding.
        binding.etMessage.postDelayed({
            KeyboardVisibilityHelper.focusAndShowKeyboard(binding.etMessage)
        }, 200)

        // Called directly because with no initial text the watcher never fires, which would leave
        // the counter and the confirm button unset.
        changeTextShow()
    }

    /**
     * Rejects text containing " ", text with an invalid XML character, and text with both, each
     * case with its own toast; only text with neither returns true.
     */
    private fun checkValid(): Boolean {
        val text = binding.etMessage.text.toString().trim()
        return when {
            text.contains(" ") && !StringCheckUtils.containsInvalidXmlChar(text)-> {
                ToastPlus.showShort(R.string.scene_send_msg_invalid_tip1)
                false
            }
            !text.contains(" ") && StringCheckUtils.containsInvalidXmlChar(text)-> {
                ToastPlus.showShort(R.string.scene_send_msg_invalid_tip2)
                false
            }
            text.contains(" ") && StringCheckUtils.containsInvalidXmlChar(text) -> {
                ToastPlus.showShort(R.string.scene_send_msg_invalid_tip3)
                false
            }
            else -> {
                true
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.send_notice_activity
    }

    override fun initViewModel() {

    }

    override fun loadData() {

    }

    override fun initTitle() {
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.etMessage.removeTextChangedListener(textWatcher)
    }

    companion object SendNoticeLauncher {
        private const val MESSAGE_TEXT = "MESSAGE_TEXT"

        fun start(context: Context, conText: String?) {
            val starter = Intent(context, SendNoticeActivity::class.java)
            starter.putExtra(MESSAGE_TEXT, conText)
            context.startActivity(starter)
        }
    }
}
