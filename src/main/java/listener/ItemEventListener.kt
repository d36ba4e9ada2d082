/*
 * Adapts the three listener interfaces to assignable lambdas, forwarding each callback straight to
 * one of them.
 */
package listener

import android.view.MotionEvent

class ItemEventListener : ItemClickListener, PositionListener, TouchListener {
    /**
     * Each lateinit lambda must be assigned before its callback fires, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clickListener: (position: Int) -> Unit
    lateinit var longClickListener: (position: Int) -> Unit
   lateinit var touchListener: (event: MotionEvent, position: Int) -> Unit

    override fun OnClick(position: Int) = clickListener.invoke(position)

    /**
     * Position changes go to longClickListener; there is no separate lambda for them.
     */
    override fun onPositionChanged(position: Int) = longClickListener.invoke(position)

    override fun onItemTouch(event: MotionEvent, position: Int) = touchListener.invoke(event, position)
}
