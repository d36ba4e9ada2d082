package com.ralsadex.bmrtc.config

import com.ralsadex.bmrtc.utils.RtcEnvironment
import com.ralsadex.bmrtc.utils.Version2

/**
 * The hosts of the RTC media services that other modules read (the voice messages of the device
 * pages): the download host of the recordings, as RtcEnvironment picks it for the build's host
 * type.
 */
object RtcHostConfig {
    fun getDownloadHost(): String = RtcEnvironment.getDownloadUrl(Version2.Ver0)
}
