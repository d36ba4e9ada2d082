package app.mqtt

import com.ralsadex.remotecare.bean.GuardPropertyBean

/**
 * Every callback defaults to doing nothing, so listeners override only what they need.
 * The onVideo* / onCallerInfo / onTvStateChanged / onNetworkQuality events are the ones
 * remote care's VideoCallView dispatches.
 */
interface VideoViewStateListener {
    fun onConnected(){}

    fun onDisconnected(){}

    fun onAlarm(){}

    fun onStatusChanged(status: Int){}

    fun onStart(){}

    fun onProgress(position: Int,time: Int){}

    fun onStop(){}

    fun onMessage(topic: String,msg: String){}

    fun onParamsUpdated(state: GuardPropertyBean.ParamsBean){}

    fun onError(errCode: Int){}

    /** The TV called this user (a call event arrived over MQTT). */
    fun onVideoReady(){}

    /** The TV answered: streaming starts. */
    fun onVideoStarted(){}

    fun onVideoConnected(){}

    fun onVideoDisconnected(){}

    /** The first remote frame was drawn. */
    fun onVideoStopped(){}

    fun onNetworkQuality(selfNetworkQuality: Int, otherNetworkQuality: Int){}

    fun onCallerInfo(headUrl: String, nickname: String){}

    fun onTvStateChanged(state: GuardPropertyBean.ParamsBean){}

    /** The TV refused the call; the reason code of its answer. */
    fun onVideoFail(reason: Int){}

    /** Call states from the TV (hang-up 1, ready refusals 3 and 5, care switched off 4). */
    fun onVideoStateChanged(state: Int){}

    companion object
}
