/*
 * Shows a list of CalenderBean values as single-choice month cells. A click on a selectable cell
 * moves the check mark from the previously checked bean to the clicked one. The old position is
 * kept in selectIndex: setList resets it to 0, and convert rewrites it during the full rebind that
 * the click requests. The chosen bean is then passed to mOnClickItemListener.
 */
package com.ralsadex.bmcomm.ui.calendar.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralsadex.bmcomm.R
import com.ralsadex.bmcomm.databinding.CommItemMonthBinding
import com.ralsadex.bmcomm.ui.calendar.CalenderBean
import com.ralsadex.bmcomm.utils.gone
import com.ralsadex.bmcomm.utils.visible
import com.ralsadex.libbaseui.utils.ClickUtils

/**
 * @ClassName MonthAdapter
 * @Description 月份适配器
 *
 */
@SuppressLint("NotifyDataSetChanged")
class MonthAdapter : BaseQuickAdapter<CalenderBean, BaseDataBindingHolder<CommItemMonthBinding>>(
    R.layout.comm_item_month
) {
    companion object {
        private val TAG = MonthAdapter::class.java.simpleName
    }

    /**
     * Position of the cell the click handler unchecks. Only setList, the range guard in the click
     * handler and convert change it.
     */
    private var selectIndex = 0

    /**
     * 选中项是否使用另一种背景
     */
    var rn30 = false

    /**
     * Receives the clicked bean after the check mark has moved. It is not called for beans whose
     * isCanSelect is false.
     */
    var mOnClickItemListener: ((bean: CalenderBean) -> Unit)? = null

    /**
     * 替换数据时重置选中位置
     */
    override fun setList(collection: Collection<CalenderBean>?) {
        selectIndex = 0
        super.setList(collection)
    }

    init {
        setOnItemClickListener { _, view, position ->
            ClickUtils.disableClickTemporarily(view)
            val bean = data[position]
            if (bean.isCanSelect) {
                // If the list has shrunk since the index was recorded, for example selectIndex 5
                // with 3 items, nothing is unchecked and the index falls back to 0.
                if(selectIndex < data.size) {
                    data[selectIndex].isCheck = false
                }else {
                    selectIndex = 0
                }
                bean.isCheck = true
                // Rebinds every cell, so convert repaints both the old and the new cell and
                // records the new selectIndex.
                notifyDataSetChanged()
                mOnClickItemListener?.invoke(bean)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseDataBindingHolder<CommItemMonthBinding>, item: CalenderBean) {
        holder.dataBinding?.apply{
            if (item.isShow){
                tv.visible()
                tv.text = item.dateValue
            }else{
                tv.gone()
            }
            // Text is white on a checked selectable cell and dark on an unchecked one. Cells that
            // cannot be selected get the faded color whatever their check state.
            tv.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item.isCanSelect){
                        if (item.isCheck) {
                            R.color.color_white
                        } else {
                            R.color.color_212126
                        }
                    } else {
                        R.color.color_212126_20
                    }
                )
            )
            tv.setBackgroundResource(
                if (item.isCheck) {
                    if (rn30) {
                        R.drawable.bg_77adff_4d79ff_radius_22dp
                    } else {
                        R.drawable.bg_ff4c4c_ff7d7d_radius_22dp
                    }
                } else {
                    R.color.comm_transparent
                }
            )
            if (item.isCheck) {
                selectIndex = holder.layoutPosition
            }
        }
    }

}
