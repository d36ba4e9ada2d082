/*
 * Checks on the main looper whether the phone has joined a target Wi-Fi network. It asks the
 * system to join that network at start and again whenever a different network appears. The first
 * check runs at once, then once a second until the phone is on the target SSID with Wi-Fi
 * connected, which fires connect. If 10 s pass first, onTimeout fires instead. start sets the
 * target and begins both the checks and the timeout, and stop removes both.
 */
package com.ralsadex.tsmart.confignet.router;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.ralsadex.liblog.TLog;
import com.ralsadex.libsoftap.util.WifiSupport;

/**
 * 手机自动连接检测
 */
public class WifiConnectChecker implements Runnable {
  private final WifiManager wifiManager;

  private String targetSsid;
  private String password;
  /**
   * Last non-target SSID already acted on, so a join request is made once per newly seen network
   * instead of on every check.
   */
  private String wrongSsid;

  private ConnectListener listener;

  public interface ConnectListener {
    void connect();
    void onTimeout();
  }

  private Handler handler = new Handler (Looper.getMainLooper (), new Handler.Callback () {
    @Override public boolean handleMessage (Message message) {
      // Message 1 is the timeout scheduled by start. stop runs first so no further checks follow
      // onTimeout.
      if (message.what == 1){
        stop();
        if (listener != null){
          listener.onTimeout ();
        }
      }
      return false;
    }
  });

  private Context context;

  public WifiConnectChecker(Context context){
    this.context = context;
    wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
  }

  /**
   * 检测wifi连接情况，自动连接目标设备wifi
   */
  private boolean checkWifiConnected(){
    String currentSSID = getCurrentSsid();
    TLog.d("softap", "currentWifiSSID :" + currentSSID);
    // Skips the check when the SSID is hidden from the app ("<unknown ssid>") or empty, leaving it
    // to the next check.
    if (!"<unknown ssid>".equals(currentSSID) && !TextUtils.isEmpty(currentSSID)){
      if (currentSSID.equals(targetSsid)){//目标wifi已经连接
        TLog.d("softap", "WiFi连接成功=" + isWifiConnected(context));
        // Matching the SSID alone is not enough: the Wi-Fi network must also report connected
        // before connect fires.
        if (isWifiConnected(context)){
          TLog.d("softap", "<<< wifi连接上了");
          if (listener != null){
            listener.connect ();
            stop();
          }
          return true;
        }
      }else {
        TLog.d("softap", "<<< wifi连错了");
        if (!currentSSID.equals(wrongSsid)){
          wrongSsid = currentSSID;
          connectTargetWifi();
        }
      }
    }
    return false;
  }

  //开始连接wifi
  private void connectTargetWifi(){
    TLog.d("softap", "进行连接 ssid ="+targetSsid+",pws ="+password);
    WifiSupport.clearSSID(context, targetSsid);
    WifiSupport.connectWifi(context,targetSsid,password);
  }

  //获取当前wifi名字
  private String getCurrentSsid(){
    WifiInfo connectionInfo = wifiManager.getConnectionInfo();
    // getSSID wraps UTF-8 names in double quotes, so "\"Home\"" becomes Home and can be compared
    // with targetSsid.
    return connectionInfo.getSSID().replace("\"","");
  }

  /**
   * 是否已经连接了wifi
   * @param context
   */
  private boolean isWifiConnected(Context context) {
    if (context != null) {
      ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo mWiFiNetworkInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
      if (mWiFiNetworkInfo != null) {
        return mWiFiNetworkInfo.isConnected();
      }
    }
    return false;
  }


  public void start(String ssid, String pwd, ConnectListener listener){
    targetSsid = ssid;
    password = pwd;
    this.listener = listener;
    // Seeded with the current network so the first check does not repeat the join request made on
    // the next line.
    wrongSsid = getCurrentSsid();
    connectTargetWifi();
    handler.post (this);
    // Timeout fires 10000 ms after start unless stop removes it first.
    handler.sendEmptyMessageDelayed (1,10*1000);
  }

  public void stop(){
    handler.removeCallbacksAndMessages (null);
  }

  @Override public void run () {
    if (!checkWifiConnected()){
      // Reschedules itself every 1000 ms until a check succeeds or stop clears the handler.
      handler.postDelayed (this, 1000);
    }
  }
}
