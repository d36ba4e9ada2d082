/*
 * Event payload for a forced release; isForceHangup is true for a null reason or for any reason
 * except 999.
 */
package com.ralsadex.bmreact.device.rnpackage.video.utils

class ForceReleaseEventData(val reason: Int? = null) : BaseRtcEventData() {
    /**
     * 强制退出通话
     */
    fun isForceHangup(): Boolean {
        return null == reason || reason != 999
    }

    companion object {
        fun from(data: BaseRtcEventData): ForceReleaseEventData {
            return data as ForceReleaseEventData
        }
    }
}
