package com.ralsadex.bmyouzan.utils

import android.content.Context
import com.obbebex.viewmodel.UserInfoViewModel
import com.ralsadex.bmyouzan.viewmodel.YzMallViewModel
import com.tencent.smtt.sdk.WebSettings
import com.youzan.androidsdk.YouzanSDK
import com.youzan.androidsdk.event.AbsAuthEvent
import com.youzan.androidsdkx5.YouzanBrowser

/**
 * Answers the shop page's sign-in request: with a signed-in user the shop's authorization is
 * checked for the user's phone, otherwise the page is left ([onGoBack]). [onShowError] is for
 * the page's failures.
 */
fun YouzanBrowser.subscribeEvents(
    userInfoViewModel: UserInfoViewModel?,
    yzMallViewModel: YzMallViewModel,
    onGoBack: () -> Unit,
    onShowError: () -> Unit
) {
    subscribe(object : AbsAuthEvent() {
        override fun call(context: Context, needLogin: Boolean) {
            val phone = userInfoViewModel?.accountLiveData?.value?.tclMnUserInfo?.data?.phone
            if (!phone.isNullOrEmpty()) {
                yzMallViewModel.checkAuth(phone)
            } else if (needLogin) {
                onGoBack()
            } else {
                onShowError()
            }
        }
    })
}

fun YouzanBrowser.configureSettings() {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    settings.cacheMode = WebSettings.LOAD_DEFAULT
    settings.setSupportZoom(false)
}

/** Runs [onReady] once the shop SDK is ready, checking again after each frame until it is. */
fun YouzanBrowser.waitForSdkReady(onReady: () -> Unit) {
    if (YouzanSDK.isReady()) {
        onReady()
    } else {
        postDelayed({ waitForSdkReady(onReady) }, 100)
    }
}

fun YouzanBrowser.destroyBrowser() {
    stopLoading()
    setWebChromeClient(null)
    setWebViewClient(null)
    removeAllViews()
    destroy()
}

object YzBrowserUtils {
    @JvmStatic
    fun subscribeEvents(
        browser: YouzanBrowser,
        userInfoViewModel: UserInfoViewModel?,
        yzMallViewModel: YzMallViewModel,
        onGoBack: () -> Unit,
        onShowError: () -> Unit
    ) = browser.subscribeEvents(userInfoViewModel, yzMallViewModel, onGoBack, onShowError)

    @JvmStatic
    fun configureSettings(browser: YouzanBrowser) = browser.configureSettings()

    @JvmStatic
    fun waitForSdkReady(browser: YouzanBrowser, onReady: () -> Unit) = browser.waitForSdkReady(onReady)

    @JvmStatic
    fun destroyBrowser(browser: YouzanBrowser) = browser.destroyBrowser()
}
