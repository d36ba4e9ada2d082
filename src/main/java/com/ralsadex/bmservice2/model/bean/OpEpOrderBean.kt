/*
 * Carries the outcome of an operation as a success flag plus an optional message, which defaults
 * to an empty string.
 */
package com.ralsadex.bmservice2.model.bean

data class OpEpOrderBean(
    val isSuccess: Boolean,
    val message: String? = ""
)
