/*
 * Shows one playback source as a row with an icon and a name. It is built in code from its data,
 * the detail view model and a selection callback, and is bound once in init. A tap that passes the
 * fast-click check tells the view model which cover and source to use and then runs the callback,
 * and every tap is reported to the auto-track helper.
 */
package com.ralsadex.bmscreen.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.base.BaseViewGroup
import com.ralsadex.bmscreen.databinding.ScreenItemSourceSwitchBinding
import com.ralsadex.bmscreen.model.bean.DetailSource
import com.ralsadex.bmscreen.viewmodel.MultiScreenDetailViewModel
import com.ralsadex.libbaseui.utils.ClickUtils
import ui.drawable.PlaceholderDrawable

@SuppressLint("ViewConstructor")
class ScreenItemSourceSwitch(
    context: Context,
    data: DetailSource,
    private val viewModel: MultiScreenDetailViewModel,
    private val onSelected: () -> Unit
) : BaseViewGroup<ScreenItemSourceSwitchBinding>(context) {

    init {
        bindData(data)
    }

    private fun bindData(data: DetailSource) {
        mBindingV.run {
            Glide.with(context).load(data.icon)
                .placeholder(
                    PlaceholderDrawable(
                        context, Color.parseColor("#F2F4F8"), 8f, false
                    )
                )
                .into(ivTencentVideo)

            tvTencentVideo.text = data.name

            // Mark the source that is currently selected
            if (viewModel.mDetailParam?.vid.equals((data.coverId ?: ""))) {
                ivChoose.visibility = View.VISIBLE
            }

            clTencentVideo.setOnClickListener {
                onSourceClick(this@ScreenItemSourceSwitch, data, it)
            }
        }
    }

    private fun onSourceClick(
        view: ScreenItemSourceSwitch,
        data: DetailSource,
        clickView: View
    ) {
        if (!ClickUtils.isFastClickView(clickView)) {
            view.viewModel.setSourceId(data.coverId, data.sourceId)
            view.onSelected.invoke()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(clickView)
    }

}
