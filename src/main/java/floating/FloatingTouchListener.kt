package floating

import android.view.MotionEvent

import com.petterp.bravilin.assist.helper.FxBuilderDsl
import com.petterp.bravilin.view.FxManagerView

@FxBuilderDsl
interface FloatingTouchListener {

    fun onMove(event: MotionEvent, x: Float, y: Float)

    fun onClick()

    fun onTouchUp(event: MotionEvent, view: FxManagerView): Boolean

    /**
     * Only onTouchDown has a default: it returns false and accepts a null view.
     */
    fun onTouchDown(event: MotionEvent, view: FxManagerView?): Boolean = false

    fun onDismiss()
}
