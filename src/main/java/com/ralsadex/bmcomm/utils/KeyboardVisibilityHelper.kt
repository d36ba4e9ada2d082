package com.ralsadex.bmcomm.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Shows the soft keyboard for an input, and hides it for a window.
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

    /** Hides the soft keyboard of the window the view is attached to, and clears its focus. */
    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
        view.rootView?.findFocus()?.clearFocus()
    }
}
