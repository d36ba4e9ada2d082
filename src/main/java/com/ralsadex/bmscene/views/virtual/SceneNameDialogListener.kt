/*
 * Applies the name typed in the scene-name dialog to the scene info, then starts a save through
 * the binding's handler. Cancel does nothing.
 */
package com.ralsadex.bmscene.views.virtual

import com.ralsadex.bmscene.databinding.RecommendSceneBinding
import dialog.DialogClickListener

class SceneNameDialogListener (
    private val activity: VirtualRecommendSceneDetailActivity
) : DialogClickListener {
    override fun onClickCancel() {
    }

    override fun onClickSure(input: String) {
        // Without scene info, the name is dropped but the save is still attempted.
        activity.mRecommendSceneInfo?.let {
            it.sceneName = input
        }
        // The cast throws if the binding is not a RecommendSceneBinding.
        val binding = activity.binding as RecommendSceneBinding
        binding.handler?.saveScene()
    }
}
