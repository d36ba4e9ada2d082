package com.ralsadex.bmdialog.comm;

/**
 * The two buttons of a dialog with a left and a right option.
 *
 * @param <T> the dialog that was clicked
 */
public interface DualClickListener<T> {
    void onClickLeft(T dialog);

    void onClickRight(T dialog);
}
