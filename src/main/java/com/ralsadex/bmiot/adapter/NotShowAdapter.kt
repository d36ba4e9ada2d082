/*
 * Shows plain strings, one per row, and passes the string of a tapped row to mOnCheckedListener.
 */
package com.ralsadex.bmiot.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.databinding.ItemDontShowBinding
import com.ralsadex.libbaseui.utils.ClickUtils

class NotShowAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemDontShowBinding>>(R.layout.item_dont_show) {
    /**
     * 勾选了哪个选项后的回调
     */
    var mOnCheckedListener: ((String) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<ItemDontShowBinding>, item: String) {
        holder.dataBinding?.apply {
            tv.text = item
            // The listener is read at tap time, so it can be set after binding. Taps that
            // ClickUtils judges too fast are dropped, but every tap is still sent to the analytics
            // tracker.
            tv.setOnClickListener {
                if (!ClickUtils.isFastClickView(it)) {
                    mOnCheckedListener?.invoke(item)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

        }
    }
}
