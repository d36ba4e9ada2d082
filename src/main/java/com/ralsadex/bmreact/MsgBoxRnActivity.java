/*
 * Hosts the message-box screen at route "/bmreact/msg_box" and hands itself to the MsgBoxManager
 * singleton when it is created. While alive it listens on EventTransManager and forwards close,
 * video-resume and safe-code events to that manager. The back key is swallowed unless the manager
 * reports isCreateKtView. Orientation changes are rebroadcast as an intent. The listener
 * registered in onCreate is removed in onDestroy, so the two must stay paired.
 */
package com.ralsadex.bmreact;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmreact.msgbox.MsgBoxManager;
import com.ralsadex.liblog.TLog;

import me.jessyan.autosize.internal.CancelAdapt;

@Route(path = "/bmreact/msg_box")
public class MsgBoxRnActivity extends AppCompatActivity implements CancelAdapt {

    private static final String TAG = "MsgBoxRnActivity";

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key is consumed by returning true, so the activity never handles it, unless the
        // manager says isCreateKtView. Every other key takes the normal path.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (MsgBoxManager.getInstance().isCreateKtView()) {
                return super.dispatchKeyEvent(event);
            } else {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        TLog.i(TAG, "onConfigurationChanged : " + newConfig.orientation);
        // The new Configuration is rebroadcast under the action "onConfigurationChanged" with the
        // extra "newConfig", so receivers of that action learn about orientation changes.
        Intent intent = new Intent("onConfigurationChanged");
        intent.putExtra("newConfig", newConfig);
        sendBroadcast(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is locked to portrait on every API level except 26 (Android 8.0), where the
        // requested orientation is left unset.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // This ORs the translucent-status flag straight into the window's current layout
        // attributes object.
        getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;

        TLog.d(TAG, "onCreate: ");

        // The manager is attached before the listener is registered, so forwarded events reach a
        // manager that already holds this activity.
        MsgBoxManager.getInstance().attach(this);

        EventTransManager.getInstance().registerListener(eventTransListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // One sequence number ties the log line to the onRnViewStop call for tracing.
        long seq = TLog.genSeq();
        TLog.i(TAG, "onDestroy, seq[" + seq + "]");
        EventTransManager.getInstance().onRnViewStop(seq);
        EventTransManager.getInstance().unRegisterListener(eventTransListener);
    }

    /**
     * The listener is created with the activity instance, so the same object is registered in
     * onCreate and unregistered in onDestroy.
     */
    private DefaultEventTransListener eventTransListener = new DefaultEventTransListener() {

        @Override
        public void closeRnMsgBoxEvent() {
            long seq = TLog.genSeq();
            TLog.d(TAG, "seq[" + seq + "], closeRnMsgBoxEvent, isCloseK3 = " + MsgBoxManager.getInstance().getIsCloseK3());
            // A message-box close event closes the modal only when the manager's getIsCloseK3 flag
            // is set, while an open-door close event always closes it.
            if (MsgBoxManager.getInstance().getIsCloseK3()) {
                MsgBoxManager.getInstance().closeModal(seq);
            }
        }

        @Override
        public void closeRnOpenDoorEvent() {
            long seq = TLog.genSeq();
            TLog.d(TAG, "seq[" + seq + "], closeRnOpenDoorEvent");
            MsgBoxManager.getInstance().closeModal(seq);
        }

        @Override
        public void onVideoContinuePlay() {
            MsgBoxManager.getInstance().videoContinuePlay();
        }

        @Override
        public void onCheckSafeCode(boolean bResult, String szSessionId) {
            TLog.i(TAG, "onCheckSafeCode");
            // The check result and session id are passed on to the manager unchanged.
            MsgBoxManager.getInstance().sendSessionId(
                    bResult,
                    szSessionId);
        }
    };
}
