/*
 * Shows how long remains before an account cancellation takes effect, counts it down once per
 * second, and offers a button that calls the account API's changeBind. At construction it loads
 * shared view models from the application provider and a page view model from the host activity,
 * reads the cancellation date, subtracts server time and starts an Rx interval. Each tick removes
 * one second and redraws the styled text. At zero it logs out and routes home. The interval is
 * disposed on detach, at the host's ON_DESTROY, and before every restart.
 */
package com.obbebex.cancel

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.obbebex.R
import com.obbebex.databinding.ViewAccountCancel4Binding
import com.obbebex.viewmodel.CancelPageViewModel
import com.obbebex.viewmodel.UserInfoViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.utils.DateUtils2
import com.ralsadex.bmcomm.utils.ServerTimeUtil
import com.ralsadex.bmcomm.viewmodel.CancelAccountViewModel
import com.ralsadex.libaccount.bean.TclAccessInfo
import com.ralsadex.libaccount.bean.TclError
import com.ralsadex.libaccount.bean.TclMnUserInfo
import com.ralsadex.libaccount.bean.TclUserCancelInfo
import com.ralsadex.libaccount.callback.TclResult
import com.ralsadex.libaccount.openapi.AccountApi
import com.ralsadex.libaccount.openapi.AccountBuilder
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.librouter.TclRouter
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.token.TokenManager
import errors.ErrorHelper
import helper.ListControlItem
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * ClassName：CancelPageFourth 注销账号-第4页
 * 注销时间，查询下注销的结果，成功后销毁当前Token，重新获取新的token
 */
@SuppressLint("ViewConstructor")
class CancelPageFourth @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    /**
     * Used both to build the remaining-time text and to find the ranges styled in getSpanString.
     */
    private val dayUnit by lazy {
        context.getString(R.string.account_ensure_day)
    }

    private val afterStr by lazy {
        context.getString(R.string.account_ensure_after)
    }

    private val mInflate by lazy {
        LayoutInflater.from(context)
    }

    /**
     * The running interval subscription, or null after cancelCountDown has disposed it.
     */
    private var countDownDispose: io.reactivex.disposables.Disposable? = null

    private lateinit var binding: ViewAccountCancel4Binding

    /**
     * 剩余时间
     */
    private var mRestTime: Long = 0L
    /**
     * Cancellation moment in milliseconds, set in fillCancelInfo and kept so onResume can
     * recompute the remaining time from the server clock.
     */
    private var mCancelTimestamp: Long = 0L

    /**
     * Null when the context is not a BaseDataBindingActivity; dialogs, finishing and the activity
     * view model are then skipped.
     */
    private val mActivity: BaseDataBindingActivity<*>? by lazy {
        context as? BaseDataBindingActivity<*>
    }

    /**用户信息viewModel*/
    private var mUserInfoViewModel: UserInfoViewModel? = null

    /**注销账号viewModel*/
    private var mCancelAccountViewModel: CancelAccountViewModel? = null

    /**更新页面的ViewModel*/
    private var mCancelAccountViewViewModel: CancelPageViewModel? = null


    /**
     * Order matters: view models must be loaded before initViews reads the nickname and the cancel
     * info, and the binding must exist before initViews writes to it.
     */
    init {
        binding = ViewAccountCancel4Binding.inflate(mInflate, this)
        initViewModel()
        initViews()
    }

    /**
     * The token and account id come from the current value of the shared account LiveData. Without
     * user info the method returns before any API call.
     */
    private fun cancelBack() {
        mActivity?.showSubmitDialog()
        val tclAccessInfo = mUserInfoViewModel?.getAccountLiveData()?.value
        val userInfo = tclAccessInfo?.userInfo ?: return
        AccountBuilder.getInstance().getApi(AccountApi::class.java)
            .changeBind(
                tclAccessInfo.accessToken,
                userInfo.accountId,
                object : TclResult.CancellationCallback {
                    // The host is finished on success whether or not a token came back.
                    override fun onSucceed(info: TclUserCancelInfo) {
                        mActivity?.hiddenSubmitDialog()
                        //获取账号删除返回的token
                        val accessToken: String? = info.accessToken
                        //处理账号删除返回的token
                        if (!TextUtils.isEmpty(accessToken)) {
                            // The returned token is stored globally first, then the same token is
                            // used to query the cancellation date.
                            TokenManager.getInstance().setAccessToken(accessToken)
                            //通过token返回注销时间
                            mCancelAccountViewModel!!.checkCancelDateByToken(accessToken)
                        }
                        //把当前页面finish掉
                        mActivity?.finish()
                    }

                    override fun onError(error: TclError) {
                        // Errors that ErrorHelper reports as handled end here, before the toast
                        // and before the dialog is hidden.
                        if (ErrorHelper.handleError(error)) {
                            return
                        }
                        ToastPlus.showShort((error.message))
                        mActivity?.hiddenSubmitDialog()
                    }
                })
    }

    /**
     * 取消倒计时
     */
    private fun cancelCountDown() {
        ///主动移除
        if ((countDownDispose != null) && !countDownDispose!!.isDisposed) {
            // Setting the field to null after disposing makes later calls skip the check.
            countDownDispose!!.dispose()
            countDownDispose = null
        }
    }

    /**
     * 设置页面提示信息
     */
    private fun fillCancelInfo() {
        val tclUserCancelInfo = mCancelAccountViewViewModel?.tclUserCancelInfo

        // Returns without setting a time or starting the countdown when the page view model or its
        // value is missing.
        val cancelInfo: TclUserCancelInfo = tclUserCancelInfo?.value ?: return
        var date = ""
        if (!TextUtils.isEmpty(cancelInfo.data)) {

            // Three formats are handled: an ISO string with 'T' and '+' is converted, a string
            // with 'T' but no '+' gets the T replaced by a space, and anything else is used
            // unchanged.
            date = if (cancelInfo.data.contains("T") && cancelInfo.data.contains("+") ) {
                DateUtils2.convertIsoToDateTime(cancelInfo.data)
            } else if (cancelInfo.data.contains("T")) {
                DateUtils2.replaceTWithSpace(cancelInfo.data)
            } else {
                cancelInfo.data
            }

        }
        mCancelTimestamp = DateUtils2.timestampToMillis(date)

        val currentTime = ServerTimeUtil.getInstance().getServerTime()
        // Clamped so a past time shows zero. For example, a cancel time of 10,000 ms and a server
        // time of 12,000 ms give -2,000, shown as 0.
        mRestTime = mCancelTimestamp - currentTime
        if (mRestTime < 0L) {
            mRestTime = 0L
        }
        binding.tvCount.setText(getSpanString(ListControlItem.formatRestTime(mRestTime)))
        // Starts even when the remaining time is zero, so the first tick, one second later, takes
        // the zero branch of handleRestTime.
        startCountDown()
    }

    /**
     * description: 处理剩余时间
     */
    private fun handleRestTime() {

        // Each tick subtracts a fixed second rather than rereading the server clock; onResume
        // resynchronises.
        mRestTime -= 1000L//倒计时
        // Example: with 1,500 ms left, one tick leaves 500, which is shown. The next tick gives
        // -500, clamped to 0, so the interval is cancelled, the user logged out and home opened.
        if (mRestTime <= 0) {
            mRestTime = 0L
            //移除倒计时
            cancelCountDown()
            binding.tvCount.setText(getSpanString(ListControlItem.formatRestTime(mRestTime)))

            //清除当前用户登录信息数据
            getAppViewModelProvider()!!.get(UserInfoViewModel::class.java).logout()

            // Navigates from this view's root to the home route with index "2" passed as a string.
            TclRouter.getInstance().from(binding.root)
                .build("/app/home")
                .withString("index", "2")
                .navigation(mActivity)
        } else {
            binding.tvCount.setText(getSpanString(ListControlItem.formatRestTime(mRestTime)))
        }
    }

    /**
     * description: 启动倒计时
     */
    private fun startCountDown() {
        //先移除倒计时
        cancelCountDown()
        // The first emission comes after 1000 ms. Ticks are delivered on the main thread so
        // handleRestTime can touch views. Errors fall into the empty consumer.
        countDownDispose = Observable.interval(1000L, TimeUnit.MILLISECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mActivity, Lifecycle.Event.ON_DESTROY)))
            .subscribe({ handleRestTime() }, { })
    }

    /**
     * 获取Application共享的ViewModeProvider
     */
    fun getAppViewModelProvider(): ViewModelProvider? {
        // Returns null unless the application is a BaseApplication; every view model fetched
        // through it is then null too.
        val application = context.applicationContext
        return if (application is BaseApplication) {
            application.getAppViewModelProvider()
        } else {
            null
        }
    }

    /**
     * description: 构建剩余时间的富文本
     */
    fun getSpanString(pair: Pair<String, String>): SpannableString {
        // indexOf finds the first occurrence, so the styled ranges land on the unit strings only
        // when the numbers before them do not contain the same text.
        val text ="${pair.first}$dayUnit${pair.second}$afterStr"
        val spanString = SpannableString(text)
        val dayStartIndex = text.indexOf(dayUnit)
        val dayEndIndex = dayStartIndex + dayUnit.length
        val afterStartIndex = text.indexOf(afterStr)
        val afterEndIndex =  afterStartIndex + afterStr.length
        //显示字体的颜色
        val color = R.color.color_2D3132_60

        // Both unit strings get the same colour resource, while the numeric parts keep the
        // TextView's colour.
        spanString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, color)),
            dayStartIndex,
            dayEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spanString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, color)),
            afterStartIndex,
            afterEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // With dip set to true, the unit strings are drawn at 14dp and the numbers keep the
        // TextView's own size.
        spanString.setSpan(
            AbsoluteSizeSpan(14, true),
            dayStartIndex,
            dayEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanString.setSpan(
            AbsoluteSizeSpan(14, true),
            afterStartIndex,
            afterEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spanString
    }

    /**
     * ViewModel数据初始化
     */
    protected fun initViewModel() {

        // Account and cancellation view models are shared application-wide, while the page view
        // model holding the cancel info belongs to the host activity.
        mUserInfoViewModel = getAppViewModelProvider()?.get(UserInfoViewModel::class.java)
        mCancelAccountViewModel = getAppViewModelProvider()?.get(CancelAccountViewModel::class.java)
        mCancelAccountViewViewModel = mActivity?.getActivityViewModelProvider()?.get(CancelPageViewModel::class.java)
    }

    /**
     * 初始化界面监听
     */
    fun initViews() {
        // Clicks within 1000 ms of the last one skip cancelBack but are still tracked.
        binding.btnCenter.setOnClickListener { v ->
            if (!ClickUtils.isFastClickViewWithin(v, 1000L)) {
                cancelBack()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // The nickname is read once, at construction. Later changes to the LiveData are not
        // observed here.
        mUserInfoViewModel?.getuserinfolivedata()?.value?.data?.nickname?.let { nickName ->
            binding.tvSubTitleValue.text = nickName
        }
        fillCancelInfo()
    }

    /**
     * Disposing on detach stops ticks from updating a view that is no longer in the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        //移除倒计时
        cancelCountDown()
    }

    /**
     * Recomputes the remaining time from the stored timestamp and the current server time, then
     * restarts the interval, which makes up for ticks missed while paused.
     */
    override fun onResume(owner: LifecycleOwner) {
        val currentTime = ServerTimeUtil.getInstance().getServerTime()
        mRestTime = mCancelTimestamp - currentTime
        startCountDown()
    }
}
