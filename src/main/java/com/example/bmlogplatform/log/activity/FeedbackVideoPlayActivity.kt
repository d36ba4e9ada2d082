/*
 * Plays a video whose path arrives as the "videoPath" route extra, which ARouter injects into
 * videoPath. initBinding attaches a TCLVideoControlView controller to the player and makes the
 * back button finish the screen. It starts playback only when a path is present. The player is
 * paused in onPause and released in onDestroy.
 */
package com.example.bmlogplatform.log.activity

import android.graphics.Color
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.bmlogplatform.databinding.ActivityFeedbackVideoPlayBinding
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.libmediaplayer.mediaplayer.TCLVideoControlView

@Route(
    path = "/logplatform/playVideo"
)
class FeedbackVideoPlayActivity : BaseActivity<ActivityFeedbackVideoPlayBinding>() {

    companion object {
        const val VIDEO_PATH = "videoPath"
    }

    @JvmField
    @Autowired(name = VIDEO_PATH)
    var videoPath: String? = null

    override fun initViewModel() {

    }

    override fun initBinding() {
        setStatusBar(false, Color.BLACK)

        val mediaControllerView = TCLVideoControlView(this)
        binding.uriPlayerView.setController(mediaControllerView)
        binding.ibBack.setOnClickListener {
            finish()
        }
        // A null or empty path sets no data source, so the player stays idle and only the back
        // button works.
        videoPath?.takeIf { it.isNotEmpty() }?.let {
            binding.uriPlayerView.setDataSource(it)
            binding.uriPlayerView.start()
        }
    }

    override fun initTitle() {
        super.initTitle()
        // The title bar is built with alpha 0f, so the player is not overlaid by a visible title.
        val titleBean: TitleBean = TitleBean.Build.newBuild()
            .setAlpha(0f)
            .build()
        toolbarViewModel.titleLiveData.setValue(titleBean)
    }

    override fun loadData() {
        showSuccess()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released here, so this activity instance must not use it again.
        binding.uriPlayerView.releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        binding.uriPlayerView.pause()
    }
}
