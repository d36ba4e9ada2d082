/*
 * Ignores its Boolean argument, reloads the activity's data internally and then sends a scene
 * event through CommonApiEvents.
 */
package com.ralsadex.bmscene.views.virtual

import com.ralsadex.libcommonapi.utils.CommonApiEvents

class LoadDataCallback(
    private val activity: VirtualRecommendSceneDetailActivity
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.loadDataInternal()
        CommonApiEvents.notifySceneEvent()
    }
}
