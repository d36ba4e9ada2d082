package com.ralsadex.bmuser.user.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils

/**
 * The gradient is set in every constructor, so the same paint setup applies however the view is
 * created.
 */
class MyTopBgView : View {
    private val paint = Paint()

    constructor(context: Context?) : super(context) {
        // The gradient runs vertically from 0 to SizeUtils.dp2px(250f). Null positions spread the two
        // colors evenly, and CLAMP keeps the last color past the end.
        paint.shader = LinearGradient(
            0F,
            0F,
            0F,
            SizeUtils.dp2px(250f).toFloat(),
            intArrayOf(
                Color.parseColor("#4D96FF"),
                Color.parseColor("#4183FF")
            ),
            null,
            Shader.TileMode.CLAMP
        )
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        paint.shader = LinearGradient(
            0F,
            0F,
            0F,
            SizeUtils.dp2px(250f).toFloat(),
            intArrayOf(
                Color.parseColor("#4D96FF"),
                Color.parseColor("#4183FF")
            ),
            null,
            Shader.TileMode.CLAMP
        )
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        paint.shader = LinearGradient(
            0F,
            0F,
            0F,
            SizeUtils.dp2px(250f).toFloat(),
            intArrayOf(
                Color.parseColor("#4D96FF"),
                Color.parseColor("#4183FF")
            ),
            null,
            Shader.TileMode.CLAMP
        )
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The shape is a filled rectangle from the top down to SizeUtils.dp2px(108f), with a curved bottom
        // edge instead of a straight one.
        val path = Path()
        path.moveTo(0F, SizeUtils.dp2px(108f).toFloat())
        path.lineTo(0F, 0F)
        path.lineTo(ScreenUtils.getScreenWidth().toFloat(), 0F)
        path.lineTo(ScreenUtils.getScreenWidth().toFloat(), SizeUtils.dp2px(108f).toFloat())
        // The control point sits at half of ScreenUtils.getAppScreenWidth() horizontally and at SizeUtils.dp2px(180f) vertically,
        // so the bottom edge bows downward in the middle.
        path.quadTo(
            ScreenUtils.getAppScreenWidth().toFloat() / 2, SizeUtils.dp2px(180f).toFloat(), 0F,
            SizeUtils.dp2px(108f).toFloat()
        )
        canvas.drawPath(path, paint)
    }
}
