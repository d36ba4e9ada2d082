/*
 * Screen for creating or editing a manual (one-tap) scene. It works in create mode when no sid
 * arrives in the intent, optionally seeded with a parcelled ActionsBean, and in edit mode when a
 * sid is given. The SceneDetailViewModel's mSceneDetailBean is the shared state: UI handlers write
 * the name, icon, colours, switches and voice commands into it, and addScene or updateScene submit
 * it. Its LiveData streams drive the header, action list and switches. checkNonMaster gates every
 * editing control, and the last save result decides whether the voice-command error tip shows.
 */
package com.ralsadex.bmscene.views.scene

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.setGone
import com.ralsadex.bmcomm.utils.setVisible
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmdialog.dialog.EditDialogUtils
import com.ralsadex.bmiotcommon.event.EventTransManager
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.ManualSceneDetailActivityBinding
import com.ralsadex.bmscene.entitys.ActionsBean
import com.ralsadex.bmscene.entitys.AddSceneBean
import com.ralsadex.bmscene.entitys.ConditionsBean
import com.ralsadex.bmscene.entitys.EffectTimeBean
import com.ralsadex.bmscene.entitys.SceneDetailBean
import com.ralsadex.bmscene.entitys.SceneIconBean
import com.ralsadex.bmscene.viewmodel.SceneDetailViewModel
import com.ralsadex.bmscene.views.scene.dialog.SceneSmartVoiceDialog
import com.ralsadex.bmscene.widgets.SceneActionView
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.libcommonapi.utils.CommonApiEvents
import com.ralsadex.liblog.TLog

import app.scene.SceneEditor
import app.scene.SceneUtils
import scene.tracking.SceneTracker
import com.tortator.ShortcutsHelper
import dialog.DialogClickListener
import shortcut.ShortcutsListener

@Route(path = "/scene/manual")
class ManualSceneDetailActivity :
    BaseDataBindingActivity<ManualSceneDetailActivityBinding>() {

    /**
     * Seed action taken from the KEY_SCENE_INIT_DATA extra. It is re-read on every initIntentData
     * call and added to the scene by addNewInfo.
     */
    private var mAction: ActionsBean? = null

    /**
     * Filled by the generated ARouter injector. It defaults to true when the extra is missing.
     */
    @Autowired(name = "key_is_master")
    @JvmField
    var isMaster: Boolean = true

    /**
     * Set to true by every user edit and by any scene-detail emission after the first one. It is
     * passed to the exit tracking event.
     */
    var mIsEdit: Boolean = false

    /**
     * Set only after a rename is confirmed, so that editScene tracks a rename event.
     */
    var mIsEditName: Boolean = false

    /**
     * Makes the first scene-detail emission not count as an edit and lets a new scene default its
     * notify switch to on.
     */
    private var mIsFirstLoad: Boolean = true
    /**
     * Whether the first condition-action group already contains a "message" action. It is handed
     * to the action-type picker.
     */
    private var mIsHasSendMsg: Boolean = false

    lateinit var mViewModel: SceneDetailViewModel

    /**
     * Scene id. Null or empty means create mode, which changes the save call, the exit target, the
     * delete button and the shortcut row.
     */
    var mSid: String? = null

    private var mTitleBean: TitleBean? = null
    private var source: String? = null
    /**
     * Becomes false after a save whose voice-command check failed. The voice dialog then shows the
     * check results instead of the bean's command list.
     */
    var isFirstInit = true
    /**
     * Last response from addScene or updateScene. isVoiceCommandsFail and the voice dialog read
     * its voiceCommandCheck list.
     */
    var result: AddSceneBean? = null


    companion object {
        private const val KEY_SCENE_INIT_DATA = "KEY_SCENE_INIT_DATA"
        private const val KEY_SOURCE = "source"

        /**
         * Launches this screen in create mode. The literal key matches KEY_SCENE_INIT_DATA, which
         * initIntentData reads back.
         */
        fun startWithAction(context: Context, action: ActionsBean) {
            val intent = Intent(context, ManualSceneDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("KEY_SCENE_INIT_DATA", action)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
        /**
         * Launches this screen in edit mode for an existing scene id.
         */
        fun startWithSid(context: Context, sid: String) {
            val intent = Intent(context, ManualSceneDetailActivity::class.java)
            intent.putExtra("sid", sid)
            context.startActivity(intent)
        }
    }

    private fun addNewInfo() {
        mAction?.let {
            mViewModel.addNewAction(it, this)
        }
    }

    /**
     * Copies the displayed name into the bean before submitting, because the name view is the
     * source of truth. If the voice-command check failed, the page stays open and shows the server
     * message. Otherwise it exits, refreshes the scene list and records a creation event. In both
     * cases the error tip is refreshed.
     */
    fun addScene() {
        mViewModel.mSceneDetailBean?.sceneName = binding.tvSceneName.text.toString()
        val data = mViewModel.addScene()
        data.observe(this, {
            showSuccess()
            result = it
            if (isVoiceCommandsFail) {
                isFirstInit = false
                ToastPlus.showShort(it.message)
            } else {
                ToastPlus.showShort(R.string.scene_save_success)
                exit()
                EventTransManager.getInstance().refreshSceneList()
                SceneTracker.trackRenameScene(
                    this::class.java.simpleName,
                    pageTitle,
                    getString(R.string.scene_create_name),
                    getString(R.string.scene_manual),
                    mViewModel.mSceneDetailBean?.sceneName
                )
            }
            refreshSceneVoiceCommandsItem()
        })
    }

    /**
     * Resets the flag, then scans only the first condition-action group for an action whose
     * productKey is "message". It leaves the flag untouched when no bean is loaded yet.
     */
    private fun checkHasSendMsg() {
        val sceneDetailBean = mViewModel.mSceneDetailBean
        if (sceneDetailBean != null) {
            mIsHasSendMsg = false
            val action  = sceneDetailBean.conditionActions?.get(0)?.actions
            action?.also { actions->
                for (action in actions){
                    if ("message" == action.productKey){
                        mIsHasSendMsg = true
                        break
                    }
                }
            }
        }
    }

    /**
     * True when SceneUtils.isPowerOn() is true or this user is not master. Every caller treats
     * true as "editing not allowed".
     */
    private fun checkNonMaster():Boolean{
        return SceneUtils.isPowerOn() || !isMaster
    }

    /**
     * Save is enabled only with a non-empty name and at least one action, e.g. name "A" with 0
     * actions gives disabled. When editing is not allowed, the button is hidden regardless.
     */
    fun checkSureEnable() {
        binding.titleView.setRightSureEnable(
            !(binding.tvSceneName.text.isNullOrEmpty() || binding.actionView.getActionCount() == 0)
        )
        if (checkNonMaster()){
            binding.titleView.setRightSureVisible(false)
        }
    }

    /**
     * Same flow as addScene but calls updateScene. A rename event is tracked only if the name was
     * changed through the edit dialog.
     */
    fun editScene() {
        mViewModel.mSceneDetailBean?.sceneName = binding.tvSceneName.text.toString()
        val data = mViewModel.updateScene()
        data.observe(this, {
            showSuccess()
            result = it
            if (isVoiceCommandsFail) {
                isFirstInit = false
                ToastPlus.showShort(it.message)
            } else {
                ToastPlus.showShort(R.string.scene_save_success)
                exit()
                EventTransManager.getInstance().refreshSceneList()
                if (mIsEditName) {
                    SceneTracker.trackRenameScene(
                        this::class.java.simpleName,
                        pageTitle,
                        getString(R.string.scene_change_name),
                        getString(R.string.scene_manual),
                        mViewModel.mSceneDetailBean?.sceneName
                    )
                }
            }
            refreshSceneVoiceCommandsItem()
        })
    }

    /**
     * In create mode the screen leaves to another destination: the IoT detail page when
     * SceneEditor reports the RN platform (clearing that platform first), otherwise home. In edit
     * mode it just finishes back to the caller.
     */
    private fun exit() {
        if (mSid.isNullOrEmpty()) {
            if (SceneEditor.isRnPlatform()) {
                SceneEditor.clearPlatform()
                TLog.d(TAG, "exit, 打开RN控制界面")
                SceneUtils.gotoIotDetail()
            } else {
                SceneUtils.gotoHome()
            }
        } else {
            finish()
        }
    }

    /**
     * Only reported in create mode. It collects the devices of the actions in the first
     * condition-action group, skipping actions without a device.
     */
    private fun exitReport() {
        if (mSid.isNullOrEmpty()) {
            val list = mViewModel.mSceneDetailBean?.conditionActions
            val devices = ArrayList<Device>()
            if (list != null) {
                val actions = list[0]?.actions
                if (actions != null) {
                    for (bean in actions) {
                        bean.device?.also { device ->
                            devices.add(device)
                        }
                    }
                }
            }
            SceneTracker.trackExitNewScene(this, mIsEdit, devices)
        }
    }


    /**
     * Takes the first icon of the fetched list and stores its icon, "start,end" colours and
     * shortcut icon in the bean. The header keeps the locally drawn default chosen in showTop.
     */
    private fun getDefaultIcon() {
        mViewModel.getIconList().observe(this, {
            if (!it.isNullOrEmpty()) {
                val sceneIcon =it[0]
                val icon = sceneIcon.icon
                val startColor = sceneIcon.startColor
                val endColor = sceneIcon.endColor
                setTopBgData(icon,startColor,endColor)
                mViewModel.mSceneDetailBean?.also { bean ->
                    bean.shortcutIconUrl = sceneIcon.shortcutIcon
                }
            }
        })
    }

    /**
     * Reads the first actionInfo's value as seconds and splits it into minutes and seconds, e.g.
     * "125" gives 2 min 5 s, passed to SceneUtils.formatDelay with a fixed suffix. It returns ""
     * when actionInfos, the first entry or its value is null.
     */
    private fun getDelayText(action: ActionsBean): String {
        val actionInfos = action.actionInfos ?: return ""
        val bean = actionInfos[0]
        var delayTime: Int? = null
        if (bean != null) {
            val value = bean.value
            if (value != null) {
                delayTime = Integer.parseInt(value)
            }
        }
        if (delayTime != null) {
            val min = (delayTime / 60);
            val second = (delayTime % 60);
            return SceneUtils.formatDelay(min, second) + "执行"
        }
        return ""
    }

    /**
     * Dismisses any open dialog fragments, such as the action-type picker, when a new intent
     * brings this screen back.
     */
    private fun hideFragment() {
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is DialogFragment) {
                (fragment as DialogFragment).dismiss()
            }
        }
    }

    /**
     * The shortcut row appears only for an existing scene and when ShortcutsHelper reports the
     * user as authorized.
     */
    private fun initData() {
        initIntentData()
        if (!mSid.isNullOrEmpty() && ShortcutsHelper.isUserAuthorized()) {
            binding.clShortcuts.visibility = View.VISIBLE
        } else {
            binding.clShortcuts.visibility = View.GONE
        }
        showCreateStatus(mSid.isNullOrEmpty())
    }

    /**
     * While registered, actions built through SceneEditor are not handled there but routed back
     * here via startWithAction, which reaches onNewIntent and addNewInfo. Effect-time and
     * condition callbacks do nothing.
     */
    private val editSceneListener = object : SceneEditor.SceneActionBuilder.InterceptListener {
        override fun onEffectTime(effectTimeBean: EffectTimeBean) {

        }

        override fun onAction(action: ActionsBean) {
            TLog.i(TAG, "onActionIntercept")
            startWithAction(this@ManualSceneDetailActivity, action)
        }

        override fun onCondition(condition: ConditionsBean) {

        }

    }


    /**
     * Registers the intercept listener and switches SceneEditor to manual mode. The listener is
     * unregistered in onDestroy.
     */
    private fun initEvent() {
        SceneEditor.registerInterceptListener(editSceneListener)
        SceneEditor.setManualMode()

        binding.ivDeviceIcon.setOnClickListener {
            // Clicks are ignored when editing is not allowed.
            if (checkNonMaster()){
                return@setOnClickListener
            }
            ClickUtils.disableClickTemporarily(it)
            val bean = mViewModel?.mSceneDetailBean
            SceneIconSelectFragment.showIconSelectDialog(supportFragmentManager, bean?.sceneIconUrl,
                object : SceneIconSelectFragment.OnIconSelectListener {
                    override fun onIconSelected(item: SceneIconBean.SceneIcon) {
                        // The chosen icon updates the header view and the bean's icon, colours and
                        // shortcut icon, and counts as an edit.
                        mViewModel.mSceneDetailBean?.also { bean ->
                            bean.shortcutIconUrl = item.shortcutIcon
                        }
                        showTopView(item.icon, item.startColor, item.endColor)
                        setTopBgData(item.icon,item.startColor,item.endColor)
                        mIsEdit = true
                        checkSureEnable()
                    }
                })
        }

        binding.actionView.setEventListener(object : SceneActionView.ActionEventListener {
            override fun onAddRequested() {
                // Opens the action-type picker, telling it whether a message action already
                // exists.
                ActionTypeFragment.show3(supportFragmentManager,mIsHasSendMsg)
                SceneTracker.trackSceneActionClick(
                    this@ManualSceneDetailActivity::class.java.simpleName,
                    pageTitle,
                    sceneName,
                    getString(R.string.scene_manual)
                )
            }

            override fun onActionRemoved(item: ActionsBean) {
                // After removal, the message flag is recomputed because the removed action may
                // have been the message action.
                mViewModel.deleteActionInfo(item, this@ManualSceneDetailActivity)
                mIsEdit = true
                checkSureEnable()
                checkHasSendMsg()
            }

            override fun onConditionSaved() {
                mIsEdit = true
                checkSureEnable()
            }
        })
        binding.tvEditName.setOnClickListener {
            if (checkNonMaster()){
                return@setOnClickListener
            }
            EditDialogUtils.showCommonEditDialogSimple(
                this,
                getString(R.string.scene_edit_dialog_title),
                binding.tvSceneName.text.toString(),
                getString(R.string.scene_edit_name_hint),
                object : DialogClickListener {
                    override fun onClickCancel() {
                    }

                    override fun onClickSure(content: String) {
                        binding.tvSceneName.text = content
                        mViewModel.mSceneDetailBean?.also {
                            it.sceneName = content
                        }
                        mIsEdit = true
                        mIsEditName = true
                        checkSureEnable()
                    }

                })
        }

        // When editing is not allowed, the switch's new state is flipped back so the toggle has no
        // effect. Otherwise the bean stores "1" or "0".
        binding.btHomeSwitch.setSwitchListener { isChecked ->
            if (checkNonMaster()){
                binding.btHomeSwitch.check = !binding.btHomeSwitch.check
                return@setSwitchListener
            }
            mIsEdit = true
            checkSureEnable()
            mViewModel.mSceneDetailBean?.also {
                it.homeSwitch = if (isChecked) "1" else "0"
            }
        }
        binding.btPushSwitch.setSwitchListener { isChecked ->
            if (checkNonMaster()){
                binding.btPushSwitch.check = !binding.btPushSwitch.check
                return@setSwitchListener
            }
            mIsEdit = true
            checkSureEnable()
            mViewModel.mSceneDetailBean?.also {
                it.notifySwitchState = if (isChecked) "1" else "0"
            }
        }

        binding.tvDelete.setOnClickListener {
            CommonDialog.HorizontalOptionBuilder(this)
                .setContent(getString(R.string.scene_delete_tip2))
                .setLeftText(getString(R.string.comm_cancel))
                .setRightText(getString(R.string.scene_common_sure))
                .setPriority(-1)
                .setListener(object : DualClickListener<CommonDialog> {
                    override fun onClickRight(dialog: CommonDialog?) {
                        // Shows loading before the delete request. The deleteScene observer clears
                        // it.
                        showLoading()
                        deleteScene()
                    }

                    override fun onClickLeft(dialog: CommonDialog?) {
                        dialog?.dismiss()
                    }
                }).build().show()
        }
        binding.ivAddHomeTip.setOnClickListener {
            AddSceneToHomeFragment.show(supportFragmentManager)
        }
    }


    /**
     * Does nothing without a sid. The scene list is refreshed whatever the outcome, but the page
     * closes only when the observed result is true.
     */
    fun deleteScene() {
        mSid?.let {
            mViewModel.deleteScene(it).observe(this, {
                showSuccess()
                EventTransManager.getInstance().refreshSceneList()
                if (it) finish()
            })
        }
    }

    private fun initView() {
        // Paired with removeShortcutsListener in onDestroy.
        CommonApiEvents.addShortcutsListener(this, iShortcut)
        binding.titleView.setTitleNormalTypeface()
        binding.actionView.setIsMaster(isMaster)
    }

    /**
     * Stores the colours as one comma-joined string, e.g. "#F5FDFD,#E3F3F3". showTop later splits
     * it back into two colours with SceneUtils.splitTwo.
     */
    fun setTopBgData(icon:String, startColor:String,endColor:String){
        mViewModel?.mSceneDetailBean?.also { bean ->
            bean.colorValue = "$startColor,$endColor"
        }
        mViewModel?.mSceneDetailBean?.also { bean ->
            bean.sceneIconUrl = icon
        }
    }

    /**
     * The same gradient drawable is used for both the title bar and the top area so the two match.
     */
    fun showTopView(icon: Any, startColor: String, endColor: String) {
        SceneUtils.loadImage(binding.ivDeviceIcon, icon)
        val brandcenterDrawable = SceneUtils.createGradient(startColor, endColor)
        binding.titleView.setBgDrawable(brandcenterDrawable)
        binding.sceneTop.background = brandcenterDrawable
    }


    private fun onSceneVoiceCommandsConfirm(voicecommands: List<String>) {
        mViewModel.mSceneDetailBean?.also {
            it.voiceCommandList = voicecommands
        }
    }

    /**
     * Before any failed save, the dialog edits the bean's command list. After a failed save, it
     * shows the check list from the last result and clears the command list. Confirming writes the
     * dialog's check list back into the result and stores the commands in the bean, using an empty
     * list when none were returned.
     */
    fun showSceneVoiceCommandsDialog() {
        val dialog = SceneSmartVoiceDialog()
        if (isFirstInit) {
            dialog.voiceCommandList =
                mViewModel.mSceneDetailBean?.voiceCommandList
        } else {
            result?.also { result ->
                result.voiceCommandCheck?.also { list ->
                    dialog.list = list
                    dialog.voiceCommandList = null
                }
            }
        }
        dialog.onConfirmClick = {
            result?.also {
                it.voiceCommandCheck = dialog.list
            }
            onSceneVoiceCommandsConfirm(dialog.voiceCommandList ?: emptyList())
        }
        dialog.show(supportFragmentManager, "SceneCmd")
    }


    /**
     * Create mode hides delete and wires the back text and Save to add. Edit mode wires Save to
     * update and then applies the editing gate.
     */
    private fun showCreateStatus(isCreate: Boolean) {
        if (isCreate) {
            binding.tvDelete.setGone()
            binding.titleView.setBackText {
                showTipIfEdit()
            }
            binding.titleView.setCompleteButtonStyle()
            binding.titleView.setRightClickListener {
                if (SceneUtils.checkNetwork()) {
                    addScene()
                }
            }
            showInitName()
            binding.titleView.setTitle(getString(R.string.scene_create_manual))
        } else {
            binding.titleView.setSaveButtonStyle()
            binding.titleView.setRightClickListener {
                if (SceneUtils.checkNetwork()) {
                    editScene()
                }
            }
            binding.titleView.setBackPress {
                showTipIfEdit()
            }

            if (checkNonMaster()){
                // The permission notice is shown only when SceneUtils.isPowerOn() is true, not
                // merely because the user is not master.
                if (SceneUtils.isPowerOn()){
                    binding.tvPermission.setVisible()
                }else{
                    binding.tvPermission.setGone()
                }

                binding.tvDelete.setGone()
                binding.tvEditName.setGone()
                binding.btHomeSwitch.isClickable = false
                binding.btPushSwitch.isClickable = false

                binding.tvDelete.setGone()
                binding.ivDeviceIconEdit.setGone()
                binding.ivDeviceIcon.isEnabled = false

                binding.titleView.setTitle(getString(R.string.scene_manual))
                binding.actionView.setDragTipVisible(false)
                binding.titleView.setRightSureVisible(false)
            }else{
                binding.tvPermission.setGone()

                binding.tvDelete.setVisible()
                binding.tvEditName.setVisible()
                binding.btHomeSwitch.isClickable = true
                binding.btPushSwitch.isClickable = true

                binding.tvDelete.setVisible()
                binding.ivDeviceIconEdit.setVisible()
                binding.ivDeviceIcon.isEnabled = true

                binding.titleView.setTitle(getString(R.string.scene_edit_manual))
                binding.actionView.setDragTipVisible(true)
                binding.titleView.setRightSureVisible(true)
            }
        }
    }

    /**
     * Does nothing if a name is already present, so a name the user typed is not overwritten when
     * another action arrives. The default name is built from the seed action's productKey:
     * message, delay with its formatted time, or the device name.
     */
    private fun showInitName() {
        if (!binding.tvSceneName.text.isNullOrEmpty()) {
            return
        }
        mAction?.let {
            var name = ""
            if (it.productKey == "message") {
                name = "一键控制发送通知"
            } else if (it.productKey == "delay") {
                name = "一键控制延时" + getDelayText(it)
            } else {
                name = "一键控制" + it.deviceName
            }
            binding.tvSceneName.text = name
        }
    }

    /**
     * Asks for confirmation only if the view model reports changed data. The left button leaves
     * and reports the exit; the right button keeps editing.
     */
    private fun showTipIfEdit() {
        if (mViewModel.checkDataChange()) {
            CommonDialog.HorizontalOptionBuilder(this@ManualSceneDetailActivity)
                .setContent(getString(R.string.scene_exit_edit_tip))
                .setLeftText(getString(R.string.scene_exit))
                .setRightText(getString(R.string.scene_edit_continue))
                .setPriority(-1)
                .setListener(object : DualClickListener<CommonDialog> {
                    override fun onClickRight(dialog: CommonDialog?) {
                        dialog?.dismiss()
                    }

                    override fun onClickLeft(dialog: CommonDialog?) {
                        dialog?.dismiss()
                        exit()
                        exitReport()
                    }
                }).build().show()
        } else {
            exit()
        }
    }

    /**
     * Uses the stored icon and colours only when the icon URL is non-empty and the colours split
     * successfully. Otherwise it draws the bundled default icon and gradient and fetches a default
     * icon to store in the bean.
     */
    private fun showTop(bean: SceneDetailBean) {
        if (bean.sceneName.isNotEmpty()) {
            binding.tvSceneName.text = bean.sceneName
        }

        val colors = SceneUtils.splitTwo(bean.colorValue)
        if (bean.sceneIconUrl.isNotEmpty() && colors != null && colors.isNotEmpty()) {
            showTopView(bean.sceneIconUrl, colors[0], colors[1])
        } else {
            showTopView(R.drawable.scene_manual_default_icon, "#F5FDFD", "#E3F3F3")
            getDefaultIcon()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.manual_scene_detail_activity
    }

    override fun initBinding() {
        showLoading()
        initView()
        initData()
        initEvent()

        // The row is disabled and re-enabled after 800 ms so rapid taps cannot open the dialog
        // twice.
        binding.clSceneCmd.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                binding.clSceneCmd.isClickable = false
                ClickUtils.disableClickTemporarily(v)
                showSceneVoiceCommandsDialog()
                binding.clSceneCmd.postDelayed({ binding.clSceneCmd.isClickable = true }, 800)
            }
        })
        refreshSceneVoiceCommandsItem()
    }

    /**
     * The error tip shows only after a save that returned a result whose voice-command check
     * failed.
     */
    private fun refreshSceneVoiceCommandsItem() {
        if (!isFirstInit && result != null && isVoiceCommandsFail) {
            binding.sceneCmdErrorTip.setVisible()
        } else {
            binding.sceneCmdErrorTip.setGone()
        }
    }

    /**
     * The sid is taken from the intent only while it is still null, so a later intent carrying
     * just an action keeps editing the same scene. mAction is replaced on every call.
     */
    override fun initIntentData() {
        if (mSid == null) {
            mSid = intent?.getStringExtra("sid")
        }
        mAction = if (intent?.extras != null) {
            intent.extras?.getParcelable(KEY_SCENE_INIT_DATA)
        } else {
            null
        }
        source = intent.getStringExtra(KEY_SOURCE)
    }

    override fun initTitle() {
    }

    /**
     * Wires the view model's streams: abilities feed the action view, detail emissions fill the
     * page, and errors show an error state or a tip.
     */
    override fun initViewModel() {
        mViewModel = getActivityViewModelProvider().get(SceneDetailViewModel::class.java)
        mViewModel.init(this)
        mViewModel.mSceneAbilitiesLiveData.observe(this, {
            binding.actionView.setAbilityListData(it)
        })
        mViewModel.mSceneDetailLiveData.observe(this, {
            showSuccess()
            // Requires a non-null detail. Only the first condition-action group is shown.
            showTop(it!!)
            it.conditionActions?.let {
                binding.actionView.setShowData(it[0])
            }
            // A new scene (empty sid) gets its notify switch turned on by default, but only on the
            // first load.
            if(mIsFirstLoad && it.sid.isEmpty()){
                it.notifySwitchState = "1"
            }
            val isCheckHome = TextUtils.equals(it.homeSwitch, "1")
            val isCheckPhone = TextUtils.equals(it.notifySwitchState, "1")

            val isNonMaster = checkNonMaster()
            binding.btHomeSwitch.check = isCheckHome
            binding.btHomeSwitch.isClickable = !isNonMaster
            binding.btPushSwitch.check = isCheckPhone
            binding.btPushSwitch.isClickable = !isNonMaster

            checkHasSendMsg()
            //如果是第一次加载，不算编辑有变动
            if (!mIsFirstLoad){
                mIsEdit = true
            }
            mIsFirstLoad = false
            checkSureEnable()
            setAddShortcutClick()
        })
        mViewModel.mErrorLiveData.observe(this, {
            showError()
        })
        mViewModel.mErrorTipLiveData.observe(this, {
            showSuccess()
            // Any error code other than 10603 is shown as a toast. For 10603 a rename dialog opens
            // with the server message, and confirming resubmits with addScene or editScene
            // depending on mSid.
            if (it.first != 10603) {
                ToastPlus.showShort(it.second)
            } else {
                EditDialogUtils.showCommonEditDialog(
                    this,
                    this.getString(R.string.scene_edit_dialog_repeat_title),
                    binding.tvSceneName.text.toString(),
                    getString(R.string.scene_edit_name_hint),
                    it.second,
                    object : DialogClickListener {
                        override fun onClickCancel() {
                        }

                        override fun onClickSure(content: String) {
                            binding.tvSceneName.text = content
                            mViewModel.mSceneDetailBean?.also {
                                it.sceneName = content
                            }
                            if (mSid.isNullOrEmpty()) {
                                addScene()
                            } else {
                                editScene()
                            }
                        }

                    })
            }
        })

    }

    /**
     * Scene info is requested only when a sid exists. The seed action, if any, is then added to
     * the scene.
     */
    override fun loadData() {
        mViewModel.getSceneAbilities(false, false)
        if (mSid != null) {
            mViewModel.getSceneInfo(mSid!!)
        }
        addNewInfo()
        setShortcutBtStatus()
    }

    /**
     * Rebound on each detail emission, using the bean current at that time. The scene is pinned
     * only if it is not pinned already, preferring shortcutIconUrl and falling back to
     * sceneIconUrl. The button is re-enabled after 800 ms.
     */
    private fun setAddShortcutClick() {
        val bean = mViewModel.mSceneDetailBean ?: return
        binding.tvAdd.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                binding.tvAdd.isClickable = false
                val hasAdd =
                    ShortcutsHelper.isShortcutPinned(this@ManualSceneDetailActivity, mSid ?: "")
                if (!hasAdd) {
                    ShortcutsHelper.addShortcut(
                        this@ManualSceneDetailActivity, mSid ?: "",
                        bean.shortcutIconUrl.takeIf { !it.isNullOrEmpty() } ?: bean.sceneIconUrl,
                        binding.tvSceneName.text.toString(),
                        "com.ralsadex.shortcuts.scene.CLICK"
                    )
                }
                binding.tvAdd.postDelayed({ binding.tvAdd.isClickable = true }, 800)
            }
        })
    }

    /**
     * Back goes through the same unsaved-changes check as the title back button.
     */
    override fun onBackPressed() {
        showTipIfEdit()
    }


    override fun onDestroy() {
        super.onDestroy()
        SceneEditor.unRegisterInterceptListener(editSceneListener)
        CommonApiEvents.removeShortcutsListener(iShortcut)
        SceneTracker.clearJobId()
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        initData()
        addNewInfo()
        hideFragment()
    }

    /**
     * Refreshes the shortcut label 500 ms after resume, since pinning may have changed outside
     * this screen.
     */
    override fun onResume() {
        super.onResume()
        ThreadUtils2.runOnMainThreadDelayed(500L) { setShortcutBtStatus() }
    }

    /**
     * Pinned shortcuts show a dimmed "added" label, unpinned ones the normal "add" label.
     */
    private fun setShortcutBtStatus() {
        if (ShortcutsHelper.isShortcutPinned(this@ManualSceneDetailActivity, mSid ?: "")) {
            binding.tvAdd.setText("已添加")
            binding.tvAdd.setTextColor(ContextCompat.getColor(this, R.color.color_212126_20))
        } else {
            binding.tvAdd.setText("添加")
            binding.tvAdd.setTextColor(ContextCompat.getColor(this, R.color.color_212126))
        }

    }

    /**
     * Only the update callback is used, to refresh the shortcut label.
     */
    private val iShortcut: ShortcutsListener = object : ShortcutsListener {
        override fun onShortcutsTriggered() {
        }

        override fun onShortcutsUpdated() {
            setShortcutBtStatus()
        }
    }
    val pageTitle: String
        get() = binding.titleView.getTitle()
    val sceneName: String
        get() = binding.tvSceneName.getText().toString()
    /**
     * True only when the last result has at least one failing voice-command check. For example,
     * checks [ok, fail] give true, while [ok] or an empty list give false, and a null result or
     * list gives false.
     */
    val isVoiceCommandsFail: Boolean
        get() {
            result?.voiceCommandCheck?.also {
                return it.firstOrNull { !it.isSuccess() }?.isSuccess() == false
            }
            return false
        }
}
