package com.obratix.activity

import android.view.View

/**
 * Runnable that SoundSettingClickListener posts to make its view clickable again.
 */
class SoundSettingEnableRunnable(private val targetView: View) : Runnable {
    override fun run() {
        targetView.isClickable = true
    }
}
