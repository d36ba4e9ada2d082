/*
 * Process-wide relay between push dialog code and one registered OnShowListener. Each public
 * method forwards its arguments to the matching callback and does nothing while no listener is
 * set. PushDialogNode uses it to show and close dialogs; the other methods pass push content,
 * failures, safe-code checks and interaction events the same way.
 */
package com.ralsadex.bmpush.pushdialog.manager;

import com.ralsadex.bmdialog.bean.DialogQueueNode;
import com.ralsadex.liblog.TLog;

public class RnDialogShowManager {
    /**
     * Single listener slot. setOnShowListener replaces any earlier listener, and null turns every
     * forwarding method into a no-op.
     */
    private OnShowListener onShowListener;

    /**
     * Holder idiom: the instance is created when this class is first initialised, on the first
     * getInstance call, and JVM class initialisation makes that happen once.
     */
    public static class InstanceHolder {
        private static final RnDialogShowManager dialogShowManager = new RnDialogShowManager();

        static RnDialogShowManager getDialogShowManager() {
            return dialogShowManager;
        }
    }

    public static RnDialogShowManager getInstance() {
        return InstanceHolder.getDialogShowManager();
    }

    private static final String TAG = "RnDialogShowManager";

    public void setOnShowListener(OnShowListener onShowListener) {
        this.onShowListener = onShowListener;
    }

    /**
     * Forwards the content to onAddPushMes; nothing is queued here.
     */
    public void handlePushMes(String data) {
        TLog.d(TAG, "handlePushMes");
        if (onShowListener != null) {
            onShowListener.onAddPushMes(data);
        }
    }

    public void handlePushMesFail(String operation, String data, String code) {
        TLog.d(TAG, "handlePushMes");
        if (onShowListener != null) {
            onShowListener.onAddPushMesFail(operation, data, code);
        }
    }

    public void onCloseDialogAndNext() {
        if (onShowListener != null) {
            onShowListener.onCloseDialogAndNext();
        }
    }

    public void onCloseDialog() {
        if (onShowListener != null) {
            onShowListener.onCloseDialog();
        }
    }

    /**
     * RN触发交互功能
     */
    public void onSendFunction(String title, String msgId) {
        if (onShowListener != null) {
            onShowListener.onSendFunction(title, msgId);
        }
    }

    /**
     * 是否需要验证安全码
     *
     * @param requireSafeCode 是否需要验证安全码
     * @param requirementName 弹框需求名称
     */
    public void onCheckSafeCode(boolean requireSafeCode, String requirementName) {
        // Only forwards the flag and the requirement name; the listener decides whether and how to
        // verify.
        TLog.i(TAG, "closeRnMsgBoxEvent");
        if (onShowListener != null) {
            onShowListener.onCheckSafeCode(requireSafeCode, requirementName);
        }
    }


    /**
     * 弹框展示回调
     */
    public void show(DialogQueueNode node) {
        // Reached from PushDialogNode.show, which passes the node to display.
        if (onShowListener != null) {
            onShowListener.onShow(node);
        }
    }


    /**
     * 展示弹框回调接口
     */
    public interface OnShowListener {
        /**
         * 弹框对象编排到弹框队列
         */
        void onAddPushMes(String content);

        /**
         * 添加RN弹框失败
         */
        void onAddPushMesFail(String operate, String content, String requirement);

        /**
         * 校验安全码
         *
         * @param requireSafeCode 是否需要验证安全码
         * @param requirementName 弹框需求名称
         */
        void onCheckSafeCode(boolean requireSafeCode, String requirementName);

        /**
         * 展示弹框
         */
        void onShow(DialogQueueNode node);

        /**
         * 关闭弹框并处理下一个的回调
         */
        void onCloseDialogAndNext();

        /**
         * 关闭弹框的回调
         */
        void onCloseDialog();

        /**
         * 触发消息盒子交互功能
         */
        void onSendFunction(String title, String msgId);
    }
}
