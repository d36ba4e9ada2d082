/*
 * Builds and shows a nickname dialog with an input hint with limit 10, the current name filled in,
 * and confirm text and cursor coloured from SwitchStyleResolver. A text watcher keeps the confirm
 * button enabled only while the input is not blank. Pressing confirm checks the name with
 * isInvalidName: on failure it shows a tip and leaves the dialog open. Otherwise it passes the
 * name and the dialog to DialogInputListener, which is left to close it. Cancel just dismisses.
 */
package media.player

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralsadex.bmdialog.dialog.BaseCommonDialog
import com.ralsadex.bmspeech.R
import com.ralsadex.libbaseui.utils.StringCheckUtils
import dialog.DialogInputListener

object NicknameDialogHelper {

    private fun dismissDialog(view: View?, dialog: BaseCommonDialog) {
        dialog.dismiss()
    }

     /**
      * True when the name is empty or any one of the StringCheckUtils checks flags it; a single
      * failing check is enough to reject the name.
      */
     fun isInvalidName(str: String): Boolean {
        return TextUtils.isEmpty(str) ||
            StringCheckUtils.containsWhitespace(str) ||
            !StringCheckUtils.isAlphanumericOrChinese(str) ||
            StringCheckUtils.containsInvalidXmlChar(str) ||
            StringCheckUtils.containsSpecialChar(str)
    }

    class NicknameConfirmListener(
        private val callBack: DialogInputListener,
        private val dialog: BaseCommonDialog
    ) : BaseCommonDialog.OnDialogButtonClickListener {

        /**
         * The text comes from the dialog passed to the click, while the callback receives the
         * dialog given at construction; showNicknameDialog passes the same dialog to both. A null
         * input is treated as empty and so is rejected.
         */
        override fun onButtonClick(view: View, bmCommonDialog: BaseCommonDialog) {
            val name = bmCommonDialog.inputText ?: ""
            if (isInvalidName(name)) {
                val tip = view.context.getString(com.ralsadex.bmdialog.R.string.bmdialog_tip_unsuport_char)
                bmCommonDialog.showTip(tip)
                return
            }
            callBack.onInput(name, dialog)
        }
    }

    class NicknameWatcher(private val dialog: BaseCommonDialog) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        /**
         * Reads the dialog's input view rather than s. Whitespace-only text counts as blank and
         * disables the button.
         */
        override fun afterTextChanged(s: Editable?) {
            val button = dialog.rightButton
            val editable = dialog.inputView.text
            button.isEnabled = editable != null && editable.isNotBlank()
        }
    }

    @SuppressLint("SoonBlockedPrivateApi", "DiscouragedPrivateApi")
    fun setCursorColor(editText: EditText, color: Int) {
        try {
            // 获取光标Drawable资源ID
            val cursorDrawableResField = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            cursorDrawableResField.isAccessible = true
            val resId = cursorDrawableResField.getInt(editText)

            val drawable = ContextCompat.getDrawable(editText.context, resId)
            drawable?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)

            // 设置光标Drawable
            val cursorDrawable = arrayOf(drawable, drawable)
            val editorField = TextView::class.java.getDeclaredField("mEditor")
            editorField.isAccessible = true
            val editor = editorField.get(editText)

            val cursorField = editor.javaClass.getDeclaredField("mCursorDrawable")
            cursorField.isAccessible = true
            cursorField.set(editor, cursorDrawable)
        } catch (e: Throwable) {
            // 忽略异常
        }
    }

    fun showNicknameDialog(
        context: Context,
        currentName: String,
        callBack: DialogInputListener
    ): BaseCommonDialog {
        val dialog = BaseCommonDialog(context).apply {
            setTitle(context.getString(R.string.speech_nickname))
            setInputHintWithLimit(true, context.getString(R.string.speech_nickname_hint), 10)
            setInputVisibleAndText(true, currentName)

            setLeftButton(context.getString(com.ralsadex.bmdialog.R.string.bmdialog_cancel), 0) { view, dialog ->
                dismissDialog(view, dialog)
            }
            addInputWatcher(NicknameWatcher(this))
            setRightButtonRes(R.string.comm_confirm, 0,
                NicknameConfirmListener(callBack, this))
            // 设置右按钮文字颜色
            rightButton.setTextColor(SwitchStyleResolver.getTextColor())
            // 设置输入框光标颜色
            setCursorColor(inputView, SwitchStyleResolver.getAccentColorValue())
        }

        dialog.show()
        return dialog
    }
}
