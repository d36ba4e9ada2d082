package click

import android.view.View
import com.ralsadex.libbaseui.utils.ClickUtils

/**
 * A click listener that ignores fast repeat clicks (ClickUtils.isFastClick) and passes the others
 * to [onSingleClick].
 */
abstract class SingleClickListener : View.OnClickListener {
    abstract fun onSingleClick(view: View?)

    override fun onClick(v: View?) {
        if (ClickUtils.isFastClick()) {
            return
        }
        onSingleClick(v)
    }
}
