/*
 * Builds a plain AlertDialog inside a SuperDialogFragment, fills its message from the "time"
 * argument and forwards dismissal to a listener the caller may set. onCreateDialog reads the
 * argument each time the dialog is created. Dismissal, including the one the OK button triggers,
 * reaches onDismiss, which lets the superclass finish first and then calls the listener.
 */
package com.obbebex.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbebex.R;
import com.ralsadex.bmdialog.comm.SuperDialogFragment;

/**
 * Tells the user that the account was signed out because it signed in elsewhere. The "time"
 * argument holds when that happened.
 */
public class MultiOfflineDialog extends SuperDialogFragment {

    /**
     * The listener is held only in this fragment instance and is not saved with its state, so it
     * is null after the fragment is recreated unless set again.
     */
    private DialogInterface.OnDismissListener dismissListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // With no arguments or no "time" key, the message is formatted with an empty string.
        String time = getArguments() != null ? getArguments().getString("time", "") : "";
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.offline_dialog_title)
                .setMessage(getString(R.string.offline_dialog_message, time))
                .setPositiveButton(android.R.string.ok, (d, which) -> dismissAllowingStateLoss())
                .create();
    }

    @Override
    public Drawable getWindowBg() {
        // Returns a new solid white drawable on each call.
        return new ColorDrawable(Color.WHITE);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The superclass runs first, so its dismissal handling finishes before the listener runs;
        // with no listener set, nothing else happens.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }
}
