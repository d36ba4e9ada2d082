/*
 * Holds a success flag and a message, defaulting to not successful.
 */
package com.ralsadex.bmnewproducttrial.model.bean

data class SimpleResultEntity(val isSuccess: Boolean = false, val message: String = "")
