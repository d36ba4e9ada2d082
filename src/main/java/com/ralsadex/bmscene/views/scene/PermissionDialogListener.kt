/*
 * Button callbacks for the notification-permission dialog. The left button dismisses it, and the
 * right button opens the app's notification settings.
 */
package com.ralsadex.bmscene.views.scene

import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener

class PermissionDialogListener(private val fragment: ActionTypeFragment) : DualClickListener<CommonDialog> {
    override fun onClickLeft(dialog: CommonDialog) {
        dialog.dismiss()
    }

    override fun onClickRight(dialog: CommonDialog) {
        // Settings open only while the fragment still has a context, and this branch does not
        // dismiss the dialog.
        fragment.context?.let {
            fragment.openNotificationSettings(it)
        }
    }
}
