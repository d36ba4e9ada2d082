/*
 * Looks up a device's expand info through DeviceSearchRepository and publishes the result in
 * expandLiveData. initRepository must run before getDevExpandInfo, or the lateinit repository
 * throws.
 */
package com.ralsadex.bmscreen.widget.tvcast

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmdb.iot.entities.DevExpandInfoBean
import com.ralsadex.bmiot_device_search.DeviceSearchRepository

class TvCommViewModel(application: Application):
  BaseViewModel(application) {
  private lateinit var repository: DeviceSearchRepository
  val expandLiveData = MutableLiveData<List<DevExpandInfoBean>>()

  /**
   * Queries with a single-id list; a failure posts null, so observers must handle a null list as
   * well as an empty one.
   */
  fun getDevExpandInfo(deviceId: String) {
    repository.queryDevicesByIds(arrayListOf(deviceId),
        object : LoadCallback<List<DevExpandInfoBean>> {
          override fun onLoadSuccess(t: List<DevExpandInfoBean>) {
            expandLiveData.value = t
          }

          override fun onLoadFailed(e: Throwable?) {
            expandLiveData.value = null
          }
        })
  }

  override fun initRepository(owner: LifecycleOwner) {
    this.repository = DeviceSearchRepository(owner)
  }
}
