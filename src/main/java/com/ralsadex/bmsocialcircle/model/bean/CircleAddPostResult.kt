/*
 * Holds the outcome of adding a post; code defaults to 1.
 */
package com.ralsadex.bmsocialcircle.model.bean

data class CircleAddPostResult(val isSuccess: Boolean, val code: Int = 1, val message: String? = "")
