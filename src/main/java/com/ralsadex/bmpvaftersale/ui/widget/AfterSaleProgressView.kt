/*
 * Draws a horizontal row of after-sale progress steps, each an icon above a centred label, with
 * lines joining neighbouring icons. setData stores a ProgressItem, clears the icon cache and works
 * out stepWidth, the gap between label slots, from the view width. onSizeChanged works that gap
 * out again once the real size is known. onDraw first loads every icon through loadStepBitmap to
 * fill the widths and heights arrays, then uses those sizes in a second pass to place icons,
 * labels and lines. The step is 1-based: earlier steps get the done icon and grey text, the
 * current step its highlight icon, highlight text and an arrowed line, and later steps their plain
 * icon.
 */
package com.ralsadex.bmpvaftersale.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.ralsadex.bmpvaftersale.R
import com.ralsadex.libbaseui.utils.DensityUtils

class AfterSaleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Null until setData runs; while it is null, onDraw returns at once and onSizeChanged only
     * stores the size.
     */
    private var progress: ProgressItem? = null
    /**
     * Bounds of the first label's leading characters, filled in setData and onSizeChanged; every
     * label slot is laid out with this one width and height.
     */
    private val textRect by lazy(LazyThreadSafetyMode.NONE) { Rect() }
    private val descPaint: TextPaint// 描述文字画笔
    private var textSize = 0f
    private var valueColor = 0
    private var valueGrayColor = 0
    private var valueHighlightColor = 0
    private var lineGrayColor = 0
    private var lineHighlightColor = 0
    private var bitmapPaint: Paint
    private val arrowPath by lazy(LazyThreadSafetyMode.NONE) { Path() }

    // 进度条 | 为灰色时 的icon
    private val doneIconRes = R.drawable.ic_after_sale_progress_done
    /**
     * Decoded icons keyed by step index; cleared on setData and on detach, so they are decoded
     * again on the next draw.
     */
    private val bitmapCache = hashMapOf<Int, Bitmap>()

    /**
     * Returns the cached icon for index, decoding a new one only when none is cached or
     * isHighlight is set, so a cached icon keeps its old look until a highlight reload. stepSize
     * receives the current 1-based step: with step 3, index 2 decodes resHighlight, indexes 0 and
     * 1 the done icon, and index 3 onward step.res.
     */
    private fun loadStepBitmap(index: Int, step: Step, stepSize: Int, isHighlight: Boolean): Bitmap {
        return bitmapCache[index].let {
            if (it == null || isHighlight) {
                val newBitmap = BitmapFactory.decodeResource(
                    context.resources,
                    when {
                        index + 1 == stepSize -> step.resHighlight
                        index + 1 < stepSize -> doneIconRes
                        else -> step.res
                    }
                )
                bitmapCache[index] = newBitmap
                return@let newBitmap
            }
            return@let it
        }
    }

    private var linePaint: Paint
    private var imgTextMargin: Float? = null
    private var horizontalPadding: Float? = null
    private var lineImgMargin: Float? = null
    /**
     * Step used by the previous draw; it starts at 0, so the first draw with a real step decodes
     * that step's icon again.
     */
    private var lastStep: Int? = 0


    init {

        val ta = context.obtainStyledAttributes(attrs, R.styleable.AfterSaleProgressView)
        textSize = ta.getDimension(R.styleable.AfterSaleProgressView_valueSize, 15f)
        valueColor = ta.getColor(R.styleable.AfterSaleProgressView_valueColor, 0x99212126.toInt())
        valueGrayColor =
            ta.getColor(R.styleable.AfterSaleProgressView_valueGrayColor, 0x33212126)
        valueHighlightColor =
            ta.getColor(R.styleable.AfterSaleProgressView_valueColor, 0xFFFF4040.toInt())
        imgTextMargin = ta.getDimension(R.styleable.AfterSaleProgressView_imgTextMargin, 15f)
        horizontalPadding =
            ta.getDimension(R.styleable.AfterSaleProgressView_horizontalPadding, 15f)
        lineImgMargin = ta.getDimension(R.styleable.AfterSaleProgressView_lineImgMargin, 15f)
        lineGrayColor = ta.getColor(R.styleable.AfterSaleProgressView_lineGrayColor, 0x0F000000)
        lineHighlightColor =
            ta.getColor(R.styleable.AfterSaleProgressView_lineHighlightColor, 0x29FF4040)
        ta.recycle()


        descPaint = TextPaint()
        descPaint.isAntiAlias = true
        descPaint.textSize = textSize
        descPaint.textAlign = Paint.Align.CENTER


        bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        linePaint.apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            // Stroke of 1.5 dp rounded to whole pixels, the same value onDraw uses as
            // realLineWidth when placing text and icons.
            strokeWidth = 1.5f.toPx(context).toFloat()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dropping the arrays is harmless because onDraw reallocates them whenever their size
        // differs from the list, and a null array always differs.
        bitmapCache.clear()
        widths = null
        heights = null
    }

    override fun onDraw(canvas: Canvas) {
        val progress = this.progress ?: return
        if (widths?.size != progress.data.size) {
            widths = IntArray(progress.data.size)
        }
        if (heights?.size != progress.data.size) {
            heights = IntArray(progress.data.size)
        }
        val textWidth = textRect.width()
        val textHeight = textRect.height()
        val currentStep = progress.step
        val horizontalPadding = horizontalPadding ?: 0f
        val realLineWidth = 1.5f.toPx(context)
        val lineImgMargin = lineImgMargin ?: 0f
        // First pass only collects icon sizes, because the second pass needs the next icon's width
        // before it draws each line.
        progress.data.forEachIndexed { index, item ->
            val step = index + 1
            val previousStep = lastStep
            // When the step changed since the last draw, the icons of the old and new steps are
            // decoded again so they switch between done, highlight and plain; all others come from
            // the cache.
            if (currentStep != previousStep && previousStep != null) {
                // 进度变了，更新当前进度的点和上一个进度点
                val isHighlight = step == previousStep || step == currentStep
                loadStepBitmap(index, item, currentStep, isHighlight).apply {
                    widths?.set(index, width)
                    heights?.set(index, height)
                }
            } else {
                loadStepBitmap(index, item, currentStep, false).apply {
                    widths?.set(index, width)
                    heights?.set(index, height)
                }
            }
        }
        // The tallest icon sets one shared centre line, so icons of different heights stay
        // aligned.
        val imgHeight = heights?.maxOrNull() ?: 0
        // 需要确保heights widths有数据
        progress.data.forEachIndexed { index, item ->
            val step = index + 1
            // Each label gets a slot textWidth wide followed by a stepWidth gap; with padding 15,
            // textWidth 60 and stepWidth 16.7, index 1 is centred at 15 + 76.7 + 30 = 121.7.
            val centerX =
                horizontalPadding + index * (textWidth + stepWidth) + (textWidth shr 1).toFloat()
            // Index currentStep - 1 is the active step; with step 0 no index matches either
            // branch, so every label uses valueColor.
            val textColor = when {
                index < currentStep - 1 -> valueGrayColor
                index == currentStep - 1 -> valueHighlightColor
                else -> valueColor
            }
            descPaint.color = textColor
            // Baseline sits one line width above the bottom edge.
            canvas.drawText(item.desc, centerX, (height - realLineWidth).toFloat(), descPaint)

            loadStepBitmap(index, item, currentStep, false).let {
                val halfPicWidth = it.width shr 1
                // Icon centre is found by going up from the bottom by the line width, the text
                // height, the image-text margin and half the tallest icon.
                val picCenterY =
                    height - realLineWidth - textHeight - (imgTextMargin
                        ?: 0f) - (imgHeight / 2f)

                //画小图片
                canvas.drawBitmap(
                    it,
                    centerX - halfPicWidth,
                    picCenterY - (it.height shr 1),
                    bitmapPaint
                )
                //画线
                if (step < progress.data.size) {
                    // Centre x of the next step, the same formula as centerX with index + 1.
                    val lineX =
                        (textWidth + stepWidth) * step + horizontalPadding + (textWidth shr 1).toFloat()
                    // Width of the next icon, so the line stops one margin short of that icon's
                    // left edge.
                    val imgWidth = widths?.get(step) ?: 1
                    val lineStartX = centerX + halfPicWidth + lineImgMargin
                    val lineToX = lineX - imgWidth / 2f - lineImgMargin
                    // Only the segment leaving the active step is highlighted; it is drawn as a
                    // path whose last stroke runs 6 dp back up and to the left from the end,
                    // forming an arrow barb.
                    if (index == currentStep - 1) {
                        arrowPath.reset()
                        arrowPath.moveTo(lineStartX, picCenterY)
                        arrowPath.lineTo(lineToX, picCenterY)
                        arrowPath.lineTo(
                            lineToX - 6f.toPx(context),
                            picCenterY - 6f.toPx(context)
                        )
                        linePaint.color = lineHighlightColor
                        canvas.drawPath(arrowPath, linePaint)
                    } else {
                        linePaint.color = lineGrayColor
                        canvas.drawLine(
                            lineStartX, picCenterY, lineToX, picCenterY, linePaint
                        )
                    }
                }
            }
        }
        // Remembered so the next draw can tell whether the step changed.
        lastStep = currentStep
    }

    private val defaultHeight by lazy(LazyThreadSafetyMode.NONE) { DensityUtils.intDipToPx(60) }
    private val defaultWidth by lazy(LazyThreadSafetyMode.NONE) { DensityUtils.intDipToPx(320) }

    private var viewWidth = 100
    private var viewHeight = 100
    private var heights: IntArray? = null
    private var widths: IntArray? = null

    /**
     * Converts dp to px, rounding half up: 1.5 at density 3 gives 4.5 + 0.5, which is 5.
     */
    private fun Float.toPx(context: Context): Int {
        val scale = context.resources.displayMetrics.density
        return (this * scale + 0.5f).toInt()
    }

    /**
     * Without an EXACTLY spec the view asks for 320 by 60 dp plus padding, capped by the size when
     * the mode is AT_MOST; UNSPECIFIED takes the full desired size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        val paddingLeft = paddingLeft
        val paddingRight = paddingRight
        val paddingTop = paddingTop
        val paddingBottom = paddingBottom
        if (widthMode != MeasureSpec.EXACTLY) {
            val desiredWidth = defaultWidth + paddingLeft + paddingRight
            if (widthMode == MeasureSpec.AT_MOST) {
                width = desiredWidth.coerceAtMost(width)
            } else {
                width = desiredWidth
            }
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            val desiredHeight = defaultHeight + paddingTop + paddingBottom
            if (heightMode == MeasureSpec.AT_MOST) {
                height = desiredHeight.coerceAtMost(height)
            } else {
                height = desiredHeight
            }
        }
        setMeasuredDimension(width, height)
    }

    /**
     * Horizontal gap in px between label slots, written only by onSizeChanged and setData.
     */
    private var stepWidth = 0f

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Stored so setData can work out stepWidth; until the first size change viewWidth stays
        // 100, so a gap computed before layout is provisional.
        viewWidth = w
        viewHeight = h
        val progress = this.progress ?: return
        // Measures at most the first four characters of the first label.
        descPaint.getTextBounds(progress.data[0].desc, 0, minOf(4, progress.data[0].desc.length), textRect)
        val textWidth = textRect.width()
        val totalWidth = progress.data.size
        // For example, width 320, padding 15, four labels 60 wide: (320 - 30 - 240) / 3 ≈ 16.7.
        // With one step the divisor is held at one, since no gap is drawn.
        stepWidth =
            (viewWidth - (horizontalPadding
                ?: 16f.toPx(context).toFloat()) * 2 - textWidth * totalWidth) / (totalWidth - 1).coerceAtLeast(1) * 1.0f
    }

    /**
     * Expects at least one step, since data[0] is read, so an empty list throws. Clearing the
     * cache makes every icon decode again for the new list and step.
     */
    fun setData(data: ProgressItem) {
        this.progress = data
        bitmapCache.clear()
        // Allocated whenever missing or sized for a different list.
        if (widths?.size != data.data.size) {
            widths = IntArray(data.data.size)
        }
        if (heights?.size != data.data.size) {
            heights = IntArray(data.data.size)
        }
        descPaint.getTextBounds(data.data[0].desc, 0, minOf(4, data.data[0].desc.length), textRect)
        val textWidth = textRect.width()
        val totalWidth = data.data.size
        stepWidth =
            (viewWidth - (horizontalPadding
                ?: 16f.toPx(context).toFloat()) * 2 - textWidth * totalWidth) / (totalWidth - 1).coerceAtLeast(1) * 1.0f
        invalidate()
    }

    data class Step(val res: Int, val resHighlight: Int, val desc: String)
    /**
     * step is the 1-based active step; 0 leaves every step inactive.
     */
    data class ProgressItem(val data: List<Step>, val step: Int)
}
