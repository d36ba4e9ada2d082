/*
 * Queue node that wraps a SuperDialogFragment together with the FragmentManager used to show it.
 */
package com.ralsadex.bmdialog.bean;

import androidx.fragment.app.FragmentManager;

import com.ralsadex.bmdialog.comm.SuperDialogFragment;

import app.util5.DialogCoordinator;

public class FragmentDialogItem extends DialogQueueNode {
    public FragmentDialogItem(SuperDialogFragment dialog, FragmentManager fragmentManager) {
        this.dialog = dialog;
        this.fragmentManager = fragmentManager;
    }

    private SuperDialogFragment dialog;
    private FragmentManager fragmentManager;

    @Override
    public void hideDialog() {
        dialog.dismiss();
    }

    /**
     * Shows the fragment first, then registers the coordinator's onDialogDismiss as its dismiss
     * listener, so the coordinator is notified when this dialog closes.
     */
    @Override
    public void show() {
        dialog.dialogShow(fragmentManager);
        dialog.setOnBaseOnDismissListener(DialogCoordinator.INSTANCE::onDialogDismiss);
    }
}
