/*
 * Gives a wheel the localized WindMode labels by position, and an empty string for any
 * out-of-range position.
 */
package com.ralsadex.bmiot.views.groupcontrol.dialog

import app.list.ListItemProvider

class WindModeWheelAdapter(private val windModes: List<WindMode>) : ListItemProvider<WindMode>(windModes) {
    override fun getItem(i: Int): Any {
        return if (i in windModes.indices) windModes[i].getLocalizedName() else ""
    }
}
