/*
 * Lets the user pick when a scene is effective: a time window or all day, plus a weekday repeat
 * pattern. On confirm, both are passed to SceneEditor.addEffectTime. Repeat values other than ONCE
 * are 0/1 strings with one flag per week item; presets come from the radio group, and a custom
 * pattern comes from the toggles in the horizontal week list. The circle picker reports times
 * through dealCusWorkTime, which keeps mCusWorkTime as start digits followed by end digits. A
 * previous EffectTimeBean argument is restored in initData.
 */
package com.ralsadex.bmscene.views.scene

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmdialog.comm.BaseBottomSheetDialogFragment
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.EffectiveTimeFragmentBinding
import com.ralsadex.bmscene.databinding.TimeWeekItemBinding
import com.ralsadex.bmscene.entitys.EffectTimeBean
import com.ralsadex.bmscene.entitys.SceneTimeWeekBean
import com.ralsadex.libbaseui.utils.DensityUtils
import app.scene.SceneEditor
import picker.FormatTimerListener

/**
 * 有效时间段
 */
class EffectiveTimeFragment : BaseBottomSheetDialogFragment<EffectiveTimeFragmentBinding>() {

    private lateinit var mAdapter: BaseQuickAdapter<SceneTimeWeekBean, BaseViewHolder>
    private var effectiveTimeChoseCallback: EffectiveTimeChoseCallback? = null
    /**
     * Holds the start and end digits without colons; for example, picker times 08:00 and 18:00
     * give 08001800. It starts as ALL_DAY until the picker reports.
     */
    private var mCusWorkTime = ALL_DAY
    private var mCurrentType: String? = null
    /**
     * Holds a preset constant, or at confirm time the custom flag string built by getCusCondition.
     */
    private var mRepeat: String? = EVERYDAY

    override fun getLayoutId(): Int = R.layout.effective_time_fragment

    override fun getTopOffset(): Int = DensityUtils.dipToPx(15f)

    override fun initBinding() {
        // Order matters. initData writes into mAdapter.data and the picker, so both must already
        // be set up by intiCustomView. initRadio runs last, so the buttons checked by initData
        // fire no listener, and mRepeat is assigned directly there instead.
        intiCustomView()
        initData()
        initRadio()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initData() {
        val effectTimeBean =
            arguments?.getParcelable<EffectTimeBean>(KEY_EFFECT_TIME_BEAN)
        if (effectTimeBean == null) {
            binding.rbEveryDay.isChecked = true
            return
        }
        // An all-day stored time turns the switch on and hides the picker group. Otherwise the
        // stored eight-digit window seeds the picker.
        binding.allDaySwitch.check = effectTimeBean.time == ALL_DAY
        if (!binding.allDaySwitch.check) {
            binding.circlePicker.initialFormatTime = effectTimeBean.time
        }
        binding.groupPicker.visibility =
            if (binding.allDaySwitch.check) View.GONE else View.VISIBLE
        mRepeat = effectTimeBean.repeat.toString()
        // Each preset checks its radio button and returns. ONCE returns with no button checked.
        // Any other string falls through to the custom branch below.
        when (effectTimeBean.repeat) {
            EVERYDAY -> {
                binding.rbEveryDay.isChecked = true
                return
            }
            WORK_DAY -> {
                binding.rbWorkDay.isChecked = true
                return
            }
            WEEKEND -> {
                binding.rbWeekend.isChecked = true
                return
            }
            ONCE -> {
                return
            }
        }
        binding.rbCustom.isChecked = true
        showCustomView(true)
        // Each character maps by index to a week item; for example, 1010100 selects items 0, 2 and
        // 4 and clears the rest.
        val array = effectTimeBean.repeat?.toCharArray()
        array?.indices?.forEach {
            mAdapter.data[it].select = array[it] == '1'
        }
        mAdapter.notifyDataSetChanged()
    }

    private fun initRadio() {
        binding.radioGroup.setOnCheckedChangeListener { group, checkId ->
            if (checkId == R.id.rb_custom) {
                showCustomView(true)
            } else {
                showCustomView(false)
            }
            mCurrentType = group.findViewById<RadioButton>(checkId)!!.text.toString()

            when (checkId) {
                R.id.rb_every_day -> mRepeat = EVERYDAY
                R.id.rb_work_day -> mRepeat = WORK_DAY
                R.id.rb_weekend -> mRepeat = WEEKEND
                R.id.rb_custom -> mRepeat = CUS_DAY
            }
        }
    }

    private fun intiCustomView() {
        mAdapter =
            object : BaseQuickAdapter<SceneTimeWeekBean, BaseViewHolder>(R.layout.time_week_item) {
                override fun convert(holder: BaseViewHolder, item: SceneTimeWeekBean) {
                    val binding = DataBindingUtil.bind<TimeWeekItemBinding>(holder.itemView)
                    binding?.let {
                        binding.tvTitle.text = item.week
                        // The listener is cleared before setChecked so that rebinding a recycled
                        // row does not fire the old listener and write this item's state into the
                        // item the row previously showed.
                        binding.tvTitle.setOnCheckedChangeListener(null)
                        binding.tvTitle.setChecked(item.select)
                        binding.tvTitle.setOnCheckedChangeListener { _, isChecked ->
                            item.select = isChecked
                        }
                    }
                }
            }
        binding.rvWeekList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvWeekList.adapter = mAdapter
        val list = arrayListOf<SceneTimeWeekBean>()
        val weekList = resources.getStringArray(R.array.scene_time_week)
        weekList.forEach {
            list.add(SceneTimeWeekBean(it, true))
        }
        mAdapter.setList(list)

        binding.titleView.setTitle(getString(R.string.scene_work_time))
        binding.titleView.setBackPress {
            dismiss()
        }
        binding.titleView.setRightSureButton {
            val endTime = if (binding.allDaySwitch.check) ALL_DAY else mCusWorkTime
            // Start and end are split from mCusWorkTime even when all day is on. For example,
            // 08001800 gives 0800 and 1800, which differ, so the switch decides the result, while
            // 09000900 collapses to ALL_DAY.
            val startTime = mCusWorkTime.substring(0, 4)
            val endTime2 = mCusWorkTime.substring(4, 8)
            // 起止时间相同视为全天
            val formatTime = if (startTime == endTime2) ALL_DAY else endTime
            // Anything other than the four presets, normally CUS_DAY from the radio group, is
            // replaced by the flags currently toggled in the week list.
            if (mRepeat != EVERYDAY && mRepeat != WORK_DAY && mRepeat != WEEKEND && mRepeat != ONCE) {
                mRepeat = getCusCondition()
            }
            SceneEditor.addEffectTime(mRepeat.orEmpty(), formatTime, requireContext())
            dismiss()
        }

        binding.allDaySwitch.setSwitchListener { check ->
            binding.groupPicker.visibility = if (check) View.GONE else View.VISIBLE
        }
        binding.circlePicker.setFormatTimerListener(object : FormatTimerListener {
            override fun endTimeChanged(formatTime: String, endTime: String) {
                dealCusWorkTime(formatTime, endTime)
            }

            override fun onAllTimeChanaged(formatTime: String, endTime: String) {
                dealCusWorkTime(formatTime, endTime)
            }

            override fun onTimeInitail(formatTime: String, endTime: String) {
                dealCusWorkTime(formatTime, endTime)
            }

            override fun startTimeChanged(formatTime: String, endTime: String) {
                dealCusWorkTime(formatTime, endTime)
            }
        })
    }

    private fun dealCusWorkTime(formatTimeStart: String, formatTimeEnd: String) {
        // Plain string comparison on HH:mm values decides the overnight case: 22:00 to 06:00 shows
        // 22:00-次日06:00 with the next-day prefix, while mCusWorkTime stores 22000600 without it.
        val endTime = if (formatTimeEnd <= formatTimeStart) "次日$formatTimeEnd" else formatTimeEnd
        binding.tvWorkTime.text = "$formatTimeStart-$endTime"
        mCusWorkTime = formatTimeStart.replace(":", "") + formatTimeEnd.replace(":", "")
    }

    /**
     * 拿到自定义条件
     */
    private fun getCusCondition(): String {
        // Builds one character per adapter item in list order, 1 for selected, so the string
        // length equals the size of the week array.
        val sb = StringBuilder()
        for (mutableData in mAdapter.data) {
            sb.append(if (mutableData.select) "1" else "0")
        }
        return sb.toString()
    }

    private fun showCustomView(show: Boolean) {
        binding.rvWeekList.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun getEffectiveTimeChoseCallback(): EffectiveTimeChoseCallback? {
        return null
    }

    fun setEffectiveTimeChoseCallback(effectiveTimeChoseCallback: EffectiveTimeChoseCallback?) {
    }

    fun setOnEffectiveTimeChoseCallback(effectiveTimeChoseCallback: EffectiveTimeChoseCallback) {
    }

    companion object EffectiveTimeLauncher {
        private val TAG = EffectiveTimeFragment::class.java.simpleName
        private val KEY_EFFECT_TIME_BEAN = EffectiveTimeFragment::class.java.simpleName
        const val ALL_DAY = "00000000"

        const val ONCE = "0" //一次
        const val EVERYDAY = "1111111" //每天
        const val WORK_DAY = "1111100" //工作日
        const val WEEKEND = "0000011" //周末
        const val CUS_DAY = "0000000" //自定义

        /**
         * Returns the shown fragment. A null data argument keeps the field defaults and only
         * checks the every-day button.
         */
        fun show(fragmentManager: FragmentManager, data: EffectTimeBean?): EffectiveTimeFragment {
            val fragment = EffectiveTimeFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_EFFECT_TIME_BEAN, data)
            fragment.arguments = bundle
            fragment.show(fragmentManager, TAG)
            return fragment
        }
    }

    interface EffectiveTimeChoseCallback
}
