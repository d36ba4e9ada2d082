/*
 * Lets the user pick one local MP4, preview it in the page's player and cast it to the connected
 * TV. Loading the page opens the picker, its result is handed to VideoManager, and a selection
 * observed on videoViewModel.selectVideoLiveData sets videoBean and starts the local preview. The
 * push button starts or stops casting through the shared TvMediaManager. Its status and progress
 * callbacks reach the activity through a weakly held listener that stores playStatus and redraws
 * the controls. setScreenUi keeps isScreen and the swap between local player and cast controls in
 * step. The listener is registered in initBinding and released in onDestroy.
 */
package com.ralsadex.bmscreen.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmiot_object_model.tv.tvcast.TvMediaManager
import com.ralsadex.bmiot_object_model.tv.tvcast.controller.UpdateStatusListener
import com.ralsadex.bmpermission.hasStoragePermission
import com.ralsadex.bmpermission.requestVoiceCameraVideoImage
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.ActivityVideoScreenBinding
import com.ralsadex.bmscreen.model.bean.HistoryData
import com.ralsadex.bmscreen.model.bean.VideoScreenBean
import com.ralsadex.bmscreen.utils.DetailViewUtils
import com.ralsadex.bmscreen.utils.VideoManager
import com.ralsadex.bmscreen.viewmodel.VideoViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import callback.ActiveSceneScreen
import page.PageTitle
import picture.picker.PictureSelectHelper
import com.zhihu.matisse.MimeType
import utils.ActivityUtils
import java.lang.ref.WeakReference
import java.util.EnumSet

@PageTitle("视频投屏")
@Route(path = "/bmscreen/videoScreen")
class VideoScreenActivity : TVBaseActivity<ActivityVideoScreenBinding>(), ActiveSceneScreen {

    /**
     * True while the cast controls are shown instead of the local player; set by setScreenUi and
     * by some branches of updateState.
     */
    private var isScreen = false
    private var titleBean: TitleBean? = null
    /**
     * Starts empty so isNullUrl reports a blank url until a video is selected.
     */
    private var videoBean: VideoScreenBean = VideoScreenBean()

    /**
     * Activity-scoped, and the same instance is passed to VideoManager, so both work on one
     * selection state.
     */
    private val videoViewModel: VideoViewModel by lazy {
        activityViewModelProvider[VideoViewModel::class.java].apply { init(this@VideoScreenActivity) }
    }

    private val videoManager: VideoManager by lazy { VideoManager(this, videoViewModel) }

    /**
     * Opens the picker only after the permission request succeeds. Exactly one MP4 is allowed, and
     * the result comes back to onActivityResult under request code 21.
     */
    private fun chooseVideo() {
        requestVoiceCameraVideoImage(
            this,
            {
                // matisse选择视频
                PictureSelectHelper.startMatisseWithCaption(
                    this,
                    false,
                    EnumSet.of(MimeType.MP4),
                    1,
                    21,
                    "matisseFromVideoScreen"
                )
            },
            { ToastPlus.showShort("权限申请拒绝") },
            { ToastPlus.showShort("权限被拒绝，请从设置中手动开启") }
        )
    }

    /**
     * Always returns whether the url is blank. The toast is skipped when another such check ran
     * within 1000 ms, so a double tap gives one message.
     */
    private fun isNullUrl(): Boolean {
        if (videoBean.url.isNullOrBlank() && !ClickUtils.isFastClickById(1000)){
            ToastPlus.showShort(getString(R.string.str_re_video_toast))
        }
        return videoBean.url.isNullOrBlank()
    }

    inner class ClickHandler {

        fun onPushClick(view: View) {
            // Nothing happens before a video is chosen; while casting, a tap stops playback on the
            // TV and restores the local player.
            if (ClickUtils.isFastClickViewWithin(view, 800) || isNullUrl()) return
            if (isScreen) {
                mediaManager.stopVideo()
                setScreenUi(false)
            } else {
                // The cast UI is switched on only when connected, but play is still called either
                // way.
                if (isConnect()) {
                    setScreenUi(true)
                }
                play(
                    HistoryData(
                        type = "LOCAL_VIDEO",
                        contentName = videoBean.title
                            ?: "", playUrl = videoBean.url
                    )
                )
            }
        }

        fun onPlayClick(view: View) {
            // Toggles only the local preview; casting is driven by the bottom turn button.
            if (ClickUtils.isFastClickView(view) || isNullUrl()) return
            binding.ivPlay.visibility = View.GONE
            if (binding.videoPlayerView.isPlaying)
                binding.videoPlayerView.pause()
            else binding.videoPlayerView.start()
        }

    }

    /**
     * Stays at -1 until the first status callback, and -1 matches no branch in updateState or the
     * turn button handler.
     */
    private var playStatus = -1

    /**
     * TvMediaManager is used as an object, so every page shares one manager and its single
     * registered listener.
     */
    private val mediaManager: TvMediaManager by lazy { TvMediaManager }

    /**
     * Holds the activity weakly so the long-lived manager does not keep a finished page in memory;
     * callbacks after collection are dropped.
     */
    class WeakStatusListener(activity: VideoScreenActivity) : UpdateStatusListener {
        private val activityRef = WeakReference(activity)
        override fun updateProgress(currentTime: Int) {
            activityRef.get()?.run {
                refreshProgress(currentTime)
            }
        }

        override fun updateState(status: Int) {
            activityRef.get()?.run {
                playStatus = status
                updateState()
            }
        }
    }

    private val updateStatusListener: WeakStatusListener = WeakStatusListener(this)

    /**
     * currentTime is in seconds and duration in milliseconds, hence the factor 1000. For example,
     * 30 s of 120000 ms gives 30*100000/120000 = 25 percent.
     */
    private fun refreshProgress(currentTime: Int) {
        val totalMillis = duration
        if (totalMillis > 0) {
            val currentPos = (currentTime * 100f * 1000 / duration).toInt()
            binding.inBottom.bottomSeekProgress.progress = currentPos
            binding.inBottom.tvCurrent.text = ActivityUtils.formatTime(currentTime.toLong() * 1000)
            binding.inBottom.tvTotal.text = ActivityUtils.formatTime(totalMillis.toLong())
        }
    }

    private fun setPlayUi() {
        // Status 3 shows the playing icon; every other status shows the pause icon.
        if (playStatus == 3) {
            binding.inBottom.turnButton.setImageResource(com.ralsadex.libmediaplayer.R.drawable.libplayer_ic_player_btn_playing)
        } else {
            binding.inBottom.turnButton.setImageResource(com.ralsadex.libmediaplayer.R.drawable.libplayer_ic_player_btn_pause)
        }
    }

    /**
     * Requires a non-null videoBean.url when switching to casting; the push path guarantees this
     * through isNullUrl.
     */
    private fun setScreenUi(isScreen: Boolean) {
        this.isScreen = isScreen
        if (!isScreen) {
            binding.inBottom.bottomSeekProgress.progress = 0
            binding.inBottom.tvCurrent.text = ActivityUtils.formatTime(0L)
        } else {
            // Stops and rewinds the local preview so it does not play alongside the TV, leaving
            // only the cover image.
            binding.videoPlayerView.pause()
            binding.videoPlayerView.seekTo(0)
            binding.videoPlayerView.setVideoImage(videoBean.url!!)
            binding.ivPlay.setVisibility(if (!binding.videoPlayerView.isCompleted) View.VISIBLE else View.GONE)
        }

        binding.clPlaying.isVisible = isScreen
        binding.inBottom.layoutBottom.isVisible = isScreen
        binding.videoPlayerView.isVisible = !isScreen
        binding.tvScreen.text =
            if (isScreen) getString(R.string.str_screen_push_stop) else getString(R.string.str_screen_push)
        // Glide rejects a destroyed activity, so the icon is loaded only while the page is alive.
        if (DetailViewUtils.isContextAlive(this))
            Glide.with(this).load(if (!isScreen) R.drawable.ic_screen_push else R.drawable.ic_screen_push_stop)
                .into(binding.ivScreen)
    }

    private fun updateState() {
        // Statuses 1, 6 and 7 leave casting, and 3 enters it. Statuses 2 and 4 only set the flag
        // without touching the views; 2 also leaves the button icon unchanged.
        when (playStatus) {
            1 -> {
                setPlayUi()
                setScreenUi(false)
            }
            2 -> {
                isScreen = true
            }
            3 -> {
                setPlayUi()
                setScreenUi(true)
            }
            4 -> {
                setPlayUi()
                isScreen = true
            }
            6, 7 -> {
                setPlayUi()
                setScreenUi(false)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_video_screen
    }

    override fun initBinding() {
        // Must run before casting starts so status and progress callbacks reach this page.
        TvMediaManager.init(updateStatusListener)
    }

    override fun initTitle() {
        super.initTitle()
        titleBean = TitleBean.Build.newBuild()
            .setMainTitle("")
            .setBgColor(ContextCompat.getColor(this, R.color.color_080500))
            .setTitleColor(ContextCompat.getColor(this, R.color.color_white))
            .setLeftDrawableId(R.drawable.title_back_white)
            .setViewLineVisibility(View.GONE)
            .setLeftListener { v ->
                onBackPressed()
            }.build()
        // Title starts empty and is replaced by the video title once one is selected.
        toolbarViewModel.titleLiveData.value = titleBean
        setStatusBar(false, ContextCompat.getColor(this, R.color.color_080500))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViewModel() {
        super.initViewModel()
        binding?.handler = ClickHandler()
        videoViewModel.selectVideoLiveData.observe(this, Observer {
            if (it != null) {
                videoBean = it
                titleBean?.mainTitle = it.title
                toolbarViewModel.titleLiveData.value = titleBean
                // A blank url still updates the title but skips the preview.
                videoBean.url?.let { url ->
                    if (url.isBlank()) return@let
                    binding.videoPlayerView.setVideoImage(videoBean.url)
                    binding.videoPlayerView.setDataSource(videoBean.url)
                    binding.videoPlayerView.getVideoDuration()
                    binding.videoPlayerView.start()
                    binding.ivPlay.visibility = View.GONE
                }
            }
        })

        binding.videoPlayerView.setOnStartListener {
            if (!isNullUrl()) binding.ivPlay.visibility = View.GONE
        }
        // Pauses when status is 3 and resumes when it is 4; other statuses only refresh the icon.
        // The icon then follows the current playStatus, not the new one.
        binding.inBottom.turnButton.setOnClickListener { v ->
            when (playStatus) {
                3 -> {
                    mediaManager.pause()
                }
                4 -> {
                    mediaManager.resume()
                }
            }
            setPlayUi()
        }

        // Returning true swallows the touch, so the bar cannot be dragged until the manager
        // reports a positive duration.
        binding.inBottom.bottomSeekProgress.setOnTouchListener { v, event ->
            when {
                duration > 0 -> false
                else -> true
            }
        }
        binding.inBottom.bottomSeekProgress.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekbar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (duration > 0) {
                    // Shows the time the drag points at, in milliseconds, without seeking yet.
                    val newPos = (progress * duration / 100f).toLong()
                    binding.inBottom.tvCurrent.text = ActivityUtils.formatTime(newPos)
                }
            }

            override fun onStartTrackingTouch(seekbar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekbar: SeekBar) {
                if (duration > 0) {
                    // The seek happens once on release, in whole seconds. For example, 50 percent
                    // of 120000 ms gives 60000, sent as 60.
                    val newPosition = (duration * seekbar.progress / 100f).toInt()
                    mediaManager.seekTo(newPosition / 1000)
                }
            }

        })
    }

    override fun loadData() {
        super.loadData()
        showSuccess()
        // The picker opens straight away, so the page is never shown without first offering a
        // selection.
        chooseVideo()
        mTvCastManager.currentDevice?.apply {
            binding.tvName.text = deviceType
        }
        mTvCastManager.macAddress
        binding.tvMac.text = mTvCastManager.macAddress
    }

    override fun changeTitle(isOpen: Boolean) {
        //设备连接成功打开投屏页面同步设置状态
        if (isOpen && isConnectPlay) {
            setScreenUi(true)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result without data closes the page before super or the request code is checked.
        if (data == null) {
            finish()
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                21 -> {
                    // Leaves casting mode before the new selection is loaded, so the previous
                    // video's cast UI does not carry over.
                    setScreenUi(false)
                    videoManager.handleResultVideoData(data)

                }
            }
        }
    }

    /**
     * Read fresh from the manager on each access and treated as milliseconds. Progress and seek
     * code ignore it while it is zero or negative.
     */
    val duration: Int
        get() = mediaManager.getDuration()

    override fun onBackPressed() {
        // With storage permission, back reopens the picker and stops TV playback instead of
        // leaving the page.
        if (hasStoragePermission(this)) {
            chooseVideo()
            mediaManager.stopVideo()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the listener registered in initBinding.
        mediaManager.recycleListener()
    }


}
