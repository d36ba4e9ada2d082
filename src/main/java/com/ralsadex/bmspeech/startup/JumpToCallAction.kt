/*
 * Function object that opens the "/bmSpeech/voiceCall" route over the current top activity with
 * the push link's bundle and the given animations; a CallNavigationCallback clears workDeviceId if
 * navigation fails.
 */
package com.ralsadex.bmspeech.startup

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.ralsadex.bmspeech.R
import com.ralsadex.librouter.TclRouter

class JumpToCallAction internal constructor(
    private val bundle: Bundle,
    private val initializer: SpeechInitializer
) : () -> Unit {
    override fun invoke() {
        TclRouter.getInstance()
            .build("/bmSpeech/voiceCall")
            .with(bundle)
            .withTransition(R.anim.anim_activity_bottom_to_top, R.anim.anim_activity_top_to_bottm_out)
            .navigation(ActivityUtils.getTopActivity(), CallNavigationCallback(initializer))
    }
}
