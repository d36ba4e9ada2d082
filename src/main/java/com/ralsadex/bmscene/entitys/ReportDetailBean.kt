/*
 * Holds one report's detail: text descriptions, info lists and pictures for fresh air, humidity
 * and temperature, switch records and a recommended scene. @Keep stops code shrinking from
 * removing or renaming it. Every field is nullable, and only mainPicture is a var, so it alone can
 * change after construction.
 */
package com.ralsadex.bmscene.entitys

import androidx.annotation.Keep

@Keep
data class ReportDetailBean(
    val freshAirDesc: String?,
    val freshAirInfos: List<FreshAirInfo>?,
    val freshAirPicture: Any?,
    val humidityDesc: String?,
    val humidityInfos: List<HumidityInfo>?,
    val humidityPicture: Any?,
    val recommendSceneId: String?,
    val recommendSceneName: String?,
    val reportDate: String?,
    val reportDesc: String?,
    val reportGrade: String?,
    val sceneName: String?,
    val suggestDesc: String?,
    val switchRecord: List<SwitchRecord>?,
    val tempDesc: String?,
    val tempInfos: List<TempInfo>?,
    val tempPicture: Any?,
    val whetherSet: String?,
    var mainPicture: String?
)
