/*
 * Binds a user message that names a device. It shows the device's name, model, room, a separator
 * line and a product image, plus a retry icon that appears only when messageStatus is 2. Retry
 * follows the same pattern as the category holder: check the network, show a toast or call
 * retryBlock with 3 and true, then block taps for 800 ms.
 */
package com.galvavia.viewholder

import android.annotation.SuppressLint
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.galvavia.R
import com.galvavia.databinding.ItemChatTypeUserProductBinding
import com.galvavia.repository.bean.ChatDeviceBean
import com.galvavia.repository.bean.MessageBean
import com.galvavia.utils.ActivityRegistryUtils
import com.syvitra.bmrecyclerview.base.BaseVBViewHolder
import com.ralsadex.bmcomm.utils.NetworkUtils2
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.DensityUtils
import ui.drawable.PlaceholderDrawable

class ItemChatUserProductViewHolder(
    private val mBinding: ItemChatTypeUserProductBinding,
    private val retryBlock: (MessageBean,Int, Boolean) -> Unit
) : BaseVBViewHolder<MessageBean, ItemChatTypeUserProductBinding>(mBinding) {

    @SuppressLint("SetTextI18n")
    override fun bindUI(data: MessageBean, position: Int) {
        val deviceBean = data.messageContentBean as? ChatDeviceBean
        // A missing device bean leaves every text field empty instead of failing.
        mBinding.tvDeviceName.text = deviceBean?.deviceName ?: ""
        mBinding.ivRetry.visibility =
            if (data.messageStatus == 2) View.VISIBLE else View.GONE
        mBinding.tvDeviceType.text = deviceBean?.deviceModel ?: ""
        mBinding.tvLocation.text = deviceBean?.roomName ?: ""
        // The model row is removed from the layout when there is no model.
        mBinding.tvDeviceType.visibility =
            if (deviceBean?.deviceModel.isNullOrEmpty()) View.GONE else View.VISIBLE
        val roomName = deviceBean?.roomName
        val deviceName = deviceBean?.deviceName
        // The separator appears only when both parts are non-empty: "Bedroom" with an empty name
        // hides it.
        mBinding.vLine.visibility =
            if (roomName.isNullOrEmpty() || deviceName.isNullOrEmpty()) View.GONE else View.VISIBLE

        val ivRetry = mBinding.ivRetry
        ivRetry.setOnClickListener {
            // Clicks are turned off at once and turned back on after 800 ms, whatever the network
            // check found.
            ivRetry.isClickable = false
            if (!NetworkUtils2.isNetworkAvailable(mBinding.root.context)) {
                ToastPlus.showShort(R.string.chat_no_network)
            } else {
                retryBlock.invoke(data,3,true)
            }
            // 800ms 后恢复可点击，防止重复点击
            ivRetry.postDelayed({ ivRetry.isClickable = true }, 800L)
        }
        // 请求产品图
        Glide.with(mBinding.ivProduct.context)
            .load(
                ActivityRegistryUtils.buildMaterialImageUrl(
                    deviceBean?.productKey,
                    "t2-material-object"
                )
            )
            .transform(CenterCrop(), RoundedCorners(DensityUtils.dipToPx(4f)))
            .placeholder(PlaceholderDrawable(mBinding.ivProduct.context))
            .into(mBinding.ivProduct)
    }
}
