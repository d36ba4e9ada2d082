/*
 * Routes the user through safety-code flows. Using SafeHelper.checkHasSc, the server lock status
 * and the caller's flags, it chooses between the safety-code check page, the set-code tip page, or
 * opening a door directly over the network. Pages open through TclRouter paths with extras such as
 * enter, deviceId and sessionId, and React Native dialogs are closed through EventTransManager
 * events once a flow moves on. The set and reset entry points read the user's phone from the
 * shared UserInfoViewModel. A static timestamp set by recordCheckScSuccess lets checkDoubleWork
 * flag a second check within 1500 ms, and two helpers turn a lock duration string into display
 * text.
 */
package com.ralsadex.bmreact.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.SingleClickListener;
import com.ralsadex.bmiotcommon.bean.ScStatusBean;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.interfaces.ReactService;
import com.ralsadex.libaccount.bean.TclMnUserInfo;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;

import java.util.HashMap;
import java.util.Map;

import network.callback.BaseObserver;
import app.appinfo.db.DeviceCache;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

public class SafeSettingHelper {
    private static final String TAG = "SafeSettingHelper";
    private static final String KEY_FOR_WHAT = "for_what";
    private static final String KEY_PARAMS = "params";
    private static final String KEY_VERIFY_CODE = "key_verify_code";
    private static final String KEY_PHONE = "key_phone";
    private static final String KEY_OLD_CODE = "old_code";
    /**
     * Time of the last successful code check in epoch milliseconds; it stays 0 until
     * recordCheckScSuccess runs, so checkDoubleWork starts out returning false.
     */
    private static long checkScTime = 0;

    /**
     * Package-visible wrapper, so both openDoorOrCheck overloads close the React Native message
     * box through the same event.
     */
    static void closeRnDialog(){
        sendCloseRnDialogEvent();
    }
    /**
     * Values passed as the for_what extra to the set-code page; within this class only TYPE_SET
     * and TYPE_RESET are sent.
     */
    public static final int TYPE_SET = 0;
    public static final int TYPE_RESET = 1;
    public static final int TYPE_VERIFY = 2;
    public static final int TYPE_UPDATE = 3;
    public static final int TYPE_REST_THIRD = 4;

    public interface DialogCallback{
      void onClick(String pwd);
    }


    /**
     * Dialogs are built on the top activity captured at entry. With a code, the server lock status
     * is fetched first, and the main thread then shows either a locked dialog or the check page.
     * Without a code, the set-code tip page opens and an acknowledge dialog appears whose button
     * closes the React Native message box.
     */
    public static void openDoorOrCheck(final String deviceId, final String sessionId, final boolean videoContinuePlay, boolean isCheckOnly) {
        final Activity context = ActivityUtils.getTopActivity();
        boolean hasSC = SafeHelper.checkHasSc();

        Device device = DeviceCache.getInstance().findDeviceById(deviceId);
        TLog.d(TAG, "hasSC::::"+hasSC);
        if (hasSC){
            // The status request runs on TclIotApi's schedulers and is observed on the main
            // thread, because the callbacks build dialogs and navigate.
            TclIotApi.getService(ReactService.class).getSafetyCodeStatus("/v1/auth/safety_code_status", new HashMap<>())
                    .compose(TclIotApi.getInstance().applySchedulers())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<ApiResponse2<ScStatusBean>>() {
                        @Override
                        public void onSuccess(ApiResponse2<ScStatusBean> loginResult) {
                            ScStatusBean scStatusBean = loginResult.getData();
                            boolean locked = scStatusBean.isLocked();
                            if (locked){
                                // The text comes from getLockedTimeText, so a lockedTime of
                                // "120000" gives the minutes message with 2.
                                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getLockedTimeText(context, scStatusBean.lockedTime));
                                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff4d59")),5,7,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                new CommonDialog.SingleOptionBuilder(context)
                                        .setButtonText(context.getResources().getString(R.string.comm_confirm))
                                        .setTitle("你的设备已锁定")
                                        .setContent(spannableStringBuilder.toString())
                                        .setCancelable(false)
                                        .setPriority(-1)
                                        .setListener(new SingleClickListener<CommonDialog>() {
                                            @Override
                                            public void onClick(CommonDialog dialog) {
                                                dialog.dismiss();
                                                // Dismissing the locked dialog also closes the React
                                                // Native message box and finishes the React Native
                                                // page, which ends the flow.
                                                closeRnDialog();
                                                EventTransManager.getInstance().onFinishRnPage();
                                            }
                                        })
                                        .build().show();
                            }else{
                                // A check-only call opens the check page with enter 2 and no door
                                // details, and it does not close the React Native dialog.
                                if (isCheckOnly) {
                                    TclRouter.getInstance().build("/iot/sc_check")
                                            .withInt("enter",2)
                                            .navigation();
                                    return;
                                }

                                // Both ids must be non-empty to open the check page with door
                                // details; if either is empty, no page opens and no dialog is
                                // closed.
                                if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(deviceId)) {
                                    TclRouter.getInstance().build("/iot/sc_check")
                                            .withString("sessionId", sessionId)
                                            .withInt("enter",2)
                                            .withString("deviceId", deviceId)
                                            .withBoolean("videoContinuePlay", videoContinuePlay)
                                            .navigation();

                                    closeRnDialog();
                                }
                            }

                        }

                        @Override
                        public void onFailure(Throwable e) {
                            // A failed status request only shows the error message; no page opens.
                            ToastPlus.showShort(e.getMessage());
                        }
                    });
        }else{
            // device is looked up in DeviceCache by deviceId, and its id is passed to the tip
            // page.
            TclRouter.getInstance().build("/iot/set_safe_tip")
                    .withString("deviceId", device.getDeviceId())
                    .navigation();
            new CommonDialog.SingleOptionBuilder(context)
                    .setButtonText(context.getResources().getString(R.string.bmreact_str_know))
                    .setListener(new SingleClickListener<CommonDialog>() {
                        @Override
                        public void onClick(CommonDialog dialog) {
                            sendCloseRnDialogEvent();
                            dialog.dismiss();
                        }
                    })
                    .build()
                    .show();
        }
    }

    /**
     * Variant that also handles offline use and door opening without a code. The checks run in a
     * fixed order: no network, then not authenticated, then session handling, then check-only,
     * then the full check page. Each early branch returns before the later ones run, so reordering
     * them changes which page opens.
     */
    public static void openDoorOrCheck(final String deviceId, final String sessionId, final String randomCode, final boolean videoContinuePlay,
                                       boolean isCheckOnly, boolean isAuthenticated, boolean isNeedSessionId,
                                       Device device, int entType) {
        boolean hasSC = SafeHelper.checkHasSc();
        if (hasSC){

            // When NetworkUtils.isConnected() is false, the check page opens with only isNeedSessionId,
            // before any server call.
            if (!NetworkUtils.isConnected()) {
                int finalEntType = 2;
                TclRouter.getInstance().build("/iot/sc_check")
                        .withBoolean("isNeedSessionId", isNeedSessionId)
                        .withInt("enter", finalEntType)
                        .navigation();
                return;
            }

            // An unauthenticated caller opens the door directly by sending an empty sessionId with
            // deviceId and randomCode; no check page is shown.
            if (!isAuthenticated) {
                Map<String, Object> openDoorBody = new HashMap<>(3);
                openDoorBody.put("sessionId", "");
                openDoorBody.put("deviceId", deviceId);
                openDoorBody.put("randomCode", randomCode);
                TclIotApi.getService(ReactService.class, TclIotApi.getInstance().getGson()).openDoor("/v1/slk/open_door", openDoorBody)
                        .compose(TclIotApi.getInstance().applySchedulers())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<String>() {
                            @Override
                            public void onSuccess(String data) {
                                try {
                                    // The response body is parsed by hand. Code "200" or "0"
                                    // counts as success and shows a toast, any other code only
                                    // logs msg, and both outcomes close the React Native dialog.
                                    JSONObject jsonObject = new JSONObject(data);
                                    String code = jsonObject.optString("code", "");
                                    String msg = jsonObject.optString("msg", "");
                                    String dataStr = jsonObject.optString("data", "");
                                    if (code.equals("200") || code.equals("0")) {
                                        TLog.d(TAG, "不用安全码后设置成功");
                                        ToastPlus.showShort("开门成功");
                                        closeRnDialog();
                                    } else {
                                        TLog.d(TAG, "免安全码开门失败:" + msg);
                                        closeRnDialog();
                                    }
                                } catch (Exception e) {
                                    // A body that is not valid JSON lands here, and the only
                                    // action is printing the stack trace.
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Throwable e) {
                                TLog.d(TAG, "免安全码开门失败:" + e.getMessage());
                                closeRnDialog();
                            }
                        });
                return;
            }

            // When the page will not need a session id, the React Native message box is closed
            // before navigating.
            if (!isNeedSessionId) {
                sendCloseRnDialogEvent();
            }

            if (isCheckOnly) {
                // Every sc_check route in this method uses enter 2.
                int enterf = 2;
                TclRouter.getInstance().build("/iot/sc_check")
                        .withBoolean("isNeedSessionId", isNeedSessionId)
                        .withInt("enter", enterf)
                        .navigation();
                return;
            }

            // An empty deviceId opens nothing; otherwise the check page gets every door detail,
            // including randomCode and isNeedSessionId.
            if (!TextUtils.isEmpty(deviceId)) {
                int finalEntType = 2;
                TclRouter.getInstance().build("/iot/sc_check")
                        .withString("sessionId", sessionId)
                        .withString("deviceId", deviceId)
                        .withInt("enter", finalEntType)
                        .withString("randomCode", randomCode)
                        .withBoolean("videoContinuePlay", videoContinuePlay)
                        .withBoolean("isNeedSessionId", isNeedSessionId)
                        .navigation();
            }
        }else {
            // Without a code, the tip page opens and the React Native open-door event is closed,
            // not the message box.
            TclRouter.getInstance().build("/iot/set_safe_tip")
                    .withString("deviceId", device.getDeviceId())
                    .navigation();
            EventTransManager.getInstance().closeRnOpenDoorEvent();
        }
    }

    /**
     * Delegates to getFormatString; it is package-visible for use by the locked dialog above.
     */
    static String getLockedTimeText(Context context, String lockTime) {
        return getFormatString(context, lockTime);
    }

    /**
     * True when less than 1500 ms have passed since recordCheckScSuccess. For example, a check
     * recorded at 10000 and tested at 11000 gives 1000 < 1500, so true; tested at 12000, it gives
     * false.
     */
    public static boolean checkDoubleWork() {
        boolean isDoubleWork = System.currentTimeMillis() - checkScTime < 1500;
        TLog.i(TAG, "checkDoubleWork:" + isDoubleWork);
        return isDoubleWork;
    }

    /**
     * Treats the string as milliseconds: values of at least 60000 become whole minutes and smaller
     * ones whole seconds, both rounded down. For example, "150000" gives 2 minutes and "45500"
     * gives 45 seconds.
     */
    private static String getFormatString(Context c, String seconds) {
        long lockTimeL = 0;
        try {
            // A null or non-numeric value leaves lockTimeL at 0, which falls through to the
            // seconds text with 0.
            lockTimeL = Long.parseLong(seconds);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (lockTimeL >= (60 * 1000)) {
            long minutes = lockTimeL / (60 * 1000);

            return c.getString(R.string.bmreact_last_time_tips, String.valueOf(minutes));
        } else {
            long secondsLong = lockTimeL / 1000;
            return c.getString(R.string.bmreact_last_time_tips_seconds, String.valueOf(secondsLong));
        }
    }

    /**
     * Returns whole minutes as a string, rounded down: "150000" gives "2" and "59999" gives "0". A
     * value that does not parse returns an empty string.
     */
    public static String getRemainMinute(String lockTime) {
        long lockTimeL = 0;
        try {
            lockTimeL = Long.valueOf(lockTime);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "";
        }
        try {
            long minutes = lockTimeL / (60 * 1000);
            return String.valueOf(minutes);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Looks the device up by id. If its security flag is set, a user with a code goes to the check
     * page with enter 4, and a user without one goes to set a code with enter 5 and this device's
     * id. Otherwise the device's safety settings page opens.
     */
    public static void jumpLockHelper(final String deviceId, Context context) {
        Device device = DeviceCache.getInstance().findDeviceById(deviceId);
        if (device.getSecurity().isFlag()) {
            boolean hasSC = SafeHelper.checkHasSc();
            if (hasSC) {
                TclRouter.getInstance().build("/iot/sc_check")
                        .withString("deviceId", device.getDeviceId())
                        .withInt("enter", 4)
                        .navigation();
            } else {
                startSetSafeCode1(context, 5, deviceId);
            }
        } else {
            TclRouter.getInstance().build("/iot/device_safe_setting")
                    .withString("cur_device", deviceId)
                    .navigation();
        }
    }

    /**
     * Stores the current time that checkDoubleWork measures from.
     */
    public static void recordCheckScSuccess() {
        checkScTime = System.currentTimeMillis();
    }

    //安全码重置首页
    public static void startResetSafeCode(Context context) {
        // The phone comes from the shared UserInfoViewModel; if its LiveData has no value or no
        // user data, an empty string is sent instead.
        UserInfoViewModel userInfoViewModel = BaseApplication.getInstance().getAppViewModelProvider().get(UserInfoViewModel.class);
        TclMnUserInfo userInfo = null;
        if (userInfoViewModel.getuserinfolivedata().getValue() != null) {
            userInfo = userInfoViewModel.getuserinfolivedata().getValue();
        }
        TclMnUserInfo.UserData userData = userInfo != null ? userInfo.data : null;
        String phone = userData != null ? userData.phone : "";
        // params and the verify code are passed explicitly as null, and for_what carries
        // TYPE_RESET.
        TclRouter.getInstance().build("/iot/set_safe_code")
                .withInt(KEY_FOR_WHAT, TYPE_RESET)
                .withObject(KEY_PARAMS, null)
                .withString(KEY_VERIFY_CODE, null)
                .withString(KEY_PHONE, phone)
                .navigation(context);
    }

    //设置安全码页面
    public static void startSetSafeCode(Context context, int enterType) {
        UserInfoViewModel userInfoViewModel = BaseApplication.getInstance().getAppViewModelProvider().get(UserInfoViewModel.class);
        TclMnUserInfo userInfo = null;
        if (userInfoViewModel.getuserinfolivedata().getValue() != null) {
            userInfo = userInfoViewModel.getuserinfolivedata().getValue();
        }
        TclMnUserInfo.UserData userData = userInfo != null ? userInfo.data : null;
        String phone = userData != null ? userData.phone : "";
        // Same extras as startResetSafeCode, except that for_what is TYPE_SET and the caller's
        // enter value is added.
        TclRouter.getInstance().build("/iot/set_safe_code")
                .withInt(KEY_FOR_WHAT, TYPE_SET)
                .withObject(KEY_PARAMS, null)
                .withString(KEY_VERIFY_CODE, null)
                .withString(KEY_PHONE, phone)
                .withInt("enter", enterType)
                .navigation(context);
    }

    //设置安全码页面，附带设备id
    public static void startSetSafeCode1(Context context, int enterType, String deviceid) {
        UserInfoViewModel userInfoViewModel = BaseApplication.getInstance().getAppViewModelProvider().get(UserInfoViewModel.class);
        TclMnUserInfo userInfo = null;
        if (userInfoViewModel.getuserinfolivedata().getValue() != null) {
            userInfo = userInfoViewModel.getuserinfolivedata().getValue();
        }
        TclMnUserInfo.UserData userData = userInfo != null ? userInfo.data : null;
        String phone = userData != null ? userData.phone : "";
        // Adds deviceId to startSetSafeCode's extras; jumpLockHelper calls this with enter 5.
        TclRouter.getInstance().build("/iot/set_safe_code")
                .withInt(KEY_FOR_WHAT, TYPE_SET)
                .withObject(KEY_PARAMS, null)
                .withString(KEY_VERIFY_CODE, null)
                .withString(KEY_PHONE, phone)
                .withInt("enter", enterType)
                .withString("deviceId", deviceid)
                .navigation(context);
    }

    /**
     * Single place that fires the close-message-box event used by closeRnDialog and the dialog
     * listeners.
     */
    private static void sendCloseRnDialogEvent() {
        EventTransManager.getInstance().closeRnMsgBoxEvent();
    }

}
