/*
 * Holds a scene's report id, name and icon, all as nullable strings.
 */
package com.ralsadex.bmscene.entitys

data class HealthSceneInfo (
    val reportId: String?,
    val sceneName: String?,
    val icon: String?
)
