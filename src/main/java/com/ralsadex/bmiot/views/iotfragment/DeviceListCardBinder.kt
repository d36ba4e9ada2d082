/*
 * Binds the header item of the device list. It keeps one data binding for the current head item
 * view and shows or hides the sub-cards under it from the bean's head data. When the head location
 * name matches the fixed name, it creates a PhotoVoltaicCardHolder once per item view and asks it
 * for the station list. The multi-light and task cards are then shown only when their data is
 * present. For any other head, the single-light, multi-light and task cards are hidden. Clicks go
 * through a lazily created CardClickHelper, which gets its listener from setCardItemClickListener.
 */
package com.ralsadex.bmiot.views.iotfragment

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import card.CardBinder
import card.CardClickHelper
import app.iot.api.DeviceCardListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmiot.adapter.DeviceListMultiAdapter
import com.ralsadex.bmiot.databinding.IotCardHeadBinding
import com.ralsadex.bmiotcommon.bean.DeviceListBean
import com.ralsadex.bmiotcommon.bean.DeviceListHeadBean

/**
 * 我的设备里面的卡片
 */

class DeviceListCardBinder(
    val context: Context,
    val adapter: DeviceListMultiAdapter,
    private val viewModelProvider: ViewModelProvider,
    private val lifecycleOwner: LifecycleOwner
) {

    /**
     * Bound from the current head item view and bound again when that view changes.
     */
    private var cardHeadBinding: IotCardHeadBinding? = null
    private val cardBinder by lazy { CardBinder(context) }
    private val cardClickHelper by lazy { CardClickHelper(context, adapter) }
    private var photoVoltaicCardHolder: PhotoVoltaicCardHolder? = null

    /**
     * Marks the item as full span first, so the head card stretches across every column of the
     * staggered grid.
     */
    fun bindCard(
        deviceListHolder: BaseViewHolder,
        deviceListBean: DeviceListBean
    ) {
        (deviceListHolder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan =
            true
        // The binding is reused while the holder keeps the same item view. A new view gets a new
        // binding, and the photovoltaic holder is dropped so it is rebuilt against that binding.
        // If bind returns null the method stops, so the later `!!` uses only run with a binding.
        if (cardHeadBinding?.root !== deviceListHolder.itemView) {
            cardHeadBinding = DataBindingUtil.bind(deviceListHolder.itemView)
            photoVoltaicCardHolder = null
            if (cardHeadBinding == null) return
        }
        val headBean: DeviceListHeadBean? = deviceListBean.headBean
        if (headBean != null && "设备" == headBean.locationName) {
            // The holder is created and the station list requested once per item view. Later binds
            // rely on its LiveData observer to refresh the card.
            if (photoVoltaicCardHolder == null) {
                photoVoltaicCardHolder = PhotoVoltaicCardHolder(
                    cardHeadBinding!!.cardItemPhotovoltaic,
                    context,
                    viewModelProvider,
                    lifecycleOwner
                )
                // The holder's init hides this root. Here it is shown, and the holder hides it
                // again if the loaded bean has no stations.
                cardHeadBinding!!.cardItemPhotovoltaic.root.visibility = View.VISIBLE
                photoVoltaicCardHolder?.loadStationList()
            }
            // Hides the three light and task cards first, so after the two checks below only cards
            // with data in this bind are visible.
            cardHeadBinding?.also {
                it.cardLightSingle.root.visibility = View.GONE
                it.cardLightMulti.root.visibility = View.GONE
                it.cardItemTask.root.visibility = View.GONE
            }
            val lightMulti = headBean.lightMulti
            if (lightMulti != null) {
                cardBinder.bind(cardHeadBinding?.cardLightMulti, lightMulti)
                cardHeadBinding?.cardLightMulti?.root?.visibility = View.VISIBLE
            }
            val taskBean = headBean.taskBean
            if (taskBean != null) {
                cardBinder.bind(cardHeadBinding?.cardItemTask, taskBean)
                cardHeadBinding?.cardItemTask?.root?.visibility = View.VISIBLE
            }
        } else {
            // The photovoltaic card is not touched in this branch. It keeps whatever state its
            // holder last gave it.
            cardHeadBinding?.also {
                it.cardLightSingle.root.visibility = View.GONE
                it.cardLightMulti.root.visibility = View.GONE
                it.cardItemTask.root.visibility = View.GONE
                it.cardItemTask.root.visibility = View.GONE
            }
        }
    }

    /**
     * The first call creates the helper, because it is lazy.
     */
    fun setCardItemClickListener(deviceListCardItemClickListener: DeviceCardListener) {
        cardClickHelper.setListener(deviceListCardItemClickListener)
    }

}
