/*
 * Shows the detail of an air scene as a two-type list: type 0 rows show a text title, and type 1
 * rows show a device action card with a nested horizontal list of the devices picked for that
 * action. The edit icon or error tip on a card opens either a device chooser or a shop list
 * dialog. When the chooser returns a list that differs from the current one, the bean is updated,
 * only that row is redrawn, and changeCallback receives true. setEditEnable switches isCanEdit on
 * every bean and rebinds all rows, which shows or hides the edit controls.
 */
package com.ralsadex.bmscene.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.scene.SceneUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.utils.setGone
import com.ralsadex.bmcomm.utils.setVisible
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.ItemSceneAirDeviceLayoutBinding
import com.ralsadex.bmscene.databinding.SceneAitDeviceLayoutBinding
import com.ralsadex.bmscene.databinding.SceneAitTextLayoutBinding
import com.ralsadex.bmscene.entitys.AirSceneDetailBean
import com.ralsadex.bmscene.views.airscene.AirSceneChooseDeviceFragment
import com.ralsadex.bmscene.views.scene.RecommendSceneShopListFragment
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.liblog.TLog

class AirSceneDetailAdapter :
    BaseMultiItemQuickAdapter<AirSceneDetailBean, BaseViewHolder>() {
    companion object {
        private val TAG = AirSceneDetailAdapter::class.java.simpleName
    }

    init {
        // 0：文字标题，1：设备动作
        addItemType(0, R.layout.scene_ait_text_layout)
        addItemType(1, R.layout.scene_ait_device_layout)
    }

    /**
     * Item types other than 0 and 1 fall through and are left unbound.
     */
    override fun convert(holder: BaseViewHolder, item: AirSceneDetailBean) {
        when (holder.itemViewType) {
            0 -> {
                convertText(holder, item)
            }
            1 -> {
                convertDeviceAction(holder, item)
            }
        }
    }

    /**
     * Compares the two lists by their Gson JSON text, so separate lists with equal fields in the
     * same order count as unchanged. A reordered list counts as changed, and two nulls serialize
     * alike.
     */
    private fun checkShowDataChange(
        oldData: ArrayList<AirSceneDetailBean.AirDeviceInfo>?, new: ArrayList<AirSceneDetailBean.AirDeviceInfo>?
    ): Boolean {
        return !TextUtils.equals(GsonUtils.toJson(oldData), GsonUtils.toJson(new))
    }

    private fun convertDeviceAction(holder: BaseViewHolder, bean: AirSceneDetailBean) {
        val binding = DataBindingUtil.bind<SceneAitDeviceLayoutBinding>(holder.itemView)
        // A fresh inner adapter is built on every bind, so the nested list always reflects the
        // bean's current showDevice.
        val adapter = object : BaseQuickAdapter<AirSceneDetailBean.AirDeviceInfo, BaseDataBindingHolder<ItemSceneAirDeviceLayoutBinding>>(
            R.layout.item_scene_air_device_layout
        ) {
            override fun convert(holder: BaseDataBindingHolder<ItemSceneAirDeviceLayoutBinding>, item: AirSceneDetailBean.AirDeviceInfo) {
                convertItemData(holder, item)
            }
        }
        binding?.apply {
            rvDeviceList.adapter = adapter
            rvDeviceList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Icon fallback: if iconUrl is empty and supportProductKeys is not, the material URL
            // of the first key is used. For example, iconUrl "" with keys ["k1"] uses
            // getMaterialUrl("k1"). If both are empty, the empty iconUrl is passed on as it is.
            val deviceIconUrl = if (bean.iconUrl.isNullOrEmpty()) {
                if (!bean.supportProductKeys.isNullOrEmpty()) {
                    SceneUtils.getMaterialUrl(bean.supportProductKeys?.get(0).orEmpty())
                } else {
                    bean.iconUrl
                }
            } else {
                bean.iconUrl
            }
            SceneUtils.loadImage(ivIcon, deviceIconUrl)
            tvDeviceName.text = bean.productName
            tvDeviceAction.text = bean.valueName
            // With no chosen devices, the device strip, action name, edit icon and bottom
            // background are hidden. The error tip appears only in edit mode.
            if (bean.showDevice.isNullOrEmpty()) {
                divideLine.setGone()
                tvActionName.setGone()
                ivEditIcon.setGone()
                rvDeviceList.setGone()
                bottomBg.setGone()
                if (bean.isCanEdit) {
                    tvErrorTips.setVisible()
                } else {
                    tvErrorTips.setGone()
                }
                // Tip text: add-device when supported devices exist. Otherwise productId picks
                // between the no-device text and the buy text.
                val errorTips = if (!bean.supportDevice.isNullOrEmpty()) {
                    context.getString(R.string.scene_air_add_device)
                } else {
                    // 如果有productId说明商场有商品
                    if (bean.productId.isNullOrEmpty()) context.getString(
                        R.string.scene_air_no_device
                    ) else context.getString(R.string.scene_air_no_device_buy)
                }
                tvErrorTips.text = errorTips
            } else {
                // With chosen devices, the strip is shown and the tip hidden. The edit icon
                // follows isCanEdit, and the nested adapter gets the showDevice list.
                divideLine.setVisible()
                tvActionName.setVisible()
                rvDeviceList.setVisible()
                bottomBg.setVisible()
                tvErrorTips.setGone()
                if (bean.isCanEdit) ivEditIcon.setVisible() else ivEditIcon.setGone()
                adapter.setList(bean.showDevice)
            }

            ivEditIcon.setOnClickListener {
                ClickUtils.disableClickTemporarily(it)
                showEditDeviceDialog(bean, holder)
            }
            // The tip's tap follows the same choice as its text: it opens the chooser when
            // supported devices exist, opens the shop list when there is a productId, and
            // otherwise does nothing.
            tvErrorTips.setOnClickListener {
                ClickUtils.disableClickTemporarily(it)
                if (!bean.supportDevice.isNullOrEmpty()) {
                    showEditDeviceDialog(bean, holder)
                } else {
                    if (bean.productId.isNullOrEmpty()){
                        return@setOnClickListener
                    }
                    // The product id list is handed over as the product keys for the shop list.
                    showShopListDialog(
                        context, bean.productName.orEmpty(), bean.productId
                    )
                }
            }
            // The first device card gets the card background plus a blurred white overlay sampled
            // from the activity content view. The blur is set up only when the context is a
            // BaseActivity. Other cards get plain white backgrounds. Any exception here is caught,
            // so the rest of the binding stays applied.
            try {
                if (bean.isFirstDevice) {
                    bottomBg.setBackgroundResource(R.drawable.scene_air_detai_item_bg)
                    blurView.setBackgroundResource(R.drawable.transparent)
                    if (context is BaseActivity<*>) {
                        val decorView = (context as BaseActivity<*>).window.decorView
                        val windowBackground: ViewGroup = decorView.findViewById<ViewGroup>(android.R.id.content)!!
                        blurView.setupWith(windowBackground).setBlurRadius(8f)
                            .setOverlayColor(ContextCompat.getColor(context, R.color.color_white_80))
                            .setBlurAutoUpdate(true)
                    }
                } else {
                    bottomBg.setBackgroundResource(R.drawable.bg_base_white)
                    blurView.setBackgroundResource(R.drawable.bg_base_white)
                }
            } catch (e: Exception) {
            }

        }
    }

    /**
     * Binds one device in the nested list: its icon comes from the product key's material URL,
     * plus its name and location. The error tip's start margin is set on its existing layout
     * params.
     */
    private fun convertItemData(holder: BaseDataBindingHolder<ItemSceneAirDeviceLayoutBinding>, info: AirSceneDetailBean.AirDeviceInfo) {
        holder.dataBinding?.apply {
            SceneUtils.loadImage(ivIcon, SceneUtils.getMaterialUrl(info.productKey))
            tvDeviceName.text = info.productName
            tvLocation.text = info.location
            val layoutParams = tvErrorTips.layoutParams as ConstraintLayout.LayoutParams
            // A null device shows the scene_device_delete2 text with zero margin. A present device
            // gets a 3dp margin and shows the offline text only when IotCommonUtils reports it
            // offline.
            if (info.device != null) {
                layoutParams.setMarginStart(DensityUtils.dipToPx(3f))
                if (IotCommonUtils.isDeviceOffline(info.device)) {
                    tvErrorTips.setVisible()
                    tvErrorTips.text = context.getString(R.string.scene_device_offline)
                } else {
                    tvErrorTips.setGone()
                }
            } else {
                layoutParams.setMarginStart(DensityUtils.dipToPx(0f))
                tvErrorTips.setVisible()
                tvErrorTips.text = context.getString(R.string.scene_device_delete2)
            }
        }
    }

    private fun convertText(holder: BaseViewHolder, bean: AirSceneDetailBean) {
        val binding = DataBindingUtil.bind<SceneAitTextLayoutBinding>(holder.itemView)
        binding?.apply {
            tvTitle.text = bean.textTitle
        }
    }

    /**
     * The dialog opens only when the context is an AppCompatActivity. It receives the supported
     * devices and product name, and it calls back with the list the user picked.
     */
    private fun showEditDeviceDialog(bean: AirSceneDetailBean, holder: BaseViewHolder) {
        if (context is AppCompatActivity) {
            AirSceneChooseDeviceFragment.show(
                (context as AppCompatActivity).supportFragmentManager, bean.supportDevice, bean.productName
            ) {
                if (checkShowDataChange(
                        bean.showDevice, it
                    )
                ) {
                    TLog.i(TAG, "checkShowDataChange")
                    bean.showDevice = it
                    // layoutPosition is the holder's current position, so the redraw targets the
                    // row this card now occupies.
                    notifyItemChanged(holder.layoutPosition)
                    changeCallback?.invoke(true)
                }
            }
        }
    }

    //查看商品列表
    private fun showShopListDialog(context: Context, title: String, supportProductKeys: List<String>?) {
        // Any context that is not an AppCompatActivity leaves this a no-op.
        if (context is AppCompatActivity) {
            RecommendSceneShopListFragment.showShopList(
                title, supportProductKeys as ArrayList<String>, context.supportFragmentManager
            )
        }
    }

    /**
     * Set by the host to learn of edits. It is called with true only after a chooser result
     * differs from the shown devices.
     */
    var changeCallback: ((Boolean) -> Unit)? = null


    /**
     * Every bean is changed and the whole list is rebound, because each card's edit icon and error
     * tip depend on isCanEdit.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setEditEnable(enable: Boolean) {
        for (data in data) {
            data.isCanEdit = enable
        }
        notifyDataSetChanged()
    }
}
