/*
 * A FrameLayout base for video-call control overlays that inflates the subclass's data-binding
 * layout into itself at construction. Subclasses supply the layout id and receive the
 * VideoCallView, and they may override onViewReady.
 */
package com.ralsadex.remotecare.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseVideoCallController<V: ViewDataBinding> @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1, defStyleRes: Int = -1):
        FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The layout is attached to this view as it is created, so subclass init blocks can already
     * use mBinding.
     */
    var mBinding: V = DataBindingUtil.inflate<V>(LayoutInflater.from(context), getLayoutId(), this, true)

    abstract fun getLayoutId(): Int

    open fun onViewReady() {

    }

    abstract fun setVideoCallView(video: VideoCallView)
}
