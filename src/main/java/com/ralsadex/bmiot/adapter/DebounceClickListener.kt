/*
 * Blocks rapid repeat taps. Each click disables the view and forwards the device, item view and
 * holder position to the adapter. It then posts a runnable that re-enables clicks after
 * delayMillis.
 */
package com.ralsadex.bmiot.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmiot.beans.TvQuickDevice

/**
 * 功能：点击事件不能快速连续点击
 */
class DebounceClickListener(
    private val clickView: View, // 目标控件
    private val delayMillis: Long, // 防抖时间（毫秒）
    private val adapter: QuickSearchDistMultiAdapter, // 适配器
    private val device: TvQuickDevice?, // 设备数据
    private val holder: BaseDataBindingHolder<*> // ViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        clickView.isClickable = false // 禁用点击
        // device must be non-null here. The position is read at click time, so it reflects moves
        // made after binding.
        adapter.getItemClickListener(device!!, holder.itemView, holder.adapterPosition)
        clickView.postDelayed(ClickableResetRunnable(clickView), delayMillis) // 延迟后重新允许点击
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
