/*
 * Menu dialog callback that forwards a non-null Boolean to onVisibilityChanged.
 */
package com.ralsadex.bmtchar.ui.activity

internal object MenuVisibilityListener :
    Function1<Boolean?, Unit> {
    override fun invoke(showDot: Boolean?) {
        onVisibilityChanged(showDot!!)
    }

    fun onVisibilityChanged(isVisible: Boolean) {

    }
}
