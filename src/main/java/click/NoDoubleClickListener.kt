package click

import android.view.View
import com.ralsadex.libbaseui.utils.ClickUtils

/**
 * A click listener that drops a second tap on the same view within the fast-click window
 * (ClickUtils.isFastClickView) and passes the others to [onNoDoubleClick].
 */
abstract class NoDoubleClickListener : View.OnClickListener {
    abstract fun onNoDoubleClick(view: View)

    override fun onClick(v: View) {
        if (ClickUtils.isFastClickView(v)) {
            return
        }
        onNoDoubleClick(v)
    }
}
