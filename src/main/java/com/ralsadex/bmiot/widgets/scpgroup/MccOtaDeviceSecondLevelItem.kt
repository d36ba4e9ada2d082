/*
 * Renders a second-level OTA row for one device: its name, formatted ID, an underlined detail link
 * and a status area. That area shows an upgrade button, a newest-version label or a progress bar.
 * The status comes from DeviceOtaStatusMapper.mapOtaStatus on the device's otaStatus, and each
 * bind resets the status views before the matching branch overrides them. Detail and upgrade taps
 * go to the item manager's element click listener with SUB_ITEM_DETAIL_ELEMENT_TYPE or
 * SUB_ITEM_UPDATE_ELEMENT_TYPE. After each tap, that button is blocked from further touch clicks
 * for 800 ms.
 */
package com.ralsadex.bmiot.widgets.scpgroup

import android.graphics.Paint
import android.view.View
import android.widget.TextView

import androidx.annotation.Keep

import com.baozi.treerecyclerview.base.ViewHolder
import com.baozi.treerecyclerview.item.TreeItem
import com.ralsadex.bmiot.R

@Keep
class MccOtaDeviceSecondLevelItem : TreeItem<MccSecondOtaLevelGroup>() {

    override fun getLayoutId(): Int {
        return R.layout.item_ota_device_group_second
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        val tvDeviceName: TextView = viewHolder.itemView.findViewById(R.id.tv_device_name)!!
        val tvDeviceNum: TextView = viewHolder.itemView.findViewById(R.id.tv_device_num)!!
        val tvDesc: TextView = viewHolder.itemView.findViewById(R.id.tv_desc)!!
        val tvUpgradeBtn: TextView = viewHolder.itemView.findViewById(R.id.tv_upgrade_btn)!!
        val tvNewestVersion: TextView = viewHolder.itemView.findViewById(R.id.tv_newest_version)!!
        val progressView: OtaProgressView = viewHolder.itemView.findViewById(R.id.ota_progress_view)!!
        // Assigning flags replaces every paint flag with underline alone, which is why
        // anti-aliasing is switched back on right after.
        tvDesc.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        tvDesc.paint.isAntiAlias = true

        data?.let {
            tvDeviceName.text = it.deviceName
            // With null data the name and ID are not set, so the recycled view keeps whatever it
            // showed last.
            tvDeviceNum.text = String.format("ID：%s", it.deviceId)
        }
        // New listener objects are created on every bind, each capturing this item, so a tap
        // reports the item that was bound at that moment.
        tvDesc.setOnClickListener(DetailClickListener(tvDesc, 800L, this))
        tvUpgradeBtn.setOnClickListener(UpgradeClickListener(tvUpgradeBtn, 800L, this))

        //初始化显示效果
        tvNewestVersion.visibility = View.GONE
        // Defaults for any status not matched below: only the progress view shows, starting at 0.
        tvUpgradeBtn.visibility = View.GONE
        progressView.visibility = View.VISIBLE
        progressView.setProgress(0f)

        when (DeviceOtaStatusMapper.mapOtaStatus(data?.otaStatus)) {
            //可升级
            3 -> {
                tvNewestVersion.visibility = View.GONE
                tvUpgradeBtn.visibility = View.VISIBLE
                progressView.visibility = View.GONE
            }
            //无需升级(设备当前固件已为最新)
            6 -> {
                tvNewestVersion.visibility = View.VISIBLE
                tvUpgradeBtn.visibility = View.GONE
                progressView.visibility = View.GONE
            }
            //升级中（设备正在更新固件）
            4 -> {
                tvNewestVersion.visibility = View.GONE
                tvUpgradeBtn.visibility = View.GONE
                progressView.visibility = View.VISIBLE
                // A missing or non-numeric percentage falls back to 0. For example, "37.5" is
                // drawn as 37%, and setProgress caps values of 100 or more at 100.
                progressView.setProgress(
                    data?.otaStatus?.upgrading?.percentage?.toFloatOrNull()
                        ?: 0f
                )
            }
            else -> {}
        }
    }

    /**
     * Clears the view's clickable flag, reports the detail tap, then posts a task that sets the
     * flag again after delayMillis, so repeated touches inside that window are not delivered as
     * clicks.
     */
    private class DetailClickListener(
        private val targetView: View,
        private val delayMillis: Long,
        private val item: MccOtaDeviceSecondLevelItem
    ) :
        View.OnClickListener {
        private inner class ResetClickableTask : Runnable {
            override fun run() {
                targetView.isClickable = true
            }
        }

        override fun onClick(v: View) {
            targetView.isClickable = false
            item.itemManager?.apply {
                getElementViewClickListener()?.run {
                    onElementViewClick(SUB_ITEM_DETAIL_ELEMENT_TYPE, item)
                }
            }
            targetView.postDelayed(ResetClickableTask(), delayMillis)
        }
    }

    /**
     * Same debounce as DetailClickListener, but it reports SUB_ITEM_UPDATE_ELEMENT_TYPE.
     */
    private class UpgradeClickListener(
        private val targetView: View,
        private val delayMillis: Long,
        private val item: MccOtaDeviceSecondLevelItem
    ) :
        View.OnClickListener {
        private inner class ResetClickableTask : Runnable {
            override fun run() {
                targetView.isClickable = true
            }
        }

        override fun onClick(v: View) {
            targetView.isClickable = false
            item.itemManager?.apply {
                getElementViewClickListener()?.run {
                    onElementViewClick(SUB_ITEM_UPDATE_ELEMENT_TYPE, item)
                }
            }
            targetView.postDelayed(ResetClickableTask(), delayMillis)
        }
    }

    companion object {
        const val SUB_ITEM_DETAIL_ELEMENT_TYPE: String = "sub_item_detail"
        const val SUB_ITEM_UPDATE_ELEMENT_TYPE: String = "sub_item_upgrade"
    }

}
