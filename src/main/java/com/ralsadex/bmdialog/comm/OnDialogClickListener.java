/*
 * Callback that receives the dialog fragment whose button was clicked.
 */
package com.ralsadex.bmdialog.comm;

public interface OnDialogClickListener<T extends BaseDataBindingDialogFragment<?>> {
    void onClick(T target);
}
