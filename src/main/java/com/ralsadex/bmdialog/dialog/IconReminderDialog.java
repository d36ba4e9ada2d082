/*
 * Shows a small centered dialog with an icon and a line of text and no dimming behind it.
 * newInstance stores the drawable id and the text in the arguments, and initBinding reads them
 * back with defaults. The window is 130dp square. The showThreeSeconds variants add the fragment
 * and post a dismiss on a Handler after 3000 ms, optionally followed by a timeout callback.
 */
package com.ralsadex.bmdialog.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.FragmentManager;

import com.ralsadex.bmdialog.R;
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment;
import com.ralsadex.bmdialog.databinding.DialogIconReminderBinding;
import com.ralsadex.libbaseui.utils.DensityUtils;

public class IconReminderDialog extends BaseDataBindingDialogFragment<DialogIconReminderBinding> {

    public static final String DRAWABLE_RES = "drawableRes";
    public static final String CONTENT = "content";

    public void showThreeSeconds(FragmentManager fragmentManager) {
        show(fragmentManager, "IconReminderDialog");
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, normally the main thread.
        new Handler().postDelayed(this::dismiss, 3000);
    }

    public void showThreeSeconds(FragmentManager fragmentManager, OnTimeoutListener onTimeoutListener) {
        show(fragmentManager, "IconReminderDialog");
        new Handler().postDelayed(() -> {
            // The dismiss runs before the timeout callback, so the listener sees the dialog
            // already closing.
            dismiss();
            if (onTimeoutListener != null) {
                onTimeoutListener.onTimeout();
            }
        }, 3000);
    }

    public static IconReminderDialog newInstance(@DrawableRes int iconResource, String content) {
        IconReminderDialog dialog = new IconReminderDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(DRAWABLE_RES, iconResource);
        bundle.putString(CONTENT, content);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_icon_reminder;
    }

    @Override
    protected void initBinding() {
        // The dialog must already exist here; a dim amount of 0 leaves the screen behind at full
        // brightness.
        dialog.getWindow().setDimAmount(0);
        canceledOnTouchOutside();
        Bundle bundle = getArguments();
        // The defaults apply when a key is missing, but the arguments bundle itself must exist,
        // which newInstance guarantees.
        binding.ivIcon.setImageResource(bundle.getInt(DRAWABLE_RES, R.drawable.ic_reminder_success));
        binding.tvContent.setText(bundle.getString(CONTENT, "操作成功"));

    }

    @Override
    protected WindowManager.LayoutParams initLayoutParams() {
        // 130dp in both directions, converted to pixels for the current density.
        return setCenterWH(DensityUtils.dipToPx(130), DensityUtils.dipToPx(130));
    }

    public interface OnTimeoutListener {
        void onTimeout();
    }
}
