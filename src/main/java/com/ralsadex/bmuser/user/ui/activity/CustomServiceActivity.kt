/*
 * Builds the launch data for the customer service web page and opens it when the user taps the
 * service entry. loadData fills bundle with a chat URL that carries the signed-in user's phone and
 * name, then asks UserViewModel for an after-sale link. When that link arrives through
 * afterSaleBeanData, dealBundle copies its query parameters into the same bundle, so a "url"
 * parameter there replaces the chat URL. CustomServiceHandler.openService passes whatever bundle
 * holds at tap time to the "/uikit/web" route.
 */
package com.ralsadex.bmuser.user.ui.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.obbebex.viewmodel.UserInfoViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.PhoneUtils
import com.ralsadex.bmuser.R
import com.ralsadex.bmuser.databinding.ActivityCustomServiceBinding
import com.ralsadex.bmuser.user.viewmodel.UserViewModel
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.librouter.TclRouter
import com.ralsadex.networkapi.BuildConfig
import com.blankj.utilcode.util.StringUtils

/**
 * 客户服务页
 */
@Route(path = "/my/customService")
@SensorsDataFragmentTitle(title = "客户服务")
class CustomServiceActivity : BaseDataBindingActivity<ActivityCustomServiceBinding>() {

    private var mViewModel: UserViewModel? = null
    private var titleBean: TitleBean? = null

    /**
     * Passed to TclRouter.from in openService as the source of the navigation.
     */
    private val mTAG: String = "客户服务"

    /**
     * 打开客服web页时携带的参数
     */
    private var bundle: Bundle? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_custom_service
    }

    override fun initBinding() {
        binding?.handler = CustomServiceHandler()
    }

    override fun initTitle() {
        super.initTitle()
        titleBean = TitleBean.Build.newBuild()
            .setMainTitle("联系客服")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener { v ->
                onBackPressed()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            .setViewLineVisibility(View.GONE)
            .build()
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initViewModel() {
        mViewModel = defaultViewModelProviderFactory.create(UserViewModel::class.java)
        mViewModel!!.init(this)
        // Only the first element's jumpUrl is used. A null or empty list, or a blank first
        // jumpUrl, leaves the bundle holding the chat URL.
        mViewModel?.afterSaleBeanData?.observe(this, Observer {
            if (it != null && it.size > 0&&!StringUtils.isEmpty(it[0].jumpUrl)) {
                dealBundle(it[0].jumpUrl)
            }
        })
    }

    override fun loadData() {
        // A new Bundle is made on each loadData, so any parameters merged earlier by dealBundle
        // are discarded and "url" starts again as the chat address.
        bundle = Bundle()
        bundle!!.putString("url", getCustomerUrl())
        //获取售后跳转地址
        mViewModel!!.getAfterSaleUrl()
        showSuccess()
    }

    /**
     * 拼接客户服务地址
     */
    private fun getCustomerUrl(): String {
        var url = "https://chat.example/EClient/index.html"
        // HOST_TYPE values 1 and 2 switch to the test chat host, and every other value keeps the
        // default host.
        if (BuildConfig.HOST_TYPE == 1 || BuildConfig.HOST_TYPE == 2) {
            url = "https://chat-test.example/EClient/index.html"
        }
        val uri = Uri.parse(url)
        val builder = uri.buildUpon()
        builder.appendQueryParameter("mgw", "1")
        builder.appendQueryParameter("appId", "YOUR_APP_ID")
        builder.appendQueryParameter("channelName", "Example App")
        builder.appendQueryParameter("channelType", "h5")
        builder.appendQueryParameter("tenantId", "default")
        // The user comes from the current value of the app-scoped UserInfoViewModel. If nothing is
        // loaded yet, the URL carries no userId, phone or userName.
        val user =
            BaseApplication.getInstance().getAppViewModelProvider()[UserInfoViewModel::class.java].getuserinfolivedata().value
        // userId and phone both get the phone number. userName falls back to the masked phone only
        // when nickname is null, so an empty nickname is sent as it is.
        if (user != null && user.data != null) {
            builder.appendQueryParameter("userId", user.data.phone)
            builder.appendQueryParameter("phone", user.data.phone)
            //如果没有昵称，就直接将手机号脱敏
            builder.appendQueryParameter("userName", user.data.nickname ?: PhoneUtils.maskPhone(user.data.phone))
        }
        return builder.toString()
    }

    /**
     * 处理H5链接
     */
    private fun dealBundle(url: String) {
        if (!StringUtils.isEmpty(url)) {
            val h5Uri = Uri.parse(url.replace("exampleapp://", "exampleapp:///"))
            if (!h5Uri.isOpaque) {
                val queryParameterNames = h5Uri.queryParameterNames
                val fragment = h5Uri.fragment
                for (str in queryParameterNames) {
                    if ("url" == str && !StringUtils.isEmpty(fragment)
                    ) {
                        bundle?.putString(str, h5Uri.getQueryParameter(str) + "#" + fragment)
                    } else {
                        bundle?.putString(str, h5Uri.getQueryParameter(str))
                    }
                }
            }
        }

    }

    inner class CustomServiceHandler {
        /**
         * 无事件
         */
        fun onNoopClick(view: View) {}

        /**
         * 打开客服——路由至web页
         */
        fun openService(view: View) {
            // Quick repeated taps return here, so the web page is not opened twice.
            if (ClickUtils.isFastClick()) {
                return
            }
            TclRouter.getInstance()
                .from(mTAG)
                .build("/uikit/web")
                .with(bundle)
                .withString("needLogin", "false")
                .navigation()
        }

    }
}
