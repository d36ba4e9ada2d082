/*
 * Makes occurrences of one fixed phone number in a rendered TextView clickable so that tapping
 * opens the dialer. beforeSetText installs LinkMovementMethod so ClickableSpans receive touches.
 * afterSetText scans the final text for digit runs and wraps matching ones in PhoneCallSpan.
 */
package app.markdown

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import io.noties.markwon.AbstractMarkwonPlugin

class PhoneLinkPlugin : AbstractMarkwonPlugin() {
    override fun beforeSetText(textView: TextView, markdown: Spanned) {
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Nothing is added unless the TextView's text is a Spannable.
     */
    override fun afterSetText(textView: TextView) {
        val ss = textView.text
        if (ss is Spannable) {
            // Each pass finds the next run that begins with a digit and continues over digits and
            // hyphens. start ends at the first character after the run, or at the text length if
            // the run reaches the end, and the next pass resumes there. For "ab 12-34 c" the run
            // is 3 until 8, giving "12-34" and the compared string "1234". The loop stops when a
            // pass finds no digit.
            var start = 0
            while (true) {
                var idx = -1
                for (index in start until ss.length) {
                    val char = ss[index]
                    if (Character.isDigit(char) && idx == -1) {
                        idx = index
                    } else if (idx != -1 && !Character.isDigit(char) && char != '-') {
                        start = index
                        break
                    }
                    // Reset on every character that does not end a run, so a loop that finishes
                    // without breaking leaves -1 and the check below moves start to the end.
                    start = -1
                }
                if (idx != -1 && start == -1) {
                    start = ss.length
                }
                if (idx == -1) {
                    break
                } else {
                    // Hyphens are removed only for the comparison. The span covers the original
                    // range including them and is exclusive at both ends.
                    val telStr = ss.substring(idx, start).replace("-", "")
                    if (telStr == "4000000000") {
                        ss.setSpan(
                            PhoneCallSpan("4000000000"),
                            idx,
                            start,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }
    }

    /**
     * ACTION_DIAL opens the dialer prefilled with the number instead of placing the call. The span
     * draws in the same blue and underline as Markdown links.
     */
    class PhoneCallSpan(private val phone: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phone")
            widget.context.startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#FF4183FF")
            ds.isUnderlineText = true
        }
    }
}
