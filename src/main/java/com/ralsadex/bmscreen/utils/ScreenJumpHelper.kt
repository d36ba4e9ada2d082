/*
 * Routes to screen pages through TclRouter. A media item opens the detail page keyed by its source
 * id and vid, and a media module opens the terms-video or topic page depending on its type.
 */
package com.ralsadex.bmscreen.utils

import com.ralsadex.bmscreen.model.bean.MediaItemInfo
import com.ralsadex.bmscreen.model.bean.MediaModule
import com.ralsadex.liblog.TLog
import com.ralsadex.librouter.TclRouter

object ScreenJumpHelper {
    fun jumpWithMediaItemInfo(mediaItemInfo: MediaItemInfo, isScreenConnect: Boolean = false) {
        TLog.i("ScreenJumpHelper", "jumpWithMediaItemInfo: JUMP_MEDIA : ${mediaItemInfo.title}")
        // IS_AUTO_CONNECT is true when the caller says the screen is connected or when the item
        // has a non-empty titleCover.
        TclRouter.getInstance().build("/screen/detail")
            .withString(
                "detailSourceId",
                mediaItemInfo.sourceId
            )
            .withString(
                "detailVID",
                mediaItemInfo.vid
            )
            .withBoolean("IS_AUTO_CONNECT", isScreenConnect || mediaItemInfo.titleCover.isNullOrEmpty().not())
            .navigation()
    }

    fun jumpWithMediaModule(mediaModule: MediaModule) {
        // Type 7 passes param as channelId, and types 8 and 9 pass it as link; any other type
        // navigates nowhere.
        when (mediaModule.type) {
            7 -> {
                TclRouter.getInstance().build("/bmscreen/termsVideo")
                    .withString(
                        "channelId",
                        mediaModule.param
                    )
                    .withString(
                        "channelName",
                        mediaModule.title
                    )
                    .navigation()
            }

            8, 9 -> {
                TclRouter.getInstance().build("/bmscreen/topic")
                    .withString("link", mediaModule.param)
                    .withString("channelName", mediaModule.title)
                    .navigation()
            }
        }
    }
}
