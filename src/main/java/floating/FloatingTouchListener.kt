package floating

import android.view.MotionEvent

import com.petterp.bravilin.assist.helper.FxBuilderDsl
import com.petterp.bravilin.view.FxManagerView

@FxBuilderDsl
interface FloatingTouchListener {

    fun onMove(event: MotionEvent, x: Float, y: Float)

    fun onClick()

    /**
     * Returns false unless overridden; FloatingTouchHandler hands this default on.
     */
    fun onTouchUp(event: MotionEvent, view: FxManagerView): Boolean = false

    /**
     * Returns false unless overridden, and accepts a null view.
     */
    fun onTouchDown(event: MotionEvent, view: FxManagerView?): Boolean = false

    fun onDismiss()
}
