/*
 * Final confirmation view of the account-cancellation flow. On creation it reads two view models
 * from the application-wide provider. It shows the nickname and a date twenty days past server
 * time, which then advances by one second per tick. The center button submits the cancellation
 * with the stored access token and account id. On success it stores the returned token and
 * rechecks the cancellation end date. On an unhandled error it toasts and routes to the fifth
 * page. Both outcomes finish the activity.
 */
package com.obbebex.cancel

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.token.TokenManager
import com.obbebex.R
import com.obbebex.databinding.ViewAccountCancel3Binding
import com.obbebex.viewmodel.UserInfoViewModel
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.utils.DateUtils2
import com.ralsadex.bmcomm.utils.ServerTimeUtil
import com.ralsadex.bmcomm.viewmodel.CancelAccountViewModel
import com.ralsadex.libaccount.bean.TclError
import com.ralsadex.libaccount.bean.TclUserCancelInfo
import com.ralsadex.libaccount.callback.TclResult
import com.ralsadex.libaccount.openapi.AccountApi
import com.ralsadex.libaccount.openapi.AccountBuilder
import com.ralsadex.libaccount.utils.TokenUtil
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.librouter.TclRouter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import errors.ErrorHelper
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class CancelPageThird @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var mUserInfoViewModel: UserInfoViewModel? = null
    private val mInflate: LayoutInflater by lazy { LayoutInflater.from(context) }
    private var binding: ViewAccountCancel3Binding
    private var mCancelAccountViewModel: CancelAccountViewModel? = null
    /**
     * Null when the context is not a BaseDataBindingActivity; then the dialog and finish calls
     * become no-ops.
     */
    private val mActivity by lazy { context as? BaseDataBindingActivity<*> }
    private val afterStr by lazy { context.getString(R.string.account_ensure_after) }
    private var countDownDispose: io.reactivex.disposables.Disposable? = null
    /**
     * Epoch milliseconds of the date currently displayed, advanced by handleCancelTime.
     */
    private var mCurrentTime: Long = 0

    init {
        binding = ViewAccountCancel3Binding.inflate(mInflate, this)
        // This must run before initViews, which reads mUserInfoViewModel to fill the nickname.
        initViewModel()
        initViews()
        // Server time plus 20 days
        mCurrentTime = ServerTimeUtil.getInstance().getServerTime() + (20 * 24 * 60 * 60 * 1000)
        val time = DateUtils2.formatDateTime(mCurrentTime)
        binding.tvCount.text = getSpanString(time.toString())
        startCountDown()
    }

    private fun cancelCountDown() {
        // Disposes only a live subscription and clears the reference, so repeated calls are
        // harmless.
        if (countDownDispose != null && !countDownDispose!!.isDisposed) {
            countDownDispose!!.dispose()
            countDownDispose = null
        }
    }
    private fun cancellation(){
        // Without a logged-in user, a tap neither shows the dialog nor sends a request.
        if (mUserInfoViewModel?.accountLiveData?.value?.userInfo != null) {
            mActivity?.showSubmitDialog()
            mUserInfoViewModel?.accountLiveData?.value?.let { info ->
                info.userInfo?.let { user ->
                    AccountBuilder.getInstance().getApi(
                        AccountApi::class.java ).
                    cancelAccountVerify(info.accessToken, user.accountId, object : TclResult.CancellationCallback {
                        override fun onError(error: TclError) {
                            // When the shared handler consumes the error, the page only closes the
                            // dialog and stays open.
                            if(ErrorHelper.handleError(error)){
                                mActivity?.hiddenSubmitDialog()
                                return
                            }
                            // Three specific codes get fixed messages; any other code shows the
                            // server's own message.
                            if("EC102408015" == error.code){
                                ToastPlus.showShort("账单未还，不可注销")
                            } else if ("EC102408002" == error.code){
                                ToastPlus.showShort("账号不存在")

                            } else if ("EC102408012" == error.code) {
                                ToastPlus.showShort("该账号已提交注销,请勿再次提交")
                            } else {
                                ToastPlus.showShort(error.message)
                            }
                            mActivity?.hiddenSubmitDialog()
                            // Every error not consumed above ends on the fifth page, whatever
                            // message was shown.
                            TclRouter.getInstance().build("/account/cancellationAccount")
                                .withInt(CancelAccountActivity.EXTRA_CANCELLATION_TYPE,CancelAccountActivity.PAGE_FIFTH)
                                .navigation(context)
                            mActivity?.finish()
                        }
                        override fun onSucceed(userCancelInfo: TclUserCancelInfo) {
                            mActivity?.hiddenSubmitDialog()
                            // An empty token skips the token store and the end-date check, but the
                            // activity still finishes.
                            if (!TextUtils.isEmpty(userCancelInfo.accessToken)) {
                                TokenManager.getInstance().setAccessToken(userCancelInfo.accessToken)
                                val userInfo = TokenUtil.getUserInfo(userCancelInfo.accessToken)
                                // The end date is decoded from the new token itself rather than
                                // taken from the response.
                                mCancelAccountViewModel?.checkCancelDateByToken(userInfo.endDate)
                            }
                            mActivity?.finish()
                        }
                    })
                }
            }
        }
    }

    private fun handleCancelTime() {
        // Each tick moves the displayed date forward by exactly one second.
        mCurrentTime += 1000
        val time = DateUtils2.formatDateTime(mCurrentTime)
        binding.tvCount.text = getSpanString(time.toString())
    }

    private fun startCountDown() {
        cancelCountDown()
        // The first tick fires one second after subscription. The subscription is disposed on the
        // activity's ON_DESTROY, and its error callback does nothing.
        countDownDispose = Observable.interval(1000, TimeUnit.MILLISECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(
                com.uber.autodispose.AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(mActivity
                        , Lifecycle.Event.ON_DESTROY)
                )
            )
            .subscribe({
                handleCancelTime()
            }, {
            })
    }

    /**
     * Ticking stops on detach and is not restarted on reattach, because startCountDown runs only
     * from init.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelCountDown()
    }

    /**
     * Returns null unless the application is a BaseApplication, which leaves both view models
     * null.
     */
    fun getAppViewModelProvider(): ViewModelProvider? {
        return when (val applicationContext = context.applicationContext) {
            is BaseApplication -> applicationContext.getAppViewModelProvider()
            else -> null
        }
    }

    /**
     * For example, a 16-character time followed by a 4-character suffix styles characters 16 to
     * 20, leaving the time unstyled.
     */
    fun getSpanString(time: String): SpannableString {
        val spanStr = SpannableString(time+afterStr)
        val start = spanStr.indexOf(afterStr)
        val end = start + afterStr.length

        spanStr.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(context, R.color.color_2D3132_60)),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The second argument marks 14 as density-independent pixels rather than raw pixels.
        spanStr.setSpan(
            AbsoluteSizeSpan(14, true), start, end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spanStr
    }

    protected fun initViewModel() {
        mUserInfoViewModel = getAppViewModelProvider()?.get(UserInfoViewModel::class.java);
        mCancelAccountViewModel =
            getAppViewModelProvider()?.get(CancelAccountViewModel::class.java);
    }

    fun initViews() {
        binding.btnCenter.setOnClickListener {
            // Ignore repeated taps within one second
            if (!ClickUtils.isFastClickViewWithin(it, 1000L)) {
                cancellation()
            }
        }
        // The nickname comes from a different live data than the account used in cancellation, and
        // it is read once, not observed.
        val info = mUserInfoViewModel?.getuserinfolivedata()?.value
        if (info != null && info.data != null) {
            info.data?.nickname?.let { text ->
                binding.tvSubTitleValue.setText(text)
            }
        }
    }
}
