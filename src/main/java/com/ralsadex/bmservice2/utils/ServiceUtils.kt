/*
 * Provides two contact actions started from a view: opening the web customer-service page and
 * confirming a phone call. openCustomerService first fetches a ticket through the app-scoped
 * CustomerViewModel. Only on success does it build the page URL with buildEClientUrl and route to
 * the web screen. showDialPhoneDialog shows a two-button dialog and hands the number to the system
 * dialer.
 */
package com.ralsadex.bmservice2.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.viewmodel.CustomerViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.librouter.TclRouter
import com.ralsadex.networkapi.BuildConfig

private fun buildEClientUrl(ticket:String):String {
    // HOST_TYPE 为 1、2 时使用测试环境地址
    val baseUrl = when (BuildConfig.HOST_TYPE) {
        1, 2->"https://ucc-test.service.example/EClient/index.html"
        else->"https://ucc.service.example/EClient/index.html"
    }
    // appendQueryParameter percent-encodes each value, so the ticket and the fixed values,
    // including the plus sign, reach the page as literal text.
    val builder = Uri.parse(baseUrl).buildUpon()
    builder.appendQueryParameter("mgw", "1")
    builder.appendQueryParameter("appId", "YOUR_APP_ID")
    builder.appendQueryParameter("channelName", "Example+")
    builder.appendQueryParameter("channelType", "h5")
    builder.appendQueryParameter("tenantId", "default")
    builder.appendQueryParameter("ticket", ticket)
    return builder.toString()
}

fun openCustomerService(view: View){
    // The view model comes from the application-level provider, so every caller shares one
    // CustomerViewModel instance.
    val customerViewModel = BaseApplication.getInstance().getAppViewModelProvider()[CustomerViewModel::class.java]
    customerViewModel.getCustomerTicket(object :LoadCallback<String>{
        override fun onLoadFailed(error: Throwable?) {
            // On failure only a generic toast appears and no navigation happens.
            ToastPlus.showShort(R.string.comm_operation_error)
        }

        override fun onLoadSuccess(result: String) {
            TclRouter.getInstance()
                .from(view)
                .build("/uikit/web")
                .withString("url", buildEClientUrl(result))
                .navigation()
        }

    })
}

fun showDialPhoneDialog(view: View, phone:String?, context: Context) {
    // The fast-click guard runs first, so rapid repeated taps do not stack several dialogs.
    if (ClickUtils.isFastClickView(view)){
        return
    }
    // A null or empty number returns silently without showing any dialog.
    if (phone.isNullOrEmpty()){
        return
    }

    CommonDialog.HorizontalOptionBuilder(context)
        .setContentVisible(true)
        .setTitleVisible(true)
        .setTitle("拨打电话")
        .setContent(phone)
        .setLeftText("关闭")
        .setRightText("确定")
        .setListener(object : DualClickListener<CommonDialog> {
            override fun onClickLeft(dialog: CommonDialog?) {
                dialog?.dismiss()
            }

            override fun onClickRight(dialog: CommonDialog?) {
                dialog?.dismiss()
                //拨打电话
                val dialIntent = Intent(Intent.ACTION_DIAL)
                val data = Uri.parse("tel:$phone")
                dialIntent.data = data
                context.startActivity(dialIntent)
            }
        }).build().show()
}
