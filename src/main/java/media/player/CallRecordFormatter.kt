/*
 * Fills a call-history row: picks the outbound-arrow visibility, a text color and a label from the
 * record's outbound code, then writes the call time followed by that label into one TextView.
 * Answered calls get a label plus the formatted duration, missed ones only a label in the theme
 * color.
 */
package media.player

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralsadex.bmcomm.utils.setGone
import com.ralsadex.bmcomm.utils.setVisible
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.model.bean.CallRecord

/**
 * 格式化通话记录为文案
 */
object CallRecordFormatter {

    /**
     * 格式化通话记录
     *
     * @param context 上下文，用于获取颜色和文案
     * @param callInfo 通话信息输出目标
     * @param callOutIcon 呼出图标
     * @param record 通话记录
     */
    @JvmStatic
    @SuppressLint("SetTextI18n")
    fun bindCallRecord(
        context: Context,
        callInfo: TextView,
        callOutIcon: ImageView,
        record: CallRecord?
    ) {
        // A null record leaves both views as they were, so whatever they last showed stays on
        // screen.
        if (record == null) return

        // Visibility of callOutIcon is set inside each branch, as a side effect while that
        // branch's Triple is built.
        val (icon, color, text) = when (record.outbound) {
            0 -> { // 来电
                Triple(
                    callOutIcon.setGone(),
                    ContextCompat.getColor(context, R.color.color_212126_40),
                    context.getString(R.string.speech_call_incoming) + DateUtils2.formatDuration(record.duration)
                )
            }

            1 -> { // 去电
                Triple(
                    callOutIcon.setVisible(),
                    ContextCompat.getColor(context, R.color.color_212126_40),
                    context.getString(R.string.speech_call_out) + DateUtils2.formatDuration(record.duration)
                )
            }

            2 -> { // 未接来电
                Triple(
                    callOutIcon.setGone(),
                    ContextCompat.getColor(context, R.color.color_default_theme),
                    context.getString(R.string.speech_call_incoming_missed)
                )
            }

            3 -> { // 呼出未接
                Triple(
                    callOutIcon.setVisible(),
                    ContextCompat.getColor(context, R.color.color_default_theme),
                    context.getString(R.string.speech_call_out_missed)
                )
            }

            else -> {
                // 未知类型：不改图标和颜色
                Triple(Unit, null, "")
            }
        }

        // Null only comes from the else branch, so an unknown outbound code keeps the previous
        // text color.
        if (color != null) {
            callInfo.setTextColor(color)
        }
        // Example: callTime "10:30" with outbound 2 gives "10:30 " followed by the missed-incoming
        // string; an unknown code gives "10:30 " with a trailing space and nothing after it.
        callInfo.text = "${record.callTime} $text"
    }

}
