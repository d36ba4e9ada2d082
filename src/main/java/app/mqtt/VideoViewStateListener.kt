package app.mqtt

import com.ralsadex.remotecare.bean.GuardPropertyBean

/**
 * Every callback defaults to doing nothing, so subclasses override only what they need.
 */
abstract class VideoViewStateListener {
    open fun onConnected(){}

    open fun onDisconnected(){}

    open fun onAlarm(){}

    open fun onStatusChanged(status: Int){}

    open fun onStart(){}

    open fun onProgress(position: Int,time: Int){}

    open fun onStop(){}

    open fun onMessage(topic: String,msg: String){}

    open fun onParamsUpdated(state: GuardPropertyBean.ParamsBean){}

    open fun onError(errCode: Int){}

    companion object
}
