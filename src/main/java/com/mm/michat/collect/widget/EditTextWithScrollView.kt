/*
 * Multi-line text input that takes touch gestures away from its parent, so dragging scrolls its
 * own text instead of the enclosing scrolling container. Each down and move event asks the parent
 * not to intercept before the normal EditText handling runs.
 */
package com.mm.michat.collect.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

class EditTextWithScrollView : AppCompatEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Keep the parent from intercepting so the text can scroll inside a scrolling container
        if (event.action == MotionEvent.ACTION_DOWN) {
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            parent.requestDisallowInterceptTouchEvent(true)
        }
        // Returning the superclass result keeps the standard text-editing touch handling.
        return super.onTouchEvent(event)
    }
}
