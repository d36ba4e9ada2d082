/*
 * Shows one recommended scene as two checkable lists, conditions and actions, and lets the user
 * edit rows, try the scene, save it, restore the default, pin a launcher shortcut and set voice
 * commands. loadData and loadDataInternal read the intent extras and ask RecommendSceneViewModel
 * for the scene, or take a parcel handed over after device binding. The scene reaches dealDetail,
 * which fills the header views through updateUi and has the view model emit the row lists that
 * fill the two adapters. Row edits are opened by editActions and editConditions, which park the
 * row being edited in mEditAction or mEditCondition. The results come back through
 * editSceneListener, which SceneEditor calls. The observers are attached in initViewModel, and the
 * listeners are registered in initBinding and removed again in onDestroy.
 */
package com.ralsadex.bmscene.views.virtual

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.obbebex.viewmodel.AccountManager
import com.obbebex.viewmodel.UserInfoViewModel
import com.tortator.ShortcutsHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.SimpleDividerDecoration
import com.ralsadex.bmcomm.utils.setGone
import com.ralsadex.bmcomm.utils.setVisible
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmdialog.dialog.EditDialogUtils
import com.ralsadex.bmiotcommon.bean.SceneDynamicDetailBean
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmmain.HomeActivity
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.adapters.VirtualRecommendSceneDetailAdapter
import com.ralsadex.bmscene.databinding.RecommendSceneBinding
import com.ralsadex.bmscene.entitys.ActionsBean
import com.ralsadex.bmscene.entitys.AddSceneBean
import com.ralsadex.bmscene.entitys.ConditionsBean
import com.ralsadex.bmscene.entitys.EffectTimeBean
import com.ralsadex.bmscene.entitys.RecommendSceneInfo
import com.ralsadex.bmscene.entitys.SceneAbilityBean
import com.ralsadex.bmscene.entitys.SceneIconBean
import com.ralsadex.bmscene.entitys.VirtualSceneDetailWrapper
import com.ralsadex.bmscene.model.SceneDisplayHelper
import com.ralsadex.bmscene.viewmodel.RecommendSceneViewModel
import com.ralsadex.bmscene.viewmodel.SceneDetailViewModel
import com.ralsadex.bmscene.views.scene.AddSceneToHomeFragment
import com.ralsadex.bmscene.views.scene.AirQualitySelectFragment
import com.ralsadex.bmscene.views.scene.EffectiveTimeFragment
import com.ralsadex.bmscene.views.scene.HumiditySelectFragment
import com.ralsadex.bmscene.views.scene.RecommendSceneShopListFragment
import com.ralsadex.bmscene.views.scene.SceneDeviceActionFragment
import com.ralsadex.bmscene.views.scene.SendNoticeActivity
import com.ralsadex.bmscene.views.scene.SetTimingActivity
import com.ralsadex.bmscene.views.scene.TempSelectFragment
import com.ralsadex.bmscene.views.scene.TimeDelayFragment
import com.ralsadex.bmscene.views.scene.WeatherSelectFragment
import com.ralsadex.bmscene.views.scene.dialog.SceneSmartVoiceDialog
import com.ralsadex.bmscene.widgets.VirtualSceneAnimView
import com.ralsadex.libaccount.bean.TclAccessInfo
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.libcommonapi.utils.CommonApiEvents
import com.ralsadex.liblocation.view.IotLocationSelectDialogFragment
import com.ralsadex.liblog.TLog
import com.ralsadex.libsensors.report.LoginDotReport
import app.scene.ActionAbilityHelper
import app.scene.SceneEditor
import app.scene.SceneMapper
import app.scene.SceneUtils
import app.appinfo.db.DeviceCache
import app.drawable2.PlaceholderDrawable
import dispatch.PageTarget
import java.util.ArrayList
import java.util.concurrent.TimeUnit

@SuppressLint("NotifyDataSetChanged")
@Route(path = "/scene/virtualRecommendDetail")
class VirtualRecommendSceneDetailActivity : BaseDataBindingActivity<RecommendSceneBinding>() {

    companion object {
        const val TAG = "VirtualRecommendSceneDetailActivity"
    }

    /**
     * Supplies the ability map used to edit device actions, and deleteScene, which the restore
     * dialog uses to drop the user's saved copy.
     */
    private lateinit var detailViewModel: SceneDetailViewModel

    /**
     * Both adapters are created in initBinding. Their getSelectedItemList results are what try and
     * save send, and getOriginalData is read only on the bind-success return path.
     */
    lateinit var conditionAdapter: VirtualRecommendSceneDetailAdapter<ConditionsBean>
    lateinit var actionAdapter: VirtualRecommendSceneDetailAdapter<ActionsBean>

    /**
     * Set only in updateUi, and changed in place by tryScene and onAddSceneClick before they send
     * it. While it is null, hasOperatorPermission is false and the try, save and shortcut handlers
     * do nothing.
     */
    var mRecommendSceneInfo: RecommendSceneInfo? = null

    /**
     * When this and device are both present, the list observers keep a device-bound row only if it
     * belongs to this id.
     */
    @JvmField
    @Autowired(name = "deviceId")
    var deviceId: String? = ""

    @JvmField
    @Autowired(name = "device")
    var device: Device? = null

    /**
     * Defaults to "1". loadDataInternal replaces it with a non-empty "sourceType" extra, or with
     * "6" when the "source" extra is "RN".
     */
    var mSourceType = "1"

    /**
     * Holds the "sceneId" extra. It is the fallback sceneId when the loaded info has none, and the
     * id passed to requestRecommendSceneInfo.
     */
    private var mSceneId: String? = null
    /**
     * The "from" extra. "BIND_SUCCESS_RECOMMEND" makes the add button return the scene to the
     * caller instead of saving it, and "RN_TO_RECOMMEND" changes the sceneType extra in created
     * shortcuts.
     */
    private var mFrom: String = ""
    /**
     * Filled by updateUi for auto scenes and replaced by editSceneListener.onEffectTime. Try and
     * save send it as it stands.
     */
    private var mEffectTimeBean: EffectTimeBean? = null
    /**
     * Stays null until mSceneAbilitiesLiveData emits, and until then toAbilityPage ignores device
     * action clicks.
     */
    private var mAbilityList: ArrayMap<Device, SceneAbilityBean>? = null

    /**
     * Holds the action row being edited and its adapter position. editActions sets it, and
     * onAction uses the position to refresh just that row and then clears it.
     */
    private var mEditAction: Pair<VirtualSceneDetailWrapper<ActionsBean>?, Int>? = null
    /**
     * Set when the add button is tapped while logged out, so that mObserver reloads the scene once
     * after the login delivers a token.
     */
    private var mIsLoginExecuted = false
    /**
     * Follows the app-wide account: true while it has an access token. checkButtonState reads it.
     */
    private var mIsLogin = false

    /**
     * Runs on the main thread. onPause drops its pending callbacks, which includes the delayed
     * hiding of the preview image.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    private lateinit var infoViewModel: UserInfoViewModel
    private lateinit var sceneViewModel: RecommendSceneViewModel
    /**
     * The last AddSceneBean returned by a save or update. Its voiceCommandCheck list drives the
     * voice-command error tip and the voice dialog.
     */
    var result: AddSceneBean? = null


    /**
     * Receives edit results from SceneEditor. A result is applied only while a matching edit is
     * pending; otherwise it is dropped.
     */
    private val editSceneListener = object : SceneEditor.SceneActionBuilder.InterceptListener {
        override fun onEffectTime(effectTimeBean: EffectTimeBean) {
            mEffectTimeBean = effectTimeBean
            showEffectiveTime()
        }

        override fun onAction(action: ActionsBean) {
            // An action result with no pending action edit is ignored.
            val wrapper = mEditAction?.first ?: return
            // A result without a deviceId is passed to fillActionWrapper. One with a deviceId goes
            // to bindActionDevice, and then every open DialogFragment is dismissed.
            if (action.deviceId.isNullOrEmpty()) {
                SceneDisplayHelper.fillActionWrapper(wrapper, action)
            } else {
                SceneDisplayHelper.bindActionDevice(wrapper, action)
                hideAllDialogFragment()
            }
            // Only the edited row is redrawn, using the position stored with the wrapper.
            mEditAction?.let { actionAdapter.notifyItemChanged(it.second) }
            mEditAction = null
        }

        override fun onCondition(condition: ConditionsBean) {
            // editConditions sets mEditCondition only for "time" rows and device rows, so other
            // condition results are dropped here.
            val wrapper = mEditCondition ?: return
            if (condition.deviceId.isNullOrEmpty()) {
                SceneDisplayHelper.fillConditionWrapper(wrapper, condition)
            } else {
                SceneDisplayHelper.bindConditionDevice(wrapper, condition)
                hideAllDialogFragment()
            }
            // No position is stored for conditions, so the whole list is redrawn.
            conditionAdapter.notifyDataSetChanged()
            mEditCondition = null
        }

    }

    /**
     * Registered with observeForever on the app-wide account LiveData, so it is not tied to this
     * activity's lifecycle and is removed by hand in onDestroy.
     */
    private val mObserver = Observer<TclAccessInfo?> { account ->
        when {
            account?.accessToken != null -> {
                mIsLogin = true
                // Only a token that arrives after onAddSceneClick sent the user to log in triggers
                // this. The view model's waitUserLogin result then reloads the scene through
                // ReloadDataCallback.
                if (mIsLoginExecuted) {
                    showLoading()
                    sceneViewModel.waitUserLogin().observe(this@VirtualRecommendSceneDetailActivity, ReloadDataCallback(this@VirtualRecommendSceneDetailActivity))
                    // Clearing the flag at once means that later token emissions do not reload the
                    // scene again.
                    mIsLoginExecuted = false
                }
            }

            else -> mIsLogin = false
        }
    }

    /**
     * 100dp in pixels. initScrollView uses it twice: as the scroll offset before the title bar
     * starts to show, and as the distance over which its alpha grows.
     */
    val minDistance = DensityUtils.dipToPx(100f)
    /**
     * One builder is reused. Every change is built again and pushed to
     * toolbarViewModel.titleLiveData.
     */
    private val titleBean: TitleBean.Build by lazy { TitleBean.Build.newBuild() }
    /**
     * Set by updateUi from sceneType. It switches checkConditionAndAction between the auto and
     * manual rules and decides which icon try and save send.
     */
    private var isAutoScene = false

    /**
     * Stays true until the first save or update reply. While it is true the voice dialog shows the
     * scene's own command list and the error tip stays hidden.
     */
    var isFirstInit = true
    private var mLocationFragment: IotLocationSelectDialogFragment? = null
    /**
     * The pending shortcut-refresh timer. shortcutUpdateUi disposes it before starting another
     * one, and onDestroy disposes it too.
     */
    private var shortcutUpdateDisposable: io.reactivex.disposables.Disposable? = null
    /**
     * Arrives through manualSceneIconLiveData after updateUi asks for it for manual scenes. When
     * present it sets the icon URL and the "start,end" colorValue that are sent.
     */
    private var mManualSceneIconBean: SceneIconBean.SceneIcon? = null

    override fun getLayoutId() = R.layout.activity_recommend_scene

    /**
     * Has to run before any data arrives: the list observers and updateUi use both adapters, and
     * the edit listener must already be registered with SceneEditor.
     */
    override fun initBinding() {
        binding.handler = SceneDetailHandler()

        actionAdapter = VirtualRecommendSceneDetailAdapter()
        conditionAdapter = VirtualRecommendSceneDetailAdapter()
        binding.includeAction.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.includeAction.recyclerview.adapter = actionAdapter
        binding.includeCondition.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.includeCondition.recyclerview.adapter = conditionAdapter

        // One decoration instance is shared by both lists.
        val divider = SimpleDividerDecoration(
            this,
            resources.getColor(R.color.color_E9EBEF, null),
            1,
            DensityUtils.dipToPx(16f),
            DensityUtils.dipToPx(16f)
        )
        binding.includeCondition.recyclerview.addItemDecoration(divider)
        binding.includeAction.recyclerview.addItemDecoration(divider)

        // Tip taps open the shop list when the row has product ids, and check toggles re-evaluate
        // the buttons. A tap on the row's action area asks for a location only when the condition
        // type needs one and has none, and a row tap opens the editor.
        conditionAdapter.setHandleItemClickListener(object : VirtualRecommendSceneDetailAdapter.OnItemActionListener<ConditionsBean> {
            override fun onTipsClick(item: VirtualSceneDetailWrapper<ConditionsBean>) {
                item?.productIdList?.let {
                    if (it.isNotEmpty()) {
                        showShopListDialog(item?.showName, it)
                    }
                }
            }

            override fun onCheckedChanged(checked: Boolean, item: VirtualSceneDetailWrapper<ConditionsBean>, position: Int) {
                checkButtonState()
            }

            override fun onActionClick(item: VirtualSceneDetailWrapper<ConditionsBean>) {
                item?.data?.let {
                    if (SceneDisplayHelper.isSupportedCondition(it.productKey) && it.address.isNullOrEmpty()) {
                        // No completion callback is passed here, so picking an address does not go
                        // on to open the condition editor, unlike a row tap.
                        showLocationDialog(item, null)
                    }
                }
            }

            override fun onItemClick(item: VirtualSceneDetailWrapper<ConditionsBean>, position: Int) {
                editConditions(item)
            }

        })
        actionAdapter.setHandleItemClickListener(object : VirtualRecommendSceneDetailAdapter.OnItemActionListener<ActionsBean> {
            override fun onTipsClick(item: VirtualSceneDetailWrapper<ActionsBean>) {
                item?.productIdList?.let {
                    if (it.isNotEmpty()) {
                        showShopListDialog(item?.showName, it)
                    }
                }
            }

            override fun onCheckedChanged(checked: Boolean, item: VirtualSceneDetailWrapper<ActionsBean>, position: Int) {
                checkButtonState()
                // checkNotification can call notifyItemChanged, which RecyclerView refuses while
                // it is computing a layout. So a toggle fired during a layout pass skips the
                // notification check.
                if (!binding.includeAction.recyclerview.isComputingLayout) {
                    checkNotification(item, checked, position)
                }
            }

            override fun onActionClick(item: VirtualSceneDetailWrapper<ActionsBean>) {
            }

            override fun onItemClick(item: VirtualSceneDetailWrapper<ActionsBean>, position: Int) {
                editActions(item, position)
            }

        })
        binding.ivExit.setOnClickListener {
            finish()
        }
        // Pairs with the unregister call in onDestroy. Without that call SceneEditor would keep a
        // reference to this activity's listener.
        SceneEditor.registerInterceptListener(editSceneListener)

        initScrollView()

        // Each of these buttons ignores taps that come within 800ms of the last one it handled.
        binding.btnRestoreDefault.setOnClickListener(ThrottleClickListener(800L) { showRestoreDialog() })
        binding.btnTry.setOnClickListener(ThrottleClickListener(800L) { tryScene() })
        binding.layoutShortcuts.setOnClickListener(ThrottleClickListener(800L) {
            // Does nothing before the scene is loaded. Null id, icon or name fields are passed as
            // empty strings.
            mRecommendSceneInfo?.let {
                createShortcut(this, it.sceneId.orEmpty(), it.sceneIconUrl.orEmpty(), it.sceneName.orEmpty())
            }
        })
        binding.clSceneCmd.setOnClickListener(ThrottleClickListener(800L) { showSceneVoiceCommandsDialog() })
        // isFirstInit is still true at this point, so the call only makes sure the error tip
        // starts hidden.
        refreshSceneVoiceCommandsItem()
    }

    /**
     * The observers attached here must exist before loadData runs, so that the first scene and the
     * row lists are delivered to them.
     */
    override fun initViewModel() {
        sceneViewModel = activityViewModelProvider.get(RecommendSceneViewModel::class.java)
        sceneViewModel.init(this)
        detailViewModel = activityViewModelProvider.get(SceneDetailViewModel::class.java)
        detailViewModel.init(this)

        detailViewModel.mSceneAbilitiesLiveData.observe(this, {
            mAbilityList = it
        })
        // Every scene emission, including a null one, goes through dealDetail. A null one shows
        // the error view.
        sceneViewModel.recommendSceneInfoLiveData.observe(this, Observer { info ->
            dealDetail(info)
        })

        // When both deviceId and device are set, a row whose first action type is "function" or
        // "property" stays only if its deviceId matches. Rows of other types, or with no action
        // infos, always stay. For example, with deviceId "A", a property row of device "B" is
        // dropped and a delay row is kept.
        sceneViewModel.actionLiveData.observe(this, Observer { data ->
            actionAdapter.setNewInstance(
                if (deviceId.isNullOrEmpty() || device == null) {
                    // 没有指定设备，显示全部
                    data?.toMutableList()
                } else {
                    data?.filterTo(ArrayList()) {
                        val isMatching = when (it.data?.actionInfos?.firstOrNull()?.actionType) {
                            "function", "property" -> {
                                it.data?.deviceId == deviceId
                            }

                            else -> true
                        }
                        isMatching
                    }
                }
            )

            checkButtonState()
            setupScroll()
            // The loading view shown by loadData is cleared here, once the action list has
            // arrived.
            this.showSuccess()
        })

        // Conditions go through the same device filter, keyed on the first conditionType.
        sceneViewModel.conditionLiveData.observe(this, Observer { data ->
            conditionAdapter.setNewInstance(
                if (deviceId.isNullOrEmpty() || device == null) {
                    // 没有指定设备，显示全部
                    data?.toMutableList()
                } else {
                    data?.filterTo(ArrayList()) {
                        val isMatching = when (it.data?.conditionInfos?.firstOrNull()?.conditionType) {
                            "function", "property" -> {
                                it.data?.deviceId == deviceId
                            }

                            else -> true
                        }
                        isMatching
                    }
                }
            )
            checkButtonState()
        })

        sceneViewModel.manualSceneIconLiveData.observe(this) {
            mManualSceneIconBean = it
        }

        // Taken from the application-level provider, so the account LiveData outlives this screen.
        // That is why it is observed forever and released in onDestroy.
        infoViewModel = BaseApplication.getInstance().getAppViewModelProvider().get(UserInfoViewModel::class.java).apply {
            accountLiveData.observeForever(mObserver)
        }

        sceneViewModel.mErrorTipLiveData.observe(this, {
            val errorCode = it.first
            // For error code 10603 an edit dialog opens, prefilled with the current scene name and
            // the server message, and SceneNameDialogListener handles its result. Every other code
            // only shows the message as a toast.
            if (errorCode == 10603) {
                EditDialogUtils.showCommonEditDialog(this@VirtualRecommendSceneDetailActivity,
                    getString(R.string.scene_edit_dialog_repeat_title),
                    mRecommendSceneInfo?.sceneName,
                    getString(R.string.scene_edit_name_hint),
                    it.second,
                    SceneNameDialogListener(this@VirtualRecommendSceneDetailActivity))
            } else {
                ToastPlus.showShort(it.second)
            }
        })

        // Closes the submit dialog that tryScene opened. A missing result or a missing log counts
        // as a failed run and only shows a toast.
        sceneViewModel.sceneTryResultLiveData.observe(this, { resultBean ->
            hiddenSubmitDialog()
            if (resultBean?.log == null) {
                ToastPlus.showShort(R.string.scene_execute_fail)
                return@observe
            }
            showTryResultDialog(resultBean.log!!)
        })

    }

    private fun showTryResultDialog(log: SceneDynamicDetailBean) {
        val dialog = SceneTryDialog()
        dialog.sceneDynamicDetailBean = log
        dialog.show(supportFragmentManager, "SceneTryResultDialog")
    }

    /**
     * The title alpha is the scroll past minDistance divided by minDistance. For example, with
     * minDistance 300px, y=300 gives 0, y=450 gives 0.5 and y=600 gives 1. The exit icon is hidden
     * as soon as the alpha is above 0.
     */
    private fun initScrollView() {
        binding.nestScrollView.setOnScrollChangeListener { _: androidx.core.widget.NestedScrollView, _: Int, y: Int, _: Int, _: Int ->
            val distance = y - minDistance
            val scrollY = if (distance > 0) distance else 0
            val alpha = scrollY.toFloat() / minDistance
            titleBean.setAlpha(alpha)
            toolbarViewModel.titleLiveData.value = titleBean.build()

            binding.ivExit.alpha = if (alpha > 0) 0f else 1f
        }
    }

    /**
     * The title bar starts fully transparent, and the scroll listener fades it in. Its back arrow
     * finishes the screen, like ivExit does.
     */
    override fun initTitle() {
        super.initTitle()

        titleBean.setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener {
                finish()
            }
        titleBean.setAlpha(0F)
        toolbarViewModel.titleLiveData.value = titleBean.build()
    }

    /**
     * When logged out, add stays enabled so that tapping it starts the login, and try is disabled.
     * When logged in, checkAddSceneEnable decides both buttons, and a scene that is not editable
     * also gets the grey disabled style on the add button.
     */
    fun checkButtonState() {
        if (!mIsLogin) {
            binding.btnAddMyScene.isEnabled = true
            binding.btnTry.isEnabled = false
            return
        }
        checkAddSceneEnable()
        if (AccountManager.getInstance().isLoggedIn && !isEditable()) {
            binding.btnAddMyScene.setTextColor(ColorUtils.getColor(R.color.main_text_color_40))
            binding.btnAddMyScene.setBackgroundResource(R.drawable.comm_button_disable_bg_grey)
        }

    }

    /**
     * Both buttons depend on the same two checks. Both results are logged before they are applied.
     */
    private fun checkAddSceneEnable() {
        val hasOperatorPermission = hasOperatorPermission()
        val checkConditionAndAction = checkConditionAndAction()
        TLog.i(VirtualRecommendSceneDetailActivity.TAG, "hasOperatorPermission:$hasOperatorPermission")
        TLog.i(VirtualRecommendSceneDetailActivity.TAG, "checkConditionAndAction:$checkConditionAndAction")
        binding.btnAddMyScene.isEnabled = hasOperatorPermission && checkConditionAndAction
        binding.btnTry.isEnabled = hasOperatorPermission && checkConditionAndAction
    }

    /**
     * True when the scene has loaded and either no account is logged in or the scene's whetherSet
     * flag is set. For example, logged out always passes once loaded, while logged in with
     * whetherSet false fails.
     */
    private fun hasOperatorPermission(): Boolean {
        return mRecommendSceneInfo != null && (!AccountManager.getInstance().isLoggedIn
                || mRecommendSceneInfo!!.whetherSet)
    }

    override fun onResume() {
        super.onResume()
        // Reads the pinned state again each time the screen comes to the front, so the shortcut
        // label stays current.
        mRecommendSceneInfo?.let {
            dealShortcutsShow(it.userSceneId, it.sceneId, it.sceneType)
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancels the delayed hiding of the preview image, if it has not run yet.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        SceneEditor.unRegisterInterceptListener(editSceneListener)
        // Without this call, the forever observer would keep a reference to this finished
        // activity.
        infoViewModel.accountLiveData.removeObserver(mObserver)
        shortcutUpdateDisposable?.takeUnless { it.isDisposed }?.dispose()
    }

    /**
     * If the first checked action is a "delay" row, the check fails in every case. An auto scene
     * needs at least one checked action, at least one checked condition and no checked condition
     * still missing an address. A manual scene needs only one checked action.
     */
    private fun checkConditionAndAction(): Boolean {
        if (actionAdapter.getSelectedItemList().firstOrNull()?.productKey == "delay") {
            return false
        }
        return if (isAutoScene) {
            when {
                actionAdapter.getSelectedItemList().isEmpty() -> false
                conditionAdapter.getSelectedItemList().isEmpty() -> false
                else -> !needAddress()
            }
        } else {
            actionAdapter.getSelectedItemList().isNotEmpty()
        }
    }

    /**
     * Looks at checked conditions only. It returns true at the first one that isSupportedCondition
     * accepts and that has an empty address; an empty list returns false.
     */
    private fun needAddress(): Boolean {
        conditionAdapter.getSelectedItemList().forEach { condition ->
            if (SceneDisplayHelper.isSupportedCondition(condition.productKey)) {
                if (condition.address.isNullOrEmpty()) {
                    return true
                }
            }
        }
        return false
    }

    private var mEditCondition: VirtualSceneDetailWrapper<ConditionsBean>? = null

    /**
     * The row and its position are stored before branching so onAction can find them. "delay"
     * opens the delay picker and "message" opens SendNoticeActivity with the first action's
     * valueName. Any other row opens only when it has a deviceId, and then through the ability
     * map.
     */
    private fun editActions(item: VirtualSceneDetailWrapper<ActionsBean>?, position: Int) {
        mEditAction = Pair(item, position)
        item?.data?.let {
            when (it.productKey) {
                "delay" -> TimeDelayFragment.showWithListener(
                    supportFragmentManager,
                    it,
                    ActionSelectListener(item, this@VirtualRecommendSceneDetailActivity, position)
                )

                "message" -> {
                    SendNoticeActivity.start(this@VirtualRecommendSceneDetailActivity, it.actionInfos?.firstOrNull()?.valueName)
                }

                else -> {
                    if (!it.deviceId.isNullOrEmpty()) {
                        toAbilityPage(supportFragmentManager, it)
                    }
                }
            }
        }
    }

    /**
     * A condition that needs an address and has none opens the location picker first. Its
     * completion callback calls this method again, so the editor opens once the address is set.
     * For "time" rows and device rows mEditCondition is stored, because onCondition uses it to
     * find the row.
     */
    private fun editConditions(item: VirtualSceneDetailWrapper<ConditionsBean>?) {
        item?.data?.let {
            if (SceneDisplayHelper.isSupportedCondition(it.productKey) && it.address.isNullOrEmpty()) {
                showLocationDialog(item, object : OnCompleteCallback {
                    override fun onComplete() {
                        editConditions(item)
                    }
                })
                return
            }

            // One listener instance serves all of the picker fragments below.
            val conditionSelectListener = ConditionSelectListener(item, this)
            when (it.productKey) {
                "time" -> {
                    SetTimingActivity.startWithCondition(this, it)
                    mEditCondition = item
                    return
                }

                "temperature" -> {
                    TempSelectFragment.showWithListener(
                        supportFragmentManager,
                        it,
                        conditionSelectListener
                    )
                    return
                }

                "humidity" -> {
                    HumiditySelectFragment.showWithListener(
                        supportFragmentManager,
                        it,
                        conditionSelectListener
                    )
                    return
                }

                "airQuality" -> {
                    AirQualitySelectFragment.showWithConditions(supportFragmentManager, it, conditionSelectListener)
                    return
                }

                "weather" -> {
                    WeatherSelectFragment.showWithListener(
                        supportFragmentManager,
                        it,
                        conditionSelectListener
                    )
                    return
                }

                else -> {
                    if (!it.deviceId.isNullOrEmpty()) {
                        SceneDeviceActionFragment.showConditionAction(supportFragmentManager, it)
                        mEditCondition = item
                    }
                }
            }
        }
    }

    /**
     * Does nothing until an effect time exists, which updateUi provides only for auto scenes.
     */
    private fun goTimeSetting() {
        mEffectTimeBean?.let {
            EffectiveTimeFragment.show(supportFragmentManager, it)
        }
    }

    /**
     * Confirming does nothing if the scene has not loaded. With no userSceneId, the recommended
     * scene is simply fetched again. Otherwise the user's saved copy is deleted first, and
     * LoadDataCallback then fetches the scene and broadcasts the change.
     */
    fun showRestoreDialog() {
        CommonDialog.HorizontalOptionBuilder(this@VirtualRecommendSceneDetailActivity)
            .setContent(getString(R.string.scene_restore_tips))
            .setRightText(getString(R.string.comm_confirm))
            .setListener(object : DualClickListener<CommonDialog> {
                override fun onClickLeft(dialog: CommonDialog?) {

                }

                override fun onClickRight(dialog: CommonDialog?) {
                    mRecommendSceneInfo?.let {
                        val userSceneId = it.userSceneId
                        if (userSceneId.isNullOrEmpty()) {
                            loadDataInternal()
                            CommonApiEvents.notifySceneEvent()
                        } else {
                            detailViewModel.deleteScene(userSceneId, false).observe(
                                this@VirtualRecommendSceneDetailActivity, LoadDataCallback(this@VirtualRecommendSceneDetailActivity)
                            )

                        }
                    }


                }
            })
            .build()
            .show()
    }

    /**
     * The switch states are sent as "1" or "0" only while the switch is visible, and as null
     * otherwise. The fields are written into mRecommendSceneInfo itself, so they carry over to a
     * later save. Only checked rows are sent. The submit dialog is closed by the
     * sceneTryResultLiveData observer.
     */
    fun tryScene() {
        mRecommendSceneInfo?.let {
            val switcher = if (binding.btHomeSwitch.visibility == View.VISIBLE) {
                if (binding.btHomeSwitch.check) "1" else "0"
            } else {
                null
            }
            val notify = if (binding.btPushSwitch.visibility == View.VISIBLE) {
                if (binding.btPushSwitch.check) "1" else "0"
            } else {
                null
            }

            // Auto scenes always send their own sceneIcon. Manual scenes send the fetched icon and
            // its gradient colours if they have arrived, and otherwise keep the URL that
            // dealDetail set.
            if (isAutoScene) {
                it.sceneIconUrl = it.sceneIcon
            } else {
                if (mManualSceneIconBean != null) {
                    it.sceneIconUrl = mManualSceneIconBean!!.icon
                    it.colorValue = mManualSceneIconBean!!.startColor + "," + mManualSceneIconBean!!.endColor
                }
            }
            it.homeSwitch = switcher
            it.notifySwitchState = notify
            it.conditionWay = it.conditionWay
            it.effectTimeBean = mEffectTimeBean
            it.sourceType = mSourceType
            // Keeps an id that came with the scene, and falls back to the "sceneId" extra only
            // when it has none.
            it.sceneId = it.sceneId ?: mSceneId
            val sceneConditionActions = SceneMapper.buildConditionActions(
                conditionAdapter.getSelectedItemList(),
                actionAdapter.getSelectedItemList()
            )
            it.conditionActions = sceneConditionActions

            showSubmitDialog()
            sceneViewModel.tryScene(
                SceneMapper.buildSceneDetail(it, mSourceType, false, deviceId)
            )

        }
    }

    /**
     * mRecommendSceneInfo is assigned first because hasOperatorPermission and isEditable, which
     * are called below, read it. shortcutUpdateUi calls this method again to refresh the screen.
     */
    private fun updateUi(info: RecommendSceneInfo) {
        mRecommendSceneInfo = info
        binding.textSceneName.text = info.sceneName
        binding.textSceneDesc.text = info.sceneDesc
        if (StringCheckUtils.isNotEmptyList(info.conditions)) {
            binding.includeCondition.includeRoot.visibility = View.VISIBLE
            // "or" gives the any-condition header. Any other value, including null, gives the
            // all-conditions header.
            if (info.conditionWay == "or") {
                binding.includeCondition.textSceneTag.text = getString(R.string.scene_any_condition_title)
            } else {
                binding.includeCondition.textSceneTag.text = getString(R.string.scene_all_condition_title)
            }
        } else {
            binding.includeCondition.includeRoot.visibility = View.GONE
        }

        if (StringCheckUtils.isNotEmptyList(info.actions)) {
            binding.includeAction.includeRoot.visibility = View.VISIBLE
            binding.includeAction.textSceneTag.text = getString(R.string.scene_action_title)
        } else {
            binding.includeAction.includeRoot.visibility = View.GONE
        }
        binding.btPushSwitch.check = info.isNotifySwitchStateOpen()
        binding.includeCondition.textManualSceneTips.visibility = View.GONE
        val sceneType = info.sceneType
        // Only "auto" and "manual" are handled. For any other type these views keep their previous
        // state, and isAutoScene keeps its previous value.
        when (sceneType) {
            "auto" -> {
                binding.includeAction.textManualSceneTips.visibility = View.GONE
                binding.groupHome.visibility = View.GONE
                binding.btHomeSwitch.check = false
                binding.workTimeView.root.visibility = View.VISIBLE
                binding.layoutShortcuts.visibility = View.GONE

                // Only an editable auto scene can open the effective time picker, and only then is
                // the arrow shown.
                if (isEditable()) {
                    binding.workTimeView.root.setOnClickListener { view: View ->
                        ClickUtils.disableClickTemporarily(view)
                        goTimeSetting()
                    }
                    binding.workTimeView.ivRight.setVisible()
                } else {
                    binding.workTimeView.ivRight.setGone()
                }

                // A bean that comes with the scene wins over parsing its effectTime string.
                mEffectTimeBean = info.effectTimeBean ?: SceneMapper.parseEffectTime(info.effectTime)
                showEffectiveTime()

                isAutoScene = true
                binding.btnAddMyScene.text = getString(R.string.scene_save_and_open)
            }

            "manual" -> {
                binding.includeAction.textManualSceneTips.visibility = View.VISIBLE
                // The scene suffix word is appended to the name only when the name does not
                // already contain it.
                binding.includeAction.textManualSceneTips.text = if (info.sceneName?.contains("场景") == true) {
                    String.format("如果手动点击%s", info.sceneName)
                } else {
                    String.format("如果手动点击%s场景", info.sceneName)
                }
                // Without operator permission the add-to-home group is hidden and its switch is
                // unchecked, so tryScene and onAddSceneClick send null for it.
                val hasOperator = hasOperatorPermission()
                binding.groupHome.visibility = if (hasOperator) View.VISIBLE else View.GONE
                if (hasOperator) {
                    binding.btHomeSwitch.check = info.isHomeSwitchOpen()
                } else {
                    binding.btHomeSwitch.check = false
                }
                binding.workTimeView.root.visibility = View.GONE
                binding.ivAddHomeTip.setOnClickListener {
                    AddSceneToHomeFragment.show(supportFragmentManager)
                }
                isAutoScene = false

                // The result comes back through manualSceneIconLiveData into mManualSceneIconBean.
                sceneViewModel.getSceneIcon()

                dealShortcutsShow(info.userSceneId, info.sceneId, info.sceneType)
                binding.btnAddMyScene.text = getString(R.string.scene_save)
            }
        }

        playVideo(info)
        // Runs after sceneType has been handled, so it can hide the shortcut row again when there
        // is no operator permission.
        checkSetAvailable()

        showBg()
        titleBean.setMainTitle(info.sceneName)
        toolbarViewModel.titleLiveData.value = titleBean.build()
        val editable = isEditable()
        // The switches stay visible but cannot be toggled when the scene is not editable.
        binding.btHomeSwitch.isEnabled = editable
        binding.btPushSwitch.isEnabled = editable
        updateVoiceCommandUi()
    }

    /**
     * Needs getEffectTimeTexts to return at least two entries. The first is the week text, and the
     * second is the time range, shown as empty when it is null.
     */
    private fun showEffectiveTime() {
        mEffectTimeBean?.let {
            val timeTexts = SceneUtils.getEffectTimeTexts(it)
            binding.workTimeView.tvWeekTimeValue.text = timeTexts[0]
            binding.workTimeView.tvWorkTimeValue.text = if (timeTexts[1].isNullOrEmpty()) "" else timeTexts[1]
        }
    }

    /**
     * Editing needs all three checks to pass: operator permission, isMaster and isMasterDevice.
     */
    private fun isEditable() = hasOperatorPermission() && isMaster() && isMasterDevice()

    /**
     * True exactly when SceneUtils.isPowerOn() returns false.
     */
    private fun isMaster() = !SceneUtils.isPowerOn()

    /**
     * With no device, the check passes. Otherwise IotCommonUtils decides for that device.
     */
    private fun isMasterDevice(): Boolean {
        val device = device
        return if (device == null) true else IotCommonUtils.isMasterDevice(device)
    }

    /**
     * Resets the icon URL to sceneIcon and updates the header views. Then the view model turns the
     * scene into the rows that the list observers receive. fromBindHasSave reads the info that
     * updateUi has just stored.
     */
    private fun dealDetail(info: RecommendSceneInfo?) {
        info?.let {
            it.sceneIconUrl = it.sceneIcon
            updateUi(it)
            sceneViewModel.transferShowItems(it, fromBindHasSave(), device)
        } ?: kotlin.run {
            showError()
        }
    }

    /**
     * True only on the bind-success path when the handed-over scene already carries
     * conditionActions.
     */
    private fun fromBindHasSave(): Boolean {
        return fromBindSuccess() && mRecommendSceneInfo?.conditionActions?.isNotEmpty() == true
    }

    private fun fromBindSuccess(): Boolean {
        return "BIND_SUCCESS_RECOMMEND" == mFrom
    }


    /**
     * Sets up the background view as a blur of rootContent with radius 20, updating automatically.
     */
    private fun showBg() {
        binding.virtualSceneBackground
            .setupWith(binding.rootContent)
            .setHasFixedTransformationMatrix(true)
            .setBlurAutoUpdate(true)
            .setBlurRadius(20f)
    }

    /**
     * The scenePictureRN4 resource, when present, wins over scenePicture for both the still
     * preview and the animation. frame(0) makes Glide take the first frame as the preview. The
     * preview is hidden 300ms after the animation reports ready, and onPause cancels that if it
     * has not run yet.
     */
    @SuppressLint("CheckResult")
    private fun playVideo(info: RecommendSceneInfo) {
        val options = RequestOptions().apply {
            skipMemoryCache(false)
            diskCacheStrategy(DiskCacheStrategy.ALL)
            frame(0)
        }
        if (info.scenePictureRN4.isNullOrEmpty()) {
            Glide.with(this)
                .load(info.scenePicture)
                .apply(options)
                .placeholder(PlaceholderDrawable(this))
                .into(binding.previewImage)
        } else {
            Glide.with(this)
                .load(info.scenePictureRN4)
                .apply(options)
                .placeholder(PlaceholderDrawable(this))
                .into(binding.previewImage)
        }
        binding.virtualScenePlayView.setResourceCallback(object : VirtualSceneAnimView.PlaybackCallback {
            override fun onComplete() {
            }

            override fun onReady() {
                mHandler.postDelayed({
                    binding.previewImage.setGone()
                }, 300)
            }
        })
        if (info.scenePictureRN4.isNullOrEmpty()) {
            binding.virtualScenePlayView.setDataSource(info.scenePicture)
        } else {
            binding.virtualScenePlayView.setDataSource(info.scenePictureRN4)
        }
        binding.virtualScenePlayView.showLooping()
    }

    /**
     * Auto scenes hide the shortcut row. For other scenes the state text shows whether a shortcut
     * with this sceneId is pinned; this check uses only the id, while createShortcut also passes
     * the name.
     */
    private fun dealShortcutsShow(userSceneId: String?, sceneId: String?, sceneType: String?) {
        if (TextUtils.equals(sceneType, "auto")) {
            binding.layoutShortcuts.visibility = View.GONE
            return
        }
        if (ShortcutsHelper.isShortcutPinned(this, sceneId.orEmpty())) {
            binding.tvShortcutsState.visibility = View.VISIBLE
            binding.tvShortcutsState.text = getString(R.string.scene_already_add)
        } else {
            binding.tvShortcutsState.visibility = View.VISIBLE
            binding.tvShortcutsState.text = getString(R.string.scene_not_add)
        }
    }

    /**
     * Without operator permission, the bottom buttons, the restore button and the shortcut row are
     * hidden, and the unavailable tip is shown instead.
     */
    private fun checkSetAvailable() {
        checkAddSceneEnable()
        val editable = isEditable()
        actionAdapter.setIsSetAvailable(editable)
        conditionAdapter.setIsSetAvailable(editable)
        if (hasOperatorPermission()) {
            binding.rlButton.setVisible()
            binding.btnRestoreDefault.visibility = View.VISIBLE
            binding.textSetUnavailableTips.setGone()
        } else {
            binding.rlButton.setGone()
            binding.btnRestoreDefault.visibility = View.GONE
            binding.textSetUnavailableTips.setVisible()
            binding.layoutShortcuts.visibility = View.GONE
        }
    }

    /**
     * Acts only when a "message" row is being checked while app notifications are off. It offers
     * the settings dialog and unchecks the row at once, whatever the user then chooses, so the
     * user has to check the row again after turning notifications on.
     */
    private fun checkNotification(item: VirtualSceneDetailWrapper<ActionsBean>?, checked: Boolean, position: Int) {
        item?.let {
            if (it.data?.productKey != "message") {
                return
            }
            if (checked && !checkPushSwitchStatus()) {
                CommonDialog.HorizontalOptionBuilder(this)
                    .setTitle(getString(R.string.scene_notice_permission_title))
                    .setContent(getString(R.string.scene_notice_permission_start))
                    .setPriority(-1)
                    .setLeftText(resources.getString(R.string.comm_cancel))
                    .setRightText(resources.getString(R.string.scene_notice_permission_open))
                    .setListener(object : DualClickListener<CommonDialog> {
                        override fun onClickLeft(dialog: CommonDialog) {
                            dialog.dismiss()
                        }

                        override fun onClickRight(dialog: CommonDialog) {
                            openNotificationSettings(this@VirtualRecommendSceneDetailActivity)
                        }
                    })
                    .build()
                    .show()
                it.isCheck = false
                actionAdapter.notifyItemChanged(position)
            }

        }

    }

    private fun checkPushSwitchStatus(): Boolean {
        return NotificationManagerCompat.from(this).areNotificationsEnabled()
    }

    /**
     * Opens the app's notification settings page.
     */
    fun openNotificationSettings(context: Context) {
        val intent = Intent()
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        intent.putExtra("app_package", context.packageName)
        intent.putExtra("app_uid", context.applicationInfo.uid)
        context.startActivity(intent)
    }

    /**
     * Refreshes the screen 2 seconds later by calling updateUi again. A timer that is still
     * pending is disposed first, so repeated calls lead to a single refresh.
     */
    fun shortcutUpdateUi() {
        shortcutUpdateDisposable?.takeUnless { it.isDisposed }?.dispose()
        shortcutUpdateDisposable = io.reactivex.Observable.timer(2, TimeUnit.SECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(bindLifecycle<Long>())
            .subscribe {
                mRecommendSceneInfo?.let {
                    updateUi(it)
                }
            }
    }

    /**
     * Fetches the abilities again, then works out the device. The "deviceId" extra comes first,
     * then the id of an injected device, and then a DeviceCache lookup when only the id is known.
     * On the bind-success path the scene comes from the parcel and no request is made. Otherwise
     * the request carries deviceId only when a device was found, and an empty string when none
     * was.
     */
    fun loadDataInternal() {
        detailViewModel.getSceneAbilities(false, false)

        val id = intent.getStringExtra("sceneId")
        var sourceType = intent.getStringExtra("sourceType")
        val source = intent.getStringExtra("source")
        deviceId = intent.getStringExtra("deviceId")
        if (deviceId.isNullOrEmpty()) {
            device?.let {
                deviceId = it.deviceId
            }
        }
        if (!deviceId.isNullOrBlank() && device == null) {
            device = DeviceCache.getInstance().findDeviceById(deviceId)
        }

        // An "RN" source forces type "6", but a non-empty "sourceType" extra still overrides it in
        // the step below.
        if ("RN" == source) {
            sourceType = "6"
        }
        mFrom = intent.getStringExtra("from") ?: ""
        val bindSuccessData = intent.getParcelableExtra<RecommendSceneInfo>("FROM_BIND_SUCCESS_DATA")
        if (!id.isNullOrEmpty()) {
            mSceneId = id
        }
        sourceType?.let {
            if (it.isNotEmpty()) {
                mSourceType = it
            }
        }

        if (fromBindSuccess()) {
            dealDetail(bindSuccessData)
            binding.btnAddMyScene.text = getString(R.string.str_save_scene)
        } else {
            if (device != null) {
                sceneViewModel.requestRecommendSceneInfo(mSceneId, deviceId)
            } else {
                sceneViewModel.requestRecommendSceneInfo(mSceneId, "")
            }
        }
    }


    /**
     * The loading view shown here is cleared by the action-list observer, or replaced by the error
     * view when dealDetail gets null.
     */
    public override fun loadData() {

        showLoading()
        loadDataInternal()

    }

    /**
     * If a shortcut with this id and name is already pinned, the method only shows a toast.
     * Otherwise it builds an intent that starts HomeActivity in a new, cleared task with the scene
     * extras. It then loads the icon as a bitmap, falling back to a fixed logo drawable when the
     * URL is empty or fails to load, and ShortcutBitmapTarget asks the launcher to pin it.
     */
    fun createShortcut(context: Context, id: String, iconUrl: String, name: String) {
        TLog.d("TCLShortcutsHelper", "===id:" + id + "。name:" + name + " ===")
        if (ShortcutsHelper.isShortcutPinned(context, id, name)) {
            ToastPlus.showShort("添加成功")
            return
        }
        val intent = Intent(context, HomeActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.action = "com.ralsadex.shortcuts.scene.CLICK"
        intent.putExtra("sceneId", id)
        if (!deviceId.isNullOrBlank()) {
            intent.putExtra("deviceId", deviceId)
        }
        if (TextUtils.equals(mFrom, "RN_TO_RECOMMEND")) {
            intent.putExtra("sceneType", "rn")
        } else {
            intent.putExtra("sceneType", "recommend")
        }

        Glide.with(context)
            .asBitmap()
            .load(if (iconUrl.isEmpty()) com.tortator.R.drawable.tcl_logo else iconUrl)
            .placeholder(com.tortator.R.drawable.tcl_logo)
            .error(com.tortator.R.drawable.tcl_logo)
            .into(ShortcutBitmapTarget(context, name, intent, id, this))
    }

    /**
     * The voice-command row follows groupHome, so it shows only when the add-to-home group does:
     * for manual scenes with operator permission.
     */
    private fun updateVoiceCommandUi() {
        binding.clSceneCmd.visibility = binding.groupHome.visibility
    }

    /**
     * The error tip appears only after a save reply has set result and a voice-command check in it
     * has failed.
     */
    fun refreshSceneVoiceCommandsItem() {
        if (!isFirstInit && result != null && isVoiceCommandsFail()) {
            binding.sceneCmdErrorTip.setVisible()
        } else {
            binding.sceneCmdErrorTip.setGone()
        }
    }

    /**
     * True when any entry in the check list is not successful. A missing or empty list gives
     * false.
     */
    fun isVoiceCommandsFail(): Boolean {
        val voiceCommandCheck = result?.voiceCommandCheck
            ?: return false
        val failVoice = voiceCommandCheck.firstOrNull { !it.isSuccess() }
        return failVoice != null && !failVoice.isSuccess()
    }

    /**
     * Before the first save reply, the dialog edits the scene's own command list. After it, the
     * dialog gets the check results and a null command list. On confirm the dialog's check list is
     * written back to result and its command list to the scene, so the next save sends it.
     */
    fun showSceneVoiceCommandsDialog() {
        val smartVoiceDialog = SceneSmartVoiceDialog()
        if (isFirstInit) {
            smartVoiceDialog.voiceCommandList = mRecommendSceneInfo?.voiceCommandList
        } else {
            result?.let {
                it.voiceCommandCheck?.apply {
                    smartVoiceDialog.list = this
                    smartVoiceDialog.voiceCommandList = null
                }
            }

        }
        smartVoiceDialog.onConfirmClick = {
            result?.let { res -> res.voiceCommandCheck = smartVoiceDialog.list }
            onSceneVoiceCommandsConfirm(smartVoiceDialog.voiceCommandList)
        }
        smartVoiceDialog.show(supportFragmentManager, "SceneCmd")
    }

    private fun onSceneVoiceCommandsConfirm(voiceCommandList: List<String>?) {
        mRecommendSceneInfo?.voiceCommandList = voiceCommandList
    }

    /**
     * Does nothing until the abilities have arrived.
     */
    private fun toAbilityPage(manager: FragmentManager, item: ActionsBean) {
        mAbilityList?.let {
            ActionAbilityHelper.handleActionEdit(manager, item, it, baseContext)
        }
    }

    /**
     * A new picker is made each time. Its AddressSelectListener gets the row, this activity and
     * the optional callback that editConditions uses to go on editing.
     */
    private fun showLocationDialog(
        item: VirtualSceneDetailWrapper<ConditionsBean>?,
        onCompleteCallback: OnCompleteCallback?,
    ) {
        mLocationFragment = IotLocationSelectDialogFragment.newInstance()
        mLocationFragment?.setAddressSelectListener(
            AddressSelectListener(
                item,
                this@VirtualRecommendSceneDetailActivity,
                onCompleteCallback
            )
        )
        mLocationFragment?.show(supportFragmentManager, "location")
    }

    private fun showShopListDialog(title: String?, productList: List<String>) {
        RecommendSceneShopListFragment.showShopList(
            title, productList as ArrayList<String>,
            supportFragmentManager
        )
    }

    /**
     * Set as binding.handler in initBinding.
     */
    inner class SceneDetailHandler {
        fun onAddMySceneClick() {
            onAddSceneClick()
        }

        /**
         * Saves the scene under the name set by the rename dialog, with the rows now checked.
         */
        fun saveScene() {
            // Unlike onAddSceneClick, this passes false as the third buildSceneDetail argument,
            // uses addScene even when a userSceneId exists, and leaves the switches, icon and
            // sourceType fields untouched.
            mRecommendSceneInfo?.let {
                it.conditionActions = SceneMapper.buildConditionActions(
                    conditionAdapter.getSelectedItemList(),
                    actionAdapter.getSelectedItemList()
                )
                showSubmitDialog()
                sceneViewModel.addScene(SceneMapper.buildSceneDetail(it, mSourceType, false, deviceId))
                    .observe(this@VirtualRecommendSceneDetailActivity, SaveSceneCallback(this@VirtualRecommendSceneDetailActivity))
            }
        }

        /**
         * The checks run in order: login, then isMaster, then isMasterDevice. Each failure stops
         * the save with a login flow or a toast. The payload is then built the same way as in
         * tryScene, except that a manual scene with no fetched icon falls back to sceneIcon.
         */
        fun onAddSceneClick() {
            if (!AccountManager.getInstance().isLoggedIn) {
                TLog.d(VirtualRecommendSceneDetailActivity.TAG, "go to login")
                // mObserver will reload the scene once when the login delivers a token.
                mIsLoginExecuted = true
                LoginDotReport.getInstance().setElement("推荐场景添加场景")
                AccountManager.getInstance().execute(PageTarget("设备首页", "com.ralsadex.bmmain.HomeActivity")).run()
                return
            }
            if (!isMaster()) {
                // 成员无此功能
                ToastPlus.showShort(R.string.scene_mem_create_fail_tip)
                return
            }
            if (!isMasterDevice()) {
                // 临享无此功能
                ToastPlus.showShort(R.string.scene_share_create_fail_tip)
                return
            }
            mRecommendSceneInfo?.let {
                val switcher = if (binding.btHomeSwitch.visibility == View.VISIBLE) {
                    if (binding.btHomeSwitch.check) "1" else "0"
                } else {
                    null
                }
                val notify = if (binding.btPushSwitch.visibility == View.VISIBLE) {
                    if (binding.btPushSwitch.check) "1" else "0"
                } else {
                    null
                }

                if (isAutoScene) {
                    it.sceneIconUrl = it.sceneIcon
                } else if (mManualSceneIconBean != null) {
                    it.sceneIconUrl = mManualSceneIconBean!!.icon
                    it.colorValue = mManualSceneIconBean!!.startColor + "," + mManualSceneIconBean!!.endColor
                } else {
                    it.sceneIconUrl = it.sceneIcon
                }
                it.homeSwitch = switcher
                it.notifySwitchState = notify
                it.conditionWay = it.conditionWay
                it.effectTimeBean = mEffectTimeBean
                it.sourceType = mSourceType
                it.sceneId = it.sceneId ?: mSceneId
                val sceneConditionActions = SceneMapper.buildConditionActions(
                    conditionAdapter.getSelectedItemList(),
                    actionAdapter.getSelectedItemList()
                )
                it.conditionActions = sceneConditionActions

                // On the bind-success path nothing is saved here. The scene, with checked rows in
                // conditionActions and all rows in the detail lists, goes back to the caller under
                // the same extra key that loadDataInternal reads, put on the launching intent.
                if (fromBindSuccess()) {
                    it.detailConditions = SceneMapper.toSceneConditionsBeans(conditionAdapter.getOriginalData())
                    it.detailActions = SceneMapper.toSceneActionBeans(actionAdapter.getOriginalData())
                    val intent = intent
                    intent.putExtra("FROM_BIND_SUCCESS_DATA", it)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    // A scene with no userSceneId is added as new. Otherwise it is updated, with
                    // sceneId set to the user's id, so the update targets the saved copy.
                    if (it.userSceneId.isNullOrEmpty()) {
                        sceneViewModel
                            .addScene(
                                SceneMapper.buildSceneDetail(it, mSourceType, true, deviceId)
                            )
                            .observe(this@VirtualRecommendSceneDetailActivity, SaveSceneCallback(this@VirtualRecommendSceneDetailActivity))
                    } else {
                        it.sceneId = it.userSceneId
                        sceneViewModel
                            .updateScene(
                                SceneMapper.buildSceneDetail(it, mSourceType, true, deviceId)
                            )
                            .observe(this@VirtualRecommendSceneDetailActivity, SaveSceneCallbackCopy(this@VirtualRecommendSceneDetailActivity))
                    }
                }
            }
        }
    }

    /**
     * For each reply it closes the submit dialog, keeps an AddSceneBean as result, ends the
     * first-init state, refreshes the voice tip and broadcasts a scene change. A reply that is not
     * an AddSceneBean leaves the previous result in place.
     */
    private class SaveSceneCallback(private val activity: VirtualRecommendSceneDetailActivity) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            activity.hiddenSubmitDialog()
            (value as? AddSceneBean)?.let { activity.result = it }
            activity.isFirstInit = false
            activity.refreshSceneVoiceCommandsItem()
            CommonApiEvents.notifySceneEvent()
        }
    }

    /**
     * Takes the same steps for the reply to updateScene.
     */
    private class SaveSceneCallbackCopy(private val activity: VirtualRecommendSceneDetailActivity) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            activity.hiddenSubmitDialog()
            (value as? AddSceneBean)?.let { activity.result = it }
            activity.isFirstInit = false
            activity.refreshSceneVoiceCommandsItem()
            CommonApiEvents.notifySceneEvent()
        }
    }

    /** Ignores clicks that come within [interval] milliseconds of the last handled one. */
    private class ThrottleClickListener(
        private val interval: Long,
        private val action: () -> Unit,
    ) : View.OnClickListener {
        /**
         * Starting at 0 lets the first click through. With an 800ms interval, clicks at t, t+500
         * and t+900 run the action at t and t+900 only.
         */
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            if (now - lastClickTime > interval) {
                lastClickTime = now
                action()
            }
        }
    }

    /**
     * When the bitmap is ready, it builds a shortcut from the scene id, label, bitmap icon and
     * launch intent, asks the launcher to pin it with no callback, and then schedules the delayed
     * refresh of the activity.
     */
    private class ShortcutBitmapTarget(
        private val context: Context,
        private val name: String,
        private val intent: Intent,
        private val id: String,
        private val activity: VirtualRecommendSceneDetailActivity,
    ) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val shortcut = ShortcutInfoCompat.Builder(context, id)
                .setShortLabel(name)
                .setIcon(IconCompat.createWithBitmap(resource))
                .setIntent(intent)
                .build()
            ShortcutManagerCompat.requestPinShortcut(context, shortcut, null)
            activity.shortcutUpdateUi()
        }

        /**
         * The bitmap is used only inside onResourceReady, so there is nothing to release here.
         */
        override fun onLoadCleared(placeholder: Drawable?) {}
    }


    /**
     * Fetches the scene again on each emission of the view model's waitUserLogin, after mObserver
     * sees the login.
     */
    private class ReloadDataCallback(private val activity: VirtualRecommendSceneDetailActivity) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            activity.loadDataInternal()
        }
    }

    /**
     * Fetches the scene again after the saved copy is deleted, and tells other screens that scenes
     * have changed.
     */
    private class LoadDataCallback(private val activity: VirtualRecommendSceneDetailActivity) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            activity.loadDataInternal()
            CommonApiEvents.notifySceneEvent()
        }
    }

    /**
     * Dismisses only DialogFragments held directly by this activity's fragment manager, not those
     * nested inside other fragments.
     */
    private fun hideAllDialogFragment() {
        supportFragmentManager.fragments.forEach {
            if (it is DialogFragment) {
                it.dismiss()
            }
        }
    }

    /**
     * One-shot: waits until llOperator has been measured, then removes itself. The height is
     * raised to at least ScreenUtils.getScreenHeight() minus 50dp. For example, with 2000px and density 3, an 1200px
     * llOperator becomes 2000 - 150 = 1850px; a taller one is left alone.
     */
    private fun setupScroll() {
        binding.llOperator.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val height = binding.llOperator.height
                if (binding.llOperator.width > 0 && binding.llOperator.height > 0) {
                    binding.llOperator.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val maxHeight = ScreenUtils.getScreenHeight() - DensityUtils.dipToPx(50f)
                    if (height < maxHeight) {
                        val layoutParams = binding.llOperator.layoutParams
                        layoutParams.height = maxHeight
                        binding.llOperator.layoutParams = layoutParams
                    }
                }
            }
        })
    }

    /**
     * Lets showLocationDialog's caller go on once an address is set. editConditions uses it to
     * open the condition editor again.
     */
    interface OnCompleteCallback {
        fun onComplete()
    }

}
