/*
 * Hosts one push dialog at a time and finishes itself when that dialog is dismissed. start sets
 * PrePushDialogViewModel to true and launches the activity with the node as an extra; onCreate and
 * onNewIntent both route it through parseData into showDialog, which asks PushManager for the
 * dialog, wires its dismiss listener and starts an optional expiry timer. Button presses are
 * dispatched by type code to a web page, an app link, sendDataToRn or a close. For IoT nodes the
 * next dialog is requested through RnDialogShowManager when closing; for other nodes
 * DialogCoordinator.showNext runs in onDestroy.
 */
package com.ralsadex.bmpush.pushdialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.viewmodel.PrePushDialogViewModel;
import com.ralsadex.bmdialog.bean.ButtonInfo;
import com.ralsadex.bmdialog.bean.DialogQueueNode;
import com.ralsadex.bmdialog.comm.BaseCustomBtnDialog;
import com.ralsadex.bmiotcommon.bean.IPushInfo;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmpush.R;
import com.ralsadex.bmpush.pushdialog.dialog.PushDialogNode;
import com.ralsadex.bmpush.pushdialog.manager.PushManager;
import com.ralsadex.bmpush.pushdialog.manager.RnDialogShowManager;
import com.ralsadex.libbaseui.utils.StatusBarUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.JumpSupport;
import com.ralsadex.librouter.TclRouter;

import org.json.JSONException;
import org.json.JSONObject;

import app.util5.DialogCoordinator;

/**
 * 通用弹窗RN界面
 */
public class DialogCommonActivity extends AppCompatActivity {

    private static final String TAG = "TAG_DialogCommonActivity";

    /**
     * Extra key under which start stores the PushDialogNode and parseData reads it back.
     */
    private static final String KEY_DIALOG_DATA = "keyDialogData";

    /**
     * The dialog currently shown; replaced on each showDialog and dismissed by button handling,
     * the timer or closeRnDialog.
     */
    private BaseCustomBtnDialog<?> mDialog;

    private PushDialogNode mDialogNode;

    private CountDownTimer mCountDownTimer;

    /**
     * Set only while showDialog dismisses an older dialog, so that dialog's dismiss listener does
     * not finish the activity about to show a new one; the listener clears it again.
     */
    private boolean mIsShowing;

    /**
     * Registered in onCreate and removed in onDestroy; a close event finishes the activity, and
     * safe-code results are forwarded unchanged.
     */
    private DefaultEventTransListener mEventTransListener = new DefaultEventTransListener() {
        @Override
        public void closeRnDialogEvent() {
            TLog.i(TAG, "closeRnDialogEvent");
            finish();
        }

        @Override
        public void onCheckSafeCode(boolean status, String dialogId) {
            TLog.i(TAG, "onCheckSafeCode");
            RnDialogShowManager.getInstance().onCheckSafeCode(status, dialogId);
        }
    };

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen, and
     * FLAG_ACTIVITY_SINGLE_TOP makes a second start deliver the node to onNewIntent when this
     * activity is already on top, replacing the dialog instead of stacking activities.
     */
    public static void start(Context context, PushDialogNode dialogNode) {
        TLog.i(TAG, "start");
        BaseApplication app = BaseApplication.getInstance();
        PrePushDialogViewModel prePushDialogViewModel =
                app.getAppViewModelProvider().get(PrePushDialogViewModel.class);
        prePushDialogViewModel.setLiveData(true);
        Intent intent = new Intent(context, DialogCommonActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(KEY_DIALOG_DATA, dialogNode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TLog.i(TAG, "onCreate");
        StatusBarUtils.setStatusBarMode(this, true, 0);
        setContentView(R.layout.dialog_common_activity);
        // parseData runs before initEvent, so even if it calls finish() the listener is still
        // registered and is removed in onDestroy.
        parseData();
        initEvent();
    }

    private void showDialog(PushDialogNode dialogNode) {
        TLog.i(TAG, "show");
        if (dialogNode == null) {
            finish();
            return;
        }
        mDialogNode = dialogNode;
        mIsShowing = false;
        if (mDialog != null && mDialog.isShowing()) {
            mIsShowing = true;
            mDialog.dismiss();
        }
        // Cancelling the old timer before building the new dialog stops an earlier expiry from
        // closing the replacement.
        cancelCountTimer();
        mDialog = PushManager.getInstance().showDialog(dialogNode.message,
                getSupportFragmentManager(), (BaseCustomBtnDialog.OnButtonClickListener) this::handleButton);
        if (mDialog == null) {
            TLog.i(TAG, "mDialog is null");
            // mDialog is null here, so closeRnDialog dismisses nothing but, for an IoT node, still
            // asks RnDialogShowManager for the next dialog before the activity finishes.
            closeRnDialog();
            finish();
            return;
        }
        mDialog.setCancelable(false);
        mDialog.setOnBaseOnDismissListener(() -> {
            TLog.i(TAG, "OnDismiss");
            if (!mIsShowing) {
                finish();
            }
            mIsShowing = false;
        });
        startCountDown(mDialog, mDialogNode);
    }

    private void parseData() {
        Intent intent = getIntent();
        if (null != intent) {
            Parcelable parcelable = intent.getParcelableExtra(KEY_DIALOG_DATA);
            // Anything else under the key is ignored, leaving the activity open with its current
            // dialog, if any.
            if (parcelable instanceof PushDialogNode) {
                showDialog((PushDialogNode) parcelable);
            }
        }
    }

    private void initEvent() {
        EventTransManager.getInstance().registerListener(mEventTransListener);
    }

    private void startCountDown(BaseCustomBtnDialog<?> mDialogTmp, PushDialogNode dialogNode) {
        if (mDialogTmp == null) {
            return;
        }
        // The expiry comes from msgBoxBean; a node without one gets no timer.
        IPushInfo builder = dialogNode.msgBoxBean;
        String expire = null;
        if (builder != null) {
            expire = builder.getExpire();
        }
        TLog.i(TAG, "expire:" + expire);
        // expire is a whole number of seconds in string form; "30" gives 30000 ms. The interval
        // equals the total, so onTick has no role. Null or "0" means no timer. A non-numeric
        // string also means no timer.
        int expireSeconds = 0;
        if (expire != null) {
            try {
                expireSeconds = Integer.parseInt(expire);
            } catch (NumberFormatException e) {
                TLog.i(TAG, "expire not an integer:" + expire);
            }
        }
        if (expireSeconds != 0) {
            mCountDownTimer = new CountDownTimer(expireSeconds * 1000L,
                    expireSeconds * 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // closeRnDialog handles the current mDialog and the IoT next step; mDialogTmp,
                    // the dialog this timer was started for, is then dismissed only if it is still
                    // showing.
                    closeRnDialog();
                    if (mDialogTmp.isShowing()) {
                        mDialogTmp.dismiss();
                    }
                }
            }.start();
        }
    }

    private void closeRnDialog() {
        TLog.i(TAG, "closeRnDialog");
        // Without a node there is nothing to close and no queue to advance.
        if (mDialogNode == null) {
            return;
        }
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // IoT nodes advance their queue here; non-IoT nodes advance in onDestroy instead.
        if (mDialogNode.isIotDialog) {
            RnDialogShowManager.getInstance().onCloseDialogAndNext();
        }
    }

    private void cancelCountTimer() {
        TLog.i(TAG, "cancelCountTimer");
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    private void handleButton(ButtonInfo buttonInfo) {
        TLog.i(TAG, "handleButton:" + buttonInfo);
        if (buttonInfo != null) {
            // getType is turned into a string to match the constants, so type 2 becomes "2" and
            // goes to sendDataToRn; an unknown type runs no branch but still reaches the dismiss
            // step below.
            String type = String.valueOf(buttonInfo.getType());
            String buttonLink = buttonInfo.getLink();
            switch (type) {
                case WEB_URL:
                    enterWebView(buttonLink);
                    break;
                case APP_URL:
                    enterAppView(buttonLink);
                    break;
                case IOT_URL:
                    sendDataToRn(buttonInfo.getInfoData());
                    break;
                case CLOSE_URL:
                    closeRnDialog();
                    break;
            }
        }
        // When the message has popupType 4 the dialog stays up and only its timer stops; otherwise
        // dismissing it fires the dismiss listener, which finishes the activity because mIsShowing
        // is false. mDialogNode is always set before mDialog, so reading its message here is
        // covered.
        if (mDialog == null || checkIsOpenDoorDialog(mDialogNode.message)) {
            cancelCountTimer();
        } else {
            mDialog.dismiss();
        }
    }

    private void handleButton(String link) {
        TLog.i(TAG, "handleButton:" + link);
        try {
            JSONObject jsObject = new JSONObject(link);
            // A link without a type returns before the dismiss step, so the dialog stays open; a
            // JSON parse failure is caught and still falls through to it.
            if (!jsObject.has("type")) {
                return;
            }
            String type = jsObject.optString("type");
            String buttonLink = jsObject.optString("link");
            switch (type) {
                case WEB_URL:
                    enterWebView(buttonLink);
                    break;
                case APP_URL:
                    enterAppView(buttonLink);
                    break;
                case IOT_URL:
                    // Here the whole JSON string is forwarded, not only its link field.
                    sendDataToRn(link);
                    break;
                case CLOSE_URL:
                    closeRnDialog();
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (mDialog == null || checkIsOpenDoorDialog(mDialogNode.message)) {
            cancelCountTimer();
        } else {
            mDialog.dismiss();
        }
    }

    public boolean checkIsOpenDoorDialog(String message) {
        try {
            JSONObject otherObject = new JSONObject(message);
            // optString turns a numeric popupType into text as well, so both "4" and 4 match; a
            // message that is not valid JSON gives false.
            if (otherObject.has("popupType") && TextUtils.equals(otherObject.optString("popupType"),
                    "4")) {
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    private void enterWebView(String link) {
        TLog.i(TAG, "enterWebView:" + link);
        TclRouter.getInstance().from(getWindow().getDecorView().getRootView())
                .build("/uikit/web")
                .withString("url", link)
                .navigation();
    }

    private void enterAppView(String link) {
        TLog.i(TAG, "enterAppView:" + link);
        JumpSupport.jumpByUrl(getWindow().getDecorView().getRootView(), link);
    }

    private void sendDataToRn(String buttonLink) {
        TLog.i(TAG, "sendDataToRn");
        // The data comes from DialogCoordinator's current node, which may differ from mDialogNode;
        // only its otherData field is sent, and only when this activity's node is an IoT dialog.
        if (mDialogNode == null || DialogCoordinator.INSTANCE.getCurrent() == null) {
            return;
        }
        DialogQueueNode iCutDownQueue = DialogCoordinator.INSTANCE.getCurrent();
        if (!(iCutDownQueue instanceof PushDialogNode)) {
            return;
        }
        PushDialogNode dialogNode = (PushDialogNode) iCutDownQueue;
        String message = dialogNode.message;
        JSONObject jsObject;
        try {
            jsObject = new JSONObject(message);
            String otherData = jsObject.optString("otherData");
            if (mDialogNode.isIotDialog) {
                RnDialogShowManager.getInstance().onSendFunction(buttonLink, otherData);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        TLog.i(TAG, "onNewIntent");
        // setIntent must come first, because parseData reads getIntent().
        setIntent(intent);
        parseData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TLog.i(TAG, "onDestroy");
        // Cancelling here keeps a pending expiry from calling closeRnDialog after destruction.
        cancelCountTimer();
        // Only non-IoT nodes advance DialogCoordinator here, matching closeRnDialog, which
        // advances IoT nodes.
        if (mDialogNode != null && !mDialogNode.isIotDialog) {
            TLog.i(TAG, "showNext");
            DialogCoordinator.INSTANCE.showNext();
        }
        EventTransManager.getInstance().unRegisterListener(mEventTransListener);
    }

    /**
     * Button type codes, compared as strings by both handleButton overloads.
     */
    private static final String WEB_URL = "0";
    private static final String APP_URL = "1";
    private static final String IOT_URL = "2";
    private static final String CLOSE_URL = "3";
}
