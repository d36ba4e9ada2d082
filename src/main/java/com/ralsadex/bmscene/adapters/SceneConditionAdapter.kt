/*
 * Renders a scene's condition rows through data binding, showing only the first entry of each
 * row's conditionInfos. A non-empty deviceId selects the device layout, which has an icon, title,
 * condition text, location and offline label. Otherwise the title is built from the condition's
 * type and productKey. Delete and item clicks go to the listener given by setEventListener. The
 * swipe menu and arrow are enabled only while SceneUtils.isPowerOn() is false.
 */
package com.ralsadex.bmscene.adapters

import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import app.scene.SceneUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmcomm.utils.setGone
import com.ralsadex.bmcomm.utils.setVisible
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.SceneConditionItemBinding
import com.ralsadex.bmscene.entitys.ConditionsBean
import com.ralsadex.libbaseui.utils.DensityUtils

/**
 * 条件
 * 和设备相关的的处理方式
 */
class SceneConditionAdapter : BaseQuickAdapter<ConditionsBean, BaseViewHolder>(
    R.layout.scene_condition_item
) {
    /**
     * Null until setEventListener is called; clicks before then do nothing.
     */
    private var mListener: ConditionEventListener? = null
    /**
     * 3dp converted to pixels once and applied only to device rows.
     */
    private val iconPadding = DensityUtils.dipToPx(3f)
    open override fun convert(helper: BaseViewHolder, item: ConditionsBean) {
        val subList = item.conditionInfos
        // An empty or null list returns before any binding, so a recycled view keeps its earlier
        // content and listeners.
        if (subList == null || subList.isEmpty()) {
            return
        }

        val subBean = subList[0]
        val binding = DataBindingUtil.bind<SceneConditionItemBinding>(helper.itemView)
        if (binding != null) {
            // Replaced by the swipe block at the end of convert.
            binding.ivRight.visibility = if (SceneUtils.isPowerOn()) View.GONE else View.VISIBLE

            if (!item.deviceId.isNullOrEmpty()) {
                //是设备
                binding.ivIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
                // When deviceId equals productKey the fixed light-group drawable is shown instead
                // of a product image.
                if (TextUtils.equals(item.deviceId, item.productKey)) {
                    SceneUtils.loadImage(binding.ivIcon, R.drawable.scene_light_group)
                } else {
                    // The attached device's productKey takes priority. A null item.productKey
                    // becomes the text "null" through toString.
                    val productKey: String = if (item.device != null) {
                        item.device!!.productKey
                    } else {
                        item.productKey.toString()
                    }
                    SceneUtils.loadImage(binding.ivIcon, SceneUtils.getMaterialUrl(productKey))
                }
                // nickName is used only when deviceName is empty and a device is attached.
                if (item.deviceName.isNullOrEmpty() && item.device != null) {
                    binding.tvTitle.text = item.device?.nickName
                } else {
                    binding.tvTitle.text = item.deviceName
                }
                binding.tvContent.setVisible()
                binding.tvContent.text = SceneUtils.buildConditionText(subBean)
                binding.tvLocation.setVisible()
                if (item.device != null) {
                    binding.tvLocation.text = item.device?.locationName
                    binding.clContent.setEnabled(true)
                    binding.clContent.setAlpha(1.0f)
                    binding.ivRight.visibility = if (SceneUtils.isPowerOn()) View.GONE else View.VISIBLE
                    // Unlike the action list, only isDeviceShowOnline decides the offline label
                    // here.
                    if (IotCommonUtils.isDeviceShowOnline(item.device)) {
                        binding.tvOffline.setGone()
                    } else {
                        binding.tvOffline.setVisible()
                    }
                } else {
                    // Without a device object the row is disabled, dimmed to 0.6 alpha and
                    // labelled as deleted.
                    binding.clContent.setEnabled(false)
                    binding.clContent.setAlpha(0.6f)
                    binding.tvLocation.text = StringUtils.getString(R.string.scene_device_delete)
                    binding.tvOffline.setGone()
                    binding.ivRight.setGone()
                }
            } else {
                //非设备条件
                binding.ivIcon.setPadding(0, 0, 0, 0)
                binding.clContent.setEnabled(true)
                binding.clContent.setAlpha(1.0f)
                SceneUtils.loadImage(binding.ivIcon, SceneUtils.getIconRes(subBean.key))
                binding.tvLocation.setGone()
                binding.tvContent.setGone()
                if (subBean.conditionType == "common") {
                    //普通的条件
                    if (item.productKey == "temperature") {
                        // Parts are joined with no separator: conditionName if present, then
                        // valueName, then unit.
                        val builder = StringBuilder()
                        if (!subBean.conditionName.isNullOrEmpty()) {
                            builder.append(subBean.conditionName)
                        }
                        builder.append(subBean.valueName)
                        if (!subBean.unit.isNullOrEmpty()) {
                            builder.append(subBean.unit)
                        }
                        binding.tvTitle.text = builder.toString()

                    } else if (item.productKey == "time"
                        && TextUtils.equals(subBean.key, "time")
                    ) {
                        //时间状态
                        binding.tvTitle.text =
                            SceneUtils.formatRepeat(subBean.condition) + " " + SceneUtils.formatHourMinute(
                                subBean.value
                            )

                    } else {
                        //未知
                        val builder = StringBuilder(subBean.keyName + " " + subBean.valueName)
                        if (!subBean.unit.isNullOrEmpty()) {
                            builder.append(subBean.unit)
                        }
                        binding.tvTitle.text = builder.toString()
                    }
                } else {
                    // Non-common conditions show keyName as the title and valueName on the content
                    // line, which was hidden above and is shown again here.
                    binding.tvContent.setVisibility(View.VISIBLE)
                    binding.tvTitle.text = subBean.keyName
                    binding.tvContent.text = subBean.valueName
                }
            }

            binding.clContent.setOnClickListener { v: View? ->
                if (mListener != null) {
                    // adapterPosition is read at click time and counts header rows.
                    mListener!!.onItemClick(
                        item,
                        helper.adapterPosition
                    )
                }
            }

            binding.btnDelete.setOnClickListener { v: View? ->
                if (mListener != null) {
                    mListener!!.onDeleteClick(item)
                }
            }

            //未上电的时候才能右滑
            if (SceneUtils.isPowerOn()) {
                // No isMaster check applies here, unlike the action list; only the power state
                // decides swipe and arrow.
                binding.menuLoader.swipeEnable = false
                binding.ivRight.setGone()
            } else {
                binding.menuLoader.swipeEnable = true
                binding.ivRight.setVisible()
            }
        }
    }

    fun setEventListener(l: ConditionEventListener) {
        mListener = l
    }

    interface ConditionEventListener {
        fun onDeleteClick(bean: ConditionsBean)
        fun onItemClick(bean: ConditionsBean, position: Int)
    }
}
