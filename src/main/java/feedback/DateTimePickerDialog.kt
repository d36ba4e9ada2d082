/*
 * Bottom-sheet dialog for picking a date and a time of day on two wheel pickers, shown one at a
 * time by two tabs, which hands the result to onConfirm as a Calendar. The calendar field is the
 * shared state. It starts at initialMillis or now. Every picker change writes both pickers' values
 * into it through readPickers and refreshes the preview text, and confirm reads once more before
 * calling back. A date change also re-sends the time range, because whether the chosen day is
 * today decides which hour and minute are passed. onCreate must find every lateinit view before
 * the setup calls run.
 */
package feedback

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.example.bmlogplatform.R
import com.ralsadex.bmdialog.dialog.wheelpickerview.DatePickerSelectView
import com.ralsadex.bmdialog.dialog.wheelpickerview.DefaultWheelPickView
import com.ralsadex.bmdialog.dialog.wheelpickerview.TimePickerSelectedView
import com.ralsadex.bmdialog.view.MaxHeightView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.ranges.coerceAtLeast

/**
 * 年月日时分选择对话框
 * Tab 切换"时间"/"日期"，各自独立 DefaultWheelPickView
 *
 * @param initialMillis 初始时间戳（毫秒），null 表示使用当前时间
 */
class DateTimePickerDialog(
    context: Context,
    private val initialMillis: Long?,
    private val onConfirm: (Calendar) -> Unit
) : Dialog(context, com.ralsadex.bmcomm.R.style.comm_BottomDialog) {

    /** The context it was built with; the dialog's own context is a theme wrapper around it. */
    private val hostContext = context

    private lateinit var tabDate: TextView
    private lateinit var tabTime: TextView
    private lateinit var datePickerView: DatePickerSelectView
    private lateinit var timePickerView: TimePickerSelectedView
    private lateinit var tvDisplay: TextView

    /**
     * Holds the value being edited; initDatePicker may move it to six months ago, and the confirm
     * callback receives this same instance.
     */
    private val calendar: Calendar = Calendar.getInstance().also { cal ->
        initialMillis?.let { cal.timeInMillis = it }
    }

    /** true=时间 Tab 选中, false=日期 Tab 选中 */
    private var isTimeTab = true
    /**
     * Formats the preview text in tvDisplay; HH gives a 24-hour clock to match the HOUR_OF_DAY
     * field that readPickers writes.
     */
    private val dateTimeFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_feedback_datetime_picker)

        window?.let { w ->
            w.setGravity(Gravity.BOTTOM)
            w.attributes = w.attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        // The !! assertions make a layout missing any of these ids fail here, before the setup
        // calls below read the lateinit fields.
        tvDisplay = findViewById<TextView>(R.id.tv_datetime_display)!!
        tabDate = findViewById<TextView>(R.id.tab_date)!!
        tabTime = findViewById<TextView>(R.id.tab_time)!!
        datePickerView = findViewById<DatePickerSelectView>(R.id.date_picker_view)!!
        timePickerView = findViewById<TimePickerSelectedView>(R.id.time_picker_view)!!

        // initDatePicker runs before updateDisplay because it may clamp calendar, so the first
        // preview already shows the clamped value.
        setupUnitLabels()
        initDatePicker()
        initTimePicker()
        applyWheelStyle()
        updateDisplay()

        // 默认显示时间选择（tabTime）
        showTimeTab()

        // 设置 PickerChanged 监听器
        datePickerView.setOnPickerChangedListener {
            onDatePicked()
        }

        timePickerView.setOnPickerChangedListener {
            onTimePicked()
        }

        tabDate.setOnClickListener {
            showDateTab()
        }

        tabTime.setOnClickListener {
            showTimeTab()
        }

        // 取消
        findViewById<TextView>(R.id.btn_cancel)?.setOnClickListener {
            dismiss()
        }

        // 确定
        findViewById<TextView>(R.id.btn_confirm)?.setOnClickListener {
            // readPickers runs first so the callback gets what the wheels show now even if no
            // change event fired, with seconds and milliseconds zeroed.
            readPickers()
            onConfirm(calendar)
            dismiss()
        }

        setCanceledOnTouchOutside(false)
    }

    override fun onStart() {
        super.onStart()
        // Recomputed on every start, so the cap follows the current window height each time the
        // dialog is shown.
        updateMaxHeight()
    }

    /**
     * 设置最大高度，扣除弹框占用的垂直空间
     */
    private fun updateMaxHeight() {
        val marginPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 240f, context.resources.displayMetrics
        ).toInt()
        val minHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 160f, context.resources.displayMetrics
        ).toInt()

        val container = findViewById<MaxHeightView>(R.id.picker_max_height_container) ?: return
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val screenHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            wm.currentWindowMetrics.bounds.height()
        } else {
            context.resources.displayMetrics.heightPixels
        }

        // For example, at density 2 a 1600 px screen gives 1600 - 480 = 1120 px, while a 600 px
        // screen gives 120, which is raised to the 320 px floor.
        val maxHeight = (screenHeight - marginPx).coerceAtLeast(minHeight)
        container.setMaxHeight(maxHeight)
        container.requestLayout()
    }

    /**
     * 统一设置字号和颜色
     */
    private fun applyWheelStyle() {
        val primaryColor = context.getColor(R.color.color_212126)
        val selectedSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 18f, context.resources.displayMetrics
        ).toInt()
        val normalSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 14f, context.resources.displayMetrics
        ).toInt()

        // The cast gives the list a common element type so both pickers get the same sizes and
        // color; sizes are whole pixels, e.g. 18 dp at density 3 becomes 54.
        listOf(datePickerView as DefaultWheelPickView<*>, timePickerView).forEach { picker ->
            picker.setWheelTextSize(selectedSize)
            picker.setNormalWheelTextSize(normalSize)
            picker.setSelectedTextColor(primaryColor)
            picker.setWheelTextColor(primaryColor)
        }
    }

    /**
     * 统一设置单位标签
     * - 单位文字：color_212126，字号 14
     */
    private fun setupUnitLabels() {
        val primaryColor = context.getColor(R.color.color_212126)
        val marginEnd = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics
        ).toInt()

        datePickerView.setUnitLabels(listOf(
            context.getString(R.string.bmlogplatform_unit_year),
            context.getString(R.string.bmlogplatform_unit_month),
            context.getString(R.string.bmlogplatform_unit_day)
        ))
        // The unit text size is passed as the raw value 14, while the end margin is converted to
        // pixels first.
        datePickerView.setUnitTextSize(14f)
        datePickerView.setUnitTextColor(primaryColor)
        datePickerView.setUnitMarginEnd(marginEnd)

        timePickerView.setUnitLabels(listOf(
            context.getString(R.string.bmlogplatform_unit_hour),
            context.getString(R.string.bmlogplatform_unit_minute)
        ))
        timePickerView.setUnitTextSize(14f)
        timePickerView.setUnitTextColor(primaryColor)
        timePickerView.setUnitMarginEnd(marginEnd)
    }

    // ================================================================
    //  初始化日期选择器
    // ================================================================

    private fun initDatePicker() {
        val target = Calendar.getInstance()
        if (initialMillis != null) target.timeInMillis = initialMillis

        // 早于半年前则取半年前
        val sixMonthsAgo = Calendar.getInstance().apply {
            add(Calendar.MONTH, -6)
        }
        // Only an earlier start is clamped; a later initialMillis is kept as is. When clamped,
        // calendar moves too, so the preview and callback match the picker's default day.
        if (target.before(sixMonthsAgo)) {
            target.timeInMillis = sixMonthsAgo.timeInMillis
            calendar.timeInMillis = target.timeInMillis
        }

        // MONTH is zero-based, so month index 2 and day 5 produce the suffix -03-05 in the
        // year-month-day string.
        val defaultDayStr = String.format("%d-%02d-%02d",
            target.get(Calendar.YEAR),
            target.get(Calendar.MONTH) + 1,
            target.get(Calendar.DAY_OF_MONTH))

        // 计算今日距最早日期的天数（six months ago → today）
        val todayMillis = Calendar.getInstance().timeInMillis
        val startMillis = sixMonthsAgo.timeInMillis
        // Whole days from the clamp point to now, truncated by integer division; six calendar
        // months come to roughly 180.
        val deltaDays = ((todayMillis - startMillis) / (24L * 60 * 60 * 1000)).toInt()
        datePickerView.setDefaultStartDayBefore(deltaDays, defaultDayStr)
    }

    // ================================================================
    //  初始化时间选择器
    // ================================================================

    private fun initTimePicker() {
        val target = Calendar.getInstance()
        if (initialMillis != null) target.timeInMillis = initialMillis
        // Hour and minute come from initialMillis or now, not from calendar, so the date clamp
        // above does not touch them.
        val defaultTime = String.format("%02d:%02d",
            target.get(Calendar.HOUR_OF_DAY),
            target.get(Calendar.MINUTE))
        timePickerView.setDefaultTime(true, defaultTime)

        syncTimePicker()
    }

    /**
     * 今日 → 传入当前时、分
     * 其他日期 → 传入 -1, -1
     */
    private fun syncTimePicker() {
        val now = Calendar.getInstance()
        // isCalendarToday compares only year and day of year, so any time on the current day
        // counts as today and sends the current hour and minute; other days send -1, -1.
        if (isCalendarToday()) {
            timePickerView.setTimeRange(
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE)
            )
        } else {
            timePickerView.setTimeRange(-1, -1)
        }
    }

    // ================================================================
    //  PickerChanged 回调
    // ================================================================

    /**
     * 日期选择器值变化 → 同步到 calendar，并刷新时间范围
     */
    private fun onDatePicked() {
        // A date change can move calendar onto or off today, so the time range is re-sent after
        // reading.
        readPickers()
        syncTimePicker()
        updateDisplay()
    }

    /**
     * 时间选择器值变化 → 同步到 calendar
     */
    private fun onTimePicked() {
        // A time change leaves the day as it was, so no range resync is needed here.
        readPickers()
        updateDisplay()
    }

    // ================================================================
    //  Tab 切换
    // ================================================================

    private fun isCalendarToday(): Boolean {
        val today = Calendar.getInstance()
        return calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)
            && calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
    }

    private fun showDateTab() {
        isTimeTab = false
        tabDate.isSelected = true
        tabTime.isSelected = false
        // Only one picker is visible at a time; a GONE view keeps its selection, which lets
        // readPickers read both pickers whichever tab is open.
        timePickerView.visibility = View.GONE
        datePickerView.visibility = View.VISIBLE
        // 刷新选择器
        datePickerView.relayoutItems()
    }

    private fun showTimeTab() {
        isTimeTab = true
        tabDate.isSelected = false
        tabTime.isSelected = true
        datePickerView.visibility = View.GONE
        timePickerView.visibility = View.VISIBLE
    }

    // ================================================================
    //  读取 Picker 值到 calendar
    // ================================================================

    private fun readPickers() {
        // 从 DatePickerSelectView 读取
        @Suppress("UNCHECKED_CAST")
        val data = datePickerView.result as List<String>
        // The size checks skip a picker that reports too few entries, and toIntOrNull leaves a
        // field unchanged when its entry is not numeric.
        if (data.size >= 3) {
            data[0].toIntOrNull()?.let { calendar.set(Calendar.YEAR, it) }
            // Picker months are 1-based, so "3" becomes Calendar.MONTH 2.
            data[1].toIntOrNull()?.let { calendar.set(Calendar.MONTH, it - 1) }
            data[2].toIntOrNull()?.let { calendar.set(Calendar.DAY_OF_MONTH, it) }
        }

        // 从 TimePickerSelectedView 读取
        @Suppress("UNCHECKED_CAST")
        val timeData = timePickerView.result as List<String>
        if (timeData.size >= 2) {
            timeData[0].toIntOrNull()?.let { calendar.set(Calendar.HOUR_OF_DAY, it) }
            timeData[1].toIntOrNull()?.let { calendar.set(Calendar.MINUTE, it) }
        }

        // Cleared so the result is an exact minute, whatever the clock read when calendar was
        // created.
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
    }

    // ================================================================
    //  更新待选时间显示
    // ================================================================

    private fun updateDisplay() {
        tvDisplay.text = dateTimeFormat.format(calendar.time)
    }

    override fun show() {
        // Showing is skipped when the host activity is finishing or destroyed; a host that is not
        // an Activity goes straight to super.show().
        if (hostContext is Activity) {
            val activity = hostContext as Activity
            if (activity.isFinishing || activity.isDestroyed) return
        }
        super.show()
    }
}
