package com.ralsadex.libbaseui.utils

import android.view.View

/**
 * Kotlin forms of StringCheckUtils, DensityUtils and ClickUtils.
 */
fun CharSequence?.isValidString(): Boolean = StringCheckUtils.isValidString(this)

fun Collection<*>?.isNotEmptyList(): Boolean = StringCheckUtils.isNotEmptyList(this)

fun Int.intDipToPx(): Int = DensityUtils.intDipToPx(this)

fun Float.dip2px(): Int = DensityUtils.dipToPx(this)

/** dp to px, not rounded. */
val Float.dp: Float
    get() = DensityUtils.dpFloatToPx(this)

/** dp to px, rounded. */
val Int.dip: Int
    get() = DensityUtils.intDipToPx(this)

fun disableClickTemporarily(view: View) = ClickUtils.disableClickTemporarily(view)
