/*
 * On tap, disables the target view, opens the voice-register route, then posts a
 * RegisterClickReenableRunnable that makes the view clickable again after delayMillis.
 */
package com.ralsadex.bmspeech.activity

import android.view.View
import com.ralsadex.librouter.TclRouter

// Ignores repeated taps until delayMillis has passed
class RegisterClickListener(private val target: View, private val delayMillis: Long) :
    View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false
        TclRouter.getInstance().build("/bmSpeech/voiceRegister").navigation()
        target.postDelayed(
            RegisterClickReenableRunnable(target),
            delayMillis
        )
    }
}
