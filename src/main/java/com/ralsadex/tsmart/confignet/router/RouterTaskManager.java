/*
 * Drives adding a device through a router. startWithInfo stamps the start time, shows the tips
 * dialog and fetches router info over HTTP. The reply's data.url and data.deviceId decide the next
 * step: bind the device directly with the cloud bind call, or open an H5 page at that url. Bind
 * outcomes open a success or failure screen and report a result key with the time elapsed since
 * the start. They also tear down any reconnect timer. startReconnect and onH5BindResult are later
 * entry points, and DialogListener receives show, hide, finish and connect-error callbacks.
 */
package com.ralsadex.tsmart.confignet.router;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.liblog.MultiLogKt;
import com.ralsadex.liblog.manager.TLogManager;
import com.ralsadex.libsoftap.bean.BindResult;
import com.ralsadex.libsoftap.util.LocationUtils;
import com.ralsadex.tsmart.confignet.auto.BindSuccessActivity;

import confignet2.ConfigNetReporter;
import confignet2.ConfigNetReporter2;
import confignet2.ConfigReportKey;

import network.callback.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import service.ConfigNetService;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RouterTaskManager {

  private final Context appContext;

  private AddRouterTipsViewModel.DialogListener dialogListener;
  private ConnectRetryTimer retryTimer;

  private String wifiName;
  private String wifiPassword;
  private String h5Url;
  private String productKey;

  /**
   * Elapsed time for each report is now minus this value, so a result 8000 ms after startTask
   * reports 8000.
   */
  private long startTime = 0L;//配网开始时间

  private String routerName;
  private String infoUrl;


  public RouterTaskManager (Context context) {
    this.appContext = context.getApplicationContext ();
  }


  private void reportOtherError() {
    reportResult(false, ConfigReportKey.DB0012.name(), "其他", null);
  }

  /**
   * 上报被他人绑定
   */
  private void reportAlreadyBound() {
    reportResult(false, ConfigReportKey.DB0011.name(), "已被他人绑定", null);
  }

  /**
   * 上报绑定成功
   */
  private void reportSuccess(String devId) {
    reportResult(true, ConfigReportKey.DB0000.name(), "配网成功", devId);
  }
  /**
   * Every outcome funnels through here, passing the success flag, the result key and the device id
   * (null on failures) to the reporter.
   */
  private void reportResult(boolean isSuccess, String result, String message, String devId) {
    ConfigNetReporter.reportDeviceBindResult(System.currentTimeMillis() - startTime,
        isSuccess, result, null, devId);
  }
  /**
   * Sends the bind-start report and is called only once router info answers with a success status.
   */
  private void resetStats(String devId) {
    ConfigNetReporter.reportDeviceBindStart(null);
  }

  private String getH5Url () {
    return h5Url;
  }
  private String getWifiPassword () {
    return wifiPassword;
  }
  private String getWifiName () {
    return wifiName;
  }
  private String getInfoUrl () {
    return infoUrl;
  }
  private String getProductKey () {
    return productKey;
  }
  private Context getAppContext () {
    return appContext;
  }

  private void setH5Url (String h5Url) {
    this.h5Url = h5Url;
  }

  private void showDialogTips(){
    if (dialogListener != null){
      dialogListener.onShowTips ();
    }
  }



  /**
   * The time is stamped before the request so that even an immediate connection failure reports a
   * duration from this point.
   */
  private void startTask () {
    startTime = System.currentTimeMillis (); //取出当前时间的毫秒数,用于计算配网耗时
    showDialogTips();
    requestRouterInfo ();
  }

  private void requestRouterInfo(){
    // A null or empty infoUrl falls back to a fixed default endpoint, and the field is updated so
    // getInfoUrl returns it later.
    if (TextUtils.isEmpty (infoUrl)) infoUrl = "http://router.example/cgi-bin/router/goform/v1/config/router";
    OkHttpClient client = new OkHttpClient();
    Request request = new Request.Builder().url(infoUrl).get().build();
    MultiLogKt.d ("<softap>RouterTaskManager", "mRequestInfoUrl ="+infoUrl);
    // OkHttp runs these callbacks on its own background thread, so the dialog callbacks and
    // activity launches below start from that thread.
    client.newCall(request).enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        MultiLogKt.d ("<softap>RouterTaskManager", "fail ="+e.getMessage ());
        handleConnectFailure ();
      }
      @Override
      public void onResponse(Call call, Response response) throws IOException {
        MultiLogKt.d ("<softap>RouterTaskManager", "response  ="+response.isSuccessful ());
        if (response.isSuccessful ()) { //请求成功

          resetStats (getInfoUrl ());

          try {
            if (response.body ( ) != null){
              String result = response.body ().string ();
              MultiLogKt.d ("<softap>RouterTaskManager", "result=" + result);
              JSONObject jsonObject = new JSONObject (result);
              // getJSONObject and getString throw JSONException when a key is missing, so a reply
              // without "data", "url" or "deviceId" ends in the catch and counts as a connection
              // failure.
              JSONObject data = jsonObject.getJSONObject ("data");
              String url = data.getString ("url");
              String devId = data.getString ("deviceId");

              // Empty url means failure. A url with a non-empty deviceId binds right away. A url
              // with an empty deviceId stores the url, opens the H5 page and hides the tips.
              if (TextUtils.isEmpty (url)) {
                handleConnectFailure ();
              }else {
                if (!TextUtils.isEmpty (devId)){
                  bindDevice (devId,true);
                }else {
                  setH5Url (url);
                  enterH5Page (url);
                  onDialogConfirm ();
                }
              }
            }
          } catch (JSONException e) {
            e.printStackTrace ();
            MultiLogKt.d ("<softap>RouterTaskManager", "error ="+e.getMessage ());
            handleConnectFailure ();
          }
        } else {
          // The unsuccessful response is closed to release its connection before failure is
          // reported.
          response.close ();
          handleConnectFailure ();
        }
      }
    });
  }

  /**
   * isUseSSID is true only on the router-info path, where it adds the reporter's job id. The H5
   * path sends an empty jobId.
   */
  private void bindDevice (String deviceId,boolean isUseSSID) {
    String timezoneTime = formatTime (new Date ());
    Location location = LocationUtils.getInstance ().showLocation ();
    // Locale.US keeps '.' as the decimal mark, so 113.2649 becomes "113.26". Without a location,
    // both fields are empty strings.
    String longitude = location != null ? String.format (Locale.US, "%.2f", location.getLongitude ()) : "";
    String latitude= location != null ? String.format (Locale.US, "%.2f", location.getLatitude ()) : "";
    HashMap<String, String> params = new HashMap<> (6);
    params.put ("deviceId", deviceId);
    params.put ("ssid", "");
    params.put ("longitude", longitude);
    params.put ("latitude", latitude);
    params.put ("timezoneTime", timezoneTime);
    params.put ("parentId", null);
    params.put ("jobId", isUseSSID ? ConfigNetReporter2.getInstance().getJobId() : "");

    // Posts the parameters to the bind endpoint and delivers the callbacks on the main thread.
    TclIotApi.getService (ConfigNetService.class, TclIotApi.getInstance ().getGson ())
        .request("/v1/thing/bind", params)
        .compose (TclIotApi.getInstance ().applySchedulers ())
        .observeOn (AndroidSchedulers.mainThread ())
        .subscribe (new BaseObserver<String> () {

          @Override public void onSuccess (String s) {
            MultiLogKt.d ("<softap>RouterTaskManager", "onSuccess: " + s);
            try {
              JSONObject json = new JSONObject (s);
              String code = json.optString ("code", "");
              String msg = json.optString ("msg", "");
              String data = json.optString ("data", "");

              // "200" or "0" counts as success, "10108" means already bound and leads to failure
              // code "3", and any other code or a parse error leads to "2". The tips dialog is
              // hidden after every branch.
              if ("200".equals (code) || "0".equals (code)) {
                // data is itself a JSON string parsed into BindResult, whose deviceId is then set
                // to the id that was sent.
                BindResult result = GsonUtils.fromJson (data, BindResult.class);
                result.setDeviceId (deviceId);
                jumpSuccess (result);
                reportSuccess(deviceId);
              }else if ("10108".equals (code)){//被绑定
                reportAlreadyBound();
                jumpFail ("3");//重新连接设备热点，重新扫码
              } else {
                reportOtherError();
                jumpFail ("2");//请重试
              }
            } catch (Exception e) {
              e.printStackTrace ();
              reportOtherError();
              jumpFail ("2");//请重试
            }
            onDialogConfirm ();
          }

          @Override public void onErrorMsg (int rCode, String msg, String data) {
            // The numeric error code is compared as text and mapped the same way as in onSuccess.
            if ("10108".equals (String.valueOf (rCode))){//被绑定
              reportAlreadyBound();
              jumpFail ("3");//重新连接设备热点，重新扫码
            }else {
              reportOtherError();
              jumpFail ("2");//请重试
            }
          }

          @Override public void onFailure (Throwable e) {
            MultiLogKt.d ("<softap>RouterTaskManager", "onFail:::" + e.getMessage ());
          }
        });
  }


  /**
   * Reports the DB0010 key before telling the listener, so the report goes out even with no
   * listener set.
   */
  private void handleConnectFailure () {
    reportResult(false, ConfigReportKey.DB0010.name(), "连接设备WiFi失败", null);
    if (dialogListener != null){
      dialogListener.onConnectError ();
    }
  }

  /**
   * 销毁配网任务
   */
  private void destroyTask () {
    // Stopping the timer also stops its checker and cancels the countdown, and nulling it makes a
    // second call do nothing.
    if (retryTimer != null){
      MultiLogKt.d ("<softap>RouterTaskManager", "task destroy");
      retryTimer.stopConnect ();
      retryTimer = null;
    }
  }

  private void onDialogConfirm () {
    if (dialogListener != null){
      dialogListener.onHideTips ();
    }
  }
  private void onDialogCancel () {
    if (dialogListener != null){
      dialogListener.onFinish ();
    }
  }
  /**
   * A new formatter is made per call and uses the default locale and time zone, giving local time
   * to the second.
   */
  private String formatTime (Date date) {
    SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss",
        Locale.getDefault ());
    return formatter.format (date);
  }

  /**
   * 跳转到配网失败页面
   * @param code 失败码 2、用户请重试 3、已被他人绑定
   */
  private void jumpFail (String code) {
    MultiLogKt.d ("<softap>RouterTaskManager", "jumpFail: ");
    onDialogConfirm ();

    // "2" maps to result type 1 and every other code to type 2. The order is: hide tips, show
    // result, close the hybrid page, finish the dialog, drop the timer, upload logs.
    BindHotSpotResultActivity.show (appContext,"2".equals (code) ? 1 : 2);
    //关闭当前混合页面
    EventTransManager.getInstance ().onFinishConfigureNetHyBirdActivity ();
    onDialogCancel ();
    destroyTask ();

    // 上传所有日志
    TLogManager.getInstance ().uploadConfigLog ();
  }

  private void enterH5Page (String url) {
    ConfigureNetHyBirdActivity.enter (appContext, url, getProductKey ());
  }

  /**
   * Closes the hybrid page, broadcasts the bind success, opens the success screen, then drops any
   * reconnect timer.
   */
  private void jumpSuccess (BindResult result) {
    MultiLogKt.d ("<softap>RouterTaskManager", "jumpSuccess: ");
    //关闭当前混合页面
    EventTransManager.getInstance ().onFinishConfigureNetHyBirdActivity ();
    //发布绑定成功通知
    EventTransManager.getInstance ().onDevBindSuc ();
    BindSuccessActivity.start (appContext, result,null,"", "","");

    destroyTask ();
  }

  /**
   * interval is in seconds, so "5" gives a 5000 ms delay. Non-numeric input throws before the old
   * timer is touched, so no new timer starts, but wifiName and wifiPassword are already updated.
   */
  public void startReconnect (String ssid, String pwd, String interval) {
    try {
      wifiName = ssid;
      wifiPassword = pwd;
      Long delayTime = Long.parseLong (interval) * 1000;

      // The old timer and its checker are stopped before replacement so two checkers never poll at
      // once.
      if (retryTimer != null){
        retryTimer.stopConnect ();
      }
      retryTimer = new ConnectRetryTimer (delayTime,appContext);
      retryTimer.startWith (wifiName, wifiPassword, new WifiConnectChecker.ConnectListener () {
        // h5Url is set only on the router-info path that opened the H5 page, so here it may still
        // be null.
        @Override public void connect () {
          MultiLogKt.d ("<softap>RouterTaskManager", "重连路由成功,进入H5界面:" + getH5Url ());
          enterH5Page (getH5Url ());
        }
        // On timeout the hybrid page is closed and the guide screen gets the stored credentials,
        // product key and H5 url so the user can connect by hand.
        @Override public void onTimeout () {
          MultiLogKt.d ("<softap>RouterTaskManager", "重连WiFi超时,进入提示页");
          ToastPlus.showLong (R.string.comm_operation_error);
          EventTransManager.getInstance ().onFinishConfigureNetHyBirdActivity ();
          ConnectWifiGuideActivity.show (getAppContext (), getWifiName (), getWifiPassword (), getProductKey (), getH5Url ());
        }
      });
    } catch (NumberFormatException e) {
      e.printStackTrace ();
    }
  }

  public void setProductKey (String productKey) {
    this.productKey = productKey;
  }

  /**
   * 点击H5 按钮，执行绑定成功 回调deviceId
   * @param deviceId
   * @param state 绑定成功与否，1-成功
   */
  public void onH5BindResult (String deviceId,String state) {
    MultiLogKt.d ("<softap>RouterTaskManager", "h5绑定结果 deviceId="+deviceId+",state ="+state);

    // State "1" always binds. Any other state still binds when a device id is present, and only an
    // empty id leads to the failure page, with the state used as the failure code.
    if ("1".equals(state)){//成功
        bindDevice (deviceId,false);
    }else {
      if (TextUtils.isEmpty (deviceId)){
        jumpFail (state);
      }else {
        bindDevice (deviceId,false);
      }
    }
  }

  /**
   * Main entry point: stores the router name and info endpoint, then starts the flow.
   */
  public void startWithInfo (String routerName,String requestRouterInfoUrl) {
    this.routerName = routerName;
    this.infoUrl = requestRouterInfoUrl;
    startTask();
  }

  public void stop(){
    destroyTask();
  }

  public void setDialogListener (AddRouterTipsViewModel.DialogListener dialogListener){
    this.dialogListener = dialogListener;
  }
}
