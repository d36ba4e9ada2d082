/*
 * Shows one ranked search term with a one-based rank badge and a divider that the adapter can
 * hide. The first three positions each get their own badge background with white text. All other
 * positions share a normal background with a muted text color.
 */
package com.ralsadex.bmscreen.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.ScreenItemSearchRankBinding
import com.ralsadex.bmscreen.model.bean.ScreenSearchRankBean
import com.ralsadex.libbaseui.base.BaseViewBindingVH

class ScreenSearchRankVH(val parent: ViewGroup) : BaseViewBindingVH<ScreenSearchRankBean, ScreenItemSearchRankBinding>(
    ScreenItemSearchRankBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) {
    @SuppressLint("SetTextI18n")
    override fun bindUI(bean: ScreenSearchRankBean, position: Int, count: Int) {
        binding.tvTitle.text = bean.title
        // The rank is one-based, so position 0 shows 1.
        binding.tvPosition.text = (position + 1).toString()
        // Every branch sets both the background and the text color, so a recycled holder that
        // moves from a top spot to a later one does not keep the old styling.
        when (position) {
            0 -> {
                binding.tvPosition.setBackgroundResource(R.drawable.screen_bg_poisition_1)
                binding.tvPosition.setTextColor(Color.WHITE)
            }
            1 -> {
                binding.tvPosition.setBackgroundResource(R.drawable.screen_bg_poisition_2)
                binding.tvPosition.setTextColor(Color.WHITE)
            }
            2 -> {
                binding.tvPosition.setBackgroundResource(R.drawable.screen_bg_poisition_3)
                binding.tvPosition.setTextColor(Color.WHITE)
            }
            else -> {
                binding.tvPosition.setBackgroundResource(R.drawable.screen_bg_poisition_normal)
                binding.tvPosition.setTextColor(parent.context.resources.getColor(R.color.color_212126_60))
            }
        }
    }

    /**
     * Called by the adapter after binding, since bindUI never touches the divider.
     */
    fun hideLine(hide: Boolean) {
        binding.lineView.visibility = if (hide) View.GONE else View.VISIBLE
    }
}
