/*
 * Callback pair for confirm and cancel, each given the dialog fragment typed T.
 */
package com.ralsadex.bmdialog.comm;

public interface OnDialogActionListener<T extends BaseDataBindingDialogFragment<?>> {

    void onConfirm(T t);

    void onCancel(T t);
}
