/*
 * Static builders for the two dialogs used during device setup, both built on CommonDialog and
 * shown immediately. The explain dialog only informs the user. The give-up dialog reports the
 * user's choice through a ConfirmCallback.
 */
package com.ralsadex.tsmart.confignet.ui.dialog;

import android.content.Context;

import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;

public class ConfigNetDialogs {

    /**
     * Single button: tapping it only dismisses the dialog, through the method reference below.
     */
    public static void showExplainDialog(Context context, String content) {
        new CommonDialog.SingleOptionBuilder(context)
                .setContent(content)
                .setButtonText(context.getString(R.string.config_explain))
                .setListener(ConfigNetDialogs::dismissDialog)
                .build()
                .show();
    }

    /**
     * Left button means continue adding and calls onOk. Right button means give up and calls
     * onCancel. The callback runs before the dismiss. A null callback throws on the first click.
     */
    public static void showGiveUpDialog(Context context, ConfirmCallback callback) {
        new CommonDialog.HorizontalOptionBuilder(context).setContent(context.getString(R.string.config_give_up_add_device))
                .setLeftText(context.getString(R.string.config_continue_add_device))
                .setRightText(context.getString(R.string.config_give_up_add))
                .setListener(new DualClickListener<CommonDialog>() {
                    @Override
                    public void onClickRight(CommonDialog commonDialog) {
                        callback.onCancel();
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onClickLeft(CommonDialog commonDialog) {
                        callback.onOk();
                        commonDialog.dismiss();
                    }
                }).build().show();
    }

    /**
     * Matches the listener shape SingleOptionBuilder expects, so it can be passed as a method
     * reference.
     */
    private static void dismissDialog(CommonDialog commonDialog) {
        commonDialog.dismiss();
    }
}
