/*
 * Shows a minute-and-second picker for a delay action, with each column running 0 to 59 and shown
 * as two digits. The delay is stored as a total count of seconds. initData splits a saved value
 * back into minute and second rows, and onClickSure rebuilds the total from the chosen rows. With
 * a listener and an existing action, the first action info is rewritten and passed on; otherwise
 * SceneEditor adds a new delay action. In both cases a scene hide-dialog event is sent afterwards.
 */
package com.ralsadex.bmscene.views.scene

import androidx.fragment.app.FragmentManager
import app.scene.SceneEditor
import app.scene.SceneUtils
import com.ralsadex.bmdialog.comm.SuperDialogFragment
import com.ralsadex.bmiotcommon.event.EventTransManager
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.entitys.ActionsBean

class TimeDelayFragment : SceneSelectFragment() {

    /**
     * These raw numbers are used for lookups and arithmetic, while the Show lists hold the same
     * values formatted for display, row for row.
     */
    private val minuteList = ArrayList<String>()
    private val secondList = ArrayList<String>()

    private val minuteShowList = ArrayList<String>()
    private val secondShowList = ArrayList<String>()

    override fun getShowData(): List<List<String>> {
        for (i in 0..59) {
            minuteList.add(i.toString())
            minuteShowList.add(SceneUtils.formatTwoDigits(i))
        }
        for (i in 0..59) {
            secondList.add(i.toString())
            secondShowList.add(SceneUtils.formatTwoDigits(i))
        }
        return listOf(minuteShowList, secondShowList)
    }

    override fun getTitle(): String = getString(R.string.scene_delay_title)

    override fun getUnit(): List<String> {
        val unitList = arrayListOf<String>()
        unitList.add("分")
        unitList.add("秒")
        return unitList
    }

    override fun initData() {
        // 设置默认的值
        val value = mActionsBean?.actionInfos?.get(0)?.value
        if (value != null) {
            // For 125 seconds this gives minute 2 and second 5, which are also rows 2 and 5. A
            // total of 3600 or more gives a minute that is not in the list, so indexOf yields -1.
            val first = value.toInt() / 60
            val second = value.toInt() % 60
            val indexOfFirst = minuteList.indexOf(first.toString())
            val indexOfSecond = secondList.indexOf(second.toString())
            setInitIndex(listOf(indexOfFirst, indexOfSecond))
        } else {
            // The default is row 1 and row 0, meaning one minute and zero seconds.
            setInitIndex(listOf(1, 0))
        }
    }

    override fun onClickSure(positions: List<Int>) {
        val minute = minuteList[positions[0]].toInt() * 60
        val second = secondList[positions[1]].toInt()
        val value = minute + second
        // Row positions equal the numbers they show, so the positions serve directly as the
        // readable minute and second.
        val valueName = "${positions[0]}分${positions[1]}秒"
        if (mListener != null && mActionsBean != null) {
            mActionsBean!!.actionInfos?.get(0)?.keyName = "延时"
            mActionsBean!!.actionInfos?.get(0)?.value = value.toString()
            mActionsBean!!.actionInfos?.get(0)?.valueName = valueName
            mListener!!.onActionSelected(mActionsBean!!)
        } else {
            SceneEditor.addDelayAction(value, valueName, requireContext())
        }
        EventTransManager.getInstance().addSceneHideDialog()
    }

    companion object{

        private val TAG: String = TimeDelayFragment::class.java.simpleName

        fun show(fragmentManager: FragmentManager) {
            val fragment: SuperDialogFragment = TimeDelayFragment()
            fragment.setPriority(-1)
            fragment.show(fragmentManager, TAG);
        }

        fun showWithListener(
            fragmentManager: FragmentManager,
            actionsBean: ActionsBean,
            listener: SelectListener
        ){
            val fragment = TimeDelayFragment()
            fragment.setPriority(-1)
            fragment.addArgument(actionsBean)
            fragment.setOnClickSureListener(listener)
            fragment.show(fragmentManager, TAG)
        }
    }
}
