/*
 * A bottom dialog that lists fault cases and reports the one the user taps. show() puts the list
 * and the chosen id into the arguments and stores the callback on the instance. loadData later
 * reads those arguments, wraps each bean with a selection flag through transfer, and passes them
 * to the adapter built in initBinding. Tapping a row sends its bean to the callback and dismisses
 * the dialog, while the confirm button only dismisses it. getTopOffset works out the dialog's
 * position from the adapter's row count and the screen height.
 */
package com.ralsadex.bmservice2.ui.fragment

import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.FaultCaseBinding
import com.ralsadex.bmservice2.model.bean.FaultCaseBean
import com.ralsadex.bmservice2.model.bean.FaultCaseBeanWrapper

class FaultCaseFragment : BaseDataBindingDialogFragment<FaultCaseBinding>() {

    companion object {
      val TAG = FaultCaseFragment::class.simpleName
        private const val KEY_CHOSE_ID = "chose_id"
        private const val KEY_DATA = "data"

        /**
         * If chosed is null or empty, no row is marked as selected. The callback is kept in a
         * field, not in the Bundle.
         */
        fun show(
            fragmentManager: FragmentManager,
            chosed: String?,
            data: ArrayList<FaultCaseBean>,
            callback: (FaultCaseBean) -> Unit
        ) {
            val instance = FaultCaseFragment()
            instance.priority = -1
            val bundle = Bundle()
            bundle.putParcelableArrayList(KEY_DATA, data)
            bundle.putString(KEY_CHOSE_ID, chosed)
            instance.setArguments(bundle)
            instance.setSelectCallback(callback)
            instance.show(fragmentManager, TAG)
        }
    }

    /**
     * Set only through setSelectCallback, which show() calls before the dialog is shown.
     */
    private var mListener: ((FaultCaseBean) -> Unit)? = null
    private var mAdapter: BaseQuickAdapter<FaultCaseBeanWrapper, BaseViewHolder>? = null
    /**
     * Holds the bean of the last tapped row and is reassigned on every tap. A wrapper with null
     * data therefore clears it, and the callback is skipped.
     */
    private var mSelectBean: FaultCaseBean? = null

    /**
     * 内置数据转化 2 wrapper，并知道被选中的id
     */
    private fun transfer(
        data: ArrayList<FaultCaseBean>?,
        chosed: String?
    ): MutableList<FaultCaseBeanWrapper> {
        val resultList: MutableList<FaultCaseBeanWrapper> = mutableListOf()
        // A null list gives an empty result. Several beans that share the chosen id are all marked
        // as selected.
        if (data != null) {
            for (bean in data) {
                val bean2 = FaultCaseBeanWrapper().apply {
                    this.data = bean
                    isSelect =
                        (!chosed.isNullOrEmpty()) && chosed == bean.id // 相等且非空 才会选中
                }
                resultList.add(bean2)
            }
        }
        return resultList
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_fault_case
    }

    /**
     * The list height is its rows plus two more, each SizeUtils.dp2px(56F) tall. For example, 3 items give
     * 5 rows, and the offset is ScreenUtils.getAppScreenHeight() minus that height. The offset is never less than one row's
     * height.
     */
    fun getTopOffset(): Int {
        // Rows are counted from the adapter's current data, so before loadData fills it only the
        // two extra rows count.
        val itemCount = (mAdapter?.data?.size ?: 0) + 2
        val height = itemCount * SizeUtils.dp2px(56F)
        val maxHeight = SizeUtils.dp2px(56F)
        val offsetY = ScreenUtils.getAppScreenHeight() - height
        // Example: with a 2000 px screen and 168 px rows, 3 items give 840 px and an offset of
        // 1160. With 12 items the total is 2352 px and the offset is negative, so one row's
        // height, 168, is returned instead.
        if (offsetY < maxHeight) {
            return maxHeight
        }
        return offsetY
    }


    override fun initBinding() {
        mAdapter = object : BaseQuickAdapter<FaultCaseBeanWrapper, BaseViewHolder>(R.layout.service2_fault_case_item) {
                override fun convert(holder: BaseViewHolder, item: FaultCaseBeanWrapper) {
                    // The wrapper's isSelect sets both the check icon and the name colour, so each
                    // row is fully redrawn from the wrapper alone.
                    holder.setText(R.id.tv_name, item.data?.name)
                        .setVisible(R.id.iv_choosing, item.isSelect)
                        .setTextColorRes(
                            R.id.tv_name, if (item.isSelect) R.color.color_default_theme
                            else R.color.color_212126
                        )
                }
            }.apply {
                setOnItemClickListener { adapter, _, position ->
                        val item = adapter.data[position]
                        // Only a FaultCaseBeanWrapper updates mSelectBean. The dismiss below runs
                        // whether or not the callback fired.
                        if (item is FaultCaseBeanWrapper) {
                            mSelectBean = item.data
                        }
                        mSelectBean?.let {
                            mListener?.invoke(it)
                        }
                        dismiss()
                    }
                }

        binding.faultRecycler.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mAdapter
        }

        // Closes without calling mListener, so only a row tap reports a choice.
        binding.btnConfirm.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle is called before super.onCreate so the style is in place before the dialog is
        // created.
        setStyle(STYLE_NORMAL, com.ralsadex.bmdialog.R.style.customDialog2)
        super.onCreate(savedInstanceState)
    }

    override fun loadData() {
        // Without arguments, the adapter keeps its empty list.
        arguments?.let {
            val data: ArrayList<FaultCaseBean>? = it.getParcelableArrayList(KEY_DATA)
            val chosedId: String? = it.getString(KEY_CHOSE_ID)
            mAdapter?.setNewInstance(transfer(data, chosedId))
        }
    }

    fun setSelectCallback(listener: (FaultCaseBean) -> Unit) {
        mListener = listener
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        return setBottomHeightLp(0)
    }

}
