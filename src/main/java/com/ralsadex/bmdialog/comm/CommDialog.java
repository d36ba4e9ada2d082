/*
 * A deprecated dialog with a fixed layout that is shown in steps. The constructor calls create(),
 * so onCreate inflates the layout, finds the views and hides every optional section before any
 * setter runs. The chained setters then show only the parts the caller fills: the content text, a
 * custom view, and the left and right buttons. show() does nothing if the owning Activity is
 * finishing. Otherwise it adds the divider and adjusts the title margins based on which sections
 * are visible at that moment. Each button click goes to its stored listener, or dismisses the
 * dialog if no listener was set.
 */
package com.ralsadex.bmdialog.comm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmdialog.R;
import com.tencent.mars.xlog.Log;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Subclasses reach these views directly, because the fields are protected and are filled in
 * initViews.
 */
@Deprecated
public class CommDialog extends Dialog implements View.OnClickListener {

    protected TextView tipText;
    protected TextView auxMessage;
    protected TextView title;
    protected TextView content;
    protected EditText inputField;
    protected TextView alarmText;
    protected LinearLayout contentLayout;
    protected LinearLayout contentContainer;
    protected LinearLayout buttonLayout;
    protected TextView leftButton;
    protected TextView rightButton;
    private View divider;
    protected LinearLayout bodyLayout;
    protected ImageView clearInput;

    /**
     * A null listener means a click on that button simply dismisses the dialog (see onClick).
     */
    private OnDialogButtonClickListener leftListener;
    private OnDialogButtonClickListener rightListener;

    /**
     * Kept so show() can check whether the host Activity is finishing; a plain Dialog context
     * would not allow that check.
     */
    private Context context;

    public CommDialog(@NonNull Context context) {
        super(context, R.style.dialog_window_bg_dialog_common);
        this.context = context;
        // Calling create() here runs onCreate at once, so every view field is set before any
        // setter is called; without it, setters called on a new dialog would dereference null
        // fields.
        create();
    }

    /**
     * Assumes the layout set in onCreate contains every one of these ids; a missing id leaves a
     * null field that later setters or show() will dereference.
     */
    private void initViews() {
        tipText = findViewById(R.id.txtTip);
        title = findViewById(R.id.tv_title);
        content = findViewById(R.id.comm_tv_content);
        inputField = findViewById(R.id.editText);
        alarmText = findViewById(R.id.txtAlarm);
        contentLayout = findViewById(R.id.ll_content);
        auxMessage = findViewById(R.id.tv_auxiliary_msg);
        Log.d("jdoe", "tvAuxiliaryMsg=" + auxMessage);
        contentContainer = (LinearLayout) findViewById(R.id.content_layout);

        leftButton = findViewById(R.id.btn_left);
        leftButton.setOnClickListener(this);
        rightButton = findViewById(R.id.btn_right);
        rightButton.setOnClickListener(this);
        buttonLayout = findViewById(R.id.btn_layout);
        bodyLayout = findViewById(R.id.layout_content);

        clearInput = findViewById(R.id.clear_input);
        clearInput.setVisibility(View.GONE);

        divider = findViewById(R.id.divider);
    }

    /**
     * Values are pixels or the WindowManager.LayoutParams MATCH_PARENT/WRAP_CONTENT constants.
     * This works on a new dialog because create() has already set up the window.
     */
    public CommDialog setWindowSize(int width, int height) {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = width;
        layoutParams.height = height;
        window.setAttributes(layoutParams);
        return this;
    }

    public CommDialog setContent(String content) {
        // Only the outer layout is null-checked; content itself is assumed present.
        if (null != contentLayout) {
            contentLayout.setVisibility(View.VISIBLE);
        }
        this.content.setVisibility(View.VISIBLE);
        this.content.setText(content);
        return this;
    }

    /**
     * A color of 0 keeps the layout's default text color, so fully transparent (0x00000000) cannot
     * be applied. Any call also reveals the button bar.
     */
    public CommDialog setLeftButton(String text, int color, OnDialogButtonClickListener listener) {
        leftListener = listener;
        leftButton.setText(text);
        if (color != 0) {
            leftButton.setTextColor(color);
        }
        buttonLayout.setVisibility(View.VISIBLE);
        leftButton.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Same rules as setLeftButton: color 0 leaves the default, and the listener may be null to
     * mean dismiss-on-click.
     */
    public CommDialog setRightButton(String text, @ColorInt int color, OnDialogButtonClickListener listener) {
        rightListener = listener;
        rightButton.setText(text);
        if (color != 0) {
            rightButton.setTextColor(color);
        }
        buttonLayout.setVisibility(View.VISIBLE);
        rightButton.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Each call appends another child to the container, so repeated calls stack views. The plain
     * text content is hidden so the custom view replaces it.
     */
    public CommDialog addCustomView(@NonNull View view) {
        contentContainer.setVisibility(View.VISIBLE);
        contentContainer.addView(view);
        if (null != content) {
            content.setVisibility(View.GONE);
        }
        return this;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // When a listener is set, it gets both the clicked view and this dialog and must dismiss
        // the dialog itself if needed; the dialog stays open otherwise.
        if (v.getId() == R.id.btn_left) {
            if (null != leftListener) {
                leftListener.onButtonClick(v, this);
            } else {
                dismiss();
            }
        } else if (v.getId() == R.id.btn_right) {
            if (null != rightListener) {
                rightListener.onButtonClick(v, this);
            } else {
                dismiss();
            }
        }
        // Runs after either branch, including clicks on ids other than the two buttons.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides everything so only what the setters reveal is shown. tipText is INVISIBLE and
        // still takes space; the other views are GONE and take none.
        setContentView(R.layout.comm_view_dialog_base_no_head);
        initViews();
        tipText.setVisibility(View.INVISIBLE);
        title.setVisibility(View.GONE);
        content.setVisibility(View.GONE);
        buttonLayout.setVisibility(View.GONE);
        leftButton.setVisibility(View.GONE);
        rightButton.setVisibility(View.GONE);
        inputField.setVisibility(View.GONE);
        clearInput.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
        auxMessage.setVisibility(View.GONE);
    }

    @Override
    public void show() {
        // Skips showing a dialog window on an Activity that is finishing, since adding a window to
        // a finishing Activity can fail.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        super.show();
        // Checked only at show time, so buttons revealed after show() do not bring up the divider.
        if (leftButton.getVisibility() == View.VISIBLE && rightButton.getVisibility() == View.VISIBLE) {
            divider.setVisibility(View.VISIBLE);
        }
        // Adjust the title margins to the sections shown around it
        if (auxMessage.getVisibility() == View.VISIBLE && title.getVisibility() == View.VISIBLE) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) title.getLayoutParams();
            layoutParams.setMargins(AutoSizeUtils.dp2px(getContext(), 24), AutoSizeUtils.dp2px(getContext(), 24),
                    AutoSizeUtils.dp2px(getContext(), 24), 0);
            title.setLayoutParams(layoutParams);
        }

        // Runs after the block above and overrides it: with aux, title and content all visible,
        // the title's top margin ends at 8dp, not 24dp.
        if (title.getVisibility() == View.VISIBLE && content.getVisibility() == View.VISIBLE) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) title.getLayoutParams();
            layoutParams.setMargins(AutoSizeUtils.dp2px(getContext(), 24), AutoSizeUtils.dp2px(getContext(), 8),
                    AutoSizeUtils.dp2px(getContext(), 24), 0);
            title.setLayoutParams(layoutParams);
        }
    }

    /**
     * Called on the main thread from onClick with the clicked button and the owning dialog.
     */
    public interface OnDialogButtonClickListener {

        void onButtonClick(View view, CommDialog dialog);
    }
}
