/*
 * Shows a list of ChatRNDeviceInfo rows that the user can tick on or off, each with device name,
 * room and a product icon. Each tap flips the bean's own isSelected flag, so the list data itself
 * holds the selection and getSelectedDevices reads it back by filtering. The optional
 * selectDeviceChanged callback runs after every flip so the host can react. A posted
 * SelectDeviceClickableReset re-enables the row 800 ms after each tap.
 */
package com.galvavia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.galvavia.R
import com.galvavia.databinding.ChatItemSelectDeviceBinding
import com.galvavia.repository.bean.ChatRNDeviceInfo
import com.galvavia.utils.ActivityRegistryUtils
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter
import com.ralsadex.libbaseui.base.BaseViewBindingVH

/**
 * desc   : 选择设备
 *
 */
class ChatSelectDeviceAdapter(val selectDeviceChanged: (() -> Unit)? = null) :
    BaseViewBindingAdapter<ChatRNDeviceInfo, ChatSelectDeviceAdapter.ChatSelectDeviceViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChatSelectDeviceViewHolder {
        return ChatSelectDeviceViewHolder(parent)
    }

    inner class ChatSelectDeviceViewHolder(parent: ViewGroup) :
        BaseViewBindingVH<ChatRNDeviceInfo, ChatItemSelectDeviceBinding>(
            ChatItemSelectDeviceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) {
        /**
         * Every bind restores the checkbox image from the bean, so a recycled row that scrolls
         * away and back keeps its ticked state.
         */
        override fun bindUI(bean: ChatRNDeviceInfo, position: Int, payload: Int) {
            binding.chatDeviceNameView.setTexts(
                bean.deviceName ?: "",
                bean.roomName ?: ""
            )
            // The icon URL is built from the bean's productKey with the fixed kind
            // material-object.
            Glide.with(binding.ivDeviceIcon)
                .load(
                    ActivityRegistryUtils.buildMaterialImageUrl(
                        bean.productKey,
                        "material-object"
                    )
                )
                .into(binding.ivDeviceIcon)
            binding.checkbox.isSelected = bean.isSelected
            updateSelected(bean.isSelected)
            val rootClick = binding.rootClick
            rootClick.setOnClickListener(object : View.OnClickListener {

                override fun onClick(view: View) {
                    // Block repeated taps until the delayed reset re-enables the view
                    rootClick.isClickable = false
                    // The flag changes before the callback runs, so a host that calls
                    // getSelectedDevices inside selectDeviceChanged already sees the new state.
                    bean.isSelected = !bean.isSelected
                    updateSelected(bean.isSelected)
                    selectDeviceChanged?.invoke()
                    rootClick.postDelayed(SelectDeviceClickableReset(rootClick), 800L)
                }
            })
        }

        fun updateSelected(select: Boolean) {
            binding.checkbox.setImageResource(if (select) R.drawable.baseui_ic_state_selected_blue else R.drawable.baseui_ic_state_unselect)
        }
    }

    /**
     * Returns the ticked beans in adapter order, or an empty list when none are ticked.
     */
    fun getSelectedDevices(): List<ChatRNDeviceInfo> {
        return this.data.filter {
            it.isSelected
        }
    }
}
