/*
 * Two-button result: the give-up dialog maps continue to onOk and give-up to onCancel.
 */
package com.ralsadex.tsmart.confignet.ui.dialog;

public interface ConfirmCallback {
    void onOk();

    void onCancel();
}
