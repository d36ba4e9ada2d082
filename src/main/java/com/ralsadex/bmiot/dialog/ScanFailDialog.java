/*
 * Shows a full-width, centred dialog with a scan failure message and an OK button that closes it.
 * The constructor records the owner activity and calls create(), so setMessage can be used before
 * the dialog is shown. show() and dismiss() both do nothing when the owner activity is null,
 * finishing or destroyed. This includes dismiss from the OK button, so the dialog is only shown or
 * closed while its activity is live.
 */
package com.ralsadex.bmiot.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmiot.R;
import com.ralsadex.liblog.TLog;

public class ScanFailDialog extends Dialog {

    private final String tag = "ScanFailDialog";
    private TextView okView;
    private TextView messageView;
    private long lastShowTime;

    public ScanFailDialog(@NonNull Activity activity) {
        super(activity, R.style.comm_BottomDialog);
        // Must come before create() and any show, because both guards read getOwnerActivity().
        setOwnerActivity(activity);
        create();
    }

    private void bindListeners() {
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void setMessage(String message) {
        TLog.d(tag, "msg = " +message);
        messageView.setText(message);
    }

    @Override
    public void show() {
        // Set before the guard, so a show that is skipped still updates the time.
        lastShowTime = System.currentTimeMillis();
        Activity activity = getOwnerActivity();
        if(activity == null || activity.isFinishing()
                ||activity.isDestroyed()){
            return;
        }
        super.show();
    }


    @Override
    public void dismiss() {
        long currentTimeMillis = System.currentTimeMillis();
        Activity activity = getOwnerActivity();
        if(activity == null || activity.isFinishing()
                ||activity.isDestroyed()){
            return;
        }
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iot_dialog_scan_fail);
        // The window is centred and stretched to full width here, and its height follows the
        // content.
        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        messageView = findViewById(R.id.txt_scan_fail);
        okView = findViewById(R.id.txt_ok);
        // Needs okView, so it must run after the findViewById calls above.
        bindListeners();
    }
}
