/*
 * Outcome of a cancel request: a success flag and an optional message.
 */
package com.ralsadex.bmservice2.model.bean

data class CancelMyServiceBean(
    val isSuccess: Boolean,
    val msg: String? = ""
)
