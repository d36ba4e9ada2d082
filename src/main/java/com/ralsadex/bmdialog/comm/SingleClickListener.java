package com.ralsadex.bmdialog.comm;

/**
 * The one button of a dialog with a single option.
 *
 * @param <T> the dialog that was clicked
 */
public interface SingleClickListener<T> {
    void onClick(T dialog);
}
