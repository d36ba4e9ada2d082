/*
 * Single-column picker built on SceneSelectFragment for choosing an air-quality level as a scene
 * condition. The choices come from a string array. On confirm, an existing ConditionsBean is
 * either updated and handed to the listener (the showWithConditions path), or a new condition is
 * added through SceneEditor (the plain show path). initData preselects the saved label when
 * editing.
 */
package com.ralsadex.bmscene.views.scene

import androidx.fragment.app.FragmentManager
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.entitys.ConditionsBean
import app.scene.SceneEditor

class AirQualitySelectFragment : SceneSelectFragment() {

    override fun getTitle(): String {
        return getString(R.string.scene_air_quality)
    }


    override fun getShowData(): List<List<String>> {
        // mMinuteList is only assigned here. Because it is lateinit, reading it in initData or
        // onClickSure before this runs throws.
        mMinuteList = resources.getStringArray(R.array.scene_air_type).toList()
        return listOf(mMinuteList)
    }

    private lateinit var mMinuteList: List<String>

    override fun getUnit(): List<String> {
        return arrayListOf()
    }

    override fun onClickSure(positions: List<Int>) {
        // Only one column exists. The stored value is the index as text and valueName is its
        // label, so position 2 gives value "2" and the array's third entry.
        val minute = positions[0]
        // The edit path needs both the listener and the bean; if either is missing, a fresh
        // condition is added instead.
        if (mListener != null && mConditionsBean != null ) {
            mConditionsBean?.address = getAddress()
            mConditionsBean?.conditionInfos?.get(0)?.also { bean ->
                bean.value = "$minute"
                bean.valueName = mMinuteList[minute]
            }
            // The same bean object passed to showWithConditions is returned, now changed in place.
            mListener?.onConditionSelected(mConditionsBean!!)
        } else {
            SceneEditor.addAirQualityCondition("$minute", mMinuteList[minute], getAddress(),requireContext())
        }
    }

    override fun showLocation(): Boolean {
        return true
    }

    override fun initData() {
        mConditionsBean?.conditionInfos?.get(0)?.also { bean ->
            val valueName = bean.valueName
            if (valueName != null) {
                // indexOf gives -1 when the saved label is not in the current array.
                setInitIndex(listOf(mMinuteList.indexOf(valueName)))
            }
        }
    }

    companion object {

        private val TAG = AirQualitySelectFragment::class.java.simpleName


        fun show(fragmentManager: FragmentManager) {
            val projectFragment = AirQualitySelectFragment()
            projectFragment.priority = -1
            projectFragment.show(fragmentManager, TAG)
        }

        /**
         * Attaches the existing condition and the callback before showing, so onClickSure takes
         * the update path.
         */
        fun showWithConditions(fragmentManager: FragmentManager, conditionsBean: ConditionsBean, clickListener: SceneSelectFragment.SelectListener) {
            val projectFragment = AirQualitySelectFragment()
            projectFragment.priority = -1
            projectFragment.addArgument(conditionsBean)
            projectFragment.setOnClickSureListener(clickListener)
            projectFragment.show(fragmentManager, TAG)
        }
    }
}
