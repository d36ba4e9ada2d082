/*
 * Player view that installs a ScreenVideoControlView as its controller and passes data source
 * paths through MediaImageUtils' resolveUrl. Its start only plays when the network is available;
 * otherwise it asks the controller to show its network tip. startPlayback starts without that
 * check.
 */
package com.ralsadex.bmscreen.widget.video

import android.content.Context
import android.util.AttributeSet

import com.ralsadex.bmcomm.utils.MediaImageUtils
import com.ralsadex.bmcomm.utils.NetworkUtils2
import com.ralsadex.libmediaplayer.mediaplayer.TCLPlayerView

class ScreenVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): TCLPlayerView(context, attrs, defStyleAttr) {
    private val TAG: String = "ScreenVideoView"

    init {
        val controller = ScreenVideoControlView(context)
        setController(controller)
    }

    fun startPlayback(){
        super.start()
    }

    override fun setDataSource(path: String?) {
        super.setDataSource(MediaImageUtils.getHelper().resolveUrl(path))
    }

    override fun start() {
        if (NetworkUtils2.isNetworkAvailable(context)){
            super.start()
        } else {
            var v = controlView
            if (v is ScreenVideoControlView){
                v.showNetTip()
            }
        }
    }
}
