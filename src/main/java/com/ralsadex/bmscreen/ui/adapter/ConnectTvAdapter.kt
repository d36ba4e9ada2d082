/*
 * Supplies rows of view type 1 that show one device's nickname and location, with control and cast
 * buttons. Both buttons and the cast label appear only when the item carries tvInfo. A cast tap
 * swaps the label for an image, schedules a restore 1500 ms later from a Timer thread back onto
 * the UI thread, and then hands the item to the cast callback. The control tap only calls its
 * callback.
 */
package com.ralsadex.bmscreen.ui.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.react.bridge.UiThreadUtil
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.model.bean.ConnectTvItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import java.util.Timer
import java.util.TimerTask

class ConnectTvAdapter(
    private val castClickListener: (ConnectTvItem) -> Unit,
    private val controlClickListener: (ConnectTvItem) -> Unit
) : BaseItemProvider<MultiItemEntity>() {

    override val itemViewType: Int = 1
    override val layoutId: Int = R.layout.layout_connect_item_tv

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        if (item is ConnectTvItem) {
            helper.setText(R.id.connect_tv_name, item.device?.nickName)
            helper.setText(R.id.connect_tv_room, item.device?.locationName)
            // Null tvInfo hides the buttons, but their click listeners below are still set.
            val showBanner = item.tvInfo != null
            helper.setVisible(R.id.connect_tv_control, showBanner)
            helper.setVisible(R.id.connect_tv_cast, showBanner)
            helper.setVisible(R.id.connect_tv_cast_txt, showBanner)
            // Listeners are replaced on every bind, so a recycled row calls back with the item it
            // now shows.
            helper.getView<View>(R.id.connect_tv_control).setOnClickListener { controlClickListener.invoke(item) }
            helper.getView<View>(R.id.connect_tv_cast).setOnClickListener {
                showCastImage(helper)
                scheduleCastReset(helper)
                castClickListener.invoke(item)
            }
        }
    }

    private fun showCastImage(holder: BaseViewHolder) {
        holder.getView<View>(R.id.connect_tv_cast_txt).visibility = View.GONE
        holder.getView<View>(R.id.connect_tv_cast_img).visibility = View.VISIBLE
    }

    // Restores the cast text on the UI thread after 1.5 s
    private fun scheduleCastReset(holder: BaseViewHolder) {
        // Each tap starts its own Timer, and its task runs on that timer's thread, which ends
        // once the task has run.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                // The Timer task runs off the UI thread, so the view changes are posted back to
                // it.
                UiThreadUtil.runOnUiThread { resetCastState(holder) }
                timer.cancel()
            }
        }, 1500)
    }

    private fun resetCastState(holder: BaseViewHolder) {
        holder.getView<View>(R.id.connect_tv_cast_txt).visibility = View.VISIBLE
        holder.getView<View>(R.id.connect_tv_cast_img).visibility = View.GONE
    }
}
