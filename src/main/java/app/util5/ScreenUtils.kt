/*
 * Returns the default display's height in pixels, read from its DisplayMetrics through the window
 * manager.
 */
package app.util5

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

class ScreenUtils {

    companion object{

        fun getScreenHeight(context: Context): Int {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val outMetrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(outMetrics)
            return outMetrics.heightPixels
        }
    }

}
