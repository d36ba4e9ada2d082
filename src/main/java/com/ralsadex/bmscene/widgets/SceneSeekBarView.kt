/*
 * Wraps a SeekBar with a value label that moves along the track with the thumb. The label is
 * updated on every progress change, on each layout pass and by setInitProgress.
 */
package com.ralsadex.bmscene.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import com.ralsadex.bmcomm.ui.view.BaseWidget
import com.ralsadex.bmcomm.utils.visible
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.SceneSeekbarViewBinding
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.liblog.TLog

class SceneSeekBarView : BaseWidget<SceneSeekbarViewBinding> {

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    private var suffix: String? = null
    override fun getLayoutId(): Int {
        return R.layout.scene_seekbar_view
    }

    fun getSeekBar(): SeekBar  {
        return this.mBinding.seekbar
    }

    override fun initData() {
        mBinding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                updateProgressLabel(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
    }

    /**
     * The usable track width in pixels: the view width minus 30dp. It is zero until the first
     * layout, so before then the label sits at the left edge.
     */
    private var trackWidth: Int = 0

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Worked out here because the width is only known after layout. The label is then placed
        // again so its position matches the new size.
        trackWidth = width - DensityUtils.dp2px(30f)
        if (trackWidth > 0) {
            updateProgressLabel(mBinding.seekbar.progress)
        }
    }

    fun setInitProgress(progress: Int) {
        // SeekBar only calls onProgressChanged when the value actually changes. The explicit
        // update covers the case where the same value is set again.
        mBinding.seekbar.progress = progress
        updateProgressLabel(progress)
    }

    private fun updateProgressLabel(progress: Int) {
        // This assumes a progress range of 0 to 100. For example, trackWidth 600px and progress 25
        // give x = 150px plus 5dp.
        val fl = trackWidth * (progress / 100f)
        TLog.i(TAG, "fl:$fl")
        mBinding.tvProgress.x = fl + DensityUtils.dp2px(5f)
        mBinding.tvProgress.text = progress.toString()+ (if (suffix.isNullOrEmpty()) "" else suffix)
        mBinding.tvProgress.visible()
    }


    companion object {
        private val TAG: String = SceneSeekBarView::class.java.simpleName
    }
}
