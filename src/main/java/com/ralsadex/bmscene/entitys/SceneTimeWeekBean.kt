/*
 * Pairs a weekday label with whether it is selected.
 */
package com.ralsadex.bmscene.entitys

data class SceneTimeWeekBean(
    var week: String,
    var select: Boolean)
