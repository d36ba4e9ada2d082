// Stand-in for FloatingX (io.github.petterpx:floatingx, package renamed com.petterp.bravilin here;
// not served): FxManagerView, the root view of a floating window; containerView is the content it
// holds.
package com.petterp.bravilin.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

open class FxManagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val containerView: View?
        get() = if (childCount > 0) getChildAt(0) else null
}
