/*
 * Shows and edits a soundbar's sound settings: an EQ mode grid, effect toggles, bass and treble
 * sliders, surround, dialogue and per-channel volume sliders, A65K audio enhancement, an S65K
 * front/rear speaker switch and a seven-band custom equalizer. initView builds every section,
 * hiding or reshaping each one by productKey checks, and ends by painting the stored state in
 * AppSettings.soundBarData through setViewAsData. User changes go out through
 * ControllerDataUtil.sendCommand or BleGattController.sendBytes. Device replies come back through
 * mBleStatusListener, which updates the views and the shared fields. The fields pendingEqMode,
 * pendingCustomizeClick, isChordTOpen and hasReceivedEqSettings link the Customize (mode 8) flow
 * across the click handler, the listener and setViewAsData. Channel sliders run 0..12, and
 * progress minus 6 is the value shown and sent.
 */
package com.obratix.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obratix.R
import com.obratix.adapter.IotEffectListAdapter
import com.obratix.adapter.IotEqModeListAdapter
import com.obratix.base.IotBaseActivity2
import com.obratix.base.RnDevice
import com.obratix.databinding.ActivitySoundbarSoundSettingBinding
import com.obratix.repository.BleGattController
import com.obratix.repository.bean.EffectItemBean
import com.obratix.repository.bean.EqListBean
import com.obratix.view.MyGridLayoutManager
import com.obratix.view.SoundbarEqualizerCurveView
import com.obratix.view.SoundbarVerticalSliderView
import com.obratix.view.dialog.SoundbarCenteredNoticeDialog
import com.obratix.viewmodel.IotSoundbarSetCarlibrationViewModel
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmiotcommon.utils.SoundbarCommonUtils
import com.ralsadex.libbaseui.utils.ThreadUtils2
import app.controller.ControllerDataUtil
import app.controller.AppSettings
import listener.BleStatusListener
import model.EqualizerSettings
import model.SoundbarSettingsState

/**
 * The binding type parameter gives mBinding its view fields, and the base class calls getLayoutId,
 * initView, initViewModel and initData.
 */
class IotSoundbarP9SoundSettingActivity :
    IotBaseActivity2<ActivitySoundbarSoundSettingBinding>() {

    /**
     * Each EqListBean's third constructor value is its commandValue, the mode code passed to
     * buildSetEqMode; code 8 is the Customize entry that the T-chord logic disables and
     * re-enables.
     */
    var eqAdapter: IotEqModeListAdapter? = null
    var effectAdapter: IotEffectListAdapter? = null
    /**
     * Last T-chord state the device reported. It stays false until a report or the one-second
     * fallback arrives, and setViewAsData reads it to keep the S6 equalizer hidden while T-chord
     * is open.
     */
    private var isChordTOpen = false
    /**
     * Set by onChordTStateChanged. The one-second fallback in requestChordTStateIfS6 only fakes a
     * "closed" report while this is still false.
     */
    private var hasReceivedChordTState = false
    /**
     * Until the first band values arrive, applyS6EqualizerPendingUi keeps a visible curve
     * transparent and disabled, so the user never edits placeholder bands.
     */
    private var hasReceivedEqSettings = false
    /**
     * Mode picked by the user but not yet echoed in AppSettings.soundBarData.eqMode. While it
     * differs from the stored mode, setViewAsData leaves the grid selection alone. Example: the
     * user taps Game (4) while the stored mode is 1, so updates still reporting 1 do not move the
     * selection back; an update reporting 4 clears it.
     */
    private var pendingEqMode: Int? = null
    /**
     * True between an S6 Customize tap and the next onChordTStateChanged, which consumes it and
     * decides whether mode 8 is sent.
     */
    private var pendingCustomizeClick = false
    var mDevice: RnDevice? = null
    var surroundSpeakerAdapter: IotEqModeListAdapter? = null
    /**
     * Selected surround speaker for S65K: 1 front, 0 rear, -1 unknown. Every reader that needs a
     * speaker treats -1 as front.
     */
    private var currentSurroundSpeakerState: Int = -1
    /**
     * Raw progress (0..12, where 6 shows as 0) kept for each speaker on S65K, because both
     * speakers share the single sbFrontTop slider and only the active one is on screen.
     */
    private var frontProgress: Int = 6  // 前置声道音量进度，默认为0的进度值
    private var rearProgress: Int = 6   // 后置声道音量进度，默认为0的进度值


    companion object {
        /**
         * Stores the device under "key_device", the key initView reads back.
         */
        fun start(context: Context, device: RnDevice?) {
            val intent = Intent(context, IotSoundbarP9SoundSettingActivity::class.java)
            intent.putExtra("key_device", device)
            context.startActivity(intent)
        }
    }

    /**
     * Created on first use; initViewModel calls its init.
     */
    val mViewModel: IotSoundbarSetCarlibrationViewModel by lazy {
        activityViewModelProvider[IotSoundbarSetCarlibrationViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_soundbar_sound_setting
    }

    @SuppressLint("SuspiciousIndentation")
    override fun initView() {
        mDevice = intent.getParcelableExtra("key_device")

        // Registered before any query is sent so replies are not missed; onDestroy removes it.
        ControllerDataUtil.addBleStatusListener(mBleStatusListener)

        setupToolbar()
        setupEqAndEffectLists()
        setupVerticalSliders()
        // Runs after setupVerticalSliders so its per-device maximums replace the default of 6 set
        // there.
        applyDeviceSpecificConfig()
        setupVoiceSlider()
        setupDialogueSlider()
        registerScrollChildren()
        setupChannelVolumeSection()
        setupAudioEnhancementSection()
        setupSurroundSpeakers()
        // Runs after setupAudioEnhancementSection, which hides that section on every device except
        // A65K; this call makes it visible again for A65K.
        setupA65KUI()
        requestChordTStateIfS6()
        // Runs last so stored values are painted onto views whose ranges and visibility are
        // already set for the device.
        setViewAsData()
    }

    private fun setupToolbar() {
        setToolBarTitle(getString(R.string.soundbar_sound_settings))
        setToolBarBg(ContextCompat.getColor(this, R.color.color_ecf1f5))
    }

    private fun setupEqAndEffectLists() {
        eqAdapter = IotEqModeListAdapter(this)
        mBinding.rvEq.adapter = eqAdapter
        mBinding.rvEq.layoutManager = MyGridLayoutManager(this, 3)

        // 拦截T和弦开启状态下的EQ点击（只针对Customize）
        mBinding.rvEq.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            // Only ACTION_UP on a disabled Customize item (enabled false, commandValue 8) is taken
            // over. Returning true takes the gesture away from the child view, so the item's own
            // click does not also fire. Every other touch returns false and reaches the adapter
            // normally.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_UP) {
                    val child = rv.findChildViewUnder(e.x, e.y) ?: return false
                    val position = rv.getChildAdapterPosition(child)
                    // getChildAdapterPosition can give -1 (no position); getOrNull turns that into
                    // null and the touch passes through.
                    val item = eqAdapter?.data?.getOrNull(position) ?: return false

                    // 对于禁用的Customize项，调用adapter的itemClick监听器
                    if (!item.enabled && item.commandValue == 8) {
                        eqAdapter?.itemClick?.onItemClick(position, item)
                        return true
                    }
                }
                return false
            }
        })

        // 先准备所有EQ模式数据
        val modeMusic =
            EqListBean(R.drawable.bg_soundbar_eqmode_music, getString(R.string.soundbar_music_1), 1)  // 音乐1
        val modeVoice =
            EqListBean(R.drawable.bg_soundbar_eqmode_voice, getString(R.string.soundbar_voice), 2)
        val modeMovie =
            EqListBean(R.drawable.bg_soundbar_eqmode_movie, getString(R.string.soundbar_movie), 3)
        val modeMovie2 =
            EqListBean(R.drawable.bg_soundbar_eqmode_movie, getString(R.string.soundbar_movie2), 3)  // A65K电影
        val modeGame =
            EqListBean(R.drawable.bg_soundbar_eqmode_game, getString(R.string.soundbar_game), 4)
        val modeSports =
            EqListBean(R.drawable.bg_soundbar_eqmode_sport, getString(R.string.soundbar_sports), 5)
        val modeSports2 =
            EqListBean(R.drawable.bg_soundbar_eqmode_sport, getString(R.string.soundbar_sports2), 5)  // A65K运动
        val modeStandard = EqListBean(
            R.drawable.bg_soundbar_eqmode_standard,
            getString(R.string.standard),
            6
        )
        val modeCustomize = EqListBean(
            R.drawable.bg_soundbar_eqmode_customize,
            getString(R.string.soundbar_customize),
            8
        )
        val effectNight =
            EqListBean(R.drawable.bg_soundbar_effect_night, getString(R.string.soundbar_night), 9)

        // The first matching branch wins. Customize (8) appears only in the A65K and S6 lists, and
        // in both it is the last item, the one onChordTStateChanged disables by index.
        val eqList: List<EqListBean> = when {
            // Q系列：标准，电影，音乐，人声，游戏，运动 (6个)
            SoundbarCommonUtils.isSBarQ(mDevice?.productKey) -> {
                listOf(modeStandard, modeMovie, modeMusic, modeVoice, modeGame, modeSports)
            }
            // A65K：标准，电影，音乐，人声，游戏，夜晚，运动，自定义 (8个)
            SoundbarCommonUtils.isSBarA65K(mDevice?.productKey) -> {
                listOf(modeStandard, modeMovie2, modeMusic, modeVoice, modeGame, effectNight, modeSports2, modeCustomize)
            }
            // S6系列：标准，音乐，电影，人声，运动，游戏，自定义 (7个)
            SoundbarCommonUtils.isSBarS6(mDevice?.productKey) -> {
                listOf(modeStandard, modeMusic, modeMovie, modeVoice, modeSports, modeGame, modeCustomize)
            }
            // 默认：音乐，电影，人声，运动，标准，游戏 (6个)
            else -> {
                listOf(modeMusic, modeMovie, modeVoice, modeSports, modeStandard, modeGame)
            }
        }

        // 然后传入数据
        eqAdapter?.data = eqList
        eqAdapter?.setItemClickListener(object : IotEqModeListAdapter.EqModeItemClickListener {
            override fun onItemClick(position: Int, item: EqListBean?) {
                // On S6, Customize is not sent right away: the T-chord state is queried first and
                // onChordTStateChanged either blocks the switch or sends mode 8. Every other mode
                // hides the equalizer, becomes pendingEqMode, is selected at once and is sent.
                val index = item!!.commandValue
                val isCustomize = index == 8

                if (SoundbarCommonUtils.isSBarS6(mDevice?.productKey) && isCustomize) {
                    pendingCustomizeClick = true
                    pendingEqMode = 8
                    BleGattController.initInstance(this@IotSoundbarP9SoundSettingActivity).sendBytes(ControllerDataUtil.buildGetTChordState())
                } else {
                    mBinding.rlEqualizer.visibility = View.GONE
                    // With rlEqualizer now hidden, this only restores the curve's alpha to 1 on
                    // S6.
                    applyS6EqualizerPendingUi()
                    pendingEqMode = index
                    // setIndex receives the mode code, not the list position.
                    eqAdapter?.setIndex(pendingEqMode!!)
                    ControllerDataUtil.sendCommand(
                        this@IotSoundbarP9SoundSettingActivity,
                        ControllerDataUtil.buildSetEqMode(pendingEqMode!!)
                    )
                }
            }
        })

        // Effect 列表（A65K 不显示）
        if (SoundbarCommonUtils.isSBarA65K(mDevice?.productKey)) {
            mBinding.llEffect.visibility = View.GONE
        } else {
            effectAdapter = IotEffectListAdapter(this)
            mBinding.rvEffect.adapter = effectAdapter
            mBinding.rvEffect.layoutManager = MyGridLayoutManager(this, 3)
            // isSBarS is tested before the Q/S6 branch, so a key matching both gets the basic
            // effect list.
            val effectList = when {
                SoundbarCommonUtils.isSBarS(mDevice?.productKey) -> AppSettings.getBasicEffects(this)
                SoundbarCommonUtils.isSBarQ(mDevice?.productKey) || SoundbarCommonUtils.isSBarS6(mDevice?.productKey) -> AppSettings.getDialogueEffects(this)
                else -> AppSettings.getAllEffects(this)
            }
            effectAdapter?.data = effectList
            effectAdapter?.setItemClickListener(object : IotEffectListAdapter.EffectItemClickListener {
                override fun onEffectSelected(position: Int, effectBean: EffectItemBean?, selected: Boolean) {
                    // The flag id is the effect's commandValue plus 18, with selected as the
                    // on/off value; for example, commandValue 1 sends flag 19.
                    ControllerDataUtil.sendCommand(
                        this@IotSoundbarP9SoundSettingActivity,
                        ControllerDataUtil.buildFlagCommand(effectBean!!.commandValue + 18, selected)
                    )
                }
            })
        }
    }

    private fun setupVerticalSliders() {
        // Sends the device value that matches slider position 0: 1 on Q, where device values sit
        // one above the slider, and 0 elsewhere. Only the device is told; the sliders move when
        // new data is painted.
        mBinding.ivBassTrebleReset.click(debounceInterval = 800) {
            ControllerDataUtil.sendCommand(this@IotSoundbarP9SoundSettingActivity, ControllerDataUtil.buildSetTreble(if (SoundbarCommonUtils.isSBarQ(mDevice?.productKey)) 1 else 0))
            ControllerDataUtil.sendCommand(this@IotSoundbarP9SoundSettingActivity, ControllerDataUtil.buildSetBass(if (SoundbarCommonUtils.isSBarQ(mDevice?.productKey)) 1 else 0))
        }

        // Default range and position; applyDeviceSpecificConfig and setViewAsData replace them per
        // device.
        mBinding.viewBass.setMaxValue(6)
        mBinding.viewTreble.setMaxValue(6)

        mBinding.viewBass.setValue(0)
        mBinding.viewTreble.setValue(0)

        mBinding.viewTreble.setOnValueChangeListener(object : SoundbarVerticalSliderView.OnValueChangeListener {
            override fun onValueChange(value: Int) {
                // Updates only the label while dragging; the device is written once, in
                // onValueChangeFinished.
                mBinding.tvHighValue.text = value.toString()
            }

            override fun onValueChangeFinished(value: Int) {
                // On Q the slider value is raised by one before sending, and setViewAsData lowers
                // it by one when painting. Example: a Q slider at 1 sends 2.
                ControllerDataUtil.sendCommand(this@IotSoundbarP9SoundSettingActivity, ControllerDataUtil.buildSetTreble(if (SoundbarCommonUtils.isSBarQ(mDevice?.productKey)) value + 1 else value))
            }
        })
        mBinding.viewBass.setOnValueChangeListener(object : SoundbarVerticalSliderView.OnValueChangeListener {
            override fun onValueChange(value: Int) {
                mBinding.tvLowValue.text = value.toString()
            }

            override fun onValueChangeFinished(value: Int) {
                ControllerDataUtil.sendCommand(this@IotSoundbarP9SoundSettingActivity, ControllerDataUtil.buildSetBass(if (SoundbarCommonUtils.isSBarQ(mDevice?.productKey)) value + 1 else value))
            }
        })
    }

    /**
     * Three layouts: S, A65K and S6 get a -6..6 scale; Q gets a maximum of 1 with word labels
     * instead of numbers; every other device gets -5..5 and the surround volume and dialogue rows.
     */
    private fun applyDeviceSpecificConfig() {
        if (SoundbarCommonUtils.isSBarS(mDevice?.productKey) || SoundbarCommonUtils.isSBarA65K(mDevice?.productKey) || SoundbarCommonUtils.isSBarS6(mDevice?.productKey)) {
            mBinding.viewBass.setFillMode(0)
            mBinding.viewTreble.setFillMode(0)

            mBinding.clSurVolume.visibility = View.GONE
            mBinding.rlDialogue.visibility = View.GONE
            mBinding.tvBottomNum.setText("-6")
            mBinding.tvTopNum.setText("6")
            mBinding.viewBass.setMaxValue(6)
            mBinding.viewTreble.setMaxValue(6)
        } else if (SoundbarCommonUtils.isSBarQ(mDevice?.productKey)) {
            mBinding.viewBass.setFillMode(1)
            mBinding.viewTreble.setFillMode(1)

            mBinding.clSurVolume.visibility =
                if (SoundbarCommonUtils.isSBarQ85H(mDevice?.productKey) || SoundbarCommonUtils.isSBarQ85Pro(mDevice?.productKey)) View.VISIBLE else View.GONE
            mBinding.rlDialogue.visibility = View.GONE
            // Q shows word labels, so the numeric value labels and separator lines are hidden.
            arrayOf(
                mBinding.tvVoiceValue, mBinding.tvLowValue, mBinding.tvHighValue,
                mBinding.tvLine, mBinding.tvLineTreble, mBinding.tvLineBass
            ).forEach { it.visibility = View.GONE }
            mBinding.viewBass.setMaxValue(1)
            mBinding.viewTreble.setMaxValue(1)
            mBinding.sbVoice.setMaxValue(2)

            mBinding.sbHigh.text = getString(R.string.soundbar_high)
            mBinding.tvTopNum.text = getString(R.string.soundbar_high)

            mBinding.sbMedium.text = getString(R.string.soundbar_medium)
            mBinding.tvMediumNum.text = getString(R.string.soundbar_medium)

            mBinding.sbLow.text = getString(R.string.soundbar_low)
            mBinding.tvBottomNum.text = getString(R.string.soundbar_low)
        } else {
            mBinding.clSurVolume.visibility = View.VISIBLE
            mBinding.rlDialogue.visibility = View.VISIBLE
            mBinding.tvBottomNum.text = "-5"
            mBinding.tvTopNum.text = "5"
            mBinding.viewBass.setMaxValue(5)
            mBinding.viewTreble.setMaxValue(5)
        }
    }

    private fun setupVoiceSlider() {
        val isSBarQ = SoundbarCommonUtils.isSBarQ(mDevice?.productKey)
        // Q sends the raw progress 0..2. Other devices map progress 0..10 to -5..5. Example:
        // progress 7 sends and shows 2, and setViewAsData adds 5 back when painting.
        val voiceMax = if (isSBarQ) 2 else 10
        mBinding.sbVoice.setMaxValue(voiceMax)

        mBinding.sbVoice.setOnProgressChangeBlock { value ->
            val valStr = if (isSBarQ) value else value - 5
            mBinding.tvVoiceValue.text = valStr.toString()
            // Unlike bass and treble, the value is sent from the progress block itself and not
            // held until a release callback.
            ControllerDataUtil.sendCommand(this, ControllerDataUtil.buildSetSurroundVolume(valStr))
        }
    }

    private fun setupDialogueSlider() {
        // Dialogue progress is the stored value with no offset, in both directions.
        mBinding.sbDialogue.setProgress(AppSettings.soundBarData.dialogueValue)
        mBinding.tvDialogueValue.text = AppSettings.soundBarData.dialogueValue.toString()
        mBinding.sbDialogue.setOnProgressChangeBlock { value ->
            mBinding.tvDialogueValue.text = value.toString()
            ControllerDataUtil.sendCommand(this, ControllerDataUtil.buildSetDialogueLevel(value))
        }
    }

    private fun registerScrollChildren() {
        mBinding.myScrollview.addTouchableView(mBinding.viewBass)
        mBinding.myScrollview.addTouchableView(mBinding.viewTreble)
        mBinding.myScrollview.addTouchableView(mBinding.sbVoice)
        mBinding.myScrollview.addTouchableView(mBinding.sbSubwoofer)
        mBinding.myScrollview.addTouchableView(mBinding.sbDialogue)
        mBinding.myScrollview.addTouchableView(mBinding.sbSurroundEnhancement)
        mBinding.myScrollview.addTouchableView(mBinding.sbVoiceClarity)
        mBinding.myScrollview.addTouchableView(mBinding.sbCenter)
        mBinding.myScrollview.addTouchableView(mBinding.sbFrontTop)

        // These three start enabled; the A65K enhancement sliders are toggled later by
        // enableAudioEnhancementChildren.
        mBinding.sbDialogue.setEnable(true)
        mBinding.sbSubwoofer.setEnable(true)
        mBinding.sbVoice.setEnable(true)
    }

    private fun setupChannelVolumeSection() {
        mBinding.sbCenter.setEnable(true)
        // Channel sliders run 0..12, and progress minus 6 is the dB-style value shown and sent, so
        // progress 6 is 0. Example: progress 9 shows and sends 3.
        mBinding.sbCenter.setMaxValue(12)
        // The label is filled from the slider's current progress until onChannelVolumesReceived
        // supplies device values.
        val centerProgress = mBinding.sbCenter.getProcess() - 6
        mBinding.tvCenterValue.text = centerProgress.toString()
        mBinding.sbCenter.setOnProgressChangeBlock { value ->
            val displayVal = value - 6
            mBinding.tvCenterValue.text = displayVal.toString()
            // 0：Center 声道
            ControllerDataUtil.sendCommand(this, ControllerDataUtil.buildSetChannelVolume(0, displayVal))
        }

        if (SoundbarCommonUtils.isSBarS60K(mDevice?.productKey)) {
            // S60K 设备仅显示 Center 音量控制
            mBinding.llFrontTop.visibility = View.GONE
            mBinding.sbFrontTop.visibility = View.GONE
            mBinding.tvFrontMin.visibility = View.GONE
            mBinding.tvFrontZero.visibility = View.GONE
            mBinding.tvFrontMax.visibility = View.GONE

            // On S60K the reset button resets only center; in the other branch the same button
            // resets only the front/top slider.
            mBinding.ivChannelReset.click(debounceInterval = 800) {
                mBinding.sbCenter.setProgress(6)
                mBinding.tvCenterValue.text = "0"
                ControllerDataUtil.sendCommand(
                    this@IotSoundbarP9SoundSettingActivity,
                    ControllerDataUtil.buildSetChannelVolume(0, 0)
                )
            }
        } else {
            // 其他设备显示 Front/Top 音量控制
            mBinding.llFrontTop.visibility = View.VISIBLE
            mBinding.sbFrontTop.visibility = View.VISIBLE
            mBinding.tvFrontMin.visibility = View.VISIBLE
            mBinding.tvFrontZero.visibility = View.VISIBLE
            mBinding.tvFrontMax.visibility = View.VISIBLE

            mBinding.sbFrontTop.setEnable(true)
            mBinding.sbFrontTop.setMaxValue(12)
            val frontTopProgress = mBinding.sbFrontTop.getProcess()
            mBinding.tvFrontTopValue.text = (frontTopProgress - 6).toString()

            // S65K：初始化frontProgress和rearProgress
            if (SoundbarCommonUtils.isSBarS65K(mDevice?.productKey)) {
                frontProgress = frontTopProgress  // 默认初始值为frontTopProgress
                rearProgress = frontTopProgress
            }

            mBinding.sbFrontTop.setOnProgressChangeBlock { value ->
                val displayVal = value - 6
                mBinding.tvFrontTopValue.text = displayVal.toString()
                if (SoundbarCommonUtils.isSBarS65K(mDevice?.productKey)) {
                    // Sends to the speaker currently shown and remembers the raw progress in that
                    // speaker's slot, so switching back restores it.
                    val currentSpeaker = if (currentSurroundSpeakerState == -1) 1 else currentSurroundSpeakerState
                    if (currentSpeaker == 1) {
                        frontProgress = value
                    } else {
                        rearProgress = value
                    }

                    // 7：Front 声道，4：Rear 声道
                    val channelType = if (currentSpeaker == 1) 7 else 4
                    ControllerDataUtil.sendCommand(this, ControllerDataUtil.buildSetChannelVolume(channelType, displayVal))
                } else {
                    // Non-S65K devices have a single combined front/top channel, code 1.
                    ControllerDataUtil.sendCommand(this, ControllerDataUtil.buildSetChannelVolume(1, displayVal))
                }
            }

            if (SoundbarCommonUtils.isSBarS65K(mDevice?.productKey)) {
                updateFrontTopLabel()
            }

            mBinding.ivChannelReset.click(debounceInterval = 800) {
                mBinding.sbFrontTop.setProgress(6)
                mBinding.tvFrontTopValue.text = "0"
                if (SoundbarCommonUtils.isSBarS65K(mDevice?.productKey)) {
                    val currentSpeaker = if (currentSurroundSpeakerState == -1) 1 else currentSurroundSpeakerState
                    // Only the slot of the speaker currently shown goes back to 6; the other
                    // speaker keeps its value.
                    if (currentSpeaker == 1) frontProgress = 6 else rearProgress = 6
                    ControllerDataUtil.sendCommand(
                        this@IotSoundbarP9SoundSettingActivity,
                        ControllerDataUtil.buildSetChannelVolume(if (currentSpeaker == 1) 7 else 4, 0)
                    )
                } else {
                    ControllerDataUtil.sendCommand(
                        this@IotSoundbarP9SoundSettingActivity,
                        ControllerDataUtil.buildSetChannelVolume(1, 0)
                    )
                }
            }
        }
    }

    private fun setupAudioEnhancementSection() {
        if (!SoundbarCommonUtils.isSBarA65K(mDevice?.productKey)) {
            // Audio enhancement exists only on A65K. For A65K, setupA65KUI shows the section and
            // updateAudioEnhancementVisibility dims or enables it by EQ mode.
            mBinding.clAudioEnhancement.visibility = View.GONE
            return
        }

        mBinding.sbSurroundEnhancement.setEnable(true)
        // Both enhancement sliders take levels 0..3, which effectLevelText turns into words; the
        // surround slider sends raw command 20 and the clarity slider raw command 22.
        mBinding.sbSurroundEnhancement.setMaxValue(3)
        mBinding.sbSurroundEnhancement.setOnProgressChangeBlock { value ->
            mBinding.tvSurroundEnhancementValue.text = effectLevelText(value)
            ControllerDataUtil.sendCommand(this, ControllerDataUtil.buildRawCommand(20, value))
        }
        mBinding.sbVoiceClarity.setEnable(true)
        mBinding.sbVoiceClarity.setMaxValue(3)
        mBinding.sbVoiceClarity.setOnProgressChangeBlock { value ->
            mBinding.tvVoiceClarityValue.text = effectLevelText(value)
            ControllerDataUtil.sendCommand(this, ControllerDataUtil.buildRawCommand(22, value))
        }
        // Resets both enhancement levels to 0 and sends each one separately.
        mBinding.ivAudioEnhancementReset.click(debounceInterval = 800) {
            mBinding.sbSurroundEnhancement.setProgress(0)
            mBinding.tvSurroundEnhancementValue.text = effectLevelText(0)
            ControllerDataUtil.sendCommand(this@IotSoundbarP9SoundSettingActivity, ControllerDataUtil.buildRawCommand(20, 0))
            mBinding.sbVoiceClarity.setProgress(0)
            mBinding.tvVoiceClarityValue.text = effectLevelText(0)
            ControllerDataUtil.sendCommand(this@IotSoundbarP9SoundSettingActivity, ControllerDataUtil.buildRawCommand(22, 0))
        }
    }

    private fun effectLevelText(level: Int): String {
        val labels = arrayOf("关", "低", "中", "高")
        // Levels 0..3 map to the four labels in order; anything outside that range falls back to
        // its digits, for example 5 becomes "5".
        return labels.getOrElse(level) { level.toString() }
    }

    private fun setupA65KUI() {
        val productKey = mDevice?.productKey
        // Returns early for a null key or for any device other than A65K.
        if (productKey == null || !SoundbarCommonUtils.isSBarA65K(productKey)) return
        mBinding.ivBeosonicLogo.visibility = View.VISIBLE
        mBinding.tvEqmode.text = getString(R.string.soundbar_eqmode_cn)

        // A65K: 显示 Bass/Treble 重置按钮
        mBinding.ivBassTrebleReset.visibility = View.VISIBLE

        // A65K: 显示 Subwoofer 控制
        mBinding.clSubwoofer.visibility = View.VISIBLE
        // Subwoofer uses the same 0..12 progress with a 6 offset as the other channel sliders, on
        // channel code 6.
        mBinding.sbSubwoofer.setMaxValue(12)

        // A65K: 显示 Channel Volume
        mBinding.clChannelVolume.visibility = View.VISIBLE

        // A65K: 初始显示 Audio Enhancement
        mBinding.clAudioEnhancement.visibility = View.VISIBLE

        // Subwoofer 重置按钮
        mBinding.ivSubwooferReset.click(debounceInterval = 800) {
            // Progress 6 is display 0, matching the 0 sent for channel 6.
            mBinding.sbSubwoofer.setProgress(6)
            mBinding.tvSubwooferValue.text = "0"
            ControllerDataUtil.sendCommand(this@IotSoundbarP9SoundSettingActivity, ControllerDataUtil.buildSetChannelVolume(6, 0))
        }

        mBinding.sbSubwoofer.setOnProgressChangeBlock { value ->
            val displayVal = value - 6
            mBinding.tvSubwooferValue.text = displayVal.toString()
            // 6：Subwoofer 声道
            ControllerDataUtil.sendCommand(this, ControllerDataUtil.buildSetChannelVolume(6, displayVal))
        }
    }

    private fun setupSurroundSpeakers() {
        // The speaker switch exists only on S65K; other devices hide the row and keep
        // currentSurroundSpeakerState at -1.
        if (!SoundbarCommonUtils.isSBarS65K(mDevice?.productKey)) {
            mBinding.llSurroundSpeakers.visibility = View.GONE
            return
        }

        // 初始化环绕声扬声器adapter
        surroundSpeakerAdapter = IotEqModeListAdapter(this)
        mBinding.rvSurroundSpeakers.adapter = surroundSpeakerAdapter
        mBinding.rvSurroundSpeakers.layoutManager = MyGridLayoutManager(this, 2)

        // commandValue 1 is the front speaker and 0 the rear speaker, the same codes stored in
        // currentSurroundSpeakerState and sent on channel 8.
        val europeSpeaker = EqListBean(R.drawable.bg_soundbar_speaker_front, getString(R.string.soundbar_front), 1)
        val usaSpeaker = EqListBean(R.drawable.bg_soundbar_speaker_rear, getString(R.string.soundbar_rear), 0)

        surroundSpeakerAdapter?.data = listOf(europeSpeaker, usaSpeaker)

        // On first setup the state is still -1, so this only takes effect when a selection is
        // already known.
        if (currentSurroundSpeakerState != -1) {
            surroundSpeakerAdapter?.setIndex(currentSurroundSpeakerState)
        }

        surroundSpeakerAdapter?.setItemClickListener(object : IotEqModeListAdapter.EqModeItemClickListener {
            override fun onItemClick(position: Int, item: EqListBean?) {
                val scene = item!!.commandValue


                // 在切换之前，保存之前speaker的音量值
                val previousProgress = mBinding.sbFrontTop.getProcess()
                // The slider's current value is saved into the slot of the speaker being left:
                // state 1 or unknown (-1) goes to front, state 0 goes to rear. The slider is then
                // loaded from the slot of the new speaker.
                if (currentSurroundSpeakerState != 0) {
                    frontProgress = previousProgress  // SeekBar改变前保存
                } else {
                    rearProgress = previousProgress  // SeekBar改变前保存
                }

                // Example: front slot 8, rear slot 4, front active with the slider at 10. Tapping
                // rear stores 10 in frontProgress, moves the slider to 4, shows -2 and sends
                // channel 8 with value 0.
                currentSurroundSpeakerState = scene

                // 更新 Adapter 选中状态
                surroundSpeakerAdapter?.setIndex(scene)

                // 根据场景设置对应的进度值
                val targetProgress = if (scene == 1) frontProgress else rearProgress

                // 先更新UI进度条
                val displayVal = targetProgress - 6
                mBinding.sbFrontTop.setProgress(targetProgress)
                mBinding.tvFrontTopValue.text = displayVal.toString()


                // 8：环绕声扬声器选择
                ControllerDataUtil.sendCommand(this@IotSoundbarP9SoundSettingActivity, ControllerDataUtil.buildSetChannelVolume(8, scene))


                updateFrontTopLabel()
            }
        })

        // 根据设备类型显示/隐藏环绕声扬声器选择
        mBinding.llSurroundSpeakers.visibility =
            if (SoundbarCommonUtils.isSBarS65K(mDevice?.productKey)) View.VISIBLE else View.GONE

        if (SoundbarCommonUtils.isSBarS65K(mDevice?.productKey) && currentSurroundSpeakerState != -1) {
            updateFrontTopLabel()
        }
    }

    /**
     * 更新Front Speaker标签显示
     * S65K: 根据环绕声扬声器选择显示 "Front" 或 "Rear"
     */
    private fun updateFrontTopLabel() {
        if (!SoundbarCommonUtils.isSBarS65K(mDevice?.productKey)) {
            return
        }

        // An unknown state (-1) shows the Front label, the same default the slider handler uses.
        val currentSpeaker = if (currentSurroundSpeakerState == -1) 1 else currentSurroundSpeakerState
        val labelText = if (currentSpeaker == 1) {
            getString(R.string.soundbar_front)
        } else {
            getString(R.string.soundbar_rear)
        }

        mBinding.tvFrontTopLabel.text = labelText
    }

    private fun requestChordTStateIfS6() {
        val key = mDevice?.productKey
        // Runs only when the key matches isSBarS65K or isSBarS60K; for any other device it does
        // nothing.
        if (key == null || !(SoundbarCommonUtils.isSBarS65K(key) || SoundbarCommonUtils.isSBarS60K(key))) return

        // Order matters: the UI is built first, then T-chord is queried, then setupEqualizerCurve
        // hides the curve, then all custom bands are queried. Each reply is handled by
        // mBleStatusListener.
        setupS6SeriesUI()
        BleGattController.initInstance(this@IotSoundbarP9SoundSettingActivity).sendBytes(ControllerDataUtil.buildGetTChordState())
        setupEqualizerCurve()
        BleGattController.initInstance(this@IotSoundbarP9SoundSettingActivity).sendBytes(ControllerDataUtil.buildGetCustomEqAll())

        // One second after the queries, if the device has not reported a T-chord state yet, the
        // listener is run as if T-chord were closed. This re-enables Customize and, on S6 with
        // eqMode 8, shows the equalizer. If a Customize click is still pending at that moment, it
        // is settled as "closed" and mode 8 is sent.
        ThreadUtils2.runOnMainThreadDelayed(1000) {
            if (!hasReceivedChordTState) mBleStatusListener.onChordTStateChanged(false)
        }
    }

    private fun setupS6SeriesUI() {
        mBinding.tvEqmode.text = getString(R.string.soundbar_eqmode_cn)
        mBinding.ivBassTrebleReset.visibility = View.VISIBLE
        mBinding.clSubwoofer.visibility = View.VISIBLE
        mBinding.sbSubwoofer.setMaxValue(12)
        mBinding.clChannelVolume.visibility = View.VISIBLE
        mBinding.ivSubwooferReset.click(debounceInterval = 800) {
            mBinding.sbSubwoofer.setProgress(6)
            mBinding.tvSubwooferValue.text = "0"
            ControllerDataUtil.sendCommand(this@IotSoundbarP9SoundSettingActivity, ControllerDataUtil.buildSetChannelVolume(6, 0))
        }

        mBinding.sbSubwoofer.setOnProgressChangeBlock { value ->
            val displayVal = value - 6
            mBinding.tvSubwooferValue.text = displayVal.toString()
            ControllerDataUtil.sendCommand(this, ControllerDataUtil.buildSetChannelVolume(6, displayVal))
        }
    }


    /**
     * Sets up the seven-band, ±6 equalizer that shows only for Customize. It starts hidden and is
     * revealed by onChordTStateChanged or setViewAsData.
     */
    private fun setupEqualizerCurve() {
        mBinding.ivEqualizerReset.click(debounceInterval = 800) {
            // Reset sends seven separate writes, one for each band from 0 through 6, each setting
            // the band to 0.
            for (band in 0 until 7) {
                BleGattController.initInstance(this@IotSoundbarP9SoundSettingActivity).sendBytes(ControllerDataUtil.buildSetCustomEqBand(band, 0))
            }
        }
        mBinding.rlEqualizer.visibility = View.GONE

        mBinding.equalizerView.setBandCount(7)
        mBinding.equalizerView.setMaxAbsValue(6)
        mBinding.equalizerView.setOnBandChangeListener(object :
            SoundbarEqualizerCurveView.OnBandChangeListener {
            // Remembers the band last changed during a drag, so that on commit only that one band
            // is written. Example: dragging band 3 to -2 and releasing sends band 3 with -2.
            // getOrNull skips the write if the index falls outside the committed array.
            private var selectedBand = 0

            override fun onBandChanged(band: Int, value: Int) {
                selectedBand = band
            }

            override fun onBandsCommitted(values: IntArray) {
                values.getOrNull(selectedBand)?.let { value ->
                    BleGattController.initInstance(this@IotSoundbarP9SoundSettingActivity).sendBytes(ControllerDataUtil.buildSetCustomEqBand(selectedBand, value))
                }
            }
        })
        // The curve is hidden at this point, so this only resets its alpha to 1 on S6.
        applyS6EqualizerPendingUi()
    }

    private val mBleStatusListener: BleStatusListener = object : BleStatusListener {
        @SuppressLint("NotifyDataSetChanged")
        override fun onChordTStateChanged(open: Boolean) {
            hasReceivedChordTState = true
            isChordTOpen = open

            if (pendingCustomizeClick) {
                pendingCustomizeClick = false
                if (open) {
                    // T-chord open: the tap is refused, the pending mode is dropped and the
                    // selection goes back to the stored mode.
                    showTChordBlockedDialog()
                    pendingEqMode = null
                    eqAdapter?.setIndex(AppSettings.soundBarData.eqMode)
                } else {
                    // T-chord closed: mode 8 is sent and the bands are requested. pendingEqMode
                    // stays 8, so setViewAsData keeps Customize selected until the device reports
                    // mode 8.
                    ControllerDataUtil.sendCommand(this@IotSoundbarP9SoundSettingActivity, ControllerDataUtil.buildSetEqMode(8))
                    if (SoundbarCommonUtils.isSBarS6(mDevice?.productKey)) {
                        mBinding.rlEqualizer.visibility = View.VISIBLE
                        applyS6EqualizerPendingUi()
                    }
                    BleGattController.initInstance(this@IotSoundbarP9SoundSettingActivity).sendBytes(ControllerDataUtil.buildGetCustomEqAll())
                    pendingEqMode = 8
                }
                return
            }

            if (open) {
                eqAdapter?.data?.let {
                    // Takes the last item, which is Customize in the A65K and S6 lists.
                    val eqBean = it[it.size - 1]
                    eqBean.enabled = false

                }
                mBinding.rlEqualizer.visibility = View.GONE
                applyS6EqualizerPendingUi()
                // If the stored mode is Customize, the device is switched to Standard (6), because
                // Customize is now disabled. Otherwise the list is only redrawn to show the
                // disabled item.
                if (AppSettings.soundBarData.eqMode == 8) {
                    eqAdapter?.setIndex(6)
                    ControllerDataUtil.sendCommand(
                        this@IotSoundbarP9SoundSettingActivity,
                        ControllerDataUtil.buildSetEqMode(6)
                    )
                } else {
                    eqAdapter?.notifyDataSetChanged()
                }
            } else {
                eqAdapter?.data?.let { data ->
                    val customEqBean = data.find { it.commandValue == 8 }
                    customEqBean?.enabled = true
                }
                eqAdapter?.notifyDataSetChanged()
                // The curve is shown only on S6 while the stored mode is Customize; the bands are
                // re-requested so it shows current device values.
                if (AppSettings.soundBarData.eqMode == 8) {
                    if (SoundbarCommonUtils.isSBarS6(mDevice?.productKey)) {
                        mBinding.rlEqualizer.visibility = View.VISIBLE
                        applyS6EqualizerPendingUi()
                        BleGattController.initInstance(this@IotSoundbarP9SoundSettingActivity).sendBytes(ControllerDataUtil.buildGetCustomEqAll())
                    }
                }
            }
        }

        override fun onConnected() {}

        override fun onSoundSettingsUpdated() {
            // Called after the device reports new sound settings; the whole screen is repainted
            // from AppSettings.soundBarData.
            hideLoading()
            setViewAsData()
        }

        override fun onEqualizerSettingsReceived(settings: EqualizerSettings) {
            try {
                // band1 through band7 go into array slots 0 through 6, the same band order used by
                // buildSetCustomEqBand.
                val bands = intArrayOf(settings.band1, settings.band2, settings.band3, settings.band4, settings.band5, settings.band6, settings.band7)
                hasReceivedEqSettings = true
                mBinding.equalizerView.setValues(bands)
                // hasReceivedEqSettings is already true here, so a visible S6 curve becomes opaque
                // and editable.
                applyS6EqualizerPendingUi()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onChannelVolumesReceived(settingsState: SoundbarSettingsState?) {
            // A missing state or field counts as 0, which puts the slider at progress 6. Example:
            // center -2 shows -2 at progress 4.
            val center = settingsState?.center ?: 0
            val subwoofer = settingsState?.subwoofer ?: 0

            mBinding.sbSubwoofer.setProgress(subwoofer + 6)
            mBinding.sbCenter.setProgress(center + 6)
            mBinding.tvSubwooferValue.text = subwoofer.toString()
            mBinding.tvCenterValue.text = center.toString()

            if (SoundbarCommonUtils.isSBarS65K(mDevice?.productKey)) {
                val frontTop = settingsState?.front ?: 0
                val rearTop = settingsState?.rear ?: 0
                // S65K reports front and rear separately, plus the active speaker, which defaults
                // to front (1) when missing. Both slots are refreshed, but the shared slider shows
                // only the active one.
                val surroundSpeakerScene = settingsState?.speakerScene ?: 1

                frontProgress = frontTop + 6
                rearProgress = rearTop + 6

                currentSurroundSpeakerState = surroundSpeakerScene
                surroundSpeakerAdapter?.setIndex(surroundSpeakerScene)

                val activeValue = if (surroundSpeakerScene == 1) frontTop else rearTop
                val activeProgress = if (surroundSpeakerScene == 1) frontProgress else rearProgress
                mBinding.sbFrontTop.setProgress(activeProgress)
                mBinding.tvFrontTopValue.text = activeValue.toString()

                updateFrontTopLabel()
            } else {
                // Other devices report one combined frontTop value.
                val frontTop = settingsState?.frontTop ?: 0
                mBinding.sbFrontTop.setProgress(frontTop + 6)
                mBinding.tvFrontTopValue.text = frontTop.toString()
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onChannelVolumeChanged(channel: Int, value: Int) {
            // Unknown channel codes are ignored.
            when (channel) {
                // Front/Top
                1 -> {
                    // Channel 1 is ignored on S6 devices.
                    if (!SoundbarCommonUtils.isSBarS6(mDevice?.productKey)) {
                        mBinding.sbFrontTop.setProgress(value + 6)
                        mBinding.tvFrontTopValue.text = value.toString()
                    }
                }
                // Center
                0 -> {
                    mBinding.sbCenter.setProgress(value + 6)
                    mBinding.tvCenterValue.text = value.toString()
                }
                // Rear
                4 -> {
                    // A rear report is always stored but reaches the slider only while rear (0) is
                    // active. Example: rear reports -1 while front is active, so rearProgress
                    // becomes 5 and the slider is unchanged.
                    if (SoundbarCommonUtils.isSBarS65K(mDevice?.productKey)) {
                        rearProgress = value + 6
                        if (currentSurroundSpeakerState == 0) {
                            mBinding.sbFrontTop.setProgress(rearProgress)
                            mBinding.tvFrontTopValue.text = value.toString()
                        }
                    }
                }
                // Front
                7 -> {
                    if (SoundbarCommonUtils.isSBarS65K(mDevice?.productKey)) {
                        frontProgress = value + 6
                        if (currentSurroundSpeakerState == 1) {
                            mBinding.sbFrontTop.setProgress(frontProgress)
                            mBinding.tvFrontTopValue.text = value.toString()
                        }
                    }
                }
                // Subwoofer
                6 -> {
                    mBinding.sbSubwoofer.setProgress(value + 6)
                    mBinding.tvSubwooferValue.text = value.toString()
                }
                // 环绕声扬声器选择
                8 -> {
                    // Speaker selection follows the device on every device, but only S65K has the
                    // label that depends on it.
                    currentSurroundSpeakerState = value
                    surroundSpeakerAdapter?.setIndex(value)
                    if (SoundbarCommonUtils.isSBarS65K(mDevice?.productKey)) {
                        updateFrontTopLabel()
                    }
                }
            }
        }

        override fun onDisconnected() {}
    }



    /**
     * Only acts on A65K. In Customize the section is fully enabled and moved to index 2 of its
     * parent. In every other mode it is dimmed, its sliders are disabled, a tap on it opens the
     * Customize-only dialog, and it moves back to the last index.
     */
    private fun updateAudioEnhancementVisibility(eqMode: Int) {
        if (!SoundbarCommonUtils.isSBarA65K(mDevice?.productKey)) return

        val isCustomize = eqMode == 8
        // Without a ViewGroup parent the section cannot be moved, so nothing changes.
        val parentLayout = mBinding.clAudioEnhancement.parent as? ViewGroup ?: return

        if (isCustomize) {
            // Customize 模式：启用 Audio Enhancement，移到第 3 位
            mBinding.clAudioEnhancement.alpha = 1.0f
            mBinding.clAudioEnhancement.isEnabled = true
            mBinding.clAudioEnhancement.isClickable = false
            mBinding.clAudioEnhancement.setOnClickListener(null)
            enableAudioEnhancementChildren(true)

            setAudioEnhancementChildrenAlpha(1.0f)

            val currentIndex = parentLayout.indexOfChild(mBinding.clAudioEnhancement)
            // Moves only when the index differs, avoiding a remove/add on each repaint; -1 (not a
            // child) also skips the move.
            if (currentIndex != 2 && currentIndex >= 0) {
                parentLayout.removeView(mBinding.clAudioEnhancement)
                parentLayout.addView(mBinding.clAudioEnhancement, 2)
            }
        } else {
            // 非 Customize 模式：显示半透明但允许点击弹出提示
            mBinding.clAudioEnhancement.alpha = 0.8f
            mBinding.clAudioEnhancement.isEnabled = true
            mBinding.clAudioEnhancement.isClickable = true
            enableAudioEnhancementChildren(false)
            mBinding.clAudioEnhancement.setOnClickListener {
                showCustomizeModeOnlyDialog()
            }

            // View alpha multiplies down the hierarchy, so with the parent at 0.8 the children
            // draw at about 0.32 overall.
            setAudioEnhancementChildrenAlpha(0.4f)

            // 移回原位置（最后一项）
            val lastIndex = parentLayout.childCount - 1
            val currentIndex = parentLayout.indexOfChild(mBinding.clAudioEnhancement)
            if (currentIndex != lastIndex && currentIndex >= 0) {
                parentLayout.removeView(mBinding.clAudioEnhancement)
                parentLayout.addView(mBinding.clAudioEnhancement)
            }
        }
    }

    /**
     * Toggles the two enhancement sliders and their reset icon together, leaving the section's own
     * tap handling unchanged.
     */
    private fun enableAudioEnhancementChildren(enabled: Boolean) {
        mBinding.sbSurroundEnhancement.setEnable(enabled)
        mBinding.sbVoiceClarity.setEnable(enabled)
        mBinding.ivAudioEnhancementReset.isEnabled = enabled
    }

    private fun showCustomizeModeOnlyDialog() {
        // A single-button notice that closes only through its button: back and outside taps are
        // turned off.
        CommonDialog.SingleOptionBuilder(supportFragmentManager)
            .setContent(getString(R.string.soundbar_customize_only_tip))
            .setContentGravity(Gravity.CENTER)
            .setButtonText(getString(R.string.scene_comm_fine))
            .setDismissOnClick(true)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .build()
            .show()
    }

    private fun setAudioEnhancementChildrenAlpha(alpha: Float) {
        // 设置所有子元素的透明度，包括文本标签
        val audioLayout = mBinding.clAudioEnhancement
        // Only direct children are changed; nested views take the alpha through their parents.
        for (i in 0 until audioLayout.childCount) {
            audioLayout.getChildAt(i).alpha = alpha
        }
    }

    private fun showTChordBlockedDialog() {
        val dialog = SoundbarCenteredNoticeDialog.newInstance(
            "目前设备已连接TV并开启T和弦，此功能暂不可用"
        )
        // After confirmation, Customize stays disabled and the curve is hidden; the grid selection
        // was already reset by the caller.
        dialog.setOnConfirm {
            eqAdapter?.data?.firstOrNull { it.commandValue == 8 }?.let {
                it.enabled = false
            }
            mBinding.rlEqualizer.visibility = View.GONE
            applyS6EqualizerPendingUi()
        }
        dialog.show(supportFragmentManager, "SoundbarCenteredNoticeDialog")
    }

    /**
     * Only for S6. A hidden curve just gets alpha 1. A visible curve stays invisible and disabled
     * until the first band values arrive, and then becomes opaque and editable together with its
     * reset icon.
     */
    private fun applyS6EqualizerPendingUi() {
        if (!SoundbarCommonUtils.isSBarS6(mDevice?.productKey)) return
        val visible = mBinding.rlEqualizer.visibility == View.VISIBLE
        if (!visible) {
            mBinding.equalizerView.alpha = 1f
            return
        }
        mBinding.equalizerView.alpha = if (hasReceivedEqSettings) 1f else 0f
        mBinding.equalizerView.setEnabled(hasReceivedEqSettings)
        mBinding.ivEqualizerReset.isEnabled = hasReceivedEqSettings
    }

    // ----------------- 数据回显 -----------------
    @SuppressLint("NotifyDataSetChanged")
    private fun setViewAsData() {
        // Called at the end of initView and after each onSoundSettingsUpdated; it reads only
        // stored settings and the pending and T-chord fields.
        val data = AppSettings.soundBarData

        // Clears pendingEqMode once the device confirms it, or when nothing is pending.
        val shouldApplyPending = pendingEqMode == null || pendingEqMode == data.eqMode
        if (shouldApplyPending) {
            eqAdapter?.setIndex(data.eqMode)
            pendingEqMode = null
        }

        val isA65KForEffects = SoundbarCommonUtils.isSBarA65K(mDevice?.productKey)
        if (!isA65KForEffects) {
            // effectAdapter is non-null here because setupEqAndEffectLists created it under the
            // same non-A65K condition. Items 0..2 are first set as night, bass boost and surround.
            // S then reassigns items 1..3 to surround, dialogue and DST, and Q/S6 reassign items 1
            // and 2 to surround and dialogue.
            with(effectAdapter!!.data) {
                get(0).isSelected = data.effectNight
                get(1).isSelected = data.effectBassBoost
                get(2).isSelected = data.effectSurround
                when {
                    SoundbarCommonUtils.isSBarS(mDevice?.productKey) -> {
                        (get(1) as EffectItemBean).isSelected = data.effectSurround
                        (get(2) as EffectItemBean).isSelected = data.effectDialogue
                        (get(3) as EffectItemBean).isSelected = data.effectDst
                    }
                    SoundbarCommonUtils.isSBarQ(mDevice?.productKey) || SoundbarCommonUtils.isSBarS6(mDevice?.productKey) -> {
                        (get(1) as EffectItemBean).isSelected = data.effectSurround
                        (get(2) as EffectItemBean).isSelected = data.effectDialogue
                    }
                }
            }
            effectAdapter!!.notifyDataSetChanged()
        }

        try {
            // Labels show the stored numbers, while the sliders get Q's one-step-lower positions,
            // the reverse of the +1 applied when sending.
            mBinding.tvLowValue.setText(data.bass.toString())
            mBinding.tvHighValue.setText(data.treble.toString())



            mBinding.viewBass.setValue(if (SoundbarCommonUtils.isSBarQ(mDevice?.productKey)) data.bass - 1 else data.bass)
            mBinding.viewTreble.setValue(if (SoundbarCommonUtils.isSBarQ(mDevice?.productKey)) data.treble - 1 else data.treble)

            // Reverses setupVoiceSlider's offset: on non-Q devices a stored -5 gives progress 0
            // and a stored 5 gives 10.
            val sliderProgress = if (SoundbarCommonUtils.isSBarQ(mDevice?.productKey)) data.surroundVolume else data.surroundVolume + 5
            mBinding.sbVoice.setProgress(sliderProgress)
            mBinding.tvVoiceValue.setText(data.surroundVolume.toString())

            mBinding.sbDialogue.setProgress(data.dialogueValue)
            mBinding.tvDialogueValue.setText(data.dialogueValue.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (SoundbarCommonUtils.isSBarS6(mDevice?.productKey)) {
            // Example: stored mode 8 with Game (4) pending keeps the curve hidden until the device
            // confirms; it is also hidden while T-chord is open.
            val showTChord = data.eqMode == 8
            val allowShowCustomize = pendingEqMode == null || pendingEqMode == 8
            val shouldShowEqualizer = showTChord && !isChordTOpen && allowShowCustomize

            mBinding.rlEqualizer.visibility = if (shouldShowEqualizer) View.VISIBLE else View.GONE
            applyS6EqualizerPendingUi()
        }

        if (SoundbarCommonUtils.isSBarA65K(mDevice?.productKey)) {
            // On A65K the surround and dialogue effect values are read as the 0..3 enhancement
            // levels.
            mBinding.sbSurroundEnhancement.setProgress(data.effectSurround)
            mBinding.tvSurroundEnhancementValue.text = effectLevelText(data.effectSurround)
            mBinding.sbVoiceClarity.setProgress(data.effectDialogue)
            mBinding.tvVoiceClarityValue.text = effectLevelText(data.effectDialogue)
            updateAudioEnhancementVisibility(data.eqMode)
        }

        // Restores the speaker highlight when a known selection exists, such as one set by
        // onChannelVolumesReceived.
        if (currentSurroundSpeakerState != -1) {
            surroundSpeakerAdapter?.setIndex(currentSurroundSpeakerState)
        }
        if (SoundbarCommonUtils.isSBarS65K(mDevice?.productKey) && currentSurroundSpeakerState != -1) {
            updateFrontTopLabel()
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel.init(this)
    }

    override fun initData() {
        // A65K and S65K fetch all channel volumes at once; S60K asks only for center (0) and
        // subwoofer (6), the two channels it shows.
        if (SoundbarCommonUtils.isSBarA65K(mDevice?.productKey) || SoundbarCommonUtils.isSBarS65K(mDevice?.productKey)) {
            BleGattController.initInstance(this).sendBytes(ControllerDataUtil.buildGetChannelVolumeAll())
        } else if (SoundbarCommonUtils.isSBarS60K(mDevice?.productKey)) {
            BleGattController.initInstance(this).sendBytes(ControllerDataUtil.buildGetChannelVolume(0))
            BleGattController.initInstance(this).sendBytes(ControllerDataUtil.buildGetChannelVolume(6))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the listener added in initView.
        ControllerDataUtil.removeBleListener(mBleStatusListener)
    }

    override fun onResume() {
        super.onResume()
        if (SoundbarCommonUtils.isSBarS65K(mDevice?.productKey)) {
            // On S65K the speaker selection is cleared on each resume and fetched again. Until
            // onChannelVolumesReceived answers, every reader treats the state as front.
            currentSurroundSpeakerState = -1
            surroundSpeakerAdapter?.setIndex(-1)
            BleGattController.initInstance(this).sendBytes(ControllerDataUtil.buildGetChannelVolumeAll())
        }
    }
}

/** A click that runs once per debounceInterval: the view stays unclickable that long after a tap. */
private fun View.click(debounceInterval: Long, action: (View) -> Unit) {
    setOnClickListener { view ->
        view.isClickable = false
        action(view)
        view.postDelayed({ view.isClickable = true }, debounceInterval)
    }
}
