package com.ralsadex.bmwifiswitch.model

import com.ralsadex.bmnetwork.bean.ApiResponse2
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The IoT cloud's calls of the Wi-Fi update page (the paths are guesses in the style of the other
 * /v1/thing calls: no file names them).
 */
interface WifiSwitchApi {

    /**
     * Sends the control message (ssid, password, deviceId in its params) to the online device.
     */
    @POST("/v1/thing/{deviceId}/control")
    fun sendControl(@Path("deviceId") deviceId: String, @Body data: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse2<Any>>

    /**
     * The online update's result: "1" done, "0" failed, anything else not known yet.
     */
    @GET("/v1/thing/{deviceId}/wifi_switch_state")
    fun getWifiSwitchState(@Path("deviceId") deviceId: String): Observable<ApiResponse2<String>>

    /**
     * Whether the device is online (again), after the offline update.
     */
    @GET("/v1/thing/{deviceId}/online")
    fun checkOnline(@Path("deviceId") deviceId: String): Observable<ApiResponse2<Boolean>>
}
