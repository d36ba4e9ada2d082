/*
 * Shows an offline-diagnosis dialog for a React Native device page when a device that supports
 * diagnosis is not shown as online. checkOffline runs its checks, inflates a layout and turns two
 * phrases of the tip text into links through handleSpecialText. One link closes the dialog and
 * routes to the log platform home with the device's id and category. The other closes it and asks
 * the RN side, through the injected RnMessageSender, to open the OfflineHelp page.
 * logDeviceBehavior separately forwards a status and a JSON payload to the DeviceListener service.
 */
package com.ralsadex.bmreact.device.rnpackage.devcontrolpackage;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.SuperDialogFragment;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmreact.R;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;

import org.json.JSONException;
import org.json.JSONObject;

import callback2.DeviceListener;

/**
 * The React context is kept only to look up the current activity at call time, so the dialog
 * appears on whatever activity is in front when checkOffline runs.
 */
public class DiagnosisOfflineDialogManager {

    private static final String TAG = "DiagnosisOfflineDialogManager";

    private final ReactApplicationContext mReactApplicationContext;
    /**
     * Receives the OfflineHelp routing message; when it is null, the offline-help link only closes
     * the dialog.
     */
    private final RnMessageSender messageSender;

    /**
     * RnMessageSender used to send RN message
     */
    public interface RnMessageSender {
        /**
         * msgAction names the RN event (jumpToOffline passes "onRemoteMessage"), and action
         * carries the topic and msgBody strings.
         */
        void sendMessage(String msgAction, WritableMap action);
    }

    public DiagnosisOfflineDialogManager(ReactApplicationContext applicationContext, RnMessageSender messageSender) {
        this.mReactApplicationContext = applicationContext;
        this.messageSender = messageSender;
    }

    /**
     * Returns null when there is no React context or it has no current activity; checkOffline then
     * shows nothing.
     */
    private Activity getCurrentActivity(){
        return mReactApplicationContext == null ? null : mReactApplicationContext.getCurrentActivity();
    }

    /**
     * Holds the latest dialog built by checkOffline; each call replaces it, and the link handlers
     * dismiss whichever dialog is stored when they fire.
     */
    private CommonDialog mCommonDialog;

    /**
     * Spans the first occurrence of specialText in source with a clickable span and a colored span
     * over the same range. specialText is expected to occur in source, and stringBuilder must hold
     * the same text so the indexes line up; for "ab问题诊断" the range is 2 to 6.
     */
    private void handleSpecialText(String specialText, String source, SpannableStringBuilder stringBuilder, OnTextClickCallback onTextClickCallback) {
        int startIndex = source.indexOf(specialText);
        int endIndex = startIndex + specialText.length();
        stringBuilder.setSpan(new ClickableSpan() {

            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                if (onTextClickCallback != null) {
                    onTextClickCallback.onTextClick();
                }
                // The click is reported to the analytics helper after the callback, whether or not
                // a callback was given.
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 下划线
        stringBuilder.setSpan(new UnderlineSpan() {

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                // Paints the linked phrase in the theme color so it stands out from the rest of
                // the tip.
                paint.setColor(ColorUtils.getColor(R.color.color_default_theme));
            }

        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }


    /**
     * 跳转到离线帮助页面
     */
    private void jumpToOffline() {
        // Without a sender nothing is sent, though the caller has already dismissed the dialog.
        if (messageSender != null) {
            try {
                WritableMap params = new WritableNativeMap();
                JSONObject msgBodyJson = new JSONObject();
                JSONObject router = new JSONObject();
                params.putString("topic", "stateInfoChange");
                router.put("pageId", "OfflineHelp");
                msgBodyJson.put("router", router);
                // msgBody is the JSON text {"router":{"pageId":"OfflineHelp"}}, passed as a string
                // rather than a nested map.
                params.putString("msgBody", msgBodyJson.toString());
                TLog.d(TAG, "msgJson = " + params.getString("msgBody"));
                messageSender.sendMessage("onRemoteMessage", params);
            } catch (JSONException e) {
                TLog.d(TAG, "send error " + e);
            }
        }
    }

    private interface OnTextClickCallback {
        void onTextClick();
    }


    /**
     * Looks up the DeviceListener service and returns its isReady answer for this id; when the
     * service cannot be found, diagnosis counts as unsupported.
     */
    private boolean supportDeviceDiagnosis(String deviceID) {
        DeviceListener deviceAPI = CommonApiProvider.getCommonApi2(BaseApplication.getInstance(), DeviceListener.class);
        if (deviceAPI != null) {
            return deviceAPI.isReady(deviceID);
        }
        return false;
    }

    /**
     * Returns without showing anything when the device is null, its diagnosis is unsupported, it
     * is shown as online, or no activity is in front. The checks run in that order, so an
     * unsupported device is logged even if it is also online.
     */
    public void checkOffline(final Device device) {
        Log.d(TAG, "checkOffline");
        if (device == null) {
            return;
        }
        if (!supportDeviceDiagnosis(device.deviceId)) {
            Log.d(TAG, "not support diagnosis: device "+device.deviceName+", deviceId ="+device.deviceId+", pk ="+device.getProductKey());
            return;
        }
        if (IotCommonUtils.isDeviceShowOnline(device)) {
            Log.d(TAG, "device is online");
            return;
        }
        Activity activity = getCurrentActivity();

        if (activity == null) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.diagnosis_offline_layout, null);
        TextView deviceContentTv = view.findViewById(R.id.tv_content);
        String source = activity.getString(R.string.bmreact_diagnosis_offline_tips);
        SpannableStringBuilder ssb = new SpannableStringBuilder(source);
        // LinkMovementMethod routes taps on the TextView to the ClickableSpans; without it neither
        // phrase would respond.
        deviceContentTv.setMovementMethod(LinkMovementMethod.getInstance());

        // 问题诊断
        handleSpecialText("问题诊断", source, ssb,
                new OnTextClickCallback() {
                    @Override
                    public void onTextClick() {
                        if(mCommonDialog!=null){
                            mCommonDialog.dismiss();
                        }
                        // Opens the log platform home on its first tab with this device's id and
                        // category, asks it to upload automatically and records the RN dialog as
                        // the feedback source.
                        TclRouter.getInstance()
                                 .build("/logplatform/home")
                                 .withInt("home_index", 0)
                                 .withString("DEVICE_ID", device.deviceId)
                                 .withBoolean("NEEDTO_AUTO_UPLOAD", true)
                                 .withString("FEEDBACK_FROM_TYPE", "RN")
                                 .withString("FEEDBACK_FROM_PAGE_URL", "DiagnosisOfflineDialogManager")
                                 .withString("DEVICE_CATEGORY", device.category)
                                 .navigation();
                    }
                });
        // 离线帮助
        handleSpecialText("离线帮助", source, ssb,
                new OnTextClickCallback() {
                    @Override
                    public void onTextClick() {
                        if(mCommonDialog!=null){
                            mCommonDialog.dismiss();
                        }
                        jumpToOffline();
                    }
                });
        // Set only after both phrases are spanned, so the TextView receives the fully marked-up
        // text.
        deviceContentTv.setText(ssb);

        // The left button's handler is empty; the right button finishes the current RN page
        // through EventTransManager.
        mCommonDialog = new CommonDialog.HorizontalOptionBuilder(activity)
                .setSelfView(view)
                .setLeftText("忽略")
                .setRightText("返回首页")
                .setListener(new DualClickListener<CommonDialog>() {
                    @Override
                    public void onClickLeft(CommonDialog arg) {
                    }

                    @Override
                    public void onClickRight(CommonDialog arg) {
                        EventTransManager.getInstance().onFinishRnPage();
                    }
                }).build();
        mCommonDialog.setOnDismissListener(new SuperDialogFragment.OnDismissListener() {


            @Override
            public void OnDismiss() {
                getCurrentActivity();
            }
        });
        mCommonDialog.show();
    }

    /**
     * Forwards status and the text of data to the DeviceListener service; nothing is sent when the
     * service is missing. device is checked only for null, and data must be non-null because
     * toString is called on it.
     */
    public void logDeviceBehavior(final Device device, String status, JSONObject data) {
        if (device==null) {
            return;
        }
        DeviceListener deviceAPI = CommonApiProvider.getCommonApi2(BaseApplication.getInstance(), DeviceListener.class);
        if (deviceAPI!=null) {
            deviceAPI.onStatus(status, data.toString());
        }
    }
}
