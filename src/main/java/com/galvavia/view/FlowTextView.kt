/*
 * Types a string into the TextView one character at a time on the main thread, waiting delayMillis
 * before each one. appendText starts a chain of delayed callbacks that each append newText[index]
 * and schedule the next until the string runs out. The chain counter makes an earlier chain stop
 * on its next tick. clearText empties both the pending string and the shown text.
 */
package com.galvavia.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.galvavia.R
import com.ralsadex.libbaseui.utils.ThreadUtils2

class FlowTextView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // 要逐字显示的字符串
    private var newText: String = ""
    /**
     * Marks the next character of newText to append. Both appendText and clearText reset it to 0.
     */
    private var index: Int = 0

    // 字符显示的延迟时间（毫秒）
    private var delayMillis: Long = 100

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.FlowTextView)
            // Uses 100 ms when the attribute is missing. Without attrs, the field's default of 100
            // stays.
            delayMillis = typedArray.getInteger(R.styleable.FlowTextView_characterDelay, 100).toLong()
            typedArray.recycle()
        }
    }

    /**
     * Keeps the text already shown and types the new string after it. A call made during typing
     * drops the rest of the previous string.
     */
    fun appendText(text: String) {
        this.newText = text
        index = 0
        scheduleNext(++chain)
    }

    /** Bumped by appendText, so the chain of an earlier call ends instead of running alongside. */
    private var chain = 0

    private fun scheduleNext(chain: Int) {
        ThreadUtils2.runOnMainThreadDelayed(delayMillis) {
            // For "ab" at 100 ms, 'a' appears after 100 ms and 'b' after 200 ms. The third
            // callback finds index 2 equal to the length and stops.
            if (chain == this.chain && index < newText.length) {
                append(newText[index].toString())
                index++
                scheduleNext(chain)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun clearText() {
        newText = ""
        index = 0
        // With newText empty, any pending callback fails the index check and ends the chain.
        text = ""
    }

}
