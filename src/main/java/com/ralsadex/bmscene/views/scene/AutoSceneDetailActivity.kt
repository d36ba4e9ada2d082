/*
 * Screen for creating or editing an automatic scene, made of conditions, actions, an effective
 * time and a push switch, all held in mViewModel.mSceneDetailBean. initData reads the sid and any
 * pending condition, action or effect time from the intent. loadData asks the view model for
 * abilities and scene info, then merges the pending items. Every mSceneDetailLiveData emission
 * repaints the views. User edits change the bean directly, set mIsEdit and call checkSureEnable to
 * gate the confirm button. SceneEditor callbacks relaunch this activity with a picked item; when
 * that arrives through onNewIntent, it is re-read and merged. Saving or deleting observes the
 * LiveData the view model returns and then leaves the screen.
 */
package com.ralsadex.bmscene.views.scene

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.utils.gone
import com.ralsadex.bmcomm.utils.visible
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmdialog.dialog.EditDialogUtils.showCommonEditDialog
import com.ralsadex.bmdialog.dialog.EditDialogUtils.showCommonEditDialogSimple
import com.ralsadex.bmiotcommon.event.EventTransManager
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.AutoSceneDetailActivityBinding
import com.ralsadex.bmscene.entitys.ActionsBean
import com.ralsadex.bmscene.entitys.ConditionInfosBean
import com.ralsadex.bmscene.entitys.ConditionsBean
import com.ralsadex.bmscene.entitys.EffectTimeBean
import com.ralsadex.bmscene.entitys.SceneDetailBean
import com.ralsadex.bmscene.viewmodel.SceneDetailViewModel
import com.ralsadex.bmscene.widgets.SceneActionView
import com.ralsadex.bmscene.widgets.SceneConditionView
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.disableClickTemporarily
import app.scene.SceneEditor
import app.scene.SceneUtils
import scene.tracking.SceneTracker
import dialog.DialogClickListener

@Route(path = "/scene/auto")
class AutoSceneDetailActivity : BaseDataBindingActivity<AutoSceneDetailActivityBinding>() {
    private lateinit var mViewModel: SceneDetailViewModel
    /**
     * A null or empty sid means create mode. It decides whether saving adds or updates, whether
     * delete is offered and where exit goes. initData only reads it from the intent while it is
     * still null, so once set it survives onNewIntent.
     */
    var mSid: String? = null

    /**
     * Becomes true on any user change and on every detail emission after the first. exitReport
     * passes it to the exit tracking of a new scene.
     */
    var mIsEdit: Boolean = false
    /**
     * Only enables rename tracking after a successful update.
     */
    var mIsEditName: Boolean = false

    /**
     * Marks the first detail emission as the initial load. That load is not counted as an edit,
     * and for a new scene it switches push on by default.
     */
    private var mIsFirstLoad = true

    /**
     * The three pending items below are reassigned from the intent on every initData call. A new
     * intent without a given key therefore resets that item to null before addNewInfo runs.
     */
    private var mNewDetailBean :EffectTimeBean? = null
    private var mCondition: ConditionsBean? = null
    private var mAction: ActionsBean? = null

    /**
     * True when the first conditionActions group already holds an action whose productKey is
     * "message". It is passed to ActionTypeFragment.show3.
     */
    private var mIsHasSendMsg = false

    companion object {
        private const val KEY_SCENE_SCENE_DETAIL = "KEY_SCENE_SCENE_DETAIL"
        private const val KEY_SCENE_CONDITION = "KEY_SCENE_CONDITION"
        private const val KEY_SCENE_ACTION = "KEY_SCENE_ACTION"

        /**
         * startWithEffectTime, startWithCondition and startWithAction each build an explicit
         * intent carrying one parcelable under its own key. initData reads these back.
         */
        fun startWithEffectTime(context: Context, data: EffectTimeBean) {
            val intent = Intent(context, AutoSceneDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(KEY_SCENE_SCENE_DETAIL, data)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        fun startWithCondition(context: Context, condition: ConditionsBean) {
            val intent = Intent(context, AutoSceneDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(KEY_SCENE_CONDITION, condition)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        fun startWithAction(context: Context, action: ActionsBean) {
            val intent = Intent(context, AutoSceneDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(KEY_SCENE_ACTION, action)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /**
         * Uses the plain "sid" extra, which initData reads only while mSid is still null.
         */
        fun startWithSid(context: Context, sid: String) {
            val intent = Intent(context, AutoSceneDetailActivity::class.java)
            intent.putExtra("sid", sid)
            context.startActivity(intent)
        }
    }

    /**
     * Routes each item picked through SceneEditor back into this activity by starting it again
     * with that item. It is registered in initEvent and removed in onDestroy.
     */
    private val editSceneListener = object : SceneEditor.SceneActionBuilder.InterceptListener {

        override fun onEffectTime(effectTimeBean: EffectTimeBean) {
            startWithEffectTime(this@AutoSceneDetailActivity, effectTimeBean)
        }

        override fun onCondition(condititon: ConditionsBean) {
            startWithCondition(this@AutoSceneDetailActivity, condititon)
        }

        override fun onAction(action: ActionsBean) {
            startWithAction(this@AutoSceneDetailActivity, action)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.auto_scene_detail_activity
    }

    override fun initBinding() {
        // The loading state stays until the first detail emission calls showSuccess or an error
        // calls showError.
        showLoading()
        initView()
        initData()
        initEvent()
    }

    private fun initView() {
        binding.titleView.setTitleNormalTypeface()
        // When SceneUtils.isPowerOn() is true the screen is read-only: the push switch is not
        // clickable, the sure button is hidden and editing controls are gone. Here the action view
        // receives the inverse of that flag.
        binding.actionView.setIsMaster(!SceneUtils.isPowerOn())
    }

    override fun initTitle() {

    }

    override fun initViewModel() {
        //初始化ViewModel
        mViewModel = getActivityViewModelProvider().get(SceneDetailViewModel::class.java)
        mViewModel.init(this)

        //条件、任务、生效时间、推送
        mViewModel.mSceneAbilitiesLiveData.observe(this) {
            binding.actionView.setAbilityListData(it)
        }

        // Each emission repaints the whole screen from the bean: name, conditions, the first
        // action group, effective time and push state.
        mViewModel.mSceneDetailLiveData.observe(this) {
            showSuccess()

            showTop(it)
            //条件数据
            binding.conditionView.setShowData(it)
            //任务数据
            it.conditionActions?.let { actions ->
                binding.actionView.setShowData(actions[0])
            }

            //生效时间
            val pair = SceneUtils.getEffectTimeTexts(it.effectTime)
            binding.workTimeView.tvWeekTimeValue.text = pair[0]
            binding.workTimeView.tvWorkTimeValue.text = if (pair[1].isNullOrEmpty()) "" else pair[1]

            // For a new scene (empty sid), the first load defaults push to "1" before the switch
            // reads the value.
            if (mIsFirstLoad && it.sid.isEmpty()) {
                it.notifySwitchState = "1"
            }

            //推送
            val checked = TextUtils.equals(it.notifySwitchState, "1")
            val isSelf = SceneUtils.isPowerOn()
            binding.btPushSwitch.check = checked
            binding.btPushSwitch.isClickable = !isSelf

            // Any emission after the first counts as an edit, so the initial load alone never
            // marks the scene changed.
            if (!mIsFirstLoad) {
                mIsEdit = true
            }
            mIsFirstLoad = false

            checkSureEnable()

            //判断当前任务区域中是否存在推送消息
            checkHasSendMsg()
        }

        //错误
        mViewModel.mErrorLiveData.observe(this) {
            showError()
        }

        //错误提示
        mViewModel.mErrorTipLiveData.observe(this) {
            showSuccess()

            when (it.first) {
                // Code 10603 opens a rename dialog that shows the server message, prefilled with
                // the current name. On sure, the name is written to the view and the bean and the
                // save is retried: addScene without a sid, editScene with one. Any other code only
                // shows its message as a toast.
                10603 -> {
                    showCommonEditDialog(
                        this,
                        this.getString(R.string.scene_edit_dialog_repeat_title),
                        binding.tvSceneName.text.toString(),
                        this.getString(R.string.scene_edit_name_hint),
                        it.second, object :
                            DialogClickListener {
                            override fun onClickCancel() {
                            }

                            override fun onClickSure(value: String) {
                                binding.tvSceneName.text = value
                                mViewModel.mSceneDetailBean?.let { bean ->
                                    bean.sceneName = value
                                }
                                if (mSid.isNullOrEmpty()) addScene() else editScene()
                            }
                        })
                }
                else -> {
                    ToastPlus.showShort(it.second)
                }
            }
        }

        SceneEditor.setAutoMode()
    }

    override fun loadData() {
        mViewModel.getSceneAbilities(false, false)
        // Scene info is requested only for an existing scene. Pending items from the intent are
        // merged afterwards by addNewInfo.
        if (mSid != null) {
            mViewModel.getSceneInfo(mSid!!)
        }
        addNewInfo()
    }

    /**
     * Forwards each non-null pending item to the view model. The action needs this activity as a
     * second argument.
     */
    private fun addNewInfo() {
        mCondition?.let {
            mViewModel.addNewCondition(it)
        }
        mAction?.let {
            mViewModel.addNewAction(it, this)
        }
        mNewDetailBean?.let {
            mViewModel.addOuterData(it)
        }
    }

    private fun initData() {
        if (mSid == null) {
            mSid = intent?.getStringExtra("sid")
        }
        mCondition = intent?.extras?.getParcelable(KEY_SCENE_CONDITION)
        mAction = intent?.extras?.getParcelable(KEY_SCENE_ACTION)
        mNewDetailBean = intent?.extras?.getParcelable(KEY_SCENE_SCENE_DETAIL)

        // Both null and "" select create mode.
        showCreateStatus(mSid.isNullOrEmpty())

        //显示顶部的数据
        showTopView(com.ralsadex.bmscene.R.drawable.scene_auto_default_icon, "#E8F4FF", "#E0EFFF")
    }

    /**
     * Replaces the stored intent so initData reads the new extras. The new item is merged, then
     * every open DialogFragment, such as a picker left on screen, is dismissed.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        this.intent = intent
        initData()
        addNewInfo()
        hideFragment()
    }

    private fun initEvent() {
        SceneEditor.registerInterceptListener(editSceneListener)

        binding.tvEditName.setOnClickListener {
            showCommonEditDialogSimple(
                this,
                this.getString(R.string.scene_edit_dialog_title),
                binding.tvSceneName.text.toString(),
                this.getString(R.string.scene_edit_name_hint), object :
                    DialogClickListener {
                    override fun onClickCancel() {

                    }

                    // Writes the new name to the view and the bean, marks the scene as edited and
                    // renamed, and passes the name to SceneEditor.setSourceType.
                    override fun onClickSure(value: String) {
                        binding.tvSceneName.text = value
                        mViewModel.mSceneDetailBean?.let { bean ->
                            bean.sceneName = value
                        }
                        mIsEdit = true
                        mIsEditName = true
                        checkSureEnable()
                        SceneEditor.setSourceType(value)
                    }
                })
        }

        //条件
        binding.conditionView.setEventListener(object : SceneConditionView.ConditionEventListener {
            override fun onAddAction() {
                // The condition picker receives the current bean only when getConTypeIsAll() is
                // true, otherwise null.
                ConditionAddFragment.show(supportFragmentManager, if (mViewModel.getConTypeIsAll()) mViewModel.mSceneDetailBean else null)
            }

            override fun onConditionWayChanged(isAnd: Boolean) {
                //已有同类条件时不允许切换为“且”，弹窗提示
                if (isAnd) {
                    if (mViewModel.checkHasSimilarCondition()) {
                        CommonDialog.SingleOptionBuilder(supportFragmentManager)
                            .setContent(getString(R.string.scene_condition_type_conflit_tip))
                            .setButtonText(getString(R.string.scene_comm_know))
                            .setDismissOnClick(true)
                            .build().show()
                        binding.conditionView.updateConditionWay(!isAnd)


                        return
                    }
                }

                mIsEdit = true
                checkSureEnable()
                mViewModel.mSceneDetailBean?.let {
                    // The bean stores the way as the string "and" or "or".
                    it.conditionWay = if (isAnd) "and" else "or"
                }
            }

            override fun onConditionRemoved(item: ConditionsBean) {
                mViewModel.deleteConditionInfo(item)
                mIsEdit = true
                checkSureEnable()
                // The tracking label comes from the key of the removed condition's first condition
                // info.
                SceneTracker.trackSelectAutoSceneConditionEdit(
                    SceneEditor.getSourceType(),
                    "选择条件",
                    SceneUtils.getStatusTitle(item.conditionInfos?.get(0)?.key)
                )
            }

            override fun onConditionUpdated() {
                mIsEdit = true
                checkSureEnable()
            }
        })


        //任务
        binding.actionView.setEventListener(object : SceneActionView.ActionEventListener {
            override fun onAddRequested() {
                // The action picker is told whether a "message" action already exists.
                ActionTypeFragment.show3(supportFragmentManager, mIsHasSendMsg)
                SceneTracker.trackSceneActionClick(
                    this@AutoSceneDetailActivity::class.java.simpleName,
                    getPageTitle(),
                    getSceneName(),
                    getString(R.string.scene_auto)

                )
            }

            override fun onActionRemoved(item: ActionsBean) {
                mViewModel.deleteActionInfo(item, this@AutoSceneDetailActivity)
                mIsEdit = true
                checkSureEnable()
                // Rescans after removal so mIsHasSendMsg matches the actions that remain.
                checkHasSendMsg()
            }

            override fun onConditionSaved() {
                mIsEdit = true
                checkSureEnable()
            }

        })

        //生效时间
        binding.workTimeView.root.setOnClickListener {
            // Briefly disables the row so a double tap does not open two pickers.
            disableClickTemporarily(it)
            //生效时间
            EffectiveTimeFragment.show(supportFragmentManager, mViewModel.mSceneDetailBean?.effectTime)
        }

        //推送开关
        binding.btPushSwitch.setSwitchListener {
            // In read-only mode the toggle is undone by flipping check back, and the bean is left
            // unchanged. Otherwise the new state it is stored as "1" or "0".
            if (SceneUtils.isPowerOn()) {
                binding.btPushSwitch.check = !binding.btPushSwitch.check
            } else {
                mIsEdit = true
                checkSureEnable()
                mViewModel.mSceneDetailBean?.let { bean ->
                    bean.notifySwitchState = if (it) "1" else "0"
                }
            }
        }

        //删除
        binding.tvDelete.setOnClickListener {
            // Deletion needs confirmation. The right button shows loading and calls deleteScene.
            CommonDialog.HorizontalOptionBuilder(this)
                .setContent(getString(R.string.scene_delete_tip2))
                .setLeftText(getString(R.string.comm_cancel))
                .setRightText(getString(R.string.scene_common_sure))
                .setPriority(-1)
                .setListener(object : DualClickListener<CommonDialog> {
                    override fun onClickLeft(dialog: CommonDialog?) {
                        dialog?.dismiss()
                    }

                    override fun onClickRight(dialog: CommonDialog?) {
                        showLoading()
                        deleteScene()
                    }
                })
                .build()
                .show()
        }
    }

    /**
     * Resets the flag, then scans the actions of the first group. The return leaves the whole
     * function at the first "message" match, since forEach is inline. If the bean is null the flag
     * keeps its previous value.
     */
    private fun checkHasSendMsg() {
        mViewModel.mSceneDetailBean?.let { sceneDetailBean ->
            mIsHasSendMsg = false
            sceneDetailBean.conditionActions?.get(0)?.let { conditionsBean ->
                conditionsBean.actions?.forEach {
                    if (it.productKey == "message") {
                        mIsHasSendMsg = true
                        return
                    }
                }
            }
        }
    }

    /**
     * Enabled only with a non-empty name, at least one action and at least one condition. For
     * example, a name with 2 conditions and 0 actions stays disabled. In read-only mode the button
     * is hidden whatever the result.
     */
    fun checkSureEnable() {
        var enable = !binding.tvSceneName.text.isNullOrEmpty()
        enable = enable && binding.actionView.getActionCount() != 0 && binding.conditionView.getConditionCount() != 0
        binding.titleView.setRightSureEnable(enable)

        if (SceneUtils.isPowerOn()) {
            binding.titleView.setRightSureVisible(false)
        }
    }

    private fun hideFragment() {
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is DialogFragment) {
                fragment.dismiss()
            }
        }
    }

    /**
     * An empty name in the data leaves the current text, such as a generated default name,
     * untouched.
     */
    private fun showTop(it: SceneDetailBean) {
        if (it.sceneName.isNotEmpty()) {
            binding.tvSceneName.text = it.sceneName
            SceneEditor.setSourceType(it.sceneName)
        }
    }

    /**
     * 添加 or 编辑
     */
    private fun showCreateStatus(isAdd: Boolean) {
        // Create mode hides delete, and its right button adds the scene if
        // SceneUtils.checkNetwork() passes. Edit mode updates instead and, when isPowerOn is true,
        // hides every editing control and shows the permission text.
        if (isAdd) {
            binding.tvDelete.visibility = View.GONE
            binding.titleView.setCompleteButtonStyle()
            binding.titleView.setRightClickListener { view ->
                if (SceneUtils.checkNetwork()) {
                    addScene()
                }

            }
            // Create mode hooks the back text and edit mode hooks the back press. Both go through
            // showTipIfEdit.
            binding.titleView.setBackText { view ->
                showTipIfEdit()

            }

            showInitName()
            binding.titleView.setTitle(getString(R.string.scene_create_auto))
        } else {
            binding.titleView.setSaveButtonStyle()
            binding.titleView.setBackPress { view ->
                showTipIfEdit()

            }
            binding.titleView.setRightClickListener { view ->
                if (SceneUtils.checkNetwork()) {
                    editScene()
                }

            }

            if (SceneUtils.isPowerOn()) {
                binding.tvPermission.visible()
                binding.tvDelete.gone()
                binding.tvEditName.gone()
                binding.tvDelete.gone()

                binding.titleView.setTitle(getString(R.string.scene_auto))
                binding.workTimeView.root.isEnabled = false
                binding.workTimeView.ivRight.gone()
                binding.actionView.setDragTipVisible(false)
                binding.titleView.setRightSureVisible(false)
            } else {
                binding.tvPermission.gone()
                binding.tvDelete.visible()
                binding.tvEditName.visible()
                binding.tvDelete.visible()

                binding.workTimeView.root.isEnabled = true
                binding.workTimeView.ivRight.visible()
                binding.titleView.setTitle(getString(R.string.scene_edit_auto))
                binding.actionView.setDragTipVisible(true)
                binding.titleView.setRightSureVisible(true)
            }
        }
    }

    //处理自动场景初始默认名字
    private fun showInitName() {
        // Runs only while the name is empty, and only when a pending condition exists. A scene
        // started from an action or an effect time gets no generated name.
        if (binding.tvSceneName.text.isNullOrEmpty().not()) return
        var initName: String

        mCondition?.let { condition ->
            val con: ConditionInfosBean? = condition.conditionInfos?.get(0)
            val productKey = condition.productKey
            when (productKey) {
                "weather" -> {
                    initName = "每当" + con?.keyName + con?.valueName
                }

                "airQuality" -> {
                    initName = "每当" + con?.keyName + con?.valueName
                }

                "temperature" -> {
                    // Temperature uses the conditionName of the first info in place of keyName.
                    // Weather, air quality and humidity all use keyName followed by valueName.
                    val conditionName = condition.conditionInfos?.get(0)?.conditionName
                    initName = "每当" + conditionName + con?.valueName
                }

                "humidity" -> {
                    initName = "每当" + con?.keyName + con?.valueName
                }

                "time" -> getTimeName(con).also {
                    initName = it
                }

                else -> {
                    // Any other product key builds the name from the device name and
                    // SceneUtils.buildConditionText.
                    initName = "每当" + condition.deviceName + SceneUtils.buildConditionText(con)
                }
            }
            binding.tvSceneName.text = filterName(initName)
            SceneEditor.setSourceType(binding.tvSceneName.text.toString())
        }
    }

    /**
     * When both '(' and ')' appear, everything from the last '(' is cut, so "Lamp on (Room)"
     * becomes "Lamp on ". Otherwise every "、" is removed.
     */
    private fun filterName(name: String): String {
        if (name.contains('(') && name.contains(')')) {
            return name.substring(0, name.lastIndexOf('('))
        } else {
            return name.replace("、", "")
        }
    }

    /**
     * Turns a four-character time into hours and minutes, so "0830" becomes "08:30". Any other
     * length gives "".
     */
    private fun getShowTime(time: String): String {
        if (time.length == 4) {
            return time.substring(0, 2) + ":" + time.substring(2, 4)
        }
        return ""
    }

    /**
     * Starts from "定时" plus conditionName, then splits valueName on ':'. "07:05" gives hour 7 and
     * minute 5 and appends "7时5分". "07:00" appends only "7时". A value without ':' appends nothing.
     */
    private fun getTimeName(con: ConditionInfosBean?) : String {
        con ?: return ""
        var time = "定时" + con.conditionName
        con.valueName?.split(":")?.let {
            if (it.size > 1) {
                val tempHour = it[0].toInt()
                val tempMin = it[1].toInt()
                time += tempHour.toString() + "时"
                if (tempMin != 0) {
                    time += tempMin.toString() + "分"
                }
            }
        }
        return time
    }

    private fun addConditionWay() {
        val conditionWay = mViewModel.mSceneDetailBean?.conditionWay

        //条件生效方式为空时默认传 or
        if (conditionWay.isNullOrEmpty()) {
            mViewModel.mSceneDetailBean?.let {
                it.conditionWay = "or"
            }
        }
    }

    /**
     * Copies the displayed name into the bean and defaults the condition way before the request.
     * Each emission of the returned LiveData toasts success, refreshes the scene list, tracks the
     * creation and exits.
     */
    private fun addScene() {
        showLoading()
        mViewModel.mSceneDetailBean?.let {
            it.sceneName = binding.tvSceneName.text.toString()
        }

        addConditionWay()
        val response = mViewModel.addScene()
        response.observe(this) {
            //保存成功
            showSuccess()
            ToastPlus.showShort(R.string.scene_save_success)
            //刷新数据
            EventTransManager.getInstance().refreshSceneList()
            SceneTracker.trackRenameScene(
                this::class.java.simpleName, binding.titleView.getTitle(),
                getString(com.ralsadex.bmscene.R.string.scene_create_name),
                getString(com.ralsadex.bmscene.R.string.scene_auto),
                mViewModel.mSceneDetailBean?.sceneName
            )
            exit()
        }
    }

    private fun editScene() {
        showLoading()
        mViewModel.mSceneDetailBean?.let {
            it.sceneName = binding.tvSceneName.text.toString()
        }

        addConditionWay()
        val response = mViewModel.updateScene()
        response.observe(this) {
            //保存成功
            showSuccess()
            ToastPlus.showShort(R.string.scene_save_success)
            //刷新数据
            EventTransManager.getInstance().refreshSceneList()
            // finish() does not stop this block, so the rename tracking below still runs after
            // exit().
            exit()
            if (mIsEditName) {
                SceneTracker.trackRenameScene(
                    this::class.java.simpleName,
                    binding.titleView.getTitle(),
                    getString(com.ralsadex.bmscene.R.string.scene_change_name),
                    getString(com.ralsadex.bmscene.R.string.scene_auto),
                    mViewModel.mSceneDetailBean?.sceneName
                )
            }
        }
    }

    fun deleteScene() {
        // Does nothing without a sid. The scene list is refreshed on every result, but the screen
        // closes only when the result is true.
        mSid?.let {
            val response = mViewModel.deleteScene(it)
            response.observe(this) {
                showSuccess()
                EventTransManager.getInstance().refreshSceneList()
                if (it) {
                    finish()
                }
            }
        }
    }

    private fun showTipIfEdit() {
        // Whether to prompt is decided by the view model's checkDataChange, not by mIsEdit.
        // Leaving exits and reports, while continuing only closes the dialog.
        if (mViewModel.checkDataChange()) {
            CommonDialog.HorizontalOptionBuilder(this)
                .setContent(getString(R.string.scene_exit_edit_tip))
                .setLeftText(getString(R.string.scene_exit))
                .setRightText(getString(R.string.scene_edit_continue))
                .setPriority(-1)
                .setListener(object : DualClickListener<CommonDialog> {
                    override fun onClickLeft(dialog: CommonDialog?) {
                        dialog?.dismiss()
                        exit()
                        exitReport()
                    }

                    override fun onClickRight(dialog: CommonDialog?) {
                        dialog?.dismiss()
                    }
                })
                .build()
                .show()
        } else {
            exit()
        }
    }

    private fun exitReport() {
        // Reports only for new scenes. It collects the devices of the first group's conditions,
        // then its actions, in that order.
        if (mSid.isNullOrEmpty()) {
            val conditionActions = mViewModel.mSceneDetailBean?.conditionActions
            var selectDeviceList: MutableList<Device> = mutableListOf()
            //选择条件
            conditionActions?.get(0)?.conditions?.apply {
                this.forEach {
                    it.device?.let { d ->
                        selectDeviceList.add(d)
                    }
                }
            }
            //选择动作
            conditionActions?.get(0)?.actions?.apply {
                this.forEach {
                    it.device?.let { d ->
                        selectDeviceList.add(d)
                    }
                }
            }
            SceneTracker.trackExitNewScene(
                this@AutoSceneDetailActivity,
                mIsEdit,
                selectDeviceList
            )
        }
    }

    private fun exit() {
        // A new scene returns to the home page through SceneUtils.gotoHome, and an existing one
        // just finishes.
        if (mSid.isNullOrEmpty()) {
            SceneUtils.gotoHome()
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        // Back always goes through the unsaved-changes prompt instead of the default handling.
        showTipIfEdit()
    }

    override fun onDestroy() {
        super.onDestroy()
        SceneEditor.unRegisterInterceptListener(editSceneListener)// 保证只在存在的时候监听
        // Clears the tracking job id when the screen is destroyed.
        SceneTracker.clearJobId()
    }

    /**
     * The same gradient drawable is used for both the title bar and the top area background.
     */
    private fun showTopView(iconData: Any, start: String?, end: String?) {
        SceneUtils.loadImage(binding.ivDeviceIcon, iconData)
        val drawable = SceneUtils.createGradient(start, end)
        binding.titleView.setBgDrawable(drawable)
        binding.topView.background = drawable
    }

    /**
     * Used as tracking parameters when the add-action picker opens, together with getPageTitle.
     */
    fun getSceneName() = binding.tvSceneName.text.toString()

    fun getPageTitle() = binding.titleView.getTitle()

}
