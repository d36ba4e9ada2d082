/*
 * Exposes location fixes as LiveData and ties an AMapLocationClient to the observer lifecycle.
 * When the first observer becomes active, a client is built with a one-shot, high-accuracy,
 * address-resolving option. When the last observer leaves, the client is stopped and destroyed.
 * Fixes are only requested when startLocation is called. Each result, including null, is delivered
 * with postValue, so the SDK callback may run on any thread.
 */
package com.ralsadex.bmnearstores.widgets.map

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.ralsadex.liblog.TLog

class LocationLiveData(context: Context) : LiveData<AMapLocation?>(), AMapLocationListener {
    private val TAG = LocationLiveData::class.java.simpleName
    private val mContext: Context
    @SuppressLint("StaticFieldLeak")
    private var locationClientSingle: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null

    init {
        // Only the application context is kept, so the client never holds on to an Activity.
        mContext = context.applicationContext
    }

    private fun initClient() {
        // Safe to call repeatedly, because an existing client and option are reused. If the
        // constructor throws, the exception is printed and the method logs the failure and returns
        // without a client.
        try {
            if (locationClientSingle == null) {
                locationClientSingle = AMapLocationClient(mContext)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (locationClientSingle == null) {
            TLog.e(TAG, "locationClient init fail")
            return
        }
        locationClientSingle!!.setLocationListener(this)
        //初始化定位参数
        //初始化AMapLocationClientOption对象
        if (locationOption == null) {
            locationOption = AMapLocationClientOption()
            locationOption?.setOnceLocation(true)
            locationOption?.setNeedAddress(true)
            locationOption?.setInterval(15000)
            val mode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            locationOption?.setLocationMode(mode)
        }
        //将定位参数设置给客户端
        locationClientSingle!!.setLocationOption(locationOption)
    }

    override fun onActive() {
        super.onActive()
        initClient()
    }

    /**
     * Stops the client, unregisters it and destroys it, then nulls it, so the next onActive builds
     * a fresh client instead of reusing a destroyed one.
     */
    override fun onInactive() {
        super.onInactive()
        if (locationClientSingle != null) {
            locationClientSingle?.stopLocation()
            locationClientSingle?.unRegisterLocationListener(this)
            locationClientSingle?.onDestroy()
            locationClientSingle = null
        }
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // postValue is used because the SDK callback thread is not guaranteed to be the main
        // thread.
        postValue(amapLocation)
        if (amapLocation != null) {
            amapLocation.errorCode
        }
    }

    /**
     * Also works with no active observer: it builds the client itself, and a later onActive reuses
     * that client while onInactive tears it down.
     */
    fun startLocation() {
        if (locationClientSingle == null) {
            initClient()
        }
        locationClientSingle?.startLocation()
    }
}
