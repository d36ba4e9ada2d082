/*
 * Extension functions on View that resolve a color resource, or its ColorStateList, through the
 * view's own context using ContextCompat.
 */
package com.ralsadex.bmcomm.utils

import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun View.getColor(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(context, colorRes)
}

fun View.getColorStateList(@ColorRes colorRes: Int): ColorStateList? {
    return ContextCompat.getColorStateList(context, colorRes)
}
