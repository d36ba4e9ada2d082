// Stand-in for FloatingX (io.github.petterpx:floatingx, package renamed com.petterp.bravilin here;
// not served): FxBasicContainerView, the frame that holds a floating view's content.
package com.petterp.bravilin.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.petterp.bravilin.assist.helper.FxBasisHelper

abstract class FxBasicContainerView @JvmOverloads constructor(
    val helper: FxBasisHelper,
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** Moves the window's content to (x, y) in its parent. */
    fun updateXY(x: Float, y: Float) {
        this.x = x
        this.y = y
    }
}
