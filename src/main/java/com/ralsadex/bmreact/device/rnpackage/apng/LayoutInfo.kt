/*
 * Holds fixed dp layouts for the ac, wind and radar elements of each device type. getLayoutInfo
 * selects one, and humanTopPx converts to pixels at each read.
 */
package com.ralsadex.bmreact.device.rnpackage.apng

import com.ralsadex.libbaseui.utils.DensityUtils

data class LayoutInfo(
    val ac: LayoutItem,
    val wind: LayoutItem,
    val radar: LayoutItem,
    val humanTop: Int // dp
) {
    companion object {
        const val DEFAULT_STANDARD_DISTANCE = 500
        const val DEFAULT_HUMAN_TOP = 344
        val cabinetLayoutInfo = LayoutInfo(
            LayoutItem(29, 140, 212),
            LayoutItem(184, 152, 218),
            LayoutItem(494, 148, 228),
            DEFAULT_HUMAN_TOP
        )
        val wallMountedLayoutInfo = LayoutInfo(
            LayoutItem(122, 48, 159),
            LayoutItem(134, 42, 174),
            LayoutItem(493, 148, 184),
            DEFAULT_HUMAN_TOP
        )

        @JvmStatic
        fun getLayoutInfo(type: DeviceType?): LayoutInfo? {
            return when (type) {
                DeviceType.WALL_MOUNTED -> wallMountedLayoutInfo
                DeviceType.CABINET -> cabinetLayoutInfo
                else -> null
            }
        }
    }

    /**
     * Recomputed on every access rather than stored.
     */
    val humanTopPx: Int get() = DensityUtils.intDipToPx(humanTop)
}
