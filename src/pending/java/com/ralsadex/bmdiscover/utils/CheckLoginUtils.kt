package com.ralsadex.bmdiscover.utils

import android.view.View

import com.obbebex.viewmodel.AccountManager
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmdialog.dialog.IconReminderDialog
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.viewmodel.InformViewModel
import com.ralsadex.libaccount.bean.TclAccessInfo
import com.ralsadex.libaccount.bean.TclError
import com.ralsadex.libaccount.callback.TclResult
import com.ralsadex.libbaseui.utils.ClickUtils
import dispatch.PageTarget

/**
 * Runs clickSuccess unless the status query returns 1; on 1 a warning dialog is shown instead.
 */
fun checkAccountForbidden(
    clickSuccess: () -> Unit,
    fragment: BaseDataBindingFragment<*>
) {
    val informViewModel = fragment.fragmentViewModelProvider.get(InformViewModel::class.java)
    // init runs on every call, including when the provider returns an existing instance.
    informViewModel.init(fragment)

    informViewModel.queryAccountForbidStatusData(object : LoadCallback<Int> {
        override fun onLoadSuccess(integer: Int?) {
            // A null status is treated like "not forbidden" and lets the action through.
            integer?.takeIf { it == 1 }?.let {
                IconReminderDialog.newInstance(R.drawable.ic_reminder_warning, "无法进行操作")
                    .showThreeSeconds(
                        fragment.childFragmentManager
                    )
            } ?: run {
                clickSuccess.invoke()
            }
        }

        // On a failed query the action is dropped silently.
        override fun onLoadFailed(throwable: Throwable?) {


        }

    })
}


fun checkLogin(
    view: View, clickSuccess: () -> Unit,
    fragment: BaseDataBindingFragment<*>
) {
    // Rapid repeat taps are ignored before any login or status check.
    if (ClickUtils.isFastClick()) return

    if (!AccountManager.getInstance().isLoggedIn) {
        AccountManager.getInstance().execute(PageTarget(view))
            .run(object : TclResult.LoginSuperCallback {
                override fun onSucceed(info: TclAccessInfo) {
                    checkAccountForbidden(clickSuccess, fragment)
                }

                // Cancelling or failing the login drops the action.
                override fun onCancel() {
                }

                override fun onError(error: TclError) {
                }
            })
    } else {
        checkAccountForbidden(clickSuccess, fragment)
    }
}

/**
 * The same check with the clicked view as receiver.
 */
@JvmName("checkLoginOnView")
fun View.checkLogin(clickSuccess: () -> Unit, fragment: BaseDataBindingFragment<*>) =
    checkLogin(this, clickSuccess, fragment)
