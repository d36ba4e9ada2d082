package com.ralsadex.bmcomm.utils

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Shows the soft keyboard for an input.
 */
object KeyboardVisibilityHelper {

    /** Focuses the input and shows the keyboard once its window has focus. */
    @JvmStatic
    fun focusAndShowKeyboard(editText: EditText) {
        editText.requestFocus()
        editText.post {
            val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
