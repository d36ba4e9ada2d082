/*
 * The message and both buttons are set in the constructor, so they exist before show. Each button
 * calls the listener only if one is set, and the dialog closes after either tap.
 */
package com.ralsadex.libaccount.ui.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Asks whether to leave the registration page: "cancel" leaves it, "ok" stays.
 */
public class RegisterDialog extends AlertDialog {

    public interface OnClickListener {
        void cancel();

        void ok();
    }

    private OnClickListener listener;

    public RegisterDialog(Context context) {
        super(context);
        setMessage("注册尚未完成，确定要离开吗？");
        // The negative button is the leave choice and maps to cancel(); the positive one maps to
        // ok().
        setButton(DialogInterface.BUTTON_NEGATIVE, "离开", (dialog, which) -> {
            if (listener != null) {
                listener.cancel();
            }
        });
        setButton(DialogInterface.BUTTON_POSITIVE, "继续注册", (dialog, which) -> {
            if (listener != null) {
                listener.ok();
            }
        });
    }

    /**
     * May be set at any time before a tap, because the button lambdas read the field when clicked.
     */
    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }
}
