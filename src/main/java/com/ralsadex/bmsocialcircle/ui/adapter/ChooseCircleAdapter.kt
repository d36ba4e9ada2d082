/*
 * Lists circles to pick from and gives the selected look only to the row at selectPosition. A
 * caller looks up an index with getPosition and passes it to showSelectPosition. That method
 * stores the index and redraws every row, so both the old and the new selection change style.
 */
package com.ralsadex.bmsocialcircle.ui.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.bmsocialcircle.databinding.ItemChooseCircleBinding
import com.ralsadex.bmsocialcircle.model.bean.ChooseCircleListBean

/**
 * 选择圈子适配器
 */
class ChooseCircleAdapter : BaseQuickAdapter<ChooseCircleListBean,
        BaseDataBindingHolder<ItemChooseCircleBinding>>(R.layout.item_choose_circle) {

    /**
     * Defaults to 0, so the first row looks selected until showSelectPosition is called.
     */
    var selectPosition = 0

    override fun convert(holder: BaseDataBindingHolder<ItemChooseCircleBinding>, item: ChooseCircleListBean) {
        val binding = holder.dataBinding
        binding?.run {
            tvTitle.text = item.circleName
            setSelectStyle(tvTitle, holder.adapterPosition)
            executePendingBindings()
        }
    }

    /**
     * Sets color, background and typeface in both branches, because a recycled view would
     * otherwise keep the previous row's selected look.
     */
    private fun setSelectStyle(view: TextView, position: Int) {
        val typeface: Typeface
        if (position == selectPosition) {
            view.setTextColor(ColorUtils.getColor(R.color.discover_red_color))
            view.setBackgroundResource(R.drawable.bg_publish_circle_select)
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            view.setTextColor(ColorUtils.getColor(R.color.discover_text_color))
            view.setBackgroundResource(R.drawable.bg_publish_circle_unselect)
            typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        view.typeface = typeface
    }

    /**
     * Scans every item and keeps the last index whose id equals the given id. If nothing matches
     * it returns 0, which looks the same as a match on the first row.
     */
    fun getPosition(id: String?): Int {
        var selectPosition = 0
        data.forEachIndexed { index, item ->
            if (item.id == id) {
                selectPosition = index
            }
        }
        return selectPosition
    }

    fun showSelectPosition(selectPosition: Int) {
        this.selectPosition = selectPosition
        notifyDataSetChanged()
    }
}
