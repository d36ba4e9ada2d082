/*
 * Runnable that makes the given view clickable again once posted.
 */
package com.galvavia.adapter

import android.view.View

class ProCategoryClickableReset(private val view: View):Runnable {
    override fun run() {
        view.isClickable = true
    }
}
