/*
 * Turns the latest message into a badge visibility. The badge shows only when the account is
 * logged in and the message either qualifies as an icon badge or has pending circle messages.
 */
package com.ralsadex.bmpush.utils

import android.text.TextUtils
import android.view.View
import auth.AuthProvider
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmpush.bean.LatestMessageBean
import com.ralsadex.libcommonapi.utils.CommonApiProvider

/**
 * 消息角标辅助类
 */
object MessageBadgeHelper {
    @JvmStatic
    fun getBadgeVisibility(bean: LatestMessageBean?): Int {
        if (bean == null) return View.GONE
        val context = BaseApplication.getInstance()
        // A null account API fails the == true check, so the badge stays hidden.
        val accountApi = CommonApiProvider.getCommonApi2(context, AuthProvider::class.java)
        return if ((isBadgeEligible(bean) || bean.circleMessageCount > 0)
            && accountApi?.isLoggedIn == true
        ) View.VISIBLE
        else View.GONE
    }

    /**
     * A missing extra attribute or an empty msgId gives false before any of the string flags are
     * compared.
     */
    private fun isBadgeEligible(bean: LatestMessageBean?): Boolean = bean
        ?.takeIf { it.extraAttribute != null && !TextUtils.isEmpty(it.msgId) }
        ?.let {
            "2" != it.extraAttribute?.terminal
                    && "1" != it.isClickGlobal
                    && "1" == it.iconType
        } ?: false
}
