/*
 * Lifecycle observer that decides whether to open the Wi-Fi configuration page for one deviceId.
 * onCreate registers a callback with BleWifiEncryptionProxy. Each Wi-Fi state report stores the
 * connected and 5G flags and re-checks. onResume and onPause toggle isResume, and onResume
 * re-checks too. The page opens only when the device reports no Wi-Fi, the owner is resumed, and
 * WifiPageShowStore has no record for the deviceId. onDestroy releases the proxy.
 */
package com.obratix.proxy

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.liblog.TLog
import com.ralsadex.librouter.TclRouter
import store.WifiPageShowStore

/**
 * 设备配网入口检测类
 */
class SoundBarWifiSettingProxy(val deviceId: String) : DefaultLifecycleObserver{
    companion object {
        const val TAG = "SoundBarWifiSettingProxy"
        const val REQUEST_CODE_CHOOSE_WIFI = 1
    }
    // 是否为5G wifi 标志。用于配网页面跳转是调过去
    private var isSupport5GWifi = false

    /**
     * Stays null until the first state report. The ==false check means an unknown state never
     * opens the page.
     */
    private var isWiFiConnected:Boolean? = null
    private var isResume = false
    private fun initWifiLister(){
        BleWifiEncryptionProxy.init()
      BleWifiEncryptionProxy.addWifiStatusCallback(object : ProxyCallback{
          override fun onResult(isConnected: Boolean, message: String) {
              // 无需处理
          }

          override fun onStateChanged(isConnectedWifi: Boolean, is5G: Boolean, reason: String) {
            TLog.i(TAG, "onWifiConnected:$isConnectedWifi")
              isWiFiConnected = isConnectedWifi
              isSupport5GWifi = is5G
              judgeShowWiFiConfig()
          }
          })
    }

    /**
     * 判断当前设备是否已经弹起wifi页面
     */
    private fun isDeviceHasShowWifiPage():Boolean{
     return  WifiPageShowStore.hasShownWifiPage(deviceId)
    }

    /**
     * 判断设备是否需要弹起wifi配网
     */
    private fun judgeShowWiFiConfig(){
        TLog.i(TAG,"judgeShowWiFiConfig")
        if (isWiFiConnected==false &&
            !isDeviceHasShowWifiPage() && isResume)
        {
            // The page is marked as shown before navigating, so later state reports or resumes for
            // the same deviceId do not open it again.
            WifiPageShowStore.setShownWifiPage(deviceId,true)
            jumpToConfigNet()
        }
    }

    /**
     * 开启配网页面
     */
    private fun jumpToConfigNet(){
        TLog.i(TAG,"jumpToConfigNet")
        TclRouter.getInstance().build("/soundbar/config_net")
            .withBoolean("isSupport5GWifi",isSupport5GWifi)
            .navigation()

    }

    override fun onCreate(owner: LifecycleOwner) {
       TLog.i(TAG,"onCreate")
      initWifiLister()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        TLog.i(TAG, "onDestroy")
        BleWifiEncryptionProxy.release()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        TLog.i(TAG, "onPause")
        isResume = false
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        TLog.i(TAG, "onResume")
        isResume = true
        // Re-checking here covers a disconnect that was reported while the owner was paused.
        judgeShowWiFiConfig()
    }

}
