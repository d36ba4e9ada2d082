/*
 * Chooses service base addresses from the build's HOST_TYPE and, for recording upload and
 * download, also from a Version2 value. Upload and download each have a default set and an
 * alternate set. pickHost picks one entry of a set by host type and passes it through
 * BaseNetworkApi.server. The two direct getters do the same with inline strings.
 */
package com.ralsadex.bmrtc.utils

import com.ralsadex.bmbase.BuildConfig
import com.ralsadex.liblog.TLog
import com.ralsadex.networkapi.base.BaseNetworkApi

/**
 * rtc environment host manager
 */
object RtcEnvironment {
    /**
     * Each set is passed positionally to HostConfig; pickHost reads its entries only through the
     * prodHost, preHost and testHost methods.
     */
    private val uploadHosts = HostConfig(
        "https://video-upload-prod.media.example",
        "https://video-upload-pre.media.example",
        "https://video-upload-test.media.example",
    )

    private val uploadSlkHosts = HostConfig(
        "https://video-upload-alt-prod.media.example",
        "https://video-upload-alt-pre.media.example",
        "https://video-upload-alt-test.media.example",
    )

    private val downloadHosts = HostConfig(
        "https://video-download-prod.media.example",
        "https://video-download-pre.media.example",
        "https://video-download-test.media.example",
    )

    private val downloadSlkHosts = HostConfig(
        "https://video-download-alt-prod.media.example",
        "https://video-download-alt-pre.media.example",
        "https://video-download-alt-test.media.example",
    )

    private val tag = RtcEnvironment::class.java.simpleName

    /**
     * HOST_TYPE 0 and any unknown value give prodHost, 1 and 3 give testHost, and 2 gives preHost.
     */
    private fun pickHost(
        hostConfig: HostConfig,
    ) = BaseNetworkApi.server(when (BuildConfig.HOST_TYPE) {
        0 -> hostConfig.prodHost()
        1 -> hostConfig.testHost()
        2 -> hostConfig.preHost()
        3 -> hostConfig.testHost()
        else -> hostConfig.prodHost()
    })

    /**
     * 上传云端录制资料的host
     */
    fun getUploadUrl(
        version: Version2?,
    ) = pickHost(
        when (version) {
            // Ver1 selects the alternate set; Ver0 and a null version share the default set.
            Version2.Ver0 -> uploadHosts
            Version2.Ver1 -> uploadSlkHosts
            null -> uploadHosts
        },
    )

    /**
     * 下载云端录制资料的host
     */
    fun getDownloadUrl(
        version: Version2?,
    ) = pickHost(
        when (version) {
            // Same mapping as upload: only Ver1 picks the alternate set.
            Version2.Ver0 -> downloadHosts
            Version2.Ver1 -> downloadSlkHosts
            null -> downloadHosts
        },
    )

    /**
     * 获取国内rtc的host
     */
    fun getInlandRtcHost(): String {
        // Follows the same host-type mapping as pickHost, with 1 and 3 both on the test address.
        TLog.d(tag, "getInlandRTCHost = ${BuildConfig.HOST_TYPE}")
        return BaseNetworkApi.server(when (BuildConfig.HOST_TYPE) {
            0 -> {
                "https://webrtc-api-prod.media.example/uat-vs-app-facade-service"
            }

            1 -> {
                "https://webrtc-api-test.media.example/uat-vs-app-facade-service"
            }

            2 -> {
                "https://webrtc-api-pre.media.example/uat-vs-app-facade-service"
            }

            3 -> {
                "https://webrtc-api-test.media.example/uat-vs-app-facade-service"
            }

            else -> "https://webrtc-api-prod.media.example/uat-vs-app-facade-service"
        })
    }

    /**
     * 适应H5后台的host
     */
    fun getH5Host(): String {
        // Unlike the other getters, HOST_TYPE 2 gives the same address as 0 here, so only 1 and 3
        // leave production.
        TLog.d(tag, "getCurrentH5Envi = ${BuildConfig.HOST_TYPE}")
        return BaseNetworkApi.server(when (BuildConfig.HOST_TYPE) {
            0 -> {
                "https://api.vs.portal.example/live-vs-app-facade-service"
            }
            1 -> {
                "https://api-uat.dev.portal.example/uat-vs-app-facade-service"
            }
            2 -> {
                "https://api.vs.portal.example/live-vs-app-facade-service"
            }
            3 -> {
                "https://api-uat.dev.portal.example/uat-vs-app-facade-service"
            }
            else -> "https://api.vs.portal.example/live-vs-app-facade-service"
        })
    }
}
