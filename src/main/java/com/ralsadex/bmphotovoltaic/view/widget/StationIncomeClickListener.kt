/*
 * Handles a tap on the station-income area of a PhotovoltaicEnterView. It blocks the view, reports
 * the click, and then either opens the income web page for the current listItem or shows
 * PvIncomeExplainFragment. It restores clickability after mDelayedTime. The choice follows
 * llStationIncome visibility, which PhotovoltaicEnterView.updateIncome hides for stations with
 * status "3".
 */
package com.ralsadex.bmphotovoltaic.view.widget

import android.content.Context
import android.view.View

import com.ralsadex.bmcomm.utils.ContextUtils
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicTextFormats
import com.ralsadex.bmphotovoltaic.view.fragment.PvIncomeExplainFragment
import com.ralsadex.libsensors.report.Report2024

// Disables the view while handling a click and re-enables it after the delay
internal class StationIncomeClickListener(
    private val mDelayedView: View,
    private val mDelayedTime: Long,
    private val enterView: PhotovoltaicEnterView,
    private val context: Context
) : View.OnClickListener {
    override fun onClick(v: View?) {
        mDelayedView.isClickable = false
        Report2024.pageClickPv("我的收益")
        // A visible income row means there are payment figures, so the income page opens with the
        // item's orderId and agentPhone.
        if (enterView.binding.llStationIncome.visibility == View.VISIBLE) {
            val paramUrl = String.format(
                PhotovoltaicTextFormats.formatIncome(),
                enterView.listItem?.orderId,
                enterView.listItem?.agentPhone,
                1
            )
            enterView.openWebPage(paramUrl)
        } else {
            // If ContextUtils.getActivity finds no activity, null is passed to show as the
            // fragment manager.
            PvIncomeExplainFragment.show(ContextUtils.getActivity(context)?.supportFragmentManager)
        }

        // Re-enabled only after the delay, so repeated taps in between do not open a second page
        // or fragment.
        mDelayedView.postDelayed(object : Runnable {
            override fun run() {
                mDelayedView.isClickable = true
            }
        }, mDelayedTime)
    }
}
