/*
 * Shows a bottom comment sheet. newInstance stores the initial text, hint, send-dismiss flag and
 * length limit in the fragment arguments, and initBinding reads them to set up the input, its
 * length filter and the send button. commentSendListener gets the trimmed text on send, and
 * commentTextListener gets the untrimmed text whenever the sheet is dismissed. The sheet closes
 * when the soft keyboard closes, when the fragment pauses, or after a send with sendDismiss true.
 * onDestroy unregisters the keyboard listener that initBinding registered.
 */
package com.ralsadex.bmdialog.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.view.WindowManager
import app.util5.MaxLengthFilter
import app.text.SimpleTextWatcher
import com.blankj.utilcode.util.KeyboardUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmdialog.R
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.bmdialog.databinding.DialogBottomCommentBinding
import com.ralsadex.libbaseui.toast.ToastPlus

/**
 * 底部评论框
 * */
class BottomCommentDialog : BaseDataBindingDialogFragment<DialogBottomCommentBinding>() {
    companion object {
        /**
         * This is shared by all instances and is the newInstance default limit.
         */
        private var maxLength = 200
        /**
         * newInstance writes and initBinding reads the arguments under these keys, so the two must
         * stay in step.
         */
        private const val COMMENT_TEXT = "commentText"
        private const val HINT_TEXT = "hintText"
        private const val SEND_DISMISS = "sendDismiss"
        private const val MAX_LENGTH = "maxLength"

        /**
         * @param commentText 输入框内容
         * @param hintText 输入框hint
         * @param sendDismiss 发送后是否消失
         * @param maxLength  默认200
         * */
        fun newInstance(
            commentText: String?,
            hintText: String = "说点什么吧~",
            sendDismiss:  Boolean = true,
            maxLength:Int = Companion.maxLength,
        ): BottomCommentDialog {
            val fragment = BottomCommentDialog()
            val args = Bundle()
            args.putString(COMMENT_TEXT, commentText)
            args.putString(HINT_TEXT, hintText)
            args.putBoolean(SEND_DISMISS, sendDismiss)
            args.putInt(MAX_LENGTH, maxLength)
            fragment.arguments = args
            return fragment
        }
    }

    var commentSendListener: ((comment: String) -> Unit)? = null
    var commentTextListener: ((comment: String) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_bottom_comment
    }

    override fun initBinding() {
        val sendDismiss = requireArguments().getBoolean(SEND_DISMISS, true)
        // The fallback to the shared maxLength applies only when the key is absent, and
        // newInstance always sets it.
        val maxLength = requireArguments().getInt(MAX_LENGTH, Companion.maxLength)
        // The callback gets the limit and shows a toast naming it, for example 200.
        val maxTextFilter = MaxLengthFilter(maxLength) { max ->
            ToastPlus.showShort("评论内容不超过${max}个字")
        }
        // Assigning the array replaces any input filters set in the layout.
        binding.etComment.filters = arrayOf<InputFilter>(maxTextFilter)
        binding.etComment.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Send is enabled only when the trimmed text is non-empty, so input of "   " keeps
                // it disabled.
                val trim = s?.toString()?.trim()
                binding.tvSend.isEnabled = !(trim.isNullOrEmpty())
            }
        })

        binding.tvSend.setOnClickListener { view ->
            commentSendListener?.invoke(binding.etComment.text.toString().trim())
            if (sendDismiss) {
                dismiss()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // A reported keyboard height of 0 means the keyboard has closed, and that dismisses the
        // sheet.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity().window) { height ->
            if (height == 0) {
                dismiss()
            }
        }
        // A dim amount of 0 keeps the content behind the sheet undimmed.
        dialog.window?.setDimAmount(0f)
        val commentText = requireArguments().getString(COMMENT_TEXT)
        binding.tvSend.apply {
            // This check does not trim, but the setText below fires the text watcher, which
            // re-checks the trimmed text; a commentText of "  " is enabled here and then disabled
            // again.
            isEnabled = !commentText.isNullOrEmpty()
        }
        if (commentText != null) {
            binding.etComment.setText(commentText)
        }
        requireArguments().getString(HINT_TEXT)?.let { binding.etComment.hint = it }
        binding.etComment.isFocusable = true;
        binding.etComment.isFocusableInTouchMode = true
        binding.etComment.requestFocus()
        // Asks for the soft keyboard to show when the dialog window appears.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        // 底部弹窗 高度为wrap content
        return setBottomHeightLp(WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in initBinding, then releases input-method references to
        // this window.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        KeyboardUtils.fixSoftInputLeaks(requireActivity().window)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Hides a still-visible keyboard, then passes the untrimmed text to commentTextListener.
        if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
            KeyboardUtils.hideSoftInput(this.dialog.window!!)
        }
        commentTextListener?.invoke(binding.etComment.text.toString())
    }

    override fun onPause() {
        super.onPause()
        // Any pause, such as the app going to the background, closes the sheet.
        dismiss()
    }

}
