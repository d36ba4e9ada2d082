package com.ralsadex.bmdialog.bean;

import java.lang.ref.WeakReference;

import dialog2.DialogController;

/**
 * Holds the controller weakly so the queue does not keep it alive. Once it is collected, show and
 * hide do nothing.
 */
public class WeakDialogItem extends DialogQueueNode {
    private final WeakReference<DialogController> dialogRef;

    public WeakDialogItem(DialogController dialog) {
        dialogRef = new WeakReference<>(dialog);
    }

    @Override
    public void hideDialog() {
        if (dialogRef.get() != null) {
            dialogRef.get().hideDialog();
        }
    }

    @Override
    public void show() {
        if (dialogRef.get() != null) {
            dialogRef.get().showDialog();
        }
    }
}
