package com.ralsadex.remotecare.utils

import android.view.View
import android.view.ViewGroup

/**
 * Moves the shared call views (VideoCallView and its local view) between the care pages: they
 * are taken out of their old parent before a page adds them, and their place on screen is handed
 * to the next page as a TransitionParam.
 */
object VideoViewReleaser {

    /** Takes the view out of its parent, if it has one. */
    @JvmStatic
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    /** Frees the view for another page: out of its parent, with no animation left running. */
    @JvmStatic
    fun release(view: View?) {
        view ?: return
        view.animate().cancel()
        view.clearAnimation()
        removeFromParent(view)
    }

    /** The view's place and size on screen now. */
    @JvmStatic
    fun createViewParam(view: View): TransitionParam {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return TransitionParam(location[0], location[1], view.width, view.height)
    }
}
