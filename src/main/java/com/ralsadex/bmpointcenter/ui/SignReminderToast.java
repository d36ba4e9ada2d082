/*
 * Shows a centered, long-duration custom toast telling the user whether the sign-in reminder was
 * turned on or off. showSignReminder picks the matching string resource and passes it to
 * showToast. showToast first cancels every toast still held in toastList, so a new message
 * replaces the previous one instead of waiting behind it. It then inflates the custom layout,
 * shows the toast and records it.
 */
package com.ralsadex.bmpointcenter.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ralsadex.bmpointcenter.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到提醒 toast 提示
 */
public class SignReminderToast {

    private final Activity activity;

    /**
     * Holds the toasts shown so far so that cancelToasts can close them; it is emptied on each
     * cancel.
     */
    private final List<Toast> toastList = new ArrayList<>();

    public SignReminderToast(Activity activity) {
        this.activity = activity;
    }

    private void showToast(String msg) {
        // Cancelling before building the new toast means quick on/off toggles show only the latest
        // state.
        cancelToasts();

        // If findViewById returns null, inflate returns the newly inflated layout; otherwise it
        // attaches the layout to that group and returns the group.
        View layout = activity.getLayoutInflater().inflate(
            R.layout.toast_sign_remind, (ViewGroup) activity.findViewById(R.id.layout_toast)
        );
        TextView text = layout.findViewById(R.id.txt_content);
        text.setText(msg);
        Toast toast = new Toast(activity);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
        toastList.add(toast);
    }

    public void cancelToasts() {
        for (Toast toast : toastList) {
            toast.cancel();
        }
        toastList.clear();
    }

    public void showSignReminder(boolean isOn) {
        if(isOn) {
            showToast(activity.getResources().getString(R.string.point_center_sign_reminder_turned_on));
        } else {
            showToast(activity.getResources().getString(R.string.point_center_sign_reminder_turned_off));
        }
    }
}
