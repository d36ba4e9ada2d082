/*
 * Builds a dialog with an optional title, tip line, text input and left/right buttons. The
 * constructor calls create(), which inflates the layout and binds every view field before any
 * setter can touch them. Setters change those views and return the dialog so calls can be chained.
 * show() normally hands the dialog to a DialogCallback taken from the app-wide CommonApiViewModel
 * rather than opening the window; it opens the window itself only when that hand-off is disabled
 * or throws. dismiss() closes the window if it is open and then notifies the same callback, and
 * button clicks go to the registered listener or fall back to dismiss.
 */
package com.ralsadex.bmdialog.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmdialog.R;
import com.ralsadex.libcommonapi.utils.CommonApiViewModel;
import com.ralsadex.liblog.TLog;

import me.pqpo.librarylog4a.Log4a;

import dialog2.DialogCallback;
import dialog2.DialogController;

public class BaseCommonDialog extends Dialog implements View.OnClickListener, DialogController {
    private static final String TAG = "p";
    private Context context;
    private OnDialogButtonClickListener leftListener;
    private OnDialogButtonClickListener rightListener;
    protected TextView titleView, contentView;
    protected TextView leftButton, rightButton;
    protected TextView tipView;
    protected EditText inputEdit;
    protected LinearLayout buttonLayout;
    protected ImageView clearInput;

    /**
     * Set once by disableCommonApiShow and never cleared; while true, show() skips the
     * DialogCallback hand-off and opens the window directly.
     */
    private boolean commonApiShowDisabled = false;

    public BaseCommonDialog(@NonNull Context context) {
        super(context, R.style.dialog_window_bg_dialog_common);

        this.context = context;
        // create() runs onCreate immediately, so the layout is inflated and the view fields are
        // bound here; every setter below dereferences those fields and would throw a
        // NullPointerException if this call were removed.
        create();
    }

    /**
     * Looks up each view by id in the inflated layout and routes both buttons to onClick. The
     * clear-input icon starts GONE.
     */
    private void bindViews() {
        tipView = findViewById(R.id.txtTip);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.comm_tv_content);
        inputEdit = findViewById(R.id.editText);
        leftButton = findViewById(R.id.btn_left);
        leftButton.setOnClickListener(this);
        rightButton = findViewById(R.id.btn_right);
        rightButton.setOnClickListener(this);
        buttonLayout = findViewById(R.id.btn_layout);
        clearInput = findViewById(R.id.clear_input);
        clearInput.setVisibility(View.GONE);
    }

    @Override
    public void showDialog() {
        TLog.i("p", "showDialog, dlg[" + hashCode() + "]");
        super.show();
    }

    @Override
    public void hideDialog() {
        TLog.i("p", "hideDialog, dlg[" + hashCode() + "], isShowing[" + isShowing() + "]");
        if (isShowing()) {
            if (!TLog.isFormal) {
                TLog.d("p", "hideDialog, dlg[" + hashCode() + "]\n" + Log4a.getStackTraceString(new Throwable("hideDialog.callstack")));
            }
            dismiss();
        }
    }

    public BaseCommonDialog setDismissible(boolean canDismiss) {
        return this;
    }

    public BaseCommonDialog setTitle(String title) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
        return this;
    }

    /**
     * Stores the listener that onClick will use, sets the label, and makes both the button row and
     * this button visible; with a null listener a click just dismisses the dialog.
     */
    public BaseCommonDialog setLeftButton(String title, int gravity, OnDialogButtonClickListener listener) {
        this.leftListener = listener;
        leftButton.setText(title);
        buttonLayout.setVisibility(View.VISIBLE);
        leftButton.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Resolves the string resource through the Context given to the constructor and delegates to
     * setRightButton.
     */
    public BaseCommonDialog setRightButtonRes(int title, int gravity, OnDialogButtonClickListener listener) {
        setRightButton(context.getString(title), gravity, listener);
        return this;
    }

    public BaseCommonDialog setRightButton(String title, int gravity, OnDialogButtonClickListener listener) {
        this.rightListener = listener;
        rightButton.setText(title);
        buttonLayout.setVisibility(View.VISIBLE);
        rightButton.setVisibility(View.VISIBLE);
        return this;
    }

    public TextView getRightButton() {
        return rightButton;
    }

    public BaseCommonDialog setInputHint(boolean visible, String hint) {
        inputEdit.setVisibility(visible ? View.VISIBLE : View.GONE);
        inputEdit.setHint(hint);
        return this;
    }

    public BaseCommonDialog setInputHintWithLimit(boolean visible, String hint, int maxLength) {
        // Replaces any existing filters with a single length filter, so input beyond maxLength
        // characters, typed or set in code, is cut off.
        InputFilter[] filter = {new InputFilter.LengthFilter(maxLength)};
        inputEdit.setFilters(filter);
        inputEdit.setVisibility(visible ? View.VISIBLE : View.GONE);
        inputEdit.setHint(hint);
        return this;
    }

    public BaseCommonDialog setInputVisibleAndText(boolean visible, String text) {
        inputEdit.setVisibility(visible ? View.VISIBLE : View.GONE);
        // A null or empty text leaves the current content unchanged; otherwise the new text
        // replaces it and the cursor moves to its end.
        if (!TextUtils.isEmpty(text)) {
            inputEdit.setText(text);
            inputEdit.setSelection(text.length());
        }
        return this;
    }

    public EditText getInputView() {
        return inputEdit;
    }

    public BaseCommonDialog addInputWatcher(TextWatcher textWatcher) {
        inputEdit.addTextChangedListener(textWatcher);
        return this;
    }

    @Override
    public void dismiss() {
        TLog.i("p", "dismiss, dlg[" + hashCode() + "]");
        // The platform dismiss runs only while the window is showing, and any exception it throws
        // is printed and swallowed. The onDismiss notification below still runs every time, even
        // for a dialog that was never shown, so repeated calls notify repeatedly.
        try {
            if (this.isShowing()) {
                super.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        BaseApplication.getInstance().getAppViewModelProvider().get(CommonApiViewModel.class)
                    .getCommonApi(DialogCallback.class).onDismiss();
    }

    public String getInputText() {
        // Returns the text with surrounding whitespace removed, so '  abc ' gives 'abc'; returns
        // null only if the EditText reports null text.
        if (inputEdit.getText() == null) {
            return null;
        }
        return inputEdit.getText().toString().trim();
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    public void disableCommonApiShow() {
        commonApiShowDisabled = true;
    }

    @Override
    public void show() {
        // Unless disabled, the dialog is passed to the shared DialogCallback with -1 as the second
        // argument, and the method returns without opening the window. Any exception from the
        // lookup or the callback falls through to the direct show below.
        if (!commonApiShowDisabled) {
            try {
                if (!TLog.isFormal) {
                    TLog.d(TAG, "Dialog.iDialogHandle.show, dlg[" + hashCode() + "]");
                }
                BaseApplication.getInstance().getAppViewModelProvider().get(CommonApiViewModel.class)
                            .getCommonApi(DialogCallback.class).onResult(this, -1);
                return;
            } catch (Exception e) {
                // fall through to the plain show below
            }
        }

        if (!TLog.isFormal) {
            TLog.d(TAG, "Dialog.super.show, dlg[" + hashCode() + "]");
        }
        super.show();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Dispatches on view id. When a listener is registered it receives the click and the
        // dialog stays open unless that listener dismisses it; otherwise the dialog dismisses
        // itself. The tracking call runs after either branch.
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

    public void showTipRes(@StringRes int resId) {
        // The tip stays visible until a caller hides it again, as the EditDialogUtils helpers do.
        tipView.setVisibility(View.VISIBLE);
        tipView.setText(resId);
    }
    public void showTip(String msg) {
        tipView.setVisibility(View.VISIBLE);
        tipView.setText(msg);
    }

    /**
     * Receives the clicked button view and this dialog, so a handler can read the input, show a
     * tip or dismiss.
     */
    public interface OnDialogButtonClickListener {
        void onButtonClick(View v, BaseCommonDialog dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before bindViews, because findViewById searches only the
        // content that has been inflated.
        setContentView(R.layout.iot_update_view_dialog_base_no_head);
        bindViews();
    }
}
