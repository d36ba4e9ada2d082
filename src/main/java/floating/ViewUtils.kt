package floating

import android.view.View

object ViewUtils {
    /** True when the view and every parent up to its window are visible. */
    @JvmStatic
    fun isShowing(view: View): Boolean = view.isShown
}
