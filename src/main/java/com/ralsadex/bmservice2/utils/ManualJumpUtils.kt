/*
 * Routes the user from a view to a manual, a web page or a WeChat mini program.
 * jumpToSpecification uses hasManualInfo to choose between the in-app specification route and a
 * fallback default-manual URL. openWebPage and jumpByType are separate entry points that do
 * nothing when their required input is missing.
 */
package com.ralsadex.bmservice2.utils

import android.content.Context
import android.view.View
import com.ralsadex.bmbase.BuildConfig
import com.ralsadex.bmiotcommon.bean.ManualBean
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.librouter.JumpSupport
import com.ralsadex.librouter.TclRouter
import wxshare.WeChatHelper

class ManualJumpUtils {

    companion object {
        /**
         * 是否有说明书视频、文档
         */
        private fun hasManualInfo(bean: ManualBean?): Boolean {
            // A null bean collapses to empty strings, so it counts as having no manual info; a
            // valid video returns true before the manual is checked.
            val video = bean?.video ?: ""
            if (StringCheckUtils.isValidString(video)) {
                return true
            }
            val manual = bean?.manual ?: ""
            return StringCheckUtils.isValidString(manual)
        }

        //跳转说明书
        fun jumpToSpecification(v: View?, productKey: String?, sn: String?, bean: ManualBean?) {
            // The route needs at least one of productKey or sn plus a video or manual; e.g. sn
            // valid, productKey null, manual valid opens the route, while both ids missing falls
            // to defaultManual.
            if (
                (StringCheckUtils.isValidString(productKey) || StringCheckUtils.isValidString(sn)) &&
                hasManualInfo(bean)
            ) {
                TclRouter.getInstance()
                    .build("/iot/specification")
                    .withString("deviceId", productKey)
                    .withString("sn", sn)
                    .navigation()
            } else {
                // Without a view nothing happens, since jumpByUrl is given the view here.
                if (StringCheckUtils.isValidString(bean?.defaultManual) && v != null) {
                    JumpSupport.jumpByUrl(v, bean?.defaultManual)
                }
            }
        }

        /**
         * 根据url打开web页面
         */
        fun openWebPage(context: Context, url: String?, title: String? = "") {
            if (StringCheckUtils.isValidString(url)) {
                TclRouter.getInstance()
                    .build("/uikit/web")
                    .withString("url", url ?: "")
                    .withString("key_title", title ?: "")
                    .navigation(context)
            }
        }

        /**
         * 小程序or网页
         * @param jumpType "3"或"4"为小程序, 其余为网页
         * @param jumpUri 网页url, 小程序跳转时一并传入
         * @param customHomePage 小程序跳转
         */
        fun jumpByType(
            v: View?,
            jumpType: String?,
            jumpUri: String?,
            customHomePage: String?
        ) {
            // Only the exact strings 3 and 4 choose the mini program; null or any other value
            // takes the web branch.
            if (jumpType == "3" || jumpType == "4") {
                // A null customHomePage skips the launch entirely instead of falling back to the
                // web URL.
                customHomePage?.let {
                    // The env argument is 0 when HOST_TYPE is 0 and 2 for every other host type.
                    var env = 2
                    if (BuildConfig.HOST_TYPE == 0) {
                        env = 0
                    }
                    WeChatHelper.getInstance()
                        .launchMiniProgram(v?.context, it, jumpUri ?: "", env)
                }
            } else {
                jumpUri?.let {
                    JumpSupport.jumpByUrl(v, it)
                }
            }
        }
    }
}
