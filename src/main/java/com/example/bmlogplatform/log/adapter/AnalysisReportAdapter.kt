/*
 * Shows a list of diagnosis findings, one row per ReportDataBean, with a numbered reason, the
 * advice and the error code. The adapter inflates each row binding through a lazily created
 * inflater, and the view holder fills it in bindUI using the row's position for numbering.
 */
package com.example.bmlogplatform.log.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.example.bmlogplatform.R
import com.example.bmlogplatform.databinding.ItemBleReportBinding
import com.example.bmlogplatform.log.bean.ReportDataBean
import com.example.bmlogplatform.log.utils.ChineseNumberUtils
import com.syvitra.bmrecyclerview.base.BaseVBAdapter
import com.syvitra.bmrecyclerview.base.BaseVBViewHolder

class AnalysisReportAdapter(private val context: Context) :
    BaseVBAdapter<ReportDataBean, BaseVBViewHolder<in ReportDataBean, *>>() {
    private val mInflate: LayoutInflater by lazy { LayoutInflater.from(context) }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseVBViewHolder<ReportDataBean, *> {
        return AnalysisViewHolder(ItemBleReportBinding.inflate(mInflate, parent, false))
    }


    inner class AnalysisViewHolder(private val mBinding: ItemBleReportBinding) :
        BaseVBViewHolder<ReportDataBean, ItemBleReportBinding>(mBinding) {
        @SuppressLint("SetTextI18n")
        override fun bindUI(data: ReportDataBean, position: Int) {
            // The number comes from the position, not the data: position 0 gives the Chinese
            // numeral for 1, which is then joined to the message with "、".
            val title = ChineseNumberUtils.toChineseNumber(position + 1)
            // 缺陷
            mBinding.tvReason.text = "${title}、${data.message}"
            mBinding.tvMethod.text = data.advice
            // The error code is inserted into the string resource through getString's format
            // argument.
            mBinding.tvErrorCode.text =
                String.format(context.getString(R.string.bmlogplatform_ble_errorcode, data.code))
        }
    }

}
