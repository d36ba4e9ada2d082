/*
 * Switches an activity to fullscreen and hides its action bar, then restores both from the values
 * saved when hiding. Saving happens on every hideSysBar call, so a second call without a recover
 * in between saves the fullscreen state itself.
 */
package com.ralsadex.bmreact.device.rnpackage.video.utils

import android.app.Activity
import android.view.View
import com.ralsadex.liblog.TLog

class SysBarFullManager(val activity: Activity?) {

    private var initVisibility: Int? = null
    /**
     * Stays null when the activity has no action bar, and restoring then hides the bar.
     */
    private var actionBarShowing: Boolean? = null

    fun hideSysBar() {
        TLog.i(TAG, "hideActionBar")
        val decorView = activity?.window?.decorView
        initVisibility = decorView?.systemUiVisibility
        // Hide the status bar.
        decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_FULLSCREEN

        val actionBar = activity?.actionBar
        actionBarShowing = actionBar?.isShowing
        actionBar?.hide()
    }

    fun recoverSysBarStatus() {
        TLog.i(TAG, "recoverActionBarStatus")
        // Does nothing unless hideSysBar has saved a visibility first.
        if (initVisibility != null) {
            val decorView = activity?.window?.decorView
            decorView?.systemUiVisibility = initVisibility!!
            val actionBar = activity?.actionBar
            actionBar?.let {
                if (actionBarShowing == true) {
                    it.show()
                } else {
                    it.hide()
                }
            }
        }
    }

    companion object {
        private const val TAG = "ActionBarFullManager"
    }
}
