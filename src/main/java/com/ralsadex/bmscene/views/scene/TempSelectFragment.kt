/*
 * Shows a two-column picker for a temperature condition. One column holds comparison labels read
 * from resources, and the other holds whole degrees from -40 to 45 ℃. The inherited flow calls
 * getShowData to fill the columns, then initData to preselect rows, then onClickSure with the
 * chosen row indices. When opened through showWithListener with an existing condition, the choice
 * is written back into that bean and passed to the listener. Otherwise a new condition is added
 * through SceneEditor.
 */
package com.ralsadex.bmscene.views.scene

import androidx.fragment.app.FragmentManager
import app.scene.SceneEditor
import com.ralsadex.bmdialog.comm.SuperDialogFragment
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.entitys.ConditionsBean

class TempSelectFragment : SceneSelectFragment() {

    private lateinit var mLeftList: List<String>
    private lateinit var mLeftListKey: List<String>
    private lateinit var mTemList: ArrayList<String>

    override fun getShowData(): List<List<String>> {
        // The label array and the key array are parallel: the same row index picks both the shown
        // name and the stored condition key. Both resources must therefore list their entries in
        // the same order.
        mLeftList = resources.getStringArray(R.array.scene_temp_type).toList()
        mLeftListKey = resources.getStringArray(R.array.scene_temp_type_key).toList()
        mTemList = arrayListOf<String>()
        // Fills 86 entries, where index 0 is -40 and index 85 is 45.
        for (i in -40..45) {
            mTemList.add(i.toString())
        }
        return listOf(mLeftList, mTemList)
    }

    override fun getTitle(): String = getString(R.string.scene_temp)

    override fun getUnit(): List<String> {
        val unitList = mutableListOf<String>()
        unitList.add("")
        unitList.add("℃")
        return unitList
    }

    override fun initData() {
        // 设置默认的值
        if (mConditionsBean != null) {
            val firstConditionInfo = mConditionsBean?.conditionInfos?.get(0)
            val name = firstConditionInfo?.conditionName
            val value = firstConditionInfo?.value
            if (value != null) {
                // indexOf yields -1 when the stored name or value is not in its column.
                setInitIndex(listOf(mLeftList.indexOf(name), mTemList.indexOf(value)))
            }
        } else {
            // Index 65 maps to -40 + 65 = 25 ℃.
            setInitIndex(listOf(0, 65))
        }
    }

    override fun onClickSure(positions: List<Int>) {
        val oneIndex = positions[0]
        val twoIndex = positions[1]
        if (mListener != null && mConditionsBean != null) {
            val firstConditionInfo = mConditionsBean?.conditionInfos?.get(0)
            // Both value and valueName get the temperature text, so row 65 stores "25".
            firstConditionInfo?.value = mTemList[twoIndex]
            firstConditionInfo?.valueName = mTemList[twoIndex]
            firstConditionInfo?.condition = mLeftListKey[oneIndex]
            firstConditionInfo?.conditionName = mLeftList[oneIndex]
            mConditionsBean?.address = getAddress()
            mListener?.onConditionSelected(mConditionsBean!!)
        } else {
            SceneEditor.addTemperatureCondition(mTemList[twoIndex], mLeftListKey[oneIndex], mLeftList[oneIndex], getAddress(), requireContext())
        }
    }

    override fun showLocation(): Boolean {
        return true
    }

    companion object{

        val TAG: String = TempSelectFragment::class.java.simpleName

        fun show(fragmentManager: FragmentManager) {
            val fragment: SuperDialogFragment = TempSelectFragment()
            fragment.setPriority(-1)
            fragment.show(fragmentManager, TAG);
        }

        fun showWithListener(
            fragmentManager: FragmentManager,
            conditionsBean: ConditionsBean,
            listener: SelectListener
        ){
            val fragment = TempSelectFragment()
            fragment.setPriority(-1)
            fragment.addArgument(conditionsBean)
            fragment.setOnClickSureListener(listener)
            fragment.show(fragmentManager, TAG);
        }
    }
}
