/*
 * Lays out popular logistics companies as fixed-size text chips in a flexbox and forwards a tapped
 * company to the caller's callback. Holders can only be built through createHolder, because the
 * constructor is private.
 */
package com.ralsadex.bmpvaftersale.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.bmpvaftersale.databinding.PvafterItemHotLogisticBinding
import com.ralsadex.bmpvaftersale.model.bean.LogisticInfo

class HotLogisticViewHolder private constructor(private val itemVB: PvafterItemHotLogisticBinding) :
    RecyclerView.ViewHolder(itemVB.root) {

    fun bind(hotLogistics: MutableList<LogisticInfo>, callback: (LogisticInfo) -> Unit) {
        // Sizes are converted from dp on every bind. This gives 72 by 22 dp chips with 7 dp top
        // and bottom margins.
        val width = DensityUtils.dp2px(itemVB.root.context, 72f)
        val height = DensityUtils.dp2px(itemVB.root.context, 22f)
        val margin = DensityUtils.dp2px(itemVB.root.context, 7f)
        // The same params object is passed to every chip added below.
        val flexLayoutParams = FlexboxLayout.LayoutParams(width, height).apply {
            topMargin = margin
            bottomMargin = margin
        }

        // Clearing first stops chips from piling up when a recycled holder is bound again.
        itemVB.flexHotLogistic.removeAllViews()
        hotLogistics.forEach {
            TextView(itemVB.root.context).apply {
                text = it.company
                textSize = 14f
                setTextColor(Color.parseColor("#FF2D3132"))
                gravity = Gravity.CENTER_HORIZONTAL
                // The click passes the company captured for this chip, so it does not depend on
                // any list position.
                setOnClickListener { _ ->
                    callback(it)
                }
            }.let { tv ->
                itemVB.flexHotLogistic.addView(tv, flexLayoutParams)
            }
        }
    }

    companion object {
        /**
         * Inflates the row without attaching it to the parent, leaving attachment to RecyclerView.
         */
        fun createHolder(parent: ViewGroup): HotLogisticViewHolder {
            val itemVB = PvafterItemHotLogisticBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return HotLogisticViewHolder(itemVB)
        }
    }
}
