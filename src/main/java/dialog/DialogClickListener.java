package dialog;

/**
 * 对话框界面输入的监听器,适用于点击决策框，可带有一个输入框；
 */
public interface DialogClickListener {

    /**
     * 触发“确定”操作
     * @param value 输入框中用户输入的值
     */
    void onClickSure(String value);

    /**
     * Unlike onClickSure, cancel carries no input value.
     */
    void onClickCancel();
}
