package com.ralsadex.bmuser.user.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmbase.BuildConfig
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmpush.model.bean.MessageOverviewBean
import com.ralsadex.bmuser.R
import com.ralsadex.bmcomm.utils.DateUtils2

class MessageDeviceAdapter : BaseQuickAdapter<MessageOverviewBean.Device, BaseViewHolder>(
    R.layout.item_message_device,
    null
) {

    /**
     * Reference time passed to TimeFormatter for every row. Set it before refreshing, or rows are
     * formatted against the default 0.
     */
    var serviceTime: Long = 0

    override fun convert(holder: BaseViewHolder, item: MessageOverviewBean.Device?) {
        item ?: return
        // Both branches are needed because holders are recycled. Only the first row hides its top
        // line.
        if (getItemPosition(item) == 0) {
            holder.setVisible(R.id.top_line, false)
        } else {
            holder.setVisible(R.id.top_line, true)
        }
        val deviceNoBgIcon = IotCommonUtils.getDeviceNoBgIcon(item.productKey)
        Glide.with(context).load(deviceNoBgIcon).into(holder.getView<ImageView>(R.id.device_icon))
        // The red dot shows only when redPoint is exactly "1"; null or any other value hides it.
        holder.setVisible(R.id.red_point, "1" == item.redPoint)
        holder.setText(R.id.tv_device_name, item.deviceName)
        holder.setText(R.id.tv_device_title, item.messageTitle)
        holder.setText(R.id.tv_msg_time, DateUtils2.formatTimeAgo(serviceTime, item.msgTime))
    }

    private fun getCurrentEnvi(): String {
        return when (BuildConfig.HOST_TYPE) {
            3 -> {//dev
                "https://dev.app.example:443"
            }
            1 -> {//test
                "https://test.app.example"
            }
            2 -> {//pre
                "https://pre.app.example"
            }
            0 -> {//pro
                "https://app.example"
            }
            else -> {
                "https://test.app.example"
            }
        }
    }

}
