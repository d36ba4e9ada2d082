/*
 * Paints a soft shadow behind each RecyclerView item. It draws in onDraw, which runs before the
 * children are drawn, so the shadow sits beneath them. Each child's ShadowDrawable is cached in
 * that view's tag. The item is inset according to its view type, and the bounds are then grown by
 * shadowSize on every side. The shadowDrawable field only holds the drawable of the child
 * currently being drawn.
 */
package com.ralsadex.bmiot.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.view.ShadowDrawable

/**
 * 设备列表阴影装饰器
 */
class DeviceShadowItemDecoration(
    var shadowSize: Int = DensityUtils.intDipToPx(16),
    var shadowColor: Int = Color.parseColor("#08000000"),
    var shadowRadius: Int = DensityUtils.intDipToPx(16)
) : RecyclerView.ItemDecoration() {
    
    /**
     * 阴影Drawable的Tag，用于在View上存储阴影Drawable
     */
    private val SHADOW_DRAWABLE_TAG = -170
    /**
     * 存储的阴影图层
     */
    private var shadowDrawable: Drawable? = null
    
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val childCount = parent.childCount
        val deviceItemOffset = DensityUtils.intDipToPx(8)
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val viewHolder = parent.getChildViewHolder(child)
            // View type 1 items get no shadow at all.
            if (viewHolder == null || viewHolder.itemViewType == 1) {
                continue
            }
            // 类型为3的条目不内缩，其余条目四边各内缩8dp
            val leftShadowOffset = if (viewHolder.itemViewType == 3) {
                0
            } else {
                DensityUtils.intDipToPx(8)
            }
            // 获取left、right、top、bottom的准确位置
            val left = child.left + leftShadowOffset
            val right = child.right - leftShadowOffset
            val top = child.top + leftShadowOffset
            val bottom = child.bottom - leftShadowOffset
            // 宽或高为0，忽略
            if (left == right || top == bottom) {
                continue
            }
            // Caching through the view tag gives each item view one ShadowDrawable across redraws,
            // and a recycled view brings its drawable with it. Changing shadowSize, shadowColor or
            // shadowRadius later does not rebuild drawables that are already cached.
            shadowDrawable = child.getTag(SHADOW_DRAWABLE_TAG) as Drawable?
            if (null == shadowDrawable) {
                shadowDrawable = ShadowDrawable(
                    ColorDrawable(Color.TRANSPARENT),
                    shadowRadius,
                    shadowSize,
                    shadowSize,
                    shadowColor,
                    false,
                )
                child.setTag(SHADOW_DRAWABLE_TAG, shadowDrawable)
            }

            // 阴影图层大小
            shadowDrawable!!.setBounds(left - shadowSize, top - shadowSize, right + shadowSize, bottom + shadowSize)
            // 绘制图层
            shadowDrawable!!.draw(c)
        }
        //重置阴影Drawable
        shadowDrawable = null
    }
}
