/*
 * Control overlay for a care-home video call that wires the full-screen, speaker and close buttons
 * to the attached VideoCallView and reports clicks to the Sensors Data SDK. The speaker state
 * lives in muteRemoteAudio. setAutdioButton pushes that state to the call view and swaps the icon
 * on attach, on onViewReady and on each speaker click.
 */
package com.ralsadex.remotecare.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.remotecare.R
import com.ralsadex.remotecare.databinding.ControllerCareHomeLayoutBinding

class CareHomeController @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1, defStyleRes: Int = -1):
        BaseVideoCallController<ControllerCareHomeLayoutBinding>(context, attrs, defStyleAttr, defStyleRes),
        View.OnClickListener {

    companion object

    /**
     * This is null until setVideoCallView is called. Every use is null-safe, so audio changes made
     * before then only swap the icon.
     */
    var videocallView: VideoCallView? = null

    init {
        mBinding.fullScreenButton.setOnClickListener(this)
        mBinding.muteAudioButton.setOnClickListener(this)
        mBinding.tvCloseVideo.setOnClickListener(this)
        mBinding.tvCloseVideo.setTextColor(Color.WHITE)

    }

    override fun onViewReady() {
        setAutdioButton(muteRemoteAudio)
    }

    override fun getLayoutId(): Int {
        return R.layout.controller_care_home_layout
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setAutdioButton(muteRemoteAudio)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        when(v.id) {
            R.id.full_screen_button -> {
                videocallView?.toggleFullScreen()
            }

            R.id.mute_audio_button -> {
                // While the view is detached, the click is tracked but the speaker state stays
                // unchanged.
                if(!isAttachedToWindow){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                muteRemoteAudio = muteRemoteAudio.not()
                setAutdioButton(muteRemoteAudio)
            }

            R.id.tv_close_video -> {
                // Closing silences remote audio before the call is hung up and reset.
                videocallView?.setRemoteAudio(false)
                videocallView?.hangUpAndReset()
            }
        }

        // Each click is tracked exactly once, since the early return tracks its own click.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private var muteRemoteAudio: Boolean = false

    /**
     * This only stores the flag. The call view and icon follow on the next setAutdioButton call,
     * for example at attach.
     */
    fun setMuteRemoteAudio(muteAudio: Boolean) {
        muteRemoteAudio = muteAudio
    }

    /**
     * Passing true mutes remote audio and shows the muted speaker icon, and passing false unmutes
     * it and shows the open icon.
     */
    fun setAutdioButton(muteAudio: Boolean){
        if(muteAudio){
            videocallView?.setRemoteAudio(false)
            mBinding.muteAudioButton.setImageResource(R.drawable.icon_speaker_mute)
        } else {
            videocallView?.setRemoteAudio(true)
            mBinding.muteAudioButton.setImageResource(R.drawable.icon_speaker_open)
        }
    }

    override fun setVideoCallView(videoCallView: VideoCallView) {
        videocallView = videoCallView
    }


}
