/*
 * Callback interface that receives one string when a dialog button is clicked.
 */
package com.ralsadex.bmpush.pushdialog.listener;

public interface OnDialogBtnListener {
    void dialogBtnClick(String str);
}
