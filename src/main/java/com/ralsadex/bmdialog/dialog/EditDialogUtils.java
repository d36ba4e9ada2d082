/*
 * Builds two kinds of name-editing dialogs. createEditDialogWithList sets up a BaseCommonDialog
 * with a prefilled or hinted input and adds a text watcher that toggles the save button and caps
 * input at 10 characters. Its save handler rejects empty, duplicate or unsupported names before
 * passing the trimmed name to the DialogClickListener, and the dialog is posted to the main thread
 * to be shown. showCommonEditDialog instead builds and shows a CommonEditDialog whose text-change
 * callback runs validateInput on trimmed text, updating the tip and confirm button and capping
 * input at 15 characters.
 */
package com.ralsadex.bmdialog.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.ralsadex.bmdialog.R;
import com.ralsadex.bmdialog.comm.CommonEditDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.libbaseui.utils.ThreadUtils2;

import java.util.List;
import java.util.Objects;

import dialog.DialogClickListener;

import kotlin.Unit;

public class EditDialogUtils {

    /**
     * Greys out the save button and makes it unclickable; the text watcher calls this when the
     * input becomes empty.
     */
    static void disableSaveButton(Context context, BaseCommonDialog dialog) {
        setSaveButtonDisabled(context, dialog);
    }

    static void enableSaveButton(Context context, BaseCommonDialog dialog) {
        setSaveButtonEnabled(context, dialog);
    }

    /**
     * Picks one outcome per input, first match wins. Empty input disables confirm with a tip
     * naming the field; invalid XML characters disable it with the emoji tip; letters, digits or
     * Chinese keep it enabled, and above 15 characters the first 15 are written back with a length
     * tip; anything else disables it with the unsupported-character tip. For example, 16 letters
     * stay enabled but are cut to 15.
     */
    private static void validateInput(
            String inputText, CommonEditDialog dialog, String fieldName) {
        // Without a context no resources can be read, so the dialog is left unchanged.
        if (dialog.getContext() == null) return;

        Resources res = dialog.getContext().getResources();
        String errorMsg = "";
        boolean isRightBtEnable = true;
        if (TextUtils.isEmpty(inputText)) {
            isRightBtEnable = false;
            errorMsg = res.getString(R.string.bmdialog_not_empty_tip, fieldName);
        } else if (StringCheckUtils.containsInvalidXmlChar(inputText)) {
            isRightBtEnable = false;
            errorMsg =res.getString(R.string.bmdialog_tip_unsuport_emoji);
        } else if (StringCheckUtils.isAlphanumericOrChinese(inputText)) {
            if (inputText.length() > 15) {
                errorMsg = res.getString(R.string.bmdialog_max_text_length_15);
                dialog.setInputText(inputText.substring(0, 15));
            }
        } else {
            isRightBtEnable = false;
            errorMsg = res.getString(R.string.bmdialog_tip_unsuport_char);
        }
        // setTips and setRightBtEnable run on every path, so a valid input overwrites an earlier
        // message and re-enables confirm.
        dialog.setTips(errorMsg);
        dialog.setRightBtEnable(isRightBtEnable);
    }

    public static BaseCommonDialog createEditDialog(
            Context context, String title, String value, DialogClickListener listener) {
        return createEditDialogWithList(context, title, true, null, value, listener);
    }

    /**
     * title is the current name, used to prefill the input and to detect an unchanged name. value
     * is the noun put into the title, hint and tip strings.
     */
    public static BaseCommonDialog createEditDialogWithList(
            Context context,
            String title,
            boolean exceptSelf,
            List<String> exceptList,
            String value,
            DialogClickListener listener) {
        BaseCommonDialog dialog = new BaseCommonDialog(context);
        String tip = StringUtils.getString(R.string.bmdialog_tip_title, value);
        dialog.setTitle(tip);
        dialog.setDismissible(false);
        // A valid current name is placed in the input with the cursor at its end; otherwise the
        // input stays empty and shows a hint built from value.
        if (StringCheckUtils.isValidString(title)) {
            dialog.setInputVisibleAndText(true, title);
        } else {
            dialog.setInputHint(
                    true, context.getResources().getString(R.string.bmdialog_str_change_name, value));
        }

        // Save starts enabled and the tip starts INVISIBLE, which keeps its space in the layout;
        // the watcher then toggles both as the text changes.
        setSaveButtonEnabled(context, dialog);
        bindTextWatcher(context, value, dialog);
        // Cancel only dismisses, and that also fires the shared DialogCallback onDismiss through
        // BaseCommonDialog.dismiss.
        dialog.setLeftButton(
                context.getString(R.string.bmdialog_cancel), 0, (view, dialog1) -> dismissDialog(view, dialog1));
        dialog.setRightButton(
                context.getString(R.string.bmdialog_save),
                0,
                (view, dialog1) ->
                        onSaveClick(
                                value, exceptList, title, exceptSelf, context, listener, view, dialog1));

        // show() is posted to the main thread with a delay argument of 1, so this method returns
        // the dialog before show() runs; show() then goes through the DialogCallback hand-off.
        ThreadUtils2.runOnMainThreadDelayed(1, () -> showDialogUnit(dialog));
        return dialog;
    }

    private static void dismissDialog(View view, BaseCommonDialog dialog1) {
        dialog1.dismiss();
    }

    /**
     * The duplicate checks show their tip and return at once. The empty and character checks only
     * record a tip resource, and a later one overwrites an earlier one. An empty name always ends
     * with a tip, because the value set for it is replaced only by other non-zero tips. Only when
     * no tip is recorded does the trimmed name go to onClickSure and the dialog close.
     */
    private static void onSaveClick(
            String value,
            List exceptList,
            String title,
            boolean exceptSelf,
            Context context,
            DialogClickListener listener,
            View view,
            BaseCommonDialog dialog1) {
        String deviceName = dialog1.getInputText();
        int tips = 0;

        if (TextUtils.isEmpty(deviceName)) {
            tips = R.string.bmdialog_tip_unsuport_char;
        }
        // 校验名称一致性
        if (Objects.equals(value, "设备") && exceptList != null && exceptList.contains(deviceName)) {
            dialog1.showTipRes(R.string.bmdialog_device_name_duplicate);
            return;
        }
        // Rejects an unchanged name when exceptSelf is set. For example, with title 'Lamp' and
        // input ' Lamp ', both trim to 'Lamp', so the repetition tip is shown.
        if (StringCheckUtils.isValidString(title)
                && StringCheckUtils.isValidString(deviceName)
                && exceptSelf
                && title.trim().equals(deviceName.trim())) {
            String tip2 =
                    context.getResources().getString(R.string.bmdialog_room_repetition, value);
            dialog1.showTip(tip2);
            return;
        }
        if (exceptList != null && exceptList.contains(deviceName.trim())) {
            String tip2 =
                    context.getResources().getString(R.string.bmdialog_room_repetition, value);
            dialog1.showTip(tip2);
            return;
        }

        if (StringCheckUtils.containsInvalidXmlChar(dialog1.getInputText())) {
            tips = R.string.bmdialog_tip_unsuport_emoji;
        } else if (!StringCheckUtils.isAlphanumericOrChinese(dialog1.getInputText())) {
            tips = R.string.bmdialog_tip_unsuport_char;
        }

        if (tips != 0) {
            dialog1.showTipRes(tips);
        } else {
            listener.onClickSure(deviceName);
            dialog1.dismiss();
        }
    }

    /**
     * Returns Unit.INSTANCE so the call can serve as the body of the Unit-returning lambda posted
     * in createEditDialogWithList.
     */
    private static Unit showDialogUnit(BaseCommonDialog dialog) {
        dialog.show();
        return Unit.INSTANCE;
    }

    /**
     * Trims before validating, so surrounding spaces do not count toward the 15-character cap, and
     * '   ' becomes '' and takes the empty branch. The first argument becomes the field name in
     * the empty-input tip, and showCommonEditDialog passes its title here.
     */
    private static void validateInputTrimmed(
            String value, CommonEditDialog dialog, String inputText) {
        inputText = inputText.trim();
        validateInput(inputText, dialog, value);
    }

    private static void setSaveButtonDisabled(Context context, BaseCommonDialog dialog) {
        dialog.getRightButton().setTextColor(context.getResources().getColor(R.color.color_999999));
        dialog.getRightButton().setClickable(false);
    }

    /**
     * Hides the tip with INVISIBLE while enabling save. The disabled variant leaves the tip alone,
     * so the watcher sets the tip text and visibility itself.
     */
    private static void setSaveButtonEnabled(Context context, BaseCommonDialog dialog) {
        dialog.getRightButton()
                .setTextColor(context.getResources().getColor(R.color.color_default_theme));
        dialog.getRightButton().setClickable(true);
        dialog.tipView.setVisibility(View.INVISIBLE);
    }

    /**
     * onTextChanged runs on every edit. Empty text disables save and shows a not-empty tip; any
     * other text enables save and hides the tip with GONE. Text longer than 10 characters is
     * replaced by its first 10, and that setText re-enters this watcher with the shorter text,
     * which enables save and hides the tip. The length tip is therefore shown after the nested
     * call returns; pasting 12 characters, for example, leaves 10 with the cursor at the end.
     */
    private static void bindTextWatcher(
            Context context,
            String value,
            BaseCommonDialog dialog) {
        dialog.addInputWatcher(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (TextUtils.isEmpty(s)) {
                            disableSaveButton(context, dialog);
                            dialog.tipView.setText(
                                    context
                                            .getResources()
                                            .getString(R.string.bmdialog_device_type_can_not_empty, value));
                            dialog.tipView.setVisibility(View.VISIBLE);
                        } else {
                            enableSaveButton(context, dialog);
                            dialog.tipView.setVisibility(View.GONE);
                        }
                        if (s.toString().length() > 10) {
                            dialog.setInputVisibleAndText(true, s.toString().substring(0, 10));
                            dialog.inputEdit.setSelection(10);
                            TextView tip = dialog.tipView;
                            tip.setText(R.string.bmdialog_max_text_length);
                            tip.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // getInputText is trimmed, so spaces-only input also counts as empty here
                        // and gets the hint rebuilt from value.
                        if ((dialog.getInputText().length() == 0)
                                && (value != null && !value.isEmpty())) {
                            dialog.setInputHint(
                                    true,
                                    context.getResources().getString(R.string.bmdialog_str_change_name, value));
                        }
                    }
                });
    }

    /**
     * Unlike createEditDialogWithList, this shows the dialog at once and hands button handling to
     * the listener: left calls onClickCancel and right passes the trimmed input to onClickSure,
     * each only when a listener was given. The title doubles as the field name in validation tips.
     */
    public static CommonEditDialog showCommonEditDialog(
            Context context, String title, String value, String hint, String subtitle, DialogClickListener dialogClickListener) {
        CommonEditDialog dialog = new CommonEditDialog.EditDialogBuilder(context)
                .setTitleVisible(true)
                .setSubtitle(subtitle)
                .setTitle(title)
                .setHint(hint)
                .setRightText(context.getString(R.string.bmdialog_confirm))
                .setRightColor(context.getColor(R.color.color_default_theme))
                .setShowSoftInput(true)
                .setText(value)
                .setListener(new DualClickListener<CommonEditDialog>() {
                    @Override
                    public void onClickLeft(CommonEditDialog dialog) {
                        if (dialogClickListener != null) {
                            dialogClickListener.onClickCancel();
                        }
                    }

                    @Override
                    public void onClickRight(CommonEditDialog dialog) {
                        if (dialogClickListener != null) {
                            dialogClickListener.onClickSure(dialog.getInputText().trim());
                        }
                    }
                })
                .setTextChangeListener((dialog1, editText) -> validateInputTrimmed(title, dialog1, editText))
                .build();
        dialog.show();
        return dialog;
    }
    /**
     * Same as showCommonEditDialog, with an empty subtitle.
     */
    public static CommonEditDialog showCommonEditDialogSimple(
            Context context, String title, String value, String hint, DialogClickListener dialogClickListener) {
        return showCommonEditDialog(context, title, value, hint, "", dialogClickListener);
    }

}
