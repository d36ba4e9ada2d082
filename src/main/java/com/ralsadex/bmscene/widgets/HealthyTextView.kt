/*
 * A TextView that cuts its text to two lines, ending in "..." and the scene_spread string, and
 * swaps to the full text plus the scene_pack_up string on each tap. setHealthyText stores the full
 * text and waits for the next global layout to find where the third line starts, then replaces the
 * text with the shortened version. expanded decides which form the next tap shows.
 * setHighlightedText colors the last two characters of whichever form is shown.
 */
package com.ralsadex.bmscene.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralsadex.bmscene.R

@SuppressLint("AppCompatCustomView")
class HealthyTextView(context: Context, set: AttributeSet?, i: Int) :
    TextView(context, set, i) {
    private var fullText: String? = null
    /**
     * True means the next tap shows the full text; it starts true because setHealthyText shows the
     * shortened form, and each tap inverts it.
     */
    private var expanded: Boolean = true

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    init {
        setOnClickListener {
            if (expanded) {//展开状态
                setMaxLines(Int.MAX_VALUE)//设置最大行数
                setHighlightedText("${fullText?.plus(" ")}${context.getString(R.string.scene_pack_up)}")
            } else {
                // Shortening runs again on the stored full text and waits for another layout pass.
                setHealthyText(fullText)
            }
            expanded = !expanded
        }
    }

    /**
     * Only the last two characters of s get color_212126; an empty string returns and leaves the
     * current text unchanged.
     */
    private fun setHighlightedText(s: String) {
        if (s.isEmpty()) {
            return
        }
        val spannableString = SpannableString(s)//原始文字
        //富文本字符串中，设置显示文本的前景色
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_212126)),
            s.length - 2,
            s.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        this.movementMethod = LinkMovementMethod.getInstance()

        text = spannableString
    }

    /**
     * True when the character at index starts a new line, meaning its line comes right after the
     * line of the previous character.
     */
    private fun isNewLineAt(layout: Layout, index: Int): Boolean {
        return index > 0 && layout.getLineForOffset(index) == layout.getLineForOffset(index - 1) + 1
    }

    fun setHealthyText(healthyText: String?) {
        // The listener removes itself first so that later layouts do not shorten the text again;
        // it measures the text set at the end of this method.
        viewTreeObserver.addOnGlobalLayoutListener(object :  ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this);
                text?.let {
                    var afterFilterStr = ""
                    var wrapCount = 0
                    for (i in 1 until it.lastIndex) {
                        layout?.let { textLayout ->
                            if (isNewLineAt(textLayout, i)) {
                                wrapCount++
                            }
                        }
                        // wrapCount reaches 2 at the first character of the third line. The text
                        // is cut three characters before that point; for example, if the third
                        // line starts at index 40, characters 0 to 36 are kept.
                        if (wrapCount == 2) {
                            val updateText = text?.subSequence(0, i - 3)
                            afterFilterStr = updateText.toString() + "...${context.getString(R.string.scene_spread)}"
                            break
                        }
                    }
                    // If the text has fewer than three lines, afterFilterStr stays empty, so
                    // setHighlightedText leaves the full text in place.
                    setHighlightedText(afterFilterStr)
                }
            }

        })


        text = healthyText
        fullText = healthyText
    }

}
