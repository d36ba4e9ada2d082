/*
 * Click handler for a category row's send button: disables the target view, passes the bound bean
 * to the adapter's block, posts a ProCategoryClickableReset to re-enable it after delayMillis, and
 * reports the click to Sensors Data.
 */
package com.galvavia.adapter

import android.view.View
import com.galvavia.repository.bean.ChatProCategoryBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ProCategoryClickListener(private val target:View,
                               private val delayMillis:Long,
                               private val adapter: ChatSendProCategoryAdapter,
                               private val bean: ChatProCategoryBean) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        target.setClickable(false)

        adapter.block.invoke(bean)

        target.postDelayed(ProCategoryClickableReset(target),delayMillis)
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
