/*
 * Holds the identifier, name and icon URLs for a scene shortcut.
 */
package com.ralsadex.bmiotcommon.bean

import androidx.annotation.Keep

@Keep
data class ShortcutsSceneBean(
    var sid: String = "",
    var sceneName: String = "",
    var sceneIconUrl: String = "",
    var shortcutIconUrl: String = "",
)
