package com.ralsadex.bmspeech.activity

import android.view.View
import com.ralsadex.librouter.TclRouter

// Ignores repeated taps until delayMillis has passed
class StartClickListener(private val target: View, private val delayMillis: Long) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // While clickable is false, taps are dropped. This button opens the same register route as
        // RegisterClickListener.
        target.isClickable = false
        TclRouter.getInstance().build("/bmSpeech/voiceRegister").navigation()
        target.postDelayed(
            StartClickReenableRunnable(target),
            delayMillis
        )
    }
}
