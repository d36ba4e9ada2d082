/*
 * Immutable version record; @Keep stops code shrinkers from renaming or removing it.
 */
package com.obratix.repository.bean

import androidx.annotation.Keep

@Keep
data class Version(
    val currentVersion: List<CurrentVersion>,
    val deviceId: String,
    val newVersion: NewVersion,
    val lowBattery: Int
)
