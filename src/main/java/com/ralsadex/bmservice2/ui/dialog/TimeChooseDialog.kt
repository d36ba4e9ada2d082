/*
 * A dialog fragment with two linked wheels, dates on one and time slots on the other, that passes
 * the picked pair as one string to chooseListener. initBinding wires the buttons and styles both
 * wheels the same way. It also makes a date change refill the time wheel, and it ends by calling
 * loadData, which fills the date wheel and the first date's slots. The data is a fixed in-code
 * list, and Confirm leaves the dialog open.
 */
package com.ralsadex.bmservice2.ui.dialog

import android.graphics.Color
import android.view.WindowManager
import com.ralsadex.bmcomm.utils.DateUtils2
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.Service2DialogTimeChooseBinding
import com.ralsadex.bmservice2.model.bean.ServerTimeBean
import com.ralsadex.libbaseui.utils.PxConvert
import app.list.ListItemProvider

class TimeChooseDialog : BaseDataBindingDialogFragment<Service2DialogTimeChooseBinding>() {

    companion object

    /**
     * The date and slot on the wheels, read when Confirm is tapped, as "date slot".
     */
    private var chooseTime: String? = null
    var chooseListener: ((String) -> Unit)? = null
    private var dateTimeList: List<ServerTimeBean>? = null
    override fun getLayoutId(): Int {
        return R.layout.service2_dialog_time_choose
    }

    override fun initBinding() {
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            // Example: with date index 0 and slot index 2, the listener receives "2月21 (周一)
            // 11:00-12:00".
            chooseTime = "${dateTimeList?.get(binding.datePicker.currentItem)?.date} ${binding.timePicker.adapter.getItem(binding.timePicker.currentItem)}"
            chooseTime?.run {
                chooseListener?.let { it.invoke(this) }
            }
        }
        binding.timePicker.apply {
            isCyclic = false
            setDividerColor(Color.parseColor("#E6E6E6"))
            setTextColorCenter(Color.parseColor("#333333"))
            // Eight-digit colours are read with alpha first, so the outer items use the centre
            // colour at about 30% opacity.
            setTextColorOut(Color.parseColor("#4D333333"))
            isCyclic = false
            textSize = 16F
            setCenterTextSize(18F)
            setLineSpacingMultiplier(3.0F)
        }
        binding.datePicker.apply {
            isCyclic = false
            setDividerColor(Color.parseColor("#E6E6E6"))
            setTextColorCenter(Color.parseColor("#333333"))
            setTextColorOut(Color.parseColor("#4D333333"))
            isCyclic = false
            textSize = 16F
            setCenterTextSize(18F)
            setLineSpacingMultiplier(3.0F)
        }
        // A date with a null timeList skips the refill, leaving the previous date's slots on the
        // time wheel.
        binding.datePicker.setOnItemSelectedListener { index ->
            dateTimeList?.get(index)?.timeList?.let {
                initTimeWheel(it)
            }
        }
        loadData()

    }

    /**
     * 600dp is converted to pixels before being handed to setBottomHeightLp.
     */
    override fun initLayoutParams(): WindowManager.LayoutParams = setBottomHeightLp(PxConvert.dp2px(600F))

    override fun loadData() {
        // These are seven one-hour slots, with 12:00-13:00 not among them; every date below shares
        // this same list instance.
        val times = listOf<String>(
            "9:00-10:00",
            "10:00-11:00",
            "11:00-12:00",
            "13:00-14:00",
            "14:00-15:00",
            "15:00-16:00",
            "16:00-17:00",
        )
        dateTimeList = listOf<ServerTimeBean>(
            ServerTimeBean("2月21 (周一)", times),
            ServerTimeBean("2月22 (周二)", times),
            ServerTimeBean("2月22 (周二)", times),
            ServerTimeBean("2月22 (周二)", times),
            ServerTimeBean("2月22 (周二)", times),
            ServerTimeBean("2月22 (周二)", times),
            ServerTimeBean("2月22 (周二)", times),
            ServerTimeBean("2月22 (周二)", times),
            ServerTimeBean("2月22 (周二)", times),
            ServerTimeBean("2月22 (周二)", times),
            ServerTimeBean("2月22 (周二)", times),
            ServerTimeBean("2月22 (周二)", times),
            ServerTimeBean("2月22 (周二)", times),
            ServerTimeBean("2月22 (周二)", times),
            ServerTimeBean("2月22 (周二)", times),
            ServerTimeBean("2月22 (周二)", times),
        )
        // Position 0 is set and its slots loaded explicitly, so the time wheel is filled even
        // before the user moves the date wheel.
        binding.datePicker.adapter = ListItemProvider<ServerTimeBean>(dateTimeList!!)
        binding.datePicker.setCurrentItem(0)
        initTimeWheel(dateTimeList!![0].timeList)
    }

    private fun initData() {
        DateUtils2.getCurrentDate()
    }

    private fun initTimeWheel(times: List<String>?) {
        if (times == null) {
            // An empty adapter clears the slots left by a previous date instead of keeping them.
            binding.timePicker.adapter = ListItemProvider<String>(emptyList())
            return
        }
        binding.timePicker.adapter = ListItemProvider<String>(times)
        // Returning to the first slot keeps the selected position inside the new list, whose
        // length can differ from the last one.
        binding.timePicker.setCurrentItem(0)
    }
}
