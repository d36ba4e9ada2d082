/*
 * Runs after a successful delete: hides the dialog, toasts success, returns the list to status 0
 * and reloads invoices.
 */
package com.ralsadex.bmuser.user.ui.activity

import com.ralsadex.libbaseui.toast.ToastPlus

class DeleteSuccessTask(private val activity: InvoiceListActivity): Runnable {
    override fun run() {
        activity.hiddenSubmitDialog()
        ToastPlus.showShort("删除成功")
        activity.changeBottomStatus(0)
        activity.mViewModel?.getInvoice(activity.binding?.root,null)
    }

}
