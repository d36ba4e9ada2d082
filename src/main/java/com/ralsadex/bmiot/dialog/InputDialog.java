/*
 * Builds a text-entry dialog with a title, a tip line, an EditText and two optional buttons. It
 * joins a shared dialog queue instead of showing itself. The constructor calls create(), which
 * runs onCreate, so the layout and views exist before any setter is used. show() wraps the dialog
 * in a weak queue node and enqueues it. showDialog() is the path that actually puts it on screen.
 * Every dismiss() call reports back to DialogCoordinator. A button with no listener closes the
 * dialog. A button with a listener leaves closing to that listener.
 */
package com.ralsadex.bmiot.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmdialog.bean.DialogQueueNode;
import com.ralsadex.bmdialog.bean.WeakDialogItem;
import com.ralsadex.bmiot.R;
import com.ralsadex.liblog.TLog;

import app.util5.DialogCoordinator;
import dialog2.DialogController;

/**
 * @Description 输入文字dialog
 */
public class InputDialog extends Dialog implements View.OnClickListener, DialogController {
    private static final String TAG = "d";

    protected TextView titleView;

    protected TextView tipView;

    protected TextView contentView;

    protected EditText editText;

    protected TextView leftButton;

    protected TextView rightButton;

    protected LinearLayout buttonLayout;

    protected ImageView clearButton;

    private Context context;

    private OnButtonClickListener leftListener;
    private OnButtonClickListener rightListener;


    public InputDialog(@NonNull Context context) {
        super(context, R.style.dialog_window_bg_dialog_common);
        this.context = context;
        // Must stay in the constructor. Without it, findViewById in initViews never runs and every
        // setter would hit null views.
        create();
    }

    private void initViews() {
        tipView = findViewById(R.id.txtTip);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.comm_tv_content);
        editText = findViewById(R.id.editText);
        leftButton = findViewById(R.id.btn_left);
        leftButton.setOnClickListener(this);
        rightButton = findViewById(R.id.btn_right);
        rightButton.setOnClickListener(this);
        buttonLayout = findViewById(R.id.btn_layout);
        clearButton = findViewById(R.id.clear_input);
        // The clear button is hidden here, and nothing in this class shows it again.
        clearButton.setVisibility(View.GONE);

    }

    @Override
    public void showDialog() {
        TLog.i(TAG, "showDialog");
        super.show();
    }

    @Override
    public void hideDialog() {
        TLog.i(TAG, "hideDialog");
        // Calls dismiss() only while showing. Unlike a direct dismiss() call, this does not notify
        // the coordinator when the dialog is already hidden.
        if (isShowing()) {
            dismiss();
        }
    }

    public EditText getEditText() {
        return editText;
    }

    public interface OnButtonClickListener {
        void onButtonClick(View view, InputDialog dialog);

    }

    public String getInputText() {
        // Returns null only if the EditText reports a null Editable. Otherwise it returns the raw
        // text without trimming.
        if (editText.getText() == null) {
            return null;
        }
        return editText.getText().toString();
    }

    @Override
    public void dismiss() {
        TLog.i(TAG, "dismiss");
        // Errors from the platform dismiss are caught so that the coordinator below is still
        // notified.
        try {
            if (isShowing()) {
                super.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs on every call, even when the dialog was not showing. Calling dismiss twice
        // therefore notifies the coordinator twice.
        DialogCoordinator.INSTANCE.onDialogDismissed();
    }

    /**
     * 输入文字内容
     */
    public InputDialog setEditText(boolean visible, String text) {
        editText.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Null or empty text keeps whatever the field already holds. Otherwise the cursor is
        // placed after the last character, for example at index 4 for "Home".
        if (!TextUtils.isEmpty(text)) {
            editText.setText(text);
            editText.setSelection(text.length());
        }
        return this;
    }

    public InputDialog setAllowEmpty (boolean allowEmpty) {

        return this;
    }

    /**
     * 编辑文字的hint
     */
    public InputDialog setEditHint(boolean visible, String text) {
        // Sets the hint even when it is null, which clears any earlier hint.
        editText.setVisibility(visible ? View.VISIBLE : View.GONE);
        editText.setHint(text);
        return this;
    }

    /**
     * 设置左边的按钮
     */
    public InputDialog setLeftButton(String text, int color, OnButtonClickListener listener) {
        this.leftListener = listener;
        leftButton.setText(text);
        // Showing either button also makes the shared button row visible.
        buttonLayout.setVisibility(View.VISIBLE);
        leftButton.setVisibility(View.VISIBLE);

        return this;
    }

    /**
     * 设置右边的按钮
     */
    public InputDialog setRightButton(String text, int color, OnButtonClickListener listener) {
        this.rightListener = listener;
        rightButton.setText(text);
        buttonLayout.setVisibility(View.VISIBLE);
        rightButton.setVisibility(View.VISIBLE);
        return this;
    }


    public InputDialog setTitleText(String text) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(text);
        return this;
    }


    public void showTipResource(@StringRes int resId) {
        tipView.setVisibility(View.VISIBLE);
        tipView.setText(resId);
    }

    public void showTipText(String showString) {
        tipView.setVisibility(View.VISIBLE);
        tipView.setText(showString);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Dispatch goes by view id, so only the two button ids react. Any other view just gets
        // tracked.
        if (v.getId() == R.id.btn_left) {
            if (leftListener != null) {
                leftListener.onButtonClick(v, this);
            } else {
                dismiss();
            }

        } else if (v.getId() == R.id.btn_right) {
            if (rightListener != null) {
                rightListener.onButtonClick(v, this);
            } else {
                dismiss();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iot_family_dialog_base_no_head);
        initViews();
    }


    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    @Override
    public void show() {
        // The dialog is held through a weak item with priority 8 before it is queued.
        DialogQueueNode node = new WeakDialogItem(this);
        node.setPriority(8);
        TLog.i("lisi","pusheditdialog show: ");
        // Hands the dialog to the queue instead of showing it directly
        DialogCoordinator.INSTANCE.enqueue(node);
    }

}
