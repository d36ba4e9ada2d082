/*
 * Bottom dialog listing charge details in a vertical RecyclerView, with a close action that
 * dismisses it.
 */
package com.ralsadex.bmservice2.ui.dialog

import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.DialogChargeDetailBinding
import com.ralsadex.bmservice2.ui.adapter.ChargeDetailAdapter

/**
 * @description 收费明细
 */
class ChargeDetailDialog : BaseDataBindingDialogFragment<DialogChargeDetailBinding>() {

    companion object {

    }

    /**
     * Lazy, so the adapter is made when initBinding first attaches it to the list.
     */
    private val chargeDetailAdapter by lazy { ChargeDetailAdapter() }

    /**
     * 布局文件
     */
    override fun getLayoutId(): Int {
        return R.layout.dialog_charge_detail
    }

    override fun initBinding() {
        //收费明细列表
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = chargeDetailAdapter
            val list = mutableListOf<String>().apply {
                // The range 0..12 includes both ends, so the list holds 13 strings, "0" through
                // "12".
                for (index in 0..12) {
                    add(index.toString())
                }
            }
            chargeDetailAdapter.setNewInstance(list)
        }
        //关闭
        binding.tvClose.setOnClickListener {
            dismiss()
        }
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        return setBottomHeightLp(0)
    }
}
