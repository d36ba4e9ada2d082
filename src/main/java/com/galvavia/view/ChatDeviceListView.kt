/*
 * Shows up to four devices in a two-column grid and turns a tap on one into navigation to that
 * device's route. setData fills the adapter and records needClose. The adapter's click listener
 * reads needClose at tap time to decide whether the host Activity also finishes after navigating.
 */
package com.galvavia.view

import com.ralsadex.libbaseui.base.BaseViewBindingAdapter
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.galvavia.adapter.ChatDeviceAdapter
import com.galvavia.databinding.ChatViewDeviceListBinding
import com.galvavia.utils.ChatMessageHelper
import com.ralsadex.bmdb.iot.entities.Device

class ChatDeviceListView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    internal val binding: ChatViewDeviceListBinding =
            ChatViewDeviceListBinding.inflate(LayoutInflater.from(context), this)

    var needClose: Boolean = false

    /**
     * Built on first access by initView during construction. The listener reads needClose when the
     * tap happens, so the value from the latest setData applies.
     */
    private val chatDeviceAdapter by lazy(mode = LazyThreadSafetyMode.NONE) {
        ChatDeviceAdapter().apply {
            onItemClickListener = BaseViewBindingAdapter.OnItemClickListener { _, deviceInfo ->
                ChatMessageHelper.navigateToRouteWithOptions(binding.root.context, deviceInfo.deviceId, needClose)
                // The finish only happens when the view's context is itself an Activity; any other
                // context is left alone.
                if (needClose) {
                    (binding.root.context as? Activity)?.finish()
                }
            }
        }
    }

    init {
        initView()
    }

    private fun initView() {
        binding.rvDevice.apply {
            adapter = chatDeviceAdapter
            layoutManager = GridLayoutManager(context, 2)
            itemAnimator = null
        }
    }

    fun setData(devices: List<Device>?, needClose: Boolean) {
        // Null or empty input returns early and leaves the devices already shown, and needClose,
        // unchanged.
        if (devices.isNullOrEmpty()) {
            return
        }
        val size = devices.size
        this.needClose = needClose
        chatDeviceAdapter?.useSmall = size > 1
        chatDeviceAdapter?.clear()
        binding.rvDevice.apply {
            // Cached and attached item views are dropped, so the new data is bound into freshly
            // created holders.
            val mRecycledPool = getRecycledViewPool()
            mRecycledPool?.clear()
            layoutManager?.removeAllViews()
        }
        // E.g. six devices set useSmall to true and show only the first four; one device sets
        // useSmall to false.
        if (size <= 4) {
            chatDeviceAdapter?.addDataListWithClear(devices)
        } else {
            val newDeviceList = devices.subList(0, 4)
            chatDeviceAdapter?.addDataListWithClear(newDeviceList)
        }
    }
}
