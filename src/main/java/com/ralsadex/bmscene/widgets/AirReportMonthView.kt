/*
 * Shows one month of air reports as a calendar. initData must run first to create the week header,
 * day grid and report grid adapters. bindData then pads the report list with blank cells, picks a
 * selected day, feeds the month grid and sets the arrow icons and click handlers. A tapped day,
 * and the day picked by bindData, go through setSelect, which shows either that day's scene list
 * in a two-column grid or the empty state. The arrows only hand a shifted month string to
 * changeMonthListener, so the view shows a new month only when bindData is called again.
 */
package com.ralsadex.bmscene.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.ralsadex.bmcomm.ui.view.BaseWidget
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.adapters.AirReportAdapter
import com.ralsadex.bmscene.adapters.MonthAdapter
import com.ralsadex.bmscene.databinding.AirReportMonthViewBinding
import com.ralsadex.bmscene.entitys.AirReportBean
import com.ralsadex.bmscene.entitys.ReportInfo
import com.ralsadex.calendarPicker.core.CalendarAdapter
import com.ralsadex.calendarPicker.core.WeekAdapter
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.StringCheckUtils
import calendar.CalendarUtils
import calendar.DateFormatter
import java.util.Calendar
import java.util.Date

/**
 * 空气报告的月历view
 */
class AirReportMonthView : BaseWidget<AirReportMonthViewBinding> {

    private lateinit var weekAdapter: WeekAdapter
    private lateinit var monthAdapter: MonthAdapter
    private lateinit var reportAdapter: AirReportAdapter

    companion object {
        /**
         * Lives in the companion object, so every AirReportMonthView instance shares this one
         * list. bindData clears and refills it, and the month adapter is handed this same list.
         */
        private val reportInfos = mutableListOf<ReportInfo>()

        @JvmStatic
        private fun onLastMonthClick(bean: AirReportBean, monthView: AirReportMonthView, date: Date, view: View){
            // Blocks repeated taps for a short time before checking canLast. When the bean forbids
            // an earlier month, the tap does nothing and no listener is called.
            ClickUtils.disableClickTemporarily(view)
            if(bean.canLast()){
                // Passes the string CalendarUtils.formatMonthOffset builds from the displayed
                // month shifted by -1.
                monthView.changeMonthListener?.invoke(CalendarUtils.formatMonthOffset(date, -1))
            }
        }

        @JvmStatic
        private fun onNextMonthClick(bean: AirReportBean, monthView: AirReportMonthView, date: Date, view: View){
            ClickUtils.disableClickTemporarily(view)
            // Same as onLastMonthClick, but checks canNext and uses an offset of +1.
            if(bean.canNext()){
                monthView.changeMonthListener?.invoke(CalendarUtils.formatMonthOffset(date, 1))
            }
        }
    }

    /**
     * Receives the target month string from the arrow buttons. While it is null, arrow taps pass
     * the enable check and then do nothing.
     */
    var changeMonthListener: ((yyyyMM: String) -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun getLayoutId(): Int {
        return R.layout.air_report_month_view
    }

    override fun initData() {
        mBinding?.run {
            weekAdapter = WeekAdapter()
            monthAdapter = MonthAdapter()
            reportAdapter = AirReportAdapter()
            calendarWeek.adapter = weekAdapter
            // One column per label the week adapter holds, so the header stays a single row.
            calendarWeek.numColumns = weekAdapter.count
            calendarWeek.selector = ColorDrawable(Color.TRANSPARENT)
            // Seven columns, so each row of day cells is one week, which lines up with the blank
            // padding added in bindData.
            calendarRv.layoutManager = GridLayoutManager(context, 7)
            calendarRv.adapter = monthAdapter
            rvReport.isNestedScrollingEnabled = false
            rvReport.layoutManager = GridLayoutManager(rvReport.context, 2)
            rvReport.adapter = reportAdapter

            // A tapped day cell updates the report panel below through setSelect.
            monthAdapter.mOnClickItemListener = {
                setSelect(it)
            }
        }

    }

    /**
     * Returns a zero-based day of month: the 15th gives 14, and null gives 0, the first day.
     */
    private fun dayIndexOfMonth(date: Date?): Int {
        var index = 0
        if (date != null) {
            index = CalendarUtils.getCalendar(date!!).get(Calendar.DAY_OF_MONTH) - 1
        }

        return index
    }

    private fun setSelect(reportInfo: ReportInfo?) {
        // A null reportInfo, or a null or empty healthSceneInfo, shows the empty placeholder and
        // hides the today label and report grid.
        if(reportInfo?.healthSceneInfo.isNullOrEmpty()){
            mBinding.tvToday.visibility = View.GONE
            mBinding.rvReport.visibility = View.GONE
            mBinding.clEmpty.visibility = View.VISIBLE
        }else{
            mBinding.tvToday.visibility = View.VISIBLE
            mBinding.rvReport.visibility = View.VISIBLE
            mBinding.clEmpty.visibility = View.GONE
            reportAdapter.setList(reportInfo!!.healthSceneInfo!!)
        }
    }

    fun bindData(bean: AirReportBean?, yyyyMM: String?) {
        // Returns early on a null bean or an empty report list, so the view keeps showing whatever
        // it had before.
        if (bean == null) return
        val reportInfo = bean.reportInfo
        if(reportInfo.isNullOrEmpty()) return
        val date = reportInfo[0].date
        // The month comes from the first report's date string. If that string is missing or fails
        // to parse, the current date is used.
        val currDate = CalendarUtils.parseDate(date ?: "") ?: Date()
        val offset: Int = CalendarUtils.getFirstDayOffset(currDate)
        // Puts offset blank entries in front so day 1 lands in its weekday column. For example,
        // offset 3 gives day 1 at index 3. The blanks go into the shared list, not the bean's.
        reportInfos.clear()
        if(offset > 0){
            for (i in 0 until offset){
                reportInfos.add(i, ReportInfo("","",null))
            }
        }

        reportInfos.addAll(reportInfo)

        mBinding?.run {
            tvYM.text = DateFormatter.formatDate( currDate,CalendarAdapter.DATE_FORMAT)
            val selectIndex: Int
            // A valid yyyyMM argument wins, then today if the shown month is the current one, else
            // the first day. Offset is added because blanks precede day 1, so offset 2 with
            // today's index 9 selects index 11.
            if (StringCheckUtils.isValidString(yyyyMM)) {
                val selectDate = CalendarUtils.parseDate(yyyyMM) ?: Date()
                selectIndex = dayIndexOfMonth(selectDate) + offset
            } else if (CalendarUtils.isThisMonth(currDate)) {
                selectIndex = CalendarUtils.getTodayIndex(Date()) + offset
            } else {
                selectIndex = 0 + offset
            }

            monthAdapter.setData(selectIndex, offset)
            monthAdapter.setList(reportInfos)
            // Skips selection when the index lies past the padded list, and then the report panel
            // is left as it was.
            if(selectIndex < reportInfos.size )setSelect(reportInfos[selectIndex])

            // Black arrow when the bean allows moving that way, grey otherwise. The click handlers
            // repeat the same check.
            Glide.with(ivLeft.context).load(if(bean.canLast())R.drawable.calendar_left_black else R.drawable.calendar_left_grey)
                .into(ivLeft)

            Glide.with(ivNext.context).load(if(bean.canNext())R.drawable.calendar_right_black else R.drawable.calendar_right_grey)
                .into(ivNext)

            // Listeners are set again on each bind, so they capture this bean and currDate.
            rlLeft.setOnClickListener {
                onLastMonthClick(bean, this@AirReportMonthView, currDate,it)
            }

            rlRight.setOnClickListener {
                onNextMonthClick(bean, this@AirReportMonthView, currDate,it)
            }

        }
    }

}
