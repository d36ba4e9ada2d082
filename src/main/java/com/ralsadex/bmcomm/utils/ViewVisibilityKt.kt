/*
 * Extension shorthands for showing or removing a View; visible and setVisible, like gone and
 * setGone, behave identically.
 */
package com.ralsadex.bmcomm.utils

import android.view.View

/**
 *@description: View相关扩展函数
 */
fun View.setGone() {
    visibility = View.GONE
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}
