/*
 * Builds and shows an InputDialog for entering a new name and checks the text twice: on every
 * edit, and again when confirm is tapped. A name is rejected when it is empty, or has characters
 * other than letters, digits or Chinese, or has invalid XML characters. When isRoomName is true
 * and both strings pass isValidString, it is also rejected when its trimmed form equals the
 * trimmed content or appears in list. The confirm button starts disabled and changes state with
 * the edit-time check. Only input that passes the confirm-time check reaches
 * dialogClickListener.onClickSure, and the dialog is dismissed after that call.
 */
package com.ralsadex.bmiot.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ralsadex.bmdialog.R;
import com.ralsadex.libbaseui.utils.StringCheckUtils;

import java.util.List;

import dialog.DialogClickListener;

/**
 * @ClassName RoomNameDialogs
 */
public class RoomNameDialogs {

    public static InputDialog showRoomNameDialog(Context context, String content, boolean isRoomName, List<String> list,
                                                 String oldFamilyName, DialogClickListener dialogClickListener) {

        InputDialog inputDialog = new InputDialog(context);
        // The title is fixed whatever isRoomName is.
        inputDialog.setTitleText("请输入新建家庭名称");
        inputDialog.setAllowEmpty(false);
        inputDialog.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Zero means no problem found. Any non-zero value is the string resource of the
                // tip to show.
                int tipDes = 0;
                String inputText = inputDialog.getInputText();
                // Empty input uses the same tip as unsupported characters.
                if (TextUtils.isEmpty(inputText)) {
                    tipDes = R.string.family_tip_unsuport_char;
                } else {
                    if (StringCheckUtils.isValidString(content) && StringCheckUtils.isValidString(inputText) && isRoomName) {
                        if (content.trim().equals(inputText.trim())) {
                            tipDes = R.string.bmdialog_room_repetition;
                            inputDialog.showTipText(context.getResources().getString(tipDes, oldFamilyName));
                            // Returns early, so the confirm state, the hint and the length cap
                            // below are left as they were. onConfirmClick repeats this duplicate
                            // check, so a duplicate name still cannot be confirmed.
                            return;
                        } else if (null != list && list.contains(inputText.trim())) {
                            tipDes = R.string.bmdialog_room_repetition;
                            inputDialog.showTipText(context.getResources().getString(tipDes, oldFamilyName));
                            return;
                        }
                    }
                    if (!StringCheckUtils.isAlphanumericOrChinese(inputDialog.getInputText()) || StringCheckUtils.containsInvalidXmlChar(inputDialog.getInputText())) {
                        tipDes = R.string.family_tip_unsuport_char;
                    }
                }

                if (tipDes != 0) {
                    inputDialog.showTipResource(tipDes);
                    disableConfirm(inputDialog.getContext(), inputDialog);
                } else {
                    enableConfirm(inputDialog.getContext(), inputDialog);
                }

                // When the field is cleared and there is an old name, the hint shows it through a
                // formatted string.
                if (inputDialog.getInputText().length() == 0 && null != oldFamilyName && !oldFamilyName.isEmpty()) {
                    inputDialog.setEditHint(true, context.getResources().getString(R.string.bmdialog_str_change_name, oldFamilyName));
                }

                // For example, typing an 11th character into "abcdefghij" resets the text to those
                // first 10 characters. setText runs this watcher again on the 10-character text
                // and sets the confirm state. The max-length tip shown after that replaces the tip
                // text from the nested run.
                if (s.toString().length() > 10) {
                    inputDialog.setEditText(true, s.toString().substring(0, 10));
                    inputDialog.getEditText().setSelection(10);//设置光标在最后
                    inputDialog.showTipResource(R.string.bmdialog_max_text_length);
                }
            }
        });
        inputDialog.setLeftButton(context.getString(R.string.bmdialog_cancel), 0, (view, dialog) -> onCancelClick(view, dialog));
        // The label here is a literal string, while the cancel label comes from a resource.
        inputDialog.setRightButton("确定", 0, (view, dialog) -> onConfirmClick(content, isRoomName, list, context, oldFamilyName, dialogClickListener, view, dialog));
        // Starts disabled because the field is empty before the user types.
        disableConfirm(inputDialog.getContext(), inputDialog);
        inputDialog.show();
        return inputDialog;
    }

    private static void onCancelClick(View view, InputDialog dialog) {
        dialog.dismiss();
    }

    private static void onConfirmClick(String content, boolean isRoomName, List<String> list, Context context, String oldFamilyName,
                                       DialogClickListener dialogClickListener, View view, InputDialog dialog) {

        int tipDes = 0;
        String inputText = dialog.getInputText();
        if (TextUtils.isEmpty(inputText)) {
            tipDes = R.string.family_tip_unsuport_char;
        } else {
            if (StringCheckUtils.isValidString(content) && StringCheckUtils.isValidString(inputText) && isRoomName) {
                // Trimmed input is compared with both sources, for example " Kitchen " against the
                // content "Kitchen".
                if (content.trim().equals(inputText.trim()) || (null != list && list.contains(inputText.trim()))) {
                    tipDes = R.string.bmdialog_room_repetition;
                    dialog.showTipText(context.getResources().getString(tipDes, oldFamilyName));
                    return;
                }
            }
            if (!StringCheckUtils.isAlphanumericOrChinese(dialog.getInputText()) || StringCheckUtils.containsInvalidXmlChar(dialog.getInputText())) {
                tipDes = R.string.family_tip_unsuport_char;
            }
        }

        if (tipDes != 0) {
            dialog.showTipResource(tipDes);
        } else {
            // The listener receives the untrimmed input and is called before the dialog closes.
            dialogClickListener.onClickSure(inputText);
            dialog.dismiss();
        }
    }

    static void disableConfirm(Context context, InputDialog dialog) {
        dialog.rightButton.setTextColor(context.getResources().getColor(R.color.color_999999));
        // Only the text colour and clickability change. The tip that was just shown stays visible.
        dialog.rightButton.setClickable(false);
    }

    static void enableConfirm(Context context, InputDialog dialog) {
        dialog.rightButton.setTextColor(context.getResources().getColor(com.ralsadex.bmiot.R.color.color_default_theme));
        dialog.rightButton.setClickable(true);
        // INVISIBLE keeps the tip's space in the layout, so the dialog does not change height as
        // validity toggles.
        dialog.tipView.setVisibility(View.INVISIBLE);
    }
}
