/*
 * A player view that installs ChatVideoControlView as its controller and rewrites data-source
 * paths through MediaImageUtils before passing them on. start() plays only on Wi-Fi and otherwise
 * asks the controller to show its network tip.
 */
package com.galvavia.video

import android.content.Context
import android.util.AttributeSet
import com.ralsadex.bmcomm.utils.MediaImageUtils
import com.ralsadex.bmcomm.utils.NetworkUtils2
import com.ralsadex.libmediaplayer.mediaplayer.TCLPlayerView

/**
 * 视频播放控件
 */
class ChatVideoView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TCLPlayerView(context, attrs, defStyleAttr) {

    private val TAG = "ChatVideoView"
    init {
        setController(ChatVideoControlView(context))
    }

    /**
     * This entry point skips the Wi-Fi check. The controller's continue button uses it.
     */
    fun startPlayback() {
        super.start()
    }

    override fun setDataSource(path: String?) {
        super.setDataSource(MediaImageUtils.getHelper().resolveUrl(path))
    }

    override fun start() {
        if (NetworkUtils2.isWifiConnected(context)) {
            super.start()
        } else {
            if (controlView is ChatVideoControlView) {
                (controlView as ChatVideoControlView).showNetTip()
            }
        }
    }
}
