/*
 * Holds one list row's index, names and check flag; rcIndex defaults to 1 and isChecked to false.
 */
package com.obratix.repository.bean

import androidx.annotation.Keep

@Keep
data class IotCarlibrationListBean(
    val rcIndex: Int  = 1,
    val rcName: String?,
    var custonName: String?,
    var isChecked: Boolean = false
)
