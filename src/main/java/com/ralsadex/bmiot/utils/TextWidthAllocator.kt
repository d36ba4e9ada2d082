package com.ralsadex.bmiot.utils

/**
 * Shares one line's width between a device name and a room name: when both fit they keep their
 * natural widths; otherwise the wider one gives way first, and neither goes below the minimum
 * (unless the line itself is narrower than two minimums, when they split it evenly).
 */
object TextWidthAllocator {

    data class Widths(val deviceWidth: Float, val roomWidth: Float)

    fun allocate(
        deviceNaturalWidth: Float,
        roomNaturalWidth: Float,
        maxTextWidth: Float,
        minTextWidth: Float
    ): Widths {
        if (deviceNaturalWidth + roomNaturalWidth <= maxTextWidth) {
            return Widths(deviceNaturalWidth, roomNaturalWidth)
        }
        if (maxTextWidth <= 2 * minTextWidth) {
            return Widths(maxTextWidth / 2, maxTextWidth / 2)
        }
        val half = maxTextWidth / 2
        return when {
            deviceNaturalWidth <= half -> Widths(maxOf(deviceNaturalWidth, minTextWidth), maxTextWidth - maxOf(deviceNaturalWidth, minTextWidth))
            roomNaturalWidth <= half -> Widths(maxTextWidth - maxOf(roomNaturalWidth, minTextWidth), maxOf(roomNaturalWidth, minTextWidth))
            else -> Widths(half, half)
        }.let { Widths(maxOf(it.deviceWidth, minTextWidth), maxOf(it.roomWidth, minTextWidth)) }
    }
}
