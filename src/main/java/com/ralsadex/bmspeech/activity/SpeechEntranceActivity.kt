/*
 * Shows a titled page with six entrance views, each opening one speech route through a listener
 * that blocks repeat taps for 800 ms.
 */
package com.ralsadex.bmspeech.activity

import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.base.BaseSpeechActivity
import com.ralsadex.bmspeech.databinding.ActivityEntrancySpeechBinding

// 所有声音入口页面
@Route(path = "/bmSpeech/voiceList")
class SpeechEntranceActivity : BaseSpeechActivity<ActivityEntrancySpeechBinding>() {

    /**
     * Calls showSuccess directly, with nothing loaded first.
     */
    override fun initViewModel() {
        showSuccess()
    }

    override fun initTitle() {
        // The base setup runs first, then the title built below is posted to toolbarViewModel.
        super.initTitle()
        val titleBean = TitleBean.Build.newBuild()
            .setMainTitle("所有入口在这里")
            .setBgColor(ContextCompat.getColor(this, R.color.transparent))
            .setTitleColor(ContextCompat.getColor(this, R.color.color_2D3132))
            .setLeftDrawableId(R.drawable.title_back_black)
            .setViewLineVisibility(View.GONE)
            .setLeftListener { view ->
                onBackPressed()
                // Records the back click for analytics once onBackPressed has been called.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            .build()
        // postValue hands the title to observers later on the main thread, so the toolbar changes
        // after this method returns.
        toolbarViewModel.getTitleLiveData().postValue(titleBean)
    }

    override fun initBinding() {
        // Each listener gets the view it is attached to as its target, so the view disables
        // itself. The value 800 is the number of milliseconds before it can be tapped again.
        binding.entrancy1.setOnClickListener(VoiceCommandClickListener(binding.entrancy1, 800))

        binding.entrancy2.setOnClickListener(VoicePrintClickListener(binding.entrancy2, 800))

        binding.entrancy3.setOnClickListener(VoiceManageClickListener(binding.entrancy3, 800))

        binding.entrancy4.setOnClickListener(VoiceRegisterClickListener(binding.entrancy4, 800))

        binding.entrancy5.setOnClickListener(VoiceChangeClickListener(binding.entrancy5, 800))

        // The listeners differ only in the route each one opens.
        binding.entrancy6.setOnClickListener(CloneTimbreRecordClickListener(binding.entrancy6, 800))

    }

}
