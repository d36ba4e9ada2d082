/*
 * Stores a scene-save result on the activity, then branches on isVoiceCommandsFail. A failure
 * shows the result's message and sets isFirstInit to false. Success shows the success string and
 * either goes home or finishes.
 */
package com.ralsadex.bmscene.views.virtual

import app.scene.SceneUtils
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.entitys.AddSceneBean
import com.ralsadex.libbaseui.toast.ToastPlus

class SaveSceneCallbackCopy(
    private val activity: VirtualRecommendSceneDetailActivity
) : (AddSceneBean) -> Unit {
    override fun invoke(p1: AddSceneBean) {
        activity.result = p1
        if (activity.isVoiceCommandsFail()) {
            activity.isFirstInit = false
            ToastPlus.showShort(p1.message)
        } else {
            ToastPlus.showShort(R.string.scene_save_success)
            // "3" and "6" finish the activity; every other source type goes to home.
            if (activity.mSourceType != "3"
                && activity.mSourceType != "6"
            ) {
                SceneUtils.gotoHome()
            } else {
                activity.finish()
            }
        }
        // The voice-commands item is refreshed whichever branch ran.
        activity.refreshSceneVoiceCommandsItem()
    }
}
