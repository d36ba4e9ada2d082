/*
 * Presents an ability's enumerated spec values as a picker column, optionally preceded by a
 * comparison-condition column, and reports the choice as a string map. getShowData reads the
 * ability from the arguments and fills mData, mDataMap and the condition lists. initData and
 * onClickSure only read those fields, so they yield indexes or entries only after getShowData has
 * run. Picker positions map back to data by index: the value column lists the mDataMap values in
 * map order, and the condition column lines up index for index with the condition key array.
 */
package com.ralsadex.bmscene.views.scene

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.ralsadex.bmdialog.comm.SuperDialogFragment
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.entitys.SceneAbilityBean

class SceneCommonSelectFragment : SceneSelectFragment() {
    companion object {
        private val TAG = SceneCommonSelectFragment::class.java.simpleName
        const val KEY_MAP_DATA = "KEY_MAP_DATA"
        fun getTag() = TAG

        public fun show(
            fragmentManager: FragmentManager,
            data: SceneAbilityBean.AbilityBean,
            listener: CommonSelectListener,
        ) {
            // Delegates with no dismiss listener.
            showWithDismiss(fragmentManager, data, listener, null)
        }
        fun showWithDismiss(
            fragmentManager: FragmentManager,
            data: SceneAbilityBean.AbilityBean,
            listener: CommonSelectListener,
            dismissListener: SuperDialogFragment.OnDismissListener?
        ) {
            SceneCommonSelectFragment().run {
                arguments = Bundle().apply {
                    putParcelable(KEY_MAP_DATA, data)
                }
                setPriority(-1)
                setOnSelectListener(listener)
                // A dismiss listener is attached only when one is given.
                dismissListener?.let {
                    setOnDismissListener(it)
                }

                show(fragmentManager, Companion.getTag())
            }
        }
    }

    interface CommonSelectListener{
        fun onSelect(selected:Map<String,String>)
    }
    private var mSelectListener:CommonSelectListener?=null
    /**
     * Spec map from key to display text; its iteration order defines the value column's indexes.
     */
    private var mDataMap:Map<String,String>?=null
    /**
     * Condition display names. mConditionKeyList holds the matching key at the same index, and
     * both stay null unless whetherScope is true.
     */
    private var mConditionList:MutableList<String>?=null
    private var mConditionKeyList:MutableList<String>?=null
    private var mConditionName:String?=null
    private var mData:SceneAbilityBean.AbilityBean?=null

    override fun getShowData(): MutableList<MutableList<String>> {
        return ArrayList<MutableList<String>>().apply {
            arguments?.run {
                mData = getParcelable<SceneAbilityBean.AbilityBean>(KEY_MAP_DATA)
                mConditionName = mData?.selectCondition

                mData?.name?.let {
                    setTitle(it)
                }

                // The condition column comes first and exists only for scoped abilities, so
                // positions[0] is a condition index only when there are two columns.
                if (mData?.whetherScope == true) {
                    mConditionList = resources.getStringArray(R.array.scene_condition_type).toMutableList()
                    mConditionKeyList = (resources.getStringArray(R.array.scene_condition_type_key).toMutableList())
                    add(mConditionList!!)
                }

                add(ArrayList<String>().apply {
                    // When specs is not a map, the value column is empty and mDataMap stays null.
                    when (val specs = mData?.dataType?.specs) {
                        is Map<*, *> -> {
                            mDataMap = specs as Map<String, String>?
                            addAll(mDataMap!!.values)
                        }
                    }
                })
            }
        }
    }

    override fun getTitle(): String {
        return mData?.name ?:""
    }

    /**
     * Neither column has unit labels.
     */
    override fun getUnit(): MutableList<String> {
        return ArrayList()
    }

    override fun initData() {
        ArrayList<Int>().apply {
            // Initial indexes follow column order, condition then value. A condition that is not
            // found starts at 0; a value that is not found adds -1.
            mConditionKeyList?.let { keys ->
                add(keys.indexOf(mConditionName).coerceAtLeast(0))
            }

            // A value index is added only when both valueName and mDataMap exist, so the list can
            // be shorter than the number of columns.
            mData?.let{
                it.valueName?.let {
                    mDataMap?.values?.indexOf(it)?.run {
                        add(this)
                    }
                }
            }

        }.let {
            setInitIndex( it)
        }

    }

    override fun onClickSure(positions: List<Int>) {
        val data:MutableMap<String,String> = LinkedHashMap()
        // The last position always refers to the value column, whether or not a condition column
        // comes before it.
        val lastData = positions[positions.lastIndex]
        var i = 0
        // Walks the entries in the same order used to fill the column, so counter i matches the
        // picker index. return@forEach only ends the current iteration; later entries are still
        // visited but cannot match. With entries {"0"->"Off", "1"->"On"} and positions [2, 1], the
        // result is key "1", value "On", plus the condition key at index 2. When nothing matches,
        // key and value are absent.
        mDataMap?.entries?.forEach {
            if (lastData == i++) {
                data["key"] = it.key
                data["value"] = it.value
                return@forEach
            }
        }

        if(positions.size > 1) {
            // "eq" is used only when the condition key list is null.
            data["condition"] = mConditionKeyList?.get(positions[0])
                ?: "eq"
        }
        // The map holds "key" and "value", plus "condition" when two positions came back.
        mSelectListener?.onSelect(data)
    }


    fun setOnSelectListener(listener: CommonSelectListener) {
        this.mSelectListener = listener
    }

}
