/*
 * Callbacks for a two-button dialog, each receiving the clicked dialog.
 */
package com.ralsadex.bmdialog.comm;

public interface OnLeftRightClickListener<T extends BaseDataBindingDialogFragment<?>> {
    // 左边按钮
    void onClickLeft(T target);

    //右边按钮
    void onClickRight(T target);
}
