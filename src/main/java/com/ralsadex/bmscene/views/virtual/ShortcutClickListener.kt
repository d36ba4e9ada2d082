/*
 * Handles a shortcut-button click by disabling the target view. If the current scene has no pinned
 * shortcut, it asks the activity to create one from the scene's id, icon URL and name. The view is
 * re-enabled by EnableShortcutClickRunnable after delayMillis, whether or not a shortcut was
 * requested.
 */
package com.ralsadex.bmscene.views.virtual

import android.util.Log
import android.view.View
import com.tortator.ShortcutsHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ShortcutClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val activity: VirtualRecommendSceneDetailActivity
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        targetView.isClickable = false
        // With no scene info, nothing is created, but the view is still disabled and later
        // re-enabled.
        activity.mRecommendSceneInfo?.let {
            // A null scene id becomes an empty id for both the pinned check and creation.
            val id = it.sceneId.orEmpty()
            if (!ShortcutsHelper.isShortcutPinned(activity, id)) {
                Log.i(
                    VirtualRecommendSceneDetailActivity.TAG,
                    "initBinding: layoutShortcuts ${it.sceneIconUrl}"
                )
                // A null icon URL or name is passed as an empty string.
                activity.createShortcut(
                    activity,
                    it.sceneId.orEmpty(),
                    it.sceneIconUrl.orEmpty(),
                    it.sceneName.orEmpty()
                )
            }
        }
        targetView.postDelayed(
            EnableShortcutClickRunnable(targetView),
            delayMillis
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
