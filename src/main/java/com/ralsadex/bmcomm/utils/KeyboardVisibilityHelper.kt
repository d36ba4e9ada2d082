package com.ralsadex.bmcomm.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Shows the soft keyboard for an input, and hides it for a window; an instance watches a view's
 * window for the keyboard coming and going.
 */
class KeyboardVisibilityHelper {

    /** Told when the keyboard shows or hides: its height, and how much of the anchor it covers. */
    fun interface KeyboardListener {
        fun onKeyboardChanged(isVisible: Boolean, keyboardHeight: Int, extraHeight: Int)
    }

    private var watched: View? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Watches the window's visible frame from [anchor]'s root view: a drop of more than a
     * seventh of the root's height counts as the keyboard. The listener is told on each change.
     */
    fun watchKeyboard(anchor: View, listener: KeyboardListener) {
        stopWatching()
        val root = anchor.rootView
        var lastHeight = -1
        val onLayout = ViewTreeObserver.OnGlobalLayoutListener {
            val frame = Rect()
            root.getWindowVisibleDisplayFrame(frame)
            val rootHeight = root.height
            val covered = (rootHeight - frame.bottom).coerceAtLeast(0)
            val visible = rootHeight > 0 && covered > rootHeight / 7
            val height = if (visible) covered else 0
            if (height == lastHeight) return@OnGlobalLayoutListener
            lastHeight = height
            val location = IntArray(2)
            anchor.getLocationInWindow(location)
            val extra = if (visible) (location[1] + anchor.height - frame.bottom).coerceAtLeast(0) else 0
            listener.onKeyboardChanged(visible, height, extra)
        }
        root.viewTreeObserver.addOnGlobalLayoutListener(onLayout)
        watched = root
        layoutListener = onLayout
    }

    fun stopWatching() {
        val root = watched ?: return
        layoutListener?.let { root.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        watched = null
        layoutListener = null
    }

    companion object {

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
}
