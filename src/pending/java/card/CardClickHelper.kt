package card

import android.content.Context
import android.view.View
import app.iot.api.DeviceCardListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmiot.adapter.DeviceListMultiAdapter
import com.ralsadex.bmiot.databinding.IotCardLightGroupBinding
import com.ralsadex.bmiotcommon.bean.DeviceListBean
import com.ralsadex.bmiotcommon.utils.CommVarUtils
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.liblog.TLog

/**
 * Binds a light-group card of the home tab's device list (name, room, chosen mark) and hands its
 * taps to the list's DeviceCardListener: the card opens the group (or, while the cards are being
 * edited, toggles its chosen mark), the group button switches the group.
 */
class CardClickHelper(private val context: Context, private val adapter: DeviceListMultiAdapter?) {

    private var listener: DeviceCardListener? = null

    fun setListener(listener: DeviceCardListener?) {
        this.listener = listener
    }

    fun bindView(holder: BaseViewHolder, bean: DeviceListBean) {
        val device: Device = bean.device ?: return
        val position = holder.adapterPosition
        if (position < 0) {
            TLog.w(TAG, "position is out of bound , value is $position")
            return
        }
        val binding = IotCardLightGroupBinding.bind(holder.itemView)
        binding.iotDeviceLightGroupTxtName.text = device.showName
        binding.iotDeviceLightGroupTxtRoom.text = device.locationName
        val editing = CommVarUtils.isBigCardInEditMode
        val chosen = adapter?.isChoseList?.get(device.deviceId) == true
        binding.iotDeviceLightListImageChoose.visibility = if (editing) View.VISIBLE else View.GONE
        binding.iotDeviceLightListImageChoose.isSelected = chosen
        binding.iotDeviceLightLongPressBg.visibility = if (editing && chosen) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener { onCardClick(device, position) }
        binding.iotDeviceLightGroupBtn.setOnClickListener {
            if (CommVarUtils.isBigCardInEditMode || CommVarUtils.isGroupInEditMode) {
                onCardClick(device, position)
            } else {
                listener?.onClickLightGroup(false, device, position)
            }
        }
    }

    private fun onCardClick(device: Device, position: Int) {
        if (CommVarUtils.isGroupInEditMode) {
            TLog.w(TAG, "current is in group edit")
            return
        }
        if (CommVarUtils.isBigCardInEditMode) {
            val chosen = adapter?.isChoseList?.get(device.deviceId) == true
            adapter?.isChoseList?.put(device.deviceId, !chosen)
            listener?.onDeviceListCardItemClick(!chosen, device, position)
            adapter?.notifyItemChanged(position)
            return
        }
        if (ClickUtils.isFastClickById(2000)) return
        listener?.onDeviceListCardItemClick(false, device, position)
    }

    private companion object {
        const val TAG = "CardClickHelper"
    }
}
