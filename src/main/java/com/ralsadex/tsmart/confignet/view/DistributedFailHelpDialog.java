/*
 * Help dialog shown after a failure. It picks one of two help texts from the fail type given to
 * the constructor, puts that text into its layout, and closes when the confirm button is pressed,
 * reporting the click to the analytics helper.
 */
package com.ralsadex.tsmart.confignet.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmconfignet.R;

public class DistributedFailHelpDialog extends Dialog {
    private int mFailType;

    public DistributedFailHelpDialog(@NonNull Context context, int failType) {
        super(context, com.ralsadex.bmcomm.R.style.comm_window_bg_dialog_common);
        this.mFailType = failType;
        // Running create here binds the layout and text before the caller shows the dialog, so the
        // content is already in place.
        create();
    }

    private String buildContentText(){
        // Type 0 selects the b text, and any other value selects the a text.
        if (mFailType == 0){
            return String.format(getContext().getString(R.string.config_distributed_fail_help_content_b));
        }else {
            return String.format(getContext().getString(R.string.config_distributed_fail_help_content_a));
        }

    }

    private void initViews() {
        ((TextView) findViewById(R.id.tv_dialog_content)).setText(buildContentText());
        findViewById(R.id.btn_know).setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void create() {
        super.create();
        setContentView(R.layout.dialog_confignet_help);
        initViews();
    }


}
