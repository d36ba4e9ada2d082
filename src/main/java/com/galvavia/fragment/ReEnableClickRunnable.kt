/*
 * Posted by BackClickListener to make guardView clickable again after its delay.
 */
package com.galvavia.fragment

import android.view.View

/**
 * 延迟恢复 View 的可点击状态，防止重复点击
 */
internal class ReEnableClickRunnable(private val guardView: View) : Runnable {
    override fun run() {
        guardView.isClickable = true
    }
}
