/*
 * Shows after-sale application history rows with order number, status label, creation time and a
 * status icon. The numeric status picks both the label in getStatusText and the icon in bindUI, so
 * the two mappings must agree.
 */
package com.ralsadex.bmpvaftersale.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.ralsadex.bmpvaftersale.R
import com.ralsadex.bmpvaftersale.databinding.PvaftersaleItemAftersaleHistoryBinding
import com.ralsadex.bmpvaftersale.model.bean.PVHistoryBean
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter
import com.ralsadex.libbaseui.base.BaseViewBindingVH

class ApplyHistoryAdapter :
    BaseViewBindingAdapter<PVHistoryBean, BaseViewBindingVH<in PVHistoryBean, out ViewBinding>>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewBindingVH<in PVHistoryBean, out ViewBinding> = ApplyHistoryVH(parent)

    /**
     * Inner class, so each holder keeps a reference to its enclosing adapter.
     */
    inner class ApplyHistoryVH(parent: ViewGroup) :
        BaseViewBindingVH<PVHistoryBean, PvaftersaleItemAftersaleHistoryBinding>(
            PvaftersaleItemAftersaleHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        ) {
        override fun bindUI(bean: PVHistoryBean, position: Int, totalCount: Int) {
            binding.tvCode.text = bean.orderNo
            binding.tvState.text = getStatusText(bean.status)
            binding.tvTime.text = bean.createTime
            bean.status.let {
                // 已结束的状态显示结束图标，其余显示处理中图标
                when (it) {
                    // Codes 1, 3 and 5 have labels but fall to the processing icon. An unknown
                    // code such as 11 also gets the processing icon, with an empty label. When
                    // codes are added to getStatusText, this list must be checked too.
                    2, 4, 6, 7, 8, 9, 10 -> {
                        Glide.with(binding.ivState).load(R.drawable.pv_icon_state_end)
                            .into(binding.ivState)
                    }
                    else -> {
                        Glide.with(binding.ivState).load(R.drawable.pv_icon_state_processing)
                            .into(binding.ivState)
                    }
                }
            }
        }

        private fun getStatusText(status: Int): String {
            // Several codes share one label: 2 and 6, and also 4, 8, 9 and 10. The label alone
            // therefore does not identify the code. Any code outside 1 to 10 leaves tvState blank.
            val statusDefine: String = when (status) {
                1 -> "客服审核中"
                2 -> "申请未通过"
                3 -> "请寄回货物"
                4 -> "申请已撤销"
                5 -> "等待官方确认收货"
                6 -> "申请未通过"
                7 -> "积分已退回"
                8 -> "申请已撤销"
                9 -> "申请已撤销"
                10 -> "申请已撤销"
                else -> ""
            }
            return statusDefine
        }

    }
}
