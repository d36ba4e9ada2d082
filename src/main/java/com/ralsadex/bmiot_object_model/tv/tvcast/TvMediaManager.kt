/*
 * Acts as a single front for TV casting, passing each call on to the singleton image, video and
 * audio controllers or straight to the TCL SDK proxies. The only state it keeps is the last media
 * type given to play or setMediaType. Callers should call init, initImgListener and initShotPic
 * before playback so the controllers have their callbacks, and recycleListener releases those
 * callbacks again. Stop, pause, resume and seek go to several controllers at once rather than to
 * the one for the current type.
 */
package com.ralsadex.bmiot_object_model.tv.tvcast

import com.ralsadex.bmiot_object_model.tv.tvcast.api.FileServerManager
import com.ralsadex.bmiot_object_model.tv.tvcast.controller.AudioPlayerController
import com.ralsadex.bmiot_object_model.tv.tvcast.controller.ITCastRecycler
import com.ralsadex.bmiot_object_model.tv.tvcast.controller.ImagePlayerController
import com.ralsadex.bmiot_object_model.tv.tvcast.controller.KeyCodeController
import com.ralsadex.bmiot_object_model.tv.tvcast.controller.MediaUtils
import com.ralsadex.bmiot_object_model.tv.tvcast.controller.ShotPicListener
import com.ralsadex.bmiot_object_model.tv.tvcast.controller.TCLShotPicController
import com.ralsadex.bmiot_object_model.tv.tvcast.controller.UpdateStatusListener
import com.ralsadex.bmiot_object_model.tv.tvcast.controller.VideoPlayerController
import com.ralsadex.liblog.TLog
import com.ralsadex.tcastsdk.mediacontroller.TCLCommonProxy
import com.ralsadex.tcastsdk.mediacontroller.TCLDeviceManager
import com.ralsadex.tcastsdk.mediacontroller.TCLImagePlayerProxy
import com.ralsadex.tcastsdk.mediacontroller.TCLOnlineVideoPlayerProxy
import com.ralsadex.tcastsdk.mediacontroller.TCLRemoteControlProxy
import com.ralsadex.tcastsdk.mediacontroller.TCLVideoPlayerProxy
import com.ralsadex.tcastsdk.mediacontroller.bean.PlayerInfo
import com.ralsadex.tcastsdk.mediacontroller.bean.VideoInfo

object TvMediaManager : ITCastRecycler {
    private const val TAG = "TvMediaManager"
    /**
     * Stays null until play or setMediaType runs, and keeps its value after stop; nothing in this
     * object clears it.
     */
    private var mMediaType: Int? = null

    /**
     * 设置媒体类型
     */
    fun setMediaType(type: Int?) {
        mMediaType = type
    }

    /**
     * 获取媒体类型
     */
    fun getMediaType(): Int? {
        return mMediaType
    }

    /**
     * 获取服务端口
     */
    fun getPort(): Int {
        return FileServerManager.getInstance().port
    }

    /**
     * 获取当前IP
     */
    fun getCurrentIp(): String {
        val deviceInfo = TCLDeviceManager.getInstance().currentDeviceInfo
        // Returns an empty string rather than null when no device is current, so callers must
        // treat "" as not connected.
        return deviceInfo?.ip ?: ""
    }

    /**
     * 获取当前链接状态
     */
    fun isConnected(): Boolean {
        return TCLDeviceManager.getInstance().isConnected()
    }

    /**
     * 是否支持文档
     */
    fun isSupportDoc(): Boolean {
        return TCLOnlineVideoPlayerProxy.getInstance().isSupportDoc()
    }

    /**
     * 是否支持保存图片
     */
    fun isSupportSave(): Boolean {
        return ImagePlayerController.getInstance().isSupportSave()
    }

    /**
     * 唤醒leLink服务
     */
    fun wakeupLeLink() {
        TCLCommonProxy.getInstance().wakeupLelinkServer()
    }

    /**
     * 初始化播放回调
     */
    fun init(updateStatusListener: UpdateStatusListener) {
        // Only the audio and video controllers get this listener; the image callback comes from
        // initImgListener and the screenshot callback from initShotPic.
        AudioPlayerController.getInstance().init(updateStatusListener)
        VideoPlayerController.getInstance().init(updateStatusListener)
    }

    /**
     * 高清截图
     */
    fun shotPic() {
        TCLShotPicController.getInstance().play()
    }

    /**
     * 高清截图初始化
     */
    fun initShotPic(shotPicListener: ShotPicListener) {
        TCLShotPicController.getInstance().init(shotPicListener)
    }

    /**
     * 图片初始化回调
     */
    fun initImgListener(listener: TCLImagePlayerProxy.OnPlayListener?) {
        ImagePlayerController.getInstance().initListener(listener)
    }

    /**
     * 播放文档
     */
    fun playOnlineDoc(url: String?, mimeType: String?, title: String?) {
        // The mimeType is first mapped through MediaUtils.getTvCastPath, and the proxy gets that
        // result, not the raw mime type.
        TCLOnlineVideoPlayerProxy.getInstance().playOnlineDoc(url, MediaUtils.getTvCastPath(mimeType), title)
    }

    /**
     * 播放线上视频
     */
    fun playOnlineVideo(playerInfo: PlayerInfo, url: String) {
        TCLOnlineVideoPlayerProxy.getInstance().playOnlineVideo(playerInfo, url)
    }

    /**
     * 播放图片
     */
    fun playImg(url: String?) {
        // A null or empty url returns without calling the controller, so nothing is sent to the
        // TV.
        if (url.isNullOrEmpty()) {
            return
        }
        ImagePlayerController.getInstance().play(url)
    }

    /**
     * 播放媒体
     */
    fun play(path: String, type: Int, title: String) {
        TLog.i(TAG, "play, path = $path type = $type")
        // The type is stored before the dispatch, so an unknown type is still recorded even though
        // the else branch plays nothing.
        setMediaType(type)
        when (type) {
            TvCastConst.MEDIA_IMAGE -> {
                ImagePlayerController.getInstance().play(path)
            }
            TvCastConst.MEDIA_VIDEO -> {
                // For example, type 102 with title "" calls play(path) alone, while a non-empty
                // title uses the two-argument overload.
                if (title.isEmpty()) {
                    VideoPlayerController.getInstance().play(path)
                } else {
                    VideoPlayerController.getInstance().play(path, title)
                }
            }
            TvCastConst.MEDIA_AUDIO -> {
                AudioPlayerController.getInstance().play(path)
            }
            else -> {
            }
        }
    }

    /**
     * 播放短视频
     */
    fun playShortVideo(playTitle: String?, videoUrl: String?) {
        // Short videos skip VideoPlayerController and mMediaType, so getMediaType does not reflect
        // them.
        val videoInfo = VideoInfo()
        videoInfo.title = playTitle
        videoInfo.url = videoUrl
        TCLVideoPlayerProxy.getInstance().play(videoInfo)
    }

    /**
     * 停止播放
     */
    fun stop() {
        TLog.i(TAG, "stop")
        // All three controllers are stopped whatever mMediaType holds, so one call ends any kind
        // of playback.
        VideoPlayerController.getInstance().stop()
        AudioPlayerController.getInstance().stop()
        ImagePlayerController.getInstance().stop()
    }

    /**
     * 停止图片
     */
    fun stopImg() {
        ImagePlayerController.getInstance().stop()
    }

    /**
     * 停止视频
     */
    fun stopVideo() {
        TLog.i(TAG, "stopVideo")
        VideoPlayerController.getInstance().stop()
    }

    /**
     * 暂停
     */
    fun pause() {
        TLog.i(TAG, "pause")
        // Only video and audio are paused; image display has no pause and is left as it is.
        VideoPlayerController.getInstance().pause()
        AudioPlayerController.getInstance().pause()
    }

    /**
     * 恢复
     */
    fun resume() {
        TLog.i(TAG, "resume")
        VideoPlayerController.getInstance().resume()
        AudioPlayerController.getInstance().resume()
    }

    /**
     * 视频播放进度
     */
    fun getCurrentPosition(): Int {
        // Position and duration always come from the video controller, even when audio was the
        // last type played.
        return VideoPlayerController.getInstance().currentPosition
    }

    /**
     * 视频总播放时长
     */
    fun getDuration(): Int {
        return VideoPlayerController.getInstance().duration
    }

    /**
     * 直接跳转到某进度
     */
    fun seekTo(progress: Int) {
        TLog.i(TAG, "seekTo, progress = $progress")
        // The same progress value goes to both the video and the audio controller; the controllers
        // decide what it means.
        VideoPlayerController.getInstance().seekTo(progress)
        AudioPlayerController.getInstance().seekTo(progress)
    }

    /**
     * 旋转图片
     */
    fun rotateImg(flag: Boolean, degrees: Int) {
        ImagePlayerController.getInstance().rotateImg(flag, degrees)
    }

    /**
     * 图片缩放
     */
    fun zoom(scale: Float, centerX: Float, centerY: Float) {
        ImagePlayerController.getInstance().zoom(scale, centerX, centerY)
    }

    /**
     * 图片移动
     */
    fun moveBy(offsetX: Int, offsetY: Int) {
        ImagePlayerController.getInstance().moveBy(offsetX, offsetY)
    }

    /**
     * 保存图片
     */
    fun saveImg() {
        ImagePlayerController.getInstance().save()
    }

    /**
     * 发送Tv遥控器信号状态
     */
    fun sendKeyCode(code: Int) {
        TLog.i(TAG, "setKeyCode, keyCode = $code")
        // The code is sent as its decimal string, so 19 becomes "19".
        KeyCodeController.getInstance().sendCode(code.toString())
    }

    /**
     * 发手机键盘输入Tv端
     */
    fun sendKeyboardText(msg: String) {
        TCLRemoteControlProxy.getInstance().sendInputStr(msg)
        // After the text is sent, it is logged in full with a "KEYBOARD: " prefix through
        // TvDiagnosisRecorder.
        val diagnosisRecorder = TvDiagnosisRecorder.getInstance()
        diagnosisRecorder.logReportTvControl("KEYBOARD: $msg")
    }

    /**
     * Releases the listeners on the image, audio and video controllers; the screenshot listener
     * set by initShotPic is not touched here.
     */
    override fun recycleListener() {
        ImagePlayerController.getInstance().recycleListener()
        AudioPlayerController.getInstance().recycleListener()
        VideoPlayerController.getInstance().recycleListener()
    }
}
