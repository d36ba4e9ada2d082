/*
 * Shows a bottom dialog with three wheel pickers (calendar type, month and day) for choosing a
 * birthday, and writes the choice into the SoundFeatureDetailBean held in voiceData. initBinding
 * fills and styles the wheels, then initData preselects them from voiceData's calendar type and
 * its "month-day" birthday string. Wheel listeners keep three selection indices current, and
 * picking another calendar row reloads the day labels through changeDayWheelMode. On confirm, the
 * indices are turned back into labels and stored, the listener is called and the dialog closes.
 */
package com.ralsadex.bmspeech.dialog

import app.list.ListItemProvider
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.base.BaseSpeechDialog
import com.ralsadex.bmspeech.databinding.SpeechDialogBirthdayInfoBinding
import com.ralsadex.bmspeech.model.bean.SoundFeatureDetailBean
import com.ralsadex.libbaseui.utils.DensityUtils

class BirthDaySetDialog : BaseSpeechDialog<SpeechDialogBirthdayInfoBinding>() {

    /**
     * Each adapter wraps the matching list below; the day adapter is replaced whenever the day
     * labels change.
     */
    private var calendarAdapter: ListItemProvider<String>? = null
    private var monthAdapter: ListItemProvider<String>? = null
    private var dayAdapter: ListItemProvider<String>? = null
    private val calendarList = ArrayList<String>()
    private val monthList = ArrayList<String>()
    private val dayList = ArrayList<String>()
    /**
     * Selected row of each wheel, kept current by the wheel listeners and read by onConfirm to
     * index into the lists; row 0 of the calendar wheel means the Gregorian day labels.
     */
    private var calendarSelectItem = 0
    private var monthSelectItem = 0
    private var daySelectItem = 0

    /**
     * Called after onConfirm has written the selection into voiceData, so the callback sees the
     * new values; it fires even when voiceData is null.
     */
    var onConfirmClickListener: (() -> Unit)? = null

    /**
     * Read by initData during initBinding to preselect the wheels, so it must be assigned before
     * that runs; onConfirm changes this object in place.
     */
    var voiceData: SoundFeatureDetailBean? = null

    private fun changeDayWheelMode(isGregorianCalendar: Boolean) {
        // If the dialog has no context, nothing changes and dayList keeps its old labels.
        context?.let {
            dayList.clear()
            if (isGregorianCalendar) {
                dayList.addAll(
                    it.resources.getStringArray(R.array.speech_gregorian_day).toList()
                )
            } else {
                dayList.addAll(
                    it.resources.getStringArray(R.array.speech_chinese_day).toList()
                )
            }
            // Keeps the selected day inside the new list; for example, index 30 with a 30-entry
            // list becomes 29, and an empty list gives -1, which the next check turns into 0.
            if (daySelectItem >= dayList.size) {
                daySelectItem = dayList.size - 1
            }
            if (daySelectItem < 0) {
                daySelectItem = 0
            }
            // dayList is refilled in place, so a new adapter is built and set before the current
            // item is restored.
            dayAdapter = ListItemProvider(dayList)
            binding.wheelDay.adapter = dayAdapter
            binding.wheelDay.currentItem = daySelectItem

        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initBinding() {
        binding.wheelCalendar.let { cal ->
            calendarList.addAll(cal.context.resources.getStringArray(R.array.speech_calendar).toList())
            calendarAdapter = ListItemProvider(calendarList)
            cal.textColorCenter = requireContext().getColor(R.color.color_212126)
            cal.textColorOut = requireContext().getColor(R.color.color_212126_40)
            cal.textSize = 14f
            cal.centerTextSize = 20f
            cal.gravity = Gravity.CENTER
            cal.lineSpacingMultiplier = 3f
            cal.cyclic = false
            cal.typeface = Typeface.DEFAULT
            // Row 0 loads the Gregorian day labels and any other row loads the Chinese ones,
            // keeping the chosen day index where it still fits.
            cal.setOnItemSelectedListener { index ->
                calendarSelectItem = index
                changeDayWheelMode(index == 0)
            }
            cal.currentItem = calendarSelectItem
            cal.adapter = calendarAdapter
        }
        binding.wheelMonth.let { month ->
            monthList.addAll(month.context.resources.getStringArray(R.array.speech_month).toList())
            monthAdapter = ListItemProvider(monthList)
            month.textColorCenter = requireContext().getColor(R.color.color_212126)
            month.textColorOut = requireContext().getColor(R.color.color_212126_40)
            month.textSize = 14f
            month.centerTextSize = 20f
            month.gravity = Gravity.CENTER
            month.lineSpacingMultiplier = 3f
            month.cyclic = false
            month.label = getString(R.string.speech_month)
            month.typeface = Typeface.DEFAULT
            month.setOnItemSelectedListener { index ->
                monthSelectItem = index
            }
            month.currentItem = monthSelectItem
            month.adapter = monthAdapter

        }
        binding.wheelDay.let { day ->
            dayList.addAll(day.context.resources.getStringArray(R.array.speech_gregorian_day).toList())
            dayAdapter = ListItemProvider(dayList)
            day.textColorCenter = requireContext().getColor(R.color.color_212126)
            day.textColorOut = requireContext().getColor(R.color.color_212126_40)
            day.textSize = 14f
            day.centerTextSize = 20f
            day.gravity = Gravity.CENTER
            day.lineSpacingMultiplier = 3f
            day.cyclic = false
            day.typeface = Typeface.DEFAULT
            day.label = getString(R.string.speech_day)
            day.setOnItemSelectedListener { index ->
                daySelectItem = index
            }
            day.currentItem = daySelectItem
            day.adapter = dayAdapter
        }
        // Runs after all three lists are filled, because initData looks up the saved month and day
        // in them.
        initData()
        changeStateMode(true)
        // Consumes every touch it receives, so while changeStateMode shows this layer, touches do
        // not pass through it.
        binding.viewLayer.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }
        binding.ivClose.setOnSingleClickListener {
            dismissAllowingStateLoss()
        }
        binding.includeHorizontalOption.tvLeft.setOnSingleClickListener {
            dismissAllowingStateLoss()
        }
        binding.includeHorizontalOption.tvRight.setOnSingleClickListener {
            onConfirm()
        }
        binding.includeHorizontalOption.tvRight.text = getString(R.string.comm_confirm)
    }

    /**
     * With false the wheels are dimmed to 60% and the touch-blocking layer is shown; with true
     * they are fully opaque and the layer is removed from layout.
     */
    private fun changeStateMode(isOpListener: Boolean) {
        if (!isOpListener) {
            binding.wheelCalendar.alpha = 0.6f
            binding.wheelDay.alpha = 0.6f
            binding.wheelMonth.alpha = 0.6f
            binding.viewLayer.visibility = View.VISIBLE
        } else {
            binding.wheelCalendar.alpha = 1f
            binding.wheelDay.alpha = 1f
            binding.wheelMonth.alpha = 1f
            binding.viewLayer.visibility = View.GONE
        }
    }

    private fun initData() {
        voiceData?.let { voiceData ->
            calendarSelectItem = if (voiceData.isGregorianType) 0 else 1
            binding.wheelCalendar.currentItem = calendarSelectItem
            // Without a saved birthday the month and day wheels keep their defaults, while the
            // calendar wheel still follows isGregorianType.
            if (voiceData.birthday != null) {
                val birthdaySplit = voiceData.birthday!!.split("-")
                // A value with no "-" leaves month and day untouched; with more parts only the
                // first two are used.
                if (birthdaySplit.size >= 2) {
                    val month = birthdaySplit[0]
                    val day = birthdaySplit[1]
                    // indexOf gives -1 when the saved label is not in the list, which the check
                    // below turns into the first row.
                    monthSelectItem = monthList.indexOf(month)
                    // The day list for the saved calendar is loaded first, so the day is matched
                    // against it; changeDayWheelMode below then clamps the index to the list it loads.
                    changeDayWheelMode(calendarSelectItem == 0)
                    daySelectItem = dayList.indexOf(day)
                    if (monthSelectItem < 0) {
                        monthSelectItem = 0
                    }
                    if (daySelectItem < 0) {
                        daySelectItem = 0
                    }
                    binding.wheelMonth.currentItem = monthSelectItem
                    val isGregorianType = calendarSelectItem == 0
                    changeDayWheelMode(isGregorianType)
                    binding.wheelDay.currentItem = daySelectItem
                }

            }
        }
    }

    /**
     * Bottom-anchored window whose height is 388 dp converted to pixels.
     */
    override fun initLayoutParams(): WindowManager.LayoutParams {
        return setBottomHeightLp(DensityUtils.dp2px(388f))
    }

    private fun onConfirm() {
        voiceData?.let {
            it.birthdayState = "1"
            // "1" for the first calendar row and "2" for any other, the same split initData uses
            // when it reads isGregorianType.
            it.birthdayType = if (calendarSelectItem == 0) "1" else "2"
            val monthFormat = monthList[monthSelectItem]
            val dayFormat = dayList[daySelectItem]
            // Stored as "month-day" so initData can split it on "-" when the dialog opens again;
            // this only round-trips while the labels themselves contain no "-".
            it.birthday = "$monthFormat-$dayFormat"
        }
        // The dialog is dismissed only after the callback returns.
        onConfirmClickListener?.invoke()
        dismissAllowingStateLoss()

    }

    // Disables the view for 800 ms after a click so repeated taps are ignored.
    private fun View.setOnSingleClickListener(action: () -> Unit) {
        val target = this
        setOnClickListener { clicked ->
            target.isClickable = false
            action()
            // The view becomes clickable again 800 ms after the action has run.
            target.postDelayed({ target.isClickable = true }, 800L)
            // Reports the click to the analytics SDK after the action has run.
            SensorsDataAutoTrackHelper.trackViewOnClick(clicked)
        }
    }
}
