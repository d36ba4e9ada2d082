/*
 * Ignores its Boolean argument and calls the activity's loadData.
 */
package com.ralsadex.bmscene.views.virtual

class ReloadDataCallback(
    private val activity: VirtualRecommendSceneDetailActivity
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.loadData()
    }
}
