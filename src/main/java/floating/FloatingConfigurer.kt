/*
 * Declares a DSL-marked attach call taking an activity, two flags and an optional Boolean
 * callback.
 */
package floating

import android.app.Activity

import com.petterp.bravilin.assist.helper.FxBuilderDsl

@FxBuilderDsl
interface FloatingConfigurer {

    fun attach(
        activity: Activity,
        animate: Boolean,
        show: Boolean,
        callback: ((Boolean) -> Unit)? = null,
    )
}
