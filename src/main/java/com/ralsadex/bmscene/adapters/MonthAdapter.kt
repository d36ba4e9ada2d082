/*
 * Shows report dates as day cells: cells before mFirstIndex are blank, later cells are numbered
 * from 1, today's cell shows "今", and the selected cell is highlighted. select and mFirstIndex are
 * shared state, set through setData or by a tap. A tap on a clickable item moves the selection,
 * redraws every cell and passes the item to mOnClickItemListener.
 */
package com.ralsadex.bmscene.adapters

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralsadex.bmiotcommon.utils.MsgDateShowUtils
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.ItemMonthBinding
import com.ralsadex.bmscene.entitys.ReportInfo
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.StringCheckUtils
import calendar.CalendarUtils
import java.text.SimpleDateFormat
import java.util.Date

class MonthAdapter :
    BaseQuickAdapter<ReportInfo, BaseDataBindingHolder<ItemMonthBinding>>(
        R.layout.item_month
    ) {
    companion object {
        val TAG: String = MonthAdapter::class.java.simpleName
    }

    /**
     * Adapter position of the highlighted cell, where -1 means none; mFirstIndex is the position
     * numbered 1, and -1 blanks every cell except today.
     */
    var select = -1
    var mFirstIndex = -1
    var mOnClickItemListener: ((reportInfo: ReportInfo) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseDataBindingHolder<ItemMonthBinding>, item: ReportInfo) {
        holder.dataBinding?.let { binding ->

            val todayPosition = todayPosition(item.date)
            // Today's index from CalendarUtils is shifted by mFirstIndex into an adapter position;
            // a result of -1 stays -1.
            val index = if (todayPosition > -1) todayPosition(item.date) + mFirstIndex else todayPosition
            val indexOf = data.indexOf(item)
            binding.tv.text = getDateText(data.indexOf(item), index)

            binding.tv.setTextColor(
                ContextCompat.getColor(context, if (select == indexOf) R.color.white else if (item.reportState == "0") R.color.color_212126_20 else R.color.color_212126)
            )

            binding.tv.setBackgroundResource(if (select == indexOf) R.drawable.bg_ff4c4c_ff7d7d_radius_22dp else R.color.white)

            // The click listener applies to the whole adapter, so it works from the clicked
            // position and not from this item.
            setOnItemClickListener { _, view, position ->
                ClickUtils.disableClickTemporarily(view)
                if (data[position].canClick()) {
                    select = position
                    notifyDataSetChanged()
                    mOnClickItemListener?.invoke(data[position])
                }
            }
        }
    }

    /**
     * Today is checked first, so it replaces the day number. Example: with mFirstIndex 3, position
     * 3 shows "1", position 9 shows "7", and positions 0 to 2 are blank.
     */
    private fun getDateText(position: Int, index: Int): String {
        return if (position == index) {
            "今"
        } else if (position < mFirstIndex || mFirstIndex < 0) {
            ""
        } else {
            //范围内
            (position - mFirstIndex + 1).toString()
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun isToday(date: String): Boolean {
        val df = SimpleDateFormat("yyyy-MM-dd")
        val curDate = MsgDateShowUtils.formatTime2Y_M_D(date)
        return TimeUtils.string2Millis(TimeUtils.getNowString(df), df) == TimeUtils.string2Millis(curDate, df)
    }

    private fun todayPosition(date: String?): Int {
        var index = -1
        if (StringCheckUtils.isValidString(date)) {
            val time = CalendarUtils.parseDate(date) ?: Date()
            index = CalendarUtils.getTodayIndex(time)
        }
        return index
    }

    /**
     * Only stores both values; no cell is redrawn until the adapter is notified.
     */
    fun setData(select: Int, mFirstIndex: Int) {
        this.select = select
        this.mFirstIndex = mFirstIndex
    }

}
