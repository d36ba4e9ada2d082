/*
 * Keeps the dialog, a second ChoiceDialog and a ChoiceListener given at construction, and forwards
 * each click together with the clicked view to the static ChoiceDialog.dispatchButtonClick.
 */
package com.ralsadex.bmdialog.dialog;

import android.view.View;

import app.dialog.ChoiceListener;

public final class ChoiceDialogClickListener implements View.OnClickListener {
    public final ChoiceDialog dialog;
    public final ChoiceDialog otherDialog;
    public final ChoiceListener listener;

    public ChoiceDialogClickListener(ChoiceDialog dialog, ChoiceListener listener, ChoiceDialog otherDialog) {
        this.dialog = dialog;
        this.otherDialog = otherDialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(View it) {
        ChoiceDialog.dispatchButtonClick(dialog, listener, otherDialog, it);
    }
}
