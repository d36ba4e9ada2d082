/*
 * Re-enables clicks on the view; ThrottledRepositoryClickListener posts it after its delay.
 */
package com.obratix.activity

import android.view.View

class ReenableClickRunnable5(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
