package com.obratix.repository.helper

import android.view.inputmethod.EditorInfo
import android.widget.EditText

/**
 * Sets up the text field of the input dialog: one line, with a Done key.
 */
object InputHelper {
    @JvmStatic
    fun initEditText(editText: EditText) {
        editText.isSingleLine = true
        editText.imeOptions = EditorInfo.IME_ACTION_DONE
    }
}
