/*
 * Shows a pickable month grid under a weekday header, paged by arrow buttons. setCurrentDate marks
 * a date as selected and builds its month through showMonth. showMonth fills dayBeans with blank
 * leading cells and one cell per day, then hands them to MonthAdapter. A tapped cell becomes the
 * selected date within the shown month and is passed as a formatted string to onClickTimeListener.
 */
package com.ralsadex.bmcomm.ui.calendar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import calendar.CalendarUtils
import calendar.DateFormatter
import com.bumptech.glide.Glide
import com.ralsadex.bmcomm.R
import com.ralsadex.bmcomm.databinding.CalendarPickerViewBinding
import com.ralsadex.bmcomm.ui.calendar.adapter.MonthAdapter
import com.ralsadex.bmcomm.ui.view.BaseWidget
import com.ralsadex.calendarPicker.core.CalendarAdapter
import com.ralsadex.calendarPicker.core.WeekAdapter
import com.ralsadex.liblog.TLog
import java.util.Calendar
import java.util.Date

/**
 * @Description: 自定义日期picker
 */
class CalendarPickerView : BaseWidget<CalendarPickerViewBinding> {
  private lateinit var weekAdapter: WeekAdapter
  private lateinit var monthAdapter: MonthAdapter
  /**
   * Month on screen; it stays null until a month is shown.
   */
  private var currentDate: Date? = null
  private var selectedDate: Date? = null
  private var isCurrentMonth = false
  private var isSelectedInMonth = false
  private var selectedDay = 0
  private var isLimitPreDate = true
  var onClickTimeListener: ((String) -> Unit)? = null
  private var dayBeans: MutableList<CalenderBean> = ArrayList()

  private var isRn30 = false;

  /**
   * isRn30 is stored before initAdapters so that MonthAdapter gets it at creation; the XML
   * constructors leave it false.
   */
  constructor(context: Context, isRn30: Boolean) : super(context) {
    this.isRn30 = isRn30
    initAdapters()
  }


  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    initAdapters()
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  ) {
    initAdapters()
  }


  override fun getLayoutId(): Int {
    return R.layout.calendar_picker_view
  }

  override fun initData() {}
  /**
   * position and index are 0-based day offsets. In today's month the cell at todayIndex shows the
   * today label, and every other cell shows position + 1.
   */
  private fun getDayText(position: Int, index: Int): String {
    return if (isCurrentMonth && position == index) context.getString(R.string.common_today) else (position + 1).toString()
  }

  private fun initAdapters() {
    weekAdapter = WeekAdapter()
    monthAdapter = MonthAdapter().apply {
      rn30 = isRn30
    }
    monthAdapter.mOnClickItemListener = {
      if (it != null) {
        it.date?.let { date ->
          val tempDay = Integer.parseInt(date)
          val tmpCal = CalendarUtils.getCalendar(currentDate)
          tmpCal[Calendar.DAY_OF_MONTH] = tempDay
          selectedDate = tmpCal.time
          selectedDay = CalendarUtils.getCalendar(selectedDate)[Calendar.DAY_OF_MONTH]
          val dateString = CalendarUtils.formatDate(selectedDate)
          onClickTimeListener?.invoke(dateString)
          TLog.i(TAG, "getYearDayString:$dateString")
        }
      }
    }

    // If the binding is null, no adapter or arrow listener is attached.
    mBinding?.apply {
      calendarWeek.adapter = weekAdapter
      calendarWeek.numColumns = weekAdapter.count
      calendarWeek.selector = ColorDrawable(Color.TRANSPARENT)
      calendarRv.layoutManager = GridLayoutManager(context, 7)
      calendarRv.adapter = monthAdapter
      ivLeft.setOnClickListener { showMonth(CalendarUtils.addMonths(currentDate, -1)) }
      ivNext.setOnClickListener { showMonth(CalendarUtils.addMonths(currentDate, 1)) }
    }
  }

  private fun showMonth(date: Date?) {
    if (date == null) return
    currentDate = date
    dayBeans.clear()
    mBinding?.tvYM?.text = DateFormatter.formatDate(date, CalendarAdapter.DATE_FORMAT)
    val first = CalendarUtils.getFirstDayOffset(date)
    TLog.i(TAG, "first:$first")
    // Leading cells are hidden and unselectable: an offset of 3 with 30 days gives 33 cells in the
    // 7-column grid.
    for (i in 0 until first) {
      dayBeans.add(CalenderBean(i.toString(), i.toString(), false, false, false))
    }
    val todayIndex = CalendarUtils.getTodayIndex(date)
    isCurrentMonth = todayIndex >= 0
    isSelectedInMonth = CalendarUtils.isSameMonth(date, selectedDate)
    val maxDay = CalendarUtils.getMaxDayOfMonth(date)
    for (i in 0 until maxDay) {

      // Days from todayIndex on are selectable; when todayIndex is negative, every day passes that
      // check. Only the selected day of a matching month is checked.
      dayBeans.add(
        CalenderBean(
          (i + 1).toString(),
          getDayText(i, todayIndex),
          isSelectedInMonth && selectedDay - 1 == i,
          true,
          i >= todayIndex
        )
      )
    }
    monthAdapter.setList(dayBeans)
    updateArrows()
  }

  /**
   * 更新箭头状态
   */
  private fun updateArrows() {
    mBinding?.apply {
      // Only with the limit on is the back arrow disabled in today's month, so earlier months
      // can't be reached; the icon below follows the enabled state.
      if (isLimitPreDate) {
        ivLeft.isEnabled = !isCurrentMonth

      }
      Glide.with(ivLeft.context)
        .load(if (ivLeft.isEnabled) R.drawable.calendar_left_black else R.drawable.calendar_left_grey)
        .into(ivLeft)
      Glide.with(ivNext.context).load(R.drawable.calendar_right_black).into(ivNext)
    }


  }

  /**
   * After each layout request, it re-measures at the current width and height and lays out at the
   * same bounds on the next loop turn.
   */
  override fun requestLayout() {
    super.requestLayout()
    post {
      measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
      )
      layout(left, top, right, bottom)
    }
  }

  fun setCurrentDate(date: String) {
    TLog.i(TAG, "setCurrentDate:$date")
    selectedDate = CalendarUtils.parseDate(date)
    selectedDay = CalendarUtils.getCalendar(selectedDate)[Calendar.DAY_OF_MONTH]
    showMonth(selectedDate)
  }

  /**
   * Takes effect at the next showMonth, when updateArrows runs.
   */
  fun setIsLimitPreDate(limit: Boolean) {
    isLimitPreDate = limit
  }

  companion object {
    private val TAG = CalendarPickerView::class.java.simpleName
  }
}
