/*
 * Renders the numbered rows of a scene's action list through data binding. convert picks one of
 * three layouts: a "message" action, a "delay" action, or an action with or without a deviceId. It
 * then fills the content line with getContentTxtByGroup and wires delete, item and swipe-menu
 * events to the one listener given by setEventListener. A final swipe block, driven by
 * SceneUtils.isPowerOn() and isMaster, replaces the enabled state and arrow visibility set by the
 * earlier branches. onBindViewHolder runs convert through super first and then writes the row
 * number, so it always overwrites what convert left.
 */
package com.ralsadex.bmscene.adapters

import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import app.scene.SceneUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmcomm.utils.setGone
import com.ralsadex.bmcomm.utils.setVisible
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.SceneActionItemBinding
import com.ralsadex.bmscene.entitys.ActionsBean
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.liblog.TLog

class SceneActionAdapter : BaseQuickAdapter<ActionsBean, BaseViewHolder>(
    R.layout.scene_action_item
) {
    /**
     * The one receiver for row events; it stays null until setEventListener is called, and every
     * click or swipe before then is ignored.
     */
    private var mListener: ActionEventListener? = null
    /**
     * Converted from 5dp to pixels once, when the adapter is built; only device rows use it, and
     * every other branch resets the icon padding to zero.
     */
    private val iconPadding = DensityUtils.dipToPx(5f)
    /**
     * Read on every bind; rows already on screen keep their old swipe state until they are bound
     * again.
     */
    var isMaster: Boolean = true

    open override fun convert(helper: BaseViewHolder, item: ActionsBean) {
        // A null binding skips the whole row, so nothing is set and no listeners are attached.
        val binding = DataBindingUtil.bind<SceneActionItemBinding>(helper.itemView)
        // Cleared on every bind so a recycled view carries no earlier background.
        helper.itemView.background = null
        if (binding != null) {
            if (TextUtils.equals(item.productKey, "message")) {
                //表示发送通知
                binding.tvTitle.setText("发送通知")
                binding.ivIcon.setImageResource(R.drawable.scene_message_icon)
                binding.tvLocation.setGone()
                binding.tvOffline.setGone()
                // The padding is reset because a recycled holder may still hold the device-row
                // padding.
                binding.ivIcon.setPadding(0, 0, 0, 0)

            } else if (TextUtils.equals(item.productKey, "delay")) {
                //表示延时
                binding.tvTitle.setText("延时")
                binding.ivIcon.setImageResource(R.drawable.scene_delay_icon)
                binding.tvLocation.setGone()
                binding.tvOffline.setGone()
                binding.ivIcon.setPadding(0, 0, 0, 0)

            } else {
                // A non-empty deviceId marks a device row; the else branch covers any other
                // productKey that is neither "message" nor "delay".
                if (!item.deviceId.isNullOrEmpty()) {
                    //是设备
                    binding.tvLocation.setVisible()
                    binding.tvOffline.setGone()
                    binding.ivIcon.setPadding(
                        iconPadding,
                        iconPadding,
                        iconPadding,
                        iconPadding
                    )
                    // When isDeviceActionValid is true the fixed light-group drawable is shown;
                    // otherwise the icon is loaded from the material URL for the productKey.
                    if (SceneUtils.isDeviceActionValid(item)) {
                        SceneUtils.loadImage(binding.ivIcon, R.drawable.scene_light_group)
                    } else {
                        SceneUtils.loadImage(
                            binding.ivIcon,
                            SceneUtils.getMaterialUrl(item.productKey)
                        )
                    }
                    // The device's nickName is used only when deviceName is empty and a device
                    // object is attached; otherwise deviceName is shown, even if it is empty.
                    if (item.deviceName.isNullOrEmpty() && item.device != null) {
                        binding.tvTitle.setText(item.device?.nickName)
                    } else {
                        binding.tvTitle.setText(item.deviceName)
                    }
                    // With no device object the row is dimmed to 0.6 alpha and disabled, and its
                    // location line shows the deleted-device text.
                    if (item.device != null) {
                        binding.tvLocation.setText(item.device?.locationName ?: "")
                        binding.clItem.setEnabled(true)
                        binding.clItem.setAlpha(1.0f)
                        // This arrow visibility is replaced by the swipe block at the end of
                        // convert.
                        binding.ivRight.visibility = if (SceneUtils.isPowerOn()) View.GONE else View.VISIBLE
                        // The offline label stays hidden when either check accepts the device.
                        if (IotCommonUtils.isDeviceShowOnline(item.device) || SceneUtils.isValidDevice(item.device)) {
                            binding.tvOffline.setGone()
                        } else {
                            binding.tvOffline.setVisible()
                        }
                    } else {
                        binding.clItem.setEnabled(false)
                        binding.clItem.setAlpha(0.6f)
                        binding.tvLocation.setText(binding.rootView.getContext().getString(R.string.scene_device_delete))
                        binding.ivRight.setGone()
                    }
                } else {
                    binding.tvTitle.setText(item.deviceName)
                    SceneUtils.loadImage(
                        binding.ivIcon,
                        SceneUtils.getMaterialUrl(item.productKey)
                    )
                    binding.tvLocation.setGone()
                    binding.tvOffline.setGone()
                    binding.ivIcon.setPadding(0, 0, 0, 0)
                }
            }
            // Runs for every branch, including message and delay rows.
            binding.tvContent.setText(getContentTxtByGroup(item))
            binding.btDelete.setOnClickListener(View.OnClickListener { v: View? ->
                if (mListener != null) {
                    mListener!!.onDeleteClick(item)
                }
            })

            binding.clItem.setOnClickListener { v: View? ->
                if (mListener != null) {
                    // adapterPosition is read when the click happens, not when the row is bound,
                    // so it counts any header rows.
                    mListener!!.onItemClick(
                        item,
                        helper.adapterPosition
                    )
                }
            }
            TLog.i(TAG, "isMaster:" + isMaster)
            //未上电的时候才能右滑
            if (!SceneUtils.isPowerOn() && isMaster) {
                binding.menuLoader.swipeEnable = true
                binding.ivRight.setVisible()
                binding.clItem.setEnabled(true)
            } else {
                binding.menuLoader.swipeEnable = false
                binding.ivRight.setGone()
                binding.clItem.setEnabled(false)
            }
            binding.menuLoader.setSwipeMenuCallBack { open ->
                if (mListener != null) {
                    mListener!!.onSwipeMenuChanged(
                        open
                    )
                }
            }
        }
    }

    override fun onBindViewHolder(helper: BaseViewHolder, position: Int) {
        // super runs convert for the row, so the number written next is set after the rest of the
        // binding.
        super.onBindViewHolder(helper, position)
        val binding = DataBindingUtil.bind<SceneActionItemBinding>(helper.itemView)
        if (binding != null) {
            // position counts header rows, so with one header the first data row at position 1
            // shows "1". Numbers change only when a row is bound again.
            binding.tvNumber.setText((position + 1 - headerLayoutCount).toString())
        }
    }

    /**
     * A non-empty groupName is returned as it stands. Otherwise each action info whose selfAdd is
     * not true adds one segment, joined by " | ". A segment is keyName plus valueName for devices,
     * a quoted valueName for "message", and a formatted delay for "delay". A unit is appended
     * unless it is empty or "NA".
     */
    private fun getContentTxtByGroup(bean: ActionsBean): String {
        val builder = StringBuilder()
        if (bean.groupName.isNullOrEmpty()) {
            bean.actionInfos?.forEach {
                // A null selfAdd counts as not self-added, so that entry is shown.
                if (it.selfAdd != true) {
                    if (builder.length > 0) {
                        builder.append(" | ")
                    }
                    if (!TextUtils.equals(
                            bean.productKey,
                            "message"
                        ) && !TextUtils.equals(bean.productKey, "delay")
                    ) {
                        builder.append(it.keyName)
                    }
                    if (TextUtils.equals(bean.productKey, "delay")) {
                        if (TextUtils.equals(it.keyName, "延时") || TextUtils.equals(
                                it.keyName,
                                "延迟"
                            )
                        ) {
                            // A null value counts as 0. For example, 90 passes formatDelay(1, 30).
                            val delay = it.value?.toInt() ?: 0
                            builder.append(SceneUtils.formatDelay(delay / 60, (delay % 60)))
                        } else {
                            builder.append(it.keyName)
                        }
                    } else if (TextUtils.equals(
                            bean.productKey,
                            "message"
                        )
                    ) {
                        builder.append("\"").append(it.valueName).append("\"")
                    } else {
                        builder.append(it.valueName)
                    }
                    // The unit is appended for every kind, including message and delay segments.
                    if (!it.unit.isNullOrEmpty() && !TextUtils.equals(it.unit, "NA")) {
                        builder.append(it.unit)
                    }
                }
            }
        } else {
            builder.append(bean.groupName)
        }
        return builder.toString()
    }

    fun setEventListener(l: ActionEventListener) {
        mListener = l
    }

    interface ActionEventListener {
        fun onDeleteClick(bean: ActionsBean)
        fun onItemClick(bean: ActionsBean, position: Int)
        fun onSwipeMenuChanged(open: Boolean)
    }

    companion object {
        /**
         * Tag used for the isMaster log line in convert.
         */
        const val TAG: String = "SceneActionAdapter"
    }
}
