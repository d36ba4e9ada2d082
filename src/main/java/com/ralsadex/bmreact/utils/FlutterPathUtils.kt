/*
 * Turns an air-conditioner page id into a Flutter route, and builds the fridge home route with a
 * device id query parameter.
 */
package com.ralsadex.bmreact.utils

object FlutterPathUtils {

    /**
     * 根据功能id拼接空调模块flutter路径
     * 不支持页面会进入空调首页
     */
    fun getAcPath(pageId: String?): String {
        var path = AC_HOME_ROUTE
        // Page ids are matched exactly. A null or unknown id keeps the AC home route; for example,
        // "Timer" gives "/flutter/ac/timerListPage".
        when (pageId) {
            PAGEID_ACINTELLIGENCE -> path = AC_FRESH_AIR_ROUTE
            PAGEID_TIMER -> path = AC_TIMER_ROUTE
            PAGEID_SMART_ENERGY_SAVING -> path = AC_SMART_ENERGY_SAVING_ROUTE
            PAGEID_AI_SLEEP -> path = AC_AI_SLEEP
        }
        return path
    }

    /**
     * 根据设备id拼接冰箱模块flutter路径
     */
    fun getFridgePath(deviceId: String): String {
        // The deviceId is appended as it is, with no encoding; for example, "abc" gives
        // "/flutter/fridge/home?deviceId=abc".
        return "$FRIDGE_HOME_ROUTE?deviceId=$deviceId"
    }

    const val AC_HOME_ROUTE = "/flutter/ac/home"  //空调首页

    /**
     * AC直接进入当前功能
     */
    const val PAGEID_ACINTELLIGENCE = "ACIntelligence" // 智能新风
    const val PAGEID_TIMER = "Timer" // 定时列表
    const val PAGEID_SMART_ENERGY_SAVING = "AIEco" // 智能节能
    const val PAGEID_AI_SLEEP = "AISleep" // 人体睡眠弧线


    const val AC_FRESH_AIR_ROUTE = "/flutter/ac/smartFreshAir"  //智能新风

    const val AC_TIMER_ROUTE = "/flutter/ac/timerListPage"  //定时列表

    const val AC_SMART_ENERGY_SAVING_ROUTE = "/flutter/ac/smartEnergySaving"  //智能节能

    const val AC_AI_SLEEP = "/flutter/ac/humanSleep"  //人体睡眠弧线

    const val FRIDGE_HOME_ROUTE = "/flutter/fridge/home"  //主页

}
