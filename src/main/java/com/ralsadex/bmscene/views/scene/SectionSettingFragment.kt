/*
 * Shows a picker for one scene ability: an optional comparison column taken from string resources,
 * then a column of allowed values built from the ability's min, max and step specs. getShowData
 * reads the ability from the arguments and fills the fields and tempList that getUnit, initData
 * and onClickSure later read, so it has to run before them. onClickSure maps the chosen positions
 * back to a key/value map, adds the unit and condition key when present, and passes it to the
 * listener set through the companion's show methods.
 */
package com.ralsadex.bmscene.views.scene

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.ralsadex.bmdialog.comm.SuperDialogFragment.OnDismissListener
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.entitys.SceneAbilityBean
import java.math.BigDecimal

class SectionSettingFragment: SceneSelectFragment() {
    private var mAbilityBean: SceneAbilityBean.AbilityBean? = null
    private var mConditionName: String? = null
    /**
     * Labels and keys come from parallel resource arrays, so one index picks both a label and its
     * key in onClickSure.
     */
    private var mConditionList: List<String>? = null
    private var mValueName:String? = null
    private var mUnit:String? = null
    private var  mConditionKeyList: List<String>? = null
    private var mDataMap: Map<String, String>? = null

    /**
     * Value column labels. initData and onClickSure index into this list, so its order must match
     * the column that is shown.
     */
    private val tempList = mutableListOf<String>()



    override fun getShowData(): List<List<String>?> {
        val dataList = mutableListOf<List<String>>()
        mAbilityBean = arguments?.getParcelable("SCENE_KEY_ABILITY")
        mConditionName = mAbilityBean?.selectCondition
        mValueName = mAbilityBean?.valueName
        // Only scoped abilities get a condition column. It is added first, so the value column is
        // always the last one returned.
        if (mAbilityBean?.whetherScope == true) {
            mConditionList = resources.getStringArray(R.array.scene_condition_type).toList()
            mConditionKeyList =  resources.getStringArray(R.array.scene_condition_type_key).toList()
            dataList.add(mConditionList!!)
        }

        mAbilityBean?.let {
            val specs = it.dataType?.specs
            if (specs is Map<*, *>) {
                mDataMap = specs as Map<String,String>

                val min = mDataMap!!["min"]?.toDouble()
                val max = mDataMap!!["max"]?.toDouble()
                val step = mDataMap!!["step"]

                if (min != null && max != null) {
                    if (!step.isNullOrEmpty()) {
                        val stepValue = step.toDouble()
                        var minValue: Double = min
                        // The loop steps with BigDecimal so that decimal steps do not drift. As
                        // doubles, 0.1 + 0.2 gives 0.30000000000000004, while the BigDecimal sum
                        // converts back to 0.3. With min 0, max 1 and step 0.5 the labels are "0",
                        // "0.5" and "1", because stripTrailingZeros turns "1.0" into "1".
                        while (minValue <= max) {
                            tempList.add(
                                BigDecimal(minValue.toString()).stripTrailingZeros()
                                    .toPlainString()
                            )
                            minValue = BigDecimal(minValue.toString()).add(
                                BigDecimal(
                                    stepValue.toString()
                                )
                            ).toDouble()
                        }
                    } else {
                        // Without a step only the two bounds are offered, so min 16 and max 30
                        // give just "16" and "30".
                        tempList.add(
                            BigDecimal(min.toString()).stripTrailingZeros()
                                .toPlainString()
                        )
                        tempList.add(
                            BigDecimal(max.toString()).stripTrailingZeros()
                                .toPlainString()
                        )
                    }
                }

            }
            // The list is added even when the specs are not a map, so the value column is then
            // empty.
            dataList.add(tempList)
        }

        return dataList
    }

    override fun getTitle(): String? {
        return mAbilityBean?.name
    }

    /**
     * Returns one unit per column, in the order getShowData builds them. The condition column gets
     * a blank, and the value column gets the spec unit, or a blank when it is "NA". mUnit keeps
     * the unit for onClickSure.
     */
    override fun getUnit(): MutableList<String> {
        val unitList = mutableListOf<String>()
        if (mAbilityBean != null) {
            if (mAbilityBean!!.whetherScope) unitList.add("")

            val specs = mAbilityBean?.dataType?.specs
            if (specs is Map<*, *>) {
                val unit = (specs as Map<String, Any>)["unit"].toString()
                if (!TextUtils.equals(unit, "NA")) {
                    mUnit = unit
                    unitList.add(unit)
                } else{
                    unitList.add("")
                }
            }
        }
        return unitList
    }

    override fun initData() {
        val initIndexList = mutableListOf<Int>()
        mConditionKeyList?.let {
            // Falls back to the first condition when the saved condition key is not in the key
            // list.
            initIndexList.add(it.indexOf(mConditionName).coerceAtLeast(0))
        }
        mValueName?.let {
            initIndexList.add(tempList.indexOf(it))
        }

        setInitIndex(initIndexList)
    }

    override fun onClickSure(positions: List<Int>) {
        var map = mutableMapOf<String, String>()
        // The value column is the last one, so its position is the last entry. The chosen label is
        // stored as both key and value.
        var valueIndex = positions[positions.size - 1]
        var valueName = tempList[valueIndex]
        map["key"] = valueName
        map["value"] = valueName
        if (!mUnit.isNullOrEmpty()) {
            map["unit"] = mUnit!!
        }

        // There are two positions only when a condition column is shown. Position 0 then indexes
        // both the key and label arrays, and the key defaults to "eq" when no key list was loaded.
        if (positions.size > 1) {
            map["condition"] = mConditionKeyList?.get(positions[0]) ?: "eq"
            map["conditionName"] = mConditionList?.get(positions[0]) ?: ""
        }
        mCusListener?.onSure(map)
    }


    private var mCusListener: ClickSureListener? = null

    interface ClickSureListener {
        fun onSure(map: Map<String,String>)
    }

    fun setOnClickSureListener(listener: ClickSureListener) {
        this.mCusListener = listener
    }

    override fun setOnDismissListener(dismissListener: OnDismissListener) {
        super.setOnDismissListener(dismissListener)
    }

    companion object {
        private val TAG = SectionSettingFragment::class.java.simpleName

        fun show(fragmentManager: FragmentManager, abilityBean: SceneAbilityBean.AbilityBean, listener: ClickSureListener) {
            showWithDismissListener(fragmentManager, abilityBean, listener, null)
        }

        fun showWithDismissListener(fragmentManager: FragmentManager,
                                    abilityBean: SceneAbilityBean.AbilityBean,
                                    listener: ClickSureListener, dismissListener: OnDismissListener?) {
            // The ability travels through the fragment arguments so that getShowData can read it
            // back when the picker builds its columns.
            val fragment = SectionSettingFragment().apply {
                priority = -1
            }

            fragment.arguments = Bundle().apply {
                putParcelable("SCENE_KEY_ABILITY", abilityBean)
            }

            fragment.setOnClickSureListener(listener)
            dismissListener?.let {
                fragment.setOnDismissListener(it)
            }

            fragment.show(fragmentManager, TAG)
        }
    }
}
