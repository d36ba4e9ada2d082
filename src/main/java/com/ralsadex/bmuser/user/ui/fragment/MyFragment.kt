/*
 * Runs the user main page registered at route /user/main: it sets up views, connects view-model
 * LiveData to them and sends taps to other screens through the router. initBinding builds the
 * operation grid, pull-to-refresh, collapsing toolbar and service grid, then paints any cached
 * device-service data. initViewModel gets the view models and registers every observer, and each
 * onResume calls refreshData, which either fires the per-user requests or resets the page for a
 * signed-out user. The device-service payload is saved as JSON in MMKV on success and read back on
 * failure, so the service grid and banner can still show the last good copy. The layout's click
 * bindings go to the inner ClickHandler, and a main-looper Handler delays the mall jump that
 * follows a sign-in.
 */
package com.ralsadex.bmuser.user.ui.fragment

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.obbebex.viewmodel.AccountManager
import com.obbebex.viewmodel.UserInfoViewModel
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.ralsadex.bmbase.BuildConfig
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.IVisiableFragment
import com.ralsadex.bmcomm.bean.ConfigItemVo
import com.ralsadex.bmcomm.bean.MemberMedalBean
import com.ralsadex.bmcomm.bean.MyDeviceServiceData
import com.ralsadex.bmcomm.bean.MyDeviceServicePage
import com.ralsadex.bmcomm.viewmodel.HomeActivityViewModel
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmpointcenter.viewmodel.PointCenterViewModel
import com.ralsadex.bmpush.utils.MessageBadgeHelper
import com.ralsadex.bmpush.utils.MessageTrackUtils
import com.ralsadex.bmpush.viewmodel.MsgViewModel
import com.ralsadex.bmsocialcircle.model.bean.PersonInfoHeadBean
import com.ralsadex.bmuser.R
import com.ralsadex.bmuser.user.model.bean.MineOCBean
import com.ralsadex.bmuser.user.ui.adapter.MineOCAdapter
import com.ralsadex.bmuser.user.ui.adapter.ServiceAdapter
import com.ralsadex.bmuser.user.ui.adapter.ServiceBannerAdapter
import com.ralsadex.bmuser.user.ui.adapter.ServiceSpeciesAdapter
import com.ralsadex.bmuser.user.utils.SpaceItemDecoration
import com.ralsadex.bmuser.user.viewmodel.UnreadFeedbackViewModel
import com.ralsadex.bmuser.user.viewmodel.UseConsumableViewModel
import com.ralsadex.bmuser.user.viewmodel.UserCenterViewModel
import com.ralsadex.bmuser.user.viewmodel.UserViewModel
import com.ralsadex.libaccount.bean.TclAccessInfo
import com.ralsadex.libaccount.utils.SpUtil
import com.ralsadex.libad.model.AdResourceEntity
import com.ralsadex.libbaseui.utils.AppContextHolder
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libcommonapi.utils.CommonApiEvents
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import com.ralsadex.libmmkv.AppMmkv
import com.ralsadex.librouter.JumpSupport
import com.ralsadex.librouter.TclRouter
import com.ralsadex.libsensors.report.Report2024
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import dispatch.PageTarget
import analytics.MineViewHelper
import analytics.PageEvents
import ad.report.AdTracker
import ad.report.AdJumper
import auth.AuthProvider
import auth.AuthCallback
import me.jessyan.autosize.utils.AutoSizeUtils

@SensorsDataFragmentTitle(title = "我的首页")
@Route(path = "/user/main")
class MyFragment : MySuperFragment(), IVisiableFragment {

    /**
     * Replaced on every refreshData by the result of MineViewHelper.loadMyTabBanner; ad view and
     * click reports pass it along, and a null value makes onAdClick hide ivAd.
     */
    private var adResourceEntity: AdResourceEntity? = null
    /**
     * Holds the last non-null profile header from userViewModel; it stays null until the first
     * emission, and onAvatarClick forwards it as is.
     */
    var mPerInfoBean: PersonInfoHeadBean? = null

    private var msgViewModel: MsgViewModel? = null
    /**
     * Made with defaultViewModelProviderFactory.create rather than fetched from a
     * ViewModelProvider, so each initViewModel call builds a new instance that no ViewModelStore
     * keeps.
     */
    private var userViewModel: UserViewModel? = null
    private var mineOcAdapter: MineOCAdapter? = null
    /**
     * Assigned in initViewModel from the app-level provider; the many !! reads below throw if they
     * run before that assignment.
     */
    private var mUserInfoViewModel: UserInfoViewModel? = null
    private var mHomeActivityViewModel: HomeActivityViewModel? = null
    private var mUseConsumableViewModel: UseConsumableViewModel? = null

    /**
     * Created and handed this fragment on first use, which happens in initViewModel or
     * refreshData; the two lazy view models below follow the same pattern.
     */
    private val mUserCenterViewModel: UserCenterViewModel by lazy {
        getFragmentViewModelProvider().get(UserCenterViewModel::class.java).apply {
            init(this@MyFragment)
        }
    }

    private val mPointViewModel: PointCenterViewModel by lazy {
        getFragmentViewModelProvider().get(PointCenterViewModel::class.java).apply {
            init(this@MyFragment)
        }
    }

    private val mUnreadFeedbackViewModel: UnreadFeedbackViewModel by lazy {
        getFragmentViewModelProvider().get(UnreadFeedbackViewModel::class.java).apply {
            init(this@MyFragment)
        }
    }

    private val serviceAdapter: ServiceAdapter by lazy {
        ServiceAdapter()
    }
    /**
     * Runs on the main looper; message 1 opens the mall with yzUrl, and onDestroy drops any
     * message still pending.
     */
    val mHandler: MallRedirectHandler = MallRedirectHandler()

    /**
     * Read each time it is used, so both the direct mall jump and the delayed one in
     * MallRedirectHandler pick the URL for the current host type.
     */
    private val yzUrl: String
        get() = if (isDebug()) {
            "https://h5.youzan.com/wscuser/membercenter?kdt_id=YOUZAN_KDT_ID_TEST"
        } else
            "https://h5.youzan.com/wscuser/membercenter?kdt_id=YOUZAN_KDT_ID"

    /**
     * Only onWalletClick uses this, and only for a signed-in user.
     */
    private val wallUrl: String
        get() = if (isDebug()) {
            "https://apptest.example/intoprocess_loan/DemoPage"
        } else
            "https://sdapp.example/intoprocess_loan/channelPage"

    /**
     * Reads the JSON that the myDeviceServiceLiveData observer writes under "my_service_data" in
     * the "logout_protected" store and parses it with Gson; if parsing yields null, nothing is
     * repainted.
     */
    private fun getMMKVData() {
        val mDeviceServiceData =
            Gson().fromJson(
                AppMmkv.get("logout_protected", true).getString("my_service_data"),
                MyDeviceServiceData::class.java
            )
        if (mDeviceServiceData != null)
            loadMyServiceData(mDeviceServiceData)
    }

    /**
     * HOST_TYPE 1 or 3 selects the test URLs; every other value selects the release ones.
     */
    private fun isDebug(): Boolean {
        return BuildConfig.HOST_TYPE == 1 || BuildConfig.HOST_TYPE == 3
    }

    /**
     * Only this fragment is reported as visible, with no nested children.
     */
    override fun getCurChildVisiableFragment(): MutableList<Fragment> {
        return mutableListOf(this)
    }

    override fun initBinding() {
        super.initBinding()
        mBinding!!.toolbarBg.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_white))
        mBinding!!.signIcon.setAnimation("sign_anim.json")
        mineOcAdapter = MineOCAdapter()
        // Each item is cast to MineOCBean, used for navigation first, and then tracked with its
        // scene name and title.
        mineOcAdapter!!.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as MineOCBean
            mineOCJump(bean)
            // Since the lambda ignores its view argument, view here is the fragment's root view
            // and not the tapped cell.
            PageEvents.trackPageClickView(
                view,
                "运营控件",
                bean.sceneName,
                bean.title
            )
        }
        mBinding!!.rvMineOc.setHasFixedSize(true)
        // With nested scrolling off, the grid does not consume scroll gestures, so it moves with
        // the outer scrollView and the toolbar listener below still gets scrollY.
        mBinding!!.rvMineOc.isNestedScrollingEnabled = false
        mBinding!!.rvMineOc.addItemDecoration(
            SpaceItemDecoration(
                AutoSizeUtils.dp2px(requireContext(), 8f)
            )
        )
        // Two vertical columns with 8 dp spacing from SpaceItemDecoration.
        val gridLayoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        mBinding!!.rvMineOc.layoutManager = gridLayoutManager
        mBinding!!.rvMineOc.adapter = mineOcAdapter
        // Refresh only: a pull calls refreshData, and the operateControlMineOC callback there ends
        // the spinner whether it succeeds or fails.
        mBinding!!.refreshLayout.setEnableLoadMore(false)
        mBinding!!.refreshLayout.setOnRefreshListener {
            refreshData()
        }
        // Show the compact toolbar once the page is scrolled past its height
        val toolbarThreshold = DensityUtils.dipToPx(44f)
        // For example, if dipToPx turns 44 dp into 132 px, scrollY 140 shows the toolbar
        // background, name and avatar, and scrollY 100 hides all three.
        mBinding!!.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY > toolbarThreshold) {
                    mBinding!!.toolbarBg.visibility = View.VISIBLE
                    mBinding!!.tvToolUsername.visibility = View.VISIBLE
                    mBinding!!.ivToolAvatar.visibility = View.VISIBLE
                } else {
                    mBinding!!.toolbarBg.visibility = View.GONE
                    mBinding!!.tvToolUsername.visibility = View.GONE
                    mBinding!!.ivToolAvatar.visibility = View.GONE
                }
            }
        )
        // The adapter is attached before getMMKVData so the cached pages have a list to land in.
        mBinding!!.rvServiceSpecies.adapter = serviceSpeciesAdapter
        getMMKVData()
    }

    /**
     * Paints the service grid and order banner from one payload, used for both network results and
     * the cached copy.
     */
    private fun loadMyServiceData(it: MyDeviceServiceData) {
        // An empty or null page list shows llServiceSpecies and hides the grid; otherwise the grid
        // is shown and llServiceSpecies is hidden.
        mBinding!!.llServiceSpecies.visibility = if (it.page.isNullOrEmpty()) View.VISIBLE else View.GONE
        mBinding!!.rvServiceSpecies.visibility = if (it.page.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Only the first four pages reach the grid; with six pages, indices 0 to 3 are added, and
        // return@forEachIndexed just skips indices 4 and 5 without stopping the loop.
        if (it.page.size > 4) {
            val arr = arrayListOf<MyDeviceServicePage>()
            it.page.forEachIndexed { index, myDeviceServicePage ->
                if (index < 4)
                    arr.add(myDeviceServicePage)
                else
                    return@forEachIndexed
            }
            serviceSpeciesAdapter.setNewInstance(arr.toMutableList())
        } else
            serviceSpeciesAdapter.setNewInstance(it.page.toMutableList())

        // A new banner adapter is built on each call; the banner is hidden when the order list is
        // empty or the account is signed out.
        val bannerAdapter = ServiceBannerAdapter(it.order.toMutableList())
        mBinding!!.banner.visibility =
            if ((it.order.isNullOrEmpty() || !AccountManager.getInstance().isLoggedIn())) View.GONE else View.VISIBLE
        // The indicator and auto-loop both turn on only when there is more than one order, and the
        // loop then advances every 5000 ms; the fragment is registered as the banner's lifecycle
        // owner.
        mBinding!!.banner.setAdapter(bannerAdapter)
            .addBannerLifecycleObserver(this@MyFragment)
            .setIndicator(RectangleIndicator(requireContext()), it.order.size > 1)
            .setIndicatorSelectedColorRes(com.ralsadex.bmuser.R.color.color_default_theme)
            .setIndicatorNormalColorRes(com.ralsadex.bmuser.R.color.color_D7DBE0)
            .setIndicatorWidth(DensityUtils.dipToPx(3f), DensityUtils.dipToPx(8f))
            .setIndicatorHeight(DensityUtils.dipToPx(3f))
            .setIndicatorSpace(DensityUtils.dipToPx(2f))
            .setIndicatorRadius(DensityUtils.dipToPx(3f))
            .setIndicatorMargins(
                IndicatorConfig.Margins(
                    DensityUtils.dipToPx(6f),
                    0,
                    0,
                    DensityUtils.dipToPx(6f)
                )
            )
            .setBannerRound(DensityUtils.dipToPx(8f).toFloat())
            .setLoopTime(5000)
            .isAutoLoop(it.order.size > 1)
    }

    private val serviceSpeciesAdapter: ServiceSpeciesAdapter by lazy {
        ServiceSpeciesAdapter()
    }

    @SuppressLint("ResourceAsColor")
    override fun initViewModel() {
        msgViewModel = getAppViewModelProvider().get(MsgViewModel::class.java)
        // Sign status, profile, operation items and device services are all read from this
        // instance.
        userViewModel =
            defaultViewModelProviderFactory.create(UserViewModel::class.java)
        userViewModel!!.init(this)
        mUserInfoViewModel =
            getAppViewModelProvider().get(UserInfoViewModel::class.java)
        mHomeActivityViewModel =
            getActivityViewModelProvider().get(HomeActivityViewModel::class.java)
        mUseConsumableViewModel =
            getActivityViewModelProvider().get(UseConsumableViewModel::class.java)
        mUseConsumableViewModel?.init(this)

        // Gives the layout's binding expressions their click handler and view models.
        mBinding?.handler = ClickHandler()
        mBinding?.userViewModel = userViewModel
        mBinding?.msgViewModel = msgViewModel

        // Acts only on the value 4 and then sets the LiveData back to null so the event is handled
        // once; the null that follows is filtered out by the check.
        mHomeActivityViewModel!!.pageRefreshLiveData.observe(this) {
            if (it != null && it == 4) {
                mHomeActivityViewModel!!.getPageRefreshLiveData().value = null
                // If the page is scrolled more than the touch slop, it only scrolls back to the
                // top; otherwise autoRefresh starts a pull refresh that calls refreshData. With a
                // slop of 24 px, scrollY 10 refreshes and scrollY 300 scrolls up.
                if (mBinding!!.scrollView.scrollY > ViewConfiguration.get(requireContext())
                        .scaledTouchSlop
                ) {
                    mBinding!!.scrollView.smoothScrollTo(0, 0)
                } else {
                    mBinding!!.refreshLayout.autoRefresh()
                }
            }
        }

        // When the tab value is 4, the latest message tip and the current banner ad are reported
        // as viewed.
        mHomeActivityViewModel!!.homeTabPosition.observe(this) {
            if (it == 4) {
                MessageTrackUtils.reportNewsTipsView(msgViewModel!!.latestMessageLiveData.value)
                AdTracker.reportView(
                    mBinding!!.root,
                    4,
                    AdTracker.bannerType,
                    adResourceEntity
                )
            }
        }

        // Null messages are ignored, including the null that refreshData sets on sign-out, so this
        // observer does not change the badge for them.
        msgViewModel!!.latestMessageLiveData.observe(this) {
            if (it != null) {
                MessageTrackUtils.reportNewsTipsView(it)
                //更新未读消息提示
                mBinding?.notifyRedPoint?.visibility =
                        MessageBadgeHelper.getBadgeVisibility(it)
            }
        }

        userViewModel?.getSignRemarkLiveData()?.observe(this) {
            setSignStyle(it)
        }

        // Sign style is applied again from the current sign LiveData value, so it matches
        // whichever of the two results arrived last, and then the grade is set.
        mUserCenterViewModel.memberInfoLiveData.observe(this) {
            setSignStyle(userViewModel?.getSignRemarkLiveData()?.value)
            setGradeStyle(it)
        }

        userViewModel!!.serviceBeanData.observe(this) {
            serviceAdapter.setList(it)
        }
        userViewModel!!.mineOcLiveData.observe(this) {
            // Unchecked cast of the emitted list to MutableList<MineOCBean>; the list replaces the
            // adapter's data.
            mineOcAdapter?.setNewInstance(it as MutableList<MineOCBean>?)
        }

        // Each user-info emission repaints the header and requests the person info that the
        // observer below displays.
        mUserInfoViewModel!!.getuserinfolivedata().observe(this) {
            setUserInfoStyle(it)

            userViewModel?.getPersonInfo()
        }

        userViewModel?.getPerInfoBeanMutableLiveData()?.observe(this) {
            if (it != null) {
                mPerInfoBean = it
                mBinding!!.tvStarCount.text = "${it.followNumber}"
                mBinding!!.tvFansCount.text = "${it.fansNumber}"
                // likeNumber is formatted by MineViewHelper.formatCount, and a null likeNumber
                // counts as 0.
                mBinding!!.tvLikeCount.text = MineViewHelper.formatCount(it.likeNumber?.toInt() ?: 0)
            }
        }

        // Wallet visibility depends on the server config items; see setItemVisible.
        mUserInfoViewModel?.getConfigItemData()?.observe(this) {
            setItemVisible(it)
        }

        // 会员积分
        mPointViewModel.getMemberPointInfoLiveData().observe(this) {
            // A null point result shows "--" instead of an old total.
            if (it == null) {
                mBinding!!.tvPoint.text = "--"
            } else {
                mBinding!!.tvPoint.text = "${it.totalSum}"
            }
        }

        // A successful payload is painted and then saved as JSON, and getMMKVData reads that saved
        // copy back later.
        userViewModel?.myDeviceServiceLiveData?.observe(this) {
            loadMyServiceData(it)
            AppMmkv.get("logout_protected", true)
                .setString("my_service_data", Gson().toJson(it))
        }

        // After a failed request, the last saved payload is painted again.
        userViewModel?.myDeviceServiceFailure?.observe(this) {
            getMMKVData()
        }

        mUseConsumableViewModel?.quitConsumableResult?.observe(this) {
            val quitConsumableItem = mBinding?.myConsumable
            quitConsumableItem?.setDesc(it)
        }
        mUnreadFeedbackViewModel.hasUnreadOfficialRepliesLiveData.observe(this) {
            mBinding!!.myUseFeedback.setRedPointShow(it)
        }
        // Asked once here and again in each signed-in refreshData.
        mUnreadFeedbackViewModel.requestHasUnreadOfficialReplies()
        // Any exception thrown by logoutUIRefresh while the listener runs is caught and dropped.
        CommonApiEvents.addLogoutListener(context) {
            try {
                logoutUIRefresh()
            } catch (ex: Exception) {

            }
        }
    }

    override fun onDestroy() {
        // Removes a mall-jump message that may still be pending from onMallClick, so it cannot
        // navigate after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Closes the page-view span that onResume opens.
        Report2024.pageViewEnd("MyFragment", "", null, null)
    }

    override fun onResume() {
        super.onResume()
        // Data is reloaded every time the fragment resumes, not only on the first show.
        refreshData()
        Report2024.pageViewStart("MyFragment")
    }

    override fun onStop() {
        // Cancels the sign icon animation if it is running when the fragment stops.
        if (mBinding!!.signIcon.isAnimating) {
            mBinding!!.signIcon.cancelAnimation()
        }
        super.onStop()
    }

    private fun refreshData() {
        // Signed in: updates the UI for that state and sends every per-user request. Signed out:
        // resets the UI, releases userViewModel and sets the latest message to null.
        val isLoggedIn = AccountManager.getInstance().isLoggedIn()
        if (isLoggedIn) {
            loginUIRefresh()
            mUserCenterViewModel.loadMemberInfo()
            userViewModel?.assetsInfo()
            msgViewModel?.getLatestMessage()
            mPointViewModel.requestPointInfo()
            AccountManager.getInstance().refreshAppInformation()
            AccountManager.getInstance()
                .refreshUserInfo(mUserInfoViewModel!!.accountLiveData.value as TclAccessInfo?)
            userViewModel?.signRemark(null)
            userViewModel?.myDeviceServiceData()
            mUseConsumableViewModel?.getConsumableValue()
            mUnreadFeedbackViewModel.requestHasUnreadOfficialReplies()
        } else {
            logoutUIRefresh()

            userViewModel?.release()
            msgViewModel?.latestMessageLiveData?.value = null
        }

        mBinding?.let {
            // Clears any Glide load still running on ivAd before loadMyTabBanner starts a new one,
            // so an old image cannot arrive after the new one.
            Glide.with(requireContext()).clear(it.ivAd)
        }
        adResourceEntity = MineViewHelper.loadMyTabBanner(requireContext(), mBinding?.ivAd)
        // Runs for both signed-in and signed-out users; the callback only stops the refresh
        // spinner, and the items themselves are painted by the mineOcLiveData observer.
        userViewModel?.operateControlMineOC(object : LoadCallback<List<MineOCBean>> {
            override fun onLoadSuccess(data: List<MineOCBean>?) {
                mBinding!!.refreshLayout.finishRefresh()
            }

            override fun onLoadFailed(e: Throwable?) {
                mBinding!!.refreshLayout.finishRefresh()
            }
        })
    }

    /**
     * Starts hidden, and only an item with key "wallet" can change that. If several match, the
     * last one decides; the value is lowercased first, so "TRUE" shows the wallet while null or
     * "yes" hides it.
     */
    private fun setItemVisible(it: MutableList<ConfigItemVo>?) {
        var visibility = View.GONE
        it?.forEach {
            if (it.itemKey == "wallet") {
                visibility = if (it.itemValue?.lowercase() == "true") {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
        mBinding!!.myWallet.visibility = visibility

    }

    private fun showMadel(it: List<MemberMedalBean>?) {
        mBinding!!.llMedal.removeAllViews()

        if (it.isNullOrEmpty()) {
            mBinding!!.llMedal.visibility = View.GONE
        } else {
            val dimensionSize = DensityUtils.dipToPx(24f)

            for (memberMedalBean in it) {
                val imageView = ImageView(context)

                val layoutParams = ViewGroup.LayoutParams(dimensionSize, dimensionSize)
                imageView.layoutParams = layoutParams

                Glide.with(imageView)
                    .load(memberMedalBean.staticPictureUrlTwo)
                    .into(imageView)

                mBinding!!.llMedal.addView(imageView)
            }
        }
    }

    /**
     * Message 1 is the only one that does anything, sent 500 ms after a successful sign-in in
     * onMallClick.
     */
    inner class MallRedirectHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1)
                TclRouter.getInstance().build("/bmYouzan/mall").withString("url", yzUrl)
                    .navigation()
        }
    }

    /**
     * Bound to the layout as its handler; every action first checks ClickUtils.isFastClick or
     * isFastClickView and returns early on a repeated tap.
     */
    inner class ClickHandler {
        /**
         * If no banner ad has loaded, the tap just hides ivAd; otherwise it reports the click and
         * then opens the ad's target.
         */
        fun onAdClick(view: View?) {
            if (ClickUtils.isFastClick()) return

            if (adResourceEntity == null) {
                mBinding!!.ivAd.visibility = View.GONE
            } else {
                mBinding!!.ivAd.visibility = View.VISIBLE

                AdTracker.reportClick(
                    mBinding?.root,
                    4,
                    AdTracker.bannerType,
                    adResourceEntity
                )
                AdJumper.jump(requireContext(), mBinding?.root, adResourceEntity)
            }
        }

        /**
         * Shares its route with onAppointmentFix and differs only by the type extra; needLogin is
         * passed as the string "true".
         */
        fun onAppointmentInstall(view: View?) {
            if (ClickUtils.isFastClickView(view)) return
            TclRouter.getInstance()
                .from(view)
                .withString("type", "install")
                .withString("needLogin", "true")
                .build("/service/appointmentService").navigation()
        }

        fun onAppointmentFix(view: View?) {
            if (ClickUtils.isFastClickView(view)) return
            TclRouter.getInstance()
                .from(view)
                .withString("type", "fix")
                .withString("needLogin", "true")
                .build("/service/appointmentService").navigation()
        }

        /**
         * Opens a fixed external page in the in-app web view.
         */
        fun onWashWeb(view: View?) {
            if (ClickUtils.isFastClickView(view)) return
            TclRouter.getInstance()
                .from(view)
                .withString("needLogin", "true")
                .withString(
                    "url",
                    "https://wash-h5.example/h5/auth.html?data_source_type=800&path=wash"
                )
                .build("/uikit/web").navigation()
        }

        // 服务中心
        fun onServiceCenter(view: View?) {
            // Tracks the tap and then opens the service center from the root view.
            if (ClickUtils.isFastClick()) return
            PageEvents.trackPageClickView(
                view,
                "设备服务",
                null,
                "全部服务"
            )
            TclRouter.getInstance().from(mBinding!!.root)
                .build("/service/serviceCenter")
                .withString("needLogin", "true")
                .navigation(requireContext())
        }

        fun onWarrantyRights(view: View?) {
            if (ClickUtils.isFastClickView(view)) return
            // Page 1 of the ticket list is its warranty tab (NewCouponActivity).
            // titleCoupon 1 is passed only from this entry; onCouponWallet opens the same route
            // without it.
            TclRouter.getInstance()
                .from(view)
                .build("/vip/ticketList")
                .withInt("titleCoupon", 1)
                .withString("needLogin", "true")
                .navigation(requireContext())
        }

        //个人页设置
        fun onPersonalSetting(view: View?) {
            // Tracks the tap and then opens personal settings with needLogin.
            if (ClickUtils.isFastClick()) return
            PageEvents.trackPageClickView(
                view,
                "会员权益",
                null,
                "设置"
            )
            TclRouter.getInstance().from(view)
                .build("/user/personalSetting")
                .withString("needLogin", "true")
                .navigation(requireContext())
        }

        fun onAddressList(view: View?) {
            if (ClickUtils.isFastClick()) return
            // Opens the address list with no tracking and no needLogin extra.
            TclRouter.getInstance().from(view).build("/my/addressList").navigation()
        }

        fun onSuppliesCenter(view: View?) {
            if (ClickUtils.isFastClick()) return
            TclRouter.getInstance()
                .from(view).build("/bmSupplies/center")
                .withString("needLogin", "true").navigation()
        }

        fun onLabChat(view: View?) {
            if (ClickUtils.isFastClick()) return
            // Passes the current user id and the stored phone number, then hides the entry's red
            // point after navigating.
            TclRouter.getInstance().from(mBinding!!.root)
                .withString("userId", IotCommonUtils.getUserId())
                .withString("phone", SpUtil.getInstance().phone)
                .build("/chat/lab").navigation(requireContext())
            mBinding!!.myLabFun.setRedPointShow(false)
        }

        // 日志
        fun onLogPlatform(view: View?) {
            if (ClickUtils.isFastClick()) return
            // Opens the log page with a fixed tab index, auto-upload turned on, and a default
            // device id and question type.
            TclRouter.getInstance().from(mBinding!!.root)
                .withInt("home_index", 10)
                .withBoolean("NEEDTO_AUTO_UPLOAD", true)
                .withString(
                    "DEVICE_ID_DEFAULT",
                    "2"
                )
                .withString(
                    "QUESTION_TYPE_DEFAULT",
                    "APP使用问题"
                )
                .build("/logplatform/home").navigation(requireContext())
        }

        fun onDiscover(view: View?) {
            if (ClickUtils.isFastClick()) return
            PageEvents.trackPageClickView(
                view,
                "发现",
                null,
                null
            )
            // Uses the router without a from() view.
            TclRouter.getInstance().build("/discover/main")
                .withString("needLogin", "true")
                .navigation()
        }

        //会员积分
        fun onPointCenter(view: View?) {
            // Tracks the tap and then opens the point center with needLogin.
            if (ClickUtils.isFastClick()) return
            PageEvents.trackPageClickView(
                view,
                "会员权益",
                null,
                "我的积分"
            )
            TclRouter.getInstance().from(mBinding!!.root)
                .build("/point/pointCenter")
                .withString("needLogin", "true")
                .navigation(requireContext())
        }

        fun onMessageReminder(view: View?) {
            if (ClickUtils.isFastClick()) return
            PageEvents.trackPageClickView(
                view,
                "会员权益",
                null,
                "消息提醒"
            )
            // Marking messages read and showing them is handled in MineViewHelper with the shared
            // msgViewModel.
            MineViewHelper.markMessageReadAndShow(requireContext(), msgViewModel, view)
        }

        fun onCouponWallet(view: View?) {
            if (ClickUtils.isFastClick()) return
            PageEvents.trackPageClickView(
                view,
                "会员权益",
                null,
                "我的券包"
            )
            // Opens the same ticket list as onWarrantyRights, but without the titleCoupon extra.
            TclRouter.getInstance().from(view)
                .build("/vip/ticketList")
                .withString("needLogin", "true")
                .navigation(requireContext())
        }

        //我的设备
        fun onMyDevices(view: View?) {
            if (ClickUtils.isFastClick()) return
            PageEvents.trackPageClickView(
                view,
                "服务列表",
                null,
                "我的设备"
            )
            // Tracks the tap and then opens the device list with needLogin.
            TclRouter.getInstance().from(view).build("/devices/my")
                .withString("needLogin", "true")
                .navigation(requireContext())
        }

        fun onGiftClick(view: View?) {
            if (ClickUtils.isFastClick()) return
            PageEvents.trackPageClickView(
                view,
                "服务列表",
                null,
                "我的赠品"
            )
            // Signed out: starts the login flow with this page as its target and stops there.
            val value = if (AccountManager.getInstance().isLoggedIn) {
                userViewModel?.assetsInfoLiveData?.value
            } else {
                AccountManager.getInstance()
                    .execute(PageTarget("会员首页", "com.ralsadex.bmuser.user.ui.fragment.MyFragment")).run()
                return
            }

            // If the assets are not loaded yet, it only requests them and does not navigate, so
            // another tap is needed once the data arrives; otherwise it follows giftJumpUrl.
            if (value == null) {
                userViewModel?.assetsInfo()
            } else {
                JumpSupport.jumpByUrl(mBinding!!.root, value.giftJumpUrl)
            }
        }

        //商城页面
        fun onMallClick(view: View?) {
            if (ClickUtils.isFastClick()) return
            PageEvents.trackPageClickView(
                view,
                "服务列表",
                null,
                "我的商城"
            )
            // The auth provider is looked up each time; if it is null, or the user is already
            // signed in, the mall opens directly.
            val authProvider = CommonApiProvider.getCommonApi2(
                AppContextHolder.getAppContext(),
                AuthProvider::class.java
            )
            if (authProvider != null && !authProvider.isLoggedIn()) {
                // A successful sign-in does not navigate right away: it posts message 1 with a 500
                // ms delay for MallRedirectHandler, while cancel and error do nothing.
                authProvider.requestAuth(
                    "我的",
                    MyFragment::class.java.name,
                    object : AuthCallback {
                        override fun onCancel() {
                        }

                        override fun onError(msg: String) {
                        }

                        override fun onSucceed(accessToken: String, accountId: String) {
                            mHandler.sendEmptyMessageDelayed(1, 500)
                        }
                    },
                    0
                )
            } else {
                TclRouter.getInstance().build("/bmYouzan/mall").withString("url", yzUrl)
                    .navigation()
            }
        }

        //我的服务
        fun onMyService(view: View?) {
            // Tracks the tap and then opens the service activity with needLogin.
            if (ClickUtils.isFastClick()) return
            PageEvents.trackPageClickView(
                view,
                "服务列表",
                null,
                "我的服务"
            )
            TclRouter.getInstance().from(mBinding!!.root).build("/my/serviceActivity")
                .withString("needLogin", "true").navigation(requireContext())
        }

        //我的钱包
        fun onWalletClick(view: View?) {
            if (ClickUtils.isFastClick()) return
            PageEvents.trackPageClickView(
                view,
                "服务列表",
                null,
                "我的钱包"
            )
            // Only signed-in users reach the web view with wallUrl; others go to the login flow
            // with this page as target.
            if (AccountManager.getInstance().isLoggedIn) {
                TclRouter.getInstance().from(view)
                    .build("/uikit/web")
                    .withString("url", wallUrl)
                    .navigation(requireContext())
            } else {
                AccountManager.getInstance()
                    .execute(PageTarget("会员首页", "com.ralsadex.bmuser.user.ui.fragment.MyFragment")).run()
            }
        }

        //附近门店
        fun onNearbyStores(view: View?) {
            if (ClickUtils.isFastClick()) return
            PageEvents.trackPageClickView(
                view,
                "服务列表",
                null,
                "附近门店"
            )
            // Tracks the tap and then opens nearby stores with needLogin.
            TclRouter.getInstance().from(mBinding!!.root)
                .build("/bmnearstores/calbeMex")
                .withString("needLogin", "true")
                .navigation(requireContext())
        }

        fun onAvatarClick(view: View?) {
            if (ClickUtils.isFastClick()) return
            PageEvents.trackPageClickView(
                view,
                "会员权益",
                null,
                "我的头像"
            )
            // Signed in: opens the personal zone with mPerInfoBean and its userId, both of which
            // can still be null if the profile has not loaded.
            if (AccountManager.getInstance().isLoggedIn) {
                TclRouter.getInstance().from(view)
                    .withString("userId", mPerInfoBean?.userId)
                    .withParcelable("perInfoBean", mPerInfoBean)
                    .build("/discover/personalZone").navigation()
            } else {
                AccountManager.getInstance()
                    .execute(PageTarget("会员首页", "com.ralsadex.bmuser.user.ui.fragment.MyFragment")).run()
            }
        }

        // 签到跳转..
        fun onSignInClick(view: View?) {
            // Tracks the tap and then opens the sign-in center with needLogin.
            if (ClickUtils.isFastClick()) return
            PageEvents.trackPageClickView(
                view,
                "会员权益",
                null,
                "签到"
            )
            TclRouter.getInstance().from(mBinding!!.root)
                .build("/point/signInCenter")
                .withString("needLogin", "true")
                .navigation(requireContext())
        }

        // 成长值跳转...
        fun onGrowthClick(view: View?) {
            if (ClickUtils.isFastClick()) return
            PageEvents.trackPageClickView(
                view,
                "会员权益",
                null,
                "成长值"
            )
            // Signed in: opens the member center; signed out: starts the login flow with this page
            // as target.
            if (AccountManager.getInstance().isLoggedIn) {
                TclRouter.getInstance().from(view)
                    .build("/vip/memberCenter")
                    .withString("needLogin", "true")
                    .navigation(requireContext())
            } else {
                AccountManager.getInstance()
                    .execute(PageTarget("会员首页", "com.ralsadex.bmuser.user.ui.fragment.MyFragment")).run()
            }
        }
    }
}
