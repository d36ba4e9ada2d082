package com.ralsadex.bmscreen.widget.tvcast

import android.util.Log
import com.blankj.utilcode.util.StringUtils
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmiot_object_model.tv.tvcast.TvCastViewModel
import com.ralsadex.bmiot_object_model.tv.tvcast.TvDiagnosisLog
import com.ralsadex.bmiot_object_model.tv.tvcast.TvDiagnosisRecorder
import com.ralsadex.bmiot_object_model.tv.tvcast.TvMediaManager
import com.ralsadex.bmiot_object_model.tv.tvcast.bean.TVLinkServiceInfo
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.model.bean.PlayInfo
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.liblog.d
import com.ralsadex.tcastsdk.mediacontroller.bean.TCLDeviceInfo
import com.ralsadex.tcastsdk.util.MediaInfo
import com.ralsadex.tcastsdk.util.MediaUtil
import app.appinfo.db.DeviceExpandManager
import java.util.Locale

object TvCommManager {
  val castViewModel by lazy { TvCastViewModel.instance }
  /**
   * Comes from the application-wide provider, so every screen shares one instance.
   */
  val screenViewModel by lazy {
    BaseApplication.getInstance().getAppViewModelProvider().get(TvScreenViewModel::class.java)
  }
  private val playInfoList = mutableListOf<PlayInfo>()
  val currentIp get() = TvMediaManager.getCurrentIp()
  var currentDevice: Device? = null

  private fun showToast(resId: Int) = ToastPlus.showShort(StringUtils.getString(resId))

  //投屏
  fun connectTv() {
    Log.d("TvCommManager", "connectTv: ")
    TvDiagnosisLog.logTv("TvCommManager", "connectTv: ")
    currentDevice?.deviceId?.let {
      val expand = DeviceExpandManager.getInstance().findByDeviceId(it)
      if (castViewModel.getSearchData().isNullOrEmpty()) {
        Log.d("TvCommManager", "connectTv: restart")
        TvDiagnosisLog.logTv("TvCommManager", "connectTv: restart")
        restartScan()
      } else if (!isConnecting2(expand?.mac)) {
        Log.d("TvCommManager", "connectTv: connect")
        TvDiagnosisLog.logTv("TvCommManager", "connectTv: connect")
        castViewModel.connectDevice(expand?.mac, "TvCommManager")
      } else {
        Log.d("TvCommManager", "connectTv: isConnecting = ${isConnecting2(expand?.mac)}")
        TvDiagnosisLog.logTv("TvCommManager", "connectTv: isConnecting = ${isConnecting2(expand?.mac)}")
      }
    }
  }

  fun isCurrentDeviceIdentified(): Boolean {
    val device = currentDevice ?: return false
    // A device whose id equals its product key is treated as identified, and startBrowseAndConnect
    // skips it.
    return device.deviceId == device.productKey
  }

  fun startBrowseAndConnect(noExpandInfoCallback: (deviceId: String) -> Unit) {
    val device = currentDevice ?: return
    if (isCurrentDeviceIdentified()) return
    Log.d("TvCommManager", "startBrowseAndConnect: device = $device")
    TvDiagnosisLog.logTv("TvCommManager", "startBrowseAndConnect: device = $device")
    currentDevice?.deviceId?.let {
      val expand = DeviceExpandManager.getInstance().findByDeviceId(it)
      Log.d("TvCommManager", "startBrowseAndConnect: expand = $expand")
      TvDiagnosisLog.logTv("TvCommManager", "startBrowseAndConnect: expand = $expand")
      // With no stored expand info, the caller gets the device id so it can obtain that info
      // before connecting.
      if (expand == null) {
        noExpandInfoCallback(it)
      } else {
        connectTv()
      }
    }
  }


  fun restartScan() = castViewModel.restartScanDevice("TvCommManager")

  fun stopScan() = castViewModel.stopScanDevice("TvCommManager")

  fun startScan() = castViewModel.startScanDevice("TvCommManager")

  fun publishTvLinkInfo(
    device: Pair<String?, Pair<TCLDeviceInfo, Int>>?
  ) {
    if (device == null) return
    // Only the TCLDeviceInfo inside the nested pair is used. The published info is always marked
    // online.
    val tcastInfo = device.second.first
    val tvLinkServiceInfo = TVLinkServiceInfo().apply {
      this.name = tcastInfo.name
      this.ip = tcastInfo.ip
      this.isConnect = tcastInfo.isConnected
      this.isOnLine = true
    }
    screenViewModel.tCastInfoLiveData.setValue(tvLinkServiceInfo)
  }

  fun getTvInfoForCurrentDevice(castDevices: Map<String, TCLDeviceInfo>?): TCLDeviceInfo? {
    castDevices ?: return null
    val deviceId = currentDevice?.deviceId ?: return null
    val devExpand = DeviceExpandManager.getInstance().findByDeviceId(deviceId) ?: return null
    val devMac = devExpand.mac ?: return null
    return castDevices[devMac.lowercase(Locale.getDefault())]
  }

  fun setPlayInfoList(playInfos: List<PlayInfo>) {
    playInfoList.clear()
    playInfoList.addAll(playInfos)
  }

  /**
   * Returns the backing list itself, so a later setPlayInfoList changes what earlier callers hold.
   */
  fun getPlayInfoList(): List<PlayInfo> {
    return playInfoList
  }

  fun play(type: Int, uri: String, title: String) {
    d("TvCommManager", "开始播放")
    d("TvCommManager", "type=$type,uri=$uri")
    val sourceUrl = if (uri.startsWith("file://")) uri.substring(7) else uri
    playLocalMedia(sourceUrl, type, title)
  }

  fun playLocalMedia(path: String, mediaType: Int, title: String) {
    TvMediaManager.play(path, mediaType, title)
  }

  fun playImage(imgUrl: String?) {
    d("TvCommManager", "playImg")
    TvMediaManager.playImg(imgUrl)
  }

  fun playShortVideo(title: String, videoUrl: String?) {
    if (videoUrl.isNullOrEmpty()) return
    TvMediaManager.playShortVideo(title, videoUrl)
    TvDiagnosisRecorder.getInstance().logReportTvMirror("Video", "Start")
  }

  fun playOnlineVideo(sourceName: String?, sourceId: String?, sourceUrl: String?) {
    if (sourceUrl.isNullOrEmpty() || sourceName.isNullOrEmpty() || sourceId.isNullOrEmpty()) {
      return
    }
    // Nothing plays unless setPlayInfoList registered a PlayInfo with this exact non-empty
    // sourceId.
    val playInfo = playInfoList.firstOrNull { it.sourceId.isNullOrEmpty().not() && it.sourceId == sourceId } ?: return
    val playerInfo = TvCastUtil.buildPlayerInfo(sourceName, sourceId, sourceUrl, playInfo)
    TvMediaManager.playOnlineVideo(playerInfo, sourceUrl)
  }

  fun playOnlineDoc(sourceName: String?, srcUrl: String?, desUrl: String?) {
    if (srcUrl.isNullOrEmpty() || desUrl.isNullOrEmpty()) return
    // When documents are unsupported, the user only sees a toast and nothing is sent or recorded.
    if (TvMediaManager.isSupportDoc()) {
      MediaUtil.getInstance().setMediaInfo(MediaInfo(3, srcUrl))
      TvMediaManager.playOnlineDoc(sourceName, srcUrl, desUrl)
      TvDiagnosisRecorder.getInstance().logReportTvMirror("Document", "Start")
    } else {
      showToast(R.string.str_screen_file_no)
    }
  }

  /**
   * With no id, the current device is resolved to its expand mac. A given id is passed through
   * unchanged.
   */
  fun isConnected(deviceId: String? = null): Boolean {
    if (deviceId.isNullOrEmpty()) {
      val device = currentDevice ?: return false
      val deviceId = device.deviceId ?: return false
      val devExpand = DeviceExpandManager.getInstance().findByDeviceId(deviceId) ?: return false
      return castViewModel.isConnected(devExpand.mac)
    }
    return castViewModel.isConnected(deviceId)
  }

  fun isConnecting2(devId: String?) = castViewModel.isConnecting(devId, "TvCommManager")

  /**
   * True only when no search is running and hasSearching reports true.
   */
  fun isSearchIdleWithResults(): Boolean {
    val isSearching = castViewModel.isSearching("TvCommManager")
    return !isSearching && castViewModel.hasSearching()
  }
}
