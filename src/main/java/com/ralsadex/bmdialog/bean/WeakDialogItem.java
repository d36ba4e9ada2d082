/*
 * Queue node that holds its DialogController only weakly. show and hide forward to the controller
 * while it is still reachable and do nothing once it has been garbage collected.
 */
package com.ralsadex.bmdialog.bean;

import java.lang.ref.WeakReference;

import dialog2.DialogController;

public class WeakDialogItem extends DialogQueueNode {
    private final WeakReference<DialogController> dialogRef;

    public WeakDialogItem(DialogController dialog) {
        dialogRef = new WeakReference<>(dialog);
    }

    @Override
    public void hideDialog() {
        DialogController dialog = dialogRef.get();
        if (dialog != null) {
            dialog.hideDialog();
        }
    }

    @Override
    public void show() {
        DialogController dialog = dialogRef.get();
        if (dialog != null) {
            dialog.showDialog();
        }
    }
}
