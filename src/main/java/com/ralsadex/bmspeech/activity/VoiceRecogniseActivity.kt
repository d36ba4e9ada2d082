/*
 * Shows a device's voiceprint screen and switches between a guide page (binding.pr) and a result
 * page (binding.pg) based on the user's registered voiceprints. Loading starts in onResume via
 * loadData: type-2 devices first fetch an animation URL whose observer then requests the user and
 * device feature lists, while other devices request those lists directly. View model LiveData
 * drive the UI: the user list picks the page, the device list fills two adapters, and delete
 * results reload data. Small click listener classes call back into the internal methods, and edit
 * mode is shared state several of them toggle.
 */
package com.ralsadex.bmspeech.activity

import android.annotation.SuppressLint
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CompoundButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.utils.setGone
import com.ralsadex.bmcomm.utils.setVisible
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.adapter.VoiceRecogniseAdapter
import com.ralsadex.bmspeech.base.BaseSpeechActivity
import com.ralsadex.bmspeech.databinding.SpeechActivityRecogniseVoiceBinding
import com.ralsadex.bmspeech.model.bean.DeviceSoundFeatureResult
import com.ralsadex.bmspeech.model.bean.UserSoundFeatureBean
import com.ralsadex.bmspeech.model.bean.UserSoundFeatureResult
import com.ralsadex.bmspeech.viewmodel.VoiceRecogniseViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.utils.StatusBarUtils
import com.ralsadex.librouter.TclRouter
import app.appinfo.db.DeviceCache
import app.media.MediaUrls
import asset.PrefsCache
import media.player.DeviceImageLoader
import media.player.SensorsTracker
import media.player.SwitchStyleResolver
import me.jessyan.autosize.utils.AutoSizeUtils

@Route(path = "/bmSpeech/voicePrint")
class VoiceRecogniseActivity : BaseSpeechActivity<SpeechActivityRecogniseVoiceBinding>() {
    private var titleBg: View? = null
    private var viewLine: View? = null
    private var rightBtn: TextView? = null
    /**
     * Whether the lists show delete controls. Only changeEditMode flips it; exitEditMode calls
     * that only when it is true.
     */
    private var isEditMode = false
    /**
     * True when the latest user feature result is null or has no features. It is set in switchPage
     * and read by RightImgClickListener to block the manage page.
     */
    internal var isUserVoiceEmpty = false

    private val mViewModel by lazy {
        activityViewModelProvider.get(VoiceRecogniseViewModel::class.java)
    }

    /**
     * Shared by both adapters. Delete asks for confirmation through a dialog, and an item tap
     * opens the info page for that feature.
     */
    private val adapterClickListener = object : VoiceRecogniseAdapter.AdapterListener {
        override fun onDelete(bean: UserSoundFeatureBean) {
            showDeleteDialog(bean)
        }

        override fun onItemClick(bean: UserSoundFeatureBean) {
            toInfoPage(bean.userFeatureId.toString())
        }
    }

    /**
     * Leaves edit mode, sends the new switch state for this device to the view model and records
     * it in analytics. switchValueChangeLiveData detaches this listener while syncing the box, so
     * pushed values are not sent back.
     */
    private val onCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            exitEditMode()
            mViewModel.changeVoiceSwitch(deviceId, isChecked)
            trackFunctionSwitch(isChecked)
            buttonView?.let {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

    /**
     * Reports the page view with displayTime each time the page stops being visible.
     */
    override fun onStop() {
        super.onStop()
        SensorsTracker.trackPageView(
            VoiceRecogniseActivity::class.java.simpleName,
            "声纹识别",
            displayTime
        )
    }

    @SuppressLint("InflateParams")
    override fun initTitle() {
        // The title bar is inflated on its own and added to the window's decor view so it floats
        // over the content. Its top margin equals the status bar height so it sits below the
        // status bar.
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        val rootLayout =
            (getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.speech_activity_recognise_voice_title,
                null,
                false
            )
        (rootLayout.findViewById<RelativeLayout>(R.id.title_layout)!!.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
            it.topMargin = statusBarHeight
            rootLayout.findViewById<RelativeLayout>(R.id.title_layout)!!.layoutParams = it
        }
        // The added container is 44 dp plus the status bar height, so its background also covers
        // the status area.
        val actionBarSize =
            AutoSizeUtils.dp2px(this, 44f) + BarUtils.getStatusBarHeight()  // 标题栏高度+状态的高度
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            actionBarSize
        )
        titleBg = rootLayout.findViewById(R.id.title_bg)
        viewLine = rootLayout.findViewById(R.id.view_line)
        rightBtn = rootLayout.findViewById(R.id.right_img)
        // Both title buttons ignore further taps for 800 ms after a click, via their listeners.
        rightBtn?.let {
            it.setOnClickListener(RightImgClickListener(it, 800L, this))
        }
        val leftImg = rootLayout.findViewById<View>(R.id.left_img)!!
        leftImg.setOnClickListener(LeftImgClickListener(leftImg, 800L, this))
        var decorView: View = window.decorView
        (decorView as ViewGroup).addView(rootLayout, params)

        // The title background fades in with scrolling. Alpha is scrollY / scrollLimit up to the
        // limit; e.g. if the limit came out as 960 px, scrollY 480 gives 0.5. At 0 it is fully
        // clear, and past the limit it is opaque with the divider line shown.
        val scrollLimit: Int = DensityUtils.intDipToPx(320) // 滚动阈值
        binding.pg.rvVoice.setOnScrollChangeListener { _: View?, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY > scrollLimit) {
                // 透明度计算基于滚动位置
                titleBg?.alpha = 1f
                viewLine?.visibility = View.VISIBLE
            } else {
                if (scrollY == 0) {
                    titleBg?.alpha = 0f
                    viewLine?.visibility = View.GONE
                } else {
                    titleBg?.alpha = scrollY / scrollLimit.toFloat()
                    viewLine?.visibility = View.GONE
                }
            }
        }
    }

    override fun initBinding() {
        // Type-2 devices use the top animation view played in playApng; other devices show the
        // background animation view instead.
        val managerLayout = binding.pr
        if (DeviceImageLoader.isDeviceType2()) {
            managerLayout.apngBg.setGone()
            managerLayout.apngTop.setVisible()
        } else {
            managerLayout.apngBg.setVisible()
            managerLayout.apngTop.setGone()
        }


        val resultLayout = binding.pg
        // Separate adapters for the user's own and other users' voiceprints let edit mode differ
        // between the two lists.
        resultLayout.layoutFeatureMy.rvSolroVik.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = myVoiceAdapter
        }
        resultLayout.layoutFeatureOther.rvSolroVik.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = otherVoiceAdapter
        }
        // Each listener gets its own view as target and 800 ms, so each view is locked against
        // repeat taps for that time.
        resultLayout.btnManager.setOnClickListener(
            ManagerButtonClickListener(resultLayout.btnManager, 800L, this)
        )
        resultLayout.rootContent.setOnClickListener(
            RootContentClickListener(resultLayout.rootContent, 800L, this)
        )
        resultLayout.btnRegisterParent.setOnClickListener(
            RegisterParentClickListener(resultLayout.btnRegisterParent, 800L, this)
        )
        resultLayout.btnRegisterClc.setOnClickListener(
            RegisterClcClickListener(resultLayout.btnRegisterClc, 800L, this)
        )

        // Both the checkbox and its row change the checked state. The row listener flips the box,
        // which then runs onCheckedChangeListener.
        resultLayout.checkbox.setOnCheckedChangeListener(onCheckedChangeListener)
        resultLayout.layoutSwitch.setOnClickListener(
            SwitchLayoutClickListener(resultLayout.layoutSwitch, 800L, this)
        )

        // Assigning flags replaces any existing paint flags with just the underline flag.
        managerLayout.btRegisterReminder.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        // 跳转声控页
        managerLayout.btRegisterReminder.setOnClickListener(
            RegisterReminderClickListener(managerLayout.btRegisterReminder, 800L, this)
        )

        // start 注册声纹
        managerLayout.btnStart.setOnClickListener(
            StartClickListener(managerLayout.btnStart, 800L, this)
        )
        // 监听 RecyclerView 的布局完成
        resultLayout.rvVoice.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Waits for a pass where the list has a real height, copies it as the scroll content's
            // minimum height, then removes itself. A zero height keeps it listening.
            override fun onGlobalLayout() {
                // 设置 scrollContent 的最小高度
                if (resultLayout.rvVoice.height > 0) {
                    resultLayout.scrollContent.minimumHeight = resultLayout.rvVoice.height
                    // 移除监听器，避免重复调用
                    resultLayout.rvVoice.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    @SuppressLint("ResourceAsColor")
    internal fun switchPage(result: UserSoundFeatureResult?, hasSwitch: Boolean) {
        isUserVoiceEmpty = result?.userFeatureList.isNullOrEmpty()
        rightBtn?.setTextColor(getColor(if (isUserVoiceEmpty) R.color.color_212126_20 else R.color.color_212126))
        rightBtn?.setVisible()

        if (hasSwitch) {
            binding.pg.root.setVisible()
            binding.pr.root.setGone()
            stopApng()
        } else {
            if (isUserVoiceEmpty) {
                rightBtn?.setGone()
                binding.pr.root.setVisible()
                binding.pg.root.setGone()

                binding.pr.tvLimit.setGone()
                binding.pr.btRegisterReminder.setVisible()
                playApng()
            } else {
                binding.pg.root.setVisible()
                binding.pr.root.setGone()
                // result cannot be null here, because a null result counts as empty. Registering
                // stays enabled only below the limit; e.g. 3 of 5 enables it, 5 of 5 disables it.
                binding.pg.btnRegister.isEnabled = result!!.currentCount < result.maxCount
                stopApng()
            }
        }
    }

    override fun initStyle() {
        initRNStyle("1")
        super.initStyle()
    }

    /**
     * Plays only on type-2 devices, from the URL stored by the apngUrlLiveData observer.
     */
    private fun playApng() {
        if (DeviceImageLoader.isDeviceType2()) {
            playOnlineApng(binding.pr.apngTop, MediaUrls.iconImageUrl)
        }
    }

    private fun stopApng() {
        if (DeviceImageLoader.isDeviceType2()) {
            stopApng(binding.pr.apngTop)
        }
    }

    /**
     * Toggles edit mode. Other users' voiceprints become removable only when isMaster passes,
     * while the user's own are removable whenever edit mode is on. The button shows the remove
     * label outside edit mode and cancel inside it.
     */
    internal fun changeEditMode() {
        isEditMode = isEditMode.not()
        otherVoiceAdapter.isManagerMode = isEditMode && isMaster()
        otherVoiceAdapter.notifyDataSetChanged()
        myVoiceAdapter.isManagerMode = isEditMode
        myVoiceAdapter.notifyDataSetChanged()

        binding.pg.btnManager.text =
            getString(if (isEditMode.not()) R.string.speech_remove else R.string.comm_cancel)
    }

    /**
     * Does nothing outside edit mode, so callers can invoke it before any action without toggling
     * the mode on.
     */
    internal fun exitEditMode() {
        if (isEditMode) {
            changeEditMode()
        }
    }

    /**
     * Built on first use with no synchronization; both adapters share adapterClickListener.
     */
    private val myVoiceAdapter by lazy(LazyThreadSafetyMode.NONE) {
        VoiceRecogniseAdapter(true).apply {
            this.adapterListener = adapterClickListener
        }
    }

    private val otherVoiceAdapter by lazy(LazyThreadSafetyMode.NONE) {
        VoiceRecogniseAdapter(false).apply {
            this.adapterListener = adapterClickListener
        }
    }

    /**
     * Returns false when the device is not in DeviceCache, which keeps other users' entries
     * non-removable and can hide the manage button.
     */
    private fun isMaster() : Boolean {
        val device = DeviceCache.getInstance().findDeviceById(deviceId) ?: return false
        return IotCommonUtils.isMasterDevice(device)
    }

    /**
     * Stores a flag whose key is the prefix plus deviceId plus the user id, so it is per device
     * and per user. checkSwitch reads it with false as the default, and a true value makes
     * switchPage show the result page.
     */
    internal fun markSwitch() {
        PrefsCache.open(this, "Speech_dp")
            .putBoolean("KEY_SP_SWITCH" + deviceId + IotCommonUtils.getUserId(), true)
    }

    private fun checkSwitch(): Boolean {
        return PrefsCache.open(this, "Speech_dp")
            .getBoolean("KEY_SP_SWITCH" + deviceId + IotCommonUtils.getUserId(), false)
    }

    /**
     * Hides the manage button only when the user isn't master and the own list exists and is
     * empty. A null own list compares as not true, so the button shows.
     */
    private fun dealManagerBtnShow(result: DeviceSoundFeatureResult) {
        val btnManager = binding.pg.btnManager
        // 请求结束后才显示管理按钮
        val isGone =
            !isMaster() && result.myUserFeatureList?.isEmpty() == true

        btnManager.setVisibility(if (isGone) View.GONE else View.VISIBLE)
    }

    override fun initViewModel() {
        with(mViewModel) {
            init(this@VoiceRecogniseActivity)
            // Fires after requestData. On success the first entry's URL becomes the animation
            // source. In every case the two feature lists are requested next, so loading continues
            // even after a failed URL fetch.
            apngUrlLiveData.observe(this@VoiceRecogniseActivity) { t ->
                if (t.isSuccess) {
                    t.getOrNull()?.let {
                        it.firstOrNull()?.let { bean ->
                            bean.url.let {
                                MediaUrls.iconImageUrl = it.toString()
                            }
                        }
                    }
                }
                mViewModel.getUserSoundFeatureList()
                mViewModel.getDeviceSoundFeatureList(deviceId)
            }
            // Null results are ignored and the current page stays; non-null ones pick the page
            // using the stored switch flag.
            userSoundFeatureLiveData.observe(this@VoiceRecogniseActivity) {
                if (it != null) {
                    switchPage(it, checkSwitch())
                }
            }
            // After a successful delete, data is reloaded through requestData and changeEditMode
            // flips the mode. On failure, exitEditMode turns it off only if it is on.
            deleteLiveData.observe(this@VoiceRecogniseActivity) {
                if (it) {
                    requestData()
                    changeEditMode()
                } else {
                    exitEditMode()
                }
            }

            // A null device result shows the error state; otherwise the success state is shown and
            // the lists are filled.
            resultLiveData.observe(this@VoiceRecogniseActivity) {
                if (it == null) {
                    showError()
                } else {
                    showSuccess()
                    setDataToUi(it)
                }
            }
            // Only the value 1 counts as on; null or any other value turns the box off.
            switchValueChangeLiveData.observe(this@VoiceRecogniseActivity) { value ->
                val isSwitch = value != null && value == 1
                binding.pg.checkbox.apply {
                    // 设置选中状态时不触发监听
                    setOnCheckedChangeListener(null)
                    isChecked = isSwitch
                    setOnCheckedChangeListener(onCheckedChangeListener)
                }
            }
        }
        dealSwitch()
    }

    /**
     * Sets the initial checkbox state from the device's vocalPrintSwitch identifier, where only
     * "1" means on. The device comes from the intent extra first, then DeviceCache. It stops at
     * the first match and leaves the box unchanged when there is no device, no identifiers or no
     * match.
     */
    private fun dealSwitch() {
        val device = intent?.getParcelableExtra<Device>("key_device")
            ?: DeviceCache.getInstance().findDeviceById(deviceId) ?: return

        if (device.identifiers.isNullOrEmpty()) return
        for (deviceIdentifier in device.identifiers) {
            if (TextUtils.equals(deviceIdentifier.identifier, "vocalPrintSwitch")
            ) {
                val isSwitch = TextUtils.equals(
                    "1",
                    deviceIdentifier.value
                )
                binding.pg.checkbox.apply {
                    isChecked = isSwitch
                }
                return
            }
        }
    }

    /**
     * The URL observer then requests both lists, so this call also reloads all data.
     */
    private fun requestData() {
        mViewModel.getApngUrlByKey(DeviceImageLoader.tagWithDeviceType("voicePrintGuide"))
    }

    /**
     * When both lists are null or empty, only the empty layout shows and the manage button is
     * hidden. Otherwise each section shows only when its list has items, and its adapter receives
     * that list with old data cleared.
     */
    private fun setDataToUi(result: DeviceSoundFeatureResult) {
        if (result.myUserFeatureList.isNullOrEmpty() && result.otherUserFeatureList.isNullOrEmpty()) {
            // 显示空数据状态
            binding.pg.layoutFeatureEmpty.root.visibility = View.VISIBLE
            binding.pg.layoutFeatureOther.root.visibility = View.GONE
            binding.pg.layoutFeatureMy.root.visibility = View.GONE
            binding.pg.btnManager.visibility = View.GONE
        } else {
            // 显示有数据状态
            binding.pg.layoutFeatureEmpty.root.visibility = View.GONE
            dealManagerBtnShow(result)

            // 处理我的声纹
            if (!result.myUserFeatureList.isNullOrEmpty()) {
                binding.pg.layoutFeatureMy.root.visibility = View.VISIBLE
                myVoiceAdapter.addDataListWithClear(result.myUserFeatureList)
            } else {
                binding.pg.layoutFeatureMy.root.visibility = View.GONE
            }
            // 处理他人的声纹
            if (!result.otherUserFeatureList.isNullOrEmpty()) {
                binding.pg.layoutFeatureOther.root.visibility = View.VISIBLE
                otherVoiceAdapter.addDataListWithClear(result.otherUserFeatureList)
            } else {
                binding.pg.layoutFeatureOther.root.visibility = View.GONE
            }
        }
    }

    /**
     * Opens the detail page for one voiceprint, passing the feature id and this device id as
     * strings.
     */
    private fun toInfoPage(featureId: String) {
        TclRouter.getInstance().build("/bmSpeech/voiceInfo")
            .withString("featureId", featureId)
            .withString("deviceId", deviceId)
            .navigation()
    }

    /**
     * Blocks registration once the count reaches the limit; e.g. 5 of 5 shows a toast naming the
     * limit and returns false. It reads the latest user result, which must already have been
     * loaded.
     */
    internal fun checkAvailable(): Boolean {
        return if (mViewModel.userSoundFeatureLiveData.value!!.let { it.currentCount >= it.maxCount }) {
            ToastPlus.showShort("你已经注册超过${mViewModel.userSoundFeatureLiveData.value!!.maxCount}个声纹，请前往声纹管理页面查看。")
            false
        } else {
            true
        }
    }

    /**
     * The register click listeners call this only after checkAvailable returns true.
     */
    internal fun toRegisterPage() {
        TclRouter.getInstance()
            .build("/bmSpeech/voiceRegister")
            .withString("deviceId", deviceId)
            .navigation()
    }

    /**
     * The left button only closes the dialog. The right one asks the view model to delete, sending
     * an empty id when the bean has none, and the outcome arrives through deleteLiveData.
     */
    private fun showDeleteDialog(bean: UserSoundFeatureBean) {
        CommonDialog.HorizontalOptionBuilder(this)
            .setContent(getString(R.string.speech_cancel_voice))
            .setLeftText(getString(R.string.comm_cancel))
            .setRightText(getString(R.string.config_delete))
            .setRightColor(SwitchStyleResolver.getTextColor())
            .setListener(object : DualClickListener<CommonDialog> {
                override fun onClickLeft(p0: CommonDialog?) {
                }

                override fun onClickRight(p0: CommonDialog?) {
                    mViewModel.deleteSoundFeature(bean.userFeatureId ?: "", deviceId)
                }
            }).build()
            .show()
    }

    /**
     * Shows loading first. Type-2 devices then fetch the animation URL, and the lists follow from
     * its observer; other devices request both lists at once.
     */
    override fun loadData() {
        showLoading()
        if (DeviceImageLoader.isDeviceType2()) {
            requestData()
        } else {
            mViewModel.getUserSoundFeatureList()
            mViewModel.getDeviceSoundFeatureList(deviceId)
        }

    }

    /**
     * Stops the animation before the base class tears the page down.
     */
    override fun onDestroy() {
        stopApng()
        super.onDestroy()
    }

    /**
     * Reloads data each time the page comes back to the foreground and subscribes to this device's
     * messages.
     */
    override fun onResume() {
        super.onResume()
        loadData()
        mViewModel.subscribeDeviceMsg(deviceId)
    }

    /**
     * Reports the switch change to analytics as "on" or "off".
     */
    private fun trackFunctionSwitch(isChecked: Boolean) {
        val status = if (isChecked) "on" else "off"
        SensorsTracker.trackFunctionSwitch(
            VoiceRecogniseActivity::class.java.simpleName,
            "声纹识别",
            "声纹识别",
            status,
            ""
        )
    }
}
