/*
 * Bottom-sheet dialog that lists ApplyCheckBean options for the user to pick one. The caller sets
 * itemData, dataType and itemChooseListener before the view is built, because initBinding reads
 * them there. Picking a row passes that item and the unchanged dataType to the listener, then
 * dismisses the dialog. Cancel only dismisses.
 */
package com.ralsadex.bmpvaftersale.ui.dialog

import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralsadex.bmdialog.comm.BaseDialogFragment
import com.ralsadex.bmpvaftersale.R
import com.ralsadex.bmpvaftersale.adapter.ApplyChooseAdapter
import com.ralsadex.bmpvaftersale.databinding.PvaftersaleDialogApplyBinding
import com.ralsadex.bmpvaftersale.model.bean.ApplyCheckBean
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter
import com.ralsadex.libbaseui.utils.ClickUtils

class ApplyChooseDialog : BaseDialogFragment<PvaftersaleDialogApplyBinding>() {

    private val chooseAdapter by lazy(LazyThreadSafetyMode.NONE) { ApplyChooseAdapter() }

    var itemChooseListener: ChooseListener? = null

    /**
     * Read only once, in initBinding, so changing it after the view is built does not update the
     * list.
     */
    var itemData: List<ApplyCheckBean>? = null

    /**
     * Returned as-is in onChoose, so one listener can tell which field the choice belongs to.
     */
    var dataType: ChooseType = ChooseType.AFTER_SALE_TYPE

    override fun initBinding() {
        binding.rvContainer.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = chooseAdapter
            itemData?.let { chooseAdapter.addDataListWithClear(it) }
        }
        chooseAdapter.setOnItemClickListener(object :BaseViewBindingAdapter.OnItemClickListener<ApplyCheckBean>{
            override fun onItemClick(index: Int, item: ApplyCheckBean) {
                itemChooseListener?.onChoose(item,dataType)
                dismissAllowingStateLoss()
            }
        })
        binding.tvCancel.setOnClickListener {
            // A repeated fast tap is ignored instead of dismissing again.
            if (ClickUtils.isFastClick()){
                return@setOnClickListener
            }
            dismissAllowingStateLoss()
        }
    }

    interface ChooseListener {
        fun onChoose(item: ApplyCheckBean, dataType: ChooseType)
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        // Gives the dialog window the action-sheet animation before the layout params are
        // returned.
        dialog.window?.attributes?.windowAnimations = R.style.ActionSheetDialogAnimation
        return setBottomHeightLp(0)
    }

    enum class ChooseType {
        REASON_TYPE,
        GOODS_STATE_TYPE,
        AFTER_SALE_TYPE
    }
}
