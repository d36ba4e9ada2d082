/*
 * Maps integer layout codes to layout modes; fromValue falls back to SPLIT_SCREEN, not DEFAULT,
 * for any unmatched code.
 */
package com.ralsadex.bmreact.device.rnpackage.video.base

enum class VideoLayoutMode (val value: Int){
    /**
     * 默认
     */
    DEFAULT(0),

    /**
     * 分屏
     */
    SPLIT_SCREEN(1),

    /**
     * 画中画
     */
    PICTURE_IN_PICTURE(2)
    ;

    companion object {
        fun fromValue(value: Int): VideoLayoutMode {
            return values().firstOrNull { it.value == value } ?: SPLIT_SCREEN
        }
    }
}
