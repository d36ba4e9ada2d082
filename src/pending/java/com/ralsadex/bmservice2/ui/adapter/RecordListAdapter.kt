package com.ralsadex.bmservice2.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.ItemRecordListBinding
import com.ralsadex.bmservice2.model.bean.RecordListBean
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.librouter.TclRouter

class RecordListAdapter :
    BaseQuickAdapter<RecordListBean, BaseDataBindingHolder<ItemRecordListBinding>>(
        R.layout.item_record_list,
        null
    ) {


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemRecordListBinding>, item: RecordListBean) {
        holder.dataBinding?.let {
            it.tvStateTitle.text = item.demandName
            it.tvState.text = item.status
            // State 1 uses the theme colour; any other value uses the dark text colour.
            it.tvState.setTextColor(ColorUtils.getColor(if (item.state == 1) R.color.color_default_theme else R.color.color_2D3132))

            // A null icon url becomes an empty string so loadImage always gets a value.
            it.ivImage.loadImage(
                IotCommonUtils.getDeviceIconAuto(false, item.image, item.productkey)?:"",
                ContextCompat.getDrawable(context, R.drawable.tcl_placeholder)
            )
            item.prod?.let { m ->
                it.tvTitle.text = m.realName()
            }
            // Both branches set text and background because rows are recycled. Without a valid
            // caseCode the record is still syncing and the status text is overridden.
            if (StringCheckUtils.isValidString(item.caseCode)) {
                it.tvTime.text = item.createTime.toString()
                it.rootView.setBackgroundResource(R.drawable.bg_base_white_radius_12)
            } else {
                it.tvTime.text = "信息同步中，完成后可查看服务详情"
                it.tvState.text = "同步中"
                it.rootView.setBackgroundResource(R.drawable.bg_base_grey_radius_12)
            }
            // 0 hides the button; 1 shows "评价", 2 shows "查看评价".
            it.tvOperate.visibility = (if (item.isAssess == 0) View.GONE else View.VISIBLE)

            // Any value other than 2 opens the assess page.
            var routerPath = "/service/assessService"
            when (item.isAssess) {
                1 -> {
                    it.tvOperate.text = "评价"
                    routerPath = "/service/assessService"
                }
                2 -> {
                    it.tvOperate.text = "查看评价"
                    routerPath = "/service/assessDetail"
                }
            }
            it.tvOperate.setOnClickListener { v ->
                if (ClickUtils.isFastClickView(v)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return@setOnClickListener
                }
                TclRouter.getInstance()
                    .from(v)
                    .withString("caseCode", item.caseCode)
                    .build(routerPath)
                    .navigation()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            // Apply the bindings now so a recycled row shows the new values at once.
            it.executePendingBindings()
        }
    }
}
