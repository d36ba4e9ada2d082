/*
 * Callback receiving the dialog fragment and the string that was entered.
 */
package com.ralsadex.bmdialog.comm;

public interface OnInputConfirmListener<T extends BaseDataBindingDialogFragment<?>> {

    void onInputConfirmed(T dialogFragment, String input);

}
