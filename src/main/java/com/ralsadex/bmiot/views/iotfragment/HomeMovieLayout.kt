/*
 * Hosts a movie section inflated from a layout and hidden from construction until both a TV device
 * and data are known. Visibility is recomputed only by setHasTv, which sets the TV flag and notes
 * whether the section was hidden when a TV appeared. setHasTvDevice and hasData only store their
 * flags, so they take effect at the next setHasTv call.
 */
package com.ralsadex.bmiot.views.iotfragment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.ralsadex.bmcomm.utils.RecyclerDecoration
import com.ralsadex.bmiot.R
import com.ralsadex.bmscreen.ui.adapter.MediaItemAdapter
import com.ralsadex.libbaseui.utils.DensityUtils

class HomeMovieLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val movieAdapter: MediaItemAdapter by lazy { MediaItemAdapter() }

    init {
        visibility = View.GONE
        inflate(getContext(), R.layout.iot_home_layout_movie, this)
    }

    private val movieDecoration: RecyclerDecoration by lazy {
        RecyclerDecoration(
            0,
            intervalHMargin = DensityUtils.dipToPx(4f),
            spaceHMargin = DensityUtils.dipToPx(16f)
        )
    }

    private fun updateVisibility(){
        visibility = if (hasTv && hasData) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private var tvPendingShow = false

    val hasShowMovie: Boolean
        get() = hasTv && hasData

    var hasData = false

    private var hasTv = false

    fun getHasTvDevice() = hasTv

    fun setHasTvDevice(hasTvDevice: Boolean) {
        hasTv = hasTvDevice
    }

    fun setHasTv(hasTvDevice: Boolean) {
        hasTv = hasTvDevice
        // Read before updateVisibility, so it is true only when the view was hidden beforehand and
        // a TV is now present.
        tvPendingShow = visibility == GONE && hasTvDevice
        updateVisibility()
    }
}
