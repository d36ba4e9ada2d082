/*
 * Posted by VoiceToggleClickListener to make guardView clickable again.
 */
package com.galvavia.fragment

import android.view.View

internal class VoiceToggleReEnableRunnable(private val guardView: View) : Runnable {
    override fun run() {
        guardView.isClickable = true
    }
}
