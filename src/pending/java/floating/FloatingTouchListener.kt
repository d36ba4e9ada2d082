package floating

import android.view.MotionEvent

import com.petterp.bravilin.assist.helper.FxBuilderDsl
import com.petterp.bravilin.view.a_2

@FxBuilderDsl
interface FloatingTouchListener {

    fun onMove(event: MotionEvent, x: Float, y: Float)

    fun onClick()

    fun onTouchUp(event: MotionEvent, view: a_2): Boolean

    /**
     * Only onTouchDown has a default: it returns false and accepts a null view.
     */
    fun onTouchDown(event: MotionEvent, view: a_2?): Boolean = false

    fun onDismiss()
}
