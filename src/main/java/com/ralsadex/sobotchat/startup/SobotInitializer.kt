/*
 * At startup, registers a logout listener with the common API events so that each logout clears
 * the current user's info in the customer-service SDK.
 */
package com.ralsadex.sobotchat.startup

import android.content.Context
import com.sobot.chat.ZCSobotApi
import com.ralsadex.libcommonapi.startup.CommonInitializer
import com.ralsadex.libcommonapi.utils.CommonApiEvents

class SobotInitializer : CommonInitializer<Boolean>() {
    override fun create(context: Context): Boolean {
        CommonApiEvents.addLogoutListener(context, LogoutListener(context))
        // The result carries no information; create always reports true.
        return true
    }

    private class LogoutListener(private val context: Context) : listener.LogoutListener {
        override fun onLogout() {
            //退出登录需要重置智齿客服登录状态
            ZCSobotApi.outCurrentUserZCLibInfo(context, "退出登录")
        }
    }
}
