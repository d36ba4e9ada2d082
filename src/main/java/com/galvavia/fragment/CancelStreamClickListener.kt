/*
 * Handles the send tap. It stops the streaming answer, then sends the input text 200 ms later, and
 * keeps guardView unclickable until its own delay ends.
 */
package com.galvavia.fragment

import android.view.View

import com.galvavia.databinding.ItemGalvaViaEditBottomBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 发送按钮点击：先取消当前的流式回答，再延迟发送输入框中的问题
 */
internal class CancelStreamClickListener(
    private val guardView: View,
    private val delay: Long,
    private val fragment: GalvaViaFragment,
    private val binding: ItemGalvaViaEditBottomBinding
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        guardView.isClickable = false
        fragment.galvaViaViewModel.cancelAskQuestionStream()

        // SendQuestionRunnable reads the text when it runs, so edits made in these 200 ms are
        // sent. This gap is fixed and separate from delay.
        binding.ivSend.postDelayed(
            SendQuestionRunnable(fragment, binding),
            200
        )

        // The re-enable timer uses delay and does not depend on the 200 ms send.
        guardView.postDelayed(CancelStreamReEnableRunnable(guardView), delay)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
