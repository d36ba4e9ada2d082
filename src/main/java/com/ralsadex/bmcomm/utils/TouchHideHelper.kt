/*
 * Walks a view tree recursively and gives each view that is neither an EditText nor clickable a
 * touch listener that hides the keyboard.
 */
package com.ralsadex.bmcomm.utils

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

/**
 * 为非输入、不可点击的视图树挂上触摸时隐藏键盘的监听
 */
object TouchHideHelper {

    @JvmStatic
    @SuppressLint("ClickableViewAccessibility")
    fun attachTouchHide(view: View) {
        // Clickability is checked once at attach time, so later changes to it are not reflected.
        if (view !is EditText && !view.isClickable)
            view.setOnTouchListener { v, event -> onTouchHide(view, v, event) }
        if (view is ViewGroup) {
            for (i in 0 until (view as ViewGroup).childCount) {
                val child = (view as ViewGroup).getChildAt(i)
                attachTouchHide(child)
            }
        }
    }

    private fun onTouchHide(view: View, v: View, event: MotionEvent): Boolean {
        KeyboardVisibilityHelper.hideKeyboard(view)
        // Returning false leaves the touch unconsumed, so the view's normal handling still runs.
        return false
    }
}
