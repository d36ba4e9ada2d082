/*
 * Shows the recommended-scene page as one RecyclerView. SceneCannotExecuteAdapter holds the main
 * list, with EnableSceneView at header index 0, SceneMoreView at header index 1, and the air-scene
 * and QQ music entry views as footers. loadData asks RecommendViewModel for scenes, and
 * sceneListLiveData delivers two lists that are split between the header view and the adapter.
 * Pull-to-refresh, onResume, device-list updates, scene events and logout all trigger a reload.
 * Listeners registered during setup are removed again in onDestroy. Each delivered list is also
 * checked against the activity intent for a home-screen shortcut that asks to run one recommended
 * scene.
 */
package com.ralsadex.bmscene.views.scene

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.iot.PushNoticeListener
import app.iot.PushNoticeManager
import app.device2.DeviceListListener
import app.scene.SceneDialogLauncher
import callback.Completable
import com.blankj.utilcode.util.NetworkUtils
import com.obbebex.viewmodel.AccountManager
import com.obbebex.viewmodel.UserInfoViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmcomm.utils.setGone
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmiotcommon.bean.SceneDynamicDetailBean
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener
import com.ralsadex.bmiotcommon.event.EventTransManager
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper
import com.ralsadex.bmiotcommon.utils.MusicUtils
import com.ralsadex.bmmusic.view.widget.QQMusicEnterView
import com.ralsadex.bmmusic.viewmodel.MusicCommonViewModel
import com.ralsadex.bmmusic.viewmodel.MusicLoginViewModel
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.SceneFragment
import com.ralsadex.bmscene.adapters.SceneCannotExecuteAdapter
import com.ralsadex.bmscene.adapters.SceneExecuteAdapter
import com.ralsadex.bmscene.databinding.SceneFragmentRecommendBinding
import com.ralsadex.bmscene.entitys.RecommendSceneBean
import com.ralsadex.bmscene.entitys.SceneTryResultBean
import com.ralsadex.bmscene.viewmodel.RecommendViewModel
import com.ralsadex.bmscene.widgets.AirSceneEnterView
import com.ralsadex.bmscene.widgets.EnableSceneView
import com.ralsadex.bmscene.widgets.SceneMoreView
import com.ralsadex.libbaseui.toast.SquareToast
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.libcommonapi.utils.CommonApiEvents
import com.ralsadex.liblog.TLog
import com.ralsadex.librouter.TclRouter
import com.ralsadex.libsensors.report.LoginDotReport
import com.ralsadex.networkapi.errorhandler.ExceptionHandle
import dispatch.PageTarget
import page.PageTitle
import scene.tracking.SceneTracker

/**
 * 推荐场景页
 */
@SensorsDataFragmentTitle(title = "推荐场景页")
@PageTitle("推荐场景页")
class RecommendSceneFragment : BaseDataBindingFragment<SceneFragmentRecommendBinding>() {
    /**
     * Keeps the QQ music footer's authorization state in step with token-send and logout events;
     * jumpMineScene is ignored on this page.
     */
    private val mEventTransListener: DefaultEventTransListener = object : DefaultEventTransListener() {
        override fun qqMusicSendToken(isSuccess: Boolean) {
            mQQMusicEnterView.setAuthorized(isSuccess)
        }

        override fun qqMusicLogout() {
            mQQMusicEnterView.setIsAuth(false)
        }

        override fun jumpMineScene() {}
    }
    /**
     * Any device-list change, whatever serverChange says, reloads the whole page rather than
     * patching single items.
     */
    private val iDeviceDataEvent: DeviceListListener<Device> = object : DeviceListListener<Device> {
        override fun deviceListUpdate(serverChange: Boolean, deviceList: List<Device>) {
            loadData()
        }
    }
    private val iSceneEvent: Completable = object : Completable {
        override fun complete() {
            loadData()
        }
    }
    /**
     * Only the "healthSceneRefresh" push type is handled, and it reloads just the air-scene
     * footer; the safe call skips the reload if the footer has not been created yet.
     */
    private val mPushNoticeListener: PushNoticeListener = PushNoticeListener { type, _, _ ->
        if (TextUtils.equals("healthSceneRefresh", type)) {
            TLog.i(TAG, "healthSceneRefresh")
            airSceneEnterView?.reloadScenes()
        }
    }

    /**
     * Header at adapter index 0 that lists the first scene list from the view model; created in
     * initCanSettingView and also searched by dealShortcutsAction.
     */
    lateinit var mEnableView: EnableSceneView
    /**
     * Whether the list is currently scrolled away from its top; mirrored to the parent through
     * changeSlide.
     */
    private var isSlide = false
    private lateinit var mMoreSceneViewTitle: SceneMoreView
    /**
     * Running total of vertical scroll deltas, so 0 means the list is back at its top.
     */
    private var slideY = 0
    private lateinit var mAdapter: SceneCannotExecuteAdapter
    private lateinit var mViewModel: RecommendViewModel
    private lateinit var mQQMusicEnterView: QQMusicEnterView
    private lateinit var mMusicCommonViewModel: MusicCommonViewModel
    private lateinit var mMusicLoginViewModel: MusicLoginViewModel
    private lateinit var mUserInfoViewModel: UserInfoViewModel
    /**
     * Previous login state, read when the account changes so a logout can be told apart from never
     * having logged in.
     */
    private var mIsLogin = false
    /**
     * Holds one of the companion constants and is only written to the log.
     */
    private var mLoginStatus = LOGIN_OUT
    private var airSceneEnterView: AirSceneEnterView? = null

    companion object {
        private val TAG = RecommendSceneFragment::class.java.simpleName

        /**
         * 未登录
         */
        private const val LOGIN_OUT = 0

        /**
         * 已登录
         */
        private const val LOGIN = 1

        /**
         * 在线登录变成未登录
         */
        private const val LOGIN_TO_LOGIN_OUT = 2
    }

    override fun getLayoutId(): Int {
        return R.layout.scene_fragment_recommend
    }

    override fun initBinding() {
        // The loading state stays until the first list arrives (showSuccess) or an error arrives
        // (showError).
        showLoading()
        // The spinner is stopped by hideRefresh when the next list is delivered.
        mBinding.refresh.setOnRefreshListener {
            loadData()
            mQQMusicEnterView.refreshAuthState() // 刷新QQ音乐状态
        }
        // Each of these four registrations has a matching removal in onDestroy.
        IotDeviceEventHelper.registerDeviceDataEvent(TAG, iDeviceDataEvent)
        EventTransManager.getInstance().registerListener(mEventTransListener)
        PushNoticeManager.getInstance().onDeviceInfo(mPushNoticeListener)
        CommonApiEvents.addSceneEventListener(context, iSceneEvent)
        mBinding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: scrolling down 120 and then up 120 brings slideY from 120 back to 0, so
                // newSlide turns false again.
                slideY += dy
                val newSlide = slideY != 0
                // changeSlide is only called when the state flips, not on every scroll frame.
                if (newSlide != isSlide) {
                    changeSlide(newSlide)
                }
                isSlide = newSlide
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Exposure events are only sent once scrolling settles, so a fling reports each
                // visible section once.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // qq音乐
                    if (mQQMusicEnterView.isVisibleOnScreen()) {
                        SceneTracker.trackResourceView("QQ音乐")
                    }
                    // 推荐场景
                    if (mAdapter.isShowData) {
                        SceneTracker.trackResourceView("推荐场景")
                    }
                }
            }
        })
    }

    override fun initViewModel() {
        mViewModel = getActivityViewModelProvider().get(RecommendViewModel::class.java)
        mViewModel.init(this)
        // Any error puts the page into its error state.
        mViewModel.mErrorLiveData.observe(this, Observer { showError() })
        // Expects at least two lists. it[0] goes to the header together with the size of it[1],
        // and it[1] fills the adapter; an empty it[1] hides the "more" title.
        mViewModel.sceneListLiveData.observe(this, Observer {
            hideRefresh()
            showSuccess()
            mEnableView.setSceneData(it[0], it[1].size)
            mAdapter.setList(it[1])
            mMoreSceneViewTitle.visibility = if (it[1].isEmpty()) View.GONE else View.VISIBLE
            /// 处理快捷方式唤起推荐场景
            dealShortcutsAction(it[0], needRetry = true)
        })

        // 音乐
        mMusicCommonViewModel = BaseApplication.getInstance().appViewModelProvider.get(MusicCommonViewModel::class.java)
        // Paired with unRegisterDeviceListener in onDestroy.
        mMusicCommonViewModel.registerDeviceListener()

        mMusicLoginViewModel = getActivityViewModelProvider().get(MusicLoginViewModel::class.java)
        mMusicLoginViewModel.init(this)

        // Order matters: initMoreSceneView creates mAdapter, which the next three calls add
        // headers and footers to, and initQQMusicView binds the music view models created just
        // above.
        initMoreSceneView()

        initCanSettingView()

        initAirScene()

        initQQMusicView()

        mUserInfoViewModel = BaseApplication.getInstance().appViewModelProvider.get(UserInfoViewModel::class.java)
        // A non-null access token means logged in. Otherwise the QQ music entry is hidden and the
        // list is reloaded.
        mUserInfoViewModel.accountLiveData.observe(this, Observer { tclAccessInfo ->
            if (tclAccessInfo?.accessToken != null) {
                mIsLogin = true
                mLoginStatus = LOGIN
                mQQMusicEnterView.refreshAuthState()  // 刷新QQ音乐状态
            } else {
                // Must run before mIsLogin is cleared. Example: logged in then token gone gives
                // LOGIN_TO_LOGIN_OUT (2), while never logged in gives LOGIN_OUT (0).
                mLoginStatus = if (mIsLogin) LOGIN_TO_LOGIN_OUT else LOGIN_OUT
                mIsLogin = false
                mQQMusicEnterView.setGone()
                loadData()
            }
            TLog.i(TAG, "accessToken refresh:${mLoginStatus}")
        })
    }

    private fun initAirScene() {
        airSceneEnterView = AirSceneEnterView(requireContext())

        // Footer index 0 puts the air-scene entry above the QQ music footer at index 1.
        mAdapter.addFooterView(airSceneEnterView!!, 0)
    }

    private fun initCanSettingView() {
        mEnableView = EnableSceneView(requireContext())
        // 点击事件
        mEnableView.mAdapter.sceneExecuteItemClickListener = object : SceneExecuteAdapter.SceneExecuteItemClickListener {
            override fun onExecuteClick(recommendSceneBean: RecommendSceneBean, position: Int) {
                val TAG = "sceneExecuteItemClickListener"
                Log.d(TAG, "onExecuteBtnClick: ")
                mViewModel.executeScene(
                        recommendSceneBean,
                        object : LoadCallback<SceneTryResultBean> {
                            override fun onLoadSuccess(t: SceneTryResultBean?) {
                                // A null log counts as plain success and sets status 0. A non-null
                                // log sets status 2, then shows a toast if every part succeeded,
                                // or the manual dialog otherwise.
                                val tryVerifyBean = t?.log
                                if (tryVerifyBean == null) {
                                    recommendSceneBean.curExecuteStatus = 0
                                    SquareToast.showShort(getString(R.string.scene_work_success))
                                    // Rebinds only the clicked row so its execute button shows the
                                    // new curExecuteStatus.
                                    mEnableView.mAdapter.notifyItemChanged(position)
                                } else {
                                    recommendSceneBean.curExecuteStatus = 2
                                    mEnableView.mAdapter.notifyItemChanged(position)
                                    if (tryVerifyBean.isAllSuccess()) {
                                        SquareToast.showShort(getString(R.string.scene_work_success))
                                    } else {
                                        showSceneExecuteDialog(tryVerifyBean)
                                    }
                                }
                            }

                            override fun onLoadFailed(throwable: Throwable?) {
                                // Failure resets the status to 0 and falls back to a generic
                                // message when the throwable has none.
                                recommendSceneBean.curExecuteStatus = 0
                                val msg = throwable?.message
                                        ?: getString(R.string.scene_execute_fail)
                                SquareToast.showError(msg)
                                mEnableView.mAdapter.notifyItemChanged(position)
                            }
                        })
            }

            override fun onAutoSwitchChanged(recommendSceneBean: RecommendSceneBean, open: Boolean) {
                // Toggling automatic running is passed straight to the view model with the new
                // switch state.
                mViewModel.changeSceneOperation(open, recommendSceneBean)
            }

        }
        Log.i("sceneExecuteItemClickListener", "initCanSettingView: ${mEnableView.mAdapter.sceneExecuteItemClickListener}")
        // Index 0 keeps the header above the "more" title at index 1.
        mAdapter.addHeaderView(mEnableView, 0)

    }

    private fun initMoreSceneView() {
        mAdapter = SceneCannotExecuteAdapter()
        mMoreSceneViewTitle = SceneMoreView(requireContext())
        mAdapter.addHeaderView(mMoreSceneViewTitle, 1)
        mBinding.rvList.layoutManager = LinearLayoutManager(context)
        mBinding.rvList.adapter = mAdapter
        // Tapping a card disables the view briefly, then either opens the detail page and tracks
        // the click, or starts the login flow.
        mAdapter.setOnItemClickListener { _, v, position ->
            ClickUtils.disableClickTemporarily(v)
            if (AccountManager.getInstance().isLoggedIn()) {
                toRecommend(position)
                SceneTracker.trackResourceClick("推荐场景", "CardView",
                    (mAdapter.data[position] as RecommendSceneBean).sceneName)
            } else {
                AccountManager.getInstance().execute(PageTarget(mBinding.root)).run()
            }
        }
        // The child-click listener below only fires for ids registered here.
        mAdapter.addChildClickViewIds(R.id.tv_setting)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            ClickUtils.disableClickTemporarily(view)
            if (view.id == R.id.tv_setting) {
                toRecommend(position)
                // Tracks the "去设置" button separately from card clicks.
                SceneTracker.trackResourceClick("推荐场景", "去设置",
                    (mAdapter.data[position] as RecommendSceneBean).sceneName)
            }
        }
    }

    private fun initQQMusicView() {
        mQQMusicEnterView =
            QQMusicEnterView(requireContext())
        mAdapter.addFooterView(mQQMusicEnterView, 1)
        mQQMusicEnterView.bindViewModels(mMusicCommonViewModel, mMusicLoginViewModel, this)
        mQQMusicEnterView.setOnChildClickListener {
            SceneTracker.trackResourceClick("QQ音乐", "CardView", "")
        }

        // The entry is shown only when the QQ music switch is on and at least one supported device
        // exists. Example: switch on with an empty list gives hidden; switch off always gives
        // hidden. The result is also saved through setQQMusicUnLoginShow.
        mMusicCommonViewModel.supportMusicDevices.observe(this, { supportMusicDevices ->
            var show = false
            if (MusicUtils.getQQMusicSwitch()) {
                if (supportMusicDevices.isEmpty()) {
                    show = false
                } else {
                    show = true
                }
            }
            MusicUtils.setQQMusicUnLoginShow(show)
            mQQMusicEnterView.visibility = if (show) View.VISIBLE else View.GONE
            if (mQQMusicEnterView.isVisibleOnScreen()) {
                SceneTracker.trackResourceView("QQ音乐")
            }
        })
    }

    /**
     * Returns true and opens login aimed at the home activity when mIsLogin is false; returns
     * false otherwise.
     */
    private fun checkUnLogin(element: String): Boolean {
        if (!mIsLogin) {
            // Records which element caused the login so the login report can attribute it.
            LoginDotReport.getInstance().setElement(element)
            AccountManager.getInstance().execute(PageTarget(
                getString(R.string.scene_name_page),
                "com.ralsadex.bmmain.HomeActivity"
            )).run()
            return true
        } else {
            return false
        }
    }

    private fun toRecommend(position: Int) {
        // Guards against double navigation on top of the temporary click disabling done by the
        // callers.
        if (ClickUtils.isFastClick()) return
        if (AccountManager.getInstance().isLoggedIn()) {
            val sceneBean = mAdapter.data[position] as RecommendSceneBean
            // Opens the recommendation detail route with the tapped scene's id as "sceneId".
            TclRouter.getInstance().build("/scene/virtualRecommendDetail").withString("sceneId",
                    sceneBean.sceneId).navigation()
        } else {
            AccountManager.getInstance().execute(PageTarget(mBinding.root)).run()
        }
    }

    private fun hideRefresh() {
        mBinding.refresh.finishRefresh()
    }

    private fun showSceneExecuteDialog(tryVerifyBean: SceneDynamicDetailBean) {
        SceneDialogLauncher.showManualDialog(tryVerifyBean, false)
    }

    /**
     * Both requests are asynchronous; results come back through sceneListLiveData and the footer's
     * own reload.
     */
    override fun loadData() {
        mViewModel.recommendSceneList()
        airSceneEnterView?.reloadScenes()
    }

    /**
     * Undoes each listener registration made in initBinding and initViewModel.
     */
    override fun onDestroy() {
        super.onDestroy()
        mMusicCommonViewModel.unRegisterDeviceListener()
        IotDeviceEventHelper.unRegisterDeviceDataEvent(TAG)
        EventTransManager.getInstance().unRegisterListener(mEventTransListener)
        PushNoticeManager.getInstance().onDeviceRemoved(mPushNoticeListener)
        CommonApiEvents.removeSceneEventListener(iSceneEvent)
    }

    override fun onResume() {
        super.onResume()
        // Sends the current slide state to the parent again so its background matches the list
        // position when the page returns.
        changeSlide(isSlide)
        loadData()
    }

    /**
     * Shows loading only when a network is present, otherwise a retry toast; the base reload runs
     * in both cases.
     */
    override fun reloadData(viewGroup: ViewGroup) {
        if (NetworkUtils.isConnected()) {
            showLoading()
        } else {
            ToastPlus.showShort(R.string.base_error_network_retry)
        }
        super.reloadData(viewGroup)
    }

    /**
     * 改变状态栏颜色
     */
    private fun changeSlide(isSlide: Boolean) {
        // Has no effect unless the parent is a SceneFragment.
        if (parentFragment is SceneFragment) {
            (parentFragment as SceneFragment).changeBgColorInSlide(isSlide)
        }
    }

    /**
     * 处理快捷方式唤起推荐场景
     */
    private fun dealShortcutsAction(list: List<RecommendSceneBean>, needRetry: Boolean = false) {
        // Runs only when the list is non-empty, the activity intent has action
        // "com.ralsadex.shortcuts.scene.CLICK", extra "sceneType" equals "recommend", and extra
        // "sceneId" is non-empty.
        if (list.isEmpty()) return
        // A missing activity, action or extra ends the method silently.
        val intent = activity?.intent ?: return
        val action = intent.action ?: return
        // Despite its name, this value is the "sceneType" extra and is compared with "recommend"
        // below.
        val sceneId = intent.getStringExtra("sceneType") ?: return

        if (!TextUtils.equals(action,
                "com.ralsadex.shortcuts.scene.CLICK") || !TextUtils.equals(sceneId,
                "recommend")) return

        try {
            Log.d(TAG, "dealShortcutsAction: 是推荐场景")
            val recommendSceneId = intent.getStringExtra("sceneId") ?: return
            if (recommendSceneId.isEmpty()) return
            // Clearing the action consumes the shortcut, so later list deliveries stop before this
            // point; the retry restores it first.
            intent.action = null

            // Looks for the scene among the header's scenes. If it is absent there, it is run by
            // id instead.
            val recommendSceneBean =
                mEnableView.mAdapter.data.find { item -> TextUtils.equals(item.sceneId, recommendSceneId) }
            if (recommendSceneBean == null) {
                // Handles the result like the header click, but no row status is changed.
                mViewModel.executeSceneById(
                    recommendSceneId,
                    object : LoadCallback<SceneTryResultBean> {
                        override fun onLoadSuccess(t: SceneTryResultBean?) {
                            val tryVerifyBean = t?.log
                            if (tryVerifyBean == null) {
                                SquareToast.showShort(getString(R.string.scene_work_success))

                            } else {
                                if (tryVerifyBean.isAllSuccess()) {
                                    SquareToast.showShort(getString(R.string.scene_work_success))
                                } else {
                                    showSceneExecuteDialog(tryVerifyBean)
                                }
                            }
                        }

                        override fun onLoadFailed(throwable: Throwable?) {
                            val serverException = throwable as? ExceptionHandle.ServerException
                            // Retries once: the observer passes needRetry true and the delayed
                            // call passes false. Example: a first failure with code "10020"
                            // retries after 500 ms, and a second failure shows the error toast.
                            if (serverException?.codeStr == "10020" && needRetry) {
                                ThreadUtils2.runOnMainThreadDelayed(500, {
                                    intent.action = action
                                    dealShortcutsAction(list, false)
                                })
                            } else {
                                val msg = throwable?.message
                                    ?: getString(R.string.scene_execute_fail)
                                SquareToast.showError(msg)
                            }
                        }
                    })
                // Stops here so the scene is not also run through the found-bean branch below.
                return
            }

            // Runs the matched scene; unlike the header click, no curExecuteStatus is set and no
            // row is refreshed.
            mViewModel.executeScene(
                recommendSceneBean,
                object : LoadCallback<SceneTryResultBean> {
                    override fun onLoadSuccess(t: SceneTryResultBean?) {
                        val tryVerifyBean = t?.log
                        if (tryVerifyBean == null) {
                            SquareToast.showShort(getString(R.string.scene_work_success))
                        } else {
                            if (tryVerifyBean.isAllSuccess()) {
                                SquareToast.showShort(getString(R.string.scene_work_success))
                            } else {
                                showSceneExecuteDialog(tryVerifyBean)
                            }
                        }
                    }

                    override fun onLoadFailed(throwable: Throwable?) {
                        val serverException = throwable as? ExceptionHandle.ServerException
                        // Same one-time 500 ms retry rule as the run-by-id branch above.
                        if (serverException?.codeStr == "10020" && needRetry) {
                            ThreadUtils2.runOnMainThreadDelayed(500, {
                                intent.action = action
                                dealShortcutsAction(list, false)
                            })
                        } else {
                            val msg = throwable?.message
                                ?: getString(R.string.scene_execute_fail)
                            SquareToast.showError(msg)
                        }
                    }
                })
            return
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
