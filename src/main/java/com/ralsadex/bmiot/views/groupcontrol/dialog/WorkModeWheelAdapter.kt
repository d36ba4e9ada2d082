/*
 * Gives a wheel the localized WorkMode labels by position, and an empty string for any
 * out-of-range position.
 */
package com.ralsadex.bmiot.views.groupcontrol.dialog

import app.list.ListItemProvider

class WorkModeWheelAdapter(private val workModes: List<WorkMode>) : ListItemProvider<WorkMode>(workModes) {
    override fun getItem(i: Int): Any {
        return if (i in workModes.indices) workModes[i].getLocalizedName() else ""
    }
}
