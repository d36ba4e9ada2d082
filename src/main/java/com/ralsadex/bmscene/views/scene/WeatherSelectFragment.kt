/*
 * Shows a single-column picker of weather types, read from a resource array, for a scene
 * condition. initData preselects the row whose label matches the saved valueName. onClickSure
 * stores the chosen row index as the value and its label as valueName. These go either into the
 * passed-in condition for the listener or into a new condition added through SceneEditor.
 */
package com.ralsadex.bmscene.views.scene

import androidx.fragment.app.FragmentManager
import app.scene.SceneEditor
import com.ralsadex.bmdialog.comm.SuperDialogFragment
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.entitys.ConditionsBean

class WeatherSelectFragment : SceneSelectFragment() {

    private lateinit var mMinuteList: List<String>

    override fun getShowData(): List<List<String>> {
        // The labels are read on each call, so they follow the current resource configuration.
        mMinuteList = resources.getStringArray(R.array.scene_env).toList()
        return listOf(mMinuteList)
    }

    override fun getTitle(): String = getString(R.string.scene_weather)

    override fun getUnit(): List<String> = arrayListOf()

    override fun initData() {
        // 设置默认的值
        if (mConditionsBean != null) {
            val weather = mConditionsBean?.conditionInfos?.get(0)?.valueName
            if (weather != null) {
                // A saved label that is not in the array gives -1. Without a bean or a saved
                // label, no row is preselected here.
                val index = mMinuteList.indexOf(weather)
                setInitIndex(listOf(index))
            }
        }
    }

    override fun onClickSure(positions: List<Int>) {
        val position = positions[0]
        if (mListener != null && mConditionsBean != null) {
            mConditionsBean?.address = getAddress()
            // The stored value is the row position, so reordering the resource array changes which
            // weather an existing value refers to.
            mConditionsBean?.conditionInfos?.get(0)?.value = position.toString()
            mConditionsBean?.conditionInfos?.get(0)?.valueName = mMinuteList[position]
            mListener?.onConditionSelected(mConditionsBean!!)
        } else {
            SceneEditor.addWeatherCondition(position.toString(), mMinuteList[position], getAddress(), requireContext())
        }
    }

    override fun showLocation(): Boolean {
        return true
    }

    companion object{

        private val TAG: String = WeatherSelectFragment::class.java.simpleName

        fun show(fragmentManager: FragmentManager) {
            val fragment: SuperDialogFragment = WeatherSelectFragment()
            fragment.setPriority(-1)
            fragment.show(fragmentManager, TAG);
        }

        fun showWithListener(
            fragmentManager: FragmentManager,
            conditionBean: ConditionsBean,
            listener: SelectListener
        ){
            val fragment = WeatherSelectFragment()
            fragment.setPriority(-1)
            fragment.setOnClickSureListener(listener)
            fragment.addArgument(conditionBean)
            fragment.show(fragmentManager, TAG)
        }
    }
}
