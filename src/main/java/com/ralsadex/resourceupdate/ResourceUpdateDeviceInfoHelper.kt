package com.ralsadex.resourceupdate

import com.ralsadex.bmcomm.utils.CommUtils
import com.ralsadex.bmnetwork.utils.AppInfoUtils
import com.ralsadex.resourceupdate.pigeons.IoTResourceUpdateDeviceApi.ResourceUpdateExtraInfo
import java.util.Locale
import java.util.TimeZone

/**
 * 组装 [ResourceUpdateExtraInfo]：
 * - Host、用户信息与版本号来自现有 Java 工具类
 * - 其余字段留空或给默认值
 *
 * 字段映射来源：
 * | Flutter 字段            | 数据来源                                              | 说明                   |
 * |-----------------------|--------------------------------------------------|----------------------|
 * | panguHost             | `CommUtils.host()`                               | 网络 Host               |
 * | awsHost               | 同上                                               | awsHost 走同一 Host      |
 * | iotCenterHost         | 同上，补全 https:// 前缀                                 | base url             |
 * | appVersion            | `AppVersionUtils.getVersion()`                   | App 版本号              |
 * | tHomeVersion          | 同上（与 appVersion 一致）                                | THome 版本             |
 * | userId                | `UserSession.instance().getUserId()`             | 用户 id                |
 * | ssoToken              | `UserSession.instance().getSsoToken()`           | SSO Token            |
 * | ssoID                 | 与 userId 同值                                       | ssoID                |
 * | language              | `Locale.getDefault().getLanguage()`              | 系统语言                 |
 * | countryCode           | 空串                                               |                      |
 * | timeZone              | `TimeZone.getDefault().getID()`                  | 时区                   |
 * | appId / abbr          | 空串                                               |                      |
 * | structType            | "0"                                              | 固定值                  |
 */
object ResourceUpdateDeviceInfoHelper {

    /** 构造 extra 参数。 */
    fun buildExtraInfo(): ResourceUpdateExtraInfo {
        val host = CommUtils.host()
        // A missing token or user id becomes an empty string, never null.
        val token = AppInfoUtils.getAccessToken() ?: ""
        val userId = AppInfoUtils.getUserId() ?: ""
        val version = AppInfoUtils.getVersionName()
        val language = Locale.getDefault().language

        val builder = ResourceUpdateExtraInfo.Builder()
            .setPanguHost(host)
            .setAwsHost(host)
            .setUserId(userId)
            .setSsoToken(token)
            .setAppId("")
            .setTHomeVersion(version)
            .setLanguage(language)
            .setAppVersion(version)
            .setCountryCode("")
            .setTimeZone(TimeZone.getDefault().id)
            .setAbbr("")
            .setSsoID(userId)
            // structType 固定为 "0"
            .setStructType("0")
        return builder.setIotCenterHost(toHttpsBaseUrl(host)).build()
    }

    /** 将 host 转为带 https:// 前缀的 base url；已是 http/https 则保留。 */
    private fun toHttpsBaseUrl(host: String): String {
        // Strips whitespace and leading or trailing slashes, so " /a.test/ " gives "a.test".
        val trimmed = host.trim().trim('/')
        if (trimmed.isEmpty()) return trimmed
        return when {
            trimmed.startsWith("http://", ignoreCase = true) -> trimmed
            trimmed.startsWith("https://", ignoreCase = true) -> trimmed
            else -> "https://$trimmed"
        }
    }
}
