/*
 * Shows and edits one voice feature record, chosen by the "featureId" intent extra: its nickname,
 * person type, birthday, child-dialogue switch, the "AC" and "SCP" mode rows and the devices it
 * applies to. loadData asks VoiceInfoViewModel for the user's feature list, the detail and the
 * device list. The observers registered in initViewModel store the results in detailData, modeData
 * and scpModeData and redraw through the two setDataToUI overloads. Edits made in dialogs go back
 * to the view model as update calls, and after each update result, success or not, the detail is
 * requested again, so the screen redraws from the fetched data. Submit dialogs opened before a
 * request are closed by the observer of that request's result.
 */
package com.ralsadex.bmspeech.activity

import android.graphics.Paint
import android.view.View
import android.view.ViewTreeObserver
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmdialog.dialog.BaseCommonDialog
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.adapter.VoiceDeviceAdapter
import com.ralsadex.bmspeech.base.BaseSpeechActivity
import com.ralsadex.bmspeech.databinding.SpeechActivityVoiceInfoBinding
import com.ralsadex.bmspeech.dialog.BirthDaySetDialog
import com.ralsadex.bmspeech.dialog.PersonTypeDialog
import com.ralsadex.bmspeech.dialog.VoiceModeDialog
import com.ralsadex.bmspeech.model.bean.SoundFeatureDetailBean
import com.ralsadex.bmspeech.model.bean.SoundFeatureDeviceBean
import com.ralsadex.bmspeech.model.bean.SoundFeatureModeResultBean
import com.ralsadex.bmspeech.viewmodel.VoiceInfoViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.librouter.TclRouter
import com.ralsadex.networkapi.errorhandler.ExceptionHandle
import dialog.DialogInputListener
import media.player.NicknameDialogHelper
import media.player.SensorsTracker
import media.player.SpeechResources
import media.player.SwitchStyleResolver

@Route(path = "/bmSpeech/voiceInfo")
class VoiceDetailActivity : BaseSpeechActivity<SpeechActivityVoiceInfoBinding>() {

    /**
     * Holds the nickname dialog while it is open, so updateEditor can close it on success or show
     * an error tip in it; it is cleared only when a successful update closes it.
     */
    var mEditor: BaseCommonDialog? = null
    /**
     * Created on first access through the activity-scoped provider; NONE skips locking, so it must
     * only be touched from the main thread.
     */
    private val mViewModel: VoiceInfoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        activityViewModelProvider[VoiceInfoViewModel::class.java]
    }

    /**
     * Last successfully loaded detail; while it is null every category counts as having no mode,
     * so mode rows show the placeholder text.
     */
    private var detailData: SoundFeatureDetailBean? = null
    /**
     * Mode list for "AC"; getModeData hands out scpModeData for every other category.
     */
    private var modeData: SoundFeatureModeResultBean? = null
    private var scpModeData: SoundFeatureModeResultBean? = null
    /**
     * Refilled with every nickname each time the user's feature list arrives.
     */
    private val existNames = arrayListOf<String>()
    /**
     * Empty string when the intent carries no "featureId".
     */
    private var featureId = ""
    private var isScpDisplay = false

    private val deviceAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // Toggling a device switch sends state 1 for on and 0 for off for this feature, then
        // records the toggle.
        VoiceDeviceAdapter { deviceId, isOpen ->
            applyDeviceSwitchState(deviceId, if (isOpen) 1 else 0)
            /*声纹：功能开关：应用设备*/
            SensorsTracker.trackFunctionSwitch(
                this::class.java.simpleName,
                "声纹信息",
                "应用设备",
                if (isOpen) "on" else "off",
                ""
            )
        }
    }

    /**
     * Redraws the info and mode rows from one detail; the child-talk row is shown only when
     * isChildType is true, and each mode row takes its name and text from the detail entry of the
     * same category.
     */
    private fun setDataToUI(data: SoundFeatureDetailBean) {
        binding.layoutInfoSetting.kvNickname.setKeyValue(data.nickName)
        binding.layoutInfoSetting.kvVoiceType.setKeyValue(
            SpeechResources.getAgeGroupName(
                data.personType, this
            )
        )
        binding.layoutInfoSetting.kvBirthday.setKeyValue(data.birthday)
        binding.layoutInfoSetting.kvChildTalk.isVisible = data.isChildType
        binding.layoutInfoSetting.kvChildTalk.setCheckboxCheck(data.isChildDialogueOn)

        binding.layoutInfoMode.kvMode.setValueTextSize(16f)
        binding.layoutInfoMode.kvMode.setKeyValue(getModeText("AC"))
        binding.layoutInfoMode.kvMode.setKeyName(getModeName("AC"))

        binding.layoutInfoMode.kvModeScp.setValueTextSize(14f)
        binding.layoutInfoMode.kvModeScp.setKeyValue(getModeText("SCP"))
        binding.layoutInfoMode.kvModeScp.setKeyName(getModeName("SCP"))
    }

    /**
     * Sends the whole current detail; used after edits that change detailData in place. Nothing is
     * sent while no detail is loaded.
     */
    private fun updateVoiceInfo() {
        detailData?.let { mViewModel.updateSoundFeatureInfo(it) }
    }

    /**
     * Sends a partial bean built by a dialog, carrying only userFeatureId and the changed field; a
     * null bean sends nothing.
     */
    private fun updateVoiceInfo(data: SoundFeatureDetailBean?) {
        data?.let {
            mViewModel.updateSoundFeatureInfo(it)
        }
    }

    /**
     * Null or empty list shows the empty layout instead of the device list.
     */
    private fun setDataToUI(list: List<SoundFeatureDeviceBean>?) {
        if (list.isNullOrEmpty()) {
            binding.rvDevice.visibility = View.GONE
            binding.layoutDeviceEmpty.root.visibility = View.VISIBLE
        } else {
            binding.rvDevice.visibility = View.VISIBLE
            binding.layoutDeviceEmpty.root.visibility = View.GONE
            // isSameFamily stays true only when every device shares the first device's homeName,
            // e.g. homes A, A, B give false.
            val tempName = list.first().homeName
            deviceAdapter.isSameFamily = true
            list.forEach {
                if (tempName != it.homeName) {
                    deviceAdapter.isSameFamily = false
                }
            }
            deviceAdapter.addDataListWithClear(list)
        }

        // Runs in both branches, so an empty list also hides the SCP row.
        setScpDisplay(list)
    }

    /**
     * The submit dialog is closed by the setLiveData observer on success; on failure that observer
     * reloads the device list and the device list observer closes it.
     */
    private fun applyDeviceSwitchState(deviceId: String, switchState: Int) {
        showSubmitDialog()
        mViewModel.setDeviceSoundFeatureSwitch(featureId, deviceId, switchState)
    }

    /**
     * With the inherited deviceId set, returns to the voicePrint page for that device, otherwise
     * to voiceManage; the activity finishes either way.
     */
    private fun backPage() {
        if (deviceId.isNotBlank()) {
            TclRouter.getInstance().build("/bmSpeech/voicePrint")
                .withString("deviceId", deviceId).navigation()
        } else {
            TclRouter.getInstance().build("/bmSpeech/voiceManage")
                .navigation()
        }
        finish()
    }

    /**
     * The request goes out only when the detail has a userFeatureId; the createDefaultLiveData
     * observer closes the submit dialog and reloads the detail on success.
     */
    private fun createVoiceDefaultMode(category: String) {
        showSubmitDialog()
        detailData?.userFeatureId?.let {
            mViewModel.createSoundFeatureDefault(it, category)
        }
    }

    /**
     * Fetches mode lists only for categories that already have mode text, "SCP" first, then "AC".
     */
    private fun getFeatureModeList() {
        if (!isDefaultValueShow("SCP")) {
            mViewModel.getFeatureModeList(featureId, "SCP")
        }
        if (!isDefaultValueShow("AC")) {
            mViewModel.getFeatureModeList(featureId, "AC")
        }
    }

    private fun getModeData(category: String): SoundFeatureModeResultBean? {
        return if (category == "AC") modeData else scpModeData
    }

    /**
     * Uses the first detail entry with this category; empty string when there is none.
     */
    private fun getModeName(category: String): String {
        return detailData?.details?.firstOrNull { d -> d.category == category }?.categoryName.orEmpty()
    }

    /**
     * isDefaultValueShow has already excluded a null or empty modeText, so toString never yields
     * "null" here.
     */
    private fun getModeText(category: String): String {
        if (isDefaultValueShow(category)) {
            return "创建推荐开机模式"
        }
        return detailData?.details?.firstOrNull { d -> d.category == category }?.modeText.toString()
    }

    /**
     * True when no detail is loaded, no entry matches the category, or its modeText is null or
     * empty; e.g. an "AC" entry with modeText "" gives true.
     */
    private fun isDefaultValueShow(category: String): Boolean {
        val text = detailData?.details?.firstOrNull { d -> d.category == category }?.modeText
        return text == null || text.isEmpty()
    }

    /**
     * The SCP row is shown when any device has category "SCP" or "MCC"; a null list hides it.
     */
    private fun setScpDisplay(list: List<SoundFeatureDeviceBean>?) {
        isScpDisplay = list?.any { it.category == "SCP" || it.category == "MCC" } ?: false
        binding.layoutInfoMode.kvModeScpParent.visibility = if (isScpDisplay) View.VISIBLE else View.GONE
    }

    private fun showBirthdayDialog() {
        // The dialog gets the detailData reference; on confirm the rows are redrawn from its
        // voiceData and then the whole detailData is sent.
        BirthDaySetDialog().apply {
            voiceData = detailData
            onConfirmClickListener = {
                voiceData?.let {
                    setDataToUI(it)
                    updateVoiceInfo()
                }
            }
            show(supportFragmentManager, "BirthDaySetDialog")
        }
    }

    private fun showDeleteDialog() {
        // Only the right button acts: it sends a delete for userFeatureId, or an empty id when no
        // detail is loaded. The deleteLiveData observer navigates back on success.
        CommonDialog.HorizontalOptionBuilder(this)
            .setContent(getString(R.string.speech_delete_voice))
            .setLeftText(getString(R.string.comm_cancel))
            .setRightText(getString(R.string.config_delete))
            .setRightColor(SwitchStyleResolver.getTextColor())
            .setListener(object : DualClickListener<CommonDialog> {
                override fun onClickLeft(dialog: CommonDialog) {
                }

                override fun onClickRight(dialog: CommonDialog) {
                    mViewModel.deleteSoundFeature(detailData?.userFeatureId.orEmpty())
                }
            }).build().show()
    }

    private fun showEditDialog(nickName: String) {
        // The dialog is kept in mEditor because its outcome arrives later through
        // updateSoundFeature, which closes it or shows the error tip.
        mEditor = NicknameDialogHelper.showNicknameDialog(
            this,
            nickName,
            object : DialogInputListener {
                override fun onInput(nickname: String, dialog: BaseCommonDialog) {
                    updateVoiceInfo(SoundFeatureDetailBean().apply {
                        userFeatureId = featureId
                        this.nickName = nickname
                    })
                }
            }
        )
    }

    private fun showPersonDialog() {
        PersonTypeDialog().apply {
            // Preselects "1" when no detail is loaded.
            selectType = detailData?.personType ?: "1"
            onItemSelect = {
                updateVoiceInfo(SoundFeatureDetailBean().apply {
                    userFeatureId = featureId
                    personType = it
                })
            }
            show(supportFragmentManager, "PersonDialog")
        }
    }

    private fun showVoiceModeDialog(category: String) {
        // modeData may be null when that category's list has not arrived. Confirm sends the mode
        // data for the category; cancel fetches the lists again so modeData and scpModeData are
        // replaced with fetched data.
        VoiceModeDialog().apply {
            modeData = getModeData(category)
            onConfirmClick = {
                updateVoiceModeList(category)
            }
            onCancelClick = {
                getFeatureModeList()
            }

            show(supportFragmentManager, "VoiceTypeDialog")
        }
    }

    /**
     * Does nothing unless the nickname dialog exists and is showing.
     */
    private fun updateEditor(errMsg: String, success: Boolean) {
        mEditor?.let {
            if (it.isShowing) {
                if (success) {
                    it.dismiss()
                    mEditor = null
                } else {
                    it.showTip(errMsg)
                }
            }
        }
    }

    /**
     * Returns without a request when there is no detail id or no mode data for the category.
     */
    private fun updateVoiceModeList(category: String) {
        val id = detailData?.userFeatureId ?: return
        val data = getModeData(category) ?: return
        mViewModel.updateFeatureModeList(id, category, data)
    }

    override fun initBinding() {
        binding.btnDeleteIn.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // each click listener below disables its view for 800 ms to swallow repeated taps
        val btnDeleteIn = binding.btnDeleteIn
        btnDeleteIn.setOnClickListener {
            btnDeleteIn.isClickable = false
            showDeleteDialog()
            btnDeleteIn.postDelayed({ btnDeleteIn.isClickable = true }, 800L)
        }

        val kvNickname = binding.layoutInfoSetting.kvNickname
        kvNickname.setOnClickListener {
            kvNickname.isClickable = false
            showEditDialog(binding.layoutInfoSetting.kvNickname.getKeyValue())
            kvNickname.postDelayed({ kvNickname.isClickable = true }, 800L)
        }

        val kvVoiceType = binding.layoutInfoSetting.kvVoiceType
        kvVoiceType.setOnClickListener {
            kvVoiceType.isClickable = false
            showPersonDialog()
            kvVoiceType.postDelayed({ kvVoiceType.isClickable = true }, 800L)
        }

        val kvBirthday = binding.layoutInfoSetting.kvBirthday
        kvBirthday.setOnClickListener {
            kvBirthday.isClickable = false
            showBirthdayDialog()
            kvBirthday.postDelayed({ kvBirthday.isClickable = true }, 800L)
        }

        val kvMode = binding.layoutInfoMode.kvMode
        // Tapping the row opens the mode dialog only when a mode exists; with the placeholder
        // shown, only the value text reacts.
        kvMode.setOnClickListener {
            kvMode.isClickable = false
            if (!isDefaultValueShow("AC")) {
                showVoiceModeDialog("AC")
            }
            kvMode.postDelayed({ kvMode.isClickable = true }, 800L)
        }

        val tvValue = binding.layoutInfoMode.kvMode.binding.tvValue
        // The value text creates a default mode when the category has none, otherwise opens the
        // same mode dialog as the row.
        tvValue.setOnClickListener {
            tvValue.isClickable = false
            if (isDefaultValueShow("AC")) {
                createVoiceDefaultMode("AC")
            } else {
                showVoiceModeDialog("AC")
            }
            tvValue.postDelayed({ tvValue.isClickable = true }, 800L)
        }

        val kvModeScp = binding.layoutInfoMode.kvModeScp
        // Same split as the "AC" row, for "SCP".
        kvModeScp.setOnClickListener {
            kvModeScp.isClickable = false
            if (!isDefaultValueShow("SCP")) {
                showVoiceModeDialog("SCP")
            }
            kvModeScp.postDelayed({ kvModeScp.isClickable = true }, 800L)
        }

        val scpTvValue = binding.layoutInfoMode.kvModeScp.binding.tvValue
        scpTvValue.setOnClickListener {
            scpTvValue.isClickable = false
            if (isDefaultValueShow("SCP")) {
                createVoiceDefaultMode("SCP")
            } else {
                showVoiceModeDialog("SCP")
            }
            scpTvValue.postDelayed({ scpTvValue.isClickable = true }, 800L)
        }

        // Changes detailData in place to "1" or "0" and sends it whole; with no detail loaded
        // nothing is sent.
        binding.layoutInfoSetting.kvChildTalk.setCheckBoxChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            detailData?.childDialogue = if (isChecked) "1" else "0"
            updateVoiceInfo()

            /*声纹：功能开关：童声对话*/
            SensorsTracker.trackFunctionSwitch(
                this::class.java.simpleName,
                "声纹信息",
                "童声对话",
                if (isChecked) "on" else "off",
                ""
            )
        }

        binding.rvDevice.layoutManager = LinearLayoutManager(binding.rvDevice.context)
        binding.rvDevice.adapter = deviceAdapter


        // Runs on every layout pass until the scroll view has a non-zero height, then sets the
        // content's minimum height to that height and removes itself, so this happens once.
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val scrollViewHeight = binding.scrollView.height
                if (scrollViewHeight > 0) {
                    binding.content.minimumHeight = scrollViewHeight
                    binding.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    override fun initStyle() {
        super.initStyle()
        // Replaces the child-talk checkbox drawable with the switch drawable from
        // SwitchStyleResolver.
        binding.layoutInfoSetting.kvChildTalk.binding.checkbox.setButtonDrawable(SwitchStyleResolver.getSwitchDrawable())
    }

    override fun initTitle() {
        super.initTitle()
        val titleBean: TitleBean = TitleBean.Build.newBuild()
            .setMainTitle(getString(R.string.speech_voice_feature_info))
            .setBgColor(ContextCompat.getColor(this, R.color.color_white))
            .setTitleColor(ContextCompat.getColor(this, R.color.color_2D3132))
            .setLeftDrawableId(R.drawable.title_back_black)
            .setViewLineVisibility(View.GONE)
            .setLeftListener {
                // The back arrow goes through backPage, so it opens the parent page instead of
                // only finishing.
                backPage()
            }.build()
        toolbarViewModel.titleLiveData.postValue(titleBean)
    }

    override fun initViewModel() {
        mViewModel.init(this)
        // Success closes the nickname dialog; error code 10004 shows the server message inside it;
        // other failures leave it open and show a toast.
        mViewModel.updateSoundFeature.observe(this) {
            if (it.isSuccess) {
                updateEditor("", true)
            } else {
                if ((it.exceptionOrNull() as ExceptionHandle.ResponseThrowable).code == 10004) {
                    updateEditor(
                        (it.exceptionOrNull() as ExceptionHandle.ResponseThrowable).message,
                        false
                    )
                } else {
                    updateEditor("", false)
                    ToastPlus.showShort(R.string.speech_operation_fail)
                }
            }
            // Reloads the detail after every update result, so the rows show fetched data instead
            // of the local edit.
            mViewModel.getSolroVikDetail(featureId)
        }

        mViewModel.modeListLiveData.observe(this) {
            if (it.isSuccess) {
            }
            // Null on failure, so a later mode dialog opens without data and confirm sends
            // nothing.
            modeData = it.getOrNull()
        }

        mViewModel.scpModeListLiveData.observe(this) {
            if (it.isSuccess) {
            }
            scpModeData = it.getOrNull()
        }

        // Closes the submit dialog; success reloads the detail so the new mode replaces the
        // placeholder.
        mViewModel.createDefaultLiveData.observe(this) {
            hiddenSubmitDialog()
            if (it) {
                mViewModel.getSolroVikDetail(featureId)
                ToastPlus.showShort(R.string.speech_operation_success)
            } else {
                ToastPlus.showShort(R.string.speech_operation_fail)
                showError()
            }
        }

        // On success the loading state ends and detailData is stored before the mode lists are
        // fetched and the rows redrawn, since both read it.
        mViewModel.detailInfoLiveData.observe(this) {
            val voiceInfo = it.getOrNull()
            if (it.isSuccess && voiceInfo != null) {
                showSuccess()
                detailData = voiceInfo
                getFeatureModeList()
                setDataToUI(voiceInfo)
            } else {
                showError()
            }
        }

        // A failed load gives null, which shows the empty layout.
        mViewModel.detailDeviceListLiveData.observe(this) {
            hiddenSubmitDialog()
            setDataToUI(it.getOrNull())
        }

        mViewModel.deleteLiveData.observe(this) {
            hiddenSubmitDialog()
            if (it) {
                ToastPlus.showShort(R.string.speech_operation_success)
                backPage()
            } else {
                ToastPlus.showShort(R.string.speech_operation_fail)
                showError()
            }
        }

        // A failed switch reloads the device list so the switches go back to the fetched state.
        mViewModel.setLiveData.observe(this) {
            if (!it) {
                mViewModel.getSolroVikDeviceList(featureId)
                ToastPlus.showShort(R.string.speech_operation_fail)
            } else {
                hiddenSubmitDialog()
            }
        }

        // A null result leaves existNames as it was.
        mViewModel.userSoundFeatureLiveData.observe(this) {
            it?.let { bean ->
                existNames.clear()
                bean.userFeatureList!!.forEach { v ->
                    existNames.add(v.nickName.toString())
                }
            }
        }
    }

    override fun loadData() {
        // Read here, before the three requests that all need it.
        featureId = intent?.getStringExtra("featureId") ?: ""
        // The loading state ends in the detail observer through showSuccess or showError.
        showLoading()
        mViewModel.getUserSoundFeatureList()
        mViewModel.getSolroVikDetail(featureId)
        mViewModel.getSolroVikDeviceList(featureId)
    }

    /**
     * Reports the page view with displayTime each time the activity pauses.
     */
    override fun onPause() {
        super.onPause()
        /*声纹：浏览*/
        SensorsTracker.trackPageView(
            VoiceDetailActivity::class.java.simpleName,
            "声纹信息",
            displayTime
        )
    }
}
