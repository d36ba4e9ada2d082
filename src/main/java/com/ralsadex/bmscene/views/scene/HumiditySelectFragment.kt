/*
 * Shows a single-column humidity picker whose choices come from a string array resource, with no
 * units and the location shown. showPlain opens it for a new condition, and confirming adds a
 * humidity condition through SceneEditor. showWithListener passes an existing ConditionsBean and a
 * listener, so confirming rewrites that bean in place with the address and choice and hands it
 * back instead.
 */
package com.ralsadex.bmscene.views.scene

import androidx.fragment.app.FragmentManager
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.entitys.ConditionsBean
import app.scene.SceneEditor

/**
 * 湿度 选择
 */
class HumiditySelectFragment : SceneSelectFragment() {

    companion object {


        private val TAG = HumiditySelectFragment::class.java.simpleName

        fun showPlain(
            fragmentManager: FragmentManager
        ) {
            val fragment = HumiditySelectFragment()
            fragment.setPriority(-1)
            fragment.show(fragmentManager, TAG)
        }

        fun showWithListener(
            fragmentManager: FragmentManager, conditionsBean: ConditionsBean, listener: SceneSelectFragment.SelectListener
        ) {
            val fragment = HumiditySelectFragment()
            fragment.setPriority(-1)
            fragment.addArgument(conditionsBean)
            fragment.setOnClickSureListener(listener)
            fragment.show(fragmentManager, TAG)
        }
    }

    /**
     * Filled only in getShowData, so initData and onClickSure depend on that having run first.
     */
    private lateinit var  mMinuteList: List<String>

    override fun getShowData(): List<List<String>> {
        val stringArray = resources.getStringArray(R.array.scene_humidity_type)
        mMinuteList = stringArray.toList()
        return listOf(mMinuteList)
    }

    override fun getTitle(): String = getString(R.string.scene_humidity)

    override fun getUnit(): List<String> {
        return ArrayList()
    }

    override fun showLocation(): Boolean {
        return true
    }

    override fun initData(){
        //有传入的条件 在本fragment中获取默认值
        mConditionsBean?.let {
            // The preselected row is the position of the stored valueName within the array, taken
            // from the first condition info only.
            it.conditionInfos?.get(0)?.valueName?.let { valueName ->
                val index = mMinuteList.indexOf(valueName)
                setInitIndex(listOf(index))
            }
        }
    }

    /**
     * Only the first column's position is used; picking position 2 stores value "2" and valueName
     * as the third array entry. Edit mode needs both a listener and a bean; otherwise a new
     * condition is added.
     */
    override fun onClickSure(positions: List<Int>)  {
        val index = positions[0]
        if (mListener != null && mConditionsBean != null) {
            //表示是编辑模式
            mConditionsBean?.address = getAddress()
            mConditionsBean?.conditionInfos?.get(0)?.let {
                it.value = index.toString()
                it.valueName = mMinuteList[index]
            }
            mListener?.onConditionSelected(mConditionsBean!!)
        } else {
            SceneEditor.addHumidityCondition(
                index.toString(),
                mMinuteList[index],
                getAddress(),
                requireContext()
            )
        }
    }
}
