/*
 * Shows a status animation with a message. showLoading starts the loading state, and showSuccess
 * starts the success animation and registers an end listener. When that animation ends, the
 * listener waits one second on the dialog's Handler and then sends message 1, which dismisses the
 * dialog. Each step checks isShowing first, so a dialog that is already closed is left alone.
 */
package com.ralsadex.bmdialog.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.drawable2.LoadState;

import com.ralsadex.bmdialog.R;
import com.ralsadex.bmdialog.view.CustomStatusView;

/**
 * 代表加载中的Dialog
 *
 */
public class LoadingToastDialog extends Dialog {
    private Context context;
    CustomStatusView statusView;
    TextView messageView;
    /**
     * Runs on the Looper of the thread that built the dialog. Message 0 switches to success with a
     * fixed text and message 1 dismisses. Both are ignored once the dialog is no longer showing,
     * and other message values are consumed without effect.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (isShowing()) {
                switch (msg.what) {
                    case 0:
                        showSuccess("修改成功");
                        break;
                    case 1:
                        dismiss();
                        break;
                }
            }
            return true;
        }
    });

    public LoadingToastDialog(@NonNull Context context) {
        super(context, R.style.dialog_window_bg_dialog_common);
        // create() runs onCreate right away, so statusView and messageView exist before
        // showLoading or showSuccess is called; touching outside the dialog does not close it.
        create();
        this.context = context;
        setCanceledOnTouchOutside(false);
    }

    private void bindAnimationEnd() {
        statusView.setOnAnimationEndListener(new CustomStatusView.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                // 当动画结束后，展示1s对应的状态信息
                if (isShowing()) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isShowing()) {
                                handler.sendEmptyMessage(1);
                            }
                        }
                    }, 1000);
                }
            }
        });
    }

    public LoadingToastDialog showLoading(String msg) {
        messageView.setText(msg);
        if (statusView.getmStatus() != LoadState.Loading) { // 防止重复赋值，当状态保持不变时，不处理
            statusView.startLoading();
        }
        return this;
    }

    public LoadingToastDialog showSuccess(String msg) {
        messageView.setText(msg);
        if (statusView.getmStatus() != LoadState.LoadSuccess) { // 防止重复赋值，当状态保持不变时，不处理
            // 当修改操作成功的时候，第一阶段展示成功动画，当动画结束后，展示1s对应的状态信息，对应1秒的延时请看上面handler事件
            statusView.loadSuccess();
            // A new end listener is registered each time the status changes to success, and it
            // schedules the one-second close.
            bindAnimationEnd();
        }
        return this;
    }

    public LoadingToastDialog showIfAlive() {
        // Skips show() when the Context is an Activity that is finishing or destroyed; for any
        // other Context the dialog is shown unconditionally.
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed() || ((Activity) context).isFinishing()) {
                return this;
            }
            show();
        } else {
            show();
        }
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comm_view_toast_loading);
        statusView = findViewById(R.id.custom_view);
        messageView = findViewById(R.id.tv_show);
    }


}
