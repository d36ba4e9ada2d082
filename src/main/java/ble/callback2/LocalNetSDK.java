/*
 * Singleton that connects to one BLE device at a time through CommonBleManager and runs a
 * device-verification exchange over the Cer characteristic. connectDevice reports connection
 * results to the ConnectListener; startVerify must follow a successful connection and reports
 * through a VerifyCallback. Verification is a chain: an optional app public-key exchange, a
 * handshake whose reply carries the device id, then a token carrying the account id, falling back
 * to a serial-number login when the token is rejected. A 5-second timeout on the main-thread
 * Handler bounds the chain, and a disconnect of the current device resets the verified state and
 * cancels pending Handler work.
 */
package ble.callback2;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.os.HandlerCompat;

import com.google.gson.Gson;

import com.ralsadex.libbaseui.utils.AppContextHolder;
import app.bytes.ByteUtils;
import app.packet.PacketCodec;

import ble.BleDeviceFinder;
import ble.CommonBleManager;
import ble.crypto.AesCipher;
import ble.crypto.CryptoCallback;

import ble2.BleScanListener;
import ble2.BleScanner2;

import log.LogUtil2;

import push.error.ErrorInfo2;
import push.error.PushErrors;

import ble.characteristic.CharacteristicType;
import protocol.SnInfo;
import protocol.TokenInfo;

import no.nordicsemi.android.ble.callback.AfterCallback;

/**
 * @description: 蓝牙
 */
public class LocalNetSDK {
  /**
   * Request and response command codes: each response code is its request code plus one, and
   * handleResponse dispatches on the command byte at index 1 of a received frame.
   */
  private static final byte CMD_HANDSHAKE = 48;
  private static final byte CMD_HANDSHAKE_RESPONSE = 49;
  private static final byte CMD_TOKEN = 50;
  private static final byte CMD_TOKEN_RESPONSE = 51;
  private static final byte CMD_SN = 52;
  private static final byte CMD_SN_RESPONSE = 53;

  /**
   * Single-byte results of a token response: OK ends verification, format and value errors fall
   * back to serial-number login, and busy aborts through onDeviceBusy.
   */
  private static final byte TOKEN_OK = 0;
  private static final byte TOKEN_BAD_FORMAT = 1;
  private static final byte TOKEN_BAD_VALUE = 2;
  private static final byte TOKEN_BAD_BUSY = 3;

  /**
   * Single-byte results of a serial-number login response.
   */
  private static final byte SN_OK = 0;
  private static final byte SN_LOGIN_FAIL = 1;

  /**
   * Stored by startVerify so reverify can repeat the exchange with the same account and serial
   * number.
   */
  private String accountId;
  private String deviceSn;

  private boolean verified;
  /**
   * Receives the MTU reported by onMtuChanged2.
   */
  private int connectState;

  private ConnectListener connectListener;

  /**
   * Set while a bleManager connection attempt is in flight; volatile so a change made inside a
   * connection callback is seen by the next connectDevice call on another thread.
   */
  private volatile boolean connecting = false;
  /**
   * When true, connection results and disconnects go to the reconnect-and-reverify path instead of
   * the ConnectListener.
   */
  private boolean reverifying = false;
  private Handler mainHandler;
  /**
   * Device id taken from the handshake reply; passed to VerifyCallback.onSuccess and reset to
   * empty on disconnect.
   */
  private String deviceId = "";

  private VerifyCallback verifyCallback;
  /**
   * Address of the device last requested; starts empty so the first connectDevice always counts as
   * a new device.
   */
  private String currentMac = "";

  private final CommonBleManager bleManager;

  /**
   * Holder idiom: INSTANCE is built on the first getInstance call, and class initialization makes
   * that creation happen once.
   */
  private static class SingletonHolder {
    private static final LocalNetSDK INSTANCE = new LocalNetSDK();
  }

  public static LocalNetSDK getInstance() {
    return SingletonHolder.INSTANCE;
  }

  private LocalNetSDK() {
    bleManager = new CommonBleManager(AppContextHolder.get());
    // The Handler runs on the main looper, so both timeout runnables fire on the main thread.
    mainHandler = new Handler(Looper.getMainLooper());
  }

  /**
   * 创建设备连接
   */
  public void connectDevice(BluetoothDevice device, ConnectListener connectListener) {
    // A call made during an attempt is dropped without calling its listener, and the earlier
    // listener stays in place.
    if (connecting) {
      LogUtil2.info("LocalNetSDK", "connectDevice isConnecting return" + device.getAddress());
      return;
    }
    // The listener is replaced even for an already connected device, so later disconnect errors go
    // to the newest caller.
    this.connectListener = connectListener;
    LogUtil2.info("LocalNetSDK", "connectDevice=" + device.getAddress() + " currentConnectMac=" + currentMac);
    // Switching device: currentMac is updated before the old link is closed, so the old device's
    // disconnect event no longer matches currentMac and onDisconnected ignores it.
    if (!device.getAddress().equals(currentMac)) {
      currentMac = device.getAddress();
      if (isConnected()) {
        // The new connection starts only after the disconnect request has finished.
        bleManager.disconnect().then(new AfterCallback() {
              @Override
              public void onRequestFinished(@NonNull BluetoothDevice disconnectedDevice) {
                LogUtil2.info("LocalNetSDK", "disconnect onRequestFinished");
                innerConnect(device);
              }
            })
            .enqueue();
      } else {
        innerConnect(device);
      }
    } else {
      // Same device already linked: success is reported right away without reconnecting.
      if (isConnected()) {
        if (connectListener != null) {
          connectListener.onConnected(device.getAddress());
        }
      } else {
        innerConnect(device);
      }
    }
  }

  private void innerConnect(BluetoothDevice device) {
    if (connecting) {
      LogUtil2.info("LocalNetSDK", "innerConnect isConnecting return" + device.getAddress());
      return;
    }
    LogUtil2.info("LocalNetSDK", "innerConnect=" + device.getAddress());
    // Set before the asynchronous call; cleared when onConnectionResult arrives, or on a
    // disconnect outside reverification.
    connecting = true;
    bleManager.connectDevice(device, new CommonBleManager.ConnectionListener() {
      @Override
      public void onConnectionResult(boolean success, String mac) {
        connecting = false;
        // While reverifying, the result feeds reverify instead of the listener, so the caller sees
        // no second onConnected.
        if (reverifying) {
          reverify(success);
        } else {
          if (success) {
            if (connectListener != null) {
              connectListener.onConnected(mac);
            }
          } else {
            if (connectListener != null) {
              connectListener.onError(PushErrors.connectFailed());
            }
          }
        }
      }

      @Override
      public void onDisconnected(String mac) {
        LogUtil2.info("LocalNetSDK", "onDisConnected=" + mac);
        // Events from a device other than the current one are dropped.
        if (!currentMac.equals(mac)) {
          return;
        }
        if (reverifying) {
          LogUtil2.info("LocalNetSDK", "onDisConnected onDisConnected");
          // The link dropped while reverifying: scan for the same address and reconnect when it
          // reappears.
          startScan();
        } else {
          connecting = false;
          verified = false;
          deviceId = "";
          // A verification still waiting on its timeout fails as startVerify does when unconnected.
          boolean verifying = HandlerCompat.hasCallbacks(mainHandler, verifyTimeoutRunnable);
          // Clears every pending callback on the main handler, both timeouts included, so a stale
          // timeout cannot report after this disconnect.
          mainHandler.removeCallbacksAndMessages(null);
          if (verifying && verifyCallback != null) {
            verifyCallback.onError(PushErrors.connectionClosed());
          }

          if (connectListener != null) {
            connectListener.onError(PushErrors.connectionClosed());
          }
        }
      }

      @Override
      public void onMtuChanged2(int mtu) {
        connectState = mtu;
      }
    });
  }

  private void startScan() {
    // Scanning gives up after 30 seconds through scanTimeoutRunnable, which also ends
    // reverification.
    mainHandler.postDelayed(scanTimeoutRunnable, 30 * 1000);
    BleScanner2.getInstance()
        .startScan(new BleScanListener() {
          @Override
          public void onDeviceFound(BluetoothDevice device) {
            if (currentMac.equals(device.getAddress())) {
              stopScan();
              mainHandler.removeCallbacks(scanTimeoutRunnable);
              BluetoothDevice device1 = BleDeviceFinder.getInstance()
                  .getDevice(currentMac);
              innerConnect(device1);
            }
          }

          @Override
          public void onScanFailed(int errorCode) {
          }
        });
  }

  private void reverify(boolean toReVerify) {
    LogUtil2.info("LocalNetSDK", "toReVerify=" + toReVerify);
    if (toReVerify) {
      // Repeats verification with the stored account id and serial number; startVerify replaces
      // the caller's VerifyCallback with this internal one.
      startVerify(accountId, deviceSn, new VerifyCallback() {

        @Override
        public void onSuccess(String deviceId) {
          clearReverifying(true);
        }

        @Override
        public void onError(ErrorInfo2 errorInfo) {
          clearReverifying(false);
        }
      });
    } else {
      clearReverifying(false);
    }
  }

  /**
   * Ends reverification so later connection events reach the ConnectListener again.
   */
  private void clearReverifying(boolean success) {
    reverifying = false;
  }

  /**
   * The device answered the token as busy: stop the timeout and report through the verify callback
   * with the tokenEmpty error.
   */
  private void onDeviceBusy() {
    verified = false;
    mainHandler.removeCallbacks(verifyTimeoutRunnable);
    if (verifyCallback != null) {
      verifyCallback.onError(PushErrors.tokenEmpty());
    }
  }


  /**
   * 订阅数据
   */
  public void subscribeNotify(CharacteristicType characteristicType, DataCallback dataCallback) {
    bleManager.registerCallback(characteristicType, dataCallback);
  }

  /**
   * 停止蓝牙扫描
   */
  public void stopScan() {
    BleScanner2.getInstance()
        .stopScan();
  }

  /**
   * 取消订阅数据
   */
  public void unsubscribeNotify(CharacteristicType characteristicType) {
    bleManager.unregisterCallback(characteristicType);
  }

  /**
   * 是否可以发送
   */
  public boolean isConnected() {
    return bleManager.isConnected();
  }

  /**
   * 是否可以验证
   */
  public boolean isServiceReady() {
    return bleManager.isCertServiceAvailable();
  }

  /**
   * 发送数据
   */
  public void sendCommand(CharacteristicType characteristicType, byte[] data,
      ResultCallback2 resultCallback) {
    bleManager.sendData(characteristicType, data, resultCallback);
  }


  /**
   * 验证
   **/
  public void startVerify(String accountId, String deviceSN, VerifyCallback verifyCallback) {
    // Stored before the checks, so reverify can reuse them even when this call returns early.
    this.accountId = accountId;
    this.deviceSn = deviceSN;
    this.verifyCallback = verifyCallback;
    // 检查连接状态
    if (!isConnected()) {
      if (this.verifyCallback != null) {
        this.verifyCallback.onError(PushErrors.connectionClosed());
      }
      return;
    }

    if (!isServiceReady()) {
      if (this.verifyCallback != null) {
        this.verifyCallback.onError(PushErrors.deviceUnsupportedAuth());
      }
      return;
    }
    // Registers the shared dataCallback on Cer, so each later Cer notification is parsed by
    // handleResponse.
    subscribeNotify(CharacteristicType.Cer, dataCallback);
    // 重新开始验证超时计时
    mainHandler.removeCallbacks(verifyTimeoutRunnable);
    mainHandler.postDelayed(verifyTimeoutRunnable, 5 * 1000);

    // With no AES key yet, the app public key is sent first and the handshake waits for that
    // exchange to finish.
    if (AesCipher.getKey() == null) {
      bleManager.sendAppPublicKey(new CryptoCallback() {
        @Override
        public void onFinished() {
          sendHandshake();
        }
      });
    } else {
      sendHandshake();
    }
  }

  private Runnable scanTimeoutRunnable = new Runnable() {
    @Override
    public void run() {
      LogUtil2.info("LocalNetSDK", "scanTimeOutRunnable run");
      stopScan();
      clearReverifying(false);
    }
  };
  /**
   * Only reports authTimeout; verified and the Cer subscription are left as they are.
   */
  private Runnable verifyTimeoutRunnable = new Runnable() {
    @Override
    public void run() {
      LogUtil2.info("LocalNetSDK", "verifyTimeOutRunnable run");
      if (verifyCallback != null) {
        verifyCallback.onError(PushErrors.authTimeout());
      }
    }
  };

  private DataCallback dataCallback = new DataCallback() {
    @Override
    public void onDataReceived(byte[] data) {
      handleResponse(data);
    }
  };

  private void sendHandshake() {
    // The handshake frame carries an empty payload.
    byte[] data = {};
    sendCommand(CharacteristicType.Cer, PacketCodec.packFrame(CMD_HANDSHAKE, data),
        new ResultCallback2() {
          @Override
          public void onResult(boolean success) {
            // Only a failed send is handled here; the reply arrives later through handleResponse.
            if (!success) {
              onVerifyFailed();
            }
          }
        });
  }

  /**
   * Cancels the timeout so it does not report a second outcome after this failure.
   */
  private void onVerifyFailed() {
    verified = false;
    mainHandler.removeCallbacks(verifyTimeoutRunnable);

    if (verifyCallback != null) {
      verifyCallback.onError(PushErrors.authFailed());
    }
  }

  /**
   * Cancels the timeout before reporting, so a late timeout does not follow the success.
   */
  private void onVerifySuccess() {
    verified = true;
    mainHandler.removeCallbacks(verifyTimeoutRunnable);
    if (verifyCallback != null) {
      verifyCallback.onSuccess(deviceId);
    }
  }


  private void handleResponse(byte[] data) {
    // Frames failing the PacketCodec checksum are dropped silently, leaving the timeout to end the
    // attempt.
    if (!PacketCodec.isChecksumValid(data)) {
      return;
    }
    // Frame layout as read here: index 1 holds the command, the payload starts at index 4 and the
    // last byte is excluded; a 5-byte frame has an empty payload, a 9-byte frame has bytes 4 to 7.
    if (data.length < 5) {
      return;
    }
    LogUtil2.info("LocalNetSDK", "cmd=" + ByteUtils.toHex(data[1]));
    // 解析数据包
    int len = data.length - 5;
    byte[] payload = new byte[len];
    System.arraycopy(data, 4, payload, 0, data.length - 5);

    switch (data[1]) {
      case CMD_HANDSHAKE_RESPONSE:
        LogUtil2.info("LocalNetSDK", "" + new String(payload));
        // The handshake payload is read as the device id in the platform default charset; an empty
        // payload fails verification.
        deviceId = new String(payload);
        if (TextUtils.isEmpty(deviceId)) {
          onVerifyFailed();
        } else {
          // Token JSON is built from accountId with Gson and sent as bytes in the default charset.
          TokenInfo tokenInfo = new TokenInfo(accountId);
          String tokenJson = new Gson().toJson(tokenInfo);
          LogUtil2.info("LocalNetSDK", "TokenInfo=" + tokenJson);
          sendCommand(CharacteristicType.Cer, PacketCodec.packFrame(CMD_TOKEN, tokenJson.getBytes()),
                  new ResultCallback2() {
                    @Override
                    public void onResult(boolean success) {
                      if (!success) {
                        onVerifyFailed();
                      }
                    }
                  });
        }

        break;
      case CMD_TOKEN_RESPONSE:
        LogUtil2.info("LocalNetSDK", "" + ByteUtils.bytesToHex(payload));
        // A reply whose payload is not exactly one byte, or carries an unknown code, is ignored
        // until the timeout fires.
        if (len == 1) {
          switch (payload[0]) {
            case TOKEN_OK:
              onVerifySuccess();
              break;
            case TOKEN_BAD_FORMAT:
            case TOKEN_BAD_VALUE:
              // Token rejected: fall back to serial-number login with deviceSn; its reply returns
              // as CMD_SN_RESPONSE.
              String snInfoJson = new Gson().toJson(new SnInfo(deviceSn));
              LogUtil2.info("LocalNetSDK", "snInfo=" + snInfoJson);
              sendCommand(CharacteristicType.Cer, PacketCodec.packFrame(CMD_SN, snInfoJson.getBytes()),
                      new ResultCallback2() {
                          @Override
                          public void onResult(boolean success) {
                              if (!success) {
                                  onVerifyFailed();
                              }
                          }
                      });
              break;
            case TOKEN_BAD_BUSY:
              onDeviceBusy();
              break;
          }
        }
        break;
      case CMD_SN_RESPONSE:
        LogUtil2.info("LocalNetSDK", "" + ByteUtils.bytesToHex(payload));
        // Same one-byte rule as the token reply.
        if (len == 1) {
          switch (payload[0]) {
            case SN_LOGIN_FAIL:
              onVerifyFailed();
              break;
            case SN_OK:
              onVerifySuccess();
          }
        }
        break;
    }
  }

  public void disconnect() {
    LogUtil2.debug("LocalNetSDK", "disConnect commonBleManager.isConnected() =" + bleManager.isConnected());
    // Destroys the manager; currentMac, verified and deviceId are not reset here.
    bleManager.destroy();
  }

}
