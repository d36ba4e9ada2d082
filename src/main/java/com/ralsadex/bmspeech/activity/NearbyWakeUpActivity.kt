/*
 * Runs the nearby wake-up settings screen, which has two modes: one checkbox when deviceId is
 * non-empty, or a device list otherwise. loadData picks the layout, then asks
 * NearbyWakeUpViewModel for the intro video URL and the device list. The observers in
 * initViewModel fill the checkbox or the adapter, start the looping muted intro video, and undo a
 * toggle when the view model reports a failed switch. The isSettingCheckState flag is shared by
 * those observers and the checkbox listener, so that state set from code does not send a new
 * switch request. Scrolling fades the video out and fades the title bar background in over the
 * first 360 dp.
 */
package com.ralsadex.bmspeech.activity

import android.graphics.Color
import android.media.MediaPlayer
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import app.media.MediaUrls
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.SimpleDividerDecoration
import com.ralsadex.bmcomm.utils.setGone
import com.ralsadex.bmcomm.utils.setVisible
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.adapter.NearbyWakeUpAdapter
import com.ralsadex.bmspeech.base.BaseSpeechActivity
import com.ralsadex.bmspeech.databinding.SpeechActivityNearbyWakeUpBinding
import com.ralsadex.bmspeech.viewmodel.NearbyWakeUpViewModel
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libmediaplayer.mediaplayer.TCLPlayerView
import androidx.core.graphics.ColorUtils
import media.player.DeviceImageLoader
import media.player.SensorsTracker

/**
 * 就近唤醒页
 */
@Route(path = "/bmSpeech/nearbyWakeUpList")
class NearbyWakeUpActivity : BaseSpeechActivity<SpeechActivityNearbyWakeUpBinding>() {

    /**
     * Built in initTitle and changed again by the scroll listener, which skips its update while
     * this is still null.
     */
    private var titleBean: TitleBean? = null
    /**
     * 设备列表适配器
     */
    private val deviceAdapter: NearbyWakeUpAdapter by lazy { NearbyWakeUpAdapter() }

    private val mViewModel: NearbyWakeUpViewModel by viewModels()

    /**
     * True while the checkbox state is set from loaded or reverted data rather than by the user.
     */
    private var isSettingCheckState = false

    //scrollView滑动的距离阈值
    private val distance by lazy { DensityUtils.intDipToPx(360) }

    /**
     * 是否为单设备
     */
    private val isSingleDeviceModel: Boolean
        get() {
            // deviceId comes from the base activity; an empty id means the screen shows the
            // multi-device list.
            return deviceId.isNotEmpty()
        }

    /**
     * 展示样式
     */
    private fun showUiType() {
        if (isSingleDeviceModel) {
            binding.groupList.setGone()
            binding.singleLayout.setVisible()
        } else {
            binding.groupList.setVisible()
            binding.singleLayout.setGone()
        }
    }

    /**
     * Reports the new on/off state of a toggle to analytics.
     */
    private fun trackFunctionSwitch(isEnable: Boolean) {
        SensorsTracker.trackFunctionSwitch(
            this::class.java.simpleName,
            "就近唤醒",
            "就近唤醒",
            if (isEnable) "on" else "off",
            "单设备"
        )
    }

    override fun initBinding() {
        // For device type 3 the screen shows a fixed poster image, and loadData never requests the
        // intro video.
        if (DeviceImageLoader.isDeviceType3()) {
            binding.videoPoster.setImageResource(R.drawable.speech_tags_nearby_wakeup_top_3)
        }
        binding.rvDeviceList.apply {
            layoutManager = LinearLayoutManager(this@NearbyWakeUpActivity)
            addItemDecoration(
                SimpleDividerDecoration(
                    this@NearbyWakeUpActivity,
                    ContextCompat.getColor(
                        binding.rvDeviceList.context,
                        R.color.color_E2E5EB
                    ),
                    DensityUtils.dipToPx(0.33F),
                    DensityUtils.intDipToPx(16),
                    DensityUtils.intDipToPx(16),
                )
            )
            adapter = deviceAdapter
        }
        // Changes made by the user briefly disable the checkbox, send the switch for this screen's
        // deviceId and log the toggle. Changes made while isSettingCheckState is true are ignored.
        binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isSettingCheckState) return@setOnCheckedChangeListener
            ClickUtils.disableClickTemporarily(buttonView)
            mViewModel.switchNearby(isChecked, deviceId)
            trackFunctionSwitch(isChecked)
        }
        binding.singleLayout.setOnClickListener {
            // Tapping the row flips the checkbox, which fires the listener above. The row stays
            // unclickable for 800 ms so that fast repeated taps cannot queue up several switch
            // requests.
            binding.singleLayout.isClickable = false
            ClickUtils.disableClickTemporarily(binding.singleLayout)
            binding.checkbox.isChecked = !binding.checkbox.isChecked
            binding.singleLayout.postDelayed({
                binding.singleLayout.isClickable = true
            }, 800)
        }
        // For list rows, the item's isCheck and deviceId are sent as they are when the adapter
        // invokes this callback.
        deviceAdapter.itemClickCallback = {
            mViewModel.switchNearby(it.isCheck, it.deviceId)
            trackFunctionSwitch(it.isCheck)
        }

        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, y, _, _ ->

           val percent = y.toFloat()/distance

            // y is divided by distance to get a fraction. For example, y equal to half of distance
            // gives 0.5, so the video and poster alpha become 0.5 and the title alpha becomes 127.
            // Scroll values outside 0..1 leave the last applied values unchanged.
            if (percent> 1F || percent< 0F) return@OnScrollChangeListener

            binding.videoView.alpha = 1-percent
            binding.videoPoster.alpha = 1-percent

            titleBean?.bgColor = ColorUtils.setAlphaComponent(
                Color.WHITE,
                (255 * percent).toInt()
            )

            // The title is re-posted because its bgColor was changed in place.
            toolbarViewModel.titleLiveData.setValue(titleBean)
        })

        // Once the scroll view has a height, the content gets at least that height so that it
        // fills the viewport. The listener removes itself after the first non-zero height, so this
        // runs only once.
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val height = binding.scrollView.height
                if (height > 0) {
                    binding.contentView.minimumHeight = height
                    binding.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })

    }

    override fun initStyle() {
        initRNStyle(defaultValue = "1")
        super.initStyle()
    }

    override fun initTitle() {
        super.initTitle()
        // The title starts with a transparent background, which the scroll listener later turns
        // white as the user scrolls.
        titleBean = TitleBean.Build
            .newBuild()
            .setMainTitle(getString(R.string.lab_nearby_wake_up))
            .setBgColor(ContextCompat.getColor(this, R.color.transparent))
            .setLeftDrawableId(R.drawable.title_back_black)
            .setViewLineVisibility(View.GONE)
            .setLeftListener {
                finish()
            }
            .build()

        toolbarViewModel.titleLiveData.setValue(titleBean)
    }

    override fun initViewModel() {
        mViewModel.init(this)
        // On success with a non-empty list, only the first entry's URL is kept. The video starts
        // in every case, so after a failure it plays whatever MediaUrls.introVideoUrl already
        // holds.
        mViewModel.apngUrlLiveData.observe(this) { result ->
            if (result.isSuccess) {
                val apngList = result.getOrNull()
                if (!apngList.isNullOrEmpty()) {
                    MediaUrls.introVideoUrl = apngList.firstOrNull()?.url.toString()
                }
            }
            startVideoPlay()
        }
        // This always clears the loading state first. An empty list shows the no-device view. In
        // single-device mode only the first item's isCheck is used, and it is applied with the
        // flag set so that it is not sent back as a switch.
        mViewModel.deviceListLiveData.observe(this) { result ->
            showSuccess()
            if (result.isSuccess) {
                val resultList = result.getOrNull()
                if (resultList.isNullOrEmpty()) {
                    deviceAdapter.setEmptyView(R.layout.speech_layout_voice_no_device)
                } else {
                    if (isSingleDeviceModel) {
                        isSettingCheckState = true
                        binding.checkbox.isChecked = resultList[0].isCheck
                        isSettingCheckState = false
                    } else {
                        deviceAdapter.setList(resultList)
                    }
                }
            } else {
                showError()
            }
        }
        // This undoes a failed switch. In single-device mode it flips the checkbox back without
        // sending a new request. In list mode it flips isCheck on the bean at position in the view
        // model's current list, checking bounds first, and then redraws that row.
        mViewModel.openResultFailLiveData.observe(this) { position ->
            if (isSingleDeviceModel) {
                isSettingCheckState = true
                binding.checkbox.isChecked = !binding.checkbox.isChecked
                isSettingCheckState = false
            } else {
                mViewModel.deviceListLiveData.value?.getOrNull()?.let {
                    if (position < it.size) {
                        val bean = it[position]
                        bean.isCheck = !bean.isCheck
                    }
                }
                deviceAdapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * The layout mode is set before loading starts. Device type 3 makes no video request, so the
     * apng observer never starts playback for it.
     */
    override fun loadData() {
        showUiType()
        showLoading()
        if (!DeviceImageLoader.isDeviceType3()) {
            mViewModel.getApngUrlByKey(DeviceImageLoader.tagWithDeviceType("nearbyWakeupVideo")) // 加载介绍视频
        }
        mViewModel.getDeviceList(deviceId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the video player owned by the view when the activity is destroyed.
        binding.videoView.releasePlayer()
    }

    override fun onStop() {
        super.onStop()
        // Logs a page view on every stop, with the on or off state read from the checkbox at that
        // moment.
        val displayState = if (binding.checkbox.isChecked) "开启" else "关闭"
        SensorsTracker.trackPageView(
            this::class.java.simpleName,
            "唯一唤醒",
            displayTime,
            displayState
        )
    }

    /**
     * Sets up the player view with a transparent background, the stored intro URL, looping and
     * caching, and then starts playback without sound.
     */
    fun startVideoPlay() {
        binding.videoView.setViewBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.transparent
            )
        )
        binding.videoView.setDataSource(MediaUrls.introVideoUrl)      // 设置数据源
        binding.videoView.setLooping(true)// 设置循环播放
        binding.videoView.configNeedCache(true)       // 需要缓存
        binding.videoView.setPlayerListener(object : TCLPlayerView.PlayerListener {
            override fun onPlayerStart() {

            }

            override fun onPlayerPrepared(player: MediaPlayer) {

            }

            override fun onPlayerCompletion(player: MediaPlayer) {

            }

            // Returning false hands the error back to the player instead of handling it here.
            override fun onPlayerError(player: MediaPlayer, what: Int, extra: Int): Boolean {
                return false
            }

            override fun onPlayerInfo(
                player: MediaPlayer,
                what: Int,
                extra: Int
            ) {
                when (what) {
                    // The poster stays over the player until the first video frame is drawn, so
                    // the user never sees a blank player.
                    MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> binding.videoPoster.visibility =
                        View.GONE
                }
            }
        })
        binding.videoView.startWithoutAudio()
    }

}
