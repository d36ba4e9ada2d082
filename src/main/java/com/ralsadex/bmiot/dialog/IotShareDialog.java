/*
 * A DialogFragment that offers to share a file through one of two apps, picked by fixed package
 * names, or to cancel. onCreateView inflates the rows and restyles the dialog window into a
 * full-width strip with a transparent background at the bottom of the screen. Each tap, share or
 * cancel, ends in dismiss(), and a share request starts before that. setFile must be called before
 * a share row is tapped, or ShareUtils gets a null file. The lifecycle overrides call super first
 * and then forward the event to FragmentTrackHelper.
 */
package com.ralsadex.bmiot.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.utils.ShareUtils;

import java.io.File;

/**
 * @ClassName IotShareDialog
 **/
public class IotShareDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Stays null until setFile is called. It is passed to ShareUtils as it is.
     */
    private File picFile;
    private TextView cancelLinear;
    private LinearLayout wechatLinear, qqLinear;
    private ShareDismissListener mListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.iot_share_log_dialog, container, false);
        wechatLinear = root.findViewById(R.id.iot_wechat_ll);
        qqLinear = root.findViewById(R.id.iot_qq_ll);
        cancelLinear = root.findViewById(R.id.iot_tv_cancel);

        wechatLinear.setOnClickListener(this);
        qqLinear.setOnClickListener(this);
        cancelLinear.setOnClickListener(this);

        // getDialog() can be null when the fragment is not shown as a dialog. In that case the
        // window styling is skipped and only the view is returned.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A ColorDrawable of colour 0 is fully transparent, so only the inflated layout's
                // own background shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
                // Removing the decor padding lets the MATCH_PARENT width below reach both screen
                // edges.
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
            }
        }
        return root;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.iot_wechat_ll) {
            // The two share rows differ only in the package name passed to ShareUtils.
            ShareUtils.shareFile(getContext(),picFile, "com.tencent.mm");
        } else if (v.getId() == R.id.iot_qq_ll) {
            ShareUtils.shareFile(getContext(), picFile,"com.tencent.mobileqq");
        }
        // Cancel falls through to here as well, so every tapped row closes the sheet.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each tracking call comes after the matching super call so that the fragment state is
        // already updated when the event is recorded.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public interface ShareDismissListener {
    }

    public void setOnDismissListener(ShareDismissListener listener) {
    }

    /**
     * Replaces any earlier file and affects only shares tapped after this call.
     */
    public void setFile(File file) {
        picFile = file;
    }
}
