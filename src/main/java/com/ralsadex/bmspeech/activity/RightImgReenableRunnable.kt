/*
 * Makes the title's right button clickable again once the posted delay ends.
 */
package com.ralsadex.bmspeech.activity

import android.view.View

class RightImgReenableRunnable(
    private val target: View,
) : Runnable {
    override fun run() {
        target.isClickable = true
    }
}
