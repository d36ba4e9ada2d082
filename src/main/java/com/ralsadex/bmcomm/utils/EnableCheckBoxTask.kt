/*
 * Runnable that re-enables a checkbox, posted by CheckWithTriggerListener after its delay.
 */
package com.ralsadex.bmcomm.utils

import android.widget.CheckBox

class EnableCheckBoxTask(private val checkBox: CheckBox) : Runnable {

    override fun run() {
        checkBox.isEnabled = true
    }
}
