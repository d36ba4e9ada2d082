/*
 * Single no-argument callback, onDismiss, that carries no dialog state.
 */
package app.dialog;

public interface DismissListener {
    /**
     * 对话框取消监听
     */
    void onDismiss();
}
