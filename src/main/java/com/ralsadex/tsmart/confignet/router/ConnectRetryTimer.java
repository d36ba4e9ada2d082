/*
 * Waits a fixed delay before reconnecting to a Wi-Fi network. The countdown logs the seconds left
 * once a second. When it expires, it replaces any earlier WifiConnectChecker with a fresh one
 * started with the stored SSID, password and listener. startWith does nothing while a countdown is
 * pending, and stopConnect stops the checker and cancels the countdown.
 */
package com.ralsadex.tsmart.confignet.router;

import android.content.Context;
import android.os.CountDownTimer;

import com.ralsadex.libsoftap.util.TLogUtils;

public class ConnectRetryTimer extends CountDownTimer {
  private String targetSsid;
  private String password;
  private WifiConnectChecker.ConnectListener listener;
  private final String logTag = "softap";

  /**
   * Set by startWith and cleared by onFinish or stopConnect, so a second startWith before expiry
   * is dropped rather than restarting the countdown.
   */
  private volatile boolean running;
private Context context;
  private WifiConnectChecker connector;

  public ConnectRetryTimer (long millisInFuture,Context context) {
    // Ticks every 1000 ms, so a 5000 ms delay logs about 4, 3, 2, 1 before onFinish.
    super (millisInFuture, 1 * 1000);
    this.context = context;
  }

  private void startConnect () {
    if (connector != null){
      connector.stop();
      connector = null;
    }

    connector = new WifiConnectChecker (context);
    connector.start (targetSsid,password,listener);
  }


  public void stopConnect () {
    if (connector != null){
      connector.stop();
      connector = null;
    }
    cancel ();
    running = false;
  }

  public void startWith (String ssid, String pwd, WifiConnectChecker.ConnectListener listener) {
    if (running){
      return;
    }
    targetSsid = ssid;
    password = pwd;
    setListener(listener);
    start ();
    running = true;
  }

  @Override public void onFinish () {
    TLogUtils.dTag (logTag, "连接网络");
    // Cleared before connecting so a later startWith can schedule another attempt while this
    // checker runs.
    running = false;
    startConnect ();
  }

  @Override public void onTick (long millisUntilFinished) {
    TLogUtils.dTag (logTag, "interval =" + millisUntilFinished / 1000);
  }

  public void setListener (WifiConnectChecker.ConnectListener listener) {
    this.listener = listener;
  }
}
