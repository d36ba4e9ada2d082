/*
 * Builds the app's standard prompt dialogs: device locked, share, version error, new-version
 * notes, low power, offline, generic error, upgrade in progress and wrong password. Each method
 * sets up one CommonDialog or CommonCustomDialog builder chain. Most call show() at once, but
 * showShareDialog and showPasswordErrorDialog return the built dialog unshown, so the caller
 * decides when to display it. Some methods wrap the caller's listener so the dialog is dismissed
 * around the forwarded click; others install the caller's listener as is.
 */
package com.ralsadex.bmiot.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ralsadex.bmdialog.comm.CommonCustomDialog;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.SuperDialogFragment;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmdialog.comm.SingleClickListener;
import com.ralsadex.bmiot.R;

public class DialogUtils {

    /**
     * 设备锁定提示弹窗
     *
     * @param content
     * @param listener
     */
    public static void showDeviceLockedDialog(Context context, String content,
                                              SingleClickListener<CommonDialog> listener) {
        // content is read as a millisecond count and turned into the remaining-time sentence;
        // formatLastTime picks minutes or seconds.
        String timeTips = formatLastTime(context, content);
        SpannableStringBuilder spandString = new SpannableStringBuilder(timeTips);
        // The colour span covers characters 5 to 7 of the formatted text, so the string resource
        // must give at least 7 characters or setSpan throws IndexOutOfBoundsException.
        spandString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff4d59")), 5, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        new CommonDialog.SingleOptionBuilder(context)
                .setButtonText(context.getResources().getString(R.string.comm_confirm))
                .setTitle("你的设备已锁定")
                .setContent(spandString.toString())
                .setCancelable(false)
                .setButtonColor(Color.WHITE)
                .setListener(new SingleClickListener<CommonDialog>() {
                    @Override
                    public void onClick(CommonDialog onDialogListener) {
                        // Dismisses first and only then forwards the click, so a null listener
                        // still closes the dialog.
                        onDialogListener.dismiss();
                        if (listener != null) {
                            listener.onClick(onDialogListener);
                        }
                    }
                }).build().show();
    }

    /**
     * Treats content as milliseconds. Unparsable text is logged and counted as 0, which gives the
     * seconds message with 0. From one minute up the value is shown in whole minutes, below that
     * in whole seconds, both by integer division: 125000 gives 2 minutes and 59999 gives 59
     * seconds.
     */
    private static String formatLastTime(Context context, String content) {
        long lastTimeLong = 0;
        try {
            lastTimeLong = Long.parseLong(content);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (lastTimeLong >= 1000 * 60) {
            long lastTimeMin = lastTimeLong / (1000 * 60);
            return context.getString(R.string.iot_last_time_tips, String.valueOf(lastTimeMin));
        } else {
            long lastTimeSec = lastTimeLong / (1000);
            return context.getString(R.string.iot_last_time_tips_seconds, String.valueOf(lastTimeSec));
        }
    }

    /**
     * deviceName must be non-null because it is trimmed before the emptiness check; a blank name
     * falls back to tipsTitle as the title.
     */
    public static CommonDialog showShareDialog(Context context,
                                               String deviceName,
                                               String tipsTitle,
                                               final String url,
                                               final DualClickListener<CommonDialog> listener) {
        return new CommonDialog.HorizontalOptionBuilder(context)
                .setTitle(!TextUtils.isEmpty(deviceName.trim()) ? deviceName.trim() : tipsTitle)
                .setContent(context.getResources().getString(R.string.iot_share_confirm))
                .setRightText(context.getResources().getString(R.string.iot_share))
                .setImageUrl(url)
                .setImageRes(R.mipmap.iot_default_head_icon)
                .setListener(new DualClickListener<CommonDialog>() {
                    @Override
                    public void onClickLeft(CommonDialog onDialogListener) {
                        // The left button only closes the dialog; the caller's listener is not
                        // told about it.
                        onDialogListener.dismiss();

                    }

                    @Override
                    public void onClickRight(CommonDialog onDialogListener) {
                        // The right click is forwarded before dismissal, and both steps run only
                        // when a listener was supplied.
                        if (listener != null) {
                            listener.onClickRight(onDialogListener);
                            onDialogListener.dismiss();
                        }
                    }
                })
                .build();

    }

    /**
     * Shared click handler that dismisses before calling back. listener must be non-null because
     * it is called without a check.
     */
    private static void dismissThenClick(SingleClickListener<CommonDialog> listener,
                                         CommonDialog onDialogListener) {
        onDialogListener.dismiss();
        listener.onClick(onDialogListener);
    }

    /**
     * 显示版本出错提示弹窗
     *
     * @param activity
     */
    public static void showVersionErrorDialog(Activity activity,
                                              SingleClickListener<CommonDialog> listener) {
        // The single button goes through dismissThenClick, so callers must pass a non-null
        // listener.
        new CommonDialog.SingleOptionBuilder(activity)
                .setContent(activity.getString(R.string.common_error_version_info))
                .setButtonText(activity.getString(R.string.comm_btn_comment_know))
                .setListener(onDialogListener -> {
                    dismissThenClick(listener, onDialogListener);
                })
                .build().show();
    }

    /**
     * 显示新版本的更新内容弹窗，公用
     *
     * @param version
     * @param beanTips
     */
    public static void showNewVersionNoteDialog(FragmentActivity activity, String version,
                                                String beanTips, boolean isForce,
                                                DualClickListener<CommonCustomDialog> listener) {
        View contentView = View.inflate(activity, R.layout.iot_ota_new_version_note_tips_dialog, null);
        TextView tvVersion = (TextView) contentView.findViewById(R.id.text_version);
        TextView tvVersionNote = (TextView) contentView.findViewById(R.id.text_version_note);

        tvVersion.setText(String.format("版本:%s", version));
        tvVersionNote.setText(beanTips);
        // Lets long release notes scroll inside their text view.
        tvVersionNote.setMovementMethod(ScrollingMovementMethod.getInstance());
        // A forced upgrade turns off back-press and outside-touch cancelling and relabels the left
        // button from cancel to exit, so the user must choose between upgrading and exiting.
        // listener is passed through unwrapped, so dismissing on either button is left to the
        // caller.
        boolean isNotForceUpgrade = !isForce;
        new CommonCustomDialog.DualOptionBuilder<CommonCustomDialog>(activity.getSupportFragmentManager())
                .setCancelable(isNotForceUpgrade)
                .setCancelableOnTouchOutside(isNotForceUpgrade)
                .setContentView(contentView)
                .setRightText(activity.getString(R.string.comm_btn_upgrate))
                .setLeftText(activity.getString(isForce ? R.string.comm_btn_exit : R.string.comm_cancel))
                .setListener(listener)
                .build()
                .show();
    }

    /**
     * A null context returns without showing anything. devPower fills the format argument of the
     * low-power string, and the button's listener is SuperDialogFragment::dismiss, so pressing it
     * only closes the dialog.
     */
    public static void showLowPowerDialog(Context context, int devPower) {
        if (context == null) {
            return;
        }
        new CommonDialog.SingleOptionBuilder(context)
                .setContent(context.getString(R.string.common_dialog_device_low_power, devPower))
                .setButtonText(context.getString(R.string.comm_btn_comment_know))
                .setListener(SuperDialogFragment::dismiss)
                .build().show();
    }

    /**
     * Same shape as showLowPowerDialog without the null check, so context must be non-null here.
     */
    public static void showDeviceOfflineDialog(Context context) {
        new CommonDialog.SingleOptionBuilder(context).setContent(context.getString(R.string.common_dialog_device_offline))
                .setButtonText(context.getString(R.string.comm_btn_comment_know))
                .setListener(SuperDialogFragment::dismiss).build().show();
    }

    /**
     * 通用的提示弹窗，支持点击回调
     *
     * @param context
     * @param info
     * @param listener
     */
    public static void showErrorDialog(Context context, String info,
                                       SingleClickListener<CommonDialog> listener) {
        // Back-press and outside-touch cancelling are both off, and listener is installed as is
        // rather than through this class's dismiss wrappers, so the caller's handler decides what
        // the button does.
        new CommonDialog.SingleOptionBuilder(context)
                .setContent(info)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setButtonText(context.getString(R.string.comm_btn_comment_know))
                .setListener(listener)
                .build().show();
    }

    /**
     * 显示正在升级的提示
     * 有查看进度与退出两个按钮
     *
     * @param context
     */
    public static void showUpgradingDialog(Context context, DualClickListener<CommonDialog> listener) {
        // Cancelling is off. The left button is view progress and the right is exit, and both
        // clicks go straight to listener.
        new CommonDialog.HorizontalOptionBuilder(context)
                .setContent("设备当前正在升级中，完成前暂时无法进行远程控制")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setLeftText("查看进度")
                .setRightText("退出")
                .setRightColor(-13815502)
                .setListener(listener)
                .build().show();
    }

    /**
     * 密码错误提示
     *
     * @param context
     * @param tipsCount
     */
    public static CommonDialog showPasswordErrorDialog(Context context, int tipsCount,
                                                       final DualClickListener<CommonDialog> listener) {
        // Returns the wrong-password dialog without showing it. tipsCount is put into the count
        // string inside a font tag, parsed as HTML, and the result is turned into a plain string
        // before it reaches setContent.
        return new CommonDialog.HorizontalOptionBuilder(context)
                .setTitle(context.getString(R.string.iot_comm_pass_word_error))
                .setContent(Html.fromHtml(context.getString(R.string.iot_comm_input_pwd_count, "<font color='#ff4d59'>" + tipsCount + "</font>")).toString())
                .setRightText(context.getResources().getString(R.string.iot_comm_input_pwd_again))
                .setCancelable(false)
                .setLeftColor(-1)
                .setListener(new DualClickListener<CommonDialog>() {
                    @Override
                    public void onClickLeft(CommonDialog onDialogListener) {
                        // Both buttons call the listener first and dismiss afterwards, the reverse
                        // of dismissThenClick, and both still dismiss when listener is null.
                        if (listener != null) {
                            listener.onClickLeft(onDialogListener);

                        }
                        onDialogListener.dismiss();

                    }

                    @Override
                    public void onClickRight(CommonDialog onDialogListener) {
                        if (listener != null) {
                            listener.onClickRight(onDialogListener);
                        }
                        onDialogListener.dismiss();
                    }
                })
                .build();
    }

}
