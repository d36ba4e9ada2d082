/*
 * Plays a single video whose path arrives as a routing extra. ARouter fills videoPath through
 * @Autowired, and @JvmField exposes it as a plain field for that. initBinding then hands the path
 * to the player view and starts playback, and loadData just switches the page to its success
 * state.
 */
package com.ralsadex.bmsocialcircle.ui.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.bmsocialcircle.databinding.ActivityPlayVideoBinding
import page.PageTitle

@PageTitle("播放视频")
@Route(path = "/bmsocialcircle/playVideo")
class PlayVideoActivity : BaseDataBindingActivity<ActivityPlayVideoBinding>() {

    companion object {
        /**
         * Extra key callers must use when routing here with a video path.
         */
        const val VIDEO_PATH = "videoPath"
    }

    @JvmField
    @Autowired(name = VIDEO_PATH)
    var videoPath: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_play_video
    }

    override fun initBinding() {
        LogUtils2.logDebug("videoPath: $videoPath")
        // Only a null path skips playback; the empty default still reaches setDataSource.
        videoPath?.let {
            binding.tclPlayerView.setDataSource(it)
            binding.tclPlayerView.start()
        }
    }

    override fun initViewModel() {

    }

    override fun loadData() {
        showSuccess()
    }

    override fun initTitle() {

    }

}
