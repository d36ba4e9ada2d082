/*
 * Runnable that makes the given view clickable again when run.
 */
package com.ralsadex.bmspeech.adapter

import android.view.View

/**
 * @description 设置删除按钮再次可点击
 */
class DeleteResetRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
