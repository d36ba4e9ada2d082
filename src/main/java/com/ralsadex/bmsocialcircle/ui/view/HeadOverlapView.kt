/*
 * Builds a horizontal row of round avatars that overlap one another, optionally ending with a
 * fixed drawable. Each call to setHeadImages clears the row and rebuilds it from the given URL
 * list, so the view keeps no state besides its children.
 */
package com.ralsadex.bmsocialcircle.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.view.FixedRatioImageView

/**
 * 头像重叠展示的自定义view
 */
class HeadOverlapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Makes a horizontal row sized to its content, so children go left to right in the order they
     * are added.
     */
    init {
        orientation = HORIZONTAL
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    //默认头像20dp，头像图片比外圈小4dp，imageRes为0表示不显示末尾图片
    fun setHeadImages(
        list: List<String>?,
        size: Float = 20f,
        overlap: Float = 4f,
        @DrawableRes imageRes: Int = 0
    ) {
        // Each call starts from an empty row, so a second call with a shorter list leaves no stale
        // avatars behind.
        if (childCount > 0) {
            removeAllViews()
        }
        list?.also {
            for ((index, item) in it.withIndex()) {
                val frameLayout = FrameLayout(context)
                // The frame is added before it is sized because addView gives it default
                // LinearLayout params, which the next lines then change in place.
                addView(frameLayout)
                frameLayout.setBackgroundResource(R.drawable.shape_white_oval)
                frameLayout.layoutParams.height = DensityUtils.dipToPx(size)
                frameLayout.layoutParams.width = DensityUtils.dipToPx(size)

                val headImage = FixedRatioImageView(context, true)
                frameLayout.addView(headImage)
                headImage.scaleType = ImageView.ScaleType.CENTER_CROP
                headImage.loadImage(
                    item,
                    ContextCompat.getDrawable(headImage.context, R.drawable.ic_discover_head_default)
                )
                // The photo is smaller than its white oval frame by overlap dp. For example, 20 -
                // 4 = 16 dp leaves a 2 dp ring on each side.
                headImage.layoutParams.height = DensityUtils.dipToPx(size - overlap)
                headImage.layoutParams.width = DensityUtils.dipToPx(size - overlap)
                (headImage.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER

                // Each avatar after the first is pulled 7 dp left over its neighbour. This shift
                // is fixed and does not follow size or overlap.
                if (index > 0) {
                    (frameLayout.layoutParams as LayoutParams).leftMargin =
                        DensityUtils.dipToPx(-7f)
                }
            }
        }

        // The trailing image fills the full size with no ring, and it also shifts 7 dp left even
        // when the list is null or empty.
        if (imageRes != 0) {
            val headImage = FixedRatioImageView(context, true)
            addView(headImage)
            headImage.scaleType = ImageView.ScaleType.CENTER_CROP
            headImage.setImageResource(imageRes)
            headImage.layoutParams.height = DensityUtils.dipToPx(size)
            headImage.layoutParams.width = DensityUtils.dipToPx(size)
            (headImage.layoutParams as LayoutParams).leftMargin = DensityUtils.dipToPx(-7f)
        }

    }

}
