package card

import android.content.Context
import com.ralsadex.bmiot.databinding.IotCardMoreGroupBinding
import com.ralsadex.bmiotcommon.bean.DeviceListBean
import com.ralsadex.librouter.JumpSupport

/**
 * Binds a group card of the device list's head (the light groups, the pending tasks): the card
 * takes the group's name as its description, and a tap opens the group's page.
 */
class CardBinder(private val context: Context) {

    fun bind(binding: IotCardMoreGroupBinding?, bean: DeviceListBean) {
        val root = binding?.root ?: return
        root.contentDescription = bean.groupShowName ?: bean.groupName
        val link = bean.groupLinkUrl
        if (link.isNullOrEmpty()) {
            root.setOnClickListener(null)
            root.isClickable = false
        } else {
            root.setOnClickListener { view -> JumpSupport.jumpByUrl(view, link) }
        }
    }
}
