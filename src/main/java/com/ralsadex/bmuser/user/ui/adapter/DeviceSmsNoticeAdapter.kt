/*
 * Binds each device SMS-notice row with its name, id, mode and icon, plus an SMS switch whose
 * changes are passed to callback together with the row's item. The adapter never changes the item
 * itself, so storing the new state is up to the callback.
 */
package com.ralsadex.bmuser.user.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmuser.R
import com.ralsadex.bmuser.user.model.bean.DeviceSmsNotice
import com.ralsadex.libbaseui.view.switchbutton.SwitchButton

class DeviceSmsNoticeAdapter(val callback: (enabled: Boolean, item: DeviceSmsNotice) -> Unit) :
    BaseQuickAdapter<DeviceSmsNotice, BaseViewHolder>(R.layout.item_device_sms_notice) {

    override fun convert(holder: BaseViewHolder, item: DeviceSmsNotice) {
        holder.setText(
            R.id.tv_device_name,
            if (item.deviceNoticeBean.nickName.isNullOrEmpty()) item.deviceNoticeBean.deviceName else item.deviceNoticeBean.nickName
        )
        holder.setText(R.id.tv_device_id, item.deviceNoticeBean.deviceId)
        holder.setText(R.id.tv_device_mode, item.deviceNoticeBean.deviceMode)
        holder.getView<SwitchButton>(R.id.switch_sms).let {
            // The switch is checked only when smsSwitch equals 1; any other value shows it off.
            it.setCheck(item.deviceNoticeBean.smsSwitch == 1)
            // The listener is set again on every bind, so a reused row reports the item now bound
            // to it.
            it.setSwitchListener { enabled ->
                this.callback(enabled, item)
            }
        }

        Glide.with(holder.itemView.context).load(item.deviceUrl)
            .into(holder.getView<ImageView>(R.id.iv_device_icon))
    }

}
