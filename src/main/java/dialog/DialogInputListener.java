/*
 * Callback that receives the text a user typed and the dialog it came from.
 */
package dialog;

import com.ralsadex.bmdialog.dialog.BaseCommonDialog;

/**
 * 对话框界面输入的监听器
 */
public interface DialogInputListener {

    void onInput(String input, BaseCommonDialog dialog);
}
