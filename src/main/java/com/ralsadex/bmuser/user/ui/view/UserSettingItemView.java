/*
 * Shows a settings row with a title, a description, a status text, and either a switch or a next
 * arrow, all set from XML attributes. On a click this view flips its own switch state, tells the
 * listener the new value, and then redraws the image. setSwitchStatus changes the state and the
 * image without calling the listener. Views are bound only in the attribute constructor.
 */
package com.ralsadex.bmuser.user.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmuser.R;

public class UserSettingItemView extends FrameLayout {


    private TextView statusView;
    private ImageView switchView;
    private CheckedChangeListener listener;
    /**
     * Holds the switch state, and refreshSwitchImage reads it to choose the open or the closed
     * drawable.
     */
    private boolean switchStatus;

    public UserSettingItemView(@NonNull Context context) {
        super(context);
    }

    public UserSettingItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);


        LayoutInflater.from(context).inflate(R.layout.bmuser_setting_item, this, true);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvDesc = findViewById(R.id.tv_desc);
        statusView = findViewById(R.id.tv_status);
        ImageView ivNext = findViewById(R.id.iv_next);
        switchView = findViewById(R.id.cb_switch);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.UserSettingItemView);
        String title = ta.getString(R.styleable.UserSettingItemView_title);
        String desc = ta.getString(R.styleable.UserSettingItemView_desc);
        String statusStr = ta.getString(R.styleable.UserSettingItemView_statusStr);
        switchStatus = ta.getBoolean(R.styleable.UserSettingItemView_switchStatus, false);
        boolean showSwitch = ta.getBoolean(R.styleable.UserSettingItemView_switchShow, false);

        tvTitle.setText(title);
        tvDesc.setText(desc);
        statusView.setText(statusStr);

        switchView.setVisibility(showSwitch ? VISIBLE : GONE);
        ivNext.setVisibility(showSwitch ? GONE : VISIBLE);


        // Drawn once here so the first image matches the switchStatus attribute, which defaults to
        // off.
        refreshSwitchImage();

        switchView.setOnClickListener(v -> onSwitchClick(v));
        ta.recycle();


    }

    @SensorsDataInstrumented
    private void onSwitchClick(View view) {
        // The state is flipped before the callback so the listener and any isSwitchOn call see the
        // new value. For example, false becomes true, onCheckedChanged(true) runs, and only then
        // does the image switch to open.
        switchStatus = !switchStatus;
        listener.onCheckedChanged(switchStatus);
        refreshSwitchImage();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public boolean isSwitchOn() {
        return switchStatus;
    }

    public void refreshSwitchImage() {
        switchView.setImageResource(switchStatus ?  R.drawable.switch_open : R.drawable.switch_close);
    }

    public void setTvStatus(String status) {
        statusView.setText(status);
    }

    public void setListener(CheckedChangeListener listener) {
        this.listener = listener;
    }

    public void setSwitchStatus(boolean switchStatus) {
        this.switchStatus = switchStatus;
        refreshSwitchImage();
    }

    public interface CheckedChangeListener {
        public void onCheckedChanged(boolean open);
    }
}
