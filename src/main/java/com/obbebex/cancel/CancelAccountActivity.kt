/*
 * Runs the account-cancellation flow by swapping one of five page views into a single container.
 * The starting page comes from an intent extra. Page one first asks the account API for
 * cancellation info, and the result chooses page four (info stored in the page view model) or page
 * five. Errors show the error state or fall back to page one. Pages can also be switched by
 * posting an index to the page view model's showViewByIndex LiveData. onCreate decides, before
 * super.onCreate, whether screen adaptation switches from width to a 700dp height.
 */
package com.obbebex.cancel

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.obbebex.R
import com.obbebex.databinding.ActivityCancellationAccountBinding
import com.obbebex.viewmodel.CancelPageViewModel
import com.obbebex.viewmodel.UserInfoViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.NetworkUtils2
import com.ralsadex.bmcomm.viewmodel.CancelAccountViewModel
import com.ralsadex.libaccount.bean.TclAccessInfo
import com.ralsadex.libaccount.bean.TclError
import com.ralsadex.libaccount.bean.TclUserCancelInfo
import com.ralsadex.libaccount.callback.TclResult
import com.ralsadex.libaccount.openapi.AccountApi
import com.ralsadex.libaccount.openapi.AccountBuilder
import errors.ErrorHelper
import page.PageTitle
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.internal.CustomAdapt

/**
 * --------------------------------------------------
 * 描述：注销账号主界面
 * ---------------------------------------------------
 */
@Route(path = "/account/cancellationAccount")
@PageTitle("账号注销")
class CancelAccountActivity : BaseDataBindingActivity<ActivityCancellationAccountBinding>(),
    CustomAdapt {
    private var mOriginDensity = 0f
    /**
     * Set only in onCreate, before super.onCreate; isBaseOnWidth and getSizeInDp read it.
     */
    private var resetDensity = false
    /**
     * Holds one of the PAGE_* constants: the intent value first, then the index of the last page
     * shown.
     */
    private var mCurPage = PAGE_FIRST
    private var mUserInfoViewModel: UserInfoViewModel? = null
    private var mCancelAccountViewModel: CancelAccountViewModel? = null
    private var mCancelPageViewModel: CancelPageViewModel? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_cancellation_account
    }

    override fun initBinding() {
        // A missing extra falls back to PAGE_FIRST, which makes loadData fetch cancellation info
        // from the server.
        mCurPage = intent.getIntExtra(EXTRA_CANCELLATION_TYPE, PAGE_FIRST)
    }

    override fun initViewModel() {
        mUserInfoViewModel = appViewModelProvider?.get(
            UserInfoViewModel::class.java)
        mCancelAccountViewModel = appViewModelProvider?.get(
            CancelAccountViewModel::class.java)
        mCancelPageViewModel = activityViewModelProvider?.get(
            CancelPageViewModel::class.java)
        // Any value posted to this activity-scoped LiveData replaces the displayed page.
        mCancelPageViewModel?.showViewByIndex?.observe(this) { type: Int? ->
            showViewByIndex(
                type!!)
        }
    }

    override fun initTitle() {
        super.initTitle()
        val build: TitleBean = TitleBean.Build.newBuild()
            .setMainTitle(resources.getString(R.string.account_logout))
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener { v: View? ->
                onBackPressed()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            .setBgColor(Color.WHITE)
            .build()
        // The title is published through the toolbar view model rather than set on a view
        // directly.
        toolbarViewModel.getTitleLiveData().value = build
    }

    override fun loadData() {
        // Only the first page needs server data; any other index is shown straight away.
        if (PAGE_FIRST == mCurPage) {
            showLoading()
            requestCancelInfo()
        } else {
            showViewByIndex(mCurPage)
        }
    }

    private fun requestCancelInfo() {
        // Without an account or its user info, no request is sent and the error state is shown.
        val userInfo = mUserInfoViewModel?.accountLiveData?.value as TclAccessInfo?
        if (userInfo == null || userInfo.userInfo == null) {
            showError()
            return
        }
        AccountBuilder.getInstance().getApi(AccountApi::class.java)
            .cancelAccount(userInfo.accessToken, userInfo.userInfo.accountId,
                object : TclResult.CancellationCallback {
                    override fun onError(error: TclError) {
                        // When ErrorHelper reports the error as handled, the page is left
                        // unchanged.
                        if (ErrorHelper.handleError(error)) {
                            return
                        }
                        // No network shows the error state; otherwise the first page is displayed
                        // again.
                        if (!NetworkUtils2.isNetworkAvailable(applicationContext)) {
                            showError()
                        } else {
                            showViewByIndex(PAGE_FIRST)
                        }
                    }

                    override fun onSucceed(tclUserCancelInfo: TclUserCancelInfo) {
                        // A cancellation failure goes to page five without storing the info; on
                        // success the info is stored in the page view model before page four is
                        // built.
                        if (tclUserCancelInfo.cancelFailure){
                            showViewByIndex(PAGE_FIFTH)
                        }else{
                            mCancelPageViewModel?.tclUserCancelInfo?.value = tclUserCancelInfo
                            showViewByIndex(PAGE_FOURTH)
                        }
                    }
                })
    }

    fun showViewByIndex(index: Int) {
        // Clears the previous page first. An index outside 1..5 leaves the container empty, but
        // mCurPage and showSuccess are still updated.
        binding.contentMain.removeAllViews()
        if (index == PAGE_FIRST) {
            binding.contentMain.addView(CancelPageFirst(this))
        } else if (index == PAGE_SECOND) {
            binding.contentMain.addView(CancelPageSecond(this))
        } else if (index == PAGE_THIRD) {
            binding.contentMain.addView(CancelPageThird(this))
        } else if (index == PAGE_FOURTH) {
            val cancelPageFourth = CancelPageFourth(this)
            // Page four alone is registered as an observer of the activity lifecycle.
            lifecycle.addObserver(cancelPageFourth)
            binding.contentMain.addView(cancelPageFourth)
        } else if (index == PAGE_FIFTH) {
            binding.contentMain.addView(CancelPageFifth(this))
        }
        mCurPage = index
        showSuccess()
    }

    /**
     * 默认在 onCreate 中进行适配
     * 当 [.onCreate] 执行完后代表设置已完毕
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // 系统屏幕密度
        mOriginDensity = resources.displayMetrics.density
        // 屏幕的真实高度 (屏幕真实高度 = 状态栏高度 + 标题栏高度 + 内容布局高度 + 底部虚拟导航栏高度)
        val screenHeight = AutoSizeConfig.getInstance().screenHeight
        // 将屏幕的高度从像素单位转换为 dp 为单位
        val screenHeightDp = screenHeight / mOriginDensity
        // Example: with density 3, a 1920px screen is 640dp; against a design height of 700dp, 640
        // < 700 sets resetDensity.
        val designHeightInDp = AutoSizeConfig.getInstance().designHeightInDp

        if (screenHeightDp < designHeightInDp) {
            resetDensity = true
        }
        // resetDensity must be decided before this call, because isBaseOnWidth and getSizeInDp
        // read it.
        super.onCreate(savedInstanceState)
    }

    override fun isBaseOnWidth(): Boolean {
        // Short screens adapt by height; all others adapt by width.
        return !resetDensity
    }

    override fun getSizeInDp(): Float {
        // With AndroidAutoSize, a non-positive size keeps the global design size, so -1 leaves
        // width adaptation at its defaults.
        return if (resetDensity) {
            700F
        } else -1F
    }


    companion object {
        /**
         * The values 1 to 5 are matched in showViewByIndex and are also accepted as
         * EXTRA_CANCELLATION_TYPE values.
         */
        const val PAGE_FIRST = 0x1
        const val PAGE_SECOND = 0x2
        const val PAGE_THIRD = 0x3
        const val PAGE_FOURTH = 0x4
        const val PAGE_FIFTH = 0x5
        const val EXTRA_CANCELLATION_TYPE = "cancel_type"
    }

}
