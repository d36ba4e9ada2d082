/*
 * Builds three upgrade prompts as two-button dialogs. Each inflates a content layout, wraps it in
 * a DualOptionBuilder bound to the activity's fragment manager, and routes the left button to
 * listener.onConfirm and the right one to listener.onCancel. The first two put text into a
 * scrollable description view and create the dialog as a DownloadProgressDialog. The IoT prompt
 * takes all its content from its layout and calls build() instead. All three can be dismissed by
 * back press or an outside touch.
 */
package com.ralsadex.bmupgrade;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ralsadex.bmdialog.comm.CommonCustomDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmdialog.dialog.DownloadProgressDialog;

public class UpgradeDialogs {

    public static CommonCustomDialog createForceUpgradeDialog(FragmentActivity activity, DownloadProgressDialog.DownloadActionListener listener) {
        // The layout must contain a TextView with id tv_desc, or the next calls fail with a null
        // view.
        View contentView = View.inflate(activity, R.layout.dialog_app_upgrade1, null);
        TextView tvDesc = contentView.findViewById(R.id.tv_desc);
        // ScrollingMovementMethod lets a long description scroll inside the TextView rather than
        // being cut off.
        tvDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The text comes from a fixed string resource, not from server-supplied release notes.
        tvDesc.setText(activity.getString(R.string.upgrade_crash_update_notify));

        // The builder is typed to CommonCustomDialog while create receives
        // DownloadProgressDialog.class, so callers get the subclass instance through the base
        // type.
        return new CommonCustomDialog.DualOptionBuilder<CommonCustomDialog>(activity.getSupportFragmentManager())
                .setCancelableOnTouchOutside(true).setCancelable(true)
                .setContentView(contentView)
                .setRightText("立即升级").setLeftText("暂不升级")
                .setListener(new DualClickListener<CommonCustomDialog>() {
                    @Override
                    public void onClickLeft(CommonCustomDialog dialog) {
                        // Callbacks follow button position: the left button calls onConfirm,
                        // whatever label is set on it.
                        listener.onConfirm();
                    }

                    @Override
                    public void onClickRight(CommonCustomDialog dialog) {
                        listener.onCancel();
                    }
                })
                .create(DownloadProgressDialog.class);
    }

    /**
     * forceUpgrade changes only the left label; both modes keep the same callbacks and stay
     * cancelable by back press and outside touch.
     */
    public static CommonCustomDialog createUpgradeDialog(FragmentActivity activity, boolean forceUpgrade, String description, DownloadProgressDialog.DownloadActionListener listener) {
        View contentView = View.inflate(activity, R.layout.dialog_app_upgrade1, null);
        TextView tvDesc = contentView.findViewById(R.id.tv_desc);
        tvDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The description is shown exactly as passed, with no fallback text.
        tvDesc.setText(description);

        return new CommonCustomDialog.DualOptionBuilder<CommonCustomDialog>(activity.getSupportFragmentManager())
                .setCancelableOnTouchOutside(true).setCancelable(true)
                .setContentView(contentView)
                .setRightText("立即升级").setLeftText(forceUpgrade ? "退出应用" : "暂不升级")
                .setListener(new DualClickListener<CommonCustomDialog>() {
                    @Override
                    public void onClickLeft(CommonCustomDialog dialog) {
                        listener.onConfirm();
                    }

                    @Override
                    public void onClickRight(CommonCustomDialog dialog) {
                        listener.onCancel();
                    }
                })
                .create(DownloadProgressDialog.class);
    }

    /**
     * No text is set in code; everything shown besides the two buttons comes from the IoT layout.
     */
    public static CommonCustomDialog createIotUpgradeDialog(FragmentActivity activity, DownloadProgressDialog.DownloadActionListener listener) {
        View contentView = View.inflate(activity, com.ralsadex.bmcomm.R.layout.comm_upgrade_iot_dialog, null);
        return new CommonCustomDialog.DualOptionBuilder<CommonCustomDialog>(activity.getSupportFragmentManager())
                .setCancelableOnTouchOutside(true).setCancelable(true)
                .setContentView(contentView)
                .setRightText("立即升级").setLeftText("取消")
                .setListener(new DualClickListener<CommonCustomDialog>() {
                    @Override
                    public void onClickLeft(CommonCustomDialog dialog) {
                        listener.onConfirm();
                    }

                    @Override
                    public void onClickRight(CommonCustomDialog dialog) {
                        listener.onCancel();
                    }
                })
                .build();
    }
}
