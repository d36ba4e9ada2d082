/*
 * Uploads the two recorded WAV files to the calibration server as Base64. It then writes the
 * returned correction data to the device over BLE, using a command built by
 * ControllerDataUtil.buildCalibrationCommand. The progress bar is simulated: it creeps toward 90
 * while the request runs, jumps to 90 when the result arrives, reaches 100 after a successful
 * send, and MSG_FINISH then advances the page 500 ms later. A BLE status listener and a delayed
 * message handler share the state of the upload flag, the dialog and the handler. A disconnect
 * schedules the reconnect dialog 4 s ahead, and a reconnect cancels it and, after a successful
 * upload, resends 1 s later. Network failures offer a re-upload, while BLE failures offer a
 * reconnect or a resend.
 */
package com.obratix.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Message;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;

import com.obratix.R;
import com.obratix.activity.IotSoundBarCalibrationPhoneRoteActivity;
import com.obratix.base.DelayedMessageHandler;
import com.obratix.base.AppConfig;
import com.obratix.repository.bean.IotObjData;
import com.obratix.repository.bean.IotSoundBarCarlibrationBean;
import com.obratix.repository.BleGattController;
import com.obratix.view.dialog.CustomDialog;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.libbaseui.utils.FileUtils;
import com.ralsadex.liblog.TLog;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;

import listener.BleStatusListener;
import api.CalibrationApi;

import app.controller.ControllerDataUtil;

import network.callback.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class FragmentCalibrationUploadFile extends BaseCalibrationIntroduceFragment {

    /**
     * Set once the server returns correction data; the reconnect listener resends only when this
     * is true.
     */
    private boolean mUpLoadVoiceToCloudSuccess;
    private int mRcIndex;
    /**
     * Correction data from the server, null until the upload succeeds; sendDataToDevice builds the
     * BLE command from it.
     */
    private IotSoundBarCarlibrationBean mResult;
    private ProgressBar mProgressBar;
    private String mDeviceId;
    private String mPk;
    private ImageView mIvClose;
    private AppCompatTextView mTextView;
    private TextView mTitle;
    /**
     * Stored in onAttach and used as the context for the disconnect dialog.
     */
    private Activity mActivity;
    private boolean mUploadFailed = false;
    private boolean mIsResume = true;

    /**
     * Does nothing once the host is gone, finishing or destroyed, or the fragment has been
     * destroyed; only the phone-rotate host type has a finish dialog to dismiss.
     */
    private void dismissFinishDialogIfShowing() {
        if (getActivity() == null || mViewDestroy || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }

        if (getActivity() instanceof IotSoundBarCalibrationPhoneRoteActivity) {
            IotSoundBarCalibrationPhoneRoteActivity phoneRoteActivity = (IotSoundBarCalibrationPhoneRoteActivity) getActivity();
            phoneRoteActivity.dismissFinishDialog();
        }
    }

    /**
     * Any reconnect dismisses the dialog and, once the upload has succeeded, schedules the send
     * 1 s later.
     */
    BleStatusListener onBleStatusListener = new BleStatusListener() {
        @Override
        public void onConnected() {
            // Closes a showing reconnect dialog on every connect, whether or not a send follows.
            if (null != mDisConnectDialog && mDisConnectDialog.isShowing()) {
                mDisConnectDialog.dismiss();
            }
            // The handler is null after onDestroyView, so late BLE callbacks end here.
            if (baseHandler == null) {
                return;
            }
            // Cancels the dialog queued by a brief disconnect; for example, a drop at 0 s queues
            // the dialog for 4 s, and a reconnect at 2 s removes it.
            baseHandler.removeMessages(MSG_SHOW_DIALOG);
            if (mUpLoadVoiceToCloudSuccess) {
                // Removing first keeps at most one pending send when both connect and
                // services-ready fire.
                baseHandler.removeMessages(MSG_SEND_TO_DEVICE);
                baseHandler.sendEmptyMessage(MSG_SEND_TO_DEVICE, 1000);
            }
        }

        @Override
        public void onServicesReady() {
            onConnected();
        }

        @Override
        public void onDisconnected() {
                if (baseHandler == null) {
                    return;
                }
                // The reconnect dialog appears only if no connect callback cancels it within 4000
                // ms.
                baseHandler.sendEmptyMessage(MSG_SHOW_DIALOG, 4000);
        }

        public void onConnecting() {

        }
    };

    /**
     * Message codes for the handler below; each code selects one branch in handleMessage.
     */
    private static final int MSG_SEND_TO_DEVICE = 0;
    private static final int MSG_SIM_PROGRESS = 1;
    private static final int MSG_FINISH = 2;
    private static final int MSG_SHOW_DIALOG = 3;

    /**
     * Set in onDestroy; the upload result and sendDataToDevice check it before touching the UI.
     */
    private boolean mViewDestroy = false;

    /**
     * MSG_SIM_PROGRESS reposts itself every 100 ms while the progress is below 90. Starting from
     * 0, it reaches 90 after 90 ticks, about 9 s, and then stops.
     */
    DelayedMessageHandler baseHandler = new DelayedMessageHandler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SEND_TO_DEVICE) {
                sendDataToDevice();
            } else if (msg.what == MSG_SIM_PROGRESS) {
                if (mProgressBar.getProgress() < 90) {
                    mProgressBar.setProgress(mProgressBar.getProgress() + 1);
                    baseHandler.sendEmptyMessage(MSG_SIM_PROGRESS, 100);
                }
            } else if (msg.what == MSG_FINISH) {
                onNextPage();
            } else if (msg.what == MSG_SHOW_DIALOG) {
                showDisconnectDialog();
            }
        }
    };

    /**
     * Reads the whole file into one array sized by the file length and encodes it with the
     * URL_SAFE flag. Any exception, such as a missing file, is logged and an empty string is
     * returned, so the request is still sent with that field empty.
     */
    private String fileToBase64(String filePath) {
        String string = "";
        try {
            File file = new File(filePath);
            FileInputStream inputFile = new FileInputStream(file);
            byte[] buffer = new byte[(int) file.length()];
            inputFile.read(buffer);
            inputFile.close();
            string = Base64.encodeToString(buffer, Base64.URL_SAFE);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return string;
    }

    public static FragmentCalibrationUploadFile newInstance(String pk, String deviceId, int rcIndex, int index) {
        FragmentCalibrationUploadFile fragment = new FragmentCalibrationUploadFile();
        fragment.setIndex(index);
        fragment.setValue(pk, deviceId, rcIndex);
        return fragment;
    }

    /**
     * If the fragment is already destroyed, this marks the upload as failed and offers the network
     * retry instead of writing to BLE. Otherwise the boolean from sendBytes picks the path.
     * Success sets progress to 100, hides the close icon and finishes after 500 ms. Failure stops
     * the simulation, holds the bar at 90 and offers a reconnect.
     */
    private void sendDataToDevice() {
        if (mViewDestroy) {
            mUploadFailed = true;
            showNetErrorDialog();
            return;
        }
        BleGattController gattController = BleGattController.initInstance(getActivity());
        if (gattController.sendBytes(ControllerDataUtil.buildCalibrationCommand(mResult, mRcIndex))) {
            mProgressBar.setProgress(100);
            mIvClose.setVisibility(View.INVISIBLE);
            baseHandler.sendEmptyMessage(MSG_FINISH, 500);
        } else {
            baseHandler.removeMessages(MSG_SIM_PROGRESS);
            mProgressBar.setProgress(90);
            showDisconnectDialog();
        }
    }

    /**
     * Kept as a field so that the listener can dismiss it and a second copy is never stacked on
     * top.
     */
    AlertDialog mDisConnectDialog;

    /**
     * Returns early while a dialog is already showing. Any exception while building or showing it,
     * such as getString on a detached fragment, is logged and swallowed.
     */
    private void showDisconnectDialog() {
        try {

            if (mDisConnectDialog != null && mDisConnectDialog.isShowing()) {
                return;
            }
            mDisConnectDialog = new CustomDialog.Builder(mActivity).setDialogType(7)
                    .setContent(getString(R.string.soundbar_reconnected_device))
                    .setNegativeText(getString(R.string.th_label_cancel))
                    .setPositiveText(getString(R.string.retry))
                    .setNegativeListener(new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel finishes the host activity, which abandons the calibration
                            // flow.
                            requireActivity().finish();
                            dialog.dismiss();
                            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    })
                    .setPositiveListener(new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // If GATT is not ready, this only reconnects, and the listener then
                            // resends provided the upload has already succeeded; otherwise it
                            // retries the send at once.
                            if (!BleGattController.initInstance(getActivity()).gattReady) {
                                BleGattController controller = BleGattController.initInstance(getActivity());
                                controller.reconnect();
                            } else {
                                sendDataToDevice();
                            }
                            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showNetErrorDialog() {
        // Built on getActivity(), unlike the disconnect dialog, which uses the activity stored in
        // onAttach.
        new CustomDialog.Builder(getActivity()).setDialogType(7)
                .setContent(getString(R.string.soundbar_check_network_settings))
                .setNegativeText(getString(R.string.th_label_cancel))
                .setPositiveText(getString(R.string.retry))
                .setNegativeListener(new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .setPositiveListener(new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        // Retry runs the whole upload again with the stored pk and device id.
                        upLoadFile(mPk, mDeviceId);
                        com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }).show();
    }

    /**
     * soundbar1.wav is sent as rec_mic and soundbar2.wav as rec_spk, both from the app root
     * directory. The response is delivered on the main thread and disposed at ON_DESTROY.
     */
    private void upLoadFile(String pk, String deviceId) {
        String rootPath = FileUtils.getRootDir(AppConfig.getInstance().getContext()).getAbsolutePath();
        String path = rootPath + "/soundbar1.wav";
        String path1 = rootPath + "/soundbar2.wav";

        File file1 = new File(path);
        String uploadBuffer1 = fileToBase64(path);
        String uploadBuffer2 = fileToBase64(path1);
        HashMap<String, Object> map = new HashMap<>();
        map.put("deviceId", deviceId);
        map.put("rec_spk", uploadBuffer2);
        map.put("rec_mic", uploadBuffer1);

        TclIotApi.getService(CalibrationApi.class, null).uploadCalibrationRecord(map)
                .compose(TclIotApi.getInstance().applySchedulers())
                .map(IotObjData::getData)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new BaseObserver<IotSoundBarCarlibrationBean>() {

                    @Override
                    public void onSuccess(IotSoundBarCarlibrationBean iotSoundBarCarlibrationBean) {
                        // Drops a result that arrives after the fragment is destroyed.
                        if (mViewDestroy) {
                            return;
                        }
                        dismissFinishDialogIfShowing();
                        mUpLoadVoiceToCloudSuccess = true;
                        baseHandler.removeMessages(MSG_SIM_PROGRESS);
                        // Stops the simulated progress and pins the bar at 90 until the BLE send
                        // decides between 100 and the reconnect dialog.
                        mProgressBar.setProgress(90);
                        TLog.d("soundbarLog", "云端返回的矫正数据：：" + new Gson().toJson(iotSoundBarCarlibrationBean));
                        mResult = iotSoundBarCarlibrationBean;
                        // Sends immediately; a failed write falls through to the disconnect
                        // dialog.
                        sendDataToDevice();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Logs the error message and offers a retry of the upload.
                        TLog.d("soundbarLog", "云端返回的矫正数据：onFailure：" + (throwable.getMessage()));
                        mUploadFailed = true;
                        showNetErrorDialog();
                    }
                });
    }

    /**
     * Starts the upload, registers the BLE listener and begins the simulated progress, all in the
     * same call.
     */
    @Override
    public void initView(View view) {
        mProgressBar = view.findViewById(R.id.sys_progress);
        mIvClose = view.findViewById(R.id.iv_close);
        mTextView = view.findViewById(R.id.tv_tip);
        mTitle = view.findViewById(R.id.tv_title);
        mTextView.setText(getText(R.string.soundbar_rc_wait_align_tip));
        mTitle.setText(R.string.soundbar_rc_step2);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        upLoadFile(mPk, mDeviceId);
        ControllerDataUtil.addBleStatusListener(onBleStatusListener);
        baseHandler.sendEmptyMessage(MSG_SIM_PROGRESS, 100);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_calibration_micro_calibrated;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public void onDestroy() {
        // Unregisters the listener and sets the flag that later callbacks check.
        ControllerDataUtil.removeBleListener(onBleStatusListener);
        mViewDestroy = true;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        baseHandler.removeCallbacks(null);
        // After this, the BLE listener callbacks return early.
        baseHandler = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsResume = true;
    }

    /**
     * Called from newInstance before the fragment is attached; the same values are re-sent on a
     * network retry.
     */
    public void setValue(String pk, String deviceId, int rcIndex) {
        this.mPk = pk;
        this.mDeviceId = deviceId;
        this.mRcIndex = rcIndex;
    }
}
