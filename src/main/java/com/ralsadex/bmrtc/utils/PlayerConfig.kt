/*
 * Holds the current call data in one process-wide slot set by setConfig and turns it into an
 * RtcConfig. buildOptions starts from fixed values, applies the codec flags, then copies call
 * fields onto the config. The home-call presets are written before the per-key bitrate overrides.
 * Every getter falls back to a default while no call data is set, so building before setConfig
 * yields the defaults.
 */
package com.ralsadex.bmrtc.utils

import com.ralsadex.bmrtc.lock.StartCallData
import com.ralsadex.liblog.TLog
import app.rtc2.RtcConfig

object PlayerConfig {

    /**
     * Null until setConfig is called, and null again after setConfig(null).
     */
    private var config: StartCallData? = null

    @JvmStatic
    val audioTrackCount: Int get() = config?.audioTrackSize ?: 1

    @JvmStatic
    val videoSourceIndex: Int get() = config?.videoSourceIndex ?: 0

    /** The device's video tracks (1 unless the call data says more). */
    @JvmStatic
    val videoTrackCount: Int get() = config?.videoTrackSize ?: 1

    /**
     * Example: H264 absent, MJPEG true and H265 false give 1 + 16 = 17; all three off gives 0, and
     * then videoCodecs keeps whatever RtcConfig starts with.
     */
    private fun applyVideoCodecs(rtcConfig: RtcConfig) {
        val cfg = this.config
        TLog.i("TclRtcVideoPlayer", "supportVideoCodecs:configJson:${cfg?.json}")

        // codec bit flags: 1 unless H264 is switched off, plus 16 for MJPEG and 2 for H265
        val codecBitmap = listOf(
            cfg?.isSupportMjpeg to 16,
            cfg?.isSupportH265 to 2,
        ).fold(if (cfg?.isSupportH264 == false) 0 else 1) { acc, (supported, bit) ->
            if (supported == true) {
                (acc + bit)
            } else acc
        }

        TLog.i("TclRtcVideoPlayer", "videoCodecsBuild:${codecBitmap}")

        if (codecBitmap != 0) {
            rtcConfig.videoCodecs = codecBitmap
        }
    }

    //根据通话参数构建配置
    fun buildOptions(): RtcConfig {
        val preferAudio = RtcConfig()

        preferAudio.rotation = 2
        preferAudio.isHardwareDecode = true
        preferAudio.isDtlsEnabled = false
        preferAudio.isForceRelay = true
        preferAudio.isVerbose = false
        preferAudio.channelIndex = 1
        preferAudio.audioCodecs = 4

        applyVideoCodecs(preferAudio)

        preferAudio.frameCount = videoSourceIndex
        preferAudio.zoom = audioTrackCount
        // Only an explicit true enables it; with no config it is false.
        preferAudio.isLowLatency = config?.isP2pDataChannelState == true
        preferAudio.scale = config?.videoTrackSize ?: 1
        preferAudio.retryCount = config?.keyType ?: 0
        config?.let { preferAudio.previewHeight = it.mjpegWidth }
        config?.let { preferAudio.previewWidth = it.mjpegHeight }
        config?.let { preferAudio.bufferSize = it.mjpegRotation }

        val primaryRemoteVolume: Double = config?.primaryRemoteVolume ?: 0.0
        val secondaryRemoteVolume: Double = config?.secondaryRemoteVolume ?: 0.0
        // Set only when either volume is positive: 0.8 and 0.0 give [0.8, 0.0], while two zeros
        // leave the field untouched.
        if (primaryRemoteVolume > 0.0 || secondaryRemoteVolume > 0.0) {
            preferAudio.bitrateLevels = listOf(primaryRemoteVolume, secondaryRemoteVolume)
        }

        // Copies the JSON array in order; an entry that is not a number becomes 0 through optInt.
        config?.codecOrderList?.apply {
            val list = mutableListOf<Int>()
            for (i in 0 until this.length()) {
                list.add(this.optInt(i))
            }
            TLog.i("TclRtcVideoPlayer", "orderList:${(list)}")
            preferAudio.codecIds = list
        }

        if (config?.isKeyMuteInit == true) {
            preferAudio.isEnabled = false
            preferAudio.isStereo = false
        }

        //家庭通话
        if (isDeviceHomeCall()) {
            preferAudio.offsetX = 4
            preferAudio.isShowPreview = false
            preferAudio.minPort = 800000
            preferAudio.maxPort = 800000
            preferAudio.timeoutSeconds = 800000
            preferAudio.isUseTurn = true
            preferAudio.isUseStun = true
        }

        if (config?.isUseUnchangeFps == true) {
            preferAudio.isStopped = true
        }

        val keyMinBitrate = config?.keyMinBitrate ?: 0
        val keyMaxBitrate = config?.keyMaxBitrate ?: 0
        val keyTargetBitrate = config?.keyTargetBitrate ?: 0
        // Zero or negative values keep whatever was already there, either the home-call preset or
        // the RtcConfig default.
        if (keyMinBitrate > 0) {
            preferAudio.minPort = keyMinBitrate
        }
        if (keyMaxBitrate > 0) {
            preferAudio.maxPort = keyMaxBitrate
        }
        if (keyTargetBitrate > 0) {
            preferAudio.timeoutSeconds = keyTargetBitrate
        }

        // Runs whenever config is set, so a parsed call without actionType passes -1.
        config?.actionType?.run {
            preferAudio.recordMode = this
        }

        return preferAudio
    }


    //是否是家庭通话
    fun isDeviceHomeCall(): Boolean {
        return config?.isDeviceHomeCall == true
    }

    //是否是纯音频模式
    fun isAudioModel(): Boolean {
        return config?.isAudioModel == true
    }

    //是否不绑定页面生命周期
    fun isKeyNoBindViewLife(): Boolean {
        return config?.isKeyNoBindViewLife == true
    }

    /**
     * Replaces the shared state read by every getter and by buildOptions; passing null returns
     * them all to their defaults.
     */
    fun setConfig(startCallData: StartCallData?) {
        this.config = startCallData
    }

}
