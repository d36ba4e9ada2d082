/*
 * Shows a biometric prompt and routes its result. On success it shows a toast and broadcasts
 * through EventTransManager, and it first starts an openDoor request when a deviceId was supplied.
 * Most failure callbacks instead open the "/iot/sc_check" security-code screen, with extras chosen
 * by enterCode, and close this one. The route fields come from the launch intent and are replaced
 * in onNewIntent, and transferData derives isOpenDoor from deviceId. The event listener registered
 * in loadData is removed in onDestroy.
 */
package com.ralsadex.bmiot.views.safeset;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.biometric.BiometricCallback;
import com.ralsadex.bmiot.biometric.BiometricManager;
import com.ralsadex.bmiot.databinding.BiometricCheckBinding;
import com.ralsadex.bmiot.viewmodel.SafeViewModel;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;

import app.iot.api.ResultCallback2;

import page.PageTitle;

@PageTitle("指纹验证流程")
@Route(path = "/iot/bio_check")
public class BiometricCheckActivity extends BaseDataBindingActivity<BiometricCheckBinding>
        implements BiometricCallback {

  public static final String TAG = "BiometricCheckActivity";
  private SafeViewModel safeViewModel;
  private BiometricManager mBiometricManager;
  @Autowired
  String sessionId;
  @Autowired
  String deviceId;
  @Autowired
  boolean videoContinuePlay;
  @Autowired
  String randomCode;
  @Autowired
  boolean isNeedSessionId;
  @Autowired
  int enterCode;

  /**
   * Set by transferData: true only when deviceId is non-empty. It decides whether success opens
   * the door and whether the finish-check event closes this screen.
   */
  private volatile boolean isOpenDoor = false;

  /**
   * True while an openDoor request started by checkSuccess has not failed.
   */
  private volatile boolean isDoorOpening = false;

  /**
   * Receives screen-closing events through EventTransManager. isDoorOpening is set before
   * checkSuccess broadcasts its own success event, so if that broadcast reaches this listener, the
   * screen stays open until openDoor answers.
   */
  private DefaultEventTransListener eventTransListener = new DefaultEventTransListener() {
    @Override
    public void onFinishScCheckActivity() {
      // With an empty deviceId this event is ignored, and the screen stays open.
      if (isOpenDoor) {
        finish();
      }
    }

    @Override
    public void onFinishScCheckWhenSuccess(String deviceId) {
      TLog.i(TAG, "onFinishScCheckWhenSuccess:" + BiometricCheckActivity.this.deviceId);
      // A success broadcast closes this screen only for the same device and not while the door
      // is opening. TextUtils.equals also treats two nulls as equal.
      if (!isDoorOpening && TextUtils.equals(BiometricCheckActivity.this.deviceId, deviceId)) {
        finish();
      }
    }
  };

  private void checkSuccess() {
    ToastPlus.showShort("验证成功");
    // Example: deviceId "d1" makes isOpenDoor true, so a door request starts. A null deviceId
    // skips straight to the broadcasts below.
    if (isOpenDoor) {
      isDoorOpening = true;
      // The request is asynchronous. onSuccess closes the screen; onError clears isDoorOpening and
      // leaves it open, so a later success event for the same device can close it.
      safeViewModel.openDoor(sessionId,
              deviceId, randomCode, new ResultCallback2<String>() {
                @Override
                public void onError(int errorCode, String errorMsg, String s) {
                  isDoorOpening = false;
                  ToastPlus.showShort(errorMsg);
                }

                @Override
                public void onSuccess(String data) {
                  TLog.d(TAG, "开门成功");
                  if (videoContinuePlay) {
                    EventTransManager.getInstance().onVideoContinuePlay();
                  }
                  finish();
                }
              });
    }

    // Runs whether or not a door request started, and reports the current sessionId as verified.
    if (isNeedSessionId) {
      EventTransManager.getInstance().onCheckSafeCode(true, sessionId);
    }
    // Sent in both modes. In door mode isDoorOpening is already true, so the check in this
    // screen's own listener will not finish it early.
    EventTransManager.getInstance().onFinishScCheckWhenSuccess(deviceId);

  }

  /**
   * Whichever branch runs, the security-code screen is opened and this screen finishes afterwards.
   */
  private void checkFailed() {
    // Identifiers are logged only when TLog.isFormal is false.
    if (!TLog.isFormal) {
      TLog.d(TAG, "checkFailed, 需要进行安全码验证流程, 打开SafeEnterCheckActivity,"
              + "sessionId[" + sessionId + "], enterCode" + enterCode + "], deviceId"
              + deviceId + "]");
    }
    // 按进入方式打开安全码验证页面
    switch (enterCode) {
      // enterCode 1 opens the screen with no extras.
      case 1:
        TclRouter.getInstance().build("/iot/sc_check").navigation();
        break;
      // enterCode 4 forwards all five values, including randomCode for the door request.
      case 4:
        TclRouter.getInstance().build("/iot/sc_check")
                .withString("sessionId", sessionId)
                .withString("deviceId", deviceId)
                .withString("randomCode", randomCode)
                .withBoolean("videoContinuePlay", videoContinuePlay)
                .withBoolean("isNeedSessionId", isNeedSessionId)
                .navigation();
        break;
      // enterCode 2 forwards session, device and playback state, but not randomCode or
      // isNeedSessionId.
      case 2:
        TclRouter.getInstance().build("/iot/sc_check")
                .withString("sessionId", sessionId)
                .withString("deviceId", deviceId)
                .withBoolean("videoContinuePlay", videoContinuePlay)
                .navigation();
        break;
      // Any other value lands here, including 3, which onNewIntent uses when no enterCode extra is
      // present; only isNeedSessionId is forwarded.
      default:
        TclRouter.getInstance().build("/iot/sc_check")
                .withBoolean("isNeedSessionId", isNeedSessionId)
                .navigation();
        break;
    }
    finish();
  }

  /**
   * Called from loadData and from onNewIntent, so door mode always follows the latest deviceId;
   * null or "" gives false.
   */
  private void transferData() {
    TLog.d(TAG, "videoContinuePlay = " + videoContinuePlay);
    isOpenDoor = !TextUtils.isEmpty(deviceId);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.iot_activity_biometic;
  }

  @Override
  protected void initBinding() {

    // authenticate(this) reports its outcome to the BiometricCallback methods below.
    mBiometricManager = new BiometricManager.BiometricBuilder(this)
            .setTitle("指纹验证")
            .setSubtitle(" ")
            .setDescription("请验证指纹")
            .setNegativeButtonText("密码解锁")
            .build();
    mBiometricManager.authenticate(this);
  }

  @Override
  protected void initViewModel() {
    showSuccess();
    safeViewModel = getActivityViewModelProvider().get(SafeViewModel.class);
    safeViewModel.init(this);
  }

  @Override
  protected void loadData() {
    transferData();
    EventTransManager.getInstance().registerListener(eventTransListener);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventTransManager.getInstance().unRegisterListener(eventTransListener);
  }

  /**
   * Unlike the injector, a missing extra here resets the field to null, false or 3.
   * isNeedSessionId is not reread and keeps its earlier value, and no new prompt is started.
   */
  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    TLog.d(TAG, "onNewIntent");
    deviceId = intent.getStringExtra("deviceId");
    sessionId = intent.getStringExtra("sessionId");
    videoContinuePlay = intent.getBooleanExtra("videoContinuePlay", false);
    randomCode = intent.getStringExtra("randomCode");
    enterCode = intent.getIntExtra("enterCode", 3);
    transferData();
  }

  /**
   * All unsupported, unavailable, permission and internal-error cases fall back to the
   * security-code screen.
   */
  @Override
  public void onSdkVersionNotSupported() {
    checkFailed();
  }

  @Override
  public void onBiometricAuthenticationNotSupported() {
    checkFailed();
  }

  @Override
  public void onBiometricAuthenticationNotAvailable() {
    checkFailed();
  }

  @Override
  public void onBiometricAuthenticationPermissionNotGranted() {
    checkFailed();
  }

  @Override
  public void onBiometricAuthenticationInternalError(String error) {
    checkFailed();
  }

  /**
   * Takes no action, so a single failed attempt does not leave this screen.
   */
  @Override
  public void onAuthenticationFailed() {

  }

  @Override
  public void onAuthenticationCancelled() {
    checkFailed();
  }

  @Override
  public void onAuthenticationSuccessful() {
    checkSuccess();
  }

  /**
   * Unlike a failed attempt, a help message immediately triggers the fallback.
   */
  @Override
  public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
    checkFailed();
  }

  @Override
  public void onAuthenticationError(int errorCode, CharSequence errString) {
    checkFailed();
  }

  /**
   * Takes no action, whereas onAuthenticationCancelled falls back to the security-code screen.
   */
  @Override
  public void onUserCanceled() {

  }
}
