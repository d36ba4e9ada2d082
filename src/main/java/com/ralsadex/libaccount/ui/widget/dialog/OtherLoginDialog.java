/*
 * Builds a plain AlertDialog list of two items and forwards a tap to the listener set beforehand.
 * Tapping a list item closes the dialog; with no listener set, that is all it does.
 */
package com.ralsadex.libaccount.ui.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * The "other ways to sign in" sheet of the login page: password or SMS code.
 */
public class OtherLoginDialog extends DialogFragment {

    public interface OnClickListener {
        void passwordLogin();

        void smsCodeLogin();
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener listener) {
        onClickListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setItems(new CharSequence[]{"密码登录", "验证码登录"}, (dialog, which) -> {
                    if (onClickListener == null) {
                        return;
                    }
                    if (which == 0) {
                        onClickListener.passwordLogin();
                    } else {
                        onClickListener.smsCodeLogin();
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }
}
