/*
 * Lists nearby devices with icon, nickname, room and IP, and lets the user toggle each device's
 * isCheck flag. The layout of the info lines depends on isSameFamily, which is computed once from
 * how many families FamilyInfoRepository holds. A checkbox press or a row tap updates bean.isCheck
 * and then calls itemClickCallback. Offline rows are dimmed, their checkbox is disabled, and
 * tapping the row shows a toast instead.
 */
package com.ralsadex.bmspeech.adapter

import android.annotation.SuppressLint
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmcomm.utils.TextEllipsizeUtils
import com.ralsadex.bmcomm.utils.setGone
import com.ralsadex.bmcomm.utils.setVisible
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.databinding.SpeechItemNearbyDeviceBinding
import com.ralsadex.bmspeech.model.bean.NearbyWakeUpBean
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import app.appinfo.db.FamilyInfoRepository
import media.player.SwitchStyleResolver

class NearbyWakeUpAdapter :
    BaseQuickAdapter<NearbyWakeUpBean, BaseViewHolder>(R.layout.speech_item_nearby_device) {

    /**
     * Evaluated when the adapter is constructed and never reassigned here. With zero or one
     * family, rows omit the family name and put the IP on the info line.
     */
    private var isSameFamily: Boolean = !isMultiFamily()

    /**
     * Called after bean.isCheck already holds the new state.
     */
    var itemClickCallback: ((data:NearbyWakeUpBean) -> Unit)? = null


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, bean: NearbyWakeUpBean) {
        val binding = SpeechItemNearbyDeviceBinding.bind(holder.itemView)
        SwitchStyleResolver.applyStyle(binding.root)
        binding.apply {
            Glide.with(binding.ivIcon).load(bean.icon).into(binding.ivIcon)

            tvDeviceName.text = bean.nickName

            if (isSameFamily) {
                // Room name and IP suffix share one line limited to 212 dp converted to pixels.
                // TextEllipsizeUtils decides how that line is shortened.
                tvDeviceInfo.text = TextEllipsizeUtils.ellipsizeText(
                    tvDeviceInfo.paint,
                    DensityUtils.intDipToPx(212),
                    bean.roomName,
                    " | IP ${bean.wifiIP}"
                )
                tvDeviceIp.visibility = View.GONE
            } else {
                // With several families, the family name joins the room, and the IP moves to its
                // own line.
                tvDeviceInfo.text = "${bean.familyGroupName} | ${bean.roomName}"
                tvDeviceIp.text = "IP ${bean.wifiIP}"
                tvDeviceIp.visibility = View.VISIBLE
            }

            // A recycled view still carries the previous item's listener here, but that listener
            // ignores this change because the box is not pressed.
            checkbox.isChecked = bean.isCheck
            if (bean.isOnLine) {
                tvDeviceOffline.setGone()
                root.alpha = 1f
            } else {
                tvDeviceOffline.setVisible()
                // Offline rows are drawn at half opacity, and the checkbox below is disabled for
                // them.
                root.alpha = 0.5f
            }
            checkbox.isEnabled = bean.isOnLine
            // The isPressed check skips programmatic changes, such as the rebinding above or the
            // row-tap toggle below, so the callback fires only once per user action.
            checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                if(!buttonView.isPressed) return@setOnCheckedChangeListener
                ClickUtils.disableClickTemporarily(buttonView)
                bean.isCheck = isChecked
                itemClickCallback?.invoke(bean)
            }
            root.setOnClickListener {
                // The row is guarded twice, by isClickable and by ClickUtils, and isClickable is
                // restored after 800 ms.
                root.isClickable = false
                ClickUtils.disableClickTemporarily(it)
                if (bean.isOnLine) {
                    // Toggling the box from code does not trigger its listener, so the bean and
                    // the callback are updated here.
                    checkbox.isChecked = !checkbox.isChecked
                    bean.isCheck = checkbox.isChecked
                    itemClickCallback?.invoke(bean)
                } else {
                    ToastPlus.showShort(R.string.speech_operation_offline_fail)
                }
                root.postDelayed({
                    root.isClickable = true
                }, 800)
            }
        }
    }

    private fun isMultiFamily():Boolean{
        // A null family list counts as zero, which selects the single-family layout.
        return (FamilyInfoRepository.getInstance().familyInfo?.size?:0)>1
    }
}
