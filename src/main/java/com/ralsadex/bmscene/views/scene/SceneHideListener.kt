/*
 * Event listener whose scene-hide callback overrides the default with an empty body.
 */
package com.ralsadex.bmscene.views.scene

import com.ralsadex.bmiotcommon.event.DefaultEventTransListener

class SceneHideListener : DefaultEventTransListener() {
    override fun addSceneHideDialog() {
    }
}
