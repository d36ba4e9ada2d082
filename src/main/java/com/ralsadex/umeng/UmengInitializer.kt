/*
 * Initializes the Umeng SDK at startup. It does so at once when no ConcealStateProvider exists or
 * it reports that no privacy agreement is needed, and otherwise once the privacy-policy listener
 * fires. Initialization passes the resolved server id and the phone device type, and create
 * returns true in both paths.
 */
package com.ralsadex.umeng

import android.content.Context
import channel.ChannelProvider
import com.ralsadex.libcommonapi.startup.CommonInitializer
import com.ralsadex.libcommonapi.utils.CommonApiEvents
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import com.umeng.commonsdk.UMConfigure
import conceal.ConcealStateProvider
import server.env.ServerIdResolver

class UmengInitializer : CommonInitializer<Boolean>() {
    override fun create(context: Context): Boolean {
        val listControlItem = CommonApiProvider.getCommonApi2(context, ConcealStateProvider::class.java)
        if (listControlItem == null || !listControlItem.needAgreePrivacy()) {
            initUmeng(context)
        } else {
            //关注用户的隐私开关变化
            CommonApiEvents.addPrivacyPolicyListener(context) {
                initUmeng(context)
            }
        }
        return true
    }

    private fun initUmeng(context: Context) {
        val channelInfo = CommonApiProvider.getCommonApi2(context, ChannelProvider::class.java)
        // The channel falls back to an empty string when no ChannelProvider is available.
        UMConfigure.init(
            context, ServerIdResolver.instance.getServerId(context),
            channelInfo?.getChannel() ?: "",
            UMConfigure.DEVICE_TYPE_PHONE, ""
        )
    }
}
