/*
 * Draws a rounded OTA progress bar with three parts: a translucent track, a fill over the left
 * part of the width set by progress, and a centred percentage label. Where the fill runs under the
 * label, the label is redrawn in white. onMeasure must run before onDraw, because it creates
 * progressRect, progressBitmap and bitmapCanvas, which the drawing steps dereference. Each draw
 * paints the fill into the bitmap and uses it as a shader on the rounded rect. The two label steps
 * share percentText and textBounds, so drawPercentText must run first.
 */
package com.ralsadex.bmiot.widgets.scpgroup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.ralsadex.bmiot.R
import com.ralsadex.libbaseui.utils.DensityUtils

class OtaProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(
    context, attrs, defStyleAttr
) {
    /**
     * Height in pixels used when the parent gives an AT_MOST height spec.
     */
    private val defaultHeight: Int = DensityUtils.dipToPx(35f)
    private var progressColor = 0
    private var backgroundColor = Color.parseColor("#26FF4040")
    private var textSize = 0f
    private var cornerRadius = 0f
    private var progressRect: RectF? = null
    private var progressPaint: Paint? = null
    private var fillPaint: Paint? = null
    private var textPaint: Paint? = null
    private var textBounds: Rect? = null
    private var progress = 0f
    private val maxProgress = 100f

    private var percentText: String? = null
    private var progressBitmap: Bitmap? = null
    private var bitmapCanvas: Canvas? = null
    var bitmapShader: BitmapShader? = null
    /**
     * Always 0 here, so progressRect and the bitmap cover the whole measured view.
     */
    private var inset = 0
    private var initialized = false
    /**
     * SRC_ATOP draws the shader only over pixels already on the canvas, here the track painted
     * just before it.
     */
    private val clearXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)

    init {
        readAttributes(attrs)
        initPaints()
    }

    private fun readAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.OtaProgressView
        )
        try {
            // getDimension returns pixels; the default 14 is converted with dipToPx, so it is drawn
            // at dipToPx(14) pixels.
            textSize = typedArray.getDimension(
                R.styleable.OtaProgressView_opv_textSize,
                DensityUtils.dipToPx(14f).toFloat()
            )
            // The default of 50 is taken as raw pixels, unlike the converted text size default.
            cornerRadius = typedArray.getDimension(R.styleable.OtaProgressView_opv_radius, 50f)
            progressColor = typedArray.getColor(
                R.styleable.OtaProgressView_opv_progressColor, Color.parseColor(
                    "#FF4040"
                )
            )
            backgroundColor = typedArray.getColor(
                R.styleable.OtaProgressView_opv_backgroundColor, Color.parseColor(
                    "#26FF4040"
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            typedArray.recycle()
        }
    }

    private fun initPaints() {
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
            style = Paint.Style.FILL
            strokeWidth = inset.toFloat()
        }
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = this@OtaProgressView.textSize
        }
        textBounds = Rect()
    }

    private fun drawBackground(canvas: Canvas) {
        progressPaint?.let {
            it.color = backgroundColor
            canvas.drawRoundRect(progressRect!!, cornerRadius, cornerRadius, it)
        }
    }

    @SuppressLint("WrongConstant")
    private fun drawProgressFill(canvas: Canvas) {
        // The bitmap is cleared first, so a lower progress than on the previous draw leaves no old
        // fill behind.
        bitmapCanvas!!.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        fillPaint!!.color = progressColor
        // Example: progress 40 in a 300 px wide view fills the left 120 px of the bitmap.
        val progressWidth =
            progress / maxProgress * measuredWidth
        bitmapCanvas!!.save()
        bitmapCanvas!!.clipRect(0f, 0f, progressWidth, measuredHeight.toFloat())
        bitmapCanvas!!.drawColor(progressColor)
        bitmapCanvas!!.restore()
        fillPaint!!.xfermode = clearXfermode
        bitmapShader = BitmapShader(
            progressBitmap!!, Shader.TileMode.CLAMP, Shader.TileMode
                .CLAMP
        )
        fillPaint!!.shader = bitmapShader
        // Drawing the rounded rect with the bitmap shader gives the fill the same rounded corners
        // as the track.
        canvas.drawRoundRect(progressRect!!, cornerRadius, cornerRadius, fillPaint!!)
    }

    private fun drawPercentText(canvas: Canvas) {
        textPaint!!.color = progressColor
        // The fraction is truncated, so 42.9 shows as 42%.
        percentText = "" + progress.toInt() + "%"
        textPaint!!.getTextBounds(percentText, 0, percentText!!.length, textBounds)
        val textWidth = textBounds!!.width()
        val textHeight = textBounds!!.height()
        // Centres the label horizontally; with a 300 px view and a 40 px wide text, startX is 130.
        // startY, the midpoint of height plus text height, puts the baseline so the text sits
        // roughly centred vertically.
        val startX = (measuredWidth - textWidth) / 2f
        val startY = (measuredHeight + textHeight) / 2f
        canvas.drawText(percentText!!, startX, startY, textPaint!!)
    }

    @SuppressLint("WrongConstant")
    private fun drawProgressText(canvas: Canvas) {
        textPaint!!.color = Color.WHITE
        val textWidth = textBounds!!.width()
        val textHeight = textBounds!!.height()
        val startX = (measuredWidth - textWidth) / 2f
        val startY = (measuredHeight + textHeight) / 2f
        // White text appears only once the fill passes the label's left edge. With startX 130 in a
        // 300 px view, progress 50 gives clipWidth 150, so the left 20 px of the label turn white.
        // The clip never reaches past 1.1 times the text width from startX.
        val clipWidth = progress / maxProgress * measuredWidth
        if (clipWidth > startX) {
            canvas.save()
            canvas.clipRect(
                startX,
                0f,
                Math.min(clipWidth, startX + textWidth * 1.1f),
                measuredHeight.toFloat()
            )
            canvas.drawText(percentText!!, startX, startY, textPaint!!)
            canvas.restore()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBackground(canvas)
        drawProgressFill(canvas)
        drawPercentText(canvas)
        drawProgressText(canvas)
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        var height = 0
        when (heightSpecMode) {
            // UNSPECIFIED also takes the spec size, which may be 0. Width always takes the spec
            // size, whatever its mode.
            MeasureSpec.UNSPECIFIED, MeasureSpec.EXACTLY -> height = heightSpecSize
            // AT_MOST uses defaultHeight, which is already in pixels.
            MeasureSpec.AT_MOST -> height =
                defaultHeight

            else -> {}
        }
        setMeasuredDimension(widthSpecSize, height)
        // 添加了padding行为
        val bitmapWidth = (measuredWidth - inset).coerceAtLeast(1)
        val bitmapHeight = (measuredHeight - inset).coerceAtLeast(1)
        // The rect and bitmap are rebuilt only on the first measure or when the size changes. The
        // initialized check short-circuits, so progressBitmap is not dereferenced before it
        // exists.
        if (!initialized || progressBitmap!!.width != bitmapWidth || progressBitmap!!.height != bitmapHeight) {
            progressRect = RectF(
                inset.toFloat(), inset.toFloat(), (measuredWidth - inset)
                    .toFloat(), (measuredHeight - inset).toFloat()
            )
            progressBitmap = Bitmap.createBitmap(
                bitmapWidth,
                bitmapHeight,
                Bitmap.Config.ARGB_8888
            )
            bitmapCanvas = Canvas(progressBitmap!!)
            initialized = true
        }
    }

    fun setProgress(progress: Float) {
        // Only the upper bound is enforced: 150 becomes 100, while values below 0 are stored as
        // given.
        if (progress < maxProgress) {
            this.progress = progress
        } else {
            this.progress = maxProgress
        }
        invalidate()
    }

}
