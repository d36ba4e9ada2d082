/*
 * Holds connection, TV link info and Wi-Fi status as UnPeekLiveDataV1 streams behind getters;
 * TvCommManager fills tCastInfoLiveData from publishTvLinkInfo.
 */
package com.ralsadex.bmscreen.widget.tvcast

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ralsadex.bmcomm.base.UnPeekLiveDataV1
import com.ralsadex.bmiot_object_model.tv.tvcast.bean.TVLinkServiceInfo

open class TvScreenViewModel(application: Application) : AndroidViewModel(application) {
  private val connectStatus = UnPeekLiveDataV1<Boolean>()
  private val tCastInfo = UnPeekLiveDataV1<TVLinkServiceInfo>()
  private val wifiStatus = UnPeekLiveDataV1<Boolean>()
  /**
   * Open so subclasses can supply their own connect and Wi-Fi streams.
   */
  open val connectLiveData get() = connectStatus
  val tCastInfoLiveData get() = tCastInfo
  open val wifiLiveData get() = wifiStatus
}
