/*
 * Handles a tap on the generated-energy area of a PhotovoltaicEnterView. It blocks further clicks
 * on the given view and reports the click through Report2024. It then builds a URL from the enter
 * view's current listItem, opens it through openWebPage, and makes the view clickable again after
 * mDelayedTime.
 */
package com.ralsadex.bmphotovoltaic.view.widget

import android.view.View

import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicTextFormats
import com.ralsadex.libsensors.report.Report2024

// Disables the view while handling a click and re-enables it after the delay
internal class GeneratedEnergyClickListener(
    private val mDelayedView: View, private val mDelayedTime: Long, private val enterView: PhotovoltaicEnterView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        mDelayedView.isClickable = false
        Report2024.pageClickPv("我的电站")
        // A viewStatus of 0 picks the format without order type. Any other value takes the else
        // branch, which adds orderType. A null listItem also goes to the else branch, and its
        // fields are passed to String.format as null.
        if (enterView.listItem?.viewStatus == 0) {
            val paramUrl = String.format(
                PhotovoltaicTextFormats.formatOrder(),
                enterView.listItem?.orderId,
                enterView.listItem?.agentPhone,
                1
            )
            enterView.openWebPage(paramUrl)
        } else {
            val paramUrl = String.format(
                PhotovoltaicTextFormats.formatWithOrderType(),
                enterView.listItem?.orderId,
                enterView.listItem?.agentPhone,
                enterView.listItem?.orderType,
                1
            )
            enterView.openWebPage(paramUrl)

        }
        // Clickability is restored by a posted task rather than at once, so taps within the delay
        // (800 ms as wired by PhotovoltaicEnterView) are not handled as clicks.
        mDelayedView.postDelayed(object : Runnable {
            override fun run() {
                mDelayedView.isClickable = true
            }
        }, mDelayedTime)
    }
}
