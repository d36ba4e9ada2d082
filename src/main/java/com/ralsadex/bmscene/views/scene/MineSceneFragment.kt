/*
 * Shows the signed-in user's scenes in a list where they can run manual scenes, switch automatic
 * ones on or off, drag to reorder, and multi-select to pin to the top or delete. loadData asks
 * MineSceneViewModel for the list. Its LiveData then drives the adapter, the empty or error view,
 * any pending home-screen shortcut action and drag support. Login state comes from the shared
 * UserInfoViewModel account LiveData, and checkUnLogin reads it to gate every action. Edit mode is
 * held in mIsEdit, mSelectCount and mIsCheckAll and is switched only through showEditStatus; while
 * it is on, loadData does nothing so the selection and order are not replaced.
 */
package com.ralsadex.bmscene.views.scene

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.BarUtils
import com.obbebex.viewmodel.AccountManager
import com.obbebex.viewmodel.UserInfoViewModel
import com.tortator.ShortcutsHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmcomm.databinding.CommTopEditViewBinding
import com.ralsadex.bmcomm.utils.setGone
import com.ralsadex.bmcomm.utils.setVisible
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmiotcommon.bean.ResultTipBean
import com.ralsadex.bmiotcommon.bean.SceneDataBeanEntity
import com.ralsadex.bmiotcommon.bean.SceneDynamicDetailBean
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener
import com.ralsadex.bmiotcommon.event.EventTransManager
import com.ralsadex.bmiotcommon.utils.CommVarUtils
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.SceneFragment
import com.ralsadex.bmscene.adapters.MineSceneAdapter
import com.ralsadex.bmscene.databinding.SceneFragmentMineBinding
import com.ralsadex.bmscene.databinding.SceneMineEmptyBinding
import com.ralsadex.bmscene.entitys.MineSceneBean
import com.ralsadex.bmscene.entitys.SceneTryResultBean
import com.ralsadex.bmscene.viewmodel.MineSceneViewModel
import com.ralsadex.bmscene.views.virtual.VirtualSceneActivity
import com.ralsadex.libaccount.bean.TclAccessInfo
import com.ralsadex.libbaseui.toast.SquareToast
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.libcommonapi.utils.CommonApiEvents
import com.ralsadex.liblog.TLog
import com.ralsadex.libsensors.report.LoginDotReport
import com.ralsadex.networkapi.errorhandler.ExceptionHandle
import app.device2.DeviceListListener
import app.scene.SceneDialogLauncher
import app.scene.SceneUtils
import dispatch.PageTarget
import me.jessyan.autosize.utils.AutoSizeUtils
import page.PageTitle
import scene.api.SceneChangeListener
import scene.tracking.SceneTracker

/**
 * 我的场景
 */
@SensorsDataFragmentTitle(title = "我的场景页")
@PageTitle("我的场景页")
class MineSceneFragment : BaseDataBindingFragment<SceneFragmentMineBinding>() {
    /**
     * Created in initView; the LiveData observers and listeners all use it, so initView must run
     * before any of them fires.
     */
    private lateinit var mMineSceneAdapter: MineSceneAdapter
    private lateinit var mViewModel: MineSceneViewModel
    /**
     * Read only in the token-refresh branch of the account observer; while it is false, a
     * refreshed token does not reload the list.
     */
    private var mIsLoadData = false
    /**
     * Inflated on the first empty state by showCusEmpty, then only shown or hidden.
     */
    private var mEmptyBindView: View? = null
    /**
     * Top edit bar, inflated into the parent fragment's root the first time edit mode starts and
     * afterwards only toggled.
     */
    private var mEditTopViewBind: CommTopEditViewBinding? = null
    private var isSlide = false
    /**
     * Number of checked items shown in the edit title; checkIsAllSelected recounts it and
     * finishEdit resets it to 0.
     */
    private var mSelectCount: Int = 0
    private var mIsEdit: Boolean = false
    private var mIsCheckAll: Boolean = false
    /**
     * Running sum of vertical scroll deltas; nonzero means the list is scrolled away from its
     * starting position.
     */
    private var slideY = 0

    private val mCallback: ItemTouchHelper.Callback =
        object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Only vertical drag is allowed; the swipe flags are 0, so swiping never starts.
                return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // The adapter reorders its own data; returning true tells ItemTouchHelper the move
                // was applied. The new order is only sent to the server when finishEdit(false)
                // runs.
                mMineSceneAdapter.move(viewHolder, target)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            override fun onSelectedChanged(holder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(holder, actionState)
            }
        }
    /**
     * Created on first use; the scene-data observer attaches it to the list or detaches it on
     * every emission.
     */
    private val mHelper: ItemTouchHelper by lazy { ItemTouchHelper(mCallback) }

    override fun getLayoutId(): Int = R.layout.scene_fragment_mine

    override fun initBinding() {
        initView()
        initEvent()
    }

    override fun initViewModel() {
        // Activity-scoped, so the same MineSceneViewModel instance is shared by fragments of the
        // host activity.
        mViewModel = activityViewModelProvider.get(MineSceneViewModel::class.java)
        mViewModel.init(this)

        // 监听登录回调
        mUserInfoViewModel = BaseApplication.getInstance().appViewModelProvider.get(
            UserInfoViewModel::class.java
        )
        // A non-null access token means logged in. With no token the user is treated as logged
        // out: the list is reloaded and any open edit mode is closed.
        mUserInfoViewModel.getAccountLiveData().observe(this) {
            mTclAccessInfo = it
            if (mTclAccessInfo?.accessToken != null) {
                mIsLogin = true
                TLog.i(TAG, "accessToken refresh")
                if (mIsLoadData) loadData()
            } else {
                mIsLogin = false
                loadData()
                if (mIsEdit) showEditStatus(false)
            }
        }
        // 监听错误信息
        mViewModel.errorLiveData.observe(this) {
            hideRefresh()
            // Logged-in users get the error view; logged-out users get the empty page, whose add
            // button asks them to log in.
            if (mIsLogin) showError() else showCusEmpty()
        }
        // 监听我的数据回调
        mViewModel.sceneDataLiveData.observe(this) {
            hideRefresh()
            // A null or empty list shows the empty page, yet it is still passed to the adapter and
            // the shortcut handler.
            if (it.isNullOrEmpty()) showCusEmpty() else showCusSuccess()
            mMineSceneAdapter.setList(it)
            doShortcutsAction(it)
            // When CommVarUtils.power is 1, drag reordering is detached; the same value also
            // blocks long-press edit mode and scene creation from the empty page.
            if (CommVarUtils.power != 1) {
                mHelper.attachToRecyclerView(mBinding.rvSceneList)
            } else {
                mHelper.attachToRecyclerView(null)
            }
        }
        // A true value runs splitScene, which reloads the list once the split succeeds.
        mViewModel.sceneSplit.observe(this) {
            if (it) {
                splitScene()
            }
        }
    }

    companion object {
        private val TAG: String = MineSceneFragment::class.java.simpleName
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initView() {
        // The loading state lasts until the first data or error emission replaces it.
        showLoading()
        mMineSceneAdapter = MineSceneAdapter()
        with(mBinding.rvSceneList) {
            adapter = mMineSceneAdapter
            layoutManager = LinearLayoutManager(this@MineSceneFragment.context)
        }
        // A long press enters edit mode with only the pressed item checked, so the count starts at
        // 1. It is ignored while already editing or when power is 1. Returning true consumes the
        // press.
        mMineSceneAdapter.setOnItemLongClickListener { _, _, position ->
            if (CommVarUtils.power != 1 && !mIsEdit) {
                mSelectCount = 1
                mIsCheckAll = false
                showEditStatus(true)
                with(mMineSceneAdapter) {
                    for (bean in data) {
                        bean.isEdit = true
                    }
                    data[position].isCheck = true
                    notifyDataSetChanged()
                }
            }
            true
        }
    }

    private fun hideRefresh() {
        mBinding.refresh.finishRefresh()
    }

    private fun initEvent() {
        // Both registrations are undone in onDestroy.
        IotDeviceEventHelper.registerDeviceDataEvent(TAG, iDeviceDataEvent)
        EventTransManager.getInstance().registerListener(mEventTransListener)
        mMineSceneAdapter.setOnBtClickListener(object : SceneChangeListener {
            override fun onSceneStatusChanged(
                position: Int,
                isOpen: Boolean,
                it: SceneDataBeanEntity?
            ) {
                // Null entities are ignored here and in onSceneItemChanged.
                it?.apply {
                    onOpenAutoScene(position, isOpen, this)
                }
            }

            override fun onSceneItemChanged(position: Int, it: SceneDataBeanEntity?) {
                it?.apply {
                    onExecuteManualScene(position, this)
                }
            }

            override fun onSceneAdded(it: SceneDataBeanEntity?) {
                jumpManualSceneRn(it)
            }

            // Opens the automatic scene detail page for this card.
            override fun onSceneDeleted(it: SceneDataBeanEntity?) {
                // 进入自动场景详情
                jumpAutoSceneRn(it)
            }

            // The adapter calls this when a checkbox changes; the count and the select-all text
            // are recomputed from the item flags.
            override fun onSceneUpdated(it: SceneDataBeanEntity?) {
                checkIsAllSelected()
            }

        })
        mBinding.refresh.setOnRefreshListener {
            loadData()
        }
        // Sends the selected scenes to the top through the view model, then leaves edit mode.
        mBinding.iotBottomBarViewStub.llTop.setOnClickListener {
            mViewModel.sortTopList()
            showEditStatus(false)
        }
        mBinding.iotBottomBarViewStub.llDelete.setOnClickListener {
            // The confirmation text includes mSelectCount. Confirming deletes first and leaves
            // edit mode after, because deleteScene needs the isCheck flags that are still set.
            CommonDialog.HorizontalOptionBuilder(context)
                .setContent(getString(R.string.scene_delete_tip, mSelectCount))
                .setContentSize(16)
                .setLeftText(getString(R.string.comm_cancel))
                .setRightColor(ContextCompat.getColor(requireContext(), R.color.color_default_theme_delete))
                .setRightText(getString(R.string.msg_delete))
                .setListener(object : DualClickListener<CommonDialog?> {
                    override fun onClickLeft(dialog: CommonDialog?) {}
                    override fun onClickRight(dialog: CommonDialog?) {
                        deleteScene()
                        showEditStatus(false)
                    }
                }).build().show()
        }
        mBinding.rvSceneList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: scrolling down 30 px gives slideY 30 and tells the parent true;
                // scrolling back up 30 px returns it to 0 and tells the parent false. The parent
                // is called only when the state changes.
                slideY += dy
                val realSlide: Boolean = slideY != 0
                if (realSlide != isSlide) changeSlide(realSlide)
                isSlide = realSlide
            }
        })
    }

    override fun loadData() {
        // Suppressed in edit mode so that a refresh, device event or login change cannot replace
        // the list in the middle of a selection or reorder.
        if (mIsEdit) return
        mViewModel.getMineSceneData()
    }

    // 手动和自动 单开执行
    private fun onExecuteManualScene(position: Int, it: SceneDataBeanEntity, isHw: Boolean = false) {
        // When logged out, the item's execute status is reset to 0 and only that row is redrawn
        // through the payload, then the login flow starts.
        if (checkUnLogin("onExecuteManualScene")) {
            it.curExecuteStatus = 0
            mMineSceneAdapter.notifyItemChanged(position, "PAY_LOAD_ANIMAL_TAG")
            return
        }
        val data = mViewModel.executeScene(it.sid, null)
        data.observe(this) { responseResult ->
            val responseResultBean: ResultTipBean<SceneTryResultBean> = responseResult
            if (responseResultBean.isFail) {
                val exception: Throwable? = responseResultBean.exception
                // Only the shortcut path passes isHw true. A server error with code string 10020
                // on that path is retried once after 500 ms; the retry uses the default isHw
                // false, so it cannot loop.
                if ((exception as? ExceptionHandle.ServerException)?.codeStr == "10020" && isHw) {
                    ThreadUtils2.runOnMainThreadDelayed(500L) {
                        onExecuteManualScene(position, it)
                    }
                    return@observe
                }
            }
            dealExecuteResult(responseResultBean, it, position)
        }
    }

    // 手动和自动 单开执行 接口返回处理数据进行展示
    internal fun dealExecuteResult(responseResult: ResultTipBean<SceneTryResultBean>, it: SceneDataBeanEntity, position: Int) {
        // Sets the final execute status. Failure, or success with no log, gives status 0; a log
        // gives status 2 whether every step succeeded or not. Full success shows a toast and
        // partial success shows the detail dialog. The row is always redrawn with the animation
        // payload.
        if (responseResult.isFail) {
            it.curExecuteStatus = 0
            // Falls back to the generic failure text when the server sends no message.
            val errorTip = responseResult.failMes ?: getString(R.string.scene_execute_fail)
            SquareToast.showError(errorTip)
            mMineSceneAdapter.notifyItemChanged(position, "PAY_LOAD_ANIMAL_TAG")
            return
        }

        val dynamicDetailBean: SceneDynamicDetailBean? = responseResult.data?.log
        if (dynamicDetailBean == null) {
            // 数据为空
            it.curExecuteStatus = 0
            SquareToast.showShort(getString(R.string.scene_execute_success))
            mMineSceneAdapter.notifyItemChanged(position, "PAY_LOAD_ANIMAL_TAG")
            return
        }
        // 不为空
        if (dynamicDetailBean.isAllSuccess()) {
            it.curExecuteStatus = 2
            // 如果全部成功显示Toast提示
            SquareToast.showShort(getString(R.string.scene_work_success))
        } else {
            it.curExecuteStatus = 2
            // 如果未全部成功，显示Dialog展示详细信息
            showSceneExecuteDialog(dynamicDetailBean)
        }
        mMineSceneAdapter.notifyItemChanged(position, "PAY_LOAD_ANIMAL_TAG")
    }

    private fun onOpenAutoScene(position: Int, isOpen: Boolean, it: SceneDataBeanEntity) {
        // When logged out, the row is redrawn so the switch shows the entity's unchanged operation
        // value again.
        if (checkUnLogin("onOpenAutoScene")) {
            it.operation = it.operation
            mMineSceneAdapter.notifyItemChanged(position)
            return
        }
        // The server takes "1" to turn the scene on and "0" to turn it off.
        val operation: String = if (isOpen) "1" else "0"
        val data = mViewModel.openScene(it.sid, operation)
        data.observe(this) { responseResult ->
            when (responseResult) {
                null -> {
                    return@observe
                }
            }
            if (responseResult.isSuccess) {
                // On success the entity takes the operation value returned by the server; on
                // failure an error toast shows and the row is redrawn from the entity's unchanged
                // value.
                responseResult.data?.let { data ->
                    it.operation = data.operation
                }
            } else {
                SquareToast.showError(responseResult.failMes)
                mMineSceneAdapter.notifyItemChanged(position)
            }
        }
        // Tracking runs as soon as the request starts, before its result is known.
        SceneTracker.trackSwitchAutoScene(it, isOpen)
    }

    /**
     * 手动和自动 单开执行 展示详细结果弹窗
     */
    private fun showSceneExecuteDialog(dynamicDetailBean: SceneDynamicDetailBean) {
        SceneDialogLauncher.showManualDialog(dynamicDetailBean, false)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun finishEdit(isCancel: Boolean) {
        val sortedSceneList = arrayListOf<String>()
        val sortedSceneModeList = arrayListOf<String>()
        for (bean in mMineSceneAdapter.data) {
            bean.isEdit = false
            if (!isCancel && bean.sceneDataBeanEntity != null) {
                val sceneDataBeanEntity: SceneDataBeanEntity = bean.sceneDataBeanEntity!!
                if (sceneDataBeanEntity.sceneType == "1") {
                    sortedSceneList.add(sceneDataBeanEntity.sid)
                } else {
                    sortedSceneModeList.add(sceneDataBeanEntity.sid)
                }
            }
            bean.isCheck = false
        }

        mSelectCount = 0
        // Posted to the list's message queue, so the full refresh runs after the current click
        // handler returns.
        mBinding.rvSceneList.post {
            mMineSceneAdapter.notifyDataSetChanged()
        }

        // 保存结束编辑大的列表的顺序
        if (!isCancel) {
            mViewModel.sceneSort(sortedSceneList, sortedSceneModeList)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun clickAllOrNot(checked: Boolean) {
        for (bean in mMineSceneAdapter.data) {
            bean.isCheck = checked
        }

        mMineSceneAdapter.notifyDataSetChanged()
        mSelectCount = if (checked) mMineSceneAdapter.data.size - 2 else 0
        updateEditTitle(mSelectCount)
    }

    /**
     * A count of 0 hides the Top and Delete actions, so neither can run on an empty selection.
     */
    private fun updateEditTitle(selectCount: Int) {
        val title: String
        if (selectCount == 0) {
            title = getString(R.string.scene_checked_num_zero)
            mBinding.iotBottomBarViewStub.llTop.setGone()
            mBinding.iotBottomBarViewStub.llDelete.setGone()
        } else {
            title = getString(R.string.scene_checked_num, selectCount)
            mBinding.iotBottomBarViewStub.llTop.setVisible()
            mBinding.iotBottomBarViewStub.llDelete.setVisible()
        }
        // Does nothing until the top edit bar has been inflated.
        mEditTopViewBind?.tvSelectedNum?.text = title
    }

    private fun updateCheckAllShow() {
        val allShow: String =
            if (mIsCheckAll) getString(R.string.scene_check_all_cancel) else getString(R.string.scene_check_all)
        mEditTopViewBind?.tvCheckAll?.text = allShow
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun showEditStatus(isEdit: Boolean) {
        this.mIsEdit = isEdit
        CommVarUtils.sceneListMode = isEdit
        val parentFragment: SceneFragment = parentFragment as SceneFragment
        val rootView: ViewGroup = parentFragment.getRootView() as ViewGroup


        mBinding.refresh.isEnabled = !isEdit
        parentFragment.setViewPagerEnable(!isEdit)
        if (isEdit && mEditTopViewBind == null) {
            // attachToRoot is true, so the bar is added to the parent fragment's root view and
            // covers its content rather than sitting inside this list.
            mEditTopViewBind = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.comm_top_edit_view,
                rootView,
                true
            )
            mEditTopViewBind?.apply {
                if (mEditTopViewBind != null) {
                    val navViewParams: ViewGroup.LayoutParams =
                        mEditTopViewBind!!.rootView.layoutParams
                    // Sets the bar height to 44 dp plus the value returned by BarUtils.getStatusBarHeight().
                    navViewParams.height = AutoSizeUtils.dp2px(rootView.context, 44f) + BarUtils.getStatusBarHeight()
                    mEditTopViewBind?.rootView?.layoutParams = navViewParams
                }
                // Confirm saves the dragged order with finishEdit(false) and then leaves edit
                // mode.
                tvSure.setOnClickListener {
                    finishEdit(false)
                    showEditStatus(false)
                }
                tvCheckAll.setOnClickListener {
                    // Flips the select-all flag, applies it to every item, then switches the
                    // button text between select-all and cancel.
                    mIsCheckAll = !mIsCheckAll
                    clickAllOrNot(mIsCheckAll)
                    updateCheckAllShow()
                }
            }
        }
        mEditTopViewBind?.apply {
            root.visibility = if (isEdit) View.VISIBLE else View.GONE
            if (isEdit) {
                updateEditTitle(mSelectCount)
                updateCheckAllShow()
            }
        }
        // Broadcasts the edit state through EventTransManager to its other listeners.
        EventTransManager.getInstance().onSceneDragging(isEdit)
        mBinding.iotBottomBarViewStub.apply {
            // The bottom action bar is visible only in edit mode.
            this.rootView.visibility = if (!isEdit) View.GONE else View.VISIBLE
        }
    }

    internal fun deleteScene() {
        // Works on a copy so that the loop over the adapter data does not remove from the list it
        // is reading. Checked items that have an entity are dropped from the view right away,
        // before the server call. Every item's edit flag is cleared.
        val sids = arrayListOf<String>()
        val tempList = ArrayList<MineSceneBean>()
        tempList.addAll(mMineSceneAdapter.data)

        for (bean in mMineSceneAdapter.data) {
            if (bean.isCheck && bean.sceneDataBeanEntity != null) {
                val sceneDataBeanEntity: SceneDataBeanEntity = bean.sceneDataBeanEntity!!
                sids.add(sceneDataBeanEntity.sid)
                tempList.remove(bean)
            }
            bean.isEdit = false
        }
        mMineSceneAdapter.setList(tempList)
        mViewModel.deleteScene(sids)
    }

    private val mEventTransListener: DefaultEventTransListener = object : DefaultEventTransListener() {
        // An edit-mode change from elsewhere always discards unsaved order changes with
        // finishEdit(true) before applying the requested mode.
        override fun onSceneEditModeChange(editMode: Boolean) {
            finishEdit(true)
            showEditStatus(editMode)
        }

        override fun refreshSceneList() {
            loadData()
        }
    }

    private val iDeviceDataEvent: DeviceListListener<Device?> =
        object : DeviceListListener<Device?> {
            // Any device list change reloads the scenes, unless edit mode is on, and signals
            // shortcut listeners.
            override fun deviceListUpdate(b: Boolean, dataList: MutableList<out Device?>) {
                loadData()
                CommonApiEvents.notifyShortcutsTriggered()
            }
        }

    /**
     * Runs after every list emission. It acts only for a non-empty list, an authorized user, and
     * an activity intent with the scene-shortcut click action and no sceneType extra. The intent
     * action is cleared after a match or a miss, so later emissions do not execute the scene
     * again; with a sceneType extra the action is left set.
     */
    private fun doShortcutsAction(itemList: List<MineSceneBean>?) {
        if (!itemList.isNullOrEmpty() && ShortcutsHelper.isUserAuthorized()) {
            val intent = activity?.intent ?: return
            if (intent.action != null && "com.ralsadex.shortcuts.scene.CLICK" == intent.action) {
                val sceneType: String? = intent.getStringExtra("sceneType")
                if (!sceneType.isNullOrEmpty()) {
                    return
                }
                val sceneId: String? = intent.getStringExtra("sceneId")
                val bean: MineSceneBean? = itemList.firstOrNull { it.sceneDataBeanEntity?.sid == sceneId }
                val position = mMineSceneAdapter.getItemPosition(bean)
                // A shortcut sceneId with no matching item in the list counts as an execution
                // failure.
                if (position == -1) { // 没找到
                    intent.action = null
                    SquareToast.showError(getString(R.string.scene_execute_fail))
                    return
                }
                bean?.sceneDataBeanEntity?.let {
                    onExecuteManualScene(position, it, true)
                    intent.action = null
                }
            }
        }
    }

    /**
     * When logged in, the click is tracked even if the entity is null, with a null name and no
     * navigation.
     */
    private fun jumpAutoSceneRn(it: SceneDataBeanEntity?) {
        if (checkUnLogin("jumpAutoSceneRn")) {
            return
        }
        it?.let {
            AutoSceneDetailActivity.startWithSid(requireContext(), it.sid)
        }
        SceneTracker.trackPageClick("自动场景", "CardView", it?.sceneName)
    }

    private fun jumpManualSceneRn(it: SceneDataBeanEntity?) {
        if (checkUnLogin("jumpManualSceneRn")) {
            return
        }
        it?.let {
            // Navigation also needs a non-null sid.
            it.sid?.apply {
                ManualSceneDetailActivity.startWithSid(requireContext(), this)
            }
        }
        SceneTracker.trackPageClick("手动场景", "CardView", it?.sceneName)
    }

    /**
     * Counts checked items, skipping those with itemType 2. Select-all is true only if every
     * counted item is checked, and stays true when there are none. Example: three counted items
     * with two checked gives a count of 2 and select-all false.
     */
    fun checkIsAllSelected() {
        TLog.i(TAG, "checkIsAllSelected")
        mSelectCount = 0
        var checkAll = true
        for (bean in mMineSceneAdapter.data) {
            if (bean.itemType != 2) {
                if (bean.isCheck) mSelectCount++ else checkAll = false
            }
        }
        updateEditTitle(mSelectCount)
        mIsCheckAll = checkAll
        updateCheckAllShow()
    }

    /**
     * Returns true when logged out, after recording the caller's name for the login report and
     * starting the login flow aimed at the home activity; every caller stops when it returns true.
     */
    private fun checkUnLogin(className: String): Boolean {
        if (!mIsLogin) {
            LoginDotReport.getInstance().setElement(className)
            AccountManager.getInstance().execute(PageTarget(getString(R.string.scene_name_page), "com.ralsadex.bmmain.HomeActivity")).run()
            return true
        }
        return false
    }


    private fun splitScene() {
        val data = mViewModel.splitScene()
        data.observe(this) {
            if (it) {
                loadData()
            }
        }
    }

    /**
     * Starts true, is set false in onResume and true again in onPause.
     */
    var isPaused = true

    override fun onDestroy() {
        super.onDestroy()
        IotDeviceEventHelper.unRegisterDeviceDataEvent(TAG)
        EventTransManager.getInstance().unRegisterListener(mEventTransListener)
    }

    override fun onResume() {
        super.onResume()
        // Sends the current slide state to the parent again on each resume.
        changeSlide(isSlide)
        isPaused = false
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    /**
     * Hides the empty page if it was inflated, then shows the list.
     */
    private fun showCusSuccess() {
        showSuccess()
        mEmptyBindView?.apply {
            this.setGone()
        }
        mBinding.rvSceneList.setVisible()
    }

    private var mIsReadyShow = false

    private fun showCusEmpty() {
        showSuccess()
        if (mEmptyBindView == null) {
            // Inflated once into the parent of this fragment's root and attached there, so it sits
            // alongside the list instead of inside it; the root must have a ViewGroup parent.
            val mMineEmptyBinding = DataBindingUtil.inflate<SceneMineEmptyBinding>(
                LayoutInflater.from(context), R.layout.scene_mine_empty, mBinding.root.parent as ViewGroup, true
            )
            mMineEmptyBinding.tvAddScene.setOnClickListener {
                // Requires login. When power is 1 a tip is shown instead of opening scene
                // creation; the click is tracked in both cases.
                if (!checkUnLogin("addScene")) {
                    if (CommVarUtils.power == 1) {
                        ToastPlus.showShort(R.string.scene_mem_create_fail_tip)
                    } else {
                        AddSceneActivity.start(requireContext())
                    }
                    SceneTracker.trackCreateSceneClick(TAG, 0)
                }
            }
            SceneUtils.loadImage(mMineEmptyBinding.virtualLayout.ivVirtual, R.drawable.scene_virtual_enter_icon)
            mMineEmptyBinding.virtualLayout.iotDeviceListShowBg.setOnClickListener { // 点击虚拟场景体验，跳转到虚拟场景页面
                val intent = Intent(context, VirtualSceneActivity::class.java)
                startActivity(intent)
            }
            mEmptyBindView = mMineEmptyBinding.root
            SceneTracker.trackPageView("虚拟场景体验")
        }
        mEmptyBindView?.visibility = View.VISIBLE
        mBinding.rvSceneList.setGone()
    }

    private fun changeSlide(slideStatus: Boolean) {
        // When the parent is not a SceneFragment, nothing happens.
        if (parentFragment is SceneFragment) {
            (parentFragment as SceneFragment).changeBgColorInSlide(slideStatus)
        }
    }

    override fun reloadData(rootView: ViewGroup) {
        // The loading view shows only when a network connection exists; without one a retry toast
        // shows. The base reload runs in both cases.
        if (NetworkUtils.isConnected()) {
            showLoading()
        } else {
            ToastPlus.showShort(R.string.base_error_network_retry)
        }
        super.reloadData(rootView)
    }

    private var mTclAccessInfo: TclAccessInfo? = null
    private lateinit var mUserInfoViewModel: UserInfoViewModel
    /**
     * False until the account LiveData first emits, so actions taken before then start the login
     * flow.
     */
    private var mIsLogin = false
}
