/*
 * Lets a multi-line EditText scroll its own text inside a scrolling parent by stopping the parent
 * from intercepting touches during a gesture.
 */
package com.example.bmlogplatform.log.utils

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

fun EditText.enableInnerScroll() {
    setOnTouchListener { v, event -> handleScrollTouch(v, event) }
}

@SuppressLint("ClickableViewAccessibility")
private fun handleScrollTouch(v: View, event: MotionEvent): Boolean {
    val edittext = v as EditText
    // This applies only when the text can scroll in either direction, and on up or cancel the
    // parent may intercept again.
    if (edittext.canScrollVertically(1) || edittext.canScrollVertically(-1)) {
        v.getParent().requestDisallowInterceptTouchEvent(true)
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            v.getParent().requestDisallowInterceptTouchEvent(false)
        }
    }
    // Returning false leaves the event to the EditText, so cursor placement and scrolling still
    // work.
    return false
}
