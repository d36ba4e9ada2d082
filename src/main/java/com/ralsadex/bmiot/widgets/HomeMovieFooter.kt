/*
 * Footer for a horizontal refresh layout that shows one label and changes its text each time the
 * refresh state changes. It shows the release string in ReleaseToLoad, LoadReleased and
 * LoadFinish, and the load string in every other state.
 */
package com.ralsadex.bmiot.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.ralsadex.bmcomm.ui.view.smarthorizontal.HorizontalFooter
import com.ralsadex.bmiot.R
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.api.RefreshLayout

class HomeMovieFooter : HorizontalFooter {
    private val textView: TextView

    constructor(context: Context) : super(context) {
        View.inflate(getContext(), R.layout.iot_home_movie_footer, this)
        // The !! throws if the inflated layout lacks this id. Both constructors inflate and look
        // up the label, so it exists before any state change arrives.
        textView = findViewById<TextView>(R.id.tv_home_movie_footer)!!
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(getContext(), R.layout.iot_home_movie_footer, this)
        textView = findViewById<TextView>(R.id.tv_home_movie_footer)!!
    }

    private fun loadString(res: Int): String {
        return StringUtils.getString(res)
    }

    /**
     * Returning 0 asks the refresh layout for no extra delay after loading finishes.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 0
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        super.onStateChanged(refreshLayout, oldState, newState)
        // For example, moving to ReleaseToLoad shows the release string, and moving back to
        // PullUpToLoad falls into the else branch and restores the load string.
        textView.text = when (newState) {
            RefreshState.ReleaseToLoad, RefreshState.LoadReleased, RefreshState.LoadFinish ->
                loadString(R.string.iot_home_movie_footer_release)
            else ->
                loadString(R.string.iot_home_movie_footer_load)
        }
    }
}
