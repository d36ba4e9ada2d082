/*
 * Lays out a left text, a thin vertical divider and a right text in one row, and caps the left
 * text's width so the right text keeps room when both cannot fit. The init block reads optional
 * XML attributes into the style fields, inflates the row layout, finds its three children and
 * pushes the style onto them through setTextStyle. setTextStyle also copies the left text's size
 * and typeface into paint, which updateTextLayout later uses to measure left strings. setTexts is
 * the only public entry, and it defers that measurement with post.
 */
package com.galvavia.view

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvavia.R
import com.ralsadex.bmcomm.utils.getColor
import com.ralsadex.libbaseui.utils.DensityUtils

class ChatDeviceNameView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val paint = Paint()

    /**
     * Read from XML as a plain integer, and applied in dip units by setTextSize.
     */
    private var leftTextSize: Int = 14

    @ColorInt
    private var leftTextColor: Int = getColor(R.color.main_text_color)
    private var leftTextTypeface: Typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

    private var rightTextSize: Int = 14

    @ColorInt
    private var rightTextColor: Int = getColor(R.color.main_text_color_60)
    private var rightTextTypeface: Typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

    /**
     * The divider size and margin fields hold pixels, already converted from dip.
     */
    private var splitLineHeight: Int = DensityUtils.intDipToPx(10)
    private var splitLineWidth: Int = DensityUtils.intDipToPx(1)

    @ColorInt
    private var splitLineColor: Int = getColor(R.color.color_A6A6A8)
    /**分割线的左右间距**/
    private var splitLineMargin: Int = DensityUtils.intDipToPx(4)

    /** 左文案和分割线 + 右文案之间的间距**/
    private var textSpacing: Int = DensityUtils.intDipToPx(9)

    private val leftTextView: TextView
    private val rightTextView: TextView
    private val splitLineView: View

    init {
        if (attrs != null) {
            val typeArray = context.obtainStyledAttributes(
                    attrs, R.styleable.ChatDeviceNameView, 0, 0
            )
            leftTextSize = typeArray.getInteger(
                    R.styleable.ChatDeviceNameView_leftTextSize, 14
            )
            leftTextColor = typeArray.getColor(
                    R.styleable.ChatDeviceNameView_leftTextColor, getColor(R.color.main_text_color)
            )
            val leftTypeIndex = typeArray.getInteger(
                    R.styleable.ChatDeviceNameView_leftTextStyle, 0
            )
            // A style value of 0 means normal; any other value gives bold.
            leftTextTypeface =
                    if (leftTypeIndex == 0) Typeface.defaultFromStyle(Typeface.NORMAL) else Typeface.defaultFromStyle(
                            Typeface.BOLD
                    )
            rightTextSize = typeArray.getInteger(
                    R.styleable.ChatDeviceNameView_rightTextSize, 14
            )
            rightTextColor = typeArray.getColor(
                    R.styleable.ChatDeviceNameView_rightTextColor, getColor(R.color.main_text_color_60)
            )
            val rightTypeIndex = typeArray.getInteger(
                    R.styleable.ChatDeviceNameView_rightTextStyle, 0
            )
            rightTextTypeface =
                    if (rightTypeIndex == 0) Typeface.defaultFromStyle(Typeface.NORMAL) else Typeface.defaultFromStyle(
                            Typeface.BOLD
                    )
            // The width is read as a float dip value, while the height and margin are read as
            // integer dips.
            splitLineWidth = DensityUtils.dipToPx(
                    typeArray.getFloat(
                            R.styleable.ChatDeviceNameView_splitWidth, 1f
                    )
            )
            splitLineHeight = DensityUtils.intDipToPx(
                    typeArray.getInteger(
                            R.styleable.ChatDeviceNameView_splitHeight, 10
                    )
            )
            splitLineColor = typeArray.getColor(
                    R.styleable.ChatDeviceNameView_splitColor, getColor(R.color.color_A6A6A8)
            )
            splitLineMargin = DensityUtils.intDipToPx(
                    typeArray.getInteger(
                            R.styleable.ChatDeviceNameView_splitMargin, 4
                    )
            )
            // Recycled once every attribute has been read. Without attrs, the field defaults above
            // stay in force.
            typeArray.recycle()
        }
        // Inflated after the attributes are read, so setTextStyle below styles the freshly found
        // children. The !! makes construction fail here if the layout lacks any of the three ids.
        View.inflate(context, R.layout.chat_view_device_name, this)
        leftTextView = findViewById<TextView>(R.id.tv_device_name)!!
        rightTextView = findViewById<TextView>(R.id.tv_device_location)!!
        splitLineView = findViewById<View>(R.id.split_view)!!

        // splitLineMargin is left to the default parameter, which is the field value set above.
        setTextStyle(
                leftTextColor,
                leftTextSize.toFloat(),
                leftTextTypeface,
                rightTextColor,
                rightTextSize.toFloat(),
                rightTextTypeface,
                splitLineHeight,
                splitLineWidth,
                splitLineColor
        )
    }

    private fun setTextStyle(
            @ColorInt leftTextColor: Int,
            leftTextSize: Float,
            leftTextTypeface: Typeface,
            @ColorInt rightTextColor: Int,
            rightTextSize: Float,
            rightTextTypeface: Typeface,
            splitLineHeight: Int,
            splitLineWidth: Int,
            @ColorInt splitLineColor: Int,
            splitLineMargin: Int = this.splitLineMargin
    ) {
        leftTextView.setTextColor(leftTextColor)
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, leftTextSize)
        leftTextView.typeface = leftTextTypeface
        rightTextView.setTextColor(rightTextColor)
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, rightTextSize)
        rightTextView.typeface = rightTextTypeface
        // The margin is applied only when the layout params support margins. The right text and
        // the divider each get splitLineMargin on their left.
        rightTextView.layoutParams.let { it as? ViewGroup.MarginLayoutParams }?.apply {
            leftMargin = splitLineMargin
        }
        splitLineView.layoutParams.height = splitLineHeight
        splitLineView.layoutParams.width = splitLineWidth
        splitLineView.setBackgroundColor(splitLineColor)
        splitLineView.layoutParams.let { it as? ViewGroup.MarginLayoutParams }?.apply {
            leftMargin = splitLineMargin
        }

        // paint mirrors the left text's size and typeface so updateTextLayout can measure left
        // strings the way that TextView styles them.
        paint.textSize = leftTextView.textSize
        paint.typeface = leftTextView.typeface
        // E.g. a 1px divider with 12px margins gives a textSpacing of 25px, which is the room
        // reserved between the two texts.
        textSpacing = splitLineWidth + splitLineMargin * 2 // 设置字段和分割线之间的距离
        invalidate()
    }


    private fun updateTextLayout(leftText: String, rightText: String) {
        // Depends on width already being set, which setTexts arranges by posting this call.
        val maxWidth = width - paddingLeft - paddingRight

        val leftTextWidth = paint.measureText(leftText)
        val rightTextWidth = rightTextView.paint.measureText(rightText) + textSpacing

        // When the two texts do not both fit, the left text may take at most 60% of the row.
        val leftTextMaxWidth = (maxWidth * 0.6).toInt()

        // E.g. a maxWidth of 300 gives a cap of 180. A 200px left text with a 150px right text
        // overflows, so the left is cut to 180. A 100px left text with a 250px right text also
        // overflows, but the left keeps 100 because it is under the cap. If both fit, the left
        // keeps its measured width.
        if ((leftTextWidth + rightTextWidth) > maxWidth) {
            if (leftTextWidth < leftTextMaxWidth) {
                leftTextView.width = leftTextWidth.toInt()
            } else {
                leftTextView.width = leftTextMaxWidth
            }
        } else {
            leftTextView.width = leftTextWidth.toInt()
        }

        leftTextView.text = leftText
        rightTextView.text = rightText
    }

    /**设置左右文本內容**/
    fun setTexts(leftText: String, rightText: String) {
        // post runs the update on a later turn of the UI thread's queue, so width is read after a
        // pending layout pass rather than at call time. Several quick calls are applied in call
        // order.
        post {
            updateTextLayout(leftText, rightText)
        }
    }
}
