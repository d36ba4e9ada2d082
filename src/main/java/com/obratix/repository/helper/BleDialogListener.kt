/*
 * Two-button dialog handler: the left button finishes the given activity, and the right button
 * opens Bluetooth settings through BluetoothSettingsOpener, passing null.
 */
package com.obratix.repository.helper

import android.app.Activity
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmpermission.BluetoothSettingsOpener

class BleDialogListener(private val context: Activity) : DualClickListener<CommonDialog> {
    override fun onClickLeft(dialog: CommonDialog) {
        context.finish()
    }

    override fun onClickRight(dialog: CommonDialog) {
        BluetoothSettingsOpener.openBluetoothSettings(null)
    }
}
