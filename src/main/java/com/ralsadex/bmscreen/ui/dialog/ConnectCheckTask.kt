/*
 * Posted by the search dialog's timer: dismisses the dialog once a TV is connected, otherwise
 * shows timeout status 2.
 */
package com.ralsadex.bmscreen.ui.dialog

import com.ralsadex.bmiot_object_model.tv.tvcast.TvMediaManager

class ConnectCheckTask(
    private val dialog: TvSearchDialog,
) :
    Runnable {

    override fun run() {
        if (TvMediaManager.isConnected()) {
            dialog.dismissAllowingStateLoss()
        } else {
            dialog.setStatusUi(2)
        }
    }
}
