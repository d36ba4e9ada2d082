/*
 * Holds the rotation step state for image casting and builds the objects the casting code hands to
 * the TV SDK and to the connect list. rotate() moves a shared currentDirection one quarter step
 * and turns it into degrees, so setRotation or setCurrentDirection must seed it before a run of
 * swipes. buildPlayerInfo fills a PlayerInfo from a PlayInfo, falling back to fixed defaults field
 * by field. buildConnectItems joins the user's cached TVs with discovered cast devices by
 * lowercase MAC and groups them under header rows.
 */
package com.ralsadex.bmscreen.widget.tvcast

import com.ralsadex.bmdb.iot.entities.DevExpandInfoBean
import com.ralsadex.bmscreen.model.bean.ConnectTextItem
import com.ralsadex.bmscreen.model.bean.ConnectTvItem
import com.ralsadex.bmscreen.model.bean.PlayInfo
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.liblog.TLog
import com.ralsadex.tcastsdk.mediacontroller.bean.PlayerInfo
import com.ralsadex.tcastsdk.mediacontroller.bean.TCLDeviceInfo
import app.appinfo.db.DeviceExpandManager
import app.appinfo.db.DeviceCache
import com.chad.library.adapter.base.entity.MultiItemEntity
import playsource.SourceNames
import java.util.Locale

/**
 *@describe：Tv utils class
 *
 */
object TvCastUtil {
  private const val DIRECTION_0 = 0
  private const val DIRECTION_1 = 1
  private const val DIRECTION_2 = 2
  private const val DIRECTION_3 = 3

  val defaultDirection: Int get() = DIRECTION_0
  /**
   * Shared by all callers of this object; rotate() keeps it within 0..3, but the setters store
   * whatever they are given.
   */
  private var currentDirection = DIRECTION_0

  /** Sets the direction (0..3) the next rotate() steps from; the image pages reset it to defaultDirection. */
  fun setRotation(direction: Int) {
    currentDirection = direction
  }

  /**
   * Maps a direction to degrees: 0 gives 360, 1 gives 270, 2 gives 180 and 3 gives 90.
   */
  private fun rotationOf(direction: Int) = 360 - direction * 90

  /**
   * Left swipes step the direction down and right swipes step it up, wrapping at the ends; e.g.
   * from 0 a left swipe gives 3 and returns 90, and from 3 a right swipe gives 0 and returns 360.
   */
  fun rotate(leftSwipe: Boolean): Int {
    currentDirection = if (leftSwipe) {
      if (currentDirection == DIRECTION_0) DIRECTION_3 else --currentDirection
    } else {
      if (currentDirection == DIRECTION_3) DIRECTION_0 else ++currentDirection
    }
    TLog.i("ImageScreenActivity", "NextDir:${rotationOf(currentDirection)}")
    return rotationOf(currentDirection)
  }

  fun buildPlayerInfo(
    source: String,
    sourceId: String,
    url: String,
    playInfo: PlayInfo
  ): PlayerInfo {
    // Each field takes the PlayInfo value when StringCheckUtils.isValidString accepts it and
    // otherwise a fixed default; the player name falls back to SourceNames.nameOf(source).
    return PlayerInfo().apply {
      this.playertype = sourceId
      this.playerName = if (StringCheckUtils.isValidString(playInfo.playername)) {
        playInfo.playername
      } else {
        SourceNames.nameOf(source)
      }
      this.apkUrl = if (StringCheckUtils.isValidString(playInfo.apkurl)) {
        playInfo.apkurl
      } else "https://s3.cn-north-1.amazonaws.com.cn/multimedia.shop4tcl/qqlive_tv.apk"
      this.runType = if (StringCheckUtils.isValidString(playInfo.runtype)) {
        playInfo.runtype
      } else "2"
      this.packageName = if (StringCheckUtils.isValidString(playInfo.packgename)) {
        playInfo.packgename
      } else "com.ktcp.video"
      this.className = if (StringCheckUtils.isValidString(playInfo.classname)) {
        playInfo.classname
      } else ""
      this.action = if (StringCheckUtils.isValidString(playInfo.action)) {
        playInfo.action
      } else "com.tencent.qqlivetv.open"
      this.sourceName =
        if (StringCheckUtils.isValidString(playInfo.sourcename)) playInfo.sourcename else ""
    }
  }

  fun buildConnectItems(cast: Map<String, TCLDeviceInfo>?): List<MultiItemEntity>? {
    // A null argument falls back to the view model's latest search result, and to an empty map if
    // that is null too, in which case every TV lands in the different-network group.
    val castDevices = cast ?: (TvCommManager.castViewModel.getSearchData() ?: mutableMapOf())
    TLog.i("TvCastUtil", "parseSearchInfoConnectItem: cast's size = ${castDevices.size} data = $castDevices")
    // Returns null only when the device cache has no TV list; an empty TV list yields an empty
    // result instead.
    val tvDevices = DeviceCache.getInstance().tvDevices ?: return null
    TLog.i("TvCastUtil", "parseSearchInfoConnectItem: user's size = ${tvDevices.size} data = $tvDevices")
    // 1、遍历设备列表，使用DevExpandInfoBean中的mac获取结果集
    val sameWifiDevices = mutableListOf<ConnectTvItem>()
    val diffWifiDevices = mutableListOf<ConnectTvItem>()
    tvDevices.forEach { device ->
      val devExpand: DevExpandInfoBean? = DeviceExpandManager.getInstance().findByDeviceId(device.deviceId)
      val devMac = devExpand?.mac?.lowercase(Locale.getDefault())
      val item = ConnectTvItem()
      item.device = device
      // Cast maps are keyed by lowercase MAC; a TV without expand info or without a MAC never
      // matches.
      if (devMac != null && castDevices[devMac] != null) {
        item.tvInfo = castDevices[devMac]
      }
      if (item.tvInfo != null) {
        sameWifiDevices.add(item)
      } else {
        diffWifiDevices.add(item)
      }
    }
    // 2、将结果集拼装
    val items = mutableListOf<MultiItemEntity>()
    // Each non-empty group gets its own header item, same-network group first; e.g. three TVs with
    // one match give header, match, header, two others: five items.
    if (sameWifiDevices.isNotEmpty()) {
      val sameText = ConnectTextItem()
      sameText.name = "同网电视"
      items.add(sameText)
      items.addAll(sameWifiDevices)
    }
    if (diffWifiDevices.isNotEmpty()) {
      val sameText = ConnectTextItem()
      sameText.name = "不同网电视"
      items.add(sameText)
      items.addAll(diffWifiDevices)
    }
    TLog.i("TvCastUtil", "parseSearchInfoConnectItem: convert after size = ${items.size} data = $items")
    return items
  }

  fun setCurrentDirection(direction: Int) {
    currentDirection = direction
  }
}
