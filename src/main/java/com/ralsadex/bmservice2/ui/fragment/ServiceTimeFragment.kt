/*
 * Shows a bottom dialog with two wheels, service dates on the left and the time slots of the
 * chosen date on the right, and reports the confirmed pick through a callback. show puts the date
 * list in the arguments and stores the preset indices and the callback. loadData later reads the
 * list back, updateUi splits it into date strings and per-date slot lists in mValueCache, and
 * setLeftData fills both wheels. The selection indices and mTitle are shared state: the wheel
 * listeners write them and the confirm button reads them.
 */
package com.ralsadex.bmservice2.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.list.ListItemProvider
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.Service2TimeChooseBinding
import com.ralsadex.bmservice2.model.bean.ServiceTimeBean
import com.ralsadex.bmservice2.model.bean.ServiceTimeValueBean

class ServiceTimeFragment : BaseDataBindingDialogFragment<Service2TimeChooseBinding>() {

    /**
     * Receives the chosen date text, the chosen slot and both indices; it runs only when the
     * confirm button finds a slot at those indices.
     */
    private var mListener: ((dateSelect: String?, timeSelect: ServiceTimeValueBean, dateIndex: Int, timeIndex: Int) -> Unit)? =
        null
    private var mLeftSelectIndex: Int = 0
    private var mRightSelectIndex: Int = 0
    /**
     * Holds one slot list per date, in the same order as the left wheel's items, so
     * mValueCache[left][right] is the slot shown at those wheel positions.
     */
    private val mValueCache = mutableListOf<MutableList<ServiceTimeValueBean>>()

    private var mTitle: String? = null

    private fun setLeftData(strList: List<String>) {
        binding.wheelViewLeft.run {
            adapter = ListItemProvider<String>(strList)
            setDividerColor(Color.parseColor("#E6E6E6"))
            setTextColorCenter(Color.parseColor("#333333"))
            setTextColorOut(Color.parseColor("#4D333333"))
            setCyclic(false)
            setTextSize(16f)
            setCenterTextSize(18f)
            setLineSpacingMultiplier(3f)
            currentItem = mLeftSelectIndex
        }

        // The right wheel must be filled before mTitle is read. mTitle stays null
        // if the list is empty or the preset left index is out of range.
        setRightValue(mLeftSelectIndex)
        mTitle = strList.getOrNull(mLeftSelectIndex)
    }

    private fun setRightData(strList: List<String>) {
        binding.wheelViewRight.run {
            adapter = ListItemProvider<String>(strList)
            setDividerColor(Color.parseColor("#E6E6E6"))
            setTextColorCenter(Color.parseColor("#333333"))
            setTextColorOut(Color.parseColor("#4D333333"))
            setCyclic(false)
            setTextSize(16f)
            setCenterTextSize(18f)
            setLineSpacingMultiplier(3f)
            currentItem = mRightSelectIndex
        }
    }

    private fun setRightValue(leftAdapterSelectIndex: Int) {
        // Any out-of-range index leaves the right wheel untouched, including every index while
        // mValueCache is still empty, as when setIndex runs from show before loadData.
        if (leftAdapterSelectIndex < 0 || leftAdapterSelectIndex >= mValueCache.size) {
            return
        }

        val mStrValueCache = mutableListOf<String>()
        val valueCacheList = mValueCache[leftAdapterSelectIndex]
        valueCacheList.forEach {
            // A null slot is shown as an empty string, keeping one entry per value so wheel
            // positions match mValueCache.
            mStrValueCache.add(it.slot.orEmpty())
        }
        setRightData(mStrValueCache)
    }

    override fun getLayoutId(): Int = R.layout.service2_time_chose_fragment

    override fun initBinding() {
        binding.bottomControl.tvSure.setOnClickListener {
            // If the right index has no slot, for example because the chosen date has an empty
            // slot list, the lookup throws, nothing is reported and the dialog stays open.
            try {
                val read = mValueCache[mLeftSelectIndex][mRightSelectIndex]
                mListener?.invoke(mTitle, read, mLeftSelectIndex, mRightSelectIndex)
                dismiss()
            } catch (e: Exception) {
                //ignore
            }
        }

        binding.bottomControl.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.wheelViewLeft.setOnItemSelectedListener {
            // The left adapter was built from Strings in setLeftData, so the item is the date
            // text.
            mTitle = binding.wheelViewLeft.adapter.getItem(it) as String
            mLeftSelectIndex = it
            // mRightSelectIndex is reset here, so the rebuilt right wheel opens at the
            // first slot.
            mRightSelectIndex = 0
            setRightValue(it)
        }

        binding.wheelViewRight.setOnItemSelectedListener {
            mRightSelectIndex = it
        }
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        return setBottomHeightLp(0)
    }

    override fun loadData() {
        // When the arguments hold no list, the wheels are left empty.
        val parcelableArrayList = arguments?.getParcelableArrayList<ServiceTimeBean>(KEY_DATA)
        if (parcelableArrayList != null) {
            updateUi(parcelableArrayList)
        }
    }

    private fun updateUi(parcelableArrayList: ArrayList<ServiceTimeBean>) {
        val mStrCache = mutableListOf<String>()
        // Each bean adds exactly one date string and one slot list, even when date or time is
        // null, so both stay index-aligned; dates d1 with 3 slots and d2 with none give left items
        // [d1, d2] and mValueCache [[3 slots], []].
        parcelableArrayList.forEach {
            mStrCache.add(it.date.orEmpty())

            val list = mutableListOf<ServiceTimeValueBean>()
            mValueCache.add(list)
            it.time?.forEach { valueBean ->
                list.add(valueBean)
            }
        }
        setLeftData(mStrCache)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so it is in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, com.ralsadex.bmdialog.R.style.customDialog2)
        super.onCreate(savedInstanceState)
    }

    fun setIndex(leftIndex: Int, rightIndex: Int) {
        // When called from show, the data is not loaded yet, so the indices are only stored here;
        // setLeftData and setRightData later apply them as the wheels' starting items.
        mLeftSelectIndex = leftIndex
        setRightValue(mLeftSelectIndex)
        mRightSelectIndex = rightIndex
    }

    fun setSelectCallback(listener: ((arg1: String?, arg2: ServiceTimeValueBean, arg3: Int, arg4: Int) -> Unit)) {
        mListener = listener
    }

    companion object {
        private const val KEY_DATA = "data"
        private val TAG = ServiceTimeFragment::class.simpleName

        fun show(
            fragmentManager: FragmentManager,
            datas: ArrayList<ServiceTimeBean>,
            leftIndex: Int,
            rightIndex: Int,
            callBack: (dateSelect: String?, timeSelect: ServiceTimeValueBean, dateIndex: Int, timeIndex: Int) -> Unit
        ) {
            val fragment = ServiceTimeFragment()
            fragment.setPriority(-1)

            val args = Bundle()
            args.putParcelableArrayList(KEY_DATA, datas)
            fragment.arguments = args
            fragment.setIndex(leftIndex, rightIndex)
            fragment.setSelectCallback(callBack)
            fragment.show(fragmentManager, TAG)
        }

        fun getTag() = TAG
    }
}
