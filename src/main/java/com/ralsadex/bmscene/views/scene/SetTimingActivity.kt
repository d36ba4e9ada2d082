/*
 * Lets the user pick a time of day on two wheels and a repeat mode from a radio group, with a row
 * of weekday toggles for the custom mode, then stores the result as a time condition. The mode
 * lives in two shared fields, a display name and a bit string, which the radio listener, the
 * weekday toggles and the confirm handler all rewrite. initBinding fills the wheel lists and the
 * adapter before initData, because initData looks up wheel indices and sets weekday selections. On
 * confirm, an incoming condition bean is edited in place and handed on; without one, a new
 * condition is added through SceneEditor.
 */
package com.ralsadex.bmscene.views.scene

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.utils.DateUtils2
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.SetTimingActivityBinding
import com.ralsadex.bmscene.databinding.TimeWeekItemBinding
import com.ralsadex.bmscene.entitys.ConditionsBean
import com.ralsadex.bmscene.entitys.SceneTimeWeekBean
import com.ralsadex.libbaseui.view.picker.view.WheelView
import app.scene.SceneEditor
import app.scene.SceneUtils

class SetTimingActivity : BaseDataBindingActivity<SetTimingActivityBinding>() {

    /**
     * Filled with the hours 00 to 23 by initWheelPick and shown on the first wheel; mSecondList
     * holds 00 to 59 for the second wheel.
     */
    private val mMinuteList = arrayListOf<String>()
    private val mSecondList = arrayListOf<String>()
    private var mCurrentType: String? = null
    private var mConditionBean: ConditionsBean? = null
    private var mCusCondition: String? = null
    private var mEnable = false

    //0表示单次  1表示重复
    private val mConditionList = arrayListOf("0", "1111111", "1111100", "0000011", "1111111")
    /**
     * Holds one SceneTimeWeekBean per entry of the scene_time_week array, in that order; each
     * select flag becomes one character of the custom bit string.
     */
    private lateinit var mAdapter: BaseQuickAdapter<SceneTimeWeekBean, BaseViewHolder>

    var mListener: OnClickSureListener?
        get() = null
        set(value) {}

    interface OnClickSureListener {
    }

    fun setOnClickSureListener(listener: OnClickSureListener) {

    }

    /**
     * In the custom mode the button needs at least one selected weekday, which also keeps
     * getCusCondition from running with none selected; every other mode enables it.
     */
    private fun checkCusTypeEnable() {
        mEnable = false
        if (mCurrentType == "自定义") {
            for (item in mAdapter.data) {
                if (item.select) {
                    mEnable = true
                }
            }
        } else {
            mEnable = true
        }
        binding.titleView.setRightSureEnable(mEnable)
    }

    /**
     * Builds the weekday bit string and its display name from the selected days.
     */
    private fun getCusCondition() {
        // Example with seven days where only the first and third are selected: the bit string is
        // "1010000". The name is "每周" plus the first day, "、" and the third day, and the substring
        // below cuts the trailing "、".
        val conditionBuilder = StringBuilder()
        val typeBuilder: StringBuilder = StringBuilder("每周")
        mAdapter.data.forEach {
            conditionBuilder.append(if (it.select) "1" else "0")
            if (it.select) {
                typeBuilder.append(it.week)
                typeBuilder.append("、")
            }
        }
        mCusCondition = conditionBuilder.toString()
        mCurrentType = typeBuilder.toString().run {
           this.substring(0, this.length - 1)
        }
    }

    private fun initData() {
        intent?.run {
            mConditionBean = this.extras?.getParcelable("condition")
        }
        mConditionBean?.run {
            val infoBean = conditionInfos?.get(0)
            var value = infoBean?.value
            // The stored value is hour then minute in four characters, so "0830" selects "08" on
            // the first wheel and "30" on the second.
            if (value != null && value.length >= 4) {
                val minuteIndex = value.substring(0, 2)
                val secondIndex = value.substring(2, 4)
                setInitIndex(
                    arrayListOf(
                        mMinuteList.indexOf(minuteIndex),
                        mSecondList.indexOf(secondIndex)
                    )
                )
            }
            infoBean?.condition?.let {
                // A condition string found in mConditionList selects the radio button at the same
                // child position.
                var index = mConditionList.indexOf(it)
                // An unknown string such as "1010100" is treated as custom. Each character sets
                // one weekday's selection, but only if the string's length equals the number of
                // weekdays, and the button at position 4 is checked.
                if (index < 0) {
                    mCurrentType = "自定义"
                    val list = mAdapter.data
                    val charArray = it.toCharArray()
                    if (charArray.size == list.size) {
                        charArray.forEachIndexed { indx, c ->
                            list[indx].select = c == '1'
                        }
                    }
                    checkCusTypeEnable()
                    // 未匹配的条件按自定义处理
                    index = 4
                }
                (binding.radioGroup.getChildAt(index) as RadioButton).isChecked = true
                // Checking a button whose state changes fires the radio listener, which overwrites
                // mCurrentType and mCusCondition from that button, so enablement is recomputed
                // afterwards.
                checkCusTypeEnable()
            }
        }

        if (mConditionBean == null) {
            //初始化默认值 当前时间
            val formatHourMinute =
                DateUtils2.formatHourMinute(System.currentTimeMillis())
            // For example, "09:45" gives "09" and "45" for the two wheels.
            val minuteIndex = formatHourMinute?.substring(0, 2)
            val secondIndex = formatHourMinute?.substring(3, 5)
            setInitIndex(
                arrayListOf(
                    mMinuteList.indexOf(minuteIndex),
                    mSecondList.indexOf(secondIndex)
                )
            )
        }
    }

    private fun initRadio() {
        // The defaults match the once button: its own label as the type and "0" as the bit string.
        mCurrentType =
            binding.radioGroup.findViewById<RadioButton>(R.id.rb_once)!!.text.toString()
        mCusCondition = "0"

        binding.rbOnce.isChecked = true
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            showCustomView(checkedId == R.id.rb_custom)
            mCurrentType = group.findViewById<RadioButton>(checkedId)!!.text.toString()
            checkCusTypeEnable()
            //0表示单次  1表示重复
            val indexOfChild = group.indexOfChild(group.findViewById(checkedId))
            // The child position indexes mConditionList: 0 gives "0", 1 gives "1111111", 2 gives
            // "1111100", 3 gives "0000011" and 4 gives "1111111", so the group's child order must
            // stay in step with that list.
            mCusCondition = mConditionList[indexOfChild]
        }
    }

    /**
     * Entry i sets the current item of wheel i, so the list is the hour index followed by the
     * minute index.
     */
    private fun setInitIndex(list: List<Int>) {
        for (i in list.indices) {
            (binding.wheelView.wheelViewList[i] as WheelView).setCurrentItem(
                list[i]
            )
        }
    }

    private fun showCustomView(isCustom: Boolean) {
        binding.rvWeekList.visibility = if (isCustom) View.VISIBLE else View.GONE
    }

    private fun initWheelPick() {
        for (hour in 0..23) {
            mMinuteList.add(SceneUtils.formatTwoDigits(hour))
        }
        for (minute in 0..59) {
            mSecondList.add(SceneUtils.formatTwoDigits(minute))
        }
        val listData: ArrayList<ArrayList<Any>> =
            arrayListOf(mMinuteList as ArrayList<Any>, mSecondList as ArrayList<Any>)
        binding.wheelView.setPickerData(listData, arrayListOf("时", "分"))
        binding.wheelView.cyclic = false
    }

    private fun intiCustomView() {
        mAdapter = object :
            BaseQuickAdapter<SceneTimeWeekBean, BaseViewHolder>(R.layout.time_week_item) {
            override fun convert(holder: BaseViewHolder, item: SceneTimeWeekBean) {
                val bind = DataBindingUtil.bind<TimeWeekItemBinding>(holder.itemView)
                bind?.run {
                    bind.tvTitle.text = item.week
                    // The old listener is removed before isChecked is set, so restoring a recycled
                    // row's state does not write into the previous item or recheck enablement.
                    bind.tvTitle.setOnCheckedChangeListener(null)
                    bind.tvTitle.isChecked = item.select
                    bind.tvTitle.setOnCheckedChangeListener { buttonView, isChecked ->
                        item.select = isChecked
                        checkCusTypeEnable()
                        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
                    }
                }
            }
        }
        binding.rvWeekList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvWeekList.adapter = mAdapter

        // Every weekday starts selected.
        val arrayList = arrayListOf<SceneTimeWeekBean>()
        resources.getStringArray(R.array.scene_time_week).toList().forEach {
            arrayList.add(SceneTimeWeekBean(it, true))
        }
        mAdapter.setList(arrayList)

        binding.titleView.setTitle(getString(R.string.scene_set_timing))
        binding.titleView.setBackPress {
            finish()
        }
        binding.titleView.setRightSureButton {
            val timeData: ArrayList<Any> = binding.wheelView.currentData
            if (timeData.size > 1) {
                // Wheel strings "08" and "05" give the stored value "0805" and the display name
                // "08:05".
                val minuteIndex =
                    SceneUtils.formatTwoDigits((timeData[0] as String).toInt()) +
                            SceneUtils.formatTwoDigits((timeData[1] as String).toInt())
                val showValueName =
                    "${timeData[0]}:${SceneUtils.formatTwoDigits((timeData[1] as String).toInt())}"
                // Only the custom mode rebuilds the bit string and the name from the weekday
                // toggles at confirm time.
                if (mCurrentType == "自定义") {
                    getCusCondition()
                }
                // Any bit string covering all seven days is renamed, whether it came from a preset
                // or from a custom selection with every day on.
                if (mCusCondition == "1111111") {
                    mCurrentType = "每天"
                }
                // An existing bean is updated in place. The last registered intercept listener
                // receives it if any exist; otherwise it goes back to AutoSceneDetailActivity.
                mConditionBean?.run {
                    val condition = this.conditionInfos?.get(0)
                    condition?.run {
                        this.value = minuteIndex
                        this.valueName = showValueName
                        this.condition = mCusCondition
                        this.conditionName = mCurrentType
                        if (SceneEditor.getInterceptListeners().isNotEmpty()) {
                            //如果拦截器监听不为空 则取最后一个处理
                            SceneEditor.getInterceptListeners().last?.onCondition(mConditionBean!!)
                        } else {
                            //如果拦截器监听为空  回到编辑页面
                            AutoSceneDetailActivity.startWithCondition(
                                this@SetTimingActivity, mConditionBean!!
                            )
                        }
                    }
                }
                // Without an incoming bean, a new time condition is created from the same four
                // values.
                if (mConditionBean == null) {
                    SceneEditor.addTimeCondition(
                        minuteIndex,
                        showValueName,
                        mCusCondition,
                        mCurrentType,
                        this@SetTimingActivity
                    )
                }
                finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.set_timing_activity
    }

    override fun initBinding() {
        showSuccess()
        initWheelPick()
        initRadio()
        intiCustomView()
        initData()
    }

    override fun initViewModel() {

    }

    override fun loadData() {
    }

    override fun initTitle() {
    }

    companion object SetTimingLauncher {
        fun start(context: Context) {
            val starter = Intent(context, SetTimingActivity::class.java)
            context.startActivity(starter)
        }

        /**
         * The bean is stored under "condition", the key that initData reads back.
         */
        fun startWithCondition(context: Context, timeCondition: ConditionsBean) {
            val starter = Intent(context, SetTimingActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("condition", timeCondition)
            starter.putExtras(bundle)
            context.startActivity(starter)
        }
    }
}
